/*
 * Converts SummaryResponse to and from a JSON object with the keys rides, revenue, cancel_rides
 * and scheduled_rides. fromJson starts each count at 0 and clears one mask bit for each key it
 * reads. It takes the plain constructor only when all four keys were present; otherwise it passes
 * the values and the mask to a reflected default-argument constructor cached in constructorRef.
 * toJson writes all four keys every time.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rides", "revenue",
            "cancel_rides", "scheduled_rides")

    /**
     * rides, cancel_rides and scheduled_rides all share this adapter; only revenue uses
     * floatAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rides")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "revenue")

    @Volatile
    private var constructorRef: Constructor<SummaryResponse>? = null

    /**
     * The capacity of 37 matches the text: 21 prefix characters, 15 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SummaryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SummaryResponse {
        // These locals are primitives starting at 0, so an absent key leaves 0 here and the mask
        // decides whether the class default replaces it.
        var rides = 0
        var revenue = 0f
        var cancelRides = 0
        var scheduledRides = 0
        // Cleared bits mark fields read from the JSON; set bits get the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws through unexpectedNull instead of falling back
                    // to the default.
                    rides = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rides",
                            "rides", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    revenue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenue",
                            "revenue", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cancelRides = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelRides",
                            "cancel_rides", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    scheduledRides = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("scheduledRides", "scheduled_rides", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 turns -1 into -16; for {"rides":3} only bit 0 clears, giving -2, so
        // the else branch runs.
        if (mask0 == -16) {
            return SummaryResponse(
                rides = rides,
                revenue = revenue,
                cancelRides = cancelRides,
                scheduledRides = scheduledRides
            )
        } else {
            // The types are the four field primitives, the Int mask and a marker slot that
            // newInstance fills with null.
            val localConstructor: Constructor<SummaryResponse> = this.constructorRef
                ?: SummaryResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                rides,
                revenue,
                cancelRides,
                scheduledRides,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SummaryResponse?) {
        // Null values are rejected, so writing a null needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rides")
        intAdapter.toJson(writer, value_.rides)
        writer.name("revenue")
        floatAdapter.toJson(writer, value_.revenue)
        writer.name("cancel_rides")
        intAdapter.toJson(writer, value_.cancelRides)
        writer.name("scheduled_rides")
        intAdapter.toJson(writer, value_.scheduledRides)
        writer.endObject()
    }
}
