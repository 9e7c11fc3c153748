/*
 * Koin definition for NoInternetConnectionViewModel. It is built with no arguments, so nothing is
 * read from the scope or the parameters, and each invocation returns a new instance.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoInternetConnectionViewModelDefinition : Function2<Scope, DefinitionParameters, NoInternetConnectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoInternetConnectionViewModel {
        return NoInternetConnectionViewModel()
    }
}
