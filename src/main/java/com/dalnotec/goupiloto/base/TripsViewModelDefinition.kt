/*
 * Builds a TripsViewModel for Koin with no dependencies; neither the scope nor the parameters are
 * read, and each call constructs a new instance.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.trips.TripsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TripsViewModelDefinition : Function2<Scope, DefinitionParameters, TripsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripsViewModel {
        return TripsViewModel()
    }
}
