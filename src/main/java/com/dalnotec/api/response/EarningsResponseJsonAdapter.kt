/*
 * Converts between JSON objects and EarningsResponse values through Moshi, handling one key,
 * rides, whose list goes through a Ride list adapter obtained once from the Moshi instance.
 * fromJson records in a bitmask whether rides appeared, then builds the object directly or, if
 * rides was missing, through a reflectively found constructor that is cached for later calls.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rides")

  private val listOfRideAdapter: JsonAdapter<List<Ride>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Ride::class.java), emptySet(),
        "rides")

  @Volatile
  private var constructorRef: Constructor<EarningsResponse>? = null

  /**
   * Capacity 38 is the exact length: 21 prefix characters, 16 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EarningsResponse").append(')') }

  override fun fromJson(reader: JsonReader): EarningsResponse {
    var rides: List<Ride>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rides = listOfRideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rides", "rides",
              reader)
          // Clearing bit 0 records that rides was read; an explicit JSON null throws above
          // instead.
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
    // Only bit 0 cleared, value -2, means rides arrived, so the plain constructor gets a non-null
    // list.
    if (mask0 == 0xfffffffe.toInt()) {
      return EarningsResponse(rides as List<Ride>)
    } else {
      val localConstructor = this.constructorRef ?:
          EarningsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(rides, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EarningsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rides")
    listOfRideAdapter.toJson(writer, value_.rides)
    writer.endObject()
  }
}
