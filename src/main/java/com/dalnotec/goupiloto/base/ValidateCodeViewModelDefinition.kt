/*
 * Koin definition, registered by LoginModule, that builds a ValidateCodeViewModel from the scope's
 * Repository.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.validate_code.ValidateCodeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateCodeViewModelDefinition : Function2<Scope, DefinitionParameters, ValidateCodeViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateCodeViewModel {
    // Ignores injection parameters; resolution fails if no Repository is registered.
    return ValidateCodeViewModel(scope.get<Repository>())
  }
}
