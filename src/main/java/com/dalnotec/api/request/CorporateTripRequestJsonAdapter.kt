/*
 * Converts CorporateTripRequest to and from a JSON object keyed request_id, corporate_code and
 * voucher_number. fromJson seeds tripId with 0 and both codes with empty strings. It then sends
 * each key, by its index in options, to the int or string adapter, so missing keys keep those
 * defaults and unknown keys are skipped. toJson writes all three keys in that order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorporateTripRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CorporateTripRequest>() {
  /**
   * Index 0 maps to tripId, and 1 and 2 map to the two codes; the when branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_id", "corporate_code",
      "voucher_number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tripId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "corporateCode")

  override fun toString(): String = "GeneratedJsonAdapter(CorporateTripRequest)"

  override fun fromJson(reader: JsonReader): CorporateTripRequest {
    var tripId: Int = 0
    var corporateCode: String = ""
    var voucherCode: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null request_id throws, but a missing one leaves 0, so the result cannot tell a
        // missing id from an id sent as 0.
        0 -> tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "request_id",
            reader)
        1 -> corporateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "corporateCode", "corporate_code", reader)
        2 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode",
            "voucher_number", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorporateTripRequest(
        tripId = tripId,
        corporateCode = corporateCode,
        voucherCode = voucherCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CorporateTripRequest?) {
    // Null values are refused; wrap the adapter with nullSafe to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    intAdapter.toJson(writer, value_.tripId)
    writer.name("corporate_code")
    stringAdapter.toJson(writer, value_.corporateCode)
    writer.name("voucher_number")
    stringAdapter.toJson(writer, value_.voucherCode)
    writer.endObject()
  }
}
