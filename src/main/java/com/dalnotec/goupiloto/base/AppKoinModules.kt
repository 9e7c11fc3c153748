/*
 * Declares the Koin dependency graph: one module of app-wide singletons and startup view models,
 * plus three screen modules that callers load and unload at runtime. The shared singletons
 * (database, three Retrofit services, providers, data sources and repository) reach the view model
 * constructors through get(), which Koin resolves by each parameter's type. A dynamic module's
 * definitions exist only between its load call and clearDynamicModules.
 */
package com.dalnotec.goupiloto.base

import androidx.lifecycle.ViewModel
import com.dalnotec.api.factory.RetrofitFactory
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.goupiloto.base.data.LocalDataSource
import com.dalnotec.goupiloto.base.data.RemoteDataSource
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.change_password.ChangePasswordViewModel
import com.dalnotec.goupiloto.earnings.EarningsViewModel
import com.dalnotec.goupiloto.help.HelpViewModel
import com.dalnotec.goupiloto.home.HomeViewModel
import com.dalnotec.goupiloto.location_request_permission.LocationRequestPermissionViewModel
import com.dalnotec.goupiloto.login.LoginViewModel
import com.dalnotec.goupiloto.main.MainViewModel
import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionViewModel
import com.dalnotec.goupiloto.offline.OfflineViewModel
import com.dalnotec.goupiloto.payment.PaymentViewModel
import com.dalnotec.goupiloto.profile.ProfileViewModel
import com.dalnotec.goupiloto.settings.SettingsViewModel
import com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel
import com.dalnotec.goupiloto.splash.SplashViewModel
import com.dalnotec.goupiloto.summary.SummaryViewModel
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import com.dalnotec.goupiloto.utils.GouDatabaseInstance
import com.dalnotec.goupiloto.welcome.WelcomeViewModel
import com.dalnotec.goupiloto.your_next_trips.YourNextTripsViewModel
import com.dalnotec.goupiloto.your_past_trips.YourPastTripsViewModel
import com.dalnotec.goupiloto.your_trips.YourTripsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

object AppKoinModules {

    /**
     * Each single is built lazily on its first resolution and then reused for the life of the Koin
     * context. Each viewModel entry gives one instance per ViewModelStoreOwner, kept across
     * configuration changes.
     */
    val appModule = module {
        //region Definitions
        single { GouDatabaseInstance.gouDatabase() }
        // Each line makes its own RetrofitFactory. With no qualifiers, Koin keys each single by
        // the type its getter returns, and get() in the data sources picks one by that same type.
        single { RetrofitFactory(ResourceFetcher.application).getApi() }
        single { RetrofitFactory(ResourceFetcher.application).getBackOffice() }
        single { RetrofitFactory(ResourceFetcher.application).getGoogleApi() }
        // Registers the existing TaximeterDataProvider and FlowProvider values so constructors can
        // receive them through get() like any other dependency.
        single { TaximeterDataProvider }
        single { FlowProvider }
        //endregion

        //region DataService
        single { RemoteDataSource(get(), get()) }
        single { LocalDataSource(get()) }
        single { Repository(get(), get(), get(), get()) }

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
     * The login and home screens' view models, loaded by the Navigator when the driver reaches
     * those screens (the menu's are menuModule's).
     */
    private val loginModule = module(moduleDeclaration = LoginModule)

    /**
     * Each named definition is the factory lambda Koin calls to build that view model, so the
     * constructor wiring for these screens lives in those definitions rather than here.
     */
    private val homeModule = module {
        viewModel(definition = IncomingRequestViewModelDefinition)
        viewModel(definition = StatusFlowViewModelDefinition)
        viewModel(definition = InvoiceDialogViewModelDefinition)
        viewModel(definition = RatingViewModelDefinition)
        viewModel(definition = TripsViewModelDefinition)
        viewModel(definition = ChatViewModelDefinition)
        viewModel(definition = PaymentSheetViewModelDefinition)
        viewModel(definition = BidTripsViewModelDefinition)
        viewModel(definition = ScheduledTripsViewModelDefinition)
        viewModel(definition = InstantRideViewModelDefinition)
        viewModel(definition = CorporateViewModelDefinition)
        viewModel(definition = CorporateReceiptViewModelDefinition)
        viewModel(definition = CancelDialogViewModelDefinition)
        viewModel(definition = BidTripsDetailViewModelDefinition)
        viewModel(definition = ScheduledTripsDetailViewModelDefinition)
        viewModel(definition = YourPastTripsDetailViewModelDefinition)
        viewModel(definition = YourNextTripsDetailViewModelDefinition)
    }

    fun loadMenuModules(){ loadKoinModules(menuModule) }

    fun loadLoginModules(){ loadKoinModules(loginModule) }

    fun loadHomeModules(){ loadKoinModules(homeModule) }

    /**
     * Removes all three dynamic modules but leaves appModule, so singletons such as Repository
     * survive. After this, resolving a login, menu or home view model needs the matching load call
     * first.
     */
    fun clearDynamicModules(){
        unloadKoinModules(loginModule)
        unloadKoinModules(menuModule)
        unloadKoinModules(homeModule)
    }

    /**
     * This is declared below the functions that use it. That works because those functions can
     * only run after the object has finished initializing every property.
     */
    val menuModule = module {
        viewModel {
            YourTripsViewModel()
        }
        viewModel {
            YourPastTripsViewModel(get())
        }
        viewModel {
            YourNextTripsViewModel(get())
        }
        viewModel {
            PaymentViewModel(get())
        }
        viewModel {
            EarningsViewModel()
        }
        viewModel {
            HelpViewModel(get(), get())
        }
        viewModel {
            get<ViewModel>()
        }
        viewModel {
            SummaryViewModel(get())
        }
        viewModel {
            SettingsViewModel(get())
        }
        viewModel {
            ProfileViewModel(get(), get())
        }
        viewModel {
            ChangePasswordViewModel(get())
        }

    }
}
