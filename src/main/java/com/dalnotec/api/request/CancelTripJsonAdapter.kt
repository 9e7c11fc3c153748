/*
 * Converts a CancelTrip to and from a JSON object whose only key, "id", holds an integer. fromJson
 * reads keys in any order and records in a bit mask which constructor parameters were present. It
 * then either calls the constructor directly or goes through Kotlin's defaults constructor, so
 * absent values take their declared defaults. toJson always writes the key.
 */
package com.dalnotec.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelTripJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelTrip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CancelTrip>? = null

  /**
   * The result is fixed text and does not depend on the adapted value.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CancelTrip").append(')')
    }

  override fun fromJson(reader: JsonReader): CancelTrip {
    // Starts at 0 rather than null because the defaults constructor takes a primitive int, and
    // reflection cannot unbox null into it.
    var id: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // Clearing bit 0 marks id as read; a repeated key overwrites id and clears the same bit
          // again.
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
    // For {"id": 7} mask0 ends at 0xfffffffe and the direct call is taken; for {} it stays -1, so
    // bit 0 tells the defaults constructor to use id's default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CancelTrip(
          id = id!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          CancelTrip::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Only caches the lookup; a race between threads at worst repeats it and stores the same
          // constructor.
          this.constructorRef = it
        }
      // The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(id, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelTrip?) {
    if (value_ == null) {
      // Null values are rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
