/*
 * Helpers that ask system services about the app's state: whether a given service class is
 * running, whether the app's package has a foreground process, whether audio is in call mode, and
 * whether the keyguard is locked. Each one queries a service once and returns a boolean without
 * keeping any state.
 */
package com.dalnotec.goupiloto.base.extension

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.media.AudioManager

fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE puts no cap on the list, and a service matches only when its fully
    // qualified class name equals serviceClass.name.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * Returns true unless some foreground-importance process lists this package; a missing manager or
 * an empty process list both yield true.
 */
fun Context.isBackground(): Boolean {
    var isInBackground = true
    val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    if (am != null) {
        val runningProcesses = am.runningAppProcesses
        if (runningProcesses.isNotEmpty()) {
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        }
    }
    return isInBackground
}

/**
 * Only MODE_IN_CALL counts; every other audio mode, or a missing manager, returns false.
 */
fun Context.isCallActive(): Boolean {
    val manager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    return manager != null && manager.mode == AudioManager.MODE_IN_CALL
}

/**
 * When no keyguard manager is available, the device is reported as unlocked.
 */
fun Context.isLocked(): Boolean {
    val km = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
    return km?.isKeyguardLocked ?: false
}
