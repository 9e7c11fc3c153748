/*
 * Converts AcceptTrip to and from JSON with Moshi. fromJson reads the object key by key and
 * records in a bit mask which of the four keys appeared. It then builds the result with the
 * primary constructor, or through a cached reflective constructor that fills in Kotlin defaults
 * when keys were missing. toJson always writes all four keys in a fixed order. The int, string and
 * double adapters are resolved once from the Moshi instance and used in both directions.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // Moshi JsonAdapter<AcceptTrip> generated
 * // by moshi-kotlin-codegen.
 * // source: com.dalnotec.api.request.AcceptTrip
 * ```
 */
class AcceptTripJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptTrip>() {
    /**
     * Key order fixes the indexes selectName returns: 0 request_id, 1 status, 2 latitude, 3
     * longitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "request_id",
        "status",
        "latitude",
        "longitude"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "requestId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude"
    )

    @Volatile
    private var constructorRef: Constructor<AcceptTrip>? = null

    /**
     * Capacity 32 is exactly the length of GeneratedJsonAdapter(AcceptTrip).
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("AcceptTrip").append(')') }

    override fun fromJson(reader: JsonReader): AcceptTrip {
        // These start values are only placeholders: when a key is absent its mask bit stays set
        // and the constructor uses the declared default instead.
        var requestId: Int? = 0
        var status: String? = null
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0

        // All bits set means every property still needs its default; reading a key clears its bit,
        // from bit 0 for request_id up to bit 3 for longitude.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null throws rather than falling back to the
                    // default.
                    requestId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
                            "request_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were read: use the primary constructor directly
        if (mask0 == 0xfffffff0.toInt()) {
            // Bits 0 to 3 are all cleared, so each variable was given a non-null value and the !!
            // casts cannot fail.
            return AcceptTrip(
                requestId = requestId!!,
                status = status!!,
                latitude = latitude!!,
                longitude = longitude!!
            )
        } else {
            // Example: a body with only request_id and status leaves mask0 at 0xfffffffc; bits 2
            // and 3 tell the synthetic constructor to use the defaults for latitude and longitude.
            val localConstructor: Constructor<AcceptTrip> = this.constructorRef ?:
                    AcceptTrip::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, Double::class.java, Double::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                requestId,
                status,
                latitude,
                longitude,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AcceptTrip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, defaults included, so the output always carries all four
        // keys.
        writer.beginObject()
        writer.name("request_id")
        intAdapter.toJson(writer, value_.requestId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
