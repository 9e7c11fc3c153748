/*
 * Defines the closed set of UI events that the status-flow view model emits and the fragment
 * handles. Events that carry data are classes, and data-free signals are singleton objects, so the
 * fragment can branch on all of them in one when.
 */
package com.dalnotec.goupiloto.status_flow

import com.dalnotec.api.response.TripInformation

sealed class LDStatusFlowEvent {

    class OnCancelButtonClicked(val tripId: Int): LDStatusFlowEvent()
    class OnImgCallClicked(val tripInformation: TripInformation, val mobile: String): LDStatusFlowEvent()
    class OnImgMsgClicked(val tripInformation: TripInformation): LDStatusFlowEvent()
    /**
     * Carries the error text that is shown in an error alert.
     */
    class OnFailureResponse(val message: String): LDStatusFlowEvent()
    object ChangedArrivedImg: LDStatusFlowEvent()
    object ChangedFinishedImg: LDStatusFlowEvent()
    object ChangedPickedUpImg: LDStatusFlowEvent()
    object InitTaximeter: LDStatusFlowEvent()
    object OnSuccessCallResult: LDStatusFlowEvent()
    object OnFailureCallResult: LDStatusFlowEvent()
    object SetToggleOffline: LDStatusFlowEvent()
    object SetToggleOnline: LDStatusFlowEvent()
    object ShowToast: LDStatusFlowEvent()
    object ToggleTaximeterPause: LDStatusFlowEvent()
}
