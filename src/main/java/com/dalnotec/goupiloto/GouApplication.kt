package com.dalnotec.goupiloto

import com.dalnotec.core.generic.BaseApplication
import com.dalnotec.goupiloto.base.AppKoinModulesAppModule
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import timber.log.Timber

/**
 * The app's Application: BaseApplication sets up ResourceFetcher and Pref; this adds logging,
 * Firebase and Koin with the app-wide module in its fullest form. The login, menu and home modules are loaded by the Navigator as
 * the driver reaches them; the database is built when its definition is first asked for.
 */
class GouApplication : BaseApplication() {

    override fun onCreate() {
        // super first: BaseApplication sets up ResourceFetcher, which the API definitions read
        // when Koin builds them.
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // The default Firebase app (push token, messaging) from the google_* strings
        FirebaseApp.initializeApp(this)
        // Started last, once Firebase is ready; startKoin throws if Koin was already started in
        // this process.
        startKoin {
            androidContext(this@GouApplication)
            modules(module(moduleDeclaration = AppKoinModulesAppModule))
        }
    }

    /** Called only in emulated processes (such as a test host) when the app ends: Koin ends too. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
