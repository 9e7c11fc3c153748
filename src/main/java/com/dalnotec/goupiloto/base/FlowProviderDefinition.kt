package com.dalnotec.goupiloto.base

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that hands out the FlowProvider object and builds nothing.
 */
internal object FlowProviderDefinition : Function2<Scope, DefinitionParameters, FlowProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowProvider {
        // The singleton object itself, so injected code and direct references share one set of flows.
        return FlowProvider
    }
}
