/*
 * Tests the profile screen reached through the navigation drawer's header, comparing what it shows
 * and saves with the fake backend. openProfile logs in, opens the drawer and taps the header, then
 * waits until the e-mail field is filled, which marks the end of the load. save clears
 * Robolectric's dialog and toast records, fills the four editable fields and taps save, so the
 * alert or toast read afterwards belongs to that save. backendProfile reads the stored profile
 * over plain HTTP with the token held in Pref. This lets each test check the server rather than
 * the screen. Several tests overwrite Pref.authToken to force a refused session.
 */
package com.dalnotec.goupiloto.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.google.android.material.navigation.NavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** J31: the profile, opened from the drawer's header: load, edit and save, the cheaper-tariff switch. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Opens the drawer from Home's menu button and taps its header, as a driver does. */
    private fun openProfile(email: String = "carlos.mendez@correo.gt", password: String = "clave123") {
        host.openHome(email, password)
        host.openDrawer()
        host.activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).performClick()
        host.waitFor(R.id.profile_fragment)
        // Reaching the screen is not enough, because the fields fill only when the profile request
        // returns.
        host.waitUntil("profile load") { !host.text(R.id.txtEmail).isNullOrEmpty() }
    }

    /** The driver's profile as the backend holds it. */
    private fun backendProfile(): JSONObject {
        // The path is appended directly, so backend.url() has to end with a slash.
        val connection = URL(host.backend.url() + "api/provider/profile").openConnection() as HttpURLConnection
        // Uses whatever token Pref holds at call time, so a test that overwrites Pref.authToken
        // changes this read as well.
        connection.setRequestProperty("Authorization", "Bearer " + Pref.authToken)
        // HttpURLConnection throws from inputStream on an error status, so a refused read fails
        // the test rather than parsing an error body.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Types the four editable fields and taps save. */
    private fun save(email: String, first: String, last: String, phone: String) {
        ShadowDialog.reset()
        ShadowToast.reset()
        host.activity.findViewById<EditText>(R.id.txtEmail).setText(email)
        host.activity.findViewById<EditText>(R.id.txtFirstName).setText(first)
        host.activity.findViewById<EditText>(R.id.txtLastName).setText(last)
        host.activity.findViewById<EditText>(R.id.txtPhoneNumber).setText(phone)
        host.activity.findViewById<View>(R.id.btnSave).performClick()
    }

    @Test
    fun theHeaderOpensTheProfileWhichLoadsAndSavesTheDriversData() {
        openProfile()
        val header = host.activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Carlos Méndez", header.findViewById<TextView>(R.id.lblMenuName).text.toString())
        // The circle shows the first letters of the first and last names, separated by a space.
        assertEquals("C M", header.findViewById<TextView>(R.id.circle_name).text.toString())
        assertEquals("carlos.mendez@correo.gt", host.text(R.id.txtEmail))
        assertEquals("Carlos", host.text(R.id.txtFirstName))
        assertEquals("Méndez", host.text(R.id.txtLastName))
        assertEquals("55501234", host.text(R.id.txtPhoneNumber))
        assertEquals("Blanco", host.text(R.id.txtService))
        assertEquals("Toyota Corolla 2018", host.text(R.id.txtModel))
        assertEquals("P-123ABC", host.text(R.id.txtNumber))
        // the Blanco service type has no cheaper tariff
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.cheaper_tariff_switch).visibility)

        // Only the last name and the phone differ from the loaded values, and both are then read
        // back from the backend.
        save("carlos.mendez@correo.gt", "Carlos", "Méndez Ruiz", "55501299")
        assertEquals("Datos actualizados correctamente", host.toast())
        val stored = backendProfile()
        assertEquals("Méndez Ruiz", stored.getString("last_name"))
        assertEquals("55501299", stored.getString("mobile"))
    }

    @Test
    fun theCheaperTariffSwitchTurnsTheTariffOnAndOff() {
        openProfile("ana.lopez@correo.gt", "clave456")
        val switch = host.activity.findViewById<SwitchCompat>(R.id.cheaper_tariff_switch)
        assertEquals(View.VISIBLE, switch.visibility)
        assertFalse(switch.isChecked)
        // after each change the app reads the profile back, which sets the switch again
        val loading = (host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as ProfileFragment).viewModel.isLoading()
        switch.performClick()
        // Each poll makes a new HTTP read, so the condition tracks the backend rather than the
        // switch.
        host.waitUntil("tariff on") { backendProfile().getBoolean("receive_multiple") && !loading.get() }
        assertTrue(switch.isChecked)
        switch.performClick()
        host.waitUntil("tariff off") { !backendProfile().getBoolean("receive_multiple") && !loading.get() }
        assertFalse(switch.isChecked)
    }

    @Test
    fun eachRequiredFieldIsCheckedAndAnUnchangedProfileIsNotSent() {
        openProfile()
        // The checks run in the order the screen validates them: e-mail, then last name, then
        // phone. Each call changes only one field from valid values.
        save("", "Carlos", "Méndez", "55501234")
        assertEquals("Debe escribir un correo electronico", host.alertMessage())
        save("carlos.mendez@correo.gt", "Carlos", "", "55501234")
        assertEquals("Debe escribir su apellido", host.alertMessage())
        save("carlos.mendez@correo.gt", "Carlos", "Méndez", "")
        assertEquals("Debe escribir un numero de telefono", host.alertMessage())
        // These values match the loaded profile, so nothing is sent and only a toast answers.
        save("carlos.mendez@correo.gt", "Carlos", "Méndez", "55501234")
        assertEquals("No existe ningun cambio para poder actualizar", host.toast())
        // a change to the first name alone is a change
        save("carlos.mendez@correo.gt", "Carlos Alberto", "Méndez", "55501234")
        assertEquals("Datos actualizados correctamente", host.toast())
        assertEquals("Carlos Alberto", backendProfile().getString("first_name"))
    }

    @Test
    fun aRefusalOrAFailedCallIsShownToTheDriver() {
        openProfile()
        // the backend refuses an e-mail another driver holds
        save("ana.lopez@correo.gt", "Carlos", "Méndez", "55501234")
        assertEquals("El correo ya está registrado por otro piloto", host.alertMessage())
        // The backend keeps the old e-mail after refusing the new one.
        assertEquals("carlos.mendez@correo.gt", backendProfile().getString("email"))
        // a session the backend no longer accepts
        Pref.authToken = "vencida"
        save("carlos.m@correo.gt", "Carlos", "Méndez", "55501234")
        assertEquals("Sesión no válida o vencida: inicie sesión de nuevo", host.alertMessage())
        // A refused session leaves the driver on the profile rather than navigating away.
        assertEquals(R.id.profile_fragment, host.currentScreen())
    }

    @Test
    fun aProfileThatFailedToLoadCanStillBeFilledInAndSaved() {
        // The token is swapped only after Home is open, so only the profile load fails. Restoring
        // it before save shows that typed fields are saved even without a loaded profile.
        host.openHome()
        val token = Pref.authToken
        Pref.authToken = "vencida"
        host.openDrawer()
        host.activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).performClick()
        host.waitFor(R.id.profile_fragment)
        assertEquals("Sesión no válida o vencida: inicie sesión de nuevo", host.alertMessage())
        Pref.authToken = token
        save("carlos.mendez@correo.gt", "Carlos", "Méndez Ruiz", "55501234")
        assertEquals("Datos actualizados correctamente", host.toast())
        assertEquals("Méndez Ruiz", backendProfile().getString("last_name"))
    }
}
