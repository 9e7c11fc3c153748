/*
 * Closed set of instant-ride outcomes: validation failures for empty or wrong-length input, a
 * cancel click, success, or failure with a message.
 */
package com.dalnotec.goupiloto.instant_ride

sealed class LDInstantRideEvent {
    object VoucherCodeIsEmpty : LDInstantRideEvent()
    object PhoneNumberIsEmpty : LDInstantRideEvent()
    object PhoneNumberLenghtWrong : LDInstantRideEvent()
    object CorporateCodeIsEmpty : LDInstantRideEvent()
    object OnCancelButtonClicked : LDInstantRideEvent()
    object OnSuccess : LDInstantRideEvent()
    class OnFailure(val message: String): LDInstantRideEvent()
}
