/*
 * Converts Routes to and from a JSON object with a single "legs" array, passing the elements to a
 * Moshi adapter for List<Legs>. Unknown keys are skipped, and an explicit null for "legs" throws.
 * A one-bit mask decides between the direct constructor and a reflective defaults constructor
 * cached in constructorRef.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoutesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Routes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legs")

    private val listOfLegsAdapter: JsonAdapter<List<Legs>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Legs::class.java), emptySet(), "legs")

    @Volatile
    private var constructorRef: Constructor<Routes>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Routes").append(')')
    }

    override fun fromJson(reader: JsonReader): Routes? {
        var legs: List<Legs>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    legs = listOfLegsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legs",
                            "legs", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is used. {"legs":[]} clears it and takes the direct path, while {} leaves
        // mask0 at -1, so the defaults constructor supplies emptyList().
        if (mask0 == 0xfffffffe.toInt()) {
            return Routes(
                    legs = legs!!
            )
        } else {
            val localConstructor = this.constructorRef ?:
            Routes::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    legs,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writing requires a non-null Routes; nullable values need the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Routes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legs")
        listOfLegsAdapter.toJson(writer, value_.legs)
        writer.endObject()
    }
}
