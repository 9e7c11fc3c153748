/*
 * Converts a CardPayment to and from a JSON object with five string keys and one integer key.
 * fromJson reads keys in any order, stores each value in a local and clears that parameter's bit
 * in mask0. When all six were read, the constructor is called directly. Otherwise mask0 goes to
 * Kotlin's defaults constructor, found once by reflection and cached, so missing fields take their
 * declared defaults. toJson writes all six keys in a fixed order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardPayment>() {
  /**
   * The position of each name is both the index selectName returns and the mask bit for that
   * parameter: fullname is bit 0 and request_id is bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullname", "cardNumber",
      "cardCvv", "cardMonth", "cardYear", "request_id")

  /**
   * One string adapter serves all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestId")

  @Volatile
  private var constructorRef: Constructor<CardPayment>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardPayment").append(')')
    }

  override fun fromJson(reader: JsonReader): CardPayment {
    // The strings start null; when a key is missing, its bit stays set and the defaults
    // constructor replaces the null with the empty-string default.
    var cardName: String? = null
    var cardNumber: String? = null
    var cvc: String? = null
    var cardMonth: String? = null
    var cardYear: String? = null
    // Starts at 0, not null, because the defaults constructor takes a primitive int, which
    // reflection cannot unbox from null.
    var requestId: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and clearing an already cleared bit
          // changes nothing.
          cardName = stringAdapter.fromJson(reader)
          if (cardName == null) {
            // A JSON null for any key throws rather than using the default, naming both the
            // property and the JSON key.
            throw Util.unexpectedNull("cardName", "fullname", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardNumber = stringAdapter.fromJson(reader)
          if (cardNumber == null) {
            throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cvc = stringAdapter.fromJson(reader)
          if (cvc == null) {
            throw Util.unexpectedNull("cvc", "cardCvv", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cardMonth = stringAdapter.fromJson(reader)
          if (cardMonth == null) {
            throw Util.unexpectedNull("cardMonth", "cardMonth", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardYear = stringAdapter.fromJson(reader)
          if (cardYear == null) {
            throw Util.unexpectedNull("cardYear", "cardYear", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          requestId = intAdapter.fromJson(reader)
          if (requestId == null) {
            throw Util.unexpectedNull("requestId", "request_id", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared, so all six keys were read. For example, JSON with
    // only "fullname" and "request_id" clears bits 0 and 5, leaving 0xffffffde. That takes the
    // reflective path, where bits 1 to 4 give the other strings their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardPayment(
          cardName = cardName!!,
          cardNumber = cardNumber!!,
          cvc = cvc!!,
          cardMonth = cardMonth!!,
          cardYear = cardYear!!,
          requestId = requestId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          CardPayment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The arguments follow the constructor's parameter order, then the mask, then null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(cardName, cardNumber, cvc, cardMonth, cardYear, requestId,
          mask0, null)
    }
  }

  /**
   * Writing has no default handling: every property is emitted, including empty strings and a 0
   * request id.
   */
  override fun toJson(writer: JsonWriter, value_: CardPayment?) {
    if (value_ == null) {
      // Null is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.cardName)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("cardCvv")
    stringAdapter.toJson(writer, value_.cvc)
    writer.name("cardMonth")
    stringAdapter.toJson(writer, value_.cardMonth)
    writer.name("cardYear")
    stringAdapter.toJson(writer, value_.cardYear)
    writer.name("request_id")
    intAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }
}
