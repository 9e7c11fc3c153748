/*
 * Builds CorporateViewModel for Koin from one dependency resolved out of the scope.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.corporate_trip.CorporateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CorporateViewModelDefinition : (Scope, DefinitionParameters) -> CorporateViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CorporateViewModel {
        // get() takes its type from the constructor parameter. If that type is not registered,
        // creation throws.
        return CorporateViewModel(scope.get())
    }
}
