/*
 * Koin definition that builds SplashViewModel. The repository and the user data provider are each
 * taken from the scope by the constructor's parameter types.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        return SplashViewModel(repository = scope.get(), userDataProvider = scope.get())
    }
}
