/*
 * Koin definition that builds OfflineViewModel. Its repository and user data provider are each
 * looked up in the scope by the type its constructor declares.
 */
package com.dalnotec.goupiloto.base

import com.dalnotec.goupiloto.offline.OfflineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfflineViewModelDefinition : Function2<Scope, DefinitionParameters, OfflineViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfflineViewModel {
        return OfflineViewModel(repository = scope.get(), userDataProvider = scope.get())
    }
}
