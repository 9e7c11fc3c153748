package com.dalnotec.goupiloto.base

import androidx.lifecycle.ViewModel
import com.dalnotec.goupiloto.change_password.ChangePasswordViewModel
import com.dalnotec.goupiloto.earnings.EarningsViewModel
import com.dalnotec.goupiloto.help.HelpViewModel
import com.dalnotec.goupiloto.payment.PaymentViewModel
import com.dalnotec.goupiloto.profile.ProfileViewModel
import com.dalnotec.goupiloto.settings.SettingsViewModel
import com.dalnotec.goupiloto.summary.SummaryViewModel
import com.dalnotec.goupiloto.your_next_trips.YourNextTripsViewModel
import com.dalnotec.goupiloto.your_past_trips.YourPastTripsViewModel
import com.dalnotec.goupiloto.your_trips.YourTripsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppKoinModules {
    /**
     * Each viewModel block is a definition Koin runs when a screen first asks for that ViewModel,
     * and the instance is kept for that screen's lifecycle. Every get() is resolved by parameter
     * type, so this module must be loaded together with modules that provide those dependencies,
     * or creation fails at runtime.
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
            // The two get() calls resolve independently by constructor parameter type, not by
            // their order here.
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
