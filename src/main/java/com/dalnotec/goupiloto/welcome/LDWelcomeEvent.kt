/*
 * The two navigation choices offered on the welcome screen.
 */
package com.dalnotec.goupiloto.welcome

sealed class LDWelcomeEvent {
    object OnSingInButtonClicked : LDWelcomeEvent()
    object OnSingUpButtonClicked : LDWelcomeEvent()
}
