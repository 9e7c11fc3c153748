/*
 * Converts UpdatePaymentMode to and from a JSON object keyed "request_id" and "payment_mode".
 * fromJson records the keys it finds in a bit mask. When both keys arrive it calls the constructor
 * directly. When either is absent it calls the synthetic defaults constructor, looked up once and
 * kept in constructorRef, so the class defaults fill the gaps. toJson writes both keys every time.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePaymentModeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePaymentMode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request_id", "payment_mode")

  /**
   * A single String adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  @Volatile
  private var constructorRef: Constructor<UpdatePaymentMode>? = null

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdatePaymentMode").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePaymentMode? {
    var requestId: String? = null
    var paymentMode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null throws JsonDataException naming both the property and the key, and a
          // duplicate key replaces the first value.
          requestId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "request_id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          paymentMode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMode", "payment_mode", reader)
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
    // For example, a body with only "request_id" clears bit 0 alone, which leaves -2 instead of
    // -4. The defaults constructor then gets paymentMode as null with bit 1 set and uses the
    // default "".
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdatePaymentMode(
          requestId = requestId!!,
          paymentMode = paymentMode!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdatePaymentMode> = this.constructorRef ?:
          UpdatePaymentMode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so that later decodes skip the reflective lookup.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          requestId,
          paymentMode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePaymentMode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    this.stringAdapter.toJson(writer, value_.requestId)
    writer.name("payment_mode")
    this.stringAdapter.toJson(writer, value_.paymentMode)
    writer.endObject()
  }
}
