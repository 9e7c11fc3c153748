/*
 * Turns one YourTripsResponse, given at construction, into observable fields that the detail
 * layout binds to. onBindView copies the values once, splitting the finish timestamp at its first
 * space into a date and a time and choosing fallback text when there is no comment. It then maps
 * the payment mode to a label and an icon. The event stream is exposed only as read-only LiveData.
 */
package com.dalnotec.goupiloto.your_past_trips_detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants

class YourPastTripsDetailViewModel(
    private val item : YourTripsResponse
) : ScreenViewModel(){

    val completeName = ObservableField("")
    val finishedAt = ObservableField<String>("")
    val finishedAtTime = ObservableField<String>("")
    val bookingId = ObservableField<String>("")
    val sAddress = ObservableField<String>("")
    val dAddress = ObservableField<String>("")
    val paymentMode = ObservableField("")
    val total = ObservableField<String>("")
    val userComment = ObservableField<String>("")
    /**
     * Holds a drawable resource id, and stays 0 until populatePaymentField matches a known payment
     * mode.
     */
    val rating = ObservableInt(0)
    val img = ObservableInt(0)
    private val _event = SingleLiveEvent<LDYourPastTripsDetailEvent>()
    val event: LiveData<LDYourPastTripsDetailEvent>
        get() = _event


    override fun onBindView() {
        super.onBindView()
        completeName.set(item.completeName)
        // For "a b c" the date field gets "a" and the time field gets "b c"; with no space, both
        // fields get the whole string.
        finishedAt.set(item.finishedAt.substringBefore(" "))
        finishedAtTime.set(item.finishedAt.substringAfter(" "))
        bookingId.set(item.bookingId)
        sAddress.set(item.sAddress)
        dAddress.set(item.dAddress)
        // This raw value remains only when populatePaymentField matches neither Cash nor Card;
        // otherwise it is replaced by a label right after.
        paymentMode.set(item.paymentMode)
        // The total is shown with a "Q. " prefix before the amount.
        total.set("Q. ${item.payment.total}")
        rating.set(item.ratingResponse.userRating)
        if(item.ratingResponse.userComment.isNotEmpty()){
            userComment.set(item.ratingResponse.userComment)
        }
        else{
            userComment.set(ResourceFetcher.getString(R.string.no_comments))
        }
        populatePaymentField(item.paymentMode)
    }
    private fun populatePaymentField(paymentModeValue : String){
        if(paymentModeValue == Constants.Cash.value){
            paymentMode.set("Efectivo")
            img.set(R.drawable.money_bill_wave_solid)
        }
        else if(paymentModeValue == Constants.Card.value){
            paymentMode.set("Tarjeta")
            img.set(R.drawable.ic_visa_card)
        }
    }

    fun onViewReceiptClick(){
    }

}
