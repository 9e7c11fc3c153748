/*
 * Koin definition that builds MainViewModel. streams, userDataProvider and repository are each
 * resolved from the scope by the type the constructor declares for them.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        return MainViewModel(streams = scope.get(), userDataProvider = scope.get(), repository = scope.get())
    }
}
