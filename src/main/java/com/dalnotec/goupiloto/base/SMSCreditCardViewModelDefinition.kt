/*
 * Koin definition that builds SMSCreditCardViewModel. Its single dependency, the repository, is
 * resolved from the scope by its declared type, and the parameters go unused.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.sms_credit_card.SMSCreditCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SMSCreditCardViewModelDefinition : Function2<Scope, DefinitionParameters, SMSCreditCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SMSCreditCardViewModel {
        return SMSCreditCardViewModel(repository = scope.get())
    }
}
