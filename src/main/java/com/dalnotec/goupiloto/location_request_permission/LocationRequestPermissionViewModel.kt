/*
 * Holds the text bound to the permission screen and turns user actions into events for the
 * fragment. onBindView fills the two fields by SDK level, and the two turnOn methods post the
 * matching LDLocationRequestPermissionEvent through event, which the fragment observes.
 */
package com.dalnotec.goupiloto.location_request_permission

import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R

class LocationRequestPermissionViewModel : ScreenViewModel() {

    /**
     * Starts empty; during the API 30+ background step the fragment overwrites it with the API 29
     * text.
     */
    val informationField: ObservableField<String> = ObservableField("")
    val descriptionField: ObservableField<String> = ObservableField("")

    /**
     * Kept private so that only this class posts; outside code sees the read-only LiveData.
     */
    private val _event = SingleLiveEvent<LDLocationRequestPermissionEvent>()
    val event: LiveData<LDLocationRequestPermissionEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    private fun populateView() {
        // Newest first, so each SDK gets its own branch; on API 30+ the text is the _28 string
        // until the fragment swaps it after the basic grant. Below P both fields stay empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            informationField.set(ResourceFetcher.getString(R.string.update_permission_text_28))
            descriptionField.set(ResourceFetcher.getString(R.string.description_location))
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            informationField.set(ResourceFetcher.getString(R.string.update_permission_text_29))
            descriptionField.set(ResourceFetcher.getString(R.string.description_location))

        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            informationField.set(ResourceFetcher.getString(R.string.update_permission_text_28))
            descriptionField.set(ResourceFetcher.getString(R.string.description_location))
        }

    }

    /**
     * postValue hands the event to the main thread, so it reaches the observer after this call
     * returns.
     */
    fun turnOnLocationSettings() {
        _event.postValue(LDLocationRequestPermissionEvent.TurnOnLocationSettings)
    }

    fun turnOnBackgroundLocationSettings() {
        _event.postValue(LDLocationRequestPermissionEvent.TurnOnBackgroundLocationSettings)
    }
}
