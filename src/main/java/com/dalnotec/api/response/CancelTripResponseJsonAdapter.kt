/*
 * Converts CancelTripResponse to and from a JSON object with status and message keys. fromJson
 * reads keys in any order, skips unknown ones and records each key it reads by clearing a bit in
 * mask0. With both keys present it builds the object directly. Otherwise it hands the mask to the
 * default-argument constructor, found by reflection once and cached in constructorRef, so absent
 * keys get the class defaults of false and an empty string.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class CancelTripResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelTripResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<CancelTripResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CancelTripResponse)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CancelTripResponse {
    var status: Boolean? = false
    var message: String? = null
    // Bit 0 stands for status and bit 1 for message. Reading only message leaves 0xfffffffd, so
    // status falls back to false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws instead of using the default, because the property type is
          // non-null.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both properties were present, so the primary constructor can be used directly.
    return if (mask0 == 0xfffffffc.toInt()) {
      CancelTripResponse(
          status = status as Boolean,
          message = message as String
      )
    } else {
      // The lookup matches the Boolean, String, mask Int and marker parameters of the
      // default-argument constructor; the trailing null passed below fills the marker slot.
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<CancelTripResponse> = this.constructorRef ?:
          CancelTripResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          status,
          message,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CancelTripResponse?) {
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
