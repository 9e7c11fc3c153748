/*
 * Reads and writes Referral as a JSON object through Moshi, with one shared String adapter
 * handling all four values. fromJson records each key it reads in a bit mask. If all four keys
 * arrive, it calls the constructor directly. Otherwise it calls Kotlin's defaults constructor,
 * found by reflection and cached, so absent properties keep their empty-string defaults. toJson
 * always writes all four keys, in the same order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<Referral>() {
  /**
   * The position of each name here is the number selectName returns, so the cases 0 to 3 in
   * fromJson must stay matched to this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referral", "count", "ammount",
      "ride_otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "referral")

  @Volatile
  private var constructorRef: Constructor<Referral>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Referral").append(')') }

  override fun fromJson(reader: JsonReader): Referral {
    var referral: String? = null
    var count: String? = null
    var amount: String? = null
    var rideOtp: String? = null
    // Starts with every bit set, and bit n is cleared when field n is read, so a bit still set
    // marks a property that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default; a repeated key overwrites
          // the earlier value and clears the same bit again.
          referral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referral",
              "referral", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "ammount",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rideOtp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideOtp",
              "ride_otp", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys read, bits 0 to 3 are cleared, giving 0xfffffff0. If only "count" is
    // missing, the mask is 0xfffffff2 and the reflective path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Referral(
        referral = referral as String,
        count = count as String,
        amount = amount as String,
        rideOtp = rideOtp as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Referral> = this.constructorRef ?:
          Referral::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells that constructor which properties take their defaults, and the trailing
      // null fills its marker parameter.
      localConstructor.newInstance(
          referral,
          count,
          amount,
          rideOtp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Referral?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral")
    stringAdapter.toJson(writer, value_.referral)
    writer.name("count")
    stringAdapter.toJson(writer, value_.count)
    writer.name("ammount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("ride_otp")
    stringAdapter.toJson(writer, value_.rideOtp)
    writer.endObject()
  }
}
