/*
 * One-shot outcomes of changing a password: four validation failures as singletons, and a result
 * carrying the response's optional message.
 */
package com.dalnotec.goupiloto.change_password

sealed class LDChangePasswordEvent {
    object CurrentPasswordIsEmpty:LDChangePasswordEvent()
    object NewPasswordIsEmpty:LDChangePasswordEvent()
    object ConfirmedPasswordIsEmpty:LDChangePasswordEvent()
    object PasswordAreNotTheSame:LDChangePasswordEvent()
    class Result(val message: String?):LDChangePasswordEvent()
}
