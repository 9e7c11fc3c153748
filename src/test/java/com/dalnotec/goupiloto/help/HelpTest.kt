/*
 * Covers asking the operators for help from the drawer. The helpScreen helper opens Home, goes to
 * the help destination, and returns the live HelpFragment through the nav host's primary
 * navigation fragment, which lets tests reach its binding and viewModel. The first test checks the
 * success toast and the return to Home. The second swaps in a bad auth token and checks the alert,
 * the cleared loading flag, and that the screen stays.
 */
package com.dalnotec.goupiloto.help

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J33: ask the operators for help, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun helpScreen(): HelpFragment {
        host.openHome()
        host.openFromDrawer(R.id.nav_help, R.id.help_fragment)
        val navHost = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The cast fails the test if the current destination is not a HelpFragment.
        return navHost.childFragmentManager.primaryNavigationFragment as HelpFragment
    }

    /** The screen's help button (it has no id). */
    private fun HelpFragment.helpButton(): Button {
        val root = binding!!.root as ViewGroup
        // Looks only at the root's direct children. single() fails if there is no Button or more
        // than one.
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single()
    }

    @Test
    fun aDriverAsksForHelpAndIsToldTheOperatorWillCall() {
        val screen = helpScreen()
        screen.helpButton().performClick()
        host.waitFor(R.id.home_fragment)
        // The toast carries the request number and the phone the operator will call, as the
        // backend returns them.
        assertEquals("Solicitud de ayuda n.º 1 registrada: un operador llamará al +502 55501234.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedCallIsShownAndTheScreenStays() {
        val screen = helpScreen()
        ShadowDialog.reset()
        // The backend refuses this token, which sends the help call down its error path.
        Pref.authToken = "vencida"
        screen.helpButton().performClick()
        host.waitUntil("alert") { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Sesión no válida o vencida: inicie sesión de nuevo", message)
        // Loading must be switched off after the failure, or the screen would stay in its busy
        // state.
        assertFalse(screen.viewModel.isLoading().get())
        assertEquals(R.id.help_fragment, host.currentScreen())
    }
}
