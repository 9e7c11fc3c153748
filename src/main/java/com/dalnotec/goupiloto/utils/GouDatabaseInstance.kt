/*
 * Gets a GouDatabase by passing ResourceFetcher's application to GouDatabase.init on each call.
 */
package com.dalnotec.goupiloto.utils

import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.core.generic.ResourceFetcher

object GouDatabaseInstance {
    fun gouDatabase(): GouDatabase{
        return GouDatabase.init(ResourceFetcher.application)
    }
}
