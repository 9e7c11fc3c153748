/*
 * Events the code-validation view model emits: a server result carrying its message, or one of
 * four local input errors.
 */
package com.dalnotec.goupiloto.validate_code

sealed class LDValidateCodeEvent {
    class OnFailure(val message: String) : LDValidateCodeEvent()
    class OnSuccess(val message: String) : LDValidateCodeEvent()
    object PasswordFieldIsEmpty : LDValidateCodeEvent()
    object PasswordAreDifferent : LDValidateCodeEvent()
    object InvalidCode : LDValidateCodeEvent()
    object CodeLengthWrong : LDValidateCodeEvent()
}
