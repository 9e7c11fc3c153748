/*
 * Converts EarningsRes to and from JSON objects for Moshi. fromJson reads keys in any order into
 * local nullable variables and matches each key by its index in the options table. It builds the
 * object only after the whole JSON object has been consumed, and it throws if a required field is
 * null or missing. toJson writes the twelve keys in a fixed order. The three delegate adapters are
 * fetched from the Moshi instance once, at construction, and both directions share them.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningsResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsRes>() {
    /**
     * The order of these names sets the index that selectName returns, for example 0 for balance,
     * 6 for porcganancia and 11 for saldof; the when branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance", "comision",
        "descripcion", "gananciapiloto", "montoviaje", "piloto", "porcganancia", "rideid",
        "tipopago", "fecha", "saldoa", "saldof")
    /**
     * This one adapter serves every required text field; the last argument only names a field for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "balance")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "porcganancia")
    /**
     * Shared by rideid, saldoa and saldof; for these three fields a null value is kept and raises
     * no error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rideid")

    /**
     * Returns a fixed label that names the target type; 33 is only the starting buffer capacity.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("EarningsRes").append(')')
        }

    /**
     * Each field starts as null, so a required field that is still null after the loop was never
     * present in the JSON.
     */
    override fun fromJson(reader: JsonReader): EarningsRes {
        var balance: String? = null
        var comision: String? = null
        var descripcion: String? = null
        var gananciapiloto: String? = null
        var montoviaje: String? = null
        var piloto: String? = null
        var porcganancia: Int? = null
        var rideid: String? = null
        var tipopago: String? = null
        var fecha: String? = null
        var saldoa: String? = null
        var saldof: String? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails at once, inside the loop; for example
                // {"balance": null} throws here and not at the missing-field check below.
                0 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                        "balance", reader)
                1 -> comision = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comision",
                        "comision", reader)
                2 -> descripcion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descripcion",
                        "descripcion", reader)
                3 -> gananciapiloto = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("gananciapiloto", "gananciapiloto", reader)
                4 -> montoviaje = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("montoviaje",
                        "montoviaje", reader)
                5 -> piloto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("piloto",
                        "piloto", reader)
                6 -> porcganancia = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("porcganancia",
                        "porcganancia", reader)
                // There is no null check here, so a JSON null and an absent key both leave rideid
                // as null.
                7 -> rideid = nullableStringAdapter.fromJson(reader)
                8 -> tipopago = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipopago",
                        "tipopago", reader)
                9 -> fecha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fecha", "fecha",
                        reader)
                10 -> saldoa = nullableStringAdapter.fromJson(reader)
                11 -> saldof = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // The closing brace must be consumed before the result is built, so that the reader ends
        // up past this object.
        reader.endObject()
        // A required field that is still null here was absent from the object; for example, an
        // object without fecha throws a missing-property error for fecha.
        return EarningsRes(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            comision = comision ?: throw Util.missingProperty("comision", "comision", reader),
            descripcion = descripcion ?: throw Util.missingProperty("descripcion", "descripcion", reader),
            gananciapiloto = gananciapiloto ?: throw Util.missingProperty("gananciapiloto", "gananciapiloto", reader),
            montoviaje = montoviaje ?: throw Util.missingProperty("montoviaje", "montoviaje", reader),
            piloto = piloto ?: throw Util.missingProperty("piloto", "piloto", reader),
            porcganancia = porcganancia ?: throw Util.missingProperty("porcganancia",
                    "porcganancia", reader),
            rideid = rideid,
            tipopago = tipopago ?: throw Util.missingProperty("tipopago", "tipopago", reader),
            fecha = fecha ?: throw Util.missingProperty("fecha", "fecha", reader),
            saldoa = saldoa,
            saldof = saldof
        )
    }

    /**
     * Rejects a null value; to write a JSON null, a caller wraps this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EarningsRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        stringAdapter.toJson(writer, value_.balance)
        writer.name("comision")
        stringAdapter.toJson(writer, value_.comision)
        writer.name("descripcion")
        stringAdapter.toJson(writer, value_.descripcion)
        writer.name("gananciapiloto")
        stringAdapter.toJson(writer, value_.gananciapiloto)
        writer.name("montoviaje")
        stringAdapter.toJson(writer, value_.montoviaje)
        writer.name("piloto")
        stringAdapter.toJson(writer, value_.piloto)
        writer.name("porcganancia")
        // porcganancia is written as a JSON number, and the amount fields are written as quoted
        // strings, just as the model holds them.
        intAdapter.toJson(writer, value_.porcganancia)
        writer.name("rideid")
        nullableStringAdapter.toJson(writer, value_.rideid)
        writer.name("tipopago")
        stringAdapter.toJson(writer, value_.tipopago)
        writer.name("fecha")
        stringAdapter.toJson(writer, value_.fecha)
        writer.name("saldoa")
        nullableStringAdapter.toJson(writer, value_.saldoa)
        writer.name("saldof")
        nullableStringAdapter.toJson(writer, value_.saldof)
        // Keys are always written in this order, whatever order they were read in.
        writer.endObject()
    }
}
