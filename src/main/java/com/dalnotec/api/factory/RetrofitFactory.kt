package com.dalnotec.api.factory

import com.dalnotec.api.interceptor.NetworkInterceptor
import com.dalnotec.api.network.BackOfficeApi
import com.dalnotec.api.network.GoogleApi
import com.dalnotec.api.network.GouApi
import com.dalnotec.core.generic.BaseApplication
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitFactory(private val application: BaseApplication) {

    // The backend's address, one setting for GouApi (earnings included) and the back office: the
    // JVM system property goupiloto.backend, by default the stand-in on this machine.
    private var baseUrl = System.getProperty("goupiloto.backend", "http://127.0.0.1:18080/")



    private var backOfficeUrl = baseUrl


    /**
     * Retrofit rejects a base URL whose path does not end in "/".
     */
    private var googleApiUrl = "https://maps.googleapis.com/maps/"


    fun getBackOffice(): BackOfficeApi {

        return Retrofit.Builder()
            .baseUrl(backOfficeUrl)
            .client(getOkHttp().build())
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .build()
            .create(BackOfficeApi::class.java)
    }



    fun getApi(): GouApi {

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttp().build())
            // a String answer (updatePaymentMethod) is read as the raw body, everything else by Moshi
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .build()
            .create(GouApi::class.java)
    }

    fun getGoogleApi(): GoogleApi {

        // No client is set, so Retrofit builds its own default OkHttpClient: Google calls skip the
        // shared cache, both interceptors and the 30-second timeouts.
        return Retrofit.Builder()
            .baseUrl(googleApiUrl)
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .build()
            .create(GoogleApi::class.java)
    }


    private fun getMoshi() = Moshi.Builder().build()

    private fun getOkHttp(): OkHttpClient.Builder {
        // Each call makes a new builder, so every API gets its own client while sharing one Cache.
        val builder = OkHttpClient.Builder()
        // The cache is capped at 5L * 1024 * 1024 = 5,242,880 bytes under cacheDir/gou_cache, and
        // the lambda runs only for the first factory to ask for that directory.
        builder.cache(caches.computeIfAbsent(File(application.cacheDir, "gou_cache")) { Cache(it, 5L * 1024 * 1024) })
        // Interceptors run in the order added, so Chucker records the request after
        // NetworkInterceptor has handled it.
        builder.addInterceptor(NetworkInterceptor())

        builder.addInterceptor(
            ChuckerInterceptor.Builder(application.applicationContext)
                .collector(ChuckerCollector(application.applicationContext))
                .build()
        )
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder


    }

    companion object {
        // Koin builds a factory for each API, and OkHttp allows one Cache per directory, so all
        // factories share the one made first for it.
        private val caches = ConcurrentHashMap<File, Cache>()
    }
}
