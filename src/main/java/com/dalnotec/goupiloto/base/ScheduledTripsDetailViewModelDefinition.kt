/*
 * Builds a ScheduledTripsDetailViewModel for Koin from the TripList passed as the first definition
 * parameter and a repository from the scope, in the same shape as the bid trips detail definition.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.response.TripList
import com.dalnotec.goupiloto.scheduled_trips_detail.ScheduledTripsDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduledTripsDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ScheduledTripsDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScheduledTripsDetailViewModel {
        // The requester must pass the selected TripList as the first parameter.
        val data : TripList = parameters.component1()
        return ScheduledTripsDetailViewModel(item = data, repository = scope.get())
    }
}
