/*
 * Converts between JSON objects and YourTripsResponse with Moshi. fromJson matches each key
 * against the options table and decodes it with that field's delegate adapter. It rejects null for
 * every field except schedule_at, and clears one bit in a mask for each key it sees. After the
 * object ends, the mask picks the plain constructor when all thirteen keys appeared; otherwise it
 * picks a defaults constructor that receives the mask, looked up by reflection and cached in
 * constructorRef. toJson writes the same thirteen keys back in table order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class YourTripsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<YourTripsResponse>() {

    /**
     * The position of each name here is the value selectName returns, so branch 0 of fromJson
     * handles id and branch 12 handles rating. Reordering or inserting a name means renumbering
     * the when branches and their mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "booking_id", "user_id", "s_address", "d_address", "finished_at", "is_dispute", "nombre_completo", "payment_mode", "payment", "service_type", "schedule_at", "rating")

    /**
     * Shared by the id, user_id and is_dispute keys.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for every required string key. schedule_at has its own adapter below because it is the
     * one string allowed to be null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bookingId")

    private val paymentResponseAdapter: JsonAdapter<PaymentResponse?> = moshi.adapter(PaymentResponse::class.java, emptySet(), "payment")

    private val serviceTypeAdapter: JsonAdapter<ServiceType?> = moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scheduleAt")

    private val ratingResponseAdapter: JsonAdapter<RatingResponse?> = moshi.adapter(RatingResponse::class.java, emptySet(), "ratingResponse")

    /**
     * Holds the defaults constructor after its first lookup in fromJson. If two threads race, each
     * just performs the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<YourTripsResponse>? = null

    /**
     * The capacity of 39 equals the length of the resulting label, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("YourTripsResponse").append(')') }

    override fun fromJson(reader: JsonReader): YourTripsResponse {
        // These starting values only fill arguments for keys that never appear. For those keys the
        // bit stays set in mask0, and the mask tells the defaults constructor which arguments to
        // replace with the class's own defaults.
        var id: Int? = 0
        var bookingId: String? = null
        var userId: Int? = 0
        var sAddress: String? = null
        var dAddress: String? = null
        var finishedAt: String? = null
        var isDispute: Int? = 0
        var completeName: String? = null
        var paymentMode: String? = null
        var payment: PaymentResponse? = null
        var serviceType: ServiceType? = null
        var scheduleAt: String? = null
        var ratingResponse: RatingResponse? = null
        // All 32 bits start set. Bit n is cleared when the key at index n of options is read, so
        // bits 0 through 12 record which of the thirteen keys were present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again and overwrites the earlier value, while
            // clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped by skipping the name first and then its whole
                    // value, however deeply nested, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A present key with a null value is an error even though a missing key is
                        // not. The message carries both the property name and the JSON key.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bookingId = stringAdapter.fromJson(reader)
                    if (bookingId == null) {
                        throw Util.unexpectedNull("bookingId", "booking_id", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sAddress = stringAdapter.fromJson(reader)
                    if (sAddress == null) {
                        throw Util.unexpectedNull("sAddress", "s_address", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    dAddress = stringAdapter.fromJson(reader)
                    if (dAddress == null) {
                        throw Util.unexpectedNull("dAddress", "d_address", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    finishedAt = stringAdapter.fromJson(reader)
                    if (finishedAt == null) {
                        throw Util.unexpectedNull("finishedAt", "finished_at", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isDispute = intAdapter.fromJson(reader)
                    if (isDispute == null) {
                        throw Util.unexpectedNull("isDispute", "is_dispute", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    completeName = stringAdapter.fromJson(reader)
                    if (completeName == null) {
                        throw Util.unexpectedNull("completeName", "nombre_completo", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    paymentMode = stringAdapter.fromJson(reader)
                    if (paymentMode == null) {
                        throw Util.unexpectedNull("paymentMode", "payment_mode", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A payment key must hold a non-null PaymentResponse. A missing payment key is
                    // not checked here and is left to the mask logic after the loop.
                    payment = paymentResponseAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payment", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    serviceType = serviceTypeAdapter.fromJson(reader)
                    if (serviceType == null) {
                        throw Util.unexpectedNull("serviceType", "service_type", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // There is no null check because schedule_at may be null. Its bit is still
                    // cleared since the key was present, so an explicit null reaches the
                    // constructor as null instead of being replaced by a default.
                    scheduleAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    ratingResponse = ratingResponseAdapter.fromJson(reader)
                    if (ratingResponse == null) {
                        throw Util.unexpectedNull("ratingResponse", "rating", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with only the low 13 bits cleared, which means every key was seen. For
        // example, if rating is absent, bit 0x1000 stays set, mask0 is 0xfffff000, and the
        // reflective branch runs instead.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return YourTripsResponse(
                id = id!!,
                bookingId = bookingId!!,
                userId = userId!!,
                sAddress = sAddress!!,
                dAddress = dAddress!!,
                finishedAt = finishedAt!!,
                isDispute = isDispute!!,
                completeName = completeName!!,
                paymentMode = paymentMode!!,
                payment = payment!!,
                serviceType = serviceType!!,
                scheduleAt = scheduleAt,
                ratingResponse = ratingResponse!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<YourTripsResponse> = this.constructorRef ?: YourTripsResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, PaymentResponse::class.java, ServiceType::class.java, String::class.java, RatingResponse::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor was looked up with the thirteen property types followed by an Int
            // and the marker type. Arguments follow the same order: mask0 marks which ones to
            // default, and null fills the marker slot.
            return localConstructor.newInstance(
                id,
                bookingId,
                userId,
                sAddress,
                dAddress,
                finishedAt,
                isDispute,
                completeName,
                paymentMode,
                payment,
                serviceType,
                scheduleAt,
                ratingResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: YourTripsResponse?) {
        // A null value is refused here, so callers needing JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names rather than property names, in the same order as
        // the options table.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("booking_id")
        stringAdapter.toJson(writer, value_.bookingId)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("s_address")
        stringAdapter.toJson(writer, value_.sAddress)
        writer.name("d_address")
        stringAdapter.toJson(writer, value_.dAddress)
        writer.name("finished_at")
        stringAdapter.toJson(writer, value_.finishedAt)
        writer.name("is_dispute")
        intAdapter.toJson(writer, value_.isDispute)
        writer.name("nombre_completo")
        stringAdapter.toJson(writer, value_.completeName)
        writer.name("payment_mode")
        stringAdapter.toJson(writer, value_.paymentMode)
        writer.name("payment")
        paymentResponseAdapter.toJson(writer, value_.payment)
        writer.name("service_type")
        serviceTypeAdapter.toJson(writer, value_.serviceType)
        writer.name("schedule_at")
        // schedule_at is the only property here that may be null, since fromJson rejects null for
        // all the others.
        nullableStringAdapter.toJson(writer, value_.scheduleAt)
        writer.name("rating")
        ratingResponseAdapter.toJson(writer, value_.ratingResponse)
        writer.endObject()
    }
}
