/*
 * Converts ChargepriceTariff objects to and from JSON objects with Moshi, mapping the snake_case
 * keys in options to constructor parameters. fromJson reads keys in any order into local
 * variables, using delegate adapters built once from the Moshi instance. It then builds the object
 * with the plain constructor, or, when a defaulted boolean was absent, with a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes all seven keys in a fixed order
 * through the same delegates.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jsonapi.Id
import java.lang.reflect.Constructor

public class ChargepriceTariffJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargepriceTariff>() {
    /**
     * Order matters: selectName returns the index of the matched key, and the when branches in
     * fromJson depend on these positions, from 0 for id_ to 6 for charge_card_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_", "provider",
            "name", "direct_payment", "provider_customer_tariff", "supported_countries",
            "charge_card_id")

    private val nullableStringAtIdAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(Id()),
            "id_")

    /**
     * Shared by both the provider and name keys.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "provider")

    /**
     * Also shared: direct_payment and provider_customer_tariff both go through this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "directPayment")

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "supportedCountries")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "chargeCardId")

    /**
     * Holds the defaults constructor after its first reflective lookup; it is volatile so a value
     * stored by one thread is visible to others, and two threads racing only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChargepriceTariff>? = null

    /**
     * Capacity 39 is exactly the length of the result, 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ChargepriceTariff").append(')')
        }

    override fun fromJson(reader: JsonReader): ChargepriceTariff {
        var id_: String? = null
        var provider: String? = null
        var name: String? = null
        // These false values are placeholders: if the key is absent, the mask bit stays set and
        // the defaults constructor ignores the value passed for it.
        var directPayment: Boolean? = false
        var providerCustomerTariff: Boolean? = false
        var supportedCountries: Set<String>? = null
        var chargeCardId: String? = null
        // A set bit i means constructor parameter i should take its Kotlin default; starting at -1
        // sets every bit, and reading a defaulted field clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, so an explicit JSON null for id_ is kept as null, as is the
                // case for charge_card_id below.
                0 -> id_ = nullableStringAtIdAdapter.fromJson(reader)
                // An explicit null for a required key fails at once with unexpectedNull; a key
                // that never appears is caught after the loop with missingProperty.
                1 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                        "provider", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> {
                    directPayment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directPayment",
                            "direct_payment", reader)
                    // Clears bit 3 (value 8), the position of directPayment among the constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    providerCustomerTariff = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("providerCustomerTariff",
                            "provider_customer_tariff", reader)
                    // Clears bit 4 (value 16), the position of providerCustomerTariff.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> supportedCountries = setOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("supportedCountries", "supported_countries", reader)
                6 -> chargeCardId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A result of -1 means no key matched; skipName drops the name and skipValue
                    // drops its whole value, so the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, so equality means both booleans were read.
        // Example: with only direct_payment present, mask0 is 0xfffffff7, fails this test, and
        // takes the reflective path.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChargepriceTariff(
                id_ = id_,
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                directPayment = directPayment!!,
                providerCustomerTariff = providerCustomerTariff!!,
                supportedCountries = supportedCountries ?: throw
                    Util.missingProperty("supportedCountries", "supported_countries", reader),
                chargeCardId = chargeCardId
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ChargepriceTariff> = this.constructorRef ?:
                ChargepriceTariff::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Set::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached only after getDeclaredConstructor succeeds, so later calls skip the
                // lookup.
                this.constructorRef = it
            }
        // The mask and a null marker follow the seven fields. For each bit still set in mask0,
        // Kotlin's defaults constructor uses the declared default; for example, bit 4 set gives
        // providerCustomerTariff its default, not the false passed here. The required-field checks
        // repeat here because either branch may run.
        return localConstructor.newInstance(
            /* id_ = */ id_,
            /* provider = */ provider ?: throw Util.missingProperty("provider", "provider", reader),
            /* name = */ name ?: throw Util.missingProperty("name", "name", reader),
            /* directPayment = */ directPayment,
            /* providerCustomerTariff = */ providerCustomerTariff,
            /* supportedCountries = */ supportedCountries ?: throw
                    Util.missingProperty("supportedCountries", "supported_countries",
                    reader),
            /* chargeCardId = */ chargeCardId,
            /* mask0 = */ mask0,
            /* constructorMarker = */ null
        )
    }

    /**
     * Every key is written every time, including id_ and charge_card_id when they are null; how a
     * null appears is left to the delegate adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ChargepriceTariff?) {
        // A null value is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_")
        nullableStringAtIdAdapter.toJson(writer, value_.id_)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("direct_payment")
        booleanAdapter.toJson(writer, value_.directPayment)
        writer.name("provider_customer_tariff")
        booleanAdapter.toJson(writer, value_.providerCustomerTariff)
        writer.name("supported_countries")
        setOfStringAdapter.toJson(writer, value_.supportedCountries)
        writer.name("charge_card_id")
        nullableStringAdapter.toJson(writer, value_.chargeCardId)
        writer.endObject()
    }
}
