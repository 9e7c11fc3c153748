@file:JvmName("EarningsResKt")

package com.dalnotec.api.model

// Devuelve el último saldo A no nulo de la lista
fun List<EarningsRes>.calcularSaldoA(): String {
    // An empty list, or one where every saldoa is null, returns "0.0".
    var currentSaldoA = 0.0
    this.forEach {
        if (it.saldoa != null)
            // A non-numeric string throws NumberFormatException; a later non-null entry overwrites
            // earlier ones.
            currentSaldoA = it.saldoa.toDouble()
    }

    return currentSaldoA.toString()
}

// Devuelve el último saldo F no nulo de la lista
fun List<EarningsRes>.calcularSaldoF(): String {
    // Same rule as saldoa: empty or all-null gives "0.0".
    var currentSaldoF = 0.0
    this.forEach {
        if (it.saldof != null)
            currentSaldoF = it.saldof.toDouble()
    }

    return currentSaldoF.toString()
}

/**
 * Sums every gananciapiloto, e.g. "10.5" and "4.5" give "15.0"; any unparsable value throws.
 */
fun List<EarningsRes>.calcularGananciaTotal(): String {
    var ganancia = 0.0
    this.forEach {
        ganancia += it.gananciapiloto.toDouble()
    }

    return ganancia.toString()
}

/**
 * Same summing rule over balance; an empty list gives "0.0".
 */
fun List<EarningsRes>.calcularBalanceTotal(): String {
    var balanceTotal = 0.0
    this.forEach {
        balanceTotal += it.balance.toDouble()
    }

    return balanceTotal.toString()
}
