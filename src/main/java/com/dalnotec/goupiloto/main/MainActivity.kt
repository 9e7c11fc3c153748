/*
 * Acts as the single host activity: it wires the toolbar and drawer to the navigation controller,
 * records which fragment is showing, and turns MainViewModel events and network state into
 * navigation, alerts and toasts. The destination listener keeps currentDestination current, and
 * the event handler and onBackPressed read it to decide what to do; both are set up in
 * onDataBindingViewReady, the listener first. It also drives two services: once overlay permission
 * is confirmed, GpsTrackerService and ChatHeadService are started, the chat head is shown on pause
 * and hidden on resume, and both are stopped after logout. A SupervisorJob-backed main scope lives
 * from onCreate to onDestroy.
 */
package com.dalnotec.goupiloto.main

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.dalnotec.api.response.User
import com.dalnotec.core.activity.BaseActivity
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.Pref
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.generic.ServiceState
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.base.extension.isMyServiceRunning
import com.dalnotec.goupiloto.bid_trips_detail.BidTripDetailFragment
import com.dalnotec.goupiloto.cancel_dialog.CancelDialogFragment
import com.dalnotec.goupiloto.change_password.ChangePasswordFragment
import com.dalnotec.goupiloto.chat.ChatFragment
import com.dalnotec.goupiloto.createAccount.CreateAccountFragment
import com.dalnotec.goupiloto.databinding.ActivityMainBinding
import com.dalnotec.goupiloto.earnings.EarningsFragment
import com.dalnotec.goupiloto.floating_view.ChatHeadService
import com.dalnotec.goupiloto.forget_password.ForgetPasswordFragment
import com.dalnotec.goupiloto.help.HelpFragment
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.instant_ride.InstantRideFragment
import com.dalnotec.goupiloto.login.LoginFragment
import com.dalnotec.goupiloto.navigation.Navigator
import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionFragment
import com.dalnotec.goupiloto.offline.OfflineFragment
import com.dalnotec.goupiloto.payment.PaymentFragment
import com.dalnotec.goupiloto.profile.ProfileFragment
import com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailFragment
import com.dalnotec.goupiloto.settings.SettingsFragment
import com.dalnotec.goupiloto.splash.SplashFragment
import com.dalnotec.goupiloto.summary.SummaryFragment
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.dalnotec.goupiloto.trips.TripsFragment
import com.dalnotec.goupiloto.validate_code.ValidateCodeFragment
import com.dalnotec.goupiloto.welcome.WelcomeFragment
import com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailFragment
import com.dalnotec.goupiloto.your_trips.YourTripsFragment
import com.google.android.material.navigation.NavigationView

import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * The MainListener overrides below (drawer opening, service actions, permission check, menu
 * visibility, header and logout) are entry points for callers outside this class, and the class is
 * also the coroutine scope for repository calls started from events.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), MainListener, NavigationView.OnNavigationItemSelectedListener,
    CoroutineScope {

    /**
     * Created in onCreate and cancelled in onDestroy; reading coroutineContext before onCreate
     * throws because the lateinit is still unset.
     */
    private lateinit var job: Job

    /**
     * Every launch here runs on the main thread and is cancelled with job; as a SupervisorJob, one
     * failing child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override fun layoutRes(): Int = R.layout.activity_main

    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow pops the nav back stack and returns false when there is nothing left to
        // pop.
        return navController.navigateUp()
    }

    /**
     * These view and menu handles are filled in onDataBindingViewReady; using them earlier, as
     * populateHeaderView or openMainNavigationMenu would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawerLayout: androidx.drawerlayout.widget.DrawerLayout
    private lateinit var dialog: AlertDialog
    private lateinit var menuName: TextView
    private lateinit var menuEmail: TextView
    private lateinit var circleName: TextView
    private lateinit var navMenu: Menu
    /**
     * Cached drawer items that openMainNavigationMenu shows or hides together from the stored
     * preference.
     */
    private lateinit var instantRideItem: MenuItem
    private lateinit var bidTripItem: MenuItem


    // from the host itself: its view, where findNavController looks, is made only in onStart
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController }

    // Check Data Provider
    private val userDataProvider by lazy(LazyThreadSafetyMode.NONE) { get<UserDataProvider>() }

    // Current Fragment to show
    private var currentDestination = ""

    // First time Internet
    private var firstTimeInternet = true
    /**
     * Supplies the dark mode flag, the taximeter state and trip status updates used below.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { get<Repository>() }

    /**
     * Public so other callers can navigate; its first use also forces navController to be
     * resolved.
     */
    val navigator by lazy { Navigator(navController, userDataProvider) }

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MainViewModel>() }

    // MainActivity Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope's job exists before anything can launch into it.
        job = SupervisorJob()
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setTitle("Atención")
        builder.setMessage("Debido a cancelar viajes, su usuario se encuentra penalizado momentaneamente")
        dialog = builder.create()
    }

    /**
     * Passes raw HTML to the payment screen; the PaymentFragment branch of the destination
     * listener then gives the toolbar arrow an onBackPressed action.
     */
    fun toWebPayment(html: String) {
        navigator.navigateToPayment(html)
    }

    /**
     * Runs with the inflated binding. The action bar and nav view are hooked to the controller
     * first, then the header views are captured, then the destination listener and the two
     * observers are installed.
     */
    override fun onDataBindingViewReady(binding: ActivityMainBinding) {
        // Set Support Action Bar
        setSupportActionBar(binding.toolbar)

        // Nav Controller
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // Top-level destinations of the graph get the drawer icon; the fallback listener returns
        // false, so Up is not handled once the graph has nothing to pop.
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Nav View
        val navView = binding.navView
        navView.setupWithNavController(navController)
        // Replaces the item listener that setupWithNavController installed, so drawer taps go
        // through onNavigationItemSelected instead of straight graph navigation.
        navView.setNavigationItemSelectedListener(this)
        // A null tint keeps each icon's own drawable colors.
        navView.itemIconTintList = null
        // Dark mode only swaps the background and text colors; otherwise the layout defaults stay.
        if (repository.isDarkMode) {
            navView.setBackgroundColor(ResourceFetcher.getColor(R.color.black))

            val selectedViewColorStateList = ResourceFetcher
                .getColorSateList(R.drawable.drawable_nav_view_color_state_list_dark)
            navView.itemTextColor = selectedViewColorStateList
        }

        drawerLayout = binding.drawerLayout
        navMenu = binding.navView.menu
        binding.versionApp.text = "Versión: 10.1.25"

        // Header view 0 is the drawer header; the two menu items are also looked up here, but from
        // navMenu, not from the header.
        with(binding.navView.getHeaderView(0)) {
            menuName = findViewById(R.id.lblMenuName)
            circleName = findViewById(R.id.circle_name)
            menuEmail = findViewById(R.id.lblMenuEmail)
            instantRideItem = navMenu.findItem(R.id.nav_instant_ride)
            bidTripItem = navMenu.findItem(R.id.nav_schedule_pick)

            // A tap anywhere on the header closes the drawer and opens the profile.
            this.setOnClickListener {
                drawerLayout.closeDrawer(GravityCompat.START)
                navigator.navigateToProfile()
            }
        }

        // Each change stores the fragment class name that the event handler and onBackPressed
        // compare with canonical names. Only four branches set the drawer lock mode, so the last
        // mode set stays: Splash then Login leaves the drawer locked closed.
        navController.addOnDestinationChangedListener { _, dest, _ ->
            supportActionBar?.title = ""
            // The cast requires every graph destination to be a fragment destination; any other
            // kind throws ClassCastException here.
            currentDestination = (dest as FragmentNavigator.Destination).className
            when (currentDestination) {
                // Splash and Welcome lock the drawer shut and hide the toolbar.
                SplashFragment::class.java.canonicalName -> {
                    drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    binding.toolbar.visibility = View.GONE
                }

                WelcomeFragment::class.java.canonicalName -> {
                    drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    binding.toolbar.visibility = View.GONE
                }

                // Home and Offline let the drawer be swiped open but still hide the toolbar.
                HomeFragment::class.java.canonicalName -> {
                    drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED)
                    binding.toolbar.visibility = View.GONE
                }

                OfflineFragment::class.java.canonicalName -> {
                    drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED)
                    binding.toolbar.visibility = View.GONE
                }

                LoginFragment::class.java.canonicalName -> {
                    // From here on, each listed screen shows the toolbar with its own title; any
                    // unlisted destination hides it.
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Iniciar Sesión"
                }

                CreateAccountFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Registrar"
                }

                TripsFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Viajes"
                }

                BidTripDetailFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Detalle"
                }

                YourTripsFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Tus Viajes"
                }

                YourPastTripsDetailFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Detalle"
                }

                SummaryFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Resumen"
                }

                EarningsFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Ganancias"
                }

                SettingsFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Ajustes"
                }

                ProfileFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Perfil"
                }

                ChangePasswordFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Cambiar Contraseña"
                }

                InstantRideFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Viaje Instantaneo"
                }

                PaymentFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Pago"
                    // This listener stays on the toolbar after leaving Payment, because no other
                    // branch resets it.
                    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
                }

                ScheduledTripsDetailFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Detalle"
                }

                CancelDialogFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Cancelar Viaje"
                }

                ChatFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Chat"
                }

                HelpFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Ayuda"
                }

                ForgetPasswordFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Recuperar Contraseña"
                }

                ValidateCodeFragment::class.java.canonicalName -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbar.title = "Validar código"
                }

                else -> binding.toolbar.visibility = View.GONE
            }
        }

        // A true value marks the first connection as seen and removes the overlay by tag; a false
        // value adds the overlay unless one is there (as one restored with a re-created activity).
        // State-loss commits let these run even after onSaveInstanceState.
        observe(this, viewModel.networkState) {
            if (it) {
                firstTimeInternet = false
                val oldFragment =
                    supportFragmentManager.findFragmentByTag(NoInternetConnectionFragment.TAG)
                if (oldFragment != null) {
                    supportFragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
                }
            } else if (supportFragmentManager.findFragmentByTag(NoInternetConnectionFragment.TAG) == null) {
                Log.d("INTERNET", "NO")
                val fragment = NoInternetConnectionFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .add(R.id.internet_container, fragment, NoInternetConnectionFragment.TAG)
                    .commitAllowingStateLoss()
            }
        }

        // Several branches check currentDestination, so they skip or change their action when the
        // user is already on the target screen.
        observe(this, viewModel.event) { event ->
            when (event) {
                is LDMainEvent.OnSuccessLogout -> {
                    // Close bubble on logout success
                    stopServices()

                    toast(message = event.message)
                    // Welcome opens only after the services are stopped and the message is shown.
                    navigator.navigateToWelcome()
                }

                is LDMainEvent.PopulateHeaderView -> {
                    // Fills the drawer header from the event's user, using the TextViews captured
                    // above.
                    populateHeaderView(
                        menuName,
                        menuEmail,
                        circleName,
                        event.user
                    )
                }

                is LDMainEvent.NavigateToWelcome -> {
                    navigator.navigateToWelcome()
                }

                is LDMainEvent.UpdateUiState -> {
                    // Three cases: on any screen other than Home or InstantRide the back stack is
                    // popped; on Home a new trip request is made; on InstantRide nothing happens.
                    if (currentDestination != HomeFragment::class.java.canonicalName && currentDestination != InstantRideFragment::class.java.canonicalName) {
                        navigator.back()
                    } else if (currentDestination != InstantRideFragment::class.java.canonicalName) {
                        viewModel.makeTripRequest()
                    }
                }

                is LDMainEvent.BidState -> {
                    // The new-bid alert appears only when not on TripsFragment, cannot be
                    // dismissed by touching outside, and opens trips on confirm.
                    if (currentDestination != TripsFragment::class.java.canonicalName) {
                        showAlert(
                            title = ResourceFetcher.getString(R.string.warning),
                            message = ResourceFetcher.getString(R.string.new_bid),
                            cancelable = false
                        ) {
                            navigator.navigateToTrips()
                        }
                    }
                }

                is LDMainEvent.CancelState -> {
                    // On Cancel User
                    showOkAlert(
                        title = ResourceFetcher.getString(R.string.warning),
                        message = event.message
                    ) {
                        // After the user confirms, the trip status is reset to the Empty constant.
                        viewModel.updateStatusTrip(Constants.Empty.value)
                    }
                }

                is LDMainEvent.NavigateToOffline -> {
                    // The guard keeps a second Offline screen from being pushed on top of the
                    // first.
                    if (currentDestination != OfflineFragment::class.java.canonicalName) navigator.navigateToOffline()
                }

                is LDMainEvent.ScheduledState -> {
                    showOkAlert(
                        title = "Aviso",
                        message = "Te recordamos que tienes un viaje programado"
                    )
                }

                is LDMainEvent.PaidTrip -> {
                    // The progress overlay that PaymentInProcess shows is hidden on both payment
                    // outcomes.
                    binding.progressParent.visibility = View.GONE
                    toast(message = "Pago realizado correctamente")
                    // Runs in this activity's scope on the main dispatcher; if the activity is
                    // destroyed first, job.cancel() cancels this call.
                    launch { repository.makeEndTripWithCard(true) }
                }

                is LDMainEvent.UnPaidTrip -> {
                    binding.progressParent.visibility = View.GONE
                    toast(message = "No se pudo realizar el pago")
                }

                is LDMainEvent.PaymentInProcess -> {
                    binding.progressParent.visibility = View.VISIBLE
                }

                is LDMainEvent.NavigateToChat -> {
                    // The guard keeps a second chat screen from being pushed.
                    if (currentDestination != ChatFragment::class.java.canonicalName) navigator.navigateToChat()
                }

                is LDMainEvent.UpdateTrip -> {
                    // The status is set to the Edit constant before the user is told.
                    repository.updateStatus(Constants.Edit.value)
                    toast(message = "El viaje ha sido actualizado")
                }



                else -> {
                }
            }
        }
    }

    private fun collectPushNotificationState() {
    }

    /**
     * Writes the full name and email, then two initials into the circle view.
     */
    private fun populateHeaderView(
        menuName: TextView,
        menuEmail: TextView,
        circleName: TextView,
        user: User
    ) {
        // The full name is first and last name joined by one space.
        menuName.text = "${user.firstName} ${user.lastName}"
        menuEmail.text = user.email
        // take(1) gives an empty initial if either name is empty. For
        // "Ana" and "Ruiz" the circle shows "A R".
        val firstName = user.firstName.take(1)
        val lastName = user.lastName.take(1)
        circleName.text = "$firstName $lastName"
    }

    // Navigation Item On Clicks
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_instant_ride -> {
                navigator.navigateToInstantRide()
            }
            R.id.nav_earnings -> {
                navigator.navigateToEarnings()
            }
            R.id.nav_your_trips -> {
                navigator.navigateToYourTrips()
            }
            R.id.nav_schedule_pick -> {
                navigator.navigateToTrips()
            }
            R.id.nav_summary -> {
                navigator.navigateToSummary()
            }
            R.id.nav_settings -> {
                navigator.navigateToSettings()
            }
            R.id.nav_benefit -> {
                navigator.navigateToBenefits()
            }
            R.id.nav_help -> {
                navigator.navigateToHelp()
            }
            R.id.nav_logout -> {
                // Logout is offered only while the taximeter is OnWait, behind a non-cancelable
                // confirmation that calls viewModel.logout; in any other state an alert asks the
                // user to end the current trip first.
                if (repository.getTaximeterStateValue() == TaximeterState.OnWait) {
                    showAlert(
                        title = ResourceFetcher.getString(R.string.warning),
                        message = ResourceFetcher.getString(R.string.logout_title),
                        cancelable = false
                    ) {
                        viewModel.logout()
                    }
                } else {
                    showOkAlert(
                        "Atención",
                        "Por favor, finalice el viaje actual antes de cerrar sesión"
                    )
                }
            }
        }

        drawerLayout.closeDrawer(GravityCompat.START)
        return false
    }

    /**
     * Item visibility comes from the preference that menuVisibility stores, so it survives
     * activity re-creation; the user is requested before the drawer opens.
     */
    override fun openMainNavigationMenu() {
        instantRideItem.isVisible = Pref.getNavVisibility()
        bidTripItem.isVisible = Pref.getNavVisibility()

        viewModel.getUser()
        drawerLayout.openDrawer(Gravity.LEFT)
    }

    /**
     * Reached only once overlays can be drawn. The flag is set first because
     * actionService(STARTED) starts GpsTrackerService only when it is true. A service that is
     * already running is not sent another start.
     */
    private fun initGpsTrackerService() {
        userDataProvider.overlayPermission = true

        val gpsTrackerServiceIsRunning =
            isMyServiceRunning(this, GpsTrackerService::class.java)
        Log.d("DevTag", "GpsTrackerService is Running $gpsTrackerServiceIsRunning")

        val chatHeadServiceIsRunning = isMyServiceRunning(
            this,
            ChatHeadService::class.java
        )

        if (!gpsTrackerServiceIsRunning) {
            actionService(ServiceState.STARTED)
        }

        if (!chatHeadServiceIsRunning) {
            Intent(this, ChatHeadService::class.java).run {
                // ChatHeadService gets START here; onPause sends SHOW and onResume sends HIDE.
                action = "START"
                startService(this)
            }
        }
    }

    private fun stopGpsTrackerService() {
        // The stored service entry is cleared before the tracker is stopped.
        Pref.deleteService()
        stopService(Intent(this, GpsTrackerService::class.java))
    }

    /**
     * STARTED starts the tracker as a foreground service only when overlay permission was
     * recorded; STOPPED clears and stops it; other states are ignored.
     */
    override fun actionService(serviceState: ServiceState) {
        when (serviceState) {
            ServiceState.STARTED -> {
                if (userDataProvider.overlayPermission) {
                    startForegroundService(Intent(this, GpsTrackerService::class.java))
                }
            }
            ServiceState.STOPPED -> {
                stopGpsTrackerService()
            }
            else -> {
            }
        }
    }

    /**
     * Permission loop: without overlay rights the flag is cleared and the system overlay settings
     * for this package are opened; onActivityResult checks again and reopens settings until the
     * right is granted, then initGpsTrackerService runs.
     */
    override fun checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            userDataProvider.overlayPermission = false

            // Creating new activity intent to ask user for permission
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                ),
                ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE
            )
        } else {
            initGpsTrackerService()
        }
    }

    override fun menuVisibility(visibility: Boolean) {
        // The choice is stored so openMainNavigationMenu can re-apply it, then applied at once
        // when the binding exists.
        Pref.setNavVisibility(visibility)
        if (binding?.navView != null && binding?.navView?.menu != null) {
            showMenuItems(visibility, navMenu.findItem(R.id.nav_instant_ride), navMenu.findItem(R.id.nav_schedule_pick))
        }
    }

    private fun showMenuItems(isVisible: Boolean, instantRideItem: MenuItem, scheduledTripsItem: MenuItem) {
        // Both items always get the same visibility.
        instantRideItem.isVisible = isVisible
        scheduledTripsItem.isVisible = isVisible
    }

    override fun populateHeaderView(user: User) {
        // Public entry that reuses the header TextViews captured in onDataBindingViewReady.
        populateHeaderView(menuName, menuEmail, circleName, user)
    }

    override fun logout() {
        viewModel.logout()
    }

    // Activity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Checking request code
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            // Only the overlay request is handled; other request codes get nothing beyond the
            // super call.
            if (!Settings.canDrawOverlays(this)) {
                checkOverlayPermission()
            } else {
                initGpsTrackerService()
            }
        }
    }

    // Activity On Destroy
    override fun onDestroy() {
        // Cancels coroutines launched here, such as the card end-trip call, and clears the service
        // flag before the activity goes.
        job.cancel()
        Pref.setService(false)
        super.onDestroy()
    }

    // On Back Pressed
    override fun onBackPressed() {
        // On Home, back closes the activity instead of popping; on any other screen the default
        // back handling runs.
        if (currentDestination == HomeFragment::class.java.canonicalName) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun stopServices() {
        // Used after a successful logout; each service is stopped only if it is running, and
        // unlike stopGpsTrackerService the stored service entry is not cleared.
        val chatHeadServiceIsRunning =
            isMyServiceRunning(applicationContext, ChatHeadService::class.java)
        val taximeterServiceIsRunning = isMyServiceRunning(applicationContext, GpsTrackerService::class.java)

        if (chatHeadServiceIsRunning) {
            val intent = Intent(this, ChatHeadService::class.java)
            stopService(intent)
        }

        if (taximeterServiceIsRunning) {
            val intent = Intent(this, GpsTrackerService::class.java)
            stopService(intent)
        }
    }

    override fun onPause() {
        super.onPause()

        val status = repository.getTaximeterStateValue()

        // Leaving the foreground shows the chat head only if the user is logged in, overlays are
        // permitted, the user is not offline and the taximeter is not OnResume.
        if (userDataProvider.isLoggedIn() && userDataProvider.overlayPermission &&
                !userDataProvider.isOffline && status != TaximeterState.OnResume
        ) {
            val showIntent = Intent(this, ChatHeadService::class.java)
            showIntent.action = "SHOW"
            startService(showIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        collectPushNotificationState()

        // Back in the foreground, the chat head is hidden if its service is running.
        val chatHeadServiceRunning =
            isMyServiceRunning(applicationContext, ChatHeadService::class.java)
        if (chatHeadServiceRunning) {
            val hideIntent = Intent(this, ChatHeadService::class.java)
            hideIntent.action = "HIDE"
            startService(hideIntent)
        }
    }

    companion object {
        /**
         * Links startActivityForResult in checkOverlayPermission with the check in
         * onActivityResult.
         */
        const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469
        const val ACTION_STOP_FOREGROUND = "com.tap.partner.stopfloating.service"
    }
}
