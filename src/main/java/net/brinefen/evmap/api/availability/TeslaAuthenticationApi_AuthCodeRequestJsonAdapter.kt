/*
 * Reads and writes the authorization-code request body as JSON with Moshi, mapping snake_case keys
 * to AuthCodeRequest properties. fromJson collects each value into a local and tracks in a bitmask
 * which defaulted properties were seen. It then builds the object with the plain constructor, or,
 * when some defaults are needed, through a cached defaults constructor found by reflection.
 * Unknown keys are skipped, and explicit nulls or a missing code or code_verifier throw.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TeslaAuthenticationApi_AuthCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeslaAuthenticationApi.AuthCodeRequest>() {
    /**
     * Indexes 0 to 4 returned by selectName below follow this order, so the when branches must
     * match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "code_verifier", "redirect_uri", "scope",
            "client_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    /**
     * Caches the defaults constructor across calls and threads; two threads racing may both look
     * it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<TeslaAuthenticationApi.AuthCodeRequest>? = null

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("TeslaAuthenticationApi.AuthCodeRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TeslaAuthenticationApi.AuthCodeRequest {
        var code: String? = null
        var codeVerifier: String? = null
        var redirectUri: String? = null
        var scope: String? = null
        var clientId: String? = null
        // All 32 bits start set; bit i stands for constructor parameter i, and a set bit tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> codeVerifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("codeVerifier", "code_verifier", reader)
                2 -> {
                    redirectUri = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("redirectUri", "redirect_uri", reader)
                    // Clears bit 2 for redirectUri; a repeated key overwrites the value and clears
                    // the same bit again.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
                        "scope", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientId", "client_id", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three defaulted keys were
        // present. If only scope is missing, mask0 ends as 0xfffffff7, bit 3 stays set and the
        // reflective path fills scope from its default.
        return if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TeslaAuthenticationApi.AuthCodeRequest(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                codeVerifier = codeVerifier ?: throw Util.missingProperty("codeVerifier",
                        "code_verifier", reader),
                redirectUri = redirectUri!!,
                scope = scope!!,
                clientId = clientId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    TeslaAuthenticationApi.AuthCodeRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Absent defaulted values go in as null, and the set mask bits make the constructor
            // replace them with their defaults.
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                codeVerifier ?: throw Util.missingProperty("codeVerifier", "code_verifier", reader),
                redirectUri,
                scope,
                clientId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all five keys in fixed order whether or not they came from defaults; null input
     * throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TeslaAuthenticationApi.AuthCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("code_verifier")
        stringAdapter.toJson(writer, value_.codeVerifier)
        writer.name("redirect_uri")
        stringAdapter.toJson(writer, value_.redirectUri)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
