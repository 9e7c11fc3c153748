/*
 * Converts PaymentDetailsResponse to and from JSON with Moshi, sharing one float adapter among all
 * three amounts. fromJson matches each key against options, reads its float, and clears that key's
 * bit in a mask. A null value stops the read with an error, and unknown keys are skipped. A full
 * mask of -8 picks the primary constructor, and any other value goes to the cached
 * default-argument constructor. toJson always writes all three keys.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentDetailsResponse>() {
  /**
   * Indexes 0, 1 and 2 follow this order, and every other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_payable",
      "discount_coupon", "total_trip")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "totalPayable")

  @Volatile
  private var constructorRef: Constructor<PaymentDetailsResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaymentDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentDetailsResponse {
    var totalPayable: Float? = 0f
    var discountCoupon: Float? = 0f
    var totalTrip: Float? = 0f
    // Bits 0, 1 and 2 stand for total_payable, discount_coupon and total_trip. A bit left set
    // makes that parameter take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalPayable = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPayable",
              "total_payable", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit JSON null throws rather than becoming 0.
          discountCoupon = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("discountCoupon", "discount_coupon", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalTrip = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTrip",
              "total_trip", reader)
          mask0 = mask0 and 4.inv()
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
    if (mask0 == -8) {
      return PaymentDetailsResponse(
          totalPayable = totalPayable as Float,
          discountCoupon = discountCoupon as Float,
          totalTrip = totalTrip as Float
      )
    }
    val localConstructorRef = this.constructorRef
    // The reflective lookup runs once and is then cached in the volatile field for later calls.
    val constructorRef: Constructor<PaymentDetailsResponse> =
        localConstructorRef ?: PaymentDetailsResponse::class.java.getDeclaredConstructor(Float::class.java,
        Float::class.java, Float::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {"total_payable":12.5} gives mask0 -2, so discountCoupon and totalTrip take their
    // 0f defaults while totalPayable is 12.5.
    return constructorRef.newInstance(totalPayable, discountCoupon, totalTrip, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentDetailsResponse?) {
    // Null cannot be written here; callers that need it must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_payable")
    floatAdapter.toJson(writer, value_.totalPayable)
    writer.name("discount_coupon")
    floatAdapter.toJson(writer, value_.discountCoupon)
    writer.name("total_trip")
    floatAdapter.toJson(writer, value_.totalTrip)
    writer.endObject()
  }
}
