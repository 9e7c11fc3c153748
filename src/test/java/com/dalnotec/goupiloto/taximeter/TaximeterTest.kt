package com.dalnotec.goupiloto.taximeter

import android.location.Location
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.TripTest
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.data.RemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J15: the taximeter during a trip: fare = base + km × distance fare + minutes × time fare, never below the stored amount. */
@RunWith(RobolectricTestRunner::class)
class TaximeterTest : TripTest() {

    /**
     * Trip 101's meter row. It is null until the passenger is picked up.
     */
    private fun meter() = runBlocking { GlobalContext.get().get<GouDatabase>().amountTrackingDao().getAmountTracking(101) }

    /** A fix while the meter runs, once the meter has taken it. */
    private fun meteredFix(lat: Double, lng: Double) {
        gpsFix(lat, lng)
        // The meter consumes fixes through this flow, so waiting here keeps a later fix or the
        // drop from overtaking this one.
        idleUntil("the meter") { FlowProvider.sendCurrentLocation.value?.latitude == lat }
    }

    private fun pickUp() {
        acceptTrip101()
        tap(R.id.btnStatus)
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        tap(R.id.btnStatus)
        // drop() reads tripStartTime, so the meter row must exist before this returns.
        idleUntil("picked up") { statusButton() == host.activity.getString(R.string.tap_when_dropped) && meter() != null }
    }

    /**
     * Drops the passenger and reads the trip back from the backend: distance (km) and fare; with
     * the seconds the meter ran, from its start to the drop.
     */
    private fun drop(): Triple<Float, Double, Long> {
        // This is measured before the tap, so the meter ran at least this long. The fare charges
        // whole minutes.
        val seconds = (System.currentTimeMillis() - meter()!!.tripStartTime) / 1000
        tap(R.id.btnStatus)
        idleUntil("dropped") { host.backend.tripStatus(101) == "DROPPED" }
        val trip = runBlocking { GlobalContext.get().get<RemoteDataSource>().makeTripRequest() }
        return Triple(trip.requests!!.distance, trip.payment!!.total, seconds)
    }

    private fun metres(a: Pair<Double, Double>, b: Pair<Double, Double>): Float {
        val result = FloatArray(1)
        Location.distanceBetween(a.first, a.second, b.first, b.second, result)
        return result[0]
    }

    @Test
    fun theFareIsBasePlusKilometresPlusMinutesAtTheTripsFares() {
        pickUp()
        val start = 14.5996 to -90.5141
        val end = 14.6100 to -90.5141
        meteredFix(start.first, start.second)
        // the meter started two and a half minutes before the next fix and the drop
        runBlocking {
            val dao = GlobalContext.get().get<GouDatabase>().amountTrackingDao()
            dao.insert(dao.getAmountTracking(101)!!.apply { tripStartTime -= 150_000 })
        }
        meteredFix(end.first, end.second)
        val (km, total, seconds) = drop()
        // seconds is a Long, so seconds / 60 counts whole minutes. For example, 150 s gives 2, and
        // about 1.157 km gives 10 + 6.07 + 1.40 = 17.47.
        val expectedKm = metres(start, end) / 1000
        assertEquals(expectedKm, km, 0.01f)
        assertTrue("$seconds s", seconds >= 150)
        // service type 1 (seed): base 10.00, 5.25 a km, 0.70 a whole minute
        assertEquals(10.0 + expectedKm * 5.25 + (seconds / 60) * 0.70, total, 0.03)
    }

    @Test
    fun aPausedMeterCountsNoDistance() {
        pickUp()
        meteredFix(14.5996, -90.5141)
        tap(R.id.toggleT)
        assertEquals(TaximeterState.OnPause, FlowProvider.taximeterState.value)
        meteredFix(14.6100, -90.5141)
        tap(R.id.toggleT)
        meteredFix(14.6101, -90.5141)
        meteredFix(14.6150, -90.5141)
        val (km, _, _) = drop()
        // The expected distance leaves out the 11 m from 14.6100 to 14.6101, which is more than
        // the 10 m tolerance. So the first fix after resuming only sets a new start.
        assertEquals(metres(14.6101 to -90.5141, 14.6150 to -90.5141) / 1000, km, 0.01f)
    }

    @Test
    fun theFareNeverDropsBelowTheAmountTheMeterStored() {
        pickUp()
        meteredFix(14.5996, -90.5141)
        runBlocking {
            val dao = GlobalContext.get().get<GouDatabase>().amountTrackingDao()
            // 99.5 is far above what base, distance and time reach here, so the total can only
            // come from the stored amount.
            dao.insert(dao.getAmountTracking(101)!!.apply { amount = 99.5f })
        }
        val (_, total, _) = drop()
        assertEquals(99.5, total, 0.001)
    }
}
