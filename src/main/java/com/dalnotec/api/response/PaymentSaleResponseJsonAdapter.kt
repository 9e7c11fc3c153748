/*
 * Reads and writes a PaymentSaleResponse as a JSON object, with redirectData stored under the key
 * "RedirectData". fromJson records in a bit mask which keys it met. It then calls either the plain
 * constructor or a reflectively found one that fills in defaults, and caches that one in
 * constructorRef. toJson writes both fields through one shared String adapter.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentSaleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentSaleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "RedirectData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<PaymentSaleResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentSaleResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentSaleResponse {
    var message: String? = null
    var redirectData: String? = null
    // Starts with every bit set, and reading field i clears bit i, so a bit that is still set
    // marks a key absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          redirectData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectData",
              "RedirectData", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared (-1 with bits 0 and 1 removed is 0xfffffffc) means every key was present,
    // so the plain constructor is enough.
    return if (mask0 == 0xfffffffc.toInt()) {
      PaymentSaleResponse(
        message = message!!,
        redirectData = redirectData!!
      )
    } else {
      // If a key was missing, for example only "message" arrives, mask0 is 0xfffffffe. Its set bit
      // 1 makes the default-argument constructor use redirectData's empty-string default.
      val localConstructor = this.constructorRef ?: PaymentSaleResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          message,
          redirectData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentSaleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("RedirectData")
    stringAdapter.toJson(writer, value_.redirectData)
    writer.endObject()
  }
}
