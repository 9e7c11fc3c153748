/*
 * Builds IncomingRequestViewModel for Koin, resolving both constructor dependencies from the scope
 * by type.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IncomingRequestViewModelDefinition : (Scope, DefinitionParameters) -> IncomingRequestViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IncomingRequestViewModel {
        // Each get() is typed by its constructor position, and parameters is not read.
        return IncomingRequestViewModel(scope.get(), scope.get())
    }
}
