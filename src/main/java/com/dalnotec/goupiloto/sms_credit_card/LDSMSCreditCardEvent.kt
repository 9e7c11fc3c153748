/*
 * Declares the events the SMS view model posts to its fragment; a failure carries the message to
 * show in an alert.
 */
package com.dalnotec.goupiloto.sms_credit_card

sealed class LDSMSCreditCardEvent {
    class OnFailureResponse(val message: String) : LDSMSCreditCardEvent()
}
