/*
 * Opens settings from Home's drawer and checks its greeting and its two links. The user-data entry
 * leads to the profile, and after back the password entry leads to the password change screen. One
 * test covers the whole path, with a fresh AppHost that is stopped after it.
 */
package com.dalnotec.goupiloto.settings

import android.view.View
import android.widget.TextView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: settings from the drawer, which greets the driver and leads to the profile and the password. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun settingsGreetsTheDriverAndOpensProfileAndPassword() {
        host.openHome()
        host.openFromDrawer(R.id.nav_settings, R.id.settings_fragment)
        assertEquals("!Hola Carlos!", host.activity.findViewById<TextView>(R.id.title).text.toString())

        host.activity.findViewById<View>(R.id.user_data).performClick()
        host.waitFor(R.id.profile_fragment)
        // Back goes through the dispatcher, as a system back press does, and should pop to
        // settings.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.settings_fragment)
        host.activity.findViewById<View>(R.id.user_password).performClick()
        host.waitFor(R.id.change_password_fragment)
    }
}
