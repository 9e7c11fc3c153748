/*
 * Holds the rating screen's state and sends the rating. On bind it loads the trip and builds the
 * title from the client's first and last name. sendRate packs the rating and comment into
 * RatingData and calls the repository. On success it clears stored data and resets the status to
 * empty; a false status or a coroutine error posts an OnFailureResponse that the fragment shows as
 * an alert. Both paths turn the loading flags off, and onDestroy clears the data again.
 */
package com.dalnotec.goupiloto.rating

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.RatingData
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RatingViewModel(
    private val repository: Repository
) : ScreenViewModel(), LoadingState {

    override fun onBindView() {
        super.onBindView()

        populateView()

    }

    private fun populateView() {

        // If requests is null, the title stays empty and tripInformation stays null.
        viewModelScope.launch(coroutineErrorHandler) {
            repository.getTrip().requests?.let {
                tripInformation = it
                rateTitleField.set("${getString(R.string.rate_your_trip)} ${it.firstNameClient} ${it.lastNameClient}")
            }
        }

    }

    /**
     * Only this path raises the loader; the fragment's timer calls sendRate directly, without it.
     */
    fun onSubmitButtonClick() {

        showLoading(true)
        sendRate()

    }

    fun sendRate() {

        viewModelScope.launch(coroutineErrorHandler) {

            // A null comment is sent as an empty string.
            val ratingData = RatingData(
                rating = rating.get(),
                comment = comments.get() ?: ""
            )

            val response = repository.rate(ratingData)

            // Only status decides the outcome; the message is read only when the call fails.
            if (response.status) {
                repository.clearData()
                repository.updateStatus(Constants.Empty.value)
            } else {
                _event.postValue(LDRatingEvent.OnFailureResponse(response.message))
            }

            showLoading(false)

        }
    }

    /**
     * Clears stored data and resets the status however the screen is left, even when no rate was
     * sent.
     */
    override fun onDestroy() {
        viewModelScope.launch(coroutineErrorHandler) {
            repository.clearData()
            repository.updateStatus(Constants.Empty.value)
        }

        super.onDestroy()
    }

    private val loadingState = ObservableBoolean(false)
    override fun isLoading(): ObservableBoolean = loadingState

    private val messageState = ObservableBoolean(false)
    override fun getShowMessage(): ObservableBoolean = messageState

    private var tripInformation: TripInformation? = null

    /**
     * Both flags move together, so the message shown with the loader disappears when loading ends.
     */
    private fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        getShowMessage().set(flag)
    }

    private val rateTitleField = ObservableField<String>("")
    private val comments = ObservableField<String>("")
    /**
     * Starts at 5, so sendRate sends 5 if no bar change was reported.
     */
    private val rating = ObservableInt(5)

    /**
     * Exposed only as read-only LiveData through getEvent; postValue lets coroutines post from any
     * thread.
     */
    private val _event = SingleLiveEvent<LDRatingEvent>()
    private val event: LiveData<LDRatingEvent> = _event

    /**
     * Turns a thrown error into the same failure event as a false status, using ErrorInformation's
     * message, and hides the loader first.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)

        val information = ErrorInformation.getInformation(error)

        _event.postValue(LDRatingEvent.OnFailureResponse(information.message))

    }

    fun getComments(): ObservableField<String> = comments

    fun getEvent(): LiveData<LDRatingEvent> = event

    fun getRateTitleField(): ObservableField<String> = rateTitleField

    private fun getString(id: Int) = ResourceFetcher.getString(id)

    fun getRating(): ObservableInt = rating
}
