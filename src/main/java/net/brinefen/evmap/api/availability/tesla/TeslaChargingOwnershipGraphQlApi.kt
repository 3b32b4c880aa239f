/*
 * Describes the owners' GraphQL endpoint: a search for sites near a point inside a bounding box,
 * and a site's static data, live charger states and pricing by site id. Each request carries a
 * fixed query, its operation name and typed variables. The response classes mirror the query's
 * nesting, with single values wrapped in Text or Value. create adds TeslaAuthInterceptor with the
 * token supplier, and both Tesla APIs parse with the moshi at the end.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.api.retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import java.time.LocalTime

/**
 * Tesla's charging GraphQL API for the owners of a Tesla account: the Superchargers near a place,
 * and a site's live status and prices. Each call needs the account's access token.
 */
interface TeslaChargingOwnershipGraphQlApi {
    /**
     * findSite calls this first for every charger to get the site id.
     */
    @POST("graphql")
    suspend fun getNearbyChargingSites(@Body request: GetNearbyChargingSitesRequest): GetNearbyChargingSitesResponse

    /**
     * Takes the id text from a getNearbyChargingSites result, and the owner detector always asks
     * for TSLA.
     */
    @POST("graphql")
    suspend fun getChargingSiteInformation(@Body request: GetChargingSiteInformationRequest): GetChargingSiteInformationResponse

    /**
     * The query selects every field of ChargingSite. Because most of those fields are non-null in
     * the model, a site that lacks one, such as totalStalls, makes the whole response fail to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesRequest(
        val variables: GetNearbyChargingSitesVariables,
        val operationName: String = "GetNearbyChargingSites",
        val query: String = "query GetNearbyChargingSites(\$args: GetNearbyChargingSitesRequestType!) { charging { nearbySites(args: \$args) { sitesAndDistances { availableStalls { value } centroid { latitude longitude } drivingDistanceMiles { value } entryPoint { latitude longitude } haversineDistanceMiles { value } id { text } locationGUID localizedSiteName { value } maxPowerKw { value } totalStalls { value } } } } }"
    )

    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesVariables(val args: GetNearbyChargingSitesArgs)

    /**
     * These defaults send the SUPERCHARGER filter, language en and country US with every search,
     * whatever the charger's country.
     */
    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesArgs(
        val userLocation: Coordinate,
        val northwestCorner: Coordinate,
        val southeastCorner: Coordinate,
        val filters: List<String?> = listOf("SUPERCHARGER"),
        val languageCode: String = "en",
        val countryCode: String = "US"
    )

    @JsonClass(generateAdapter = true)
    data class OpenToNonTeslasFilterValue(val value: Boolean)

    @JsonClass(generateAdapter = true)
    data class Coordinate(val latitude: Double, val longitude: Double)

    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesResponse(val data: GetNearbyChargingSitesResponseData)

    /**
     * charging is nullable here while nearbySites below it is not, and findSite turns a null
     * charging into an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesResponseData(val charging: GetNearbyChargingSitesResponseDataCharging?)

    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesResponseDataCharging(val nearbySites: GetNearbyChargingSitesResponseDataChargingNearbySites)

    @JsonClass(generateAdapter = true)
    data class GetNearbyChargingSitesResponseDataChargingNearbySites(val sitesAndDistances: List<ChargingSite>)

    /**
     * Only availableStalls and drivingDistanceMiles may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingSite(
        val availableStalls: Value<Int>?,
        val centroid: Coordinate,
        val drivingDistanceMiles: Value<Double>?,
        val entryPoint: Coordinate,
        val haversineDistanceMiles: Value<Double>,
        val id: Text,
        val localizedSiteName: Value<String>,
        val maxPowerKw: Value<Int>,
        val totalStalls: Value<Int>,
        val locationGUID: String
    )

    @JsonClass(generateAdapter = true)
    data class GetChargingSiteInformationRequest(
        val variables: GetChargingSiteInformationVariables,
        val operationName: String = "getChargingSiteInformation",
        val query: String = "query getChargingSiteInformation(\$id: ChargingSiteIdentifierInputType!, \$vehicleMakeType: ChargingVehicleMakeTypeEnum, \$deviceCountry: String!, \$deviceLanguage: String!, \$ttpLocale: String!) { charging { site(id: \$id, deviceCountry: \$deviceCountry, deviceLanguage: \$deviceLanguage, vehicleMakeType: \$vehicleMakeType) { siteDynamic { chargerDetails { availability charger { id { text } label { value } name } } chargersAvailable { value } currentCongestion id { text } waitEstimateBucket } siteStatic { accessCode { value } centroid { latitude longitude } chargers { id { text } label { value } name } entryPoint { latitude longitude } fastchargeSiteId { value } id { text } isMagicDockSupportedSite localizedSiteName { value } maxPowerKw { value } name openToPublic publicStallCount } pricing(ttpLocale: \$ttpLocale) { canDisplayCombinedComparison hasMSPPricing hasMembershipPricing memberRates { activePricebook { charging { ...pb } parking { ...pb } priceBookID } } userRates { activePricebook { charging { ...pb } parking { ...pb } priceBookID } } } congestionPriceHistogram { data dataAttributes { congestionThreshold label } } } } } fragment pb on PricebookDetails { bucketUom buckets { start end } currencyCode programType rates touRates { activeRatesByTime { startTime endTime rates } enabled } uom vehicleMakeType }"
    )

    /**
     * The three string defaults fill the query's deviceLanguage, deviceCountry and ttpLocale
     * variables; ttpLocale is written with an underscore as en_US.
     */
    @JsonClass(generateAdapter = true)
    data class GetChargingSiteInformationVariables(
        val id: ChargingSiteIdentifier,
        val vehicleMakeType: VehicleMakeType,
        val deviceLanguage: String = "en",
        val deviceCountry: String = "US",
        val ttpLocale: String = "en_US"
    )

    /**
     * Serializes as {"id":<id text>,"type":"SITE_ID"}; SITE_ID is the enum's only value.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingSiteIdentifier(
        val id: String,
        val type: ChargingSiteIdentifierType = ChargingSiteIdentifierType.SITE_ID
    )

    enum class ChargingSiteIdentifierType { SITE_ID }

    enum class VehicleMakeType { TSLA, NON_TSLA }

    @JsonClass(generateAdapter = true)
    data class GetChargingSiteInformationResponse(val data: GetChargingSiteInformationResponseData)

    @JsonClass(generateAdapter = true)
    data class GetChargingSiteInformationResponseData(val charging: GetChargingSiteInformationResponseDataCharging)

    /**
     * site is nullable, and the owner detector turns a null site into "site not found".
     */
    @JsonClass(generateAdapter = true)
    data class GetChargingSiteInformationResponseDataCharging(val site: ChargingSiteInformation?)

    /**
     * pricing is required, so the owner detector's getPricing never returns null, and a site
     * without pricing fails to parse instead.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingSiteInformation(
        val siteDynamic: SiteDynamic,
        val siteStatic: SiteStatic,
        val pricing: Pricing,
        val congestionPriceHistogram: CongestionPriceHistogram?
    )

    @JsonClass(generateAdapter = true)
    data class SiteDynamic(
        val chargerDetails: List<ChargerDetail>,
        val chargersAvailable: Value<Int>?,
        val currentCongestion: Double,
        val id: Text,
        val waitEstimateBucket: WaitEstimateBucket
    )

    /**
     * Moshi's enum adapter accepts only these names. Any other wait estimate fails the whole
     * response, and so does an availability outside ChargerAvailability.
     */
    enum class WaitEstimateBucket { NO_WAIT, SHORT_WAIT, LONG_WAIT, UNKNOWN }

    @JsonClass(generateAdapter = true)
    data class ChargerDetail(val availability: ChargerAvailability, val charger: ChargerId)

    /**
     * id is required, while label and name may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ChargerId(val id: Text, val label: Value<String>?, val name: String?)

    @JsonClass(generateAdapter = true)
    data class SiteStatic(
        val accessCode: Value<String>?,
        val centroid: Coordinate,
        val chargers: List<ChargerId>,
        val entryPoint: Coordinate,
        val fastchargeSiteId: Value<Long>,
        val id: Text,
        val isMagicDockSupportedSite: Boolean,
        val localizedSiteName: Value<String>,
        val maxPowerKw: Value<Int>,
        val name: String,
        val openToPublic: Boolean,
        val publicStallCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class CongestionPriceHistogram(
        val data: List<Double?>,
        val dataAttributes: List<CongestionHistogramDataAttributes?>
    )

    @JsonClass(generateAdapter = true)
    data class CongestionHistogramDataAttributes(val congestionThreshold: String, val label: String)

    data class Text(val text: String)

    data class Value<T>(val value: T)

    companion object {
        /**
         * Unlike the guests' API, every call through this client passes TeslaAuthInterceptor,
         * built with the given token supplier.
         */
        fun create(baseUrl: String, token: suspend () -> String): TeslaChargingOwnershipGraphQlApi =
            retrofit(baseUrl, moshi, TeslaAuthInterceptor(token)).create(TeslaChargingOwnershipGraphQlApi::class.java)
    }
}

/** A charger's state as Tesla reports it. */
enum class ChargerAvailability { AVAILABLE, OCCUPIED, DOWN, UNKNOWN }

/**
 * Only the message of each active outage is read.
 */
@JsonClass(generateAdapter = true)
data class Outage(val message: String)

/** Tesla's times of day, such as "06:00" in a time-of-use rate. */
internal object LocalTimeAdapter {
    /**
     * Parses ISO times: "06:00" gives 06:00 and "06:00:30" keeps its seconds, while any other
     * format throws and fails the response.
     */
    @FromJson
    fun fromJson(value: String): LocalTime = LocalTime.parse(value)

    /**
     * Writes the shortest ISO form, so 06:00 gives "06:00" and seconds appear only when they are
     * not zero.
     */
    @ToJson
    fun toJson(value: LocalTime): String = value.toString()
}

/** The Moshi of both Tesla GraphQL APIs. */
internal val moshi: Moshi = Moshi.Builder().add(LocalTimeAdapter).add(KotlinJsonAdapterFactory()).build()
