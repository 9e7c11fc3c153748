/*
 * Moshi adapter for CancelReasonRequest that maps JSON key id to tripId and cancel_reason to
 * cancelReason. fromJson tracks in a two-bit mask which keys appeared. It uses the primary
 * constructor only when both keys were read; otherwise it calls a cached reflective constructor
 * that fills in defaults. toJson always writes both keys.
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
 * // Moshi JsonAdapter<CancelReasonRequest> generated
 * // by moshi-kotlin-codegen.
 * // source: com.dalnotec.api.request.CancelReasonRequest
 * ```
 */
class CancelReasonRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CancelReasonRequest>() {
    /**
     * Index 0 is id and index 1 is cancel_reason, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "cancel_reason"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "tripId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cancelReason"
    )

    /**
     * Cached after the first read that lacks a key, so the reflective lookup is not repeated on
     * later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CancelReasonRequest>? = null

    /**
     * 41 is the length of GeneratedJsonAdapter(CancelReasonRequest).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CancelReasonRequest")
                    .append(')') }

    override fun fromJson(reader: JsonReader): CancelReasonRequest {
        var tripId: Int? = 0
        var cancelReason: String? = null

        // Bit 0 stands for id and bit 1 for cancel_reason; a cleared bit means that key was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null throws; only an absent key gets the default
                    // 0.
                    tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId",
                            "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cancelReason = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cancelReason", "cancel_reason", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were read: use the primary constructor directly
        if (mask0 == 0xfffffffc.toInt()) {
            // The mask equals 0xfffffffc only when both bits were cleared, so both variables are
            // non-null here.
            return CancelReasonRequest(
                tripId = tripId!!,
                cancelReason = cancelReason!!
            )
        } else {
            // Example: the body {"id": 7} leaves mask0 at 0xfffffffd with bit 1 still set, so
            // tripId becomes 7 and cancelReason takes its declared default.
            val localConstructor: Constructor<CancelReasonRequest> = this.constructorRef ?:
                    CancelReasonRequest::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                tripId,
                cancelReason,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, even when they hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: CancelReasonRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.tripId)
        writer.name("cancel_reason")
        stringAdapter.toJson(writer, value_.cancelReason)
        writer.endObject()
    }
}
