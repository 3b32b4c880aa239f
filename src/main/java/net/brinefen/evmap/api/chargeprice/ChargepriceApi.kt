/*
 * Declares the Retrofit client for the Chargeprice service, together with the helpers that decide
 * which chargers and plugs it can price and that build the price request. create sets up the
 * client with a JSON:API-aware Moshi and an API-key header. isChargerSupported gates
 * chargePriceRequest, which reads the charger's chargepriceData without a null check. isCompatible
 * matches one chargepoint against a vehicle's DC ports.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jsonapi.JsonApiFactory
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import okhttp3.Interceptor
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The Chargeprice price comparison: the vehicles and tariffs it knows, and the prices of a
 * charger's tariffs for a charge.
 */
interface ChargepriceApi {
    /**
     * Vehicles, tariffs and prices travel as JSON:API documents, read through the JsonApiFactory
     * that create adds.
     */
    @GET("v2/vehicles")
    suspend fun getVehicles(): List<ChargepriceCar>

    @GET("v1/tariffs")
    suspend fun getTariffs(): List<ChargepriceTariff>

    /** The body is a JSON:API document, as [chargePriceRequest] builds it. */
    @POST("v1/charge_prices")
    suspend fun getChargePrices(@Body request: Map<String, @JvmSuppressWildcards Any>): ChargepriceResult

    /**
     * Holds the fixed sets that the support checks use, plus the factory and request helpers.
     */
    companion object {
        /**
         * Only chargers from these data sources can be looked up by Chargeprice.
         */
        private val dataSources = setOf("goingelectric", "openchargemap")
        val supportedLanguages = setOf("de", "en", "fr", "nl")

        /** The AC plugs that every vehicle takes; a DC plug needs the vehicle's port. */
        private val acPlugs = setOf(
            Chargepoint.TYPE_1, Chargepoint.TYPE_2, Chargepoint.TYPE_2_TETHERED,
            Chargepoint.TYPE_3A, Chargepoint.TYPE_3C, Chargepoint.SCHUKO,
            Chargepoint.CEE_BLAU, Chargepoint.CEE_ROT
        )
        /**
         * Maps the app's DC plug types to the port names listed in ChargepriceCar.dcChargePorts.
         */
        private val dcPlugs = mapOf(
            Chargepoint.CCS to "ccs", Chargepoint.CHADEMO to "chademo",
            Chargepoint.SUPERCHARGER to "tesla_suc"
        )

        /**
         * The client for [baseurl], the service's address, unless the setting
         * `chargeprice_api_url` (a system property) points it at another one, such as the
         * local stand-in.
         */
        fun create(apikey: String, baseurl: String): ChargepriceApi {
            // Adds the API-Key header to every request made by the client.
            val key = Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("API-Key", apikey).build())
            }
            // JsonApiFactory comes before KotlinJsonAdapterFactory, so the JSON:API resource types
            // are handled by it first.
            val moshi = Moshi.Builder().add(JsonApiFactory()).add(KotlinJsonAdapterFactory()).build()
            return retrofit(System.getProperty("chargeprice_api_url") ?: baseurl, moshi, key)
                .create(ChargepriceApi::class.java)
        }

        /**
         * A DC plug is compatible only if the vehicle lists the mapped port; for example CCS needs
         * "ccs" in dcChargePorts. Any other plug type is compatible only if it is in acPlugs, so
         * an unknown type gives false.
         */
        fun isCompatible(chargepoint: Chargepoint, vehicle: ChargepriceCar): Boolean =
            dcPlugs[chargepoint.type]?.let { it in vehicle.dcChargePorts }
                ?: (chargepoint.type in acPlugs)

        /**
         * The price request for charging [vehicle] at [charger] (a charger that
         * [isChargerSupported]): the station with its chargepoints, in the order of
         * `charger.chargepoints`, and the options.
         */
        fun chargePriceRequest(
            charger: ChargeLocation, vehicle: ChargepriceCar, options: ChargepriceOptions
        ): Map<String, Any> {
            // Throws if chargepriceData or its plugTypes is null, which is why a caller must check
            // isChargerSupported first.
            val data = charger.chargepriceData!!
            // zip stops at the shorter list, so with 3 chargepoints and 2 plug types only 2 are
            // sent. A chargepoint without a power is sent as 0.0.
            val station = ChargepriceStation(
                charger.coordinates.lng, charger.coordinates.lat, data.country, data.network,
                charger.chargepoints.zip(data.plugTypes!!) { cp, plug ->
                    ChargepriceChargepoint(cp.power ?: 0.0, plug)
                }
            )
            // Builds the JSON:API document by hand: a charge_price_request resource with the
            // station and options as attributes, and the vehicle linked as a car relationship by
            // its id.
            return mapOf(
                "data" to mapOf(
                    "type" to "charge_price_request",
                    "attributes" to mapOf("station" to station, "options" to options),
                    "relationships" to mapOf(
                        "vehicle" to mapOf("data" to mapOf("type" to "car", "id" to vehicle.id))
                    )
                )
            )
        }

        /**
         * Chargeprice finds a charger by its data source's record: it needs the country and the
         * plug types.
         */
        @JvmStatic
        fun isChargerSupported(charger: ChargeLocation): Boolean {
            // A null country or an empty or null plug list rules the charger out, even when its
            // data source is one of the supported ones.
            val data = charger.chargepriceData ?: return false
            return charger.dataSource in dataSources && data.country != null
                    && !data.plugTypes.isNullOrEmpty()
        }
    }
}

/** The options of a price request, from the Chargeprice settings. */
data class ChargepriceOptions(
    @Json(name = "battery_range") val batteryRange: List<Float>,
    val currency: String,
    @Json(name = "no_base_fee") val noBaseFee: Boolean,
    @Json(name = "show_provider_customer_tariffs") val showProviderCustomerTariffs: Boolean,
    @Json(name = "allow_unbalanced_load") val allowUnbalancedLoad: Boolean
)

/**
 * The answer to a price request: each tariff's prices at the request's chargepoints, and what
 * each chargepoint delivers (in the same order).
 */
data class ChargepriceResult(val data: List<ChargePrice>, val meta: ChargepriceMeta)
