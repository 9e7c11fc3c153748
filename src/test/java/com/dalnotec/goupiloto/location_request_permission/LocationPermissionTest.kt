/*
 * Drives the location-permission screen under Robolectric for a driver whose login is stored
 * before launch, and checks each way out of it: granting both steps leads to the offline screen,
 * holding fine and coarse location already leads to the background step, and a denial keeps the
 * driver on the screen. Each test starts from the screen opened in the @Before step. tapAndAnswer
 * plays the system's side of a request: it reads the request the activity last made, grants it on
 * the shadow application if asked to, and feeds the answer back through the activity-result path
 * before draining the main looper.
 */
package com.dalnotec.goupiloto.location_request_permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J7: a logged-in driver grants the location permission (API 30+: basic, then background). */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Before
    fun openPermissionScreen() {
        // The login is stored before launch so start-up routes to the permission screen instead of
        // Welcome.
        host.logIn("carlos.mendez@correo.gt", "clave123")
        host.launch()
        host.waitFor(R.id.location_request_permission_fragment)
    }

    /** Taps [button], then answers the system's permission dialog for what it asked. */
    private fun tapAndAnswer(button: Int, granted: Boolean): List<String> {
        host.activity.findViewById<Button>(button).performClick()
        // Idling the main looper runs the work the click posted, so the permission request is
        // recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle()
        // If the tap asked for nothing this is null and the next line throws, failing the test.
        val request = shadowOf(host.activity).lastRequestedPermission
        // Granting on the shadow application lets the app's own permission checks see the grant;
        // on denial nothing is granted, so those checks still report denied.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // One result is used for every permission in the request, so an answer grants or denies
        // all of them together.
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // the answer comes back as the system's permission activity delivers it
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // Dispatching under the request's own request code lets the activity route the answer to
        // the callback that made the request.
        shadowOf(host.activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        // A second idle runs the screen's reaction to the answer (text, visibility, toast,
        // navigation) before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle()
        // The requested names are returned in request order so each test can check exactly what a
        // button asked for.
        return request.requestedPermissions.toList()
    }

    @Test
    fun theDriverGrantsLocationThenBackgroundLocationAndGoesOn() {
        val activity = host.activity
        // Before any grant, the screen shows the first explanation text.
        assertEquals(activity.getString(R.string.update_permission_text_28), activity.findViewById<TextView>(R.id.information).text)
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            tapAndAnswer(R.id.turn_on_location_settings, granted = true)
        )
        // After the first grant the text changes and the first button is hidden, leaving only the
        // background button.
        assertEquals(activity.getString(R.string.update_permission_text_29), activity.findViewById<TextView>(R.id.information).text)
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.turn_on_location_settings).visibility)
        assertEquals(
            listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            tapAndAnswer(R.id.turn_on_background_location_settings, granted = true)
        )
        // With both grants the app navigates on and stores the permission flag.
        host.waitFor(R.id.offline_fragment)
        assertTrue(Pref.getLocationPermission())
    }

    @Test
    fun locationAlreadyHeldWhileInUseGoesStraightToTheBackgroundStep() {
        // Fine and coarse location are granted beforehand, so the tap below is not answered; the
        // test only expects the background button to appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.activity.findViewById<Button>(R.id.turn_on_location_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, host.activity.findViewById<Button>(R.id.turn_on_background_location_settings).visibility)
        assertEquals(
            listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            tapAndAnswer(R.id.turn_on_background_location_settings, granted = true)
        )
        host.waitFor(R.id.offline_fragment)
    }

    @Test
    fun aDeniedPermissionKeepsTheDriverOnTheScreen() {
        // The returned list is not needed; only the app's reaction to the denial is checked.
        tapAndAnswer(R.id.turn_on_location_settings, granted = false)
        assertEquals("Permiso denegado", ShadowToast.getTextOfLatestToast())
        // After a denial the first button stays visible, the screen does not change and the flag
        // stays false.
        assertEquals(View.VISIBLE, host.activity.findViewById<Button>(R.id.turn_on_location_settings).visibility)
        assertEquals(R.id.location_request_permission_fragment, host.currentScreen())
        assertFalse(Pref.getLocationPermission())
    }
}
