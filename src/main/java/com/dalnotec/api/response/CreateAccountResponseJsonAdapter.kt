/*
 * Converts CreateAccountResponse to and from JSON with the keys "status", "message" and "data",
 * using one Moshi adapter per field type. fromJson clears one mask bit for each key it reads. With
 * all three keys present it calls the constructor directly. Otherwise it passes the mask to a
 * constructor found by reflection, which fills each missing key with its declared default: false,
 * "" or null. That constructor is looked up once and kept in constructorRef. toJson writes all
 * three keys in the same order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "message", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<CreateAccountResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateAccountResponse {
    var status: Boolean? = false
    var message: String? = null
    var data: User? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for status or message throws through Util.unexpectedNull because both
          // properties are non-null. Only data, read below, accepts null.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          data = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives 0xfffffff8. A body with only "status" and "message" leaves
    // 0xfffffffc, so bit 2 stays set and data takes its default of null.
    if (mask0 == 0xfffffff8.toInt()) {
      return CreateAccountResponse(
        status = status!!,
        message = message!!,
        data = data
      )
    }
    val localConstructor: Constructor<CreateAccountResponse> = this.constructorRef ?:
        CreateAccountResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, User::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      status,
      message,
      data,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableUserAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
