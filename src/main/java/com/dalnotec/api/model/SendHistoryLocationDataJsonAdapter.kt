/*
 * Converts SendHistoryLocationData to and from a JSON object with the keys "date" and "tripId",
 * handing each value to Moshi's String and Int adapters. fromJson records in a bit mask which keys
 * arrived. When a key is absent, it falls back to a reflectively found constructor that takes that
 * mask, and caches that constructor for later reads. toJson always writes both keys.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendHistoryLocationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendHistoryLocationData>() {
  /**
   * Order matters: selectName returns 0 for "date" and 1 for "tripId", which matches the branches
   * of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "tripId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tripId")

  /**
   * Filled on the first read that lacks a key; volatile so that a constructor stored by one thread
   * is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SendHistoryLocationData>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SendHistoryLocationData").append(')') }

  override fun fromJson(reader: JsonReader): SendHistoryLocationData {
    var date: String? = null
    // Starts at 0 rather than null so the primitive int parameter of the reflective constructor
    // still gets a value when the key is absent.
    var tripId: Int? = 0
    // All bits start set. Bit 0 is cleared when date is read and bit 1 when tripId is read, so
    // 0xfffffffc means both keys arrived.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 ->  {
          tripId = intAdapter.fromJson(reader)
          if (tripId == null) {
            throw Util.unexpectedNull("tripId", "tripId", reader)
          }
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
    @Suppress("DEPRECATION")
    return if (mask0 == 0xfffffffc.toInt()) {
      SendHistoryLocationData(
        date = date!!,
        tripId = tripId!!
      )
     } else {
      val localConstructor: Constructor<SendHistoryLocationData> =
          this.constructorRef ?:
              SendHistoryLocationData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          date,
          tripId,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendHistoryLocationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("tripId")
    intAdapter.toJson(writer, value_.tripId)
    writer.endObject()
  }
}
