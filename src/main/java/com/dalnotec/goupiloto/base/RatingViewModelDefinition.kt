/*
 * Builds a RatingViewModel for Koin with a repository resolved from the scope by type; definition
 * parameters are not used.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.rating.RatingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatingViewModelDefinition :
    Function2<Scope, DefinitionParameters, RatingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RatingViewModel {
        return RatingViewModel(repository = scope.get())
    }
}
