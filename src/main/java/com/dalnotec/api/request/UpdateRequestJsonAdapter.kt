/*
 * Converts UpdateRequest to and from a JSON object with seven known keys, passing each value to a
 * Moshi adapter for its type. Reading stores each recognised value in a local, clears that key's
 * bit in a mask and skips unknown keys. If every key was seen, the constructor is called directly.
 * Otherwise Kotlin's default-argument constructor is found by reflection, cached and given the
 * mask, so missing fields take their defaults. Writing emits all seven keys in a fixed order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateRequest>() {
    /**
     * selectName returns indices in this order, and case n in fromJson clears bit 1 shl n, so
     * reordering these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "_method", "latitude",
        "longitude", "distance", "wait_time", "totalTrip")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "latitude")

    /**
     * One float adapter serves both distance and totalTrip.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "waitTime")

    /**
     * Cache for the reflective constructor; if two threads race, each does its own lookup and
     * stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateRequest>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("UpdateRequest").append(')') }

    override fun fromJson(reader: JsonReader): UpdateRequest {
        var status: String? = null
        var method: String? = null
        // Primitive locals start at zero, not null, because newInstance cannot pass null to a
        // primitive parameter; the constructor ignores a zero whose mask bit is still set.
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var distance: Float? = 0.0f
        var waitTime: Int? = 0
        var totalTrip: Float? = 0.0f
        reader.beginObject()
        // All bits set means every field is still missing; a repeated key just overwrites its
        // value and clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key throws rather than falling back to a
                    // default.
                    status = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    method = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("method", "_method", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("latitude", "latitude", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("longitude", "longitude", reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    distance = floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("distance", "distance", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    waitTime = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("waitTime", "wait_time", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    totalTrip = floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalTrip", "totalTrip", reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is -1 with the low seven bits cleared. Example: if only status and latitude are
        // present, the mask is 0xfffffffa, so the reflective path runs.
        if (mask == 0xffffff80.toInt()) {
            return UpdateRequest(
                status as String,
                method as String,
                latitude!!,
                longitude!!,
                distance!!,
                waitTime!!,
                totalTrip!!
            )
        }
        var localConstructor: Constructor<UpdateRequest>? = this.constructorRef
        if (localConstructor == null) {
            // The seven field types come first, then the Int mask and the marker type, matching
            // Kotlin's synthetic default-argument constructor.
            localConstructor = UpdateRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker slot.
        val result = localConstructor.newInstance(
            status,
            method,
            latitude,
            longitude,
            distance,
            waitTime,
            totalTrip,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: UpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All keys are written with the names the reader expects, so this output reads back
        // through the direct constructor.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("_method")
        stringAdapter.toJson(writer, value.method)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.name("wait_time")
        intAdapter.toJson(writer, value.waitTime)
        writer.name("totalTrip")
        floatAdapter.toJson(writer, value.totalTrip)
        writer.endObject()
    }
}
