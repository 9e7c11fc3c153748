/*
 * Maps CardPaymentResponse to and from a JSON object with message and code keys. fromJson reads
 * each known key through a String or Double adapter, skips all others, and tracks which keys
 * appeared by clearing bits in mask0. If both appeared, the primary constructor is called. If not,
 * the cached default-argument constructor receives the mask, so missing keys take the class
 * defaults of an empty message and code 0.0. toJson writes both keys every time, message first.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class CardPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<CardPaymentResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CardPaymentResponse)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CardPaymentResponse {
    var message: String? = null
    var code: Double? = 0.0
    // Bit 0 is message and bit 1 is code. The full set yields 0xfffffffc, while an empty object
    // leaves -1 and both defaults apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Any JSON number is read as a Double, so an integer code such as 200 becomes 200.0 and
          // is written back in that form.
          code = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both properties were present, so the primary constructor can be used directly.
    return if (mask0 == 0xfffffffc.toInt()) {
      CardPaymentResponse(
          message = message as String,
          code = code as Double
      )
    } else {
      // Found on first need and kept in constructorRef, so later objects with missing keys skip
      // the reflective lookup.
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<CardPaymentResponse> = this.constructorRef ?:
          CardPaymentResponse::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          message,
          code,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CardPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    doubleAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
