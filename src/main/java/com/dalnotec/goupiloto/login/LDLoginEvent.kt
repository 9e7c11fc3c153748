/*
 * Lists the one-shot outcomes the login view model posts to the fragment: validation failures,
 * errors, a successful login carrying the user, and navigation requests.
 */
package com.dalnotec.goupiloto.login

import com.dalnotec.api.response.User

sealed class LDLoginEvent {

    object EmailIsEmpty : LDLoginEvent()
    object PasswordIsEmpty : LDLoginEvent()
    object EmailNotValid : LDLoginEvent()
    class Exception(val message: String) : LDLoginEvent()
    class OnSuccess(val user: User) : LDLoginEvent()
    class NoUserFound(val message: String) : LDLoginEvent()
    object NavigateToCreateAccount : LDLoginEvent()
    object NavigateToForgetPassword : LDLoginEvent()

}
