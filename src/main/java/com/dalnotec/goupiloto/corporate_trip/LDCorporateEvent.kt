/*
 * One-shot results the corporate view model posts to its screen: focus and empty-field prompts,
 * payment-method outcomes and error text.
 */
package com.dalnotec.goupiloto.corporate_trip

sealed class LDCorporateEvent {
    object VoucherCodeRequestFocus : LDCorporateEvent()
    object CorporateCodeIsEmpty : LDCorporateEvent()
    object VoucherCodeIsEmpty : LDCorporateEvent()
    object OnSuccessUpdatePaymentMethod : LDCorporateEvent()
    object OnFailureUpdatePaymentMethod : LDCorporateEvent()
    /**
     * Carries the response or error message shown to the user.
     */
    class Exception(val message: String) : LDCorporateEvent()
}
