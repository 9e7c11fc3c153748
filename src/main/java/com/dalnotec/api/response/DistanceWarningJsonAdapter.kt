/*
 * Converts DistanceWarning to and from JSON with the keys "distance" and "show", using a String
 * adapter and a Boolean adapter from Moshi. fromJson skips unknown keys and clears one mask bit
 * for each known key it reads. With both keys present it calls the constructor directly. Otherwise
 * a reflectively found constructor receives the mask and fills absent fields with their defaults,
 * "" and false; that constructor is kept in constructorRef after the first lookup. toJson writes
 * distance, then show.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DistanceWarningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistanceWarning>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distance",
      "show")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distance")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "show")

  @Volatile
  private var constructorRef: Constructor<DistanceWarning>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DistanceWarning").append(')') }

  override fun fromJson(reader: JsonReader): DistanceWarning {
    var distance: String? = null
    var show: Boolean? = false
    // Bit 0 tracks distance and bit 1 tracks show; a set bit means the key was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for either key throws instead of being stored, since both properties are
          // non-null.
          show = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with only "show" leaves 0xfffffffe, not 0xfffffffc, so the reflective path gives
    // distance its default "".
    if (mask0 == 0xfffffffc.toInt()) {
      return DistanceWarning(
        distance = distance!!,
        show = show!!
      )
    }
    val localConstructor: Constructor<DistanceWarning> = this.constructorRef ?:
        DistanceWarning::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      distance,
      show,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DistanceWarning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    stringAdapter.toJson(writer, value_.distance)
    writer.name("show")
    booleanAdapter.toJson(writer, value_.show)
    writer.endObject()
  }
}
