/*
 * Koin definition that builds LoginViewModel. Its repository and user data provider are each
 * resolved from the scope by the constructor's parameter types.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        return LoginViewModel(repository = scope.get(), userDataProvider = scope.get())
    }
}
