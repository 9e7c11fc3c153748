/*
 * Drives the change-password screen through AppHost. Each test opens Home, goes through the
 * drawer's settings to this screen, fills the three fields and taps the button, then checks the
 * toast, alert or screen that follows. backendAccepts posts a log-in straight to the backend's
 * token endpoint, so each change is checked against what the server stores, not only against the
 * UI. submit resets the dialog and toast shadows first, so each assertion reads only what its own
 * tap produced.
 */
package com.dalnotec.goupiloto.change_password

import android.view.View
import android.widget.EditText
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** J32: change the password, from the drawer's settings. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    /**
     * JUnit builds a new test instance for each test method, so no host is shared between tests.
     */
    private val host = AppHost()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = host.stop()

    private fun openChangePassword() {
        host.openHome()
        // Settings is reached through the drawer. The password row is tapped there, and waitFor
        // holds until navigation lands on the change-password destination.
        host.openFromDrawer(R.id.nav_settings, R.id.settings_fragment)
        host.activity.findViewById<View>(R.id.user_password).performClick()
        host.waitFor(R.id.change_password_fragment)
    }

    /**
     * Inside this nav host, the child fragment manager's primary navigation fragment is the screen
     * now shown.
     */
    private fun navHost() = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

    private fun submit(current: String, new: String, confirmed: String) {
        // Resetting before filling means host.toast() and host.alertMessage() after this call
        // cannot return a toast or dialog left by an earlier submit.
        ShadowDialog.reset()
        ShadowToast.reset()
        host.activity.findViewById<EditText>(R.id.txtCurrentPassword).setText(current)
        host.activity.findViewById<EditText>(R.id.txtNewPassword).setText(new)
        host.activity.findViewById<EditText>(R.id.txtConfirmPassword).setText(confirmed)
        host.activity.findViewById<View>(R.id.btnChangePassword).performClick()
    }

    /** Whether the backend lets the driver log in with this password. */
    private fun backendAccepts(password: String): Boolean {
        // Goes past the app with a raw HTTP call, so the answer shows what the server holds.
        val connection = URL(host.backend.url() + "api/provider/oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the stream once the body is written, before responseCode is read.
        connection.outputStream.use { it.write("""{"email":"carlos.mendez@correo.gt","password":"$password"}""".toByteArray()) }
        // Only status 200 counts as accepted; any other code gives false.
        return connection.responseCode == 200
    }

    @Test
    fun aDriverChangesThePassword() {
        openChangePassword()
        // The current password is the one the account logs in with, and new and confirmation
        // match, so the change reaches the backend.
        submit("clave123", "nueva789", "nueva789")
        assertEquals("Contraseña actualizada", host.toast())
        // After success the screen returns to settings.
        host.waitFor(R.id.settings_fragment)
        // The old password must stop working and the new one must log in.
        assertFalse(backendAccepts("clave123"))
        assertEquals(true, backendAccepts("nueva789"))
    }

    @Test
    fun theFieldsAreCheckedInOrder() {
        openChangePassword()
        val resources = host.activity.resources
        // Each submit leaves only one field wrong and all earlier fields right. The alerts
        // therefore show the order of the checks: current, new, confirmation, then the match.
        submit("", "nueva789", "nueva789")
        assertEquals(resources.getString(R.string.curr_pwd_val), host.alertMessage())
        submit("clave123", "", "nueva789")
        assertEquals(resources.getString(R.string.invalid_new_password), host.alertMessage())
        submit("clave123", "nueva789", "")
        assertEquals(resources.getString(R.string.confirm_pwd_val), host.alertMessage())
        submit("clave123", "nueva789", "nueva780")
        assertEquals(resources.getString(R.string.password_should_be_same), host.alertMessage())
        // No submit passed the checks, so the screen never closed.
        assertEquals(R.id.change_password_fragment, host.currentScreen())
    }

    @Test
    fun aRefusedChangeIsToldAndAFailedCallKeepsTheScreen() {
        openChangePassword()
        // a failed call (a session the backend no longer accepts) leaves the screen as it is
        val token = Pref.authToken
        // A token the backend does not accept makes the call fail.
        Pref.authToken = "vencida"
        submit("clave123", "nueva789", "nueva789")
        // A failed call gives no toast or navigation to wait for. The test therefore waits on the
        // shown fragment's view-model loading flag instead.
        val viewModel = (navHost().childFragmentManager.primaryNavigationFragment as ChangePasswordFragment).viewModel
        host.waitUntil("the call") { !viewModel.isLoading().get() }
        assertEquals(R.id.change_password_fragment, host.currentScreen())
        // The failed call showed no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("clave123", host.activity.findViewById<EditText>(R.id.txtCurrentPassword).text.toString())
        // Restoring the saved token lets the next call reach the backend.
        Pref.authToken = token
        // the backend's refusal is told and the screen closes
        submit("otra-clave", "nueva789", "nueva789")
        assertEquals("La contraseña actual no es correcta", host.toast())
        host.waitFor(R.id.settings_fragment)
        // The password is unchanged after the refusal.
        assertEquals(true, backendAccepts("clave123"))
    }
}
