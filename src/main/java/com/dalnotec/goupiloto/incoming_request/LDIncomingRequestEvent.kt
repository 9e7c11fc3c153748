/*
 * Lists the events the incoming request view model reports to the fragment; only Exception and
 * OnFailureResponse carry a message, and OnFailureResponse's may be null.
 */
package com.dalnotec.goupiloto.incoming_request

sealed class LDIncomingRequestEvent {
    class Exception(val message: String): LDIncomingRequestEvent()
    class OnFailureResponse(val message: String?): LDIncomingRequestEvent()
    object OnSuccessPenalize: LDIncomingRequestEvent()
    object OnSuccessTripCanceled: LDIncomingRequestEvent()
    object OnSuccessTripAccepted: LDIncomingRequestEvent()
    object OnRejectButtonClicked: LDIncomingRequestEvent()
    object TryAgain: LDIncomingRequestEvent()
}
