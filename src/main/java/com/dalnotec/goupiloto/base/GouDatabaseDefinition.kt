package com.dalnotec.goupiloto.base

import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.goupiloto.utils.GouDatabaseInstance
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for GouDatabase; it returns whatever GouDatabaseInstance.gouDatabase gives.
 */
internal object GouDatabaseDefinition : Function2<Scope, DefinitionParameters, GouDatabase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GouDatabase {
        // Built on first request: the database file is opened only when something asks for it.
        return GouDatabaseInstance.gouDatabase()
    }
}
