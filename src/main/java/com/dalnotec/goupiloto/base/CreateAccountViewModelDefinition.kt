/*
 * Koin definition that builds a CreateAccountViewModel from the scope's Repository and
 * UserDataProvider; LoginModule registers it.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.createAccount.CreateAccountViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateAccountViewModelDefinition : Function2<Scope, DefinitionParameters, CreateAccountViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateAccountViewModel {
    // Parameters passed at injection are ignored; both dependencies must already be registered in
    // the scope.
    return CreateAccountViewModel(scope.get<Repository>(), scope.get<UserDataProvider>())
  }
}
