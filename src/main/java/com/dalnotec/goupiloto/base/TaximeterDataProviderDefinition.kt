package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that hands out the TaximeterDataProvider object instead of building a new one.
 */
internal object TaximeterDataProviderDefinition : Function2<Scope, DefinitionParameters, TaximeterDataProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TaximeterDataProvider {
        // The singleton object itself, so injected code and direct references share one meter.
        return TaximeterDataProvider
    }
}
