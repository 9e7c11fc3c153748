/*
 * Shows the screen for an active trip and redraws it from events that the view model emits. When
 * the view is ready, it fixes the rating, applies dark-mode colors, then subscribes to a
 * distance-warning stream and the LDStatusFlowEvent stream. The event branches restyle the
 * taximeter toggle, move the arrived, picked-up and finished status icons, open chat or a cancel
 * dialog, start a linked call, and show toasts or alerts. The call's outcome comes back later as
 * its own success or failure event.
 */
package com.dalnotec.goupiloto.status_flow

import android.view.View
import com.dalnotec.core.extension.toast
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.observe
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.base.extension.showAlert
import com.dalnotec.goupiloto.base.extension.showOkAlert
import com.dalnotec.goupiloto.databinding.FragmentStatusFlowBinding

import org.koin.android.viewmodel.ext.android.viewModel

class StatusFlowFragment: BaseFragment<FragmentStatusFlowBinding>() {

    override val viewModel: StatusFlowViewModel by viewModel()
    companion object {
        const val TAG = "StatusFlowFragment"
        fun newInstance(): StatusFlowFragment = StatusFlowFragment()
    }

    override fun layoutRes(): Int = R.layout.fragment_status_flow

    override fun onDataBindingViewReady(binding: FragmentStatusFlowBinding) {
        // The rating bar is set to five stars each time the view is bound, without reading any
        // trip data.
        binding.userRating.rating = 5f

        // Colors are overridden only in dark mode; otherwise they stay as the layout defines them.
        if (repository.isDarkMode()) {
            binding.let {
                it.origin.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
                it.hourTime.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
                it.userName.setTextColor(ResourceFetcher.getColor(R.color.white))
                it.sAddress.setTextColor(ResourceFetcher.getColor(R.color.white))
                it.sAddressDetail.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
                it.arrivedView.setBackgroundColor(ResourceFetcher.getColor(R.color.colorSecondary))
                it.arrivedView1.setBackgroundColor(ResourceFetcher.getColor(R.color.colorSecondary))
                it.trackingParent.setBackgroundColor(ResourceFetcher.getColor(R.color.black))
            }
        }

        // Shows an alert with the warning's distance, in metres, but only when its show flag is
        // set.
        observe(viewModel.distanceWarning) {
            it.apply {
                if(show) {
                    showOkAlert("Aviso",
                            "Debe estar a al menos $distance mts de distancia para avisar que llego")
                    // Resetting right after the alert keeps the same warning from appearing again
                    // if the value is delivered a second time.
                    viewModel.resetDistanceWarning()
                }
            }
        }

        observe(viewModel.event) {
            when(it) {
                is LDStatusFlowEvent.ToggleTaximeterPause -> {
                    binding.toggleT.setTextColor(ResourceFetcher.getColor(R.color.white))
                    binding.toggleT.background = ResourceFetcher.getDrawable(R.drawable.curve_background_taximeter_offline)
                }

                is LDStatusFlowEvent.ChangedArrivedImg -> {
                    // Yellow marks the current stage, here the arrived icon; the later stages show
                    // their other drawables.
                    binding.statusArrivedImg.setImageResource(R.drawable.location_dot_solid_yellow)
                    binding.statusPickedUpImg.setImageResource(R.drawable.car_on_solid_white)
                    binding.statusFinishedImg.setImageResource(R.drawable.flag_solid)
                }

                is LDStatusFlowEvent.ChangedPickedUpImg -> {
                    // Pickup hides the ride preferences and tints the arrived connector, and
                    // leaves no stage icon in yellow.
                    binding.ridePreferencesLy.visibility = View.GONE
                    binding.arrivedView.setBackgroundColor(ResourceFetcher.getColor(R.color.colorPrimaryText))
                    binding.statusArrivedImg.setImageResource(R.drawable.location_dot_solid)
                    binding.statusPickedUpImg.setImageResource(R.drawable.car_on_solid)
                    binding.statusFinishedImg.setImageResource(R.drawable.flag_solid)
                }

                is LDStatusFlowEvent.SetToggleOffline -> {
                    binding.toggleT.setTextColor(ResourceFetcher.getColor(R.color.white))
                    binding.toggleT.background = ResourceFetcher.getDrawable(R.drawable.curve_background_taximeter_offline)
                }

               is LDStatusFlowEvent.SetToggleOnline -> {
                    binding.toggleT.setTextColor(ResourceFetcher.getColor(R.color.grey_light))
                    binding.toggleT.background = ResourceFetcher.getDrawable(R.drawable.curve_background_taximeter_online)
                }

                is LDStatusFlowEvent.OnImgCallClicked -> {
                    // Both numbers are read before the alert so the confirm callback can pass them
                    // to sendCall; its outcome returns as OnSuccessCallResult or
                    // OnFailureCallResult.
                    val mobileClient = it.tripInformation.mobileClient
                    val mobilePiloto = it.mobile
                    showAlert("Aviso",
                            "Se estar\u00e1 enlazando la llamada", false, null) {
                        viewModel.sendCall(mobileClient, mobilePiloto)
                    }
                }

                is LDStatusFlowEvent.OnImgMsgClicked -> {
                    navigator.navigateToChat()
                }

                is LDStatusFlowEvent.OnCancelButtonClicked -> {
                    // Navigation to the cancel dialog runs from the alert callback and passes the
                    // event's tripId.
                    showAlert("Aviso", ResourceFetcher.getString(R.string.cancel_request_title), false) {
                        navigator.navigateToCancelDialog(it.tripId)
                    }
                }

                is LDStatusFlowEvent.InitTaximeter -> toast("Iniciando Taximetro!!!")
                is LDStatusFlowEvent.OnFailureResponse -> showOkAlert("Error", it.message)
                LDStatusFlowEvent.ShowToast -> toast("Esto es una prueba")

                // These two branches report the result of the sendCall started in the call branch.
                LDStatusFlowEvent.OnFailureCallResult -> showOkAlert("Error", "No se pudo enlazar la llamada")
                LDStatusFlowEvent.OnSuccessCallResult -> toast("Llamada enlazada correctamente")

                // Finishing turns the flag yellow, and keeps the ride preferences hidden and the
                // arrived connector tinted as in the pickup state.
                LDStatusFlowEvent.ChangedFinishedImg -> {
                    binding.ridePreferencesLy.visibility = View.GONE
                    binding.arrivedView.setBackgroundColor(ResourceFetcher.getColor(R.color.colorPrimaryText))
                    binding.statusArrivedImg.setImageResource(R.drawable.location_dot_solid)
                    binding.statusPickedUpImg.setImageResource(R.drawable.car_on_solid_white)
                    binding.statusFinishedImg.setImageResource(R.drawable.flag_solid_yellow)
                }
            }
        }
    }
}
