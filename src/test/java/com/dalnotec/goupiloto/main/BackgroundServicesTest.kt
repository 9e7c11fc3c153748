/*
 * Follows Home once the overlay permission is granted: the settings request Home starts, the GPS
 * tracker service running in the foreground, and the floating taximeter service whose window is
 * shown and hidden as the activity pauses and resumes. The test plays the system's part at each
 * step: it answers the settings request, runs the services from the intents the activity started,
 * simulates a location on the shadow LocationManager and lists the widget's service as running.
 * The widget is found among the views added to the shadow window manager, and its visibility is
 * checked after the START, SHOW and HIDE intents.
 */
package com.dalnotec.goupiloto.main

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.floating_view.ChatHeadService
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** J8: the overlay permission, then the GPS tracker and the floating taximeter MainActivity starts. */
@RunWith(RobolectricTestRunner::class)
class BackgroundServicesTest {

    private val host = AppHost()
    /**
     * A getter, so each use reads the application Robolectric currently runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = host.stop()

    @Test
    fun withTheOverlayPermissionGrantedHomeRunsTheGpsTrackerAndTheFloatingTaximeter() {
        host.openHome()
        // Home asks for the overlay permission in the system settings of this package
        val ask = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        assertEquals("package:com.dalnotec.goupiloto", ask.intent.dataString)
        // Overlays are allowed before the result arrives, so the app's check after the result sees
        // them allowed and stores the flag.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(host.activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        assertTrue(Pref.getOverlayPermission())

        // A foreground notification on the running tracker shows it called startForeground.
        val gps = host.run(GpsTrackerService::class.java).get()
        val notification: Notification? = shadowOf(gps).lastForegroundNotification
        assertNotNull(notification)
        // The activity started the widget's service with a START action; running it from that
        // intent adds the widget window.
        val chatHead = host.started(ChatHeadService::class.java)
        assertEquals("START", chatHead.action)
        val widgetService = host.run(ChatHeadService::class.java, chatHead)
        val widget = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .views.single { it.findViewById<View>(R.id.taximeter_charge) != null }
        // While the app is in the foreground the widget stays hidden.
        assertEquals(View.GONE, widget.visibility)

        // a fix the tracker gets reaches the widget; leaving the app shows it, coming back hides it
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 14.602
            longitude = -90.516
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
        // A delta of 0.0 requires the exact latitude that was simulated.
        assertEquals(14.602, FlowProvider.sendCurrentLocation.value!!.latitude, 0.0)
        // After one fix the widget's charge text reads zero.
        assertEquals("Q. 0.0", widget.findViewById<TextView>(R.id.taximeter_charge).text.toString())
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(host.activity)
        val show = host.started(ChatHeadService::class.java)
        assertEquals("SHOW", show.action)
        // The SHOW intent is delivered to the same service with a later start id than the first
        // start.
        widgetService.withIntent(show).startCommand(0, 2)
        assertEquals(View.VISIBLE, widget.visibility)
        // the phone lists the widget's service as running, so coming back hides it
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ChatHeadService::class.java) }
        ))
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(host.activity)
        val hide = host.started(ChatHeadService::class.java)
        assertEquals("HIDE", hide.action)
        // The HIDE intent goes to the same service again, with the next start id.
        widgetService.withIntent(hide).startCommand(0, 3)
        assertEquals(View.GONE, widget.visibility)
    }
}
