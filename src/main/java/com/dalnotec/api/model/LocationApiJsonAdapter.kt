/*
 * Reads and writes LocationApi JSON objects that hold a routes array, parsed element by element as
 * Routes through a list adapter. fromJson skips unknown keys and records in a bit mask whether
 * routes appeared. If it did, the constructor is called directly; otherwise the defaults
 * constructor fills in the empty list.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationApiJsonAdapter(moshi: Moshi) : JsonAdapter<LocationApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  private val listOfRoutesAdapter: JsonAdapter<List<Routes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Routes::class.java), emptySet(),
      "routes")

  @Volatile
  private var constructorRef: Constructor<LocationApi>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LocationApi").append(')') }

  public override fun fromJson(reader: JsonReader): LocationApi? {
    reader.beginObject()
    var routes: List<Routes>? = null
    // Bit 0 stays set until a non-null routes value is read, so a cleared bit means routes is
    // non-null at the cast below.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for routes throws here instead of falling back to the empty-list
          // default.
          routes = listOfRoutesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes",
              "routes", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared. For {} the mask stays -1, and the reflective path
    // yields routes = listOf().
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LocationApi(
          routes = routes as List<Routes>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LocationApi> = this.constructorRef
          ?: LocationApi::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          routes,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LocationApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    listOfRoutesAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }
}
