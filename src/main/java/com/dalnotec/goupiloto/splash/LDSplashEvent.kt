/*
 * Events the splash view model emits to its fragment: a message, a failure with error data, or
 * welcome navigation.
 */
package com.dalnotec.goupiloto.splash

import com.dalnotec.core.util.ErrorData

sealed class LDSplashEvent {
    class ShowMessage(val message: String) : LDSplashEvent()
    class OnFailure(val errorInformation: ErrorData) : LDSplashEvent()
    object NavigateToWelcome : LDSplashEvent()
}
