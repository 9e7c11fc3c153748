/*
 * Builds a ChatViewModel for Koin with a repository and a user data provider, both resolved from
 * the scope by their declared types; no definition parameters are read.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.chat.ChatViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatViewModelDefinition : Function2<Scope, DefinitionParameters, ChatViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatViewModel {
        return ChatViewModel(repository = scope.get(), userDataProvider = scope.get())
    }
}
