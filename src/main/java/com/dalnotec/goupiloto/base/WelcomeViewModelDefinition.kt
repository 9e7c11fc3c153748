/*
 * Koin definition for WelcomeViewModel. It is built without dependencies, so scope and parameters
 * are unused and each invocation yields a new instance.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.welcome.WelcomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WelcomeViewModelDefinition : Function2<Scope, DefinitionParameters, WelcomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WelcomeViewModel {
        return WelcomeViewModel()
    }
}
