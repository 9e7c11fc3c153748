/*
 * Reads and writes LocationData as a JSON object with "text" and "value" keys through Moshi.
 * fromJson records in a bit mask which keys appeared. When both appear, it calls the primary
 * constructor. Otherwise it calls the synthetic defaults constructor by reflection, cached in
 * constructorRef, so any absent field takes its data class default. toJson writes both keys every
 * time.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LocationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<LocationData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationData").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationData? {
        var text: String? = null
        var value_: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for text, 1 for value) or -1 for any
            // other key. An explicit JSON null for either known key throws.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                            reader)
                    // Clearing bit 0 marks text as supplied, so the defaults constructor keeps the
                    // parsed value instead of substituting "".
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, for example with {"text":"A","value":2.5}. Input
        // {"text":"A"} leaves mask0 at 0xfffffffd, so the reflective path fills value with 0.0.
        if (mask0 == 0xfffffffc.toInt()) {
            return LocationData(
                    text = text!!,
                    value = value_!!
            )
        } else {
            // The volatile field makes a stored constructor visible across threads, though
            // concurrent first calls may each look it up.
            val localConstructor = this.constructorRef ?:
            LocationData::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that the synthetic constructor
            // signature requires.
            return localConstructor.newInstance(
                    text,
                    value_,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
