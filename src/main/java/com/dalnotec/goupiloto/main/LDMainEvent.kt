/*
 * Closed set of event values: object subtypes are bare signals, class subtypes carry a message or
 * a User, and a when over the sealed type needs no else branch.
 */
package com.dalnotec.goupiloto.main

import com.dalnotec.api.response.User

sealed class LDMainEvent {
    object NavigateToChat : LDMainEvent()
    object NavigateToWelcome : LDMainEvent()
    object NavigateToOffline : LDMainEvent()
    class OnSuccessLogout(val message: String) : LDMainEvent()
    class PopulateHeaderView(val user: User) : LDMainEvent()
    class CancelState(val message: String) : LDMainEvent()
    object BidState : LDMainEvent()
    object ScheduledState : LDMainEvent()
    object UpdateUiState : LDMainEvent()
    object UpdateTrip : LDMainEvent()
    object PaidTrip : LDMainEvent()
    object UnPaidTrip : LDMainEvent()
    object PaymentInProcess : LDMainEvent()
}
