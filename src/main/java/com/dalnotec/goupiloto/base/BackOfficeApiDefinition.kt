/*
 * Koin definition: builds the BackOfficeApi from a new RetrofitFactory over
 * ResourceFetcher.application, which BaseApplication must have set up first; scope and parameters
 * go unused.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.factory.RetrofitFactory
import com.dalnotec.api.network.BackOfficeApi
import com.dalnotec.core.generic.ResourceFetcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BackOfficeApiDefinition : Function2<Scope, DefinitionParameters, BackOfficeApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BackOfficeApi {
        return RetrofitFactory(ResourceFetcher.application).getBackOffice()
    }
}
