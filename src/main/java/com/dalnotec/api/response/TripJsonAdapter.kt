/*
 * Converts Trip objects to and from JSON objects with Moshi, in the shape of a generated adapter.
 * fromJson matches each key against a fixed name table, reads the value with a per-type delegate
 * adapter and clears one bit of a mask for each field it sees. That mask then picks between the
 * plain Trip constructor and a defaults constructor found by reflection and cached for later
 * calls. toJson writes the nine properties with the same delegates under the same keys, so both
 * directions rely on one key table and one set of adapters.
 */
package com.dalnotec.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripJsonAdapter(moshi: Moshi) : JsonAdapter<Trip>() {

    /**
     * Caches the defaults constructor. It is volatile so that a lookup made on one thread is seen
     * by others; two threads racing on the first call may both look it up, and either result is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<Trip>? = null
    /**
     * Each name's position is the index selectName returns and the when branches in fromJson match
     * on, so reordering this list means renumbering those branches; the key detalles_institucion
     * fills the institution property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dark_mode", "payment", "detalles_institucion", "requests", "distance_fare", "base_fare", "time_fare", "time")
    /**
     * Shared by id and time; doubleAdapter below likewise serves both distance_fare and time_fare.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "darkMode")
    private val nullablePaymentResponseAdapter: JsonAdapter<PaymentResponse?> = moshi.adapter(PaymentResponse::class.java, emptySet(), "payment")
    private val nullableInstitutionAdapter: JsonAdapter<Institution?> = moshi.adapter(Institution::class.java, emptySet(), "institution")
    private val nullableTripInformationAdapter: JsonAdapter<TripInformation?> = moshi.adapter(TripInformation::class.java, emptySet(), "requests")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "distanceFare")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "baseFare")

    /**
     * The capacity of 26 equals the length of the fixed text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Trip)") }

    /**
     * Unknown keys are skipped. A JSON null for id, dark_mode, a fare or time throws a
     * JsonDataException naming both the property and the key, while payment, institution and
     * requests accept null. A key repeated in the input keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): Trip {
        var id: Int? = 0
        var darkMode: Boolean? = false
        var payment: PaymentResponse? = null
        var institution: Institution? = null
        var requests: TripInformation? = null
        var distanceFare: Double? = 0.0
        var baseFare: Float? = 0.0f
        var timeFare: Double? = 0.0
        var time: Int? = 0
        // Starts with every bit set; bit n is cleared when the key at options index n is read, so
        // a bit still set marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    darkMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkMode", "dark_mode", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    payment = nullablePaymentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    institution = nullableInstitutionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    requests = nullableTripInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    distanceFare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceFare", "distance_fare", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    baseFare = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseFare", "base_fare", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    timeFare = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeFare", "time_fare", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has only the low nine bits clear, which means all nine keys were read.
        // Example: input with only id and time clears bits 0 and 8, leaving 0xfffffefe, so the
        // defaults constructor runs with that mask and Trip takes its own defaults for the other
        // seven, ignoring the initial values of the local variables.
        return if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Trip(
                id = id!!,
                darkMode = darkMode!!,
                payment = payment,
                institution = institution,
                requests = requests,
                distanceFare = distanceFare!!,
                baseFare = baseFare!!,
                timeFare = timeFare!!,
                time = time!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (invoked if any parameter has a default value)
            val localConstructor: Constructor<Trip> = this.constructorRef ?:
                Trip::class.java.getDeclaredConstructor(Int::class.java, Boolean::class.java,
                    PaymentResponse::class.java, Institution::class.java, TripInformation::class.java,
                    Double::class.java, Float::class.java, Double::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the parameter list of the lookup above: the nine properties, then
            // the mask as the extra Int, then null for the marker parameter.
            localConstructor.newInstance(
                id,
                darkMode,
                payment,
                institution,
                requests,
                distanceFare,
                baseFare,
                timeFare,
                time,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes each property under the key fromJson reads for it, in the same order as the options
     * table, using the same delegate adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: Trip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("dark_mode")
        booleanAdapter.toJson(writer, value_.darkMode)
        writer.name("payment")
        nullablePaymentResponseAdapter.toJson(writer, value_.payment)
        writer.name("detalles_institucion")
        nullableInstitutionAdapter.toJson(writer, value_.institution)
        writer.name("requests")
        nullableTripInformationAdapter.toJson(writer, value_.requests)
        writer.name("distance_fare")
        doubleAdapter.toJson(writer, value_.distanceFare)
        writer.name("base_fare")
        floatAdapter.toJson(writer, value_.baseFare)
        writer.name("time_fare")
        doubleAdapter.toJson(writer, value_.timeFare)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
