/*
 * Tests EarningsViewModel against a backend the test starts, with only the Koin definitions it
 * needs. logIn sets the backend address as a system property, starts Koin, logs in and stores the
 * user the view model reads its driver from. stop undoes all three. load() starts a request and
 * pumps the main looper until the state stops loading, so each check reads a finished state.
 * totals() turns the loaded rows into the four totals as strings.
 */
package com.dalnotec.goupiloto.earnings

import android.os.Looper
import com.dalnotec.api.model.calcularBalanceTotal
import com.dalnotec.api.model.calcularGananciaTotal
import com.dalnotec.api.model.calcularSaldoA
import com.dalnotec.api.model.calcularSaldoF
import com.dalnotec.api.request.Login
import com.dalnotec.core.generic.BaseApplication
import com.dalnotec.goupiloto.base.BackOfficeApiDefinition
import com.dalnotec.goupiloto.base.GouApiDefinition
import com.dalnotec.goupiloto.base.GouDatabaseDefinition
import com.dalnotec.goupiloto.base.RemoteDataSourceDefinition
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.UserDataProviderDefinition
import com.dalnotec.goupiloto.base.data.RemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * J29: what the earnings screen shows for a date range, through EarningsViewModel, the app's own
 * Koin definitions (started here, without the rest of the app) and the backend stand-in, for the
 * driver the log-in stores (Carlos, SAP-1001: trip 302 by card five days ago, 62.00; trip 301 in
 * cash two days ago, 45.50; he keeps 80 %).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EarningsViewModelTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000
    /**
     * Started when the instance is built, so its URL exists when logIn runs.
     */
    private val backend = BackendStandIn.start(0)

    @Before
    fun logIn() {
        // Set before Koin starts or anything is created, and cleared again in stop.
        System.setProperty("goupiloto.backend", backend.url())
        startKoin {
            modules(module {
                single(definition = GouDatabaseDefinition)
                single(definition = GouApiDefinition)
                single(definition = BackOfficeApiDefinition)
                single(definition = RemoteDataSourceDefinition)
                single(definition = UserDataProviderDefinition)
            })
        }
        val koin = GlobalContext.get()
        runBlocking {
            // Logs in through the app's own remote data source; the user it returns is stored for
            // the view model.
            val user = koin.get<RemoteDataSource>().login(Login(email = "carlos.mendez@correo.gt", password = "clave123"))
            koin.get<UserDataProvider>().insertUser(user)
        }
    }

    @After
    fun stop() {
        // Stopping Koin lets the next test call startKoin; starting it while it is already running
        // throws.
        stopKoin()
        backend.stop()
        System.clearProperty("goupiloto.backend")
    }

    /** Runs getEarnings and lets the main thread work until the load has ended. */
    private fun EarningsViewModel.load(start: Long, end: Long): EarningsState {
        getEarnings(start, end)
        // A 20-second cap keeps a load that never ends from hanging the test; the state is then
        // returned as it is.
        val deadline = System.currentTimeMillis() + 20_000
        while (state.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the request's thread time to run between idles.
            Thread.sleep(10)
        }
        return state.value
    }

    /**
     * The !! fails the test if no rows were loaded.
     */
    private fun totals(state: EarningsState) = state.earningList!!.let {
        listOf(it.calcularGananciaTotal(), it.calcularBalanceTotal(), it.calcularSaldoA(), it.calcularSaldoF())
    }

    @Test
    fun theRowsAndTotalsAreThoseOfTheChosenDays() {
        val vm = EarningsViewModel()
        val now = System.currentTimeMillis()

        // Seven days back covers both trips, those of five and two days ago.
        val week = vm.load(now - 7 * day, now)
        assertEquals(listOf("VJ-000302", "VJ-000301"), week.earningList!!.map { it.rideid })
        // earned 49.60 + 36.40; the card trip owes him 49.60, the cash one costs him the 9.10 commission
        assertEquals(listOf("86.0", "40.5", "49.6", "40.5"), totals(week))
        assertEquals("SAP-1001", vm.idUserSap)

        // Three days back leaves out the five-day-old card trip, so only trip 301 remains: earned
        // 36.4 and balance -9.1. The last two totals stay 49.6 and 40.5.
        val threeDays = vm.load(now - 3 * day, now)
        assertEquals(listOf("VJ-000301"), threeDays.earningList!!.map { it.rideid })
        assertEquals(listOf("36.4", "-9.1", "49.6", "40.5"), totals(threeDays))
    }

    @Test
    fun aRefusedOrFailedLoadKeepsTheLastRowsAndTellsTheDriver() {
        val vm = EarningsViewModel()
        val now = System.currentTimeMillis()
        // The week's rows, kept to compare later loads against.
        val shown = vm.load(now - 7 * day, now).earningList

        // An unknown driver code makes the backend refuse the next load.
        vm.idUserSap = "SAP-9999"
        val refused = vm.load(now - 3 * day, now)
        // The refused load keeps the previous rows and sets a message naming the code.
        assertEquals(shown, refused.earningList)
        assertEquals("Código de piloto no encontrado: SAP-9999", refused.snackString)

        // With the backend stopped the request fails, the rows stay and a general error message is
        // set.
        backend.stop()
        val failed = vm.load(now - 3 * day, now)
        assertEquals(shown, failed.earningList)
        assertEquals("Error al obtener ganancias", failed.snackString)
    }
}
