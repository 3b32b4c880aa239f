/*
 * Converts OAuth2Response objects to and from JSON with Moshi, reading three string fields and one
 * Long field. Every field is required. fromJson records an unexpected-null message when a key
 * holds null and a missing-property message when a key never appears, then throws one
 * JsonDataException that lists all of them. No defaults are involved, so construction goes
 * straight through the primary constructor without reflection or a cached constructor. toJson
 * writes the four fields in the same order as options and rejects a null value.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TeslaAuthenticationApi_OAuth2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaAuthenticationApi.OAuth2Response>() {
    /**
     * The positions match the when branches: expires_in is 2 and is read through longAdapter, and
     * the other three are read through stringAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type", "expires_in", "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Long::class.java is Kotlin's primitive long class, so this requests Moshi's adapter for the
     * primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): TeslaAuthenticationApi.OAuth2Response {
        // Messages gather across all four fields, so one failed read lists every problem at once.
        var errors: Set<String?> = emptySet()
        var accessToken: String? = null
        // Each *Null flag marks a key that was present with a null value and is already reported,
        // so the checks after the loop don't also report it as missing.
        var accessTokenNull = false
        var tokenType: String? = null
        var tokenTypeNull = false
        var expiresIn: Long? = null
        var expiresInNull = false
        var refreshToken: String? = null
        var refreshTokenNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("accessToken", "access_token", reader).message
                        accessTokenNull = true
                    } else {
                        accessToken = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("tokenType", "token_type", reader).message
                        tokenTypeNull = true
                    } else {
                        tokenType = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("expiresIn", "expires_in", reader).message
                        expiresInNull = true
                    } else {
                        expiresIn = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("refreshToken", "refresh_token", reader).message
                        refreshTokenNull = true
                    } else {
                        refreshToken = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"access_token":null,"token_type":"x"} yields three messages: one
        // unexpected null for accessToken and missing-property messages for expiresIn and
        // refreshToken.
        if (!accessTokenNull && accessToken == null) {
            errors = errors + Util.missingProperty("accessToken", "access_token", reader).message
        }
        if (!tokenTypeNull && tokenType == null) {
            errors = errors + Util.missingProperty("tokenType", "token_type", reader).message
        }
        if (!expiresInNull && expiresIn == null) {
            errors = errors + Util.missingProperty("expiresIn", "expires_in", reader).message
        }
        if (!refreshTokenNull && refreshToken == null) {
            errors = errors + Util.missingProperty("refreshToken", "refresh_token", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This line is reached only with an empty errors set, so each !! applies to a value that
        // was read and is non-null.
        return TeslaAuthenticationApi.OAuth2Response(
            accessToken = accessToken!!,
            tokenType = tokenType!!,
            expiresIn = expiresIn!!,
            refreshToken = refreshToken!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: TeslaAuthenticationApi.OAuth2Response?) {
        if (value == null) {
            // Null values need a nullSafe wrapper around this adapter; without one, writing fails
            // here before the object is opened.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    /**
     * The capacity of 59 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("TeslaAuthenticationApi.OAuth2Response").append(')')
    }
}
