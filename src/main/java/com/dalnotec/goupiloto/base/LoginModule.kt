package com.dalnotec.goupiloto.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers the login flow view models as factory definitions in the root scope.
internal object LoginModule : Function1<Module, Unit> {
  /**
   * Each definition is keyed by the view model type, so registering the same type twice in one
   * module would clash.
   */
  override fun invoke(module: Module): Unit {
    module.apply {
      viewModel(definition = CreateAccountViewModelDefinition)
      viewModel(definition = ForgetPasswordViewModelDefinition)
      viewModel(definition = ValidateCodeViewModelDefinition)
    }
  }
}
