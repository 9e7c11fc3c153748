/*
 * Registers the app's dependency graph into a Koin module. Databases, APIs, providers and data
 * sources are singletons, and screen view models are view-model definitions. Each is built by a
 * definition object or an inline lambda that pulls its constructor arguments from the container.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.base.data.LocalDataSource
import com.dalnotec.goupiloto.base.data.Repository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object AppKoinModulesAppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each single is created once per Koin container, on first request by default, and every
        // consumer asking for that type shares it.
        module.single(definition = GouDatabaseDefinition)
        module.single(definition = GouApiDefinition)
        module.single(definition = BackOfficeApiDefinition)
        module.single(definition = GoogleApiDefinition)
        module.single(definition = TaximeterDataProviderDefinition)
        module.single(definition = FlowProviderDefinition)
        module.single(definition = RemoteDataSourceDefinition)
        module.single { LocalDataSource(get()) }
        // The four get() calls resolve when Repository is first requested, not here. Its
        // dependencies may therefore be registered anywhere in the graph, not only above this
        // line.
        module.single { Repository(get(), get(), get(), get()) }
        module.single(definition = UserDataProviderDefinition)
        // Each viewModel definition gives every ViewModel owner its own instance, and Android's
        // ViewModel store keeps it across configuration changes.
        module.viewModel(definition = SMSCreditCardViewModelDefinition)
        module.viewModel(definition = SplashViewModelDefinition)
        module.viewModel(definition = MainViewModelDefinition)
        module.viewModel(definition = WelcomeViewModelDefinition)
        module.viewModel(definition = HomeViewModelDefinition)
        module.viewModel(definition = NoInternetConnectionViewModelDefinition)
        module.viewModel(definition = LocationRequestPermissionViewModelDefinition)
        module.viewModel(definition = OfflineViewModelDefinition)
        module.viewModel(definition = LoginViewModelDefinition)
    }
}
