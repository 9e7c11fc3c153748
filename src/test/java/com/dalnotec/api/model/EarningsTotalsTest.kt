/*
 * Feeds three earnings rows, and then none, to the list totals. The ganancia and balance strings
 * add up: 10.5 + 4.5 + 5 = 20.0 and 3.0 − 1.5 + 2 = 3.5. The two saldo columns take the last
 * non-null value, so "120" becomes "120.0" and saldof stays "110.5". An empty list gives "0.0" for
 * all four.
 */
package com.dalnotec.api.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The earnings screen's totals (J29) over the rows the earnings endpoint returns. */
class EarningsTotalsTest {

    private fun row(ganancia: String, balance: String, saldoa: String?, saldof: String?) =
        EarningsRes(balance, "1.0", "viaje", ganancia, "20.0", "piloto", 80, "7", "Efectivo",
            "2024-05-01", saldoa, saldof)

    @Test
    fun gainAndBalanceAddUpWhileTheBalancesKeepTheLastGivenValue() {
        val rows = listOf(
            row("10.5", "3.0", "100.0", "110.5"),
            row("4.5", "-1.5", null, null),
            row("5", "2", "120", null)
        )
        assertEquals("20.0", rows.calcularGananciaTotal())
        assertEquals("3.5", rows.calcularBalanceTotal())
        assertEquals("120.0", rows.calcularSaldoA())
        assertEquals("110.5", rows.calcularSaldoF())

        val none = emptyList<EarningsRes>()
        assertEquals(listOf("0.0", "0.0", "0.0", "0.0"), listOf(none.calcularGananciaTotal(),
            none.calcularBalanceTotal(), none.calcularSaldoA(), none.calcularSaldoF()))
    }
}
