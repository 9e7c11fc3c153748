/*
 * Converts Logout to and from a JSON object with an "id" key, using Moshi's reader and writer.
 * While reading, a bitmask records whether "id" arrived. The object is then built either directly
 * or through a cached reflective constructor that fills in the declared default.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoutJsonAdapter(moshi: Moshi) : JsonAdapter<Logout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Logout>? = null

    override fun fromJson(reader: JsonReader): Logout? {
        var id: Int? = 0
        // All bits start set, and a bit that is still set means that parameter was absent and
        // should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared (0xfffffffe) means "id" was read, so the normal constructor runs. For
        // {} the mask stays -1 and the defaults path is taken.
        return if (mask0 == 0xfffffffe.toInt()) {
            Logout(
                    id = id!!
            )
        } else {
            val localConstructorRef = constructorRef
            // The constructor is looked up once and kept in the volatile field. Two threads may
            // each look it up, and either stored value works.
            val constructorToUse =
                    if (localConstructorRef == null) {
                        val localConstructor = Logout::class.java.getDeclaredConstructor(Int::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        this.constructorRef = localConstructor
                        localConstructor
                    } else {
                        localConstructorRef
                    }
            // The mask tells the defaults constructor which parameters take their declared
            // defaults, and the trailing null fills the marker slot.
            constructorToUse.newInstance(id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Logout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Logout").append(')')
        }
    }
}
