/*
 * Tags which invoice field an edited value is meant for.
 */
package com.dalnotec.goupiloto.invoice_dialog

sealed class InvoiceChangedValue {
    object ClientName : InvoiceChangedValue()
    object Email : InvoiceChangedValue()
    object Nit : InvoiceChangedValue()
}
