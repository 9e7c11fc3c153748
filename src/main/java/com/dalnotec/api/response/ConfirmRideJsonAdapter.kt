/*
 * Converts ConfirmRide objects to and from JSON objects with the keys "status" and "message", and
 * passes each value to a Moshi adapter for its type. fromJson records in a bit mask which keys it
 * read. When both keys are present it calls the constructor directly; otherwise it calls a
 * constructor found by reflection that takes the mask, and keeps it in constructorRef for later
 * calls. toJson writes both keys in that fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmRideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmRide>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ConfirmRide>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ConfirmRide").append(')') }

  override fun fromJson(reader: JsonReader): ConfirmRide {
    var status: Boolean? = false
    var message: String? = null
    // Each bit starts set and is cleared when its key is read: bit 0 for status, bit 1 for
    // message.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys clears the low two bits of -1, giving 0xfffffffc. A body with only
    // "status" gives 0xfffffffe, so the reflective path runs with bit 1 still set for message.
    if (mask0 == 0xfffffffc.toInt()) {
      return ConfirmRide(
        status = status!!,
        message = message!!
      )
    }
    val localConstructor: Constructor<ConfirmRide> = this.constructorRef ?:
        ConfirmRide::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      status,
      message,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmRide?) {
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
