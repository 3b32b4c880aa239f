/*
 * Attaches a bearer token and fixed client headers to each outgoing OkHttp request, taking the
 * token from a suspend supplier that is called once per request.
 */
package net.brinefen.evmap.api.availability

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class TeslaAuthInterceptor(private val token: suspend () -> String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the calling network thread until the supplier returns a token.
        val accessToken = runBlocking { token() }
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .header("User-Agent", "okhttp/4.9.2")
            .header(
                "x-tesla-user-agent",
                "TeslaApp/4.19.5-1667/3a5d531cc3/android/27"
            )
            .header("Accept", "*/*")
            .build()
        return chain.proceed(request)
    }
}
