/*
 * Koin definition for GouApi. Each invocation builds it through a new RetrofitFactory. The factory
 * reads ResourceFetcher.application, so this must run only after BaseApplication has set that up.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.factory.RetrofitFactory
import com.dalnotec.api.network.GouApi
import com.dalnotec.core.generic.ResourceFetcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GouApiDefinition : Function2<Scope, DefinitionParameters, GouApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GouApi {
        // The backend's address comes from RetrofitFactory's one setting.
        return RetrofitFactory(ResourceFetcher.application).getApi()
    }
}
