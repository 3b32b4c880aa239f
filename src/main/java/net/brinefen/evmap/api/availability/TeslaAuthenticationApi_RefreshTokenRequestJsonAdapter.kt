/*
 * Converts RefreshTokenRequest to and from JSON with Moshi. refresh_token is required, while scope
 * and client_id have constructor defaults. fromJson records in a bitmask which of those two
 * arrived. If either is missing, it calls the cached defaults constructor by reflection so Kotlin
 * fills the gap. Unknown keys are skipped and explicit nulls throw, and toJson writes all three
 * keys.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TeslaAuthenticationApi_RefreshTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeslaAuthenticationApi.RefreshTokenRequest>() {
    /**
     * Indexes 0, 1 and 2 from selectName map to refreshToken, scope and clientId in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "scope", "client_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "refreshToken")

    /**
     * Looked up on the first input that lacks a defaulted key, then reused; the volatile write
     * makes it visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TeslaAuthenticationApi.RefreshTokenRequest>? = null

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("TeslaAuthenticationApi.RefreshTokenRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TeslaAuthenticationApi.RefreshTokenRequest {
        var refreshToken: String? = null
        var scope: String? = null
        var clientId: String? = null
        // Starts with every bit set; bits 1 and 2 match the scope and clientId parameters and are
        // cleared as each key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshToken", "refresh_token", reader)
                1 -> {
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientId", "client_id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For input holding only refresh_token, mask0
        // stays -1, so the else branch applies both defaults. With scope but no client_id, mask0
        // is 0xfffffffd and only clientId is defaulted.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TeslaAuthenticationApi.RefreshTokenRequest(
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                        "refresh_token", reader),
                scope = scope!!,
                clientId = clientId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    TeslaAuthenticationApi.RefreshTokenRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Arguments follow the constructor's parameter order, then the mask and a null marker;
            // refresh_token is still checked here because it has no default.
            localConstructor.newInstance(
                refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                scope,
                clientId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Always writes scope and client_id, including values that came from defaults.
     */
    override fun toJson(writer: JsonWriter, value_: TeslaAuthenticationApi.RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
