/*
 * Koin definition that builds HomeViewModel with its repository, user data provider and flow
 * provider, each resolved from the scope by the type the constructor declares.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel(repository = scope.get(), userDataProvider = scope.get(), flowProvider = scope.get())
    }
}
