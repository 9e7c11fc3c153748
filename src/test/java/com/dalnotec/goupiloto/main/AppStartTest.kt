/*
 * Checks where launch leads from the splash screen: to Welcome when no login is stored, to the
 * location-permission screen when a login is stored without the permission, and from Welcome to
 * login and create-account with back in between.
 */
package com.dalnotec.goupiloto.main

import android.widget.Button
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1 (start and splash) and J2 (welcome), from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun aDriverWhoIsNotLoggedInIsLedFromSplashToWelcome() {
        host.launch()
        // Splash is checked right after launch, before waiting moves the app on.
        assertEquals(R.id.splash_fragment, host.currentScreen())
        host.waitFor(R.id.welcomeFragment)
    }

    @Test
    fun aStoredLoginWithoutLocationPermissionGoesToThePermissionScreen() {
        host.logIn("carlos.mendez@correo.gt", "clave123")
        host.launch()
        host.waitFor(R.id.location_request_permission_fragment)
    }

    @Test
    fun welcomeOpensLogInAndCreateAccount() {
        host.launch()
        host.waitFor(R.id.welcomeFragment)
        host.activity.findViewById<Button>(R.id.sign_in).performClick()
        host.waitFor(R.id.login_fragment)
        // Back from login returns to Welcome, so the second button is tapped on Welcome again.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.welcomeFragment)
        host.activity.findViewById<Button>(R.id.sign_up).performClick()
        host.waitFor(R.id.create_account_fragment)
    }
}
