/*
 * Payment screen events: a failure carrying a message, or the end signal.
 */
package com.dalnotec.goupiloto.payment

sealed class LDPaymentEvent {
    class OnFailureResponse(val message: String) : LDPaymentEvent()
    class OnEndEvent : LDPaymentEvent()
}
