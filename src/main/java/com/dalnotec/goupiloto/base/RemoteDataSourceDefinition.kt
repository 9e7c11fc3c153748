/*
 * Koin definition for RemoteDataSource. Its two constructor arguments are passed by position, and
 * each is resolved from the scope by the type inferred for that position.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.base.data.RemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, RemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteDataSource {
        return RemoteDataSource(scope.get(), scope.get())
    }
}
