/*
 * Converts VerifyEmail to and from a JSON object holding one email string. Reading marks the key's
 * presence in bit 0x01 of a mask. If the key was seen, the constructor is called directly.
 * Otherwise a reflectively found default-argument constructor is cached and invoked, so the email
 * defaults to an empty string. Unknown keys are skipped, and a JSON null for email throws.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    @Volatile
    private var constructorRef: Constructor<VerifyEmail>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("VerifyEmail").append(')') }

    override fun fromJson(reader: JsonReader): VerifyEmail {
        var email: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("email", "email", reader)
                    mask = mask and 0x01.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This test passes only when bit 0x01 is cleared, meaning the key was present. An object
        // with no email key keeps the mask at -1 and takes the reflective path.
        if (mask == 0xfffffffe.toInt()) {
            return VerifyEmail(
                email as String
            )
        }
        var localConstructor: Constructor<VerifyEmail>? = this.constructorRef
        if (localConstructor == null) {
            // The signature adds an Int mask and the marker type after the String, as Kotlin's
            // synthetic default constructor declares; null fills the marker slot below.
            localConstructor = VerifyEmail::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        val result = localConstructor.newInstance(
            email,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
