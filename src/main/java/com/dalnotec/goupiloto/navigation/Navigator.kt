/*
 * Implements INavigator on a NavController by turning each call into a navigation action id, plus
 * a Bundle keyed by the INavigator constants and single-top options where arguments are passed.
 * Each forward navigation is wrapped so that an IllegalStateException is logged through Timber and
 * swallowed, leaving the current screen in place. UserDataProvider supplies the offline flag and
 * the login and location-permission checks. navigateToOffline sets the flag, navigateToHome clears
 * it, and navigateToWelcome reads it to pick a start screen after resetting the AppKoinModules
 * groups.
 */
package com.dalnotec.goupiloto.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.dalnotec.api.response.TripList
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.AppKoinModules
import com.dalnotec.goupiloto.base.UserDataProvider
import timber.log.Timber

class Navigator(
    private val navigationController: NavController,
    private val userDataProvider: UserDataProvider
) : INavigator {

    override fun navigateToHome() {
        // Cleared before the try, so the flag stays false even when module loading or navigation
        // then fails.
        userDataProvider.isOffline = false
        try {
            // Runs inside the try, so an IllegalStateException from module loading is logged the
            // same way and the navigation is skipped.
            AppKoinModules.loadHomeModules()
            navigationController.navigate(R.id.action_home)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToLogin() {
        try {
            navigationController.navigate(R.id.action_login)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToWelcome() {
        // These three module calls run on every welcome call before any branch is chosen,
        // including the branches that leave for offline, home or the permission screen.
        AppKoinModules.clearDynamicModules()
        AppKoinModules.loadLoginModules()
        AppKoinModules.loadMenuModules()
        // Branches are tried in order, so the offline flag wins over login state. For example,
        // offline true goes to navigateToOffline even for a logged-in user. A logged-in user with
        // permission goes home, one without permission goes to the location request, and a user
        // who is not logged in reaches the welcome action.
        when {
            userDataProvider.isOffline -> navigateToOffline()
            userDataProvider.isLoggedIn() && userDataProvider.locationPermissionGranted() ->
                navigateToHome()
            userDataProvider.isLoggedIn() && userDataProvider.locationPermissionGranted().not() ->
                navigateToLocationRequestPermission()
            else ->
                try {
                    navigationController.navigate(R.id.action_welcome)
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
        }
    }

    override fun navigateToCreateAccount() {
        try {
            navigationController.navigate(R.id.action_create_account)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToLocationRequestPermission() {
        try {
            navigationController.navigate(R.id.action_location_request)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToOffline() {
        // Set before navigating and kept even if navigation fails, so later navigateToWelcome
        // calls keep routing here until navigateToHome clears it.
        userDataProvider.isOffline = true
        try {
            navigationController.navigate(R.id.action_offline)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToTrips() {
        try {
            navigationController.navigate(R.id.action_trips)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToPayment(html: String) {
        val bundle = Bundle()
        bundle.putString(INavigator.ARG_PAYMENT_HTML, html)

        val builder = NavOptions.Builder()
        // With single top, the controller reuses the payment destination when it is already on top
        // instead of stacking a second copy.
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_payment, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToPayments() {
        try {
            // Uses the same action as navigateToPayment but with no bundle or options, so
            // ARG_PAYMENT_HTML is absent on arrival.
            navigationController.navigate(R.id.action_payment)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToBidTripsDetail(item: TripList) {
        val bundle = Bundle()
        // The TripList travels as a Parcelable under ARG_BID_TRIP, and the receiver reads it back
        // with the same key.
        bundle.putParcelable(INavigator.ARG_BID_TRIP, item)

        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_bid_detail, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToScheduledTripsDetail(item: TripList) {
        val bundle = Bundle()
        // Scheduled details use the same ARG_BID_TRIP key as bid details, so both detail screens
        // read the trip from one key.
        bundle.putParcelable(INavigator.ARG_BID_TRIP, item)

        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_scheduled_detail, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToYourTrips() {
        try {
            navigationController.navigate(R.id.action_your_trips)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToYourPastTripsDetail(item: YourTripsResponse) {
        val bundle = Bundle()
        // Past and next trip details pass the same YourTripsResponse type under separate keys.
        bundle.putParcelable(INavigator.ARG_YOUR_PAST_TRIPS, item)

        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_your_past_trips_detail, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToYourNextTripsDetail(item: YourTripsResponse) {
        val bundle = Bundle()
        bundle.putParcelable(INavigator.ARG_YOUR_NEXT_TRIPS, item)

        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_your_next_trips_detail, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToCancelDialog(tripId: Int) {
        val bundle = Bundle()
        // The trip id is stored as an Int, so the dialog must read it with getInt; a missing key
        // would read as 0 there.
        bundle.putInt(INavigator.ARG_TRIP_ID, tripId)

        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_cancel_dialog, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToSummary() {
        try {
            navigationController.navigate(R.id.action_summary)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToEarnings() {
        try {
            navigationController.navigate(R.id.action_earnings)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToBenefits() {
        try {
            navigationController.navigate(R.id.action_benefit)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToSettings() {
        try {
            navigationController.navigate(R.id.action_settings)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToProfile() {
        try {
            navigationController.navigate(R.id.action_profile)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToChangePassword() {
        try {
            navigationController.navigate(R.id.action_change_password)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToInstantRide() {
        try {
            navigationController.navigate(R.id.action_instant_ride)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToChat() {
        try {
            navigationController.navigate(R.id.action_chat)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * Plain action with no arguments; any launch or pop behaviour comes only from how the
     * navigation graph defines the action.
     */
    override fun navigateToNoInternetConnection() {
        try {
            navigationController.navigate(R.id.action_no_internet)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToHelp() {
        try {
            navigationController.navigate(R.id.action_help)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToForgetPassword() {
        try {
            navigationController.navigate(R.id.action_forget_password)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun navigateToValidateCode(id: Int, otp: String) {
        val bundle = Bundle()
        // The id is written as a String, so 42 becomes "42" and the receiver must use getString
        // and convert it back if it needs a number; the otp goes in unchanged.
        bundle.putString(INavigator.ARG_VALIDATION_CODE_ID, id.toString())
        bundle.putString(INavigator.ARG_VALIDATION_CODE_OTP, otp)

        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)

        try {
            navigationController.navigate(R.id.action_validate_code, bundle, builder.build())
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun back() {
        // No try here: popBackStack returns false instead of throwing when there is nothing to
        // pop, and that result is ignored.
        navigationController.popBackStack()
    }

    override fun goBackToWelcome() {
        // The inclusive pop removes login_fragment and everything above it, leaving the
        // destination beneath it on screen; if login_fragment is not on the back stack, nothing is
        // popped.
        navigationController.popBackStack(R.id.login_fragment, true)
    }
}
