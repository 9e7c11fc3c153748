/*
 * Shows the scheduled trips list and turns each view model event into a UI action. The view model
 * owns both click listeners, and clicks return as events. A trip click opens a confirmation alert
 * whose action calls getProgrammerConfirm. That request ends in either a success toast with back
 * navigation or an error alert. Swipe refresh and the view model's own reloads both reach the
 * adapter through SetListAdapter.
 */
package com.dalnotec.goupiloto.scheduled_trips

import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlertCancelable
import com.dalnotec.goupiloto.databinding.FragmentScheduledTripsBinding
import com.dalnotec.goupiloto.scheduled_trips.adapter.ScheduledTripsListItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduledTripsFragment : BaseFragment<FragmentScheduledTripsBinding>() {
    /**
     * Lazy, so the view model that supplies both listeners is resolved on first use rather than
     * while the fragment is being constructed.
     */
    private val adapter: ScheduledTripsListItemAdapter by lazy {
        ScheduledTripsListItemAdapter(
            viewModel.itemListClickListener,
            viewModel.parentListClickListener
        )
    }
    override val viewModel: ScheduledTripsViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_scheduled_trips

    override fun onDataBindingViewReady(binding: FragmentScheduledTripsBinding) {
        binding.adapter = adapter
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                viewModel.populateView()
                // The spinner is cleared straight away instead of waiting for the reload to
                // finish.
                isRefreshing = false
            }
        }
        // Only dark mode overrides these colors; light mode keeps the layout's defaults.
        if (repository.isDarkMode()) {
            binding.parent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            binding.noDataMessage.setTextColor(ResourceFetcher.getColor(R.color.white))
        }
        observe(viewModel.event) {
            when (it) {
                is LDScheduledTripsEvent.SetListAdapter -> adapter.setData(it.list)
                is LDScheduledTripsEvent.NavigateToDetail -> navigator.navigateToScheduledTripsDetail(it.item)
                is LDScheduledTripsEvent.OnItemListClick -> showAlert(
                    "Aviso",
                    "Seguro que quieres apartar este viaje?",
                    false
                ) { viewModel.getProgrammerConfirm(it.item) }
                is LDScheduledTripsEvent.OnSuccess -> {
                    toast(it.message)
                    navigator.back()
                }
                is LDScheduledTripsEvent.ShowMessage -> showOkAlertCancelable(
                    "Error",
                    it.message,
                    false
                )
            }
        }
    }
}
