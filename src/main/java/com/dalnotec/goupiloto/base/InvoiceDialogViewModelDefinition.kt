/*
 * Builds an InvoiceDialogViewModel for Koin, resolving its repository from the scope; any
 * definition parameters passed in are ignored, so the dialog gets no per-request input here.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InvoiceDialogViewModelDefinition :
    Function2<Scope, DefinitionParameters, InvoiceDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InvoiceDialogViewModel {
        return InvoiceDialogViewModel(repository = scope.get())
    }
}
