/*
 * Koin definition for LocationRequestPermissionViewModel. The view model takes no dependencies, so
 * scope and parameters are ignored and each invocation returns a new instance.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationRequestPermissionViewModelDefinition : Function2<Scope, DefinitionParameters, LocationRequestPermissionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationRequestPermissionViewModel {
        return LocationRequestPermissionViewModel()
    }
}
