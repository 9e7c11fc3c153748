package com.dalnotec.core.generic

import android.app.Application

/**
 * Application base of the app: sets up the shared resource lookup (ResourceFetcher) and the
 * preferences (Pref) before anything else reads them. The app's own Application extends this one
 * and adds what is its own (logging, dependency injection) after calling super.onCreate().
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, once the application context is ready. Subclasses depend on
        // both being set.
        ResourceFetcher.init(this)
        Pref.init(this)
    }
}
