/*
 * Each test gets a new in-memory Room database, since JUnit builds a new instance of the class for
 * every test, and the database is closed after the test. Rows are written through a DAO or through
 * LocalDataSource and read back through the other, and the results are compared with data-class
 * equality. Nothing is shared between tests, so every test starts from empty tables.
 */
package com.dalnotec.goupiloto.base.data

import androidx.room.Room
import com.dalnotec.api.model.AmountTracking
import com.dalnotec.api.model.SendCodeTimer
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.Service
import com.dalnotec.api.response.ServiceType
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation
import com.dalnotec.api.response.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the jobs keep in Room, written and read back through the app's DAOs and LocalDataSource. */
@RunWith(RobolectricTestRunner::class)
class LocalDataSourceTest {

    /**
     * Main-thread queries are allowed so the DAO calls can run directly on the test thread inside
     * runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GouDatabase::class.java)
        .allowMainThreadQueries().build()
    private val local = LocalDataSource(db)

    @After
    fun close() = db.close()

    @Test
    fun theLoggedInUserIsKeptWholeAndAlone() = runBlocking {
        val user = User(7, "Ana", "Lopez", "ana@example.com", mobile = "55501234", accessToken = "tok",
            idUserSap = "SAP7", service = Service(1, 7, 2, "active", "P-123", "Corolla", ServiceType(2, "Sedan", "km", 1)))
        // A different user goes in first. getUser must still return the second one field for
        // field, including its nested service and service type.
        db.userDao().insertUser(User(3, "Old"))
        db.userDao().insertUser(user)
        assertEquals(user, db.userDao().getUser())
    }

    @Test
    fun aTripIsStoredWithItsRequestAndInstitutionAndReadBack() = runBlocking {
        val request = TripInformation(id = 41, bookingId = "GOU41", status = "Started", sAddress = "Zona 1",
            sLatitude = 14.6, dLongitude = -90.5, type_priority = "alta", distance = 3.5f)
        val trip = Trip(9, darkMode = true, institution = Institution(5, "Banco"), requests = request)
        // The trip, its request and its institution are stored together.
        local.insertTrip(trip, true)

        val stored = local.getTripLocal()!!
        // The stored request only equals the original with tripId set to 9, the trip's id. The
        // institution gets the same link as its third field, so storing fills in the link to the
        // trip.
        assertEquals(request.copy(tripId = 9), stored.tripInformation)
        assertEquals(Institution(5, "Banco", 9), stored.institution)
        assertEquals(request.copy(tripId = 9), local.getTripInformationData().first())

        // Clearing removes the stored trip. Both the one-shot read and the first value of the flow
        // then come back null.
        local.clearTripRequest()
        assertNull(local.getTripLocal())
        assertNull(local.getTripInformationData().first())
    }

    @Test
    fun theSmsCodeTimerIsReadUpdatedAndReadAgain() = runBlocking {
        assertNull(local.getSendCodeTimer(1))
        local.insertSendCodeTimer(SendCodeTimer(1, 1000L, 1, 1000L))
        // Updating replaces the row with key 1. The second and third fields change from 1000 and 1
        // to 61000 and 2, while the last field keeps 1000.
        local.updateSendCodeTimer(SendCodeTimer(1, 61_000L, 2, 1000L))
        assertEquals(SendCodeTimer(1, 61_000L, 2, 1000L), local.getSendCodeTimer(1))
    }

    @Test
    fun theTaximeterTotalsOfATripComeFromItsTrackingRowAndFallBackToZero() = runBlocking {
        // The row for trip 12 holds the amount 35.5, a start time and 2500 of distance. Each
        // getter below reads one of these, and the amount comes back as a Double.
        db.amountTrackingDao().insert(AmountTracking(12, 35.5f, 1_700_000_000_000L, 2500f, true))
        assertEquals(2500f, local.getKmsTraveled(12))
        assertEquals(1_700_000_000_000L, local.getTripStartTime(12))
        assertEquals(35.5, local.getCurrentAmount(12), 0.0)
        // Trip 13 has no tracking row, so its start time falls back to 0 and does not throw.
        assertEquals(0L, local.getTripStartTime(13))

        // With the table cleared, distance and amount for trip 12 fall back to zero as well.
        local.clearAmountTracking()
        assertEquals(0f, local.getKmsTraveled(12))
        assertEquals(0.0, local.getCurrentAmount(12), 0.0)
    }
}
