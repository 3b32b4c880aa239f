/*
 * Converts the token endpoint's OAuth2Response to and from JSON with Moshi. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It builds the response only once all four
 * are present, and an explicit null or a missing key throws. No property has a default, so unlike
 * the request adapters there is no bitmask or reflective constructor.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TeslaAuthenticationApi_OAuth2ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeslaAuthenticationApi.OAuth2Response>() {
    /**
     * selectName returns the index of a matched name in this list, or -1 for an unknown one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type", "expires_in",
            "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accessToken")

    /**
     * Decodes expires_in as a Long, while the other three fields share the String adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "expiresIn")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("TeslaAuthenticationApi.OAuth2Response").append(')')
        }

    override fun fromJson(reader: JsonReader): TeslaAuthenticationApi.OAuth2Response {
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, since each branch simply reassigns the local.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tokenType", "token_type", reader)
                2 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
                        "expires_in", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so a missing access_token is reported before any other
        // missing key.
        return TeslaAuthenticationApi.OAuth2Response(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                    reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                    "refresh_token", reader)
        )
    }

    /**
     * Serializes all four fields in the same order as options; null input throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TeslaAuthenticationApi.OAuth2Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
