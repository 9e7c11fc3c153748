/*
 * Renders the offline screen, hides the navigation menu, and switches to dark colours when the
 * repository reports dark mode. Data flows one way: OfflineViewModel posts an LDOfflineEvent, and
 * the observer here turns GoOnline into the home screen and HomeNavigation into the main
 * navigation view.
 */
package com.dalnotec.goupiloto.offline

import org.koin.android.viewmodel.ext.android.viewModel
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentOfflineBinding

class OfflineFragment : BaseFragment<FragmentOfflineBinding>() {

    override val viewModel: OfflineViewModel by viewModel()

    override fun layoutRes(): Int {
        return R.layout.fragment_offline
    }

    override fun onDataBindingViewReady(binding: FragmentOfflineBinding) {
        navMenuVisibility(false)
        // Recolours only in dark mode; otherwise the layout's own colours stay.
        if (repository.isDarkMode()){
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.menu.imageTintList = ResourceFetcher.getColorSateList(R.color.white)
        }

        // Each sealed case has its own branch, so a new LDOfflineEvent subclass needs a branch
        // here before it causes any navigation.
        observe(this, viewModel.event) { event ->
            when (event) {
                is LDOfflineEvent.GoOnline -> {
                    navigator.navigateToHome()
                }
                is LDOfflineEvent.HomeNavigation -> {
                    openMainNavigationView()
                }
            }
        }
    }
}
