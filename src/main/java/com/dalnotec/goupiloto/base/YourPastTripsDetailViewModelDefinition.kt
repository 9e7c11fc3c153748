/*
 * Builds a YourPastTripsDetailViewModel for Koin from the YourTripsResponse passed as the first
 * definition parameter, mirroring the next-trips detail definition; the scope is not used.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.goupiloto.your_past_trips_detail.YourPastTripsDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object YourPastTripsDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, YourPastTripsDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YourPastTripsDetailViewModel {
        // The requester must pass the selected past trip response as the first parameter.
        val selectedTrips: YourTripsResponse = parameters.component1()
        return YourPastTripsDetailViewModel(item = selectedTrips)
    }
}
