/*
 * Help screen that switches to dark colors when the repository reports dark mode. It also reacts
 * to the view model's one-shot LDHelpEvent results: a failure opens an OK alert titled Error, and
 * a success shows a toast and then calls navigator.back().
 */
package com.dalnotec.goupiloto.help

import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentHelpBinding
import org.koin.android.viewmodel.ext.android.viewModel

class HelpFragment : BaseFragment<FragmentHelpBinding>() {
    override val viewModel: HelpViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_help

    override fun onDataBindingViewReady(binding: FragmentHelpBinding) {
        // Only dark mode recolors; otherwise the layout's own colors stay, since nothing resets
        // them here.
        if (repository.isDarkMode()) {
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.helpText.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
        // The when covers both LDHelpEvent subclasses, so every emitted event is handled.
        observe(this, viewModel.event) { event ->
            when (event) {
                is LDHelpEvent.OnFailure -> showOkAlert("Error", event.message)
                is LDHelpEvent.OnSuccess -> {
                    toast(event.message)
                    navigator.back()
                }
            }
        }
    }
}
