/*
 * Holds one earnings entry read from JSON: amounts arrive as text, porcganancia as an integer, and
 * rideid, saldoa and saldof may be null.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsRes(
    val balance: String,

    val comision: String,

    val descripcion: String,

    val gananciapiloto: String,

    val montoviaje: String,

    val piloto: String,

    val porcganancia: Int,

    // ID del viaje
    val rideid: String?,

    val tipopago: String,

    val fecha: String,

    val saldoa: String?,

    val saldof: String?
)
