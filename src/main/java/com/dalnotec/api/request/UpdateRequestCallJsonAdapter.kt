/*
 * Converts UpdateRequestCall to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against options by index, parses it with the string, double or float adapter and
 * clears that field's bit in mask0. When every field was present it calls the constructor
 * directly; otherwise it passes the mask to the Kotlin defaults constructor, found by reflection
 * once and cached in constructorRef. toJson writes all eight fields in declaration order.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateRequestCallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateRequestCall>() {
  /**
   * The index of each name is what selectName returns, so this order must match the when branches:
   * 0 is fecha_hora_enlace and 7 is totalTrip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fecha_hora_enlace",
      "status", "_method", "latitude", "longitude", "distance", "wait_time", "totalTrip")

  /**
   * One String adapter is reused for dateTimeLink, status, method and totalTrip.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTimeLink")

  /**
   * Shared by latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  /**
   * Shared by distance and waitTime.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "distance")

  @Volatile
  private var constructorRef: Constructor<UpdateRequestCall>? = null

  /**
   * Capacity 39 is the exact length of the text: 21 for the prefix, 17 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateRequestCall").append(')') }

  override fun fromJson(reader: JsonReader): UpdateRequestCall? {
    var dateTimeLink: String? = null
    var status: String? = null
    var method: String? = null
    // Primitive locals start at zero so the defaults constructor always receives a real number;
    // the mask still makes it use the declared default.
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var distance: Float? = 0f
    var waitTime: Float? = 0f
    var totalTrip: String? = null
    // All 32 bits start set; bits 0 to 7 stand for the eight parameters in declaration order, and
    // a cleared bit means the JSON supplied that value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 when no name matches.
      when (reader.selectName(this.options)) {
        0 -> {
          dateTimeLink = this.stringAdapter.fromJson(reader)
          if (dateTimeLink == null) {
            // An explicit JSON null is rejected instead of falling back to the default.
            throw Util.unexpectedNull("dateTimeLink", "fecha_hora_enlace", reader)
          }
          // For example, -1 and 1.inv() gives 0xFFFFFFFE, marking only dateTimeLink as present; a
          // duplicate key overwrites the value and clears the same bit again.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = this.stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          method = this.stringAdapter.fromJson(reader)
          if (method == null) {
            throw Util.unexpectedNull("method", "_method", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          latitude = this.doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          longitude = this.doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          distance = this.floatAdapter.fromJson(reader)
          if (distance == null) {
            throw Util.unexpectedNull("distance", "distance", reader)
          }
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          waitTime = this.floatAdapter.fromJson(reader)
          if (waitTime == null) {
            throw Util.unexpectedNull("waitTime", "wait_time", reader)
          }
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          totalTrip = this.stringAdapter.fromJson(reader)
          if (totalTrip == null) {
            throw Util.unexpectedNull("totalTrip", "totalTrip", reader)
          }
          mask0 = mask0 and 128.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object.
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every local is non-null and the !!
    // checks cannot fail. If totalTrip is absent, bit 7 stays set, mask0 is 0xffffff80 and the
    // reflective path runs.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateRequestCall(
          dateTimeLink = dateTimeLink!!,
          status = status!!,
          method = method!!,
          latitude = latitude!!,
          longitude = longitude!!,
          distance = distance!!,
          waitTime = waitTime!!,
          totalTrip = totalTrip!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<UpdateRequestCall> = this.constructorRef ?:
          UpdateRequestCall::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Later calls with missing fields reuse this constructor instead of looking it up again.
        this.constructorRef = it
      }
      // Arguments follow parameter order; mask0 then tells the constructor which parameters take
      // their declared defaults, and null fills the marker slot.
      localConstructor.newInstance(
          dateTimeLink,
          status,
          method,
          latitude,
          longitude,
          distance,
          waitTime,
          totalTrip,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateRequestCall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even one still holding its default.
    writer.beginObject()
    writer.name("fecha_hora_enlace")
    this.stringAdapter.toJson(writer, value_.dateTimeLink)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("_method")
    this.stringAdapter.toJson(writer, value_.method)
    writer.name("latitude")
    this.doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    this.doubleAdapter.toJson(writer, value_.longitude)
    writer.name("distance")
    this.floatAdapter.toJson(writer, value_.distance)
    writer.name("wait_time")
    this.floatAdapter.toJson(writer, value_.waitTime)
    writer.name("totalTrip")
    this.stringAdapter.toJson(writer, value_.totalTrip)
    writer.endObject()
  }
}
