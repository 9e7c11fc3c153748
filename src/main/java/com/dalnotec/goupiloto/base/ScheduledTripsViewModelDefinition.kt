/*
 * Builds a ScheduledTripsViewModel for Koin, resolving its single constructor argument from the
 * scope by type and ignoring any definition parameters.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.scheduled_trips.ScheduledTripsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduledTripsViewModelDefinition : Function2<Scope, DefinitionParameters, ScheduledTripsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScheduledTripsViewModel {
        return ScheduledTripsViewModel(scope.get())
    }
}
