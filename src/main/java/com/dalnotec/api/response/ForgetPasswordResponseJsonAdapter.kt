/*
 * Reads and writes ForgetPasswordResponse as a JSON object with keys status, message, otp and id,
 * sharing one String adapter between message and otp. fromJson clears one bit of mask0 per key
 * seen and, if all four arrived, calls the primary constructor; otherwise it calls a cached
 * constructor that receives the mask so absent properties take their declared defaults. toJson
 * writes all four keys in a fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForgetPasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgetPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "otp",
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<ForgetPasswordResponse>? = null

  /**
   * Capacity 44 is 21 prefix characters, 22 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ForgetPasswordResponse").append(')') }

  override fun fromJson(reader: JsonReader): ForgetPasswordResponse {
    // status and id start at false and 0 rather than null because the reflective constructor's
    // primitive parameters cannot take null; the placeholder is ignored when the mask marks them
    // absent.
    var status: Boolean? = false
    var message: String? = null
    var otp: String? = null
    var id: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws instead of falling back to the default; a repeated key
          // overwrites the earlier value.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 through 3 are all cleared. Example: a body with only status and
    // message leaves mask0 at 0xfffffffc, so the reflective path runs and otp and id take their
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return ForgetPasswordResponse(status as Boolean, message as String, otp as String, id as
          Int)
    } else {
      val localConstructor = this.constructorRef ?:
          ForgetPasswordResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(status, message, otp, id, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ForgetPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
