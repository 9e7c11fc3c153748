/*
 * Exercises the e-mail login screen reached from Welcome: a successful login and the order in
 * which the form rejects bad input. openLogIn takes the app from launch to the login screen, and
 * submitForAlert fills both fields, taps continue and reads back the alert the screen raises, so
 * each failing case is one call. Success is judged by the stored login flag and by the user stored
 * behind the UserDataProvider that Koin provides.
 */
package com.dalnotec.goupiloto.login

import android.widget.Button
import android.widget.EditText
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.UserDataProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J3: log in with e-mail and password, from Welcome. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun openLogIn() {
        host.deliverPushToken()
        host.launch()
        host.waitFor(R.id.welcomeFragment)
        host.activity.findViewById<Button>(R.id.sign_in).performClick()
        host.waitFor(R.id.login_fragment)
    }

    /** Types the e-mail and password, taps continue and returns the text of the alert it shows. */
    private fun submitForAlert(email: String, password: String): String {
        host.activity.findViewById<EditText>(R.id.email_input_et).setText(email)
        host.activity.findViewById<EditText>(R.id.password_input_et).setText(password)
        host.click(R.id.next)
        // Only the alert's text is returned, so a case that shows no alert cannot pass the
        // comparisons below.
        return host.alertMessage()
    }

    @Test
    fun aDriverLogsInAndIsAskedForTheLocationPermission() {
        openLogIn()
        host.activity.findViewById<EditText>(R.id.email_input_et).setText("carlos.mendez@correo.gt")
        host.activity.findViewById<EditText>(R.id.password_input_et).setText("clave123")
        host.activity.findViewById<Button>(R.id.next).performClick()
        host.waitFor(R.id.location_request_permission_fragment)
        // Success leaves the login flag set and the user stored where the app's UserDataProvider
        // can read it.
        assertTrue(Pref.logIn)
        // runBlocking waits for getUser on the test thread, which runs outside any coroutine.
        val stored = runBlocking { GlobalContext.get().get<UserDataProvider>().getUser() }
        assertEquals("carlos.mendez@correo.gt", stored?.email)
    }

    @Test
    fun theInputIsCheckedInOrderAndAnAccountWithNoDriverIsRefused() {
        openLogIn()
        val resources = host.activity.resources
        // The checks run in order: an empty e-mail is reported even though a password is given.
        assertEquals(resources.getString(R.string.email_is_empty), submitForAlert("", "clave123"))
        // "nadie" is not empty, so the empty-password check is reached before any format check.
        assertEquals(resources.getString(R.string.password_is_empty), submitForAlert("nadie", ""))
        // With both fields filled, "nadie" fails the e-mail format check.
        assertEquals(resources.getString(R.string.valid_email), submitForAlert("nadie", "clave123"))
        // an account the backend does not open (pending approval) answers with no driver
        assertEquals("Dirigirse a operaciones", submitForAlert("luis.perez@correo.gt", "clave789"))
        // None of the refused attempts sets the login flag.
        assertFalse(Pref.logIn)
    }
}
