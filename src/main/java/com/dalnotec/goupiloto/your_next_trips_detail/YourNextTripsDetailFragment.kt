/*
 * Shows one upcoming trip's details. The view model is created with the trip parcelable taken from
 * the fragment arguments. Once the binding is ready, the fragment observes the view model's events
 * and turns a cancel request into navigation to the cancel dialog with the trip id.
 */
package com.dalnotec.goupiloto.your_next_trips_detail

import android.os.Parcelable
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentYourNextTripsDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class YourNextTripsDetailFragment: BaseFragment<FragmentYourNextTripsDetailBinding>() {

    override val viewModel: YourNextTripsDetailViewModel by viewModel { parametersOf(arguments?.getParcelable<Parcelable>(ARG_YOUR_NEXT_TRIPS)) }

    override fun layoutRes(): Int = R.layout.fragment_your_next_trips_detail

    override fun onDataBindingViewReady(binding: FragmentYourNextTripsDetailBinding) {
        observe(viewModel.event) { event ->
            when(event) {
                is LDYourNextTripsDetailEvent.ShowCancelDialogFragment -> navigator.navigateToCancelDialog(event.id)
            }
        }
    }

    companion object {
        /**
         * Key under which callers must store the trip parcelable for this fragment.
         */
        const val ARG_YOUR_NEXT_TRIPS = "arg.your_next_trips_detail"
    }
}
