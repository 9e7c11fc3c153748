/*
 * Drives the app from an offline start to online and checks where the driver ends up, with a fresh
 * AppHost for each test that is stopped afterwards. openOffline sets up both sides before launch:
 * it tells the backend the provider is offline through the Repository and sets the local
 * preferences to match, so the app opens on the Offline screen. goOnline then taps that screen's
 * only button. One test expects Home and an active service status; the other first ends the
 * session and expects the screen and the offline flag to stay.
 */
package com.dalnotec.goupiloto.offline

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dalnotec.api.request.Login
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J9: a driver who went offline earlier goes online from the Offline screen. */
@RunWith(RobolectricTestRunner::class)
class OfflineTest {

    private val host = AppHost()
    /**
     * A getter, so each use asks Koin's global context again rather than holding an instance
     * resolved when the test object is built.
     */
    private val repository get() = GlobalContext.get().get<Repository>()

    @After
    fun tearDown() = host.stop()

    /**
     * Collects every Button under view depth-first in child order; views that are neither buttons
     * nor groups add nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openOffline() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        host.logIn("carlos.mendez@correo.gt", "clave123")
        // Marks the provider offline at the backend through the Repository the app itself uses, so
        // the server agrees with the Pref flags set next.
        runBlocking { repository.providerAvailable(OfflineRequest(Constants.Offline.value)) }
        Pref.setLocationPermission(true)
        Pref.setOffline(true)
        host.deliverPushToken()
        host.launch()
        host.waitFor(R.id.offline_fragment)
    }

    /**
     * single() fails the test unless the screen holds exactly one Button, so a second button would
     * surface as a failure rather than as a click on the wrong view.
     */
    private fun goOnline() = buttons(host.activity.findViewById(R.id.parent)).single().performClick()

    @Test
    fun theDriverGoesOnlineAndReachesHome() {
        openOffline()
        goOnline()
        host.waitFor(R.id.home_fragment)
        assertFalse(Pref.getOffline())
        assertEquals("active", runBlocking { repository.getProfile() }.service.status)
    }

    @Test
    fun aRequestTheBackendRefusesLeavesTheDriverOffline() {
        openOffline()
        // a log-in on another phone ends this phone's session at the backend
        runBlocking { repository.login(Login(email = "carlos.mendez@correo.gt", password = "clave123")) }
        goOnline()
        // Finds the Offline screen inside the nav host's child fragments so that its view model's
        // loading flag can be read.
        val screen = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.fragments.first { it is OfflineFragment } as OfflineFragment
        // Right after the tap the request is still in flight, so the flag must be up.
        assertTrue(screen.viewModel.isLoading().get())
        host.waitUntil("the refusal") { !screen.viewModel.isLoading().get() }
        // Draining the main looper runs anything posted with the refusal before the screen and the
        // flag are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.viewModel.isLoading().get())
        assertEquals(R.id.offline_fragment, host.currentScreen())
        assertTrue(Pref.getOffline())
    }
}
