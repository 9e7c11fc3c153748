/*
 * Reads and writes VerifyCredentials as a JSON object with the string keys country_code and
 * mobile. Reading records in a bitmask which keys appeared. If both are present, the constructor
 * is called directly. Otherwise a cached reflective default-argument constructor fills the gaps,
 * so a missing country_code becomes "+502" and a missing mobile becomes empty.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCredentials>() {
    /**
     * Index 0 maps to bit 0x01 and index 1 to bit 0x02 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "mobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "countryCode")

    @Volatile
    private var constructorRef: Constructor<VerifyCredentials>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("VerifyCredentials").append(')') }

    override fun fromJson(reader: JsonReader): VerifyCredentials {
        var countryCode: String? = null
        var mobile: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of using the default.
                    countryCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("countryCode", "country_code", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mobile", "mobile", reader)
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This test passes only when both bits are cleared. Example: if only mobile is present,
        // the mask is 0xfffffffd, so countryCode is passed as null with bit 0x01 set and the
        // constructor supplies its default.
        if (mask == 0xfffffffc.toInt()) {
            return VerifyCredentials(
                countryCode as String,
                mobile as String
            )
        }
        var localConstructor: Constructor<VerifyCredentials>? = this.constructorRef
        if (localConstructor == null) {
            // Two String parameters come first, then the Int mask and the marker type of Kotlin's
            // synthetic constructor; the lookup happens once and is cached.
            localConstructor = VerifyCredentials::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        val result = localConstructor.newInstance(
            countryCode,
            mobile,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerifyCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, so this output reads back through the direct constructor
        // path.
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }
}
