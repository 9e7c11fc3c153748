/*
 * Converts BidConfirm to and from JSON with Moshi. fromJson walks the object's keys, decodes each
 * known key with a per-type delegate adapter, and tracks in a bitmask which of the seven
 * properties were seen. If all seven were read it calls the primary constructor; otherwise it
 * calls the Kotlin default-argument constructor through reflection and caches that constructor.
 * toJson writes every property in a fixed order.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidConfirmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidConfirm>() {
  /**
   * The index of each name here is the selectName result matched in fromJson, so reordering these
   * names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dark_mode", "status", "message",
      "data", "distance_fare", "time_fare", "time")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "darkMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val tripInformationAdapter: JsonAdapter<TripInformation> =
      moshi.adapter(TripInformation::class.java, emptySet(), "data")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "distanceFare")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "time")

  @Volatile
  private var constructorRef: Constructor<BidConfirm>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BidConfirm").append(')') }

  override fun fromJson(reader: JsonReader): BidConfirm? {
    var darkMode: Boolean? = false
    var status: Boolean? = false
    var message: String? = null
    var data: TripInformation? = null
    var distanceFare: Double? = 0.0
    var timeFare:Double? = 0.0
    var time:Int? = 0
    // Starting from -1, every bit is set; bit i stays set while the property at key index i is
    // unread, and each branch clears its own bit.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values; a repeated known key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known key throws instead of falling back to the default.
          darkMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkMode",
              "dark_mode", reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          _mask0 = _mask0 and 4.inv()
        }
        3 -> {
          data = tripInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          _mask0 = _mask0 and 8.inv()
        }
        4 -> {
          distanceFare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceFare",
              "distance_fare", reader)
          _mask0 = _mask0 and 16.inv()
        }
        5 -> {
          timeFare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeFare", "time_fare",
              reader)
          _mask0 = _mask0 and 32.inv()
        }
        6 -> {
          time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
          _mask0 = _mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    return if (_mask0 == 0xffffff80.toInt()) {
      BidConfirm(
          darkMode = darkMode!!,
          status = status!!,
          message = message!!,
          data = data!!,
          distanceFare = distanceFare!!,
          timeFare = timeFare!!,
          time = time!!
      )
    } else {
      // Missing properties get their defaults through the synthetic constructor
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // The parameters are the seven property types, then an int for the mask and the marker
        // type, matching Kotlin's default-argument constructor.
        localConstructorRef = BidConfirm::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java, String::class.java, TripInformation::class.java, java.lang.Double.TYPE, java.lang.Double.TYPE, java.lang.Integer.TYPE,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Each set mask bit makes the constructor ignore the passed placeholder and use the declared
      // default, so a missing distance_fare becomes 5.25.
      localConstructorRef.newInstance(
          darkMode,
          status,
          message,
          data,
          distanceFare,
          timeFare,
          time,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BidConfirm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaults are written too, so the output always holds all seven keys in this order.
    writer.beginObject()
    writer.name("dark_mode")
    booleanAdapter.toJson(writer, value_.darkMode)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    tripInformationAdapter.toJson(writer, value_.data)
    writer.name("distance_fare")
    doubleAdapter.toJson(writer, value_.distanceFare)
    writer.name("time_fare")
    doubleAdapter.toJson(writer, value_.timeFare)
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
