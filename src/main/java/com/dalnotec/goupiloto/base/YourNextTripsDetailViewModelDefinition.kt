/*
 * Builds a YourNextTripsDetailViewModel for Koin from the YourTripsResponse passed as the first
 * definition parameter; nothing is resolved from the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.goupiloto.your_next_trips_detail.YourNextTripsDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object YourNextTripsDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, YourNextTripsDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YourNextTripsDetailViewModel {
        // The requester must pass the selected YourTripsResponse first, since it is the view
        // model's only input.
        val selectedTrips: YourTripsResponse = parameters.component1()
        return YourNextTripsDetailViewModel(item = selectedTrips)
    }
}
