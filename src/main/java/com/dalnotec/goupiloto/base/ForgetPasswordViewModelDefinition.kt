/*
 * Koin definition that builds a ForgetPasswordViewModel from the scope's Repository; LoginModule
 * registers it as a view model.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.forget_password.ForgetPasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgetPasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ForgetPasswordViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgetPasswordViewModel {
    // Injection parameters are unused; only the Repository is resolved.
    return ForgetPasswordViewModel(scope.get<Repository>())
  }
}
