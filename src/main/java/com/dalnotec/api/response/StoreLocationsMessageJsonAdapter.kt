/*
 * Reads and writes StoreLocationsMessage as a JSON object with the keys status, message and error.
 * fromJson records in a bit mask which of message and error appeared. It calls the plain
 * constructor only when both were present, and otherwise a reflected default-argument constructor
 * that it caches in constructorRef. toJson always writes all three keys in the same order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLocationsMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocationsMessage>() {
    /**
     * The order of names here fixes the selectName results 0, 1 and 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<StoreLocationsMessage>? = null

    /**
     * The capacity of 43 is the exact text length: 21 characters of prefix, 21 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StoreLocationsMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreLocationsMessage {
        var status: Boolean? = null
        var message: String? = null
        var error: String? = null
        // Cleared bits mark fields read from the JSON; set bits get the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws instead of leaving it unset, and status clears no
                // mask bit because only its absence is checked later.
                0 -> status = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> {
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                                "message", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    error =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
                                reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 turns -1 into -7 (binary ...11111001), so both strings were read
        // and the casts below hold.
        if (mask0 == -7) {
            return StoreLocationsMessage(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message as String,
                error = error as String
            )
        } else {
            // The parameters are the three field types, the Int mask and a marker slot passed as
            // null; mask bits left set make the constructor use the defaults for message and
            // error.
            val localConstructor: Constructor<StoreLocationsMessage> = this.constructorRef
                ?: StoreLocationsMessage::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                message,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreLocationsMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
