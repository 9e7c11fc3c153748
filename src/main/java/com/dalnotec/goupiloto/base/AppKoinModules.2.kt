package com.dalnotec.goupiloto.base

import com.dalnotec.api.factory.RetrofitFactory
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.goupiloto.base.data.RemoteDataSource
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.home.HomeViewModel
import com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel
import com.dalnotec.goupiloto.login.LoginViewModel
import com.dalnotec.goupiloto.main.MainViewModel
import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionViewModel
import com.dalnotec.goupiloto.offline.OfflineViewModel
import com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel
import com.dalnotec.goupiloto.splash.SplashViewModel
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import com.dalnotec.goupiloto.utils.GouDatabaseInstance
import com.dalnotec.goupiloto.welcome.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

object AppKoinModules{

    val appModule = module {
        //region Definitions
        single { GouDatabaseInstance.gouDatabase() }
        // Each of these three definitions builds its own RetrofitFactory, so the factory is
        // constructed once per API it exposes. get() matches definitions by type, so their order
        // in this block does not matter.
        single { RetrofitFactory(ResourceFetcher.application).api }
        single { RetrofitFactory(ResourceFetcher.application).backOffice }
        single { RetrofitFactory(ResourceFetcher.application).googleApi }
        // The singleton object itself is registered, so injected code and direct references share
        // one instance.
        single { TaximeterDataProvider }
        single { FlowProvider }
        //endregion

        //region DataService
        single { RemoteDataSource(get(), get()) }
        // Resolved lazily on first request, so a missing definition fails only when a consumer
        // asks for this.
        single { Repository(get(), get()) }

        single{ UserDataProvider(get(), get()) }
        //endregion

        //region ViewModels
        viewModel { SMSCreditCardViewModel(get())}
        viewModel { SplashViewModel(get(), get()) }
        viewModel { MainViewModel(get(), get(), get()) }
        viewModel { WelcomeViewModel() }
        viewModel { HomeViewModel(get(), get(), get()) }
        viewModel { NoInternetConnectionViewModel() }
        viewModel { LocationRequestPermissionViewModel() }
        viewModel { OfflineViewModel(get(), get()) }
        viewModel { LoginViewModel(get(), get()) }
        //endregion
    }

    /**
     * These modules declare nothing yet, so loading or unloading them adds or removes no bindings.
     */
    private val loginModule = module {
    }

    private val menuModule = module {
    }

    private val homeModule = module {
    }

    fun loadMenuModules(){ loadKoinModules(menuModule) }

    fun loadLoginModules(){ loadKoinModules(loginModule) }

    fun loadHomeModules(){ loadKoinModules(homeModule) }

    /**
     * Unloads all three modules together, whichever of the load functions was called.
     */
    fun clearDynamicModules(){
        unloadKoinModules(loginModule)
        unloadKoinModules(menuModule)
        unloadKoinModules(homeModule)
    }

}
