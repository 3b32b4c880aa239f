/*
 * Converts RefreshTokenRequest objects to and from JSON with three string fields using Moshi.
 * refreshToken is required, while scope and clientId have defaults in the class, and fromJson
 * records which of those two it read by clearing bits in mask. All null or missing-value problems
 * are collected and thrown together as one JsonDataException before any object is built. When both
 * defaulted fields were read, the primary constructor is used. Otherwise a reflective constructor
 * that takes the mask is looked up once, cached in constructorRef, and fills in the absent
 * defaults.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException

class TeslaAuthenticationApi_RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaAuthenticationApi.RefreshTokenRequest>() {
    /**
     * The index order sets the when branches: refresh_token is 0, scope is 1 and client_id is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "scope", "client_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

    /**
     * The reflective constructor is cached after the first lookup and is Volatile so other threads
     * see it; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TeslaAuthenticationApi.RefreshTokenRequest>? = null

    override fun fromJson(reader: JsonReader): TeslaAuthenticationApi.RefreshTokenRequest {
        var errors: Set<String?> = emptySet()
        var refreshToken: String? = null
        // This flag marks an explicit null that is already reported, so the key isn't also
        // reported as missing after the loop.
        var refreshTokenNull = false
        var scope: String? = null
        var clientId: String? = null
        // a cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("refreshToken", "refresh_token", reader).message
                        refreshTokenNull = true
                    } else {
                        refreshToken = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("scope", "scope", reader).message
                    } else {
                        scope = value
                    }
                    // Bit 0x2 stands for scope at constructor position 1. It is cleared even for a
                    // null value, because that error makes fromJson throw before mask is read.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("clientId", "client_id", reader).message
                    } else {
                        clientId = value
                    }
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // scope and clientId are not checked here: an absent key keeps its bit set and receives
        // its default.
        if (!refreshTokenNull && refreshToken == null) {
            errors = errors + Util.missingProperty("refreshToken", "refresh_token", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -7 is -1 with 0x2 and 0x4 cleared, which means both defaulted fields were present and
        // non-null.
        if (mask == -7) {
            return TeslaAuthenticationApi.RefreshTokenRequest(
                refreshToken = refreshToken!!,
                scope = scope!!,
                clientId = clientId!!,
            )
        }
        // parameters missing from the JSON keep their default values via the synthetic constructor
        val localConstructor = constructorRef
            ?: TeslaAuthenticationApi.RefreshTokenRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // For example, JSON with only refresh_token leaves mask at -1, so the synthetic
        // constructor replaces the null scope and clientId with their defaults; the final null
        // fills the marker parameter.
        return localConstructor.newInstance(refreshToken, scope, clientId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TeslaAuthenticationApi.RefreshTokenRequest?) {
        if (value == null) {
            // Null values need a nullSafe wrapper around this adapter; here they fail before
            // anything is written.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }

    /**
     * The capacity of 64 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("TeslaAuthenticationApi.RefreshTokenRequest").append(')')
    }
}
