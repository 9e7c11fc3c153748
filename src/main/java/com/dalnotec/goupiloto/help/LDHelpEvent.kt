/*
 * The two outcomes of the help request, each carrying a message.
 */
package com.dalnotec.goupiloto.help

sealed class LDHelpEvent {
    class OnSuccess(val message: String) : LDHelpEvent()
    class OnFailure(val message: String) : LDHelpEvent()
}
