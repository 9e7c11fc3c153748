/*
 * Reads and writes RatingData as a JSON object with an integer rating and a string comment.
 * fromJson clears one mask bit for each key it sees, rejects explicit nulls and skips unknown
 * keys. When both keys are present it calls the constructor directly; otherwise a cached defaults
 * constructor, found by reflection, supplies the missing values. toJson always writes both keys.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingDataJsonAdapter(moshi: Moshi) : JsonAdapter<RatingData>() {

    private val options = JsonReader.Options.of("rating", "comment")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    override fun fromJson(reader: JsonReader): RatingData {
        // Starting at 0 instead of null does not change the result. If the key is absent, bit 0
        // stays set and the defaults constructor uses the declared default in its place.
        var rating: Int? = 0
        var comment: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rating = intAdapter.fromJson(reader)
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader)
                    }
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    mask0 = mask0 and (2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. For example, {"rating":5}
        // clears only bit 0 and gives -2. Bit 1 stays set, so the defaults constructor puts in an
        // empty comment.
        if (mask0 == -4) {
            return RatingData(rating as Int, comment as String)
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor: Constructor<RatingData> = this.constructorRef ?:
            RatingData::class.java.getDeclaredConstructor(Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask follows the two values, then a null for the marker parameter. Each set bit
            // selects the declared default for its parameter.
            return localConstructor.newInstance(rating, comment, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RatingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    /**
     * Set by fromJson the first time an object is missing a key. It is volatile so the cached
     * constructor is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<RatingData>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("RatingData")
            append(')')
        }
    }
}
