/*
 * Converts between GetEarningsRes values and JSON objects with the keys message, success and data,
 * using one Moshi adapter per field type. fromJson reads the keys in any order into local
 * nullables and skips keys it does not know. It builds the result only after the object closes.
 * toJson writes the three keys back in a fixed order. All three fields are required, so a JSON
 * null or a missing key ends with an exception.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetEarningsResJsonAdapter(moshi: Moshi) : JsonAdapter<GetEarningsRes>() {
  /**
   * selectName returns the index of a key in this list (0 message, 1 success, 2 data) or -1, so
   * the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val listOfEarningsResAdapter: JsonAdapter<List<EarningsRes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EarningsRes::class.java),
      emptySet(), "data")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetEarningsRes").append(')') }

  public override fun fromJson(reader: JsonReader): GetEarningsRes? {
    reader.beginObject()
    var message: String? = null
    var success: Boolean? = null
    var data_: List<EarningsRes>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once, while a key that never appears is
        // only caught after endObject.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        2 -> data_ = listOfEarningsResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here means its key was absent; for example {"message":"x","success":true}
    // fails with a missing-property error for data.
    return GetEarningsRes(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetEarningsRes?) {
    // Null cannot be written as an object; callers that need null output must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    listOfEarningsResAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
