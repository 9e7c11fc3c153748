/*
 * Reads and writes CancelReasons as a JSON object with the keys id, type, reason and status.
 * fromJson walks the object once. It stores each known key's value through a shared Int or String
 * adapter, clears that key's bit in a mask, and skips unknown keys. When all four bits are cleared
 * it calls the primary constructor. Otherwise it passes the mask to a default-argument
 * constructor, which it finds once by reflection and then caches. toJson always writes all four
 * keys in that fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class CancelReasonsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelReasons>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is id, 1 is type, 2 is reason and
   * 3 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "reason",
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Looked up the first time a JSON object lacks a key, then reused; volatile so other threads see
   * the cached value, and a race on first use only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CancelReasons>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CancelReasons)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CancelReasons {
    var id: Int? = 0
    var type: String? = null
    var reason: String? = null
    var status: Int? = 0
    // Starts as all ones, and reading key i clears bit i. For example, reading only id and status
    // leaves 0xfffffff6, so type and reason keep the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a present key throws instead of falling back to the default, and a
          // repeated key overwrites the earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All four properties were present, so the primary constructor can be used directly.
    return if (mask0 == 0xfffffff0.toInt()) {
      CancelReasons(
          id = id as Int,
          type = type as String,
          reason = reason as String,
          status = status as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<CancelReasons> = this.constructorRef ?:
          CancelReasons::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          type,
          reason,
          status,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CancelReasons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
