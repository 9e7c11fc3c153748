/*
 * Koin definition for GoogleApi: each invocation makes a new RetrofitFactory over
 * ResourceFetcher.application, set up by BaseApplication, and returns its Google API; scope and
 * parameters are unused.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.factory.RetrofitFactory
import com.dalnotec.api.network.GoogleApi
import com.dalnotec.core.generic.ResourceFetcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GoogleApiDefinition : Function2<Scope, DefinitionParameters, GoogleApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GoogleApi {
        return RetrofitFactory(ResourceFetcher.application).getGoogleApi()
    }
}
