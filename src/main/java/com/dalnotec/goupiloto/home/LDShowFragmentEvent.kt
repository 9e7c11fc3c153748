/*
 * Commands that choose which home-screen fragment to show, or hide them all. Only ShowStatusFlow
 * carries data: two header strings plus an address-box flag that defaults to false.
 */
package com.dalnotec.goupiloto.home

sealed class LDShowFragmentEvent {
    object HideAllFragments : LDShowFragmentEvent()
    class ShowStatusFlow(
        val showAddressBox: Boolean = false,
        val headerLocationType: String,
        val headerAddress: String
    ) : LDShowFragmentEvent()

    object ShowIncomingRequest : LDShowFragmentEvent()
    object ShowInvoiceDialog : LDShowFragmentEvent()
    object ShowCorporateTrip : LDShowFragmentEvent()
    object ShowCorporateReceipt : LDShowFragmentEvent()
    object ShowCreditSMS : LDShowFragmentEvent()
    object ShowRating : LDShowFragmentEvent()
}
