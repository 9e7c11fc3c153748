/*
 * Holds the events posted to the receipt fragment; OnFailure carries the alert message.
 */
package com.dalnotec.goupiloto.corporate_receipt

sealed class LDCorporateReceiptEvent {
    class OnFailure(val message: String): LDCorporateReceiptEvent()
}
