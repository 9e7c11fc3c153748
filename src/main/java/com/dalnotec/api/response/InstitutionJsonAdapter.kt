/*
 * Reads and writes Institution JSON in one pass over the token stream. fromJson routes each known
 * key to the Int or String adapter and clears the matching mask bit. If all three keys were seen
 * it calls the plain constructor; otherwise the cached default-arguments constructor fills in the
 * rest. toJson always emits all three keys.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstitutionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Institution>() {
    /**
     * Index 0 is institutionId, 1 is name and 2 is trip_id, and the when branches below rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("institutionId", "name",
            "trip_id")

    /**
     * Shared by institutionId and tripId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "institutionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "institutionName")

    @Volatile
    private var constructorRef: Constructor<Institution>? = null

    override fun fromJson(reader: JsonReader): Institution {
        var institutionId = 0
        var institutionName: String? = null
        var tripId = 0
        // Bits 0 to 2 track the three keys, and a bit still set after parsing tells the
        // constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    institutionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "institutionId", "institutionId", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    institutionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "institutionName", "name", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId",
                            "trip_id", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. For example, JSON lacking only name leaves the mask
        // at -6 and takes the reflective path, which gives the default name.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return Institution(institutionId, institutionName!!, tripId)
        } else {
            // Some values are missing, so the synthetic constructor fills in their defaults
            val localConstructor: Constructor<Institution> = this.constructorRef ?:
            Institution::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing mask and null marker match the Kotlin default-arguments constructor
            // signature looked up above.
            return localConstructor.newInstance(institutionId, institutionName, tripId, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Institution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("institutionId")
        intAdapter.toJson(writer, value_.institutionId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.institutionName)
        writer.name("trip_id")
        intAdapter.toJson(writer, value_.tripId)
        writer.endObject()
    }

    /**
     * The capacity of 33 equals the label's length.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Institution").append(')') }
}
