/*
 * Loads the cancel reasons for one trip, records the user's choice and sends the cancellation
 * through the repository. onBindView starts the load, which puts a local option in front of the
 * server list and posts the combined list as unchecked items. The click listener stores the chosen
 * reason and shows the comment field only for the first row. onAcceptButtonClick checks the input,
 * then submits the request. Every outcome reaches the fragment through one event stream, and
 * coroutine exceptions go to onCoroutineException, which clears the loading state and posts a
 * failure.
 */
package com.dalnotec.goupiloto.cancel_dialog

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.CancelReasonRequest
import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.CheckItem
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CancelDialogViewModel(
    private val repository: Repository,
    val tripId: Int
) : ScreenViewModel(), LoadingState {

    /**
     * Stays uninitialized until a row is tapped, so onAcceptButtonClick checks isInitialized
     * before it reads this value.
     */
    private lateinit var selectedReason: CancelReasons

    val showComments = ObservableBoolean(false)
    val comments = ObservableField("")

    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    /**
     * Cleared at the start of each load, so a repeated onBindView does not add the reasons twice.
     */
    private val newList = ArrayList<CancelReasons>()

    override fun onBindView() {
        super.onBindView()
        Log.d("KimTag","Trip Id from Back $tripId")
        getCancelReasons()
    }

    private fun getCancelReasons() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            // Local option placed first; choosing it requires a user comment
            val otherReason = CancelReasons(0, "USER", "Otra razón", 1)
            newList.clear()
            newList.add(otherReason)

            val list = repository.getCancelReasonList()
            newList.addAll(list)
            val newCheckList = newList.map { CheckItem(it, false) }

            showLoading(false)
            _event.postValue(LDCancelDialogEvent.SetListAdapter(newCheckList))
        }
    }

    val itemListClickListener = object : ItemListClickListener<CheckItem<CancelReasons>> {
        override fun onItemListClickListener(item: CheckItem<CancelReasons>, position: Int) {
            _event.postValue(LDCancelDialogEvent.NotifyAdapter(item.data))
            selectedReason = item.data
            // A tap only checks a row and never unchecks it, so tapping the selected row again
            // keeps it selected.
            if (!item.isChecked.get()) {
                item.toggle()
            }
            // Row 0 is the local option because getCancelReasons adds it first; changing that
            // order would attach the comment field to the wrong reason.
            if (position == 0) {
                showComments.set(true)
            } else {
                showComments.set(false)
            }
        }
    }

    fun onAcceptButtonClick() {
        if(!::selectedReason.isInitialized) {
            _event.postValue(LDCancelDialogEvent.NoCancelReasonSelected)
        }else {
            viewModelScope.launch(getCoroutineErrorHandler()) {
                val isVisible = showComments.get()
                val userComments = comments.get() ?: ""
                val request = CancelReasonRequest(tripId)
                // Only an empty comment is rejected. The check runs before showLoading, so
                // returning early leaves the loading indicator off.
                if (isVisible) {
                    if (userComments.isEmpty()) {
                        _event.postValue(LDCancelDialogEvent.CommentsIsEmpty)
                        return@launch
                    }
                }
                showLoading(true)
                // "Otra razón" sends the typed comment as the reason; any other row its own text.
                request.cancelReason = if (isVisible) userComments else selectedReason.reason
                val response = repository.cancelReasonRequest(request)
                showLoading(false)
                // On success the stored data is cleared and the status is reset to Constants.Empty
                // before the fragment is told to close.
                if (response.status) {
                    repository.clearData()
                    repository.updateStatus(Constants.Empty.value)
                    _event.postValue(LDCancelDialogEvent.OnSuccess(response.message))
                } else {
                    _event.postValue(LDCancelDialogEvent.OnFailure(response.message))
                }
            }
        }
    }

    fun onCancelButtonClick() {
        _event.postValue(LDCancelDialogEvent.CloseView)
    }

    fun onCloseView() {
        _event.postValue(LDCancelDialogEvent.CloseView)
    }

    /**
     * The loading flag and the message flag are always set together.
     */
    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        Log.d("KimTag","Error $error")
        showLoading(false)
        val information = ErrorInformation.getInformation(error)
        _event.postValue(LDCancelDialogEvent.OnFailure(information.message))
    }

    /**
     * Only this class can post events; the fragment observes them through the read-only event
     * property.
     */
    private val _event = SingleLiveEvent<LDCancelDialogEvent>()
    val event: LiveData<LDCancelDialogEvent> = _event
}
