/*
 * Converts a CardPaymentAutomatically to and from a JSON object with one integer key,
 * "request_id". Reading tracks the presence of that key in a bit mask. If the key was read, the
 * constructor is called directly. Otherwise the defaults constructor is found once by reflection,
 * cached in constructorRef and used, so requestId keeps its declared default.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardPaymentAutomaticallyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardPaymentAutomatically>() {
  /**
   * selectName returns 0 for "request_id" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestId")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<CardPaymentAutomatically>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CardPaymentAutomatically").append(')')
    }

  override fun fromJson(reader: JsonReader): CardPaymentAutomatically {
    // Non-null placeholder because the reflective call passes it to a primitive int parameter,
    // which cannot take null.
    var requestId: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requestId = intAdapter.fromJson(reader)
          if (requestId == null) {
            // A JSON null is rejected instead of falling back to the default.
            throw Util.unexpectedNull("requestId", "request_id", reader)
          }
          // Only bit 0 is cleared, so the mask equals 0xfffffffe exactly when the key appeared at
          // least once.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardPaymentAutomatically(
          requestId = requestId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          CardPaymentAutomatically::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 with bit 0 still set tells the defaults constructor to ignore the passed 0 and apply
      // requestId's default.
      return localConstructor.newInstance(requestId, mask0, null)
    }
  }

  /**
   * Always writes "request_id", even when it holds the default 0.
   */
  override fun toJson(writer: JsonWriter, value_: CardPaymentAutomatically?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    intAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }
}
