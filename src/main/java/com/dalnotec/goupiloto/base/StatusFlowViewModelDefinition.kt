/*
 * Builds a StatusFlowViewModel for Koin from two dependencies resolved from the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.status_flow.StatusFlowViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatusFlowViewModelDefinition :
    Function2<Scope, DefinitionParameters, StatusFlowViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StatusFlowViewModel {
        // Each get() is resolved by its own constructor parameter type, so the two arguments can
        // be different dependencies.
        return StatusFlowViewModel(scope.get(), scope.get())
    }
}
