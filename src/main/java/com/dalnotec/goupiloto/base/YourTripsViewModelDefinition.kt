/*
 * Koin definition that builds a YourTripsViewModel, which needs no injected dependencies.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.your_trips.YourTripsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object YourTripsViewModelDefinition : Function2<Scope, DefinitionParameters, YourTripsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): YourTripsViewModel {
    // Neither the scope nor the parameters are used.
    return YourTripsViewModel()
  }
}
