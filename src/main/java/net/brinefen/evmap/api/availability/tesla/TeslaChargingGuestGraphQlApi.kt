/*
 * Describes the guests' GraphQL endpoint: one POST carrying a fixed query, its operation name and
 * variables that pick a site by its numeric id. The nested response classes run down to the
 * chargers and pricing. Parsing uses the shared moshi declared with the owners' API, which has the
 * LocalTime adapter and the reflection factory.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonClass
import net.brinefen.evmap.api.retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Tesla's charging GraphQL API for guests, drivers of other cars: a site's chargers and their
 * prices, by the site's id. It needs no account.
 */
interface TeslaChargingGuestGraphQlApi {
    @POST("graphql")
    suspend fun getSiteDetails(@Body request: GetSiteDetailsRequest): GetChargingSiteDetailsResponse

    /**
     * The pb fragment selects exactly the eight keys PricebookDetailsJsonAdapter requires, and
     * buckets and touRates select the fields of Bucket and TouRates. Dropping one of them from the
     * query makes pricing fail to parse.
     */
    @JsonClass(generateAdapter = true)
    data class GetSiteDetailsRequest(
        val variables: GetSiteDetailsVariables,
        val operationName: String = "GetSiteDetails",
        val query: String = "query GetSiteDetails(\$siteId: SiteIdInput!) { chargingNetwork { site(siteId: \$siteId) { activeOutages { message } chargerList { availability id label } trtId maxPowerKw name publicStallCount pricing { canDisplayCombinedComparison hasMSPPricing hasMembershipPricing memberRates { activePricebook { charging { ...pb } parking { ...pb } priceBookID } } userRates { activePricebook { charging { ...pb } parking { ...pb } priceBookID } } } } } } fragment pb on PricebookDetails { bucketUom buckets { start end } currencyCode programType rates touRates { activeRatesByTime { startTime endTime rates } enabled } uom vehicleMakeType }"
    )

    /**
     * Serializes as {"siteId":{"byTrtId":{"trtId":<number>}}}, the SiteIdInput that the query
     * declares.
     */
    @JsonClass(generateAdapter = true)
    data class GetSiteDetailsVariables(val siteId: Identifier)

    @JsonClass(generateAdapter = true)
    data class GetChargingSiteInformationVariables(
        val identifier: Identifier,
        val experience: Experience,
        val deviceLocale: String = "en-US"
    )

    @JsonClass(generateAdapter = true)
    data class Identifier(val byTrtId: ChargingSiteIdentifier)

    data class ChargingSiteIdentifier(val trtId: Long)

    enum class Experience { ADHOC, GUEST }

    /**
     * The site is reached as data.chargingNetwork?.site, and a null at either level ends in "site
     * not found" in the guest detector.
     */
    @JsonClass(generateAdapter = true)
    data class GetChargingSiteDetailsResponse(val data: GetChargingSiteDetailsResponseDataNetwork)

    @JsonClass(generateAdapter = true)
    data class GetChargingSiteDetailsResponseDataNetwork(val chargingNetwork: GetChargingSiteDetailsResponseData?)

    @JsonClass(generateAdapter = true)
    data class GetChargingSiteDetailsResponseData(val site: ChargingSiteInformation?)

    @JsonClass(generateAdapter = true)
    data class ChargingSiteInformation(
        val activeOutages: List<Outage>?,
        val chargerList: List<ChargerDetail>,
        val trtId: Long,
        val maxPowerKw: Int?,
        val name: String,
        val pricing: Pricing?,
        val publicStallCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class ChargerDetail(val availability: ChargerAvailability, val label: String?, val id: String)

    companion object {
        /**
         * Uses the shared moshi and no auth interceptor, so every call is sent without a token.
         */
        fun create(baseUrl: String): TeslaChargingGuestGraphQlApi =
            retrofit(baseUrl, moshi).create(TeslaChargingGuestGraphQlApi::class.java)
    }
}
