/*
 * Adds auth headers to each OkHttp request, but only when Pref holds a non-blank token; otherwise
 * the request passes on unchanged.
 */
package com.dalnotec.api.interceptor

import com.dalnotec.core.generic.Pref
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val authToken = Pref.authToken?.takeIf { it.isNotBlank() }
        authToken?.let {
            request.addHeader("X-Requested-With", "XMLHttpRequest")
            // header() replaces any Authorization already present, while addHeader above appends.
            request.header("Authorization", "Bearer $it")
        }
        return chain.proceed(request.build())
    }
}
