/*
 * Converts InstantRideResponse to and from JSON by walking the token stream directly. fromJson
 * matches each key against a fixed options table, hands each value to a per-type Moshi adapter,
 * and clears one mask bit for every key it sees. The final mask decides between the plain
 * constructor and the Kotlin default-arguments constructor. toJson writes all seven keys in
 * declaration order. The only shared state is a reflective constructor that is looked up lazily
 * and then cached.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstantRideResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstantRideResponse>() {
    /**
     * The index order here is the contract for the when branches in fromJson: 0 is dark_mode and 6
     * is time, so reordering one side without the other sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dark_mode",
            "status", "message", "data", "distance_fare", "time_fare", "time")

    /**
     * Shared by darkMode and status, just as doubleAdapter serves both fare fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "darkMode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val tripInformationAdapter: JsonAdapter<TripInformation> =
            moshi.adapter(TripInformation::class.java, emptySet(), "data")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "distanceFare")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<InstantRideResponse>? = null

    override fun fromJson(reader: JsonReader): InstantRideResponse {
        var darkMode = false
        var status = false
        var message: String? = null
        var data_: TripInformation? = null
        var distanceFare = 0.0
        var timeFare = 0.0
        var time = 0
        // Starts with every bit set. Bit i is cleared when options index i is read, so a bit still
        // set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those keys are skipped along with
            // their values so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // because the property type is non-null.
                    darkMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkMode",
                            "dark_mode", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "message", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    data_ = tripInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_", "data", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    distanceFare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "distanceFare", "distance_fare", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    timeFare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timeFare", "time_fare", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys arrived. For example, if
        // only time is missing, bit 6 stays set and the mask is -64.
        if (mask0 == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            return InstantRideResponse(darkMode, status, message!!, data_!!, distanceFare,
                    timeFare, time)
        } else {
            // Some values are missing, so the synthetic constructor fills in their defaults
            val localConstructor: Constructor<InstantRideResponse> = this.constructorRef ?:
            InstantRideResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                    Boolean::class.java, String::class.java, TripInformation::class.java,
                    Double::class.java, Double::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's layout: the seven values, then the
            // mask, then null for the marker. message and data_ can be null here only when their
            // mask bits make the constructor substitute defaults.
            return localConstructor.newInstance(darkMode, status, message, data_, distanceFare,
                    timeFare, time, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InstantRideResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, so the output always has all seven keys.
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

    /**
     * The capacity of 41 is exactly the length of the resulting label.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InstantRideResponse").append(')') }
}
