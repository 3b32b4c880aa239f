/*
 * Attaches a bearer token and fixed client headers to each OkHttp request, asking the suspend
 * token supplier afresh for every request, then hands the rebuilt request on through
 * proceedSafely.
 */
package net.brinefen.evmap.api.availability.tesla

import net.brinefen.evmap.api.proceedSafely
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class TeslaAuthInterceptor(private val token: suspend () -> String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks this network thread until the token supplier finishes.
        val accessToken = runBlocking {
            token()
        }
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .header("User-Agent", "okhttp/4.11.0")
            .header("x-tesla-user-agent", "TeslaApp/4.44.5-3304/3a5d531cc3/android/27")
            .header("Accept", "*/*")
            .build()
        return chain.proceedSafely(request)
    }
}
