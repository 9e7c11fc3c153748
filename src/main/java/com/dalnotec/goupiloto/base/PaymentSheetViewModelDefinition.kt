/*
 * Builds a PaymentSheetViewModel for Koin from an amount passed as the first definition parameter
 * and a repository resolved from the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.payment_sheet.PaymentSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentSheetViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentSheetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentSheetViewModel {
        // The price is read as a String, not a number, and handed on unchanged as the amount.
        val price : String = parameters.component1()
        return PaymentSheetViewModel(repository = scope.get(), amount = price)
    }
}
