/*
 * Shows the no-internet-connection screen from its layout, with its view model resolved through
 * Koin. It adds no binding setup beyond what BaseFragment does.
 */
package com.dalnotec.goupiloto.no_internet_connection

import org.koin.android.viewmodel.ext.android.viewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentNoInternetConnectionBinding

class NoInternetConnectionFragment : BaseFragment<FragmentNoInternetConnectionBinding>() {

    override val viewModel: NoInternetConnectionViewModel by viewModel()

    override fun layoutRes(): Int {
        return R.layout.fragment_no_internet_connection
    }

    override fun onDataBindingViewReady(binding: FragmentNoInternetConnectionBinding) {
    }

    companion object {
        const val TAG = "NoInternetConnectionFragment"

        /**
         * Takes no arguments, so every instance starts the same.
         */
        fun newInstance(): NoInternetConnectionFragment {
            return NoInternetConnectionFragment()
        }
    }

}
