/*
 * Covers creating an instant ride for a passenger met on the street from the drawer, including the
 * checks on the phone, corporate code and voucher and a backend refusal. openInstantRide gives the
 * phone a GPS position in Escuintla and opens the screen from Home's drawer. fill enters a phone
 * and a payment option and taps create. backendTrip then reads the driver's current trip straight
 * from the backend over HTTP with the app's token, so the checks see what the backend stored and
 * not what the screen shows.
 */
package com.dalnotec.goupiloto.instant_ride

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** J34: create an instant ride for a passenger met on the street, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class InstantRideTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /**
     * Opens the drawer from Home's menu button; the item shows while no trip is on. The phone's GPS
     * has a fix in Escuintla, where no open trip is near to be offered.
     */
    private fun openInstantRide() {
        val gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // simulateLocation stores the reading as the last known location and also passes it to any
        // listeners.
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 14.305
            longitude = -90.785
            time = System.currentTimeMillis()
        })
        host.openHome()
        val menu = host.openDrawer()
        assertTrue(menu.findItem(R.id.nav_instant_ride).isVisible)
        menu.performIdentifierAction(R.id.nav_instant_ride, 0)
        host.waitFor(R.id.instant_ride_fragment)
    }

    private fun fill(phone: String, payment: Int = 0, corporate: String = "", voucher: String = "") {
        // Clears old dialogs so host.alertMessage reads the alert from this submit.
        ShadowDialog.reset()
        host.activity.findViewById<Spinner>(R.id.method_payments).setSelection(payment)
        // Runs the spinner's selection handling before the fields are typed, so the corporate
        // inputs exist and are shown when needed.
        shadowOf(Looper.getMainLooper()).idle()
        host.activity.findViewById<EditText>(R.id.phone).setText(phone)
        // Spinner position 2 is the corporate option, the only one that needs the corporate code
        // and voucher. The default 0 creates a CASH trip.
        if (payment == 2) {
            host.activity.findViewById<EditText>(R.id.corporate_code_input).setText(corporate)
            host.activity.findViewById<EditText>(R.id.voucher_code_input).setText(voucher)
        }
        host.activity.findViewById<View>(R.id.create_instant_ride).performClick()
    }

    /** The driver's current trip as the backend holds it. */
    private fun backendTrip(): JSONObject {
        // Sends a GET to the backend's current-trip path with a Bearer header. getJSONObject
        // throws if the reply has no "requests" object.
        val connection = URL(host.backend.url() + "api/v4/provider/trip").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + Pref.authToken)
        return JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("requests")
    }

    @Test
    fun aDriverCreatesAnInstantRidePaidInCash() {
        openInstantRide()
        fill("55512345")
        host.waitFor(R.id.home_fragment)
        val trip = backendTrip()
        // The new ride gets id 304 and starts as PICKEDUP, since the passenger is already in the
        // car.
        assertEquals(304, trip.getInt("id"))
        assertEquals("PICKEDUP", host.backend.tripStatus(304))
        assertEquals(1, trip.getInt("is_instant_ride"))
        assertEquals("55512345", trip.getString("mobile_cliente"))
        assertEquals("CASH", trip.getString("payment_mode"))
        // picked up where the driver stands
        assertEquals(14.305, trip.getDouble("s_latitude"), 0.0001)
        assertEquals(-90.785, trip.getDouble("s_longitude"), 0.0001)
        // while the trip runs, the drawer offers no other instant ride
        host.waitUntil("the trip at Home") { !Pref.getNavVisibility() }
        assertFalse(host.openDrawer().findItem(R.id.nav_instant_ride).isVisible)
    }

    @Test
    fun thePhoneAndTheCorporateFieldsAreChecked() {
        openInstantRide()
        val resources = host.activity.resources
        fill("")
        // An empty phone and a seven-digit phone give different alerts.
        assertEquals(resources.getString(R.string.invalid_phone_number), host.alertMessage())
        fill("5551234")
        assertEquals(resources.getString(R.string.invalid_phone_number_length), host.alertMessage())
        fill("55512345", payment = 2)
        // Choosing position 2 reveals the corporate fields. With no corporate code typed, that is
        // the first thing checked.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.corporate_container).visibility)
        assertEquals("Debe ingresar codigo corporativo, recuerda agregar '-'", host.alertMessage())
        fill("55512345", payment = 2, corporate = "MAYA01")
        assertEquals("Debe ingresar el codigo de vale", host.alertMessage())
        assertEquals(R.id.instant_ride_fragment, host.currentScreen())
    }

    @Test
    fun aCorporateRideNeedsAValidVoucherAndAFailedCallIsShown() {
        openInstantRide()
        fill("55512345", payment = 2, corporate = "MAYA01", voucher = "V-9999")
        // An unknown voucher is refused by the backend, shown as an alert.
        assertEquals("Vale no válido o ya utilizado", host.alertMessage())
        // The real token is kept so it can be restored after the refused call, and the final ride
        // is created with it.
        val token = Pref.authToken
        Pref.authToken = "vencida"
        fill("55512345", payment = 2, corporate = "MAYA01", voucher = "V-1001")
        assertEquals("Sesión no válida o vencida: inicie sesión de nuevo", host.alertMessage())
        Pref.authToken = token
        fill("55512345", payment = 2, corporate = "MAYA01", voucher = "V-1001")
        host.waitFor(R.id.home_fragment)
        val trip = backendTrip()
        // A corporate ride is stored with the VINSTITUTION_INVOICE payment mode.
        assertEquals("VINSTITUTION_INVOICE", trip.getString("payment_mode"))
        assertEquals(1, trip.getInt("is_instant_ride"))
    }
}
