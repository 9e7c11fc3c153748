/*
 * Converts EconomicRateRequest to and from JSON with Moshi, mapping the JSON key receive_multiple
 * to the receiveMultiple property. fromJson reads the object key by key and records in a bit mask
 * whether the field arrived. It then builds the instance either directly or through the Kotlin
 * defaults constructor, which is looked up reflectively once and cached. toJson writes the same
 * single key back and rejects a null value.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EconomicRateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EconomicRateRequest>() {
  /**
   * selectName returns 0 for receive_multiple and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receive_multiple")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "receiveMultiple")

  @Volatile
  private var constructorRef: Constructor<EconomicRateRequest>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EconomicRateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): EconomicRateRequest {
    var receiveMultiple: String? = null
    // Bit 0 stays set while receive_multiple is absent, so a present field turns -1 into
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // receiveMultiple was declared non-null, so fail if 'null' was parsed.
          receiveMultiple = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveMultiple", "receive_multiple",
                  reader)
          // receiveMultiple is non-null now, so clear the corresponding mask bit.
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
      // All parameters with defaults are set, invoke the constructor directly.
      return EconomicRateRequest(
          receiveMultiple = receiveMultiple!!
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor. Use mask to find which parameters
      // are absent.
      val localConstructor: Constructor<EconomicRateRequest> = this.constructorRef ?:
          EconomicRateRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cache is shared across calls, and volatile makes it visible to other threads; a
          // race only repeats the lookup.
          this.constructorRef = it
      }
      // Bit 0 still set in the mask tells the constructor to ignore the null argument and use the
      // property's default value.
      return localConstructor.newInstance(
          receiveMultiple,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EconomicRateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("receive_multiple")
    stringAdapter.toJson(writer, value_.receiveMultiple)
    writer.endObject()
  }
}
