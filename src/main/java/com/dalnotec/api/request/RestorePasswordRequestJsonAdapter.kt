/*
 * Reads and writes a RestorePasswordRequest as a JSON object with the keys id, password and
 * password_confirmation through Moshi. fromJson decodes each known key with a shared String
 * adapter and clears that field's mask bit. Afterwards it uses the primary constructor when all
 * three keys were present, otherwise a reflected defaults constructor cached in constructorRef.
 * toJson always writes all three keys.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RestorePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestorePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "password",
      "password_confirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<RestorePasswordRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RestorePasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): RestorePasswordRequest {
    var id: String? = null
    var password: String? = null
    var passwordConfirm: String? = null
    // Bits 0, 1 and 2 track id, password and passwordConfirm in the order of the options table.
    // Clearing all three gives 0xfffffff8, the value checked after the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the three keys throws instead of falling back to the declared
          // default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          passwordConfirm = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passwordConfirm", "password_confirmation", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Keys outside the options table are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read: no defaults needed, use the primary constructor
    if (mask0 == 0xfffffff8.toInt()) {
      return RestorePasswordRequest(
        id!!,
        password!!,
        passwordConfirm!!
      )
    }

    // Some fields missing: call the synthetic defaults constructor with the mask
    @Suppress("UNCHECKED_CAST")
    var constructor = this.constructorRef
    if (constructor == null) {
      constructor = RestorePasswordRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // For example, a body with only id leaves mask0 as 0xfffffffe, so bits 1 and 2 tell the
    // defaults constructor to use the declared defaults for password and passwordConfirm while id
    // keeps the parsed value. The last null is the marker argument.
    return constructor.newInstance(
      id,
      password,
      passwordConfirm,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: RestorePasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_confirmation")
    stringAdapter.toJson(writer, value.passwordConfirm)
    writer.endObject()
  }
}
