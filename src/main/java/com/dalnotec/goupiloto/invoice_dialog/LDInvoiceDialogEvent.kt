/*
 * Events the invoice view model sends to its fragment. The three field-click events carry a
 * nullable hint and text that pre-fill an edit dialog. ShowPaymentSheet carries the amount as a
 * string. The outcome events carry either a message or nothing.
 */
package com.dalnotec.goupiloto.invoice_dialog

sealed class LDInvoiceDialogEvent {
    class OnClientNameClicked(val hint: String?, val text: String?) : LDInvoiceDialogEvent()
    class OnEmailContainerClicked(val hint: String?, val text: String?) : LDInvoiceDialogEvent()
    class OnNitContainerClicked(val hint: String?, val text: String?) : LDInvoiceDialogEvent()
    class ShowPaymentSheet(val amount: String) : LDInvoiceDialogEvent()
    class OnSuccessPaymentAutomatically(val message: String) : LDInvoiceDialogEvent()
    object OnSuccessChangePaymentMode : LDInvoiceDialogEvent()
    object OnFailureChangePaymentMode : LDInvoiceDialogEvent()
    class OnFailureResponse(val message: String) : LDInvoiceDialogEvent()
    object OnPaymentClicked : LDInvoiceDialogEvent()

}
