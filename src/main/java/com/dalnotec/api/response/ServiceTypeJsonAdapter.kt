/*
 * Converts ServiceType to and from a JSON object with the keys id, name, calculator and status.
 * fromJson reads keys in any order, skips unknown keys, throws on a JSON null for a known key, and
 * records in a bitmask which keys appeared. toJson always writes all four keys. Both directions
 * reuse the Int and String adapters fetched from Moshi once, at construction.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ServiceTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceType>() {
  /**
   * The order of these keys fixes the indices that selectName returns, and the when branches in
   * fromJson rely on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "calculator",
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Caches the reflective constructor used for partial objects; Volatile makes a reference stored
   * by one thread visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceType>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ServiceType").append(')') }

  override fun fromJson(reader: JsonReader): ServiceType {
    var localId: Int? = 0
    var localName: String? = null
    var localCalculator: String? = null
    var localStatus: Int? = 0
    // Starts with all bits set. Each known key clears its own bit (id bit 0, name bit 1,
    // calculator bit 2, status bit 3), and a bit still set later tells the constructor to use that
    // field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          localId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // calculator
          localCalculator = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("calculator", "calculator", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // status
          localStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff0.toInt()) {
      ServiceType(
          id = localId!!,
          name = localName!!,
          calculator = localCalculator!!,
          status = localStatus!!
      )
    } else {
      // Missing keys go through Kotlin's default-argument constructor, which takes the mask plus a
      // marker. For JSON holding only id and name the mask is 0xfffffffc, so calculator and status
      // take their defaults.
      val localConstructor: Constructor<ServiceType> = this.constructorRef ?:
          ServiceType::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          localId,
          localName,
          localCalculator,
          localStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServiceType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("calculator")
    stringAdapter.toJson(writer, value_.calculator)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
