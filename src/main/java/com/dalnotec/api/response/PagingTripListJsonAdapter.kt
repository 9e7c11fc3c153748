/*
 * Converts PagingTripList to and from JSON with Moshi. fromJson walks the object key by key, hands
 * each value to a nested adapter and clears one bit of a mask per key seen. It then builds the
 * result through the primary constructor, or through Kotlin's default-argument constructor, which
 * is found by reflection and cached. toJson always writes both keys.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagingTripListJsonAdapter(moshi: Moshi) : JsonAdapter<PagingTripList>() {
  /**
   * The order fixes the indexes selectName returns: 0 for data, 1 for last_page, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "last_page")

  private val listOfTripListAdapter: JsonAdapter<List<TripList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TripList::class.java),
      emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lastPage")

  @Volatile
  private var constructorRef: Constructor<PagingTripList>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PagingTripList").append(')') }

  override fun fromJson(reader: JsonReader): PagingTripList {
    var data_: List<TripList>? = null
    var lastPage: Int? = 0
    // All bits are set at first, and reading data clears bit 0 while reading last_page clears bit
    // 1. Any bit still set tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the empty-list default.
          data_ = listOfTripListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPage",
              "last_page", reader)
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
    // Every property was read, so the primary constructor can be used directly.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return PagingTripList(
          data = data_ as List<TripList>,
          lastPage = lastPage as Int
      )
    }
    val localConstructorRef = this.constructorRef
    // The lookup runs once and the constructor is kept in the volatile field. A thread that races
    // it may look it up again, with the same result.
    val constructorRef: Constructor<PagingTripList> =
        localConstructorRef ?: PagingTripList::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: {"data":[]} leaves mask0 at -2, so the placeholder lastPage 0 is ignored and the
    // object gets lastPage 1. A missing data likewise passes null, which is replaced by
    // emptyList().
    return constructorRef.newInstance(data_, lastPage, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PagingTripList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTripListAdapter.toJson(writer, value_.data)
    writer.name("last_page")
    intAdapter.toJson(writer, value_.lastPage)
    writer.endObject()
  }
}
