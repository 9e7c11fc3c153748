/*
 * Reads and writes TripSettingsResponse as a one-key JSON object. fromJson records in bit 0 of
 * mask whether minimum_distance was read. If it was, the primary constructor is called; otherwise
 * a cached defaults constructor lets minimumDistance fall back to its declared default. toJson
 * always writes the key.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TripSettingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("minimum_distance")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "minimumDistance")

    @Volatile
    private var constructorRef: Constructor<TripSettingsResponse>? = null

    override fun fromJson(reader: JsonReader): TripSettingsResponse {
        reader.beginObject()

        var minimumDistance: String? = null
        // All 32 bits start set. Only bit 0 matters, and it is cleared when the key is read, so
        // 0xFFFFFFFE means the key was present.
        var mask = 0xFFFFFFFF.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of falling back to the empty-string default.
                    minimumDistance = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minimumDistance", "minimum_distance", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The property was present, so the default value is not needed.
        if (mask == 0xFFFFFFFE.toInt()) {
            return TripSettingsResponse(minimumDistance = minimumDistance!!)
        }

        // The parameters are the string, the Int mask and the marker. With the key absent, mask
        // stays -1 and bit 0 stays set, so the empty default is used.
        val localConstructor = constructorRef ?: TripSettingsResponse::class.java
            .getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }

        return localConstructor.newInstance(minimumDistance, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TripSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("minimum_distance")
        stringAdapter.toJson(writer, value_.minimumDistance)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TripSettingsResponse)"
}
