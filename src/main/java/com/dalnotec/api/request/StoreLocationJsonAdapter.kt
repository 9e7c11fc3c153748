/*
 * Converts StoreLocation to and from a JSON object with datetime, lng and lat keys. fromJson reads
 * each known key into a nullable local and skips the others. It builds the object only after
 * endObject, so every key is required and none may be JSON null. toJson writes the three keys in a
 * fixed order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocation>() {
    /**
     * Indices 0 to 2 here map to the when branches below; keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime", "lng", "lat")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "datetime")

    /**
     * Shared by lng and lat; a JSON null from it throws unexpectedNull instead of being treated as
     * a missing value.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "longitude")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StoreLocation").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreLocation {
        reader.beginObject()
        var datetime: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> datetime = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("datetime", "datetime", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "lng", reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "lat", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so missingProperty is thrown here;
        // for example, input with only datetime and lng fails on latitude.
        return StoreLocation(
            datetime = datetime ?: throw Util.missingProperty("datetime", "datetime", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreLocation?) {
        // Nullable input is refused, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        nullableStringAdapter.toJson(writer, value_.datetime)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
