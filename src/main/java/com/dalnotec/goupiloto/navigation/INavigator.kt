/*
 * Contract for moving between screens, so callers depend on an interface rather than on Navigator
 * and its NavController. Methods without parameters only change screen. The others also pass an
 * id, a code, HTML or a parcelable trip record, and the companion keys name where each value goes
 * in the argument bundle.
 */
package com.dalnotec.goupiloto.navigation

import com.dalnotec.api.response.TripList
import com.dalnotec.api.response.YourTripsResponse

interface INavigator {

    fun navigateToHome()
    fun navigateToLogin()
    fun navigateToWelcome()
    fun navigateToOffline()
    fun navigateToLocationRequestPermission()
    fun goBackToWelcome()

    fun navigateToCreateAccount()
    fun navigateToTrips()
    fun navigateToEarnings()
    fun navigateToSummary()
    fun navigateToPayments()
    fun navigateToSettings()
    fun navigateToBenefits()
    fun navigateToProfile()
    fun navigateToHelp()
    fun navigateToChangePassword()
    fun navigateToInstantRide()
    fun navigateToNoInternetConnection()
    fun navigateToForgetPassword()
    fun navigateToValidateCode(id: Int, otp: String)

    fun navigateToYourTrips()
    fun navigateToCancelDialog(tripId: Int)
    fun navigateToChat()
    /**
     * The HTML travels as a plain string argument under ARG_PAYMENT_HTML.
     */
    fun navigateToPayment(html: String)
    fun navigateToBidTripsDetail(item: TripList)
    fun navigateToScheduledTripsDetail(item: TripList)
    fun navigateToYourPastTripsDetail(item: YourTripsResponse)
    fun navigateToYourNextTripsDetail(item: YourTripsResponse)

    fun back()

    /**
     * Bundle keys shared by the sender and the receiving screen. A receiver must read each value
     * with the exact same string, prefix included, so "args." and "arg." keys are not
     * interchangeable.
     */
    companion object {
        const val ARG_TRIP_INFORMATION = "arg.trip_information"
        const val ARG_BID_TRIP = "arg.bid_trip"
        const val ARG_TRIP_ID = "arg.trip_id"
        const val ARG_PAYMENT_HTML = "arg.payment_html"
        const val ARG_YOUR_PAST_TRIPS = "args.your_past_trips"
        const val ARG_YOUR_NEXT_TRIPS = "arg.your_next_trips_detail"
        const val ARG_VALIDATION_CODE_ID = "arg.validation_code_id"
        const val ARG_VALIDATION_CODE_OTP = "arg.validation_code_otp"
    }
}
