/*
 * Reads and writes a PenaltyConfig as a JSON object whose snake_case keys map to the camelCase
 * properties. fromJson clears one mask bit for each key it meets. It builds the object directly
 * when all five keys arrived, and otherwise through a cached reflective constructor that fills in
 * defaults. A String adapter and an Int adapter from the given Moshi serve both directions. toJson
 * always writes all five keys in a fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PenaltyConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PenaltyConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time", "time_remain",
      "message_remain", "message_reject", "message_no_action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "timeRemain")

  @Volatile
  private var constructorRef: Constructor<PenaltyConfig>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PenaltyConfig").append(')') }

  override fun fromJson(reader: JsonReader): PenaltyConfig {
    var time: String? = null
    // Starts at 0 rather than null, but when time_remain is absent it is the mask, not this value,
    // that decides the default is used.
    var timeRemain: Int? = 0
    var messageRemain: String? = null
    var messageReject: String? = null
    var messageNoAction: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // A JSON null for time_remain throws here instead of falling back to 0, just as a null
          // does for the string fields.
          timeRemain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeRemain",
              "time_remain", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          messageRemain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageRemain", "message_remain", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          messageReject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageReject", "message_reject", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          messageNoAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageNoAction", "message_no_action", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key; a known
          // key that appears twice simply overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared, meaning every key was read.
    return if (mask0 == 0xffffffe0.toInt()) {
      PenaltyConfig(
        time = time!!,
        timeRemain = timeRemain!!,
        messageRemain = messageRemain!!,
        messageReject = messageReject!!,
        messageNoAction = messageNoAction!!
      )
    } else {
      // Example: JSON with only time and time_remain leaves mask0 at 0xfffffffc. Bits 2 to 4 stay
      // set, so the three messages get their empty-string defaults. The constructor is looked up
      // once and kept in constructorRef.
      val localConstructor = this.constructorRef ?: PenaltyConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          time,
          timeRemain,
          messageRemain,
          messageReject,
          messageNoAction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PenaltyConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("time_remain")
    intAdapter.toJson(writer, value_.timeRemain)
    writer.name("message_remain")
    stringAdapter.toJson(writer, value_.messageRemain)
    writer.name("message_reject")
    stringAdapter.toJson(writer, value_.messageReject)
    writer.name("message_no_action")
    stringAdapter.toJson(writer, value_.messageNoAction)
    writer.endObject()
  }
}
