/*
 * Builds a BidTripsDetailViewModel for Koin from the TripList passed as the first definition
 * parameter and a repository resolved from the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.response.TripList
import com.dalnotec.goupiloto.bid_trips_detail.BidTripsDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BidTripsDetailViewModelDefinition : Function2<Scope, DefinitionParameters, BidTripsDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BidTripsDetailViewModel {
        // Anyone requesting this view model must pass the selected TripList as the first
        // parameter.
        val data : TripList = parameters.component1()
        return BidTripsDetailViewModel(item = data, repository = scope.get())
    }
}
