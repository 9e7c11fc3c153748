package com.dalnotec.goupiloto.taximeter

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.location.LocationListenerCompat
import com.dalnotec.api.model.AmountTracking
import com.dalnotec.api.model.HistoryLocationTracking
import com.dalnotec.api.model.SendHistoryLocationData
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.extension.checkSinglePermission
import com.dalnotec.core.extension.decimalValue
import com.dalnotec.core.extension.getToday
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.util.DateFormat
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.android.inject
import java.util.Date

/**
 * The foreground GPS service MainActivity starts once the overlay permission is settled and stops
 * when the driver goes offline or logs out. Each fix:
 * - becomes the taximeter's last location (Repository.saveCurrentLocation);
 * - is stored as a point of the trip's route history while the driver goes to the passenger (mode
 *   TAKE: Accepted, Started, Arrived) or carries them (ROUTE: PickedUp);
 * - while the taximeter runs (OnResume), adds the metres since the previous fix to the trip's
 *   AmountTracking row and reprices it: base fare + km × distance fare + minutes × time fare;
 * - goes out on FlowProvider.sendCurrentLocation with that charge and the trip id, for
 *   MainViewModel to send, Home to follow on the map and the chat head to show.
 * When the trip status leaves those modes, the trip whose points were stored goes out on
 * FlowProvider.historyLocations, for MainViewModel to upload its route. The taximeter state starts
 * (OnResume) and ends (OnWait, OnComplete) the meter through Repository.initTaximeter.
 */
class GpsTrackerService : Service(), LocationListenerCompat {

    private val repository: Repository by inject()
    private val db: GouDatabase by inject()

    /**
     * Everything runs on the main thread, so the fields below are only touched there;
     * SupervisorJob keeps one failed child from cancelling the other collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Fixes, meter starts and uploads run one at a time, in the order they came
    private val mutex = Mutex()

    /**
     * Set in onCreate, which always runs before onStartCommand and onDestroy.
     */
    private lateinit var locationManager: LocationManager

    // The previous fix while the meter ran; null after a pause
    private var previousLocation: Location? = null

    /**
     * MODE_TAKE, MODE_ROUTE or null; a null mode means fixes are not stored as route points.
     */
    private var historyMode: String? = null

    // The trip with stored points not yet handed for upload; 0 for none
    private var trackedTripId = 0

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        scope.launch {
            repository.taximeterState.collect { state ->
                if (state == TaximeterState.OnResume && !TaximeterDataProvider.isTrip) {
                    repository.initTaximeter(true)
                    // Under the mutex, so the row is created before a queued fix reads it, not in
                    // the middle of one.
                    mutex.withLock { startAmountTracking() }
                } else if (state == TaximeterState.OnWait || state == TaximeterState.OnComplete) {
                    repository.initTaximeter(false)
                }
                // The gap across a pause is never charged: the first fix after resuming only
                // becomes the new previous fix.
                if (state != TaximeterState.OnResume) previousLocation = null
            }
        }

        scope.launch {
            FlowProvider.currentStatus.collect { status ->
                historyMode = when (status) {
                    Constants.Accepted.value, Constants.Started.value, Constants.Arrived.value -> MODE_TAKE
                    Constants.PickedUp.value -> MODE_ROUTE
                    else -> null
                }
                if (historyMode == null) {
                    mutex.withLock {
                        // The trip is handed off once; resetting to 0 stops later non-tracked
                        // statuses from sending it again.
                        if (trackedTripId != 0) {
                            // Dated with the day of the handoff, in the same underscore format as
                            // the stored points.
                            FlowProvider.historyLocations.value = SendHistoryLocationData(today(), trackedTripId)
                            trackedTripId = 0
                        }
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without fine location, requestLocationUpdates would throw; START_NOT_STICKY keeps the
        // system from restarting a service that cannot track.
        if (!checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Must come promptly after the service is started as a foreground service, or the system
        // stops the app.
        startForeground()
        Pref.setService(true)
        // A minimum distance of 0 keeps fixes coming while parked, so the time part of the fare
        // still updates every 5 s.
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0f, this, Looper.getMainLooper())
        // After the system kills the service it is recreated and onStartCommand runs again,
        // rechecking the permission.
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        // Saved at once, outside the mutex, so the last location is current even while earlier
        // fixes are still queued.
        repository.saveCurrentLocation(location)
        scope.launch { mutex.withLock { track(location) } }
    }

    override fun onDestroy() {
        // Cancelling the scope also drops fixes queued but not yet tracked.
        locationManager.removeUpdates(this)
        scope.cancel()
        super.onDestroy()
    }

    private suspend fun track(location: Location) {
        // 0 means there is no trip; nothing is stored or charged for it.
        val tripId = repository.getTripId()
        val date = today()

        // Read once, so a status change during the insert cannot mix modes within one fix.
        val mode = historyMode
        if (mode != null && tripId != 0) {
            db.historyLocationTrackingDao().insert(
                    HistoryLocationTracking(
                            date = date,
                            tripId = tripId,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            mode = mode
                    )
            )
            trackedTripId = tripId
        }

        var charge = 0f
        if (TaximeterDataProvider.isTrip && tripId != 0) {
            val dao = db.amountTrackingDao()
            // A missing row (the meter never started in this process) is made with the base fare
            // and no distance.
            val tracking = dao.getAmountTracking(tripId) ?: newAmountTracking(tripId)
            // A paused meter keeps its distance and amount
            if (repository.getTaximeterStateValue() == TaximeterState.OnResume) {
                // distanceTo is in metres; kmsTraveled therefore holds metres, divided by 1000
                // below.
                previousLocation?.let { tracking.kmsTraveled += it.distanceTo(location) }
                previousLocation = location
                // Whole minutes, truncated: 119 999 ms since the start counts as 1.
                val minutes = (System.currentTimeMillis() - tracking.tripStartTime) / 60000
                // E.g. base 10, 2500 m at 4 per km, 6 minutes at 0.5: 10 + 2.5 × 4 + 6 × 0.5 = 23.
                tracking.amount = (TaximeterDataProvider.baseFare +
                        tracking.kmsTraveled / 1000 * TaximeterDataProvider.distanceFare +
                        minutes * TaximeterDataProvider.timeFare).toFloat().decimalValue()
                dao.insert(tracking)
            }
            charge = tracking.amount
        }

        // With no trip the charge is 0 and the trip id is null.
        FlowProvider.sendCurrentLocation.value = UpdateLocation(
                location.latitude,
                location.longitude,
                charge,
                date,
                if (tripId != 0) tripId else null
        )
    }

    /**
     * The row the meter fills from its start, unless the trip already has one (a restart of the
     * app during the trip keeps its distance and start time).
     */
    private suspend fun startAmountTracking() {
        val tripId = repository.getTripId()
        val dao = db.amountTrackingDao()
        // A trip id of 0 creates no row; track then creates one on the first fix while the meter
        // runs.
        if (tripId != 0 && dao.getAmountTracking(tripId) == null) {
            dao.insert(newAmountTracking(tripId))
        }
    }

    /**
     * Minutes are counted from TaximeterDataProvider.startTime, not from the moment this row is
     * made.
     */
    private fun newAmountTracking(tripId: Int) = AmountTracking(
            tripId = tripId,
            amount = TaximeterDataProvider.baseFare,
            tripStartTime = TaximeterDataProvider.startTime,
            kmsTraveled = 0f,
            whenTripStart = true
    )

    private fun startForeground() {
        val channelId = getString(R.string.default_notification_channel_id)
        // Creating a channel that already exists with the same id only updates its name, so this
        // is safe on every start.
        NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(getString(R.string.app_name))
                        .build()
        )
        val notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.car_icon)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build()
        // The location type must be declared for this service in the manifest; ServiceCompat drops
        // the type on versions before it existed.
        ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    }

    /**
     * Day only, so every point of one day carries the same date.
     */
    private fun today() = Date().getToday(DateFormat.JustDateWithUnderscore.format)

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val UPDATE_INTERVAL = 5000L
        private const val MODE_TAKE = "TAKE"
        private const val MODE_ROUTE = "ROUTE"
    }
}
