/*
 * Converts Ride objects to and from a six-key snake_case JSON object with Moshi. fromJson reads
 * keys in any order, hands each value to a String, Double or PaymentResponse adapter, and clears
 * one mask bit per key seen. It calls the Ride constructor directly when all six were seen, and
 * otherwise a reflective constructor cached in constructorRef. toJson writes the same keys in a
 * fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ride>() {
  /**
   * selectName returns a key's index in this list, or -1 for any other key, so this order must
   * match the when branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("booking_id",
      "distance",
      "travel_time",
      "payment",
      "payment_mode",
      "assigned_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bookingId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "distance")

  private val paymentResponseAdapter: JsonAdapter<PaymentResponse> =
      moshi.adapter(PaymentResponse::class.java, emptySet(), "payment")

  /**
   * Filled by the first incomplete object; concurrent first calls may each look it up, and the
   * last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<Ride>? = null

  /**
   * Capacity 26 is the exact length of "GeneratedJsonAdapter(Ride)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Ride").append(')') }

  override fun fromJson(reader: JsonReader): Ride {
    var bookingId: String? = null
    // Starts at 0.0, not null, so distance!! below cannot fail.
    var distance: Double? = 0.0
    var travelTime: String? = null
    var payment: PaymentResponse? = null
    var paymentMode: String? = null
    var assignedAt: String? = null
    // Bit i stays set until the key at options index i is read; a repeated key overwrites the
    // value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key only leaves its bit set.
          bookingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingId",
              "booking_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // distance is non-null primitive
          distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          travelTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelTime",
              "travel_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          payment = paymentResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
              "payment", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          paymentMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMode",
              "payment_mode", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          assignedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignedAt",
              "assigned_at", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Holds only when the low six bits are all clear. For example, reading just booking_id and
    // distance leaves 0xfffffffc, so the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return Ride(
        bookingId = bookingId!!,
        distance = distance!!,
        travelTime = travelTime!!,
        payment = payment!!,
        paymentMode = paymentMode!!,
        assignedAt = assignedAt!!
      )
    } else {
      // Takes the six values plus an Int mask and a marker; under Kotlin's default-argument
      // convention each set bit makes that parameter use its default instead of the null passed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Ride::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, String::class.java, PaymentResponse::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          bookingId,
          distance,
          travelTime,
          payment,
          paymentMode,
          assignedAt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Ride?) {
    // A null Ride throws; wrap this adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("booking_id")
    stringAdapter.toJson(writer, value_.bookingId)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("travel_time")
    stringAdapter.toJson(writer, value_.travelTime)
    writer.name("payment")
    paymentResponseAdapter.toJson(writer, value_.payment)
    writer.name("payment_mode")
    stringAdapter.toJson(writer, value_.paymentMode)
    writer.name("assigned_at")
    stringAdapter.toJson(writer, value_.assignedAt)
    writer.endObject()
  }
}
