package com.dalnotec.api.network

/**
 * Retrofit interface for the Google Maps web services (RetrofitFactory.getGoogleApi); the app
 * calls none of its endpoints yet, so it declares none.
 */
interface GoogleApi
