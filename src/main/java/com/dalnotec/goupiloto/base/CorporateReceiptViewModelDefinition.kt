/*
 * Builds CorporateReceiptViewModel for Koin from one dependency found in the requesting scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.corporate_receipt.CorporateReceiptViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CorporateReceiptViewModelDefinition : (Scope, DefinitionParameters) -> CorporateReceiptViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CorporateReceiptViewModel {
        // parameters is never read, so arguments passed at injection time are ignored.
        return CorporateReceiptViewModel(scope.get())
    }
}
