/*
 * Lists the one-shot outcomes the forgot-password view model posts to its screen. Some carry a
 * message, and one carries a code id and otp.
 */
package com.dalnotec.goupiloto.forget_password

sealed class LDForgetPasswordEvent{
    object PhoneFieldIsEmpty: LDForgetPasswordEvent()
    object PhoneLenghtWrong: LDForgetPasswordEvent()
    class OnSuccess(val message: String): LDForgetPasswordEvent()
    class OnFailure(val message: String): LDForgetPasswordEvent()
    class OnFailureSendCode(val message: String): LDForgetPasswordEvent()
    class NavigateToValidateCode(val id :Int, val otp : String): LDForgetPasswordEvent()
}
