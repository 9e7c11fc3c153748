/*
 * Builds a BidTripsViewModel for Koin, taking its only constructor argument from the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.bid_trips.BidTripsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BidTripsViewModelDefinition : Function2<Scope, DefinitionParameters, BidTripsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BidTripsViewModel {
        // scope.get() picks the dependency by the constructor parameter's type, so that type must
        // be registered in a Koin module.
        return BidTripsViewModel(scope.get())
    }
}
