/*
 * Settings screen: inflates fragment_settings with a Koin-injected SettingsViewModel. When dark
 * mode is on, it repaints the background, separators and text colours. It then routes each view
 * model event to a navigator call.
 */
package com.dalnotec.goupiloto.settings

import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentSettingsBinding
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    private val settingsViewModel: SettingsViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_settings
    /**
     * Returns the delegate's single Koin-provided instance, so the base class and the observer
     * below share one view model.
     */
    override val viewModel: SettingsViewModel get() = settingsViewModel

    override fun onDataBindingViewReady(binding: FragmentSettingsBinding) {
        // Only dark mode changes colours: black background, white separators and subtitles,
        // colorSecondary titles. Otherwise the layout's own colours stay.
        if(repository.isDarkMode){
            binding.viewParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.separator1.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
            binding.separator2.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
            binding.title.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.optionTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.userPasswordTitle.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.subTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.optionSubTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.userPasswordSubTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
        }

        // The fragment owns the observer, and each navigation event is delivered once by the
        // SingleLiveEvent.
        observe(this, viewModel.event) { event ->
            when (event) {
                is LDSettingsEvent.NavigateToChangePassword -> navigator.navigateToChangePassword()
                is LDSettingsEvent.NavigateToProfile -> navigator.navigateToProfile()
            }
        }
    }
}
