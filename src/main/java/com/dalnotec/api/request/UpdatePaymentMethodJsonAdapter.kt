/*
 * Converts UpdatePaymentMethod to and from a JSON object with the keys "id" and "status", where
 * "status" carries paymentMode. fromJson clears one bit of a mask for each key it reads. When both
 * keys are present it calls the constructor directly. Otherwise it calls the synthetic defaults
 * constructor, kept in constructorRef after the first lookup, which fills in the absent values.
 * toJson writes both keys, always in the same order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePaymentMethod>() {
  /**
   * The position of each key here is the number selectName returns below, so reordering the keys
   * changes which branch handles each one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMode")

  @Volatile
  private var constructorRef: Constructor<UpdatePaymentMethod>? = null

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdatePaymentMethod").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePaymentMethod? {
    // Starts at 0 rather than null because the defaults constructor takes a primitive int, which
    // reflection cannot fill from null when "id" is absent.
    var id: Int? = 0
    var paymentMode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null throws JsonDataException instead of falling back to the default, and a
          // repeated key replaces the earlier value.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          paymentMode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMode", "status", reader)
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
    // Clearing both bits of -1 leaves 0xfffffffc (-4). If only "id" was read, mask0 is -2, so bit
    // 1 stays set and the constructor gives paymentMode its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdatePaymentMethod(
          id = id!!,
          paymentMode = paymentMode!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdatePaymentMethod> = this.constructorRef ?:
          UpdatePaymentMethod::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          paymentMode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.paymentMode)
    writer.endObject()
  }
}
