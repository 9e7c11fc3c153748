/*
 * Koin definition for UserDataProvider. Both positional constructor arguments come from the scope,
 * each by the type its position declares.
 */
package com.dalnotec.goupiloto.base

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserDataProviderDefinition : Function2<Scope, DefinitionParameters, UserDataProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserDataProvider {
        return UserDataProvider(scope.get(), scope.get())
    }
}
