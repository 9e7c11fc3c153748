/*
 * Converts SMSData to and from JSON objects keyed mobile, country_code and request_id. fromJson
 * walks the object once, matching each key against options, storing its string and clearing one
 * bit of mask0. Afterwards the mask decides between the plain constructor and a reflective call to
 * the Kotlin default-argument constructor, whose handle is cached in constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SMSDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SMSData>() {
    /**
     * Key order fixes the indices selectName returns, so it must stay in step with the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "country_code",
        "request_id")

    /**
     * One String adapter serves all three fields; a JSON null it returns is rejected in fromJson
     * rather than stored.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "mobile")

    @Volatile
    private var constructorRef: Constructor<SMSData>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SMSData").append(')')
    }

    override fun fromJson(reader: JsonReader): SMSData {
        reader.beginObject()
        var mobile: String? = null
        var countryCode: String? = null
        var requestId: String? = null
        // All bits start set; a set bit among the low three marks a property not seen, which the
        // default-argument constructor reads as use the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobile = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                            "mobile", reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryCode", "country_code", reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    requestId = nullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("requestId", "request_id", reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: only mobile present gives -1 and ~1 = 0xfffffffe, with bits 1 and 2 still set,
        // so the else branch runs and countryCode and requestId become empty strings.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every property was present, so the primary constructor can be used directly.
            return SMSData(
                mobile = mobile as String,
                countryCode = countryCode as String,
                requestId = requestId as String
            )
        } else {
            // Some properties were absent; the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<SMSData> = this.constructorRef
                ?: SMSData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                mobile,
                countryCode,
                requestId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SMSData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }
}
