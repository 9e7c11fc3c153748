/*
 * Declares the events the rating view model sends to its screen, currently only failures with a
 * message.
 */
package com.dalnotec.goupiloto.rating

sealed class LDRatingEvent {
    class OnFailureResponse(val message: String): LDRatingEvent()
}
