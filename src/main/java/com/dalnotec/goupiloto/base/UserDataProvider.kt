/*
 * Combines the local user database, the remote API and Pref into one source of user, session and
 * device state. A user is read from the database first, and an API profile is fetched only when
 * none is stored, then saved back. Tokens, permission flags and online status are kept only in
 * Pref.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.api.model.HistoryLocationTracking
import com.dalnotec.api.network.GouApi
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.api.request.Logout
import com.dalnotec.api.response.GeneralResponse
import com.dalnotec.api.response.User
import com.dalnotec.core.generic.Pref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataProvider(private val db: GouDatabase, private val api: GouApi) {

    /**
     * Cached in memory only, so getUserId returns 0 until insertUser or getUser has found a user.
     */
    private var userId = 0

    suspend fun insertUser(user: User) {
        userId = user.id
        withContext(Dispatchers.IO) {
            db.userDao().insertUser(user)
        }

        // An empty token, such as a profile response may carry, leaves the stored auth token in
        // place.
        if (user.accessToken.isNotEmpty()) {
            Pref.authToken = user.accessToken
        }
    }

    fun setUserAccessToken(token: String) {
        Pref.authToken = token
    }

    fun locationPermissionGranted() = Pref.getLocationPermission()

    fun setLocationPermission(flag: Boolean) = Pref.setLocationPermission(flag)

    var overlayPermission: Boolean
        get() = Pref.getOverlayPermission()
        set(flag) = Pref.setOverlayPermission(flag)

    suspend fun getUser(): User? {
        var user = db.userDao().getUser()

        if (user != null) {
            userId = user.id
            return user
        }

        // Reached only when no local row exists; a null profile is returned as is and leaves
        // userId unchanged.
        user = api.getProfile()
        user?.let { insertUser(it) }
        return user
    }

    suspend fun getHistory(tripId: Int): List<HistoryLocationTracking> =
        db.historyLocationTrackingDao().getHistory(tripId)

    suspend fun deleteHistoryExceptActualTrip(tripId: Int) {
        // Rows for tripId are kept, so the current trip's tracked path survives the cleanup.
        db.historyLocationTrackingDao().deleteAllExceptActualTrip(tripId)
    }

    fun getUserId() = userId

    private fun setUserId(id: Int) {
        userId = id
    }

    fun isLoggedIn() = Pref.logIn
    var isOffline: Boolean
        get() = Pref.getOffline()
        set(flag) {
            Pref.setOffline(flag)
        }

    /**
     * Kept in Pref only, so a value stored on an earlier launch is still there.
     */
    var deviceToken: String
        get() = Pref.getDeviceToken()
        set(token) = Pref.setDeviceToken(token)

    suspend fun logout(logout: Logout): GeneralResponse {
        return api.logout(logout)
    }

    var deviceId: String
        get() = Pref.getDeviceId()
        set(id) = Pref.setDeviceId(id)

    /**
     * Offline and service entries are not cleared here; they have their own delete methods.
     */
    fun deleteAuthToken() {
        Pref.deleteAuthToken()
        Pref.deleteDeviceToken()
        Pref.deleteDeviceId()
        Pref.deleteLogIn()
    }

    fun setInternetStatus(status: Boolean) {
        Pref.setInternetConnection(status)
    }

    fun internetStatus(): Boolean {
        return Pref.getInternetConnection()
    }

    fun deleteOffline() {
        Pref.deleteOffline()
    }

    fun deleteService() {
        Pref.deleteService()
    }
}
