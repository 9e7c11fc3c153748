/*
 * One-shot outcomes of the profile screen: update success or failure, empty required fields,
 * nothing changed, and the economic-rate switch state.
 */
package com.dalnotec.goupiloto.profile

sealed class LDProfileEvent {
    object onSuccess : LDProfileEvent()
    class OnFailure(val message: String) : LDProfileEvent()
    object EmailIsEmpty : LDProfileEvent()
    object PhoneNumberIsEmpty : LDProfileEvent()
    object LastNameIsEmpty : LDProfileEvent()
    object NoChanges : LDProfileEvent()
    class EnabledEconomicRate(val flag: Boolean) : LDProfileEvent()
}
