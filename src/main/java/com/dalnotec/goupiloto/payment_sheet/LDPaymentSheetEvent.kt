/*
 * Closed set of one-shot outcomes the payment sheet posts: a success or error message, or which
 * card field was left empty.
 */
package com.dalnotec.goupiloto.payment_sheet

sealed class LDPaymentSheetEvent {
    class OnSuccess(val message: String) : LDPaymentSheetEvent()
    class Exception(val message: String) : LDPaymentSheetEvent()
    object CardNameIsEmpty : LDPaymentSheetEvent()
    object CardNumberIsEmpty : LDPaymentSheetEvent()
    object DueDateIsEmpty : LDPaymentSheetEvent()
    object CVCIsEmpty : LDPaymentSheetEvent()
}
