/*
 * Converts PaymentResponse to and from JSON with Moshi, using a double adapter for total and an
 * int adapter for trip_id. fromJson clears one bit of a mask per key read, skips unknown keys and
 * throws on explicit nulls. It builds the result through the primary constructor when both keys
 * appeared, or else through the cached default-argument constructor. toJson writes both keys every
 * time.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResponse>() {
  /**
   * total is index 0 and trip_id is index 1, and other names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "trip_id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tripId")

  @Volatile
  private var constructorRef: Constructor<PaymentResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentResponse {
    var total: Double? = 0.0
    var tripId: Int? = 0
    // Bit 0 tracks total and bit 1 tracks trip_id, and a set bit means that parameter takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of defaulting to 0.0.
          total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "trip_id",
              reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be used directly.
    if (mask0 == -4) {
      return PaymentResponse(
          total = total as Double,
          tripId = tripId as Int
      )
    }
    val localConstructorRef = this.constructorRef
    val constructorRef: Constructor<PaymentResponse> =
        localConstructorRef ?: PaymentResponse::class.java.getDeclaredConstructor(Double::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {"trip_id":7} leaves mask0 at -2, so total takes its default 0.0 and tripId is 7.
    // The null fills the constructor's marker parameter.
    return constructorRef.newInstance(total, tripId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
    // Null values are rejected; nullSafe() must wrap the adapter to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.name("trip_id")
    intAdapter.toJson(writer, value_.tripId)
    writer.endObject()
  }
}
