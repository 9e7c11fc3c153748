/*
 * Closed set of results a create-account flow can emit: one singleton per failed check (empty or
 * wrongly sized fields, mismatched passwords, missing service type, unchecked terms, taken phone
 * or email, missing vehicle data), plus message-carrying classes for success, failure and
 * exceptions.
 */
package com.dalnotec.goupiloto.createAccount

sealed class LDCreateAccountEvent{
    object FirstNameIsEmpty : LDCreateAccountEvent()
    object LastNameIsEmpty : LDCreateAccountEvent()
    object PhoneNumberIsEmpty : LDCreateAccountEvent()
    object PasswordIsEmpty : LDCreateAccountEvent()
    object ConfirmPasswordIsEmpty : LDCreateAccountEvent()
    object InvalidPasswordLength : LDCreateAccountEvent()
    object InvalidPhoneNumberLength : LDCreateAccountEvent()
    object PasswordNotTheSame : LDCreateAccountEvent()
    object ServiceTypeNotSelected : LDCreateAccountEvent()
    object TermsIsNotChecked : LDCreateAccountEvent()
    object PhoneNumberIsNotAvailable : LDCreateAccountEvent()
    object EmailIsEmpty : LDCreateAccountEvent()
    object EmailIsNotAvailable : LDCreateAccountEvent()

    object VehicleModelIsEmpty : LDCreateAccountEvent()
    object VehicleNumberIsEmpty : LDCreateAccountEvent()

    /**
     * Inside this file the name Exception refers to this event class, not to kotlin.Exception.
     */
    class Exception(val message: String) : LDCreateAccountEvent()
    class OnSuccessRegister(val message:String) : LDCreateAccountEvent()
    class OnFailure(val message: String) : LDCreateAccountEvent()

    /**
     * Carries the strings for a spinner adapter.
     */
    class SetSpinnerAdapter(val list: List<String>) : LDCreateAccountEvent()
}
