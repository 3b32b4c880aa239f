// Stand-in for Tesla's sign-in service (OAuth 2 with PKCE), not a rebuilt one: a sign-in page whose
// form redirects to the redirect URI with a code it issued, and a token endpoint that exchanges
// only such codes (with the matching code verifier) and the refresh tokens it issued for tokens.
// The Tesla GraphQL stand-in accepts only the access tokens issued here.
package net.brinefen.evmap.stubs

import com.sun.net.httpserver.Headers
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TeslaAuthServer : LocalServer() {
    private class Grant(val challenge: String, val redirectUri: String)

    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>()
    private val accessTokens = ConcurrentHashMap<String, Long>()

    /** Whether [token] is an access token issued here that has not expired. */
    fun isValid(token: String?) = (accessTokens[token] ?: 0) > System.currentTimeMillis()

    override fun answer(path: String, params: Map<String, String>) = Answer(405, ByteArray(0))

    override fun answer(path: String, params: Map<String, String>, headers: Headers, body: String) = when {
        // the page, and its form sent back to it
        path == "/oauth2/v3/authorize" && body.isEmpty() -> Answer(200, page(params).toByteArray(), "text/html")
        path == "/oauth2/v3/authorize" -> signIn(params, form(body))
        path == "/oauth2/v3/token" -> token(moshi.adapter(Map::class.java).fromJson(body)!!)
        else -> json(mapOf("error" to "not_found"), 404)
    }

    private fun form(body: String) = body.split("&").filter { "=" in it }.associate {
        val (k, v) = it.split("=", limit = 2)
        java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
    }

    private fun page(p: Map<String, String>) = """<html><body><h1>Sign in</h1>
        <form method="post" action="?${p.entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }}">
        <input name="identity" type="email"><input name="credential" type="password">
        <button type="submit">Sign in</button></form></body></html>"""

    private fun signIn(p: Map<String, String>, form: Map<String, String>): Answer {
        // Any non-blank identity and credential are accepted, whereas the real sign-in checks them
        // against an account.
        if (form["identity"].isNullOrBlank() || form["credential"].isNullOrBlank() || p["code_challenge_method"] != "S256") {
            return Answer(200, page(p).toByteArray(), "text/html")
        }
        val code = UUID.randomUUID().toString()
        val redirectUri = p.getValue("redirect_uri")
        codes[code] = Grant(p.getValue("code_challenge"), redirectUri)
        val state = p["state"]?.let { "&state=$it" } ?: ""
        return Answer(302, ByteArray(0), "text/html", mapOf("Location" to "$redirectUri?code=$code$state"))
    }

    private fun token(r: Map<*, *>): Answer {
        val code = r["code"] as String?
        val refresh = r["refresh_token"] as String?
        val granted = when {
            code != null -> codes.remove(code)?.let { g ->
                val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest((r["code_verifier"] as String? ?: "").toByteArray())
                )
                challenge == g.challenge && r["redirect_uri"] == g.redirectUri
            } ?: false
            refresh != null -> refreshTokens.remove(refresh)
            else -> false
        }
        if (!granted) return json(mapOf("error" to "invalid_grant"), 401)
        val access = UUID.randomUUID().toString()
        val newRefresh = UUID.randomUUID().toString()
        accessTokens[access] = System.currentTimeMillis() + EXPIRES_IN * 1000
        refreshTokens += newRefresh
        return json(mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to EXPIRES_IN, "refresh_token" to newRefresh))
    }

    companion object {
        const val EXPIRES_IN = 28800L
    }
}
