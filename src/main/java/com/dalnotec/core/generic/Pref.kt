/*
 * Each setting is a typed accessor over one key of a single private preferences file. Getters
 * return a fixed default (false, 0, "" or null) when the key is absent, and setters and deletes
 * edit through apply. Every accessor depends on init having stored the SharedPreferences handle
 * first.
 */
package com.dalnotec.core.generic

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's persisted settings and session data, in one SharedPreferences file. BaseApplication
 * calls init before any other read or write.
 */
object Pref {

    /**
     * This is the file name on disk; changing it leaves the values saved under the old name
     * unread.
     */
    private const val PREFERENCES_NAME = "gou_preferences"

    /**
     * Each string names a stored entry, so renaming one loses the value already saved under it.
     */
    private const val AUTH_TOKEN = "auth_token"
    private const val LOG_IN = "log_in"
    private const val DEVICE_TOKEN = "device_token"
    private const val DEVICE_ID = "device_id"
    private const val LOCATION_PERMISSION = "location_permission"
    private const val OVERLAY_PERMISSION = "overlay_permission"
    private const val OFFLINE = "offline"
    private const val INTERNET_CONNECTION = "internet_connection"
    private const val SERVICE = "service"
    private const val NAV_VISIBILITY = "nav_visibility"
    private const val TRIP_ID = "trip_id"
    private const val RIDING = "riding"
    private const val DARK_MODE = "dark_mode"

    /**
     * Accessing this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after it already sees the change.
     */
    private fun remove(key: String) = preferences.edit().remove(key).apply()

    /**
     * Null when no session token is stored.
     */
    var authToken: String?
        get() = preferences.getString(AUTH_TOKEN, null)
        set(value) = preferences.edit().putString(AUTH_TOKEN, value).apply()

    /**
     * Setting authToken to null has the same effect, since putString with a null value removes the
     * key.
     */
    fun deleteAuthToken() = remove(AUTH_TOKEN)

    var logIn: Boolean
        get() = preferences.getBoolean(LOG_IN, false)
        set(value) = preferences.edit().putBoolean(LOG_IN, value).apply()

    fun deleteLogIn() = remove(LOG_IN)

    /**
     * getString is nullable in Kotlin; the elvis makes an unsaved token read as "".
     */
    fun getDeviceToken(): String = preferences.getString(DEVICE_TOKEN, "") ?: ""

    fun setDeviceToken(token: String) = preferences.edit().putString(DEVICE_TOKEN, token).apply()

    fun deleteDeviceToken() = remove(DEVICE_TOKEN)

    /**
     * Like the device token, an unsaved id reads as "".
     */
    fun getDeviceId(): String = preferences.getString(DEVICE_ID, "") ?: ""

    fun setDeviceId(id: String) = preferences.edit().putString(DEVICE_ID, id).apply()

    fun deleteDeviceId() = remove(DEVICE_ID)

    fun getLocationPermission(): Boolean = preferences.getBoolean(LOCATION_PERMISSION, false)

    fun setLocationPermission(flag: Boolean) = preferences.edit().putBoolean(LOCATION_PERMISSION, flag).apply()

    fun getOverlayPermission(): Boolean = preferences.getBoolean(OVERLAY_PERMISSION, false)

    fun setOverlayPermission(flag: Boolean) = preferences.edit().putBoolean(OVERLAY_PERMISSION, flag).apply()

    /**
     * An absent key reads as false, and so does the key after deleteOffline.
     */
    fun getOffline(): Boolean = preferences.getBoolean(OFFLINE, false)

    fun setOffline(flag: Boolean) = preferences.edit().putBoolean(OFFLINE, flag).apply()

    fun deleteOffline() = remove(OFFLINE)

    /**
     * Reads false until a setter first stores a value.
     */
    fun getInternetConnection(): Boolean = preferences.getBoolean(INTERNET_CONNECTION, false)

    fun setInternetConnection(status: Boolean) = preferences.edit().putBoolean(INTERNET_CONNECTION, status).apply()

    /**
     * Whether the GPS tracker service is marked as running.
     */
    fun setService(flag: Boolean) = preferences.edit().putBoolean(SERVICE, flag).apply()

    fun deleteService() = remove(SERVICE)

    /**
     * Whether the drawer shows the instant-ride and scheduled-trip items.
     */
    fun getNavVisibility(): Boolean = preferences.getBoolean(NAV_VISIBILITY, false)

    /**
     * Until this is first called, the getter returns false.
     */
    fun setNavVisibility(visibility: Boolean) = preferences.edit().putBoolean(NAV_VISIBILITY, visibility).apply()

    /**
     * 0 means no trip is stored.
     */
    var tripId: Int
        get() = preferences.getInt(TRIP_ID, 0)
        set(value) = preferences.edit().putInt(TRIP_ID, value).apply()

    /**
     * Reads false until first set.
     */
    var riding: Boolean
        get() = preferences.getBoolean(RIDING, false)
        set(value) = preferences.edit().putBoolean(RIDING, value).apply()

    /**
     * Reads false until first set.
     */
    var isDarkMode: Boolean
        get() = preferences.getBoolean(DARK_MODE, false)
        set(value) = preferences.edit().putBoolean(DARK_MODE, value).apply()
}
