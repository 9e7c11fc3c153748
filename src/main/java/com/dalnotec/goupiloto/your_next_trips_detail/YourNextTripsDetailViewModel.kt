/*
 * Turns one trip response into observable fields for the detail layout. onBindView copies the
 * trip's values in, splits the schedule into date and time, and prefixes the total. It then
 * replaces the raw payment mode with a label and an icon. The cancel handler emits a one-shot
 * event with the stored trip id, which the fragment turns into navigation.
 */
package com.dalnotec.goupiloto.your_next_trips_detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants

class YourNextTripsDetailViewModel(
    private val item: YourTripsResponse
): ScreenViewModel() {

    val completeName = ObservableField("")
    val scheduleAt = ObservableField("")
    val scheduleAtTime = ObservableField("")
    val bookingId = ObservableField("")
    val sAddress = ObservableField("")
    val dAddress = ObservableField("")
    val paymentMode = ObservableField("")
    val total = ObservableField("")
    val rating = ObservableInt(0)
    val img = ObservableInt(0)
    val id = ObservableInt(0)

    private val _event = SingleLiveEvent<LDYourNextTripsDetailEvent>()
    val event: LiveData<LDYourNextTripsDetailEvent> = _event

    override fun onBindView() {
        super.onBindView()

        id.set(item.id)
        completeName.set(item.completeName)
        // The schedule is split at its first space, so "X Y" gives "X" here and "Y" below. With no
        // space, both fields get the whole string, and a null schedule leaves both null.
        scheduleAt.set(item.scheduleAt?.substringBefore(" "))
        scheduleAtTime.set(item.scheduleAt?.substringAfter(" "))
        bookingId.set(item.bookingId)
        sAddress.set(item.sAddress)
        dAddress.set(item.dAddress)
        paymentMode.set(item.paymentMode)
        total.set("Q. ${item.payment.total}")
        rating.set(item.ratingResponse.userRating)
        // This runs after paymentMode was set raw, so a known mode overwrites it with its label.
        // An unknown mode keeps the raw value, and img stays 0.
        populatePaymentField(item.paymentMode)
    }

    private fun populatePaymentField(paymentModeValue: String?){
        if(paymentModeValue == Constants.Cash.value){
            paymentMode.set("Efectivo")
            img.set(R.drawable.ic_new_cashh)
        }else if(paymentModeValue == Constants.Card.value){
            paymentMode.set("Tarjeta")
            img.set(R.drawable.ic_visa_card)
        }
    }

    fun onCancelTripButtonClick() {
        // The id comes from the field that onBindView filled, so before binding it is 0.
        _event.postValue(LDYourNextTripsDetailEvent.ShowCancelDialogFragment(id.get()))
    }
}
