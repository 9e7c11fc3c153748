/*
 * Navigation events that the settings view model posts and the fragment routes.
 */
package com.dalnotec.goupiloto.settings

sealed class LDSettingsEvent {
    object NavigateToProfile : LDSettingsEvent()
    object NavigateToChangePassword : LDSettingsEvent()
}
