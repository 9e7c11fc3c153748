package com.dalnotec.goupiloto.utils

import android.app.Application
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.core.generic.ResourceFetcher

object GouDatabaseInstance {
    fun gouDatabase(): GouDatabase{
        // Each call passes the application context to GouDatabase.init.
        val context = ResourceFetcher.application as Application
        return GouDatabase.init(context)
    }
}
