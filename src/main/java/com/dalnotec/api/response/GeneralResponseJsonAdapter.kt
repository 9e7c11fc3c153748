/*
 * Maps GeneralResponse to and from a JSON object with keys status and message. fromJson records
 * each key seen in mask0 and uses the primary constructor when both were present, or else a
 * reflectively found constructor, cached in constructorRef, that receives the mask so missing
 * properties get their defaults. toJson always writes both keys.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneralResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeneralResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<GeneralResponse>? = null

  /**
   * Capacity 37: 21 prefix characters, 15 for the class name, one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GeneralResponse").append(')') }

  override fun fromJson(reader: JsonReader): GeneralResponse {
    var status: Boolean? = false
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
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
    // Example: a body holding only status clears bit 0 alone, leaving 0xfffffffe, so the
    // reflective constructor gets mask bit 1 set and message takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return GeneralResponse(status as Boolean, message as String)
    } else {
      val localConstructor = this.constructorRef ?:
          GeneralResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(status, message, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GeneralResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
