/*
 * Coordinates the main screen's background work: once onBindView runs, it watches connectivity,
 * sends each current location to the repository, uploads stored location history grouped by trip,
 * and turns notification states into LDMainEvent values. Screens observe event and networkState,
 * plus the two ObservableBoolean flags that showLoading always sets together. HTTP 401 and 403
 * from location updates go through onLogout and goOffline, which lead to logout and
 * navigateToOffline. Notifications arrive both from the streams flow and from the
 * NotificationListener callback currentNotification, which map states almost the same way.
 */
package com.dalnotec.goupiloto.main

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.model.NetworkState
import com.dalnotec.api.network.Notification
import com.dalnotec.api.request.Logout
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.api.request.StoreLocation
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.api.request.UpdateLocations
import com.dalnotec.core.extension.getToday
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.livedata.collectFlow
import com.dalnotec.core.util.DateFormat
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.firebase.NotificationListener
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * Notification and network state go through the streams instance, while historyLocations,
 * sendCurrentLocation and providerList are reached through the FlowProvider type itself.
 */
class MainViewModel(
        private val streams: FlowProvider,
        private val userDataProvider: UserDataProvider,
        internal val repository: Repository
) : ScreenViewModel(), NotificationListener {

  /**
   * Written with postValue from coroutines, so it can be set off the main thread; exposed
   * read-only as event.
   */
  private val _event = SingleLiveEvent<LDMainEvent>()
  val event: LiveData<LDMainEvent> = _event

  /**
   * True while the device has internet; written with value on the main thread in
   * checkConnectionStatus.
   */
  private val _networkState = SingleLiveEvent<Boolean>()
  val networkState: LiveData<Boolean> = _networkState

  /**
   * Both flags change only through showLoading, so they always hold the same value.
   */
  val isLoading = ObservableBoolean(false)
  val showMessage = ObservableBoolean(false)

  override fun onBindView() {
    super.onBindView()
    checkConnectionStatus()
    subscribeCurrentLocation()
    subscribeNotification()
    subscribeHistoryLocation()
  }

  /**
   * Posts PopulateHeaderView only when a user is stored; a null user posts nothing.
   */
  fun getUser(){
    viewModelScope.launch(getCoroutineErrorHandler()){
      val user = userDataProvider.getUser()
      user?.let { _event.postValue(LDMainEvent.PopulateHeaderView(it)) }
    }
  }

  /**
   * On success it clears the flags, deletes the auth token and offline data, then posts
   * OnSuccessLogout with the server's message.
   */
  fun logout(){
    showLoading(true)
    viewModelScope.launch(getCoroutineErrorHandler()){
      val user = userDataProvider.getUser() ?: return@launch
      val payload = Logout(user.id)
      // If this call throws, the steps below are skipped; onCoroutineException then clears the
      // loading flags, but the token and offline data are kept, unless the server answered 401:
      // it holds no session for that token any more.
      val response = try {
        userDataProvider.logout(payload)
      } catch (e: HttpException) {
        if (e.code() == 401) clearPrefs()
        throw e
      }
      showLoading(false)
      clearPrefs()
      _event.postValue(LDMainEvent.OnSuccessLogout(response.message))
    }
  }

  /**
   * Used both after a successful logout and after a 401 answer to the logout request.
   */
  private fun clearPrefs() {
    userDataProvider.deleteAuthToken()
    userDataProvider.deleteOffline()
  }

  /**
   * Hands a location that could not be sent to FlowProvider so it is kept.
   */
  private fun saveFailSendLocation(location: UpdateLocation) {
    FlowProvider.saveFailSendCurrentLocation(location)
  }

  /**
   * For each non-null emission, reads the stored history for its trip id, uploads it, then deletes
   * all history except that trip's. Any exception is logged and swallowed, so the collector keeps
   * running and the history is not deleted.
   */
  private fun subscribeHistoryLocation() {
    viewModelScope.launch(getCoroutineErrorHandler()) {
      collectFlow(FlowProvider.historyLocations) {
        if (it != null) {
          try {
            val tripId = it.tripId
            val history = userDataProvider.getHistory(tripId)
            println("history $history")
            // A null or empty history skips both the upload and the deletion.
            if (history != null && !history.isEmpty()) {
              // Group the stored points by trip, separately for each tracking mode
              var mapTake = hashMapOf<Int, List<StoreLocation>>()
              var mapRoute = hashMapOf<Int, List<StoreLocation>>()
              // Example: points (trip 7, TAKE), (trip 7, TAKE), (trip 9, ROUTE) give mapTake {7:
              // [p1, p2]} and mapRoute {9: [p3]}; lists keep history order, and points with any
              // other mode are dropped.
              for (i in 0 until history.size) {
                if (history[i].mode == "TAKE") {
                  if (mapTake[history[i].tripId] != null) {
                    var list = mapTake[history[i].tripId]
                    var location = StoreLocation(
                            history[i].date,
                            history[i].longitude,
                            history[i].latitude
                    )
                    // Adding to a List builds a new list, which is stored back under the same trip
                    // key.
                    list = list!! + location
                    mapTake[history[i].tripId] = list
                  } else {
                    var location = StoreLocation(
                            history[i].date,
                            history[i].longitude,
                            history[i].latitude
                    )
                    mapTake[history[i].tripId] = listOf(location)
                  }
                } else if (history[i].mode == "ROUTE") {
                  if (mapRoute[history[i].tripId] != null) {
                    var list = mapRoute[history[i].tripId]
                    var location = StoreLocation(
                            history[i].date,
                            history[i].longitude,
                            history[i].latitude
                    )
                    list = list!! + location
                    mapRoute[history[i].tripId] = list
                  } else {
                    var location = StoreLocation(
                            history[i].date,
                            history[i].longitude,
                            history[i].latitude
                    )
                    mapRoute[history[i].tripId] = listOf(location)
                  }
                }
              }

              // One storeLocations call per trip and mode, ROUTE trips first; a throw from any
              // call skips the remaining uploads.
              for (item in mapRoute) {
                val locations = UpdateLocations("ROUTE", item.value)
                repository.storeLocations(locations, item.key)
              }
              for (item in mapTake) {
                val locations = UpdateLocations("TAKE", item.value)
                repository.storeLocations(locations, item.key)
              }
              // Runs only after every upload returned without throwing.
              userDataProvider.deleteHistoryExceptActualTrip(tripId)
            }
          }catch (e: Throwable){
            Timber.e("Exception in send history locations")
          }
        }
      }
    }
  }

  /**
   * For each emission: when logged out, offline or without internet the update is not sent;
   * otherwise it is sent and the result sets the provider list, penalize state and trip status.
   */
  private fun subscribeCurrentLocation() {
    viewModelScope.launch(getCoroutineErrorHandler()) {
      collectFlow(FlowProvider.sendCurrentLocation) {
        if (!userDataProvider.isLoggedIn() || userDataProvider.isOffline ||
                !userDataProvider.internetStatus()) {
          // Locations that arrive while logged out are discarded, not saved.
          if (userDataProvider.isLoggedIn() && it != null) {
            saveFailSendLocation(
                    UpdateLocation(
                            it.latitude,
                            it.longitude,
                            it.currentRate,
                            Date().getToday(DateFormat.JustDateWithUnderscore.format),
                            it.requestId
                    )
            )
          }
          return@collectFlow
        }

        // Null emissions stop here when the guard above let them through.
        if (it == null) return@collectFlow

        try {
          // The date field is today's date formatted with JustDateWithUnderscore, taken when the
          // request is built.
          val location = UpdateLocation(it.latitude, it.longitude, it.currentRate,
                  Date().getToday(DateFormat.JustDateWithUnderscore.format), it.requestId)
          val result = repository.updateLocation(location)
          // Publishes the returned providers list before the status checks run.
          FlowProvider.providerList.value = result.providersList

          Log.d("DevTag", "Update Location  Result $result")
          repository.penalizeState(result)

          // An Offline service status wins over any request status; Searching updates the stored
          // status only when the service is not "penalize"; an empty request status resets it to
          // Empty; any other request status changes nothing.
          if (result.serviceStatus == Constants.Offline.value) {
            navigateToOffline()
          }
          else if (result.requestStatus == Constants.Searching.value) {
            if (result.serviceStatus != "penalize") {
              repository.updateStatus(Constants.Searching.value)
            }
          } else if (result.requestStatus.isEmpty()) {
            repository.updateStatus(Constants.Empty.value)
          }
        } catch (error: Throwable) {
          // Non-HTTP errors map to code 0. Example: a 500 or an IOException saves the location for
          // later, 401 logs out, 403 goes offline without saving it.
          val code = if (error is HttpException) error.code() else 0
          when (code) {
            401 -> {
              onLogout()
            }
            403 -> {
              goOffline()
            }
            else -> {
              saveFailSendLocation(
                      UpdateLocation(
                              it.latitude,
                              it.longitude,
                              it.currentRate,
                              Date().getToday(DateFormat.JustDateWithUnderscore.format),
                              it.requestId
                      )
              )
              Timber.e("Exception in updateLocation")
            }
          }
        }
      }

    }
  }

  /**
   * Maps each notification state from streams to an action; unlisted states are ignored. Unlike
   * currentNotification, it also handles UpdateLocationState and calls repository.cancelTrip
   * before posting CancelState.
   */
  private fun subscribeNotification() {
    viewModelScope.launch(getCoroutineErrorHandler()) {
      collectFlow(streams.currentNotification) { value ->
        Log.d("DevTag", "Notification State " + value.state)
        when (value.state) {
          Constants.UpdateLocationState.value -> {
            navigateToOffline()
          }
          Constants.Bid.value -> {
            _event.postValue(LDMainEvent.BidState)
          }
          Constants.GoOffline.value -> {
            navigateToOffline()
          }
          Constants.UpdateUi.value -> {
            _event.postValue(LDMainEvent.UpdateUiState)
          }
          Constants.Scheduled.value -> {
            _event.postValue(LDMainEvent.ScheduledState)
          }
          Constants.PaymentInProcess.value -> {
            _event.postValue(LDMainEvent.PaymentInProcess)
          }
          Constants.UnpaidTrip.value -> {
            _event.postValue(LDMainEvent.UnPaidTrip)
          }
          Constants.UpdateTrip.value -> {
            _event.postValue(LDMainEvent.UpdateTrip)
          }
          Constants.Chat.value -> {
            _event.postValue(LDMainEvent.NavigateToChat)
          }
          Constants.PaidTrip.value -> {
            // Stores Completed before PaidTrip is posted.
            repository.updateStatus(Constants.Completed.value)
            _event.postValue(LDMainEvent.PaidTrip)
          }
          Constants.Cancel.value -> {
            repository.cancelTrip()
            val reason = value.reasonText

            //debería ser un reason id
            val id: String? = value.reasonId
            // A reasonId wins over reasonText and is looked up through getCancelReason; reasonText
            // is used only without an id, and with neither a fixed message is posted.
            if (id == null && reason != null) {
              _event.postValue(LDMainEvent.CancelState(reason))
            } else if (id != null) {
              // toInt inside getCancelReason throws NumberFormatException for a non-numeric id, so
              // no CancelState is posted then.
              _event.postValue(LDMainEvent.CancelState(getCancelReason(id)))
            } else {
              _event.postValue(LDMainEvent.CancelState("Viaje Cancelado!!!"))
            }
          }
        }
      }
    }

  }

  /**
   * Sets the flags, reports the provider as offline with the device id and token, then clears the
   * flags and posts NavigateToOffline; if providerAvailable throws, no event is posted and
   * onCoroutineException clears the flags.
   */
  private fun navigateToOffline() {
    Log.d("DevTag", "Navigate To Offline")
    showLoading(true)
    viewModelScope.launch(getCoroutineErrorHandler()) {
      val request = OfflineRequest(
              Constants.Offline.value,
              "10.1.25",
              userDataProvider.deviceId,
              userDataProvider.deviceToken
      )

      repository.providerAvailable(request)
      showLoading(false)
      _event.postValue(LDMainEvent.NavigateToOffline)
    }
  }

  /**
   * The text of a stored cancel reason; "" when the id is not stored.
   */
  private suspend fun getCancelReason(id: String): String {
    val response = repository.getCancelReasonById(id.toInt())
    return response?.reason ?: ""
  }

  /**
   * Does nothing when the stored internet status is false, and nothing tells the caller.
   */
  fun makeTripRequest() {
    if (userDataProvider.internetStatus()) {
      viewModelScope.launch(getCoroutineErrorHandler()) {
        repository.makeTripRequest()
      }
    }
  }

  fun updateStatusTrip(status: String) {
    viewModelScope.launch(getCoroutineErrorHandler()) {
      repository.updateStatus(status)
    }
  }

  private fun showLoading(flag: Boolean) {
    isLoading.set(flag)
    showMessage.set(flag)
  }

  /**
   * Same state mapping as subscribeNotification but run directly in the callback; only the Cancel
   * lookup by id needs a coroutine because getCancelReason suspends.
   */
  override fun currentNotification(notification: Notification) {
    Log.d("DevTag", "Init Notification is ${notification.state}")
    when (notification.state) {
      Constants.Bid.value -> {
        _event.postValue(LDMainEvent.BidState)
      }
      Constants.GoOffline.value -> {
        navigateToOffline()
      }
      Constants.UpdateUi.value -> {
        _event.postValue(LDMainEvent.UpdateUiState)
      }
      Constants.Scheduled.value -> {
        _event.postValue(LDMainEvent.ScheduledState)
      }
      Constants.PaymentInProcess.value -> {
        _event.postValue(LDMainEvent.PaymentInProcess)
      }
      Constants.UnpaidTrip.value -> {
        _event.postValue(LDMainEvent.UnPaidTrip)
      }
      Constants.UpdateTrip.value -> {
        _event.postValue(LDMainEvent.UpdateTrip)
      }
      Constants.Chat.value -> {
        _event.postValue(LDMainEvent.NavigateToChat)
      }
      Constants.PaidTrip.value -> {
        repository.updateStatus(Constants.Completed.value)
        _event.postValue(LDMainEvent.PaidTrip)
      }
      Constants.Cancel.value -> {
        val reason = notification.reasonText
        //debería ser un reason id
        val reasonId: String? = notification.reasonId
        if (reasonId == null && reason != null) {
          _event.postValue(LDMainEvent.CancelState(reason))
        } else if (reasonId != null) {
          // This CancelState is posted later, after the lookup returns, while the other branches
          // post at once.
          viewModelScope.launch(getCoroutineErrorHandler()) { _event.postValue(LDMainEvent.CancelState(getCancelReason(reasonId))) }
        } else {
          _event.postValue(LDMainEvent.CancelState("Viaje Cancelado!!!"))
        }
      }
    }

  }

  /**
   * Watches connectivity on an IO thread and handles each change on the main thread: stores it so
   * the internetStatus guards in subscribeCurrentLocation and makeTripRequest see it, publishes a
   * NetworkState with a label, and sets networkState.
   */
  private fun checkConnectionStatus() {
    val disposable = ReactiveNetwork.observeInternetConnectivity().subscribeOn(
            Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(
            { isConnectedToInternet ->
              userDataProvider.setInternetStatus(isConnectedToInternet)
              val text = if (isConnectedToInternet) "Conectado" else "No esta conectado"
              val networkState = NetworkState(isConnectedToInternet, text)
              streams.currentNetworkState.value = networkState
              // value rather than postValue works here because observeOn delivers on the main
              // thread.
              _networkState.value = isConnectedToInternet
            },
            { throwable ->
              Timber.e(throwable)
            }
    )

    // Passes the subscription to bindToLifecycle; nothing else holds the disposable.
    bindToLifecycle(disposable)
  }

  /**
   * Clears the loading flags after the base handling, so a failed logout or offline request does
   * not leave them set.
   */
  override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
    super.onCoroutineException(context, error)
    showLoading(false)
    Log.d("DevTag", "Init Main View Model Exception ${error.message}")
  }

  /**
   * Reached from a 401 in subscribeCurrentLocation; runs the full logout request.
   */
  override fun onLogout() {
    super.onLogout()
    Log.d("DevTag", "Haz un Logout")
    logout()
  }

  /**
   * Reached from a 403; clears the flags, then navigateToOffline sets them again until its request
   * finishes.
   */
  override fun goOffline() {
    super.goOffline()
    Log.d("DevTag", "Navigate To Offline 1")
    showLoading(false)
    navigateToOffline()
  }

}
