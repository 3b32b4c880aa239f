/*
 * Converts AuthCodeRequest objects to and from JSON objects with five string fields using Moshi.
 * fromJson walks the object once and matches each name to an index through options. It collects
 * every null or missing-value message into errors, so that a single JsonDataException reports all
 * problems together. code and codeVerifier are required, while redirectUri, scope and clientId
 * have defaults in the class, so their presence is tracked in mask. When any of those three is
 * absent, a reflective constructor that takes the mask is looked up once and cached in
 * constructorRef. toJson writes all five fields in a fixed order and rejects a null value.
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

class TeslaAuthenticationApi_AuthCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaAuthenticationApi.AuthCodeRequest>() {
    /**
     * The index order here must match the when branches in fromJson: code is 0 and client_id is 4,
     * and selectName returns -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "code_verifier", "redirect_uri", "scope", "client_id")

    /**
     * One String adapter serves all five fields; a null it returns is caught by the checks in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The reflective constructor is cached after the first lookup and is Volatile, so other
     * threads see it; a race between threads only means the lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<TeslaAuthenticationApi.AuthCodeRequest>? = null

    override fun fromJson(reader: JsonReader): TeslaAuthenticationApi.AuthCodeRequest {
        // A Set keeps an identical message only once, and all messages are joined by newlines in
        // the final exception.
        var errors: Set<String?> = emptySet()
        var code: String? = null
        // This flag separates an explicit JSON null, which is already reported, from an absent
        // key, so the missing-property check after the loop doesn't add a second message for the
        // same field.
        var codeNull = false
        var codeVerifier: String? = null
        var codeVerifierNull = false
        var redirectUri: String? = null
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
                        errors = errors + Util.unexpectedNull("code", "code", reader).message
                        codeNull = true
                    } else {
                        code = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("codeVerifier", "code_verifier", reader).message
                        codeVerifierNull = true
                    } else {
                        codeVerifier = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("redirectUri", "redirect_uri", reader).message
                    } else {
                        redirectUri = value
                    }
                    // The bit is cleared even when the value was null, because the recorded error
                    // makes fromJson throw before mask is ever used.
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("scope", "scope", reader).message
                    } else {
                        scope = value
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("clientId", "client_id", reader).message
                    } else {
                        clientId = value
                    }
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so the fields that
                    // follow can still be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only code and codeVerifier are checked here; an absent defaulted field is not an error.
        if (!codeNull && code == null) {
            errors = errors + Util.missingProperty("code", "code", reader).message
        }
        if (!codeVerifierNull && codeVerifier == null) {
            errors = errors + Util.missingProperty("codeVerifier", "code_verifier", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -29 is -1 with 0x4, 0x8 and 0x10 cleared (-1 - 28), which means all three defaulted
        // fields were present and non-null, so the plain constructor is used without reflection.
        if (mask == -29) {
            return TeslaAuthenticationApi.AuthCodeRequest(
                code = code!!,
                codeVerifier = codeVerifier!!,
                redirectUri = redirectUri!!,
                scope = scope!!,
                clientId = clientId!!,
            )
        }
        // parameters missing from the JSON keep their default values via the synthetic constructor
        val localConstructor = constructorRef
            ?: TeslaAuthenticationApi.AuthCodeRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults. For
        // example, JSON without scope leaves bit 0x8 set (mask -21), so the null scope passed here
        // is replaced; the trailing null fills the marker parameter.
        return localConstructor.newInstance(code, codeVerifier, redirectUri, scope, clientId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TeslaAuthenticationApi.AuthCodeRequest?) {
        if (value == null) {
            // Callers that need null support must wrap this adapter with nullSafe; otherwise a
            // null value fails here before anything is written.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("code_verifier")
        stringAdapter.toJson(writer, value.codeVerifier)
        writer.name("redirect_uri")
        stringAdapter.toJson(writer, value.redirectUri)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }

    /**
     * The capacity of 60 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("TeslaAuthenticationApi.AuthCodeRequest").append(')')
    }
}
