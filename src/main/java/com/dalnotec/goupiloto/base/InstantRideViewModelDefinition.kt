/*
 * Builds InstantRideViewModel for Koin, taking both constructor dependencies from the requesting
 * scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.instant_ride.InstantRideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InstantRideViewModelDefinition : (Scope, DefinitionParameters) -> InstantRideViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstantRideViewModel {
        // parameters is not read, so values supplied with parametersOf have no effect here.
        return InstantRideViewModel(scope.get(), scope.get())
    }
}
