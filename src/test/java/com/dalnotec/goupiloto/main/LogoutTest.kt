/*
 * Logs out through the drawer's menu item and its confirmation dialog, then checks the app's login
 * flag and that the backend now rejects the old token with 401.
 */
package com.dalnotec.goupiloto.main

import android.os.Looper
import android.widget.Button
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.google.android.material.navigation.NavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J36: log out from the drawer. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun theDriverLogsOutFromTheDrawerAndTheSessionEndsOnBothSides() {
        val activity = host.openHome()
        // The token is read before logging out so the backend can be probed with it afterwards.
        val token = Pref.authToken
        // Resetting means getLatestDialog below returns the logout confirmation and not an earlier
        // dialog.
        ShadowDialog.reset()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // button1 is the dialog's positive button, which confirms the logout.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        host.waitFor(R.id.welcomeFragment)
        assertFalse(Pref.logIn)
        // the backend no longer knows the old session
        val profile = Request.Builder().url(host.backend.url() + "api/provider/profile")
            .header("Authorization", "Bearer $token").build()
        // use() closes the response once its code is read.
        assertEquals(401, OkHttpClient().newCall(profile).execute().use { it.code })
    }
}
