/*
 * Reads and writes the JSON object for a TripList, mapping each snake_case key, plus
 * "nombre_completo" for completeName, to its property. fromJson walks the object once. It decodes
 * each known key with one of the delegate adapters built in the constructor and clears that key's
 * bit in a mask, and it skips unknown keys. When all thirteen keys were seen, it calls the primary
 * constructor directly; otherwise it passes the mask to a defaults constructor found by reflection
 * and cached in constructorRef. toJson writes the same keys back in a fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TripList>() {
    /**
     * Name order matters: selectName returns a key's position in this list, and position n in
     * fromJson owns mask bit 1 shl n, so inserting a name here shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.
    of("id",
        "booking_id",
        "d_address",
        "dark_mode",
        "distance",
        "nombre_completo",
        "first_name_client",
        "last_name_client",
        "payment_mode",
        "s_address",
        "s_address_detail",
        "schedule_at",
        "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.java, emptySet(),
        "id")

    /**
     * One adapter per value type serves every property of that type. This one throws on JSON null,
     * so it is used only for required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "bookingId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
        emptySet(), "darkMode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(kotlin.Double::class.java,
        emptySet(), "distance")

    /**
     * Used for completeName, sAddressDetail and scheduleAt, the only properties that accept a JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "completeName")

    @Volatile
    private var constructorRef: Constructor<TripList>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("TripList").append(')') }

    override fun fromJson(reader: JsonReader): TripList {
        // A property whose key never appears keeps this placeholder, and its still-set mask bit
        // tells the defaults constructor to replace it with the declared default.
        var id = 0
        var bookingId: String? = null
        var dAddress: String? = null
        var darkMode = false
        var distance = 0.0
        var completeName: String? = null
        var firstName: String? = null
        var lastNameClient: String? = null
        var paymentMode: String? = null
        var sAddress: String? = null
        var sAddressDetail: String? = null
        var scheduleAt: String? = null
        var status: String? = null
        // One bit per property; a bit is cleared once that property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 to 12 for a listed key and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property throws through Util.unexpectedNull
                    // instead of being stored. A repeated key overwrites the earlier value, and
                    // its bit stays cleared.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask = mask and (0x1.inv())
                }

                1 -> {
                    bookingId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bookingId", "booking_id", reader)

                    mask = mask and (0x2.inv())
                }

                2 -> {
                    dAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dAddress",
                        "d_address", reader)
                    mask = mask and (0x4.inv())
                }

                3 -> {
                    darkMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkMode",
                        "dark_mode", reader)
                    mask = mask and (0x8.inv())
                }

                4 -> {
                    distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                        "distance", reader)
                    mask = mask and (0x10.inv())
                }

                5 -> {
                    // An explicit null still clears the bit, so the null is kept and the
                    // property's default is not used.
                    completeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }

                6 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "first_name_client", reader)
                    mask = mask and (0x40.inv())
                }

                7 -> {
                    lastNameClient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastNameClient",
                        "last_name_client", reader)
                    mask = mask and (0x80.inv())
                }

                8 -> {
                    paymentMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMode",
                        "payment_mode", reader)
                    mask = mask and (0x100.inv())
                }

                9 -> {
                    sAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sAddress",
                        "s_address", reader)
                    mask = mask and (0x200.inv())
                }

                10 -> {
                    sAddressDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x400.inv())
                }

                11 -> {
                    scheduleAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x800.inv())
                }

                12 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask = mask and (0x1000.inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All thirteen properties were present, so no defaults are needed.
        if (mask == 0x1fff.inv()) {
            // The !! checks cannot fail on this path: each required key clears its bit only after
            // a non-null read.
            return TripList(
                id = id,
                bookingId = bookingId!!,
                dAddress = dAddress!!,
                darkMode = darkMode,
                distance = distance,
                completeName = completeName,
                firstName = firstName!!,
                lastNameClient = lastNameClient!!,
                paymentMode = paymentMode!!,
                sAddress = sAddress!!,
                sAddressDetail = sAddressDetail,
                scheduleAt = scheduleAt,
                status = status!!,
            )
        }

        // Kotlin's defaults constructor takes the thirteen property parameters, then an Int mask
        // whose set bits mean "use the declared default", then a marker parameter.
        // getDeclaredConstructor fails unless these types match in order. For example, if only
        // schedule_at (index 11) is missing, the mask is 0x1fff.inv() or 0x800, so only scheduleAt
        // takes its default.
        val localConstructor: Constructor<TripList> = this.constructorRef ?:
        TripList::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java,
            String::class.java, Boolean::class.java, Double::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The mask is passed unchanged, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id, bookingId, dAddress, darkMode, distance, completeName, firstName, lastNameClient,
            paymentMode, sAddress, sAddressDetail, scheduleAt, status, mask, null
        )
    }

    /**
     * Writes all thirteen keys in the same order as options, nullable ones included. Whether a
     * null value appears in the output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: TripList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("booking_id")
        this.stringAdapter.toJson(writer, value_.bookingId)

        writer.name("d_address")
        this.stringAdapter.toJson(writer, value_.dAddress)

        writer.name("dark_mode")
        this.booleanAdapter.toJson(writer, value_.darkMode)

        writer.name("distance")
        this.doubleAdapter.toJson(writer, value_.distance)

        writer.name("nombre_completo")
        this.nullableStringAdapter.toJson(writer, value_.completeName)

        writer.name("first_name_client")
        this.stringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name_client")
        this.stringAdapter.toJson(writer, value_.lastNameClient)

        writer.name("payment_mode")
        this.stringAdapter.toJson(writer, value_.paymentMode)

        writer.name("s_address")
        this.stringAdapter.toJson(writer, value_.sAddress)

        writer.name("s_address_detail")
        this.nullableStringAdapter.toJson(writer, value_.sAddressDetail)

        writer.name("schedule_at")
        this.nullableStringAdapter.toJson(writer, value_.scheduleAt)

        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
