/*
 * Signs an account in with OAuth 2 and PKCE and keeps its tokens in PreferenceDataSource. A
 * verifier from generateCodeVerifier must be kept until its code is exchanged. Its challenge goes
 * into buildSigninUri, and the verifier itself goes into AuthCodeRequest. saveTeslaTokens stores
 * the token response. accessToken reuses the stored token until it expires and then refreshes it.
 * signOutTesla clears all three stored values.
 */
package net.brinefen.evmap.api.availability.tesla

import android.net.Uri
import android.util.Base64
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.storage.PreferenceDataSource
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.POST
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant

/**
 * Tesla's sign-in service (OAuth 2 with PKCE): the sign-in page gives a code to the redirect URL,
 * which the token endpoint exchanges for an access token and a refresh token.
 */
interface TeslaAuthenticationApi {
    @POST("oauth2/v3/token")
    suspend fun getToken(@Body request: AuthCodeRequest): OAuth2Response

    @POST("oauth2/v3/token")
    suspend fun getToken(@Body request: RefreshTokenRequest): OAuth2Response

    @JsonClass(generateAdapter = true)
    data class AuthCodeRequest(
        val code: String,
        @Json(name = "code_verifier") val codeVerifier: String,
        @Json(name = "redirect_uri") val redirectUri: String = REDIRECT_URI,
        val scope: String = SCOPE,
        @Json(name = "client_id") val clientId: String = CLIENT_ID
    )

    @JsonClass(generateAdapter = true)
    data class RefreshTokenRequest(
        @Json(name = "refresh_token") val refreshToken: String,
        val scope: String = SCOPE,
        @Json(name = "client_id") val clientId: String = CLIENT_ID
    )

    @JsonClass(generateAdapter = true)
    data class OAuth2Response(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "expires_in") val expiresIn: Long,
        @Json(name = "refresh_token") val refreshToken: String
    )

    companion object {
        const val CLIENT_ID = "ownerapi"
        const val SCOPE = "openid email offline_access"
        const val REDIRECT_URI = "https://auth.tesla.com/void/callback"

        fun create(baseUrl: String): TeslaAuthenticationApi =
            retrofit(baseUrl, Moshi.Builder().build()).create(TeslaAuthenticationApi::class.java)

        /**
         * 64 random bytes encode to 86 characters without padding: 21 groups of three bytes give
         * 84 characters, and the last byte gives 2 more.
         */
        fun generateCodeVerifier(): String =
            base64(ByteArray(64).also { SecureRandom().nextBytes(it) })

        /**
         * The 32-byte SHA-256 digest of the verifier's UTF-8 bytes encodes to 43 characters. With
         * method S256 in the sign-in URL, the server can check it against the verifier sent later.
         */
        fun generateCodeChallenge(verifier: String): String =
            base64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

        /**
         * URL-safe encoding uses '-' and '_' in place of '+' and '/', and NO_WRAP keeps the output
         * on one line, so it fits a query parameter or JSON as is.
         */
        private fun base64(bytes: ByteArray) =
            Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        /** The sign-in page, which redirects to [REDIRECT_URI] with the code for [codeChallenge]. */
        fun buildSigninUri(baseUrl: String, codeChallenge: String): Uri = Uri.parse(baseUrl).buildUpon()
            .appendEncodedPath("oauth2/v3/authorize")
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", SCOPE)
            .appendQueryParameter("state", generateCodeVerifier().take(16))
            .build()
    }
}

/** Keeps the tokens of a sign-in or a refresh. */
fun PreferenceDataSource.saveTeslaTokens(response: TeslaAuthenticationApi.OAuth2Response, now: Instant = Instant.now()) {
    teslaAccessToken = response.accessToken
    teslaRefreshToken = response.refreshToken
    // Example: expiresIn 3600 saved at epoch second 1000 gives an expiry of 4600, and accessToken
    // reuses the token through second 4599.
    teslaAccessTokenExpiry = now.epochSecond + response.expiresIn
}

/**
 * The signed-in account's access token, refreshed once it has expired; null when no account is
 * signed in, or when the sign-in service refuses the refresh token (the account is signed out).
 */
suspend fun TeslaAuthenticationApi.accessToken(prefs: PreferenceDataSource, now: Instant = Instant.now()): String? {
    val refreshToken = prefs.teslaRefreshToken ?: return null
    // When no access token is stored but a refresh token is, this step is passed and a refresh
    // follows at once.
    prefs.teslaAccessToken?.let { if (now.epochSecond < prefs.teslaAccessTokenExpiry) return it }
    return try {
        // The new tokens are saved with the same now, so the next expiry counts from this call,
        // and the refresh token from the response replaces the stored one.
        getToken(TeslaAuthenticationApi.RefreshTokenRequest(refreshToken)).also { prefs.saveTeslaTokens(it, now) }.accessToken
    } catch (e: HttpException) {
        // Only statuses 400 to 403 sign the account out. Any other HTTP status or other failure
        // reaches the caller, and the stored tokens are kept.
        if (e.code() !in 400..403) throw e
        prefs.signOutTesla()
        null
    }
}

fun PreferenceDataSource.signOutTesla() {
    teslaAccessToken = null
    teslaRefreshToken = null
    // Zero marks any access token as expired, although accessToken already returns null once the
    // refresh token is gone.
    teslaAccessTokenExpiry = 0
}
