/*
 * Reads and writes Legs JSON objects with the optional keys distance and duration, both parsed by
 * one LocationData adapter that accepts null. fromJson tracks in a bit mask which keys appeared.
 * When both appeared, it calls the Legs constructor directly. Otherwise it passes the mask to
 * Kotlin's defaults constructor, so absent fields take their declared defaults.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegsJsonAdapter(moshi: Moshi) : JsonAdapter<Legs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration")

  private val nullableLocationDataAdapter: JsonAdapter<LocationData?> =
      moshi.adapter(LocationData::class.java, emptySet(), "distance")

  @Volatile
  private var constructorRef: Constructor<Legs>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Legs").append(')') }

  public override fun fromJson(reader: JsonReader): Legs? {
    reader.beginObject()
    var distance: LocationData? = null
    var duration: LocationData? = null
    // All bits start set; bit 0 is cleared when distance is read and bit 1 when duration is read,
    // even if the value read was JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distance = nullableLocationDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          duration = nullableLocationDataAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. If only distance
    // was present, the mask stays 0xfffffffe, and the still-set bit 1 makes duration take its
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Legs(
          distance = distance,
          duration = duration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Legs> = this.constructorRef
          ?: Legs::class.java.getDeclaredConstructor(LocationData::class.java,
          LocationData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter that follows the mask.
      localConstructor.newInstance(
          distance,
          duration,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Legs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    nullableLocationDataAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    nullableLocationDataAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
