/*
 * Builds a CancelDialogViewModel for Koin from a trip id given as the first definition parameter
 * and a repository resolved from the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.cancel_dialog.CancelDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelDialogViewModelDefinition : Function2<Scope, DefinitionParameters, CancelDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancelDialogViewModel {
        // The first parameter is read as an Int, so the requester must pass the trip id there.
        val tripId : Int = parameters.component1()
        return CancelDialogViewModel(repository = scope.get(), tripId = tripId)
    }
}
