/*
 * Declares the Retrofit endpoints of the GoingElectric charge point service and wraps them as a
 * ChargepointApi. The wrapper turns map bounds, zoom and the user's FilterValue list into query
 * parameters. Every request goes through the private call helper, which treats any response status
 * other than "ok" as an error and converts the body into app models using apikey and baseUrl.
 * Reference data from getReferenceData must be fetched first, because getChargepoints and
 * getFilters cast it to GEReferenceData. The keys getFilters gives its filters are the same ones
 * getChargepoints reads back.
 */
package net.brinefen.evmap.api.goingelectric

import com.prironia.maps.model.LatLngBounds
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.R
import net.brinefen.evmap.api.ChargepointApi
import net.brinefen.evmap.api.ReferenceData
import net.brinefen.evmap.api.StringProvider
import net.brinefen.evmap.api.booleanValue
import net.brinefen.evmap.api.callApi
import net.brinefen.evmap.api.choices
import net.brinefen.evmap.api.keyParameter
import net.brinefen.evmap.api.nameForPlugType
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.api.sliderValue
import net.brinefen.evmap.model.BooleanFilter
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargepointListItem
import net.brinefen.evmap.model.Filter
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilter
import net.brinefen.evmap.model.SliderFilter
import net.brinefen.evmap.viewmodel.Resource
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.Duration

/**
 * Every response's status is compared to this in call, so any other value, including a null
 * status, becomes an error.
 */
private const val STATUS_OK = "ok"

interface GoingElectricApi {
    @GET("chargepoints/")
    suspend fun getChargepoints(
        @Query("sw_lat") swlat: Double, @Query("sw_lng") swlng: Double,
        @Query("ne_lat") nelat: Double, @Query("ne_lng") nelng: Double,
        @Query("clustering") clustering: Boolean,
        @Query("zoom") zoom: Float,
        @Query("cluster_distance") clusterDistance: Int?,
        @Query("freecharging") freecharging: Boolean,
        @Query("freeparking") freeparking: Boolean,
        @Query("open_twentyfourseven") open247: Boolean,
        @Query("verified") verified: Boolean,
        @Query("exclude_faults") excludeFaults: Boolean,
        @Query("min_power") minPower: Int,
        @Query("plugs") plugs: String?,
        @Query("networks") networks: String?,
        @Query("chargecards") chargecards: String?
    ): Response<GEChargepointList>

    @GET("chargepoints/")
    suspend fun getChargepointDetail(@Query("ge_id") id: Long): Response<GEChargepointList>

    @GET("chargepoints/pluglist/")
    suspend fun getPlugs(): Response<GEStringList>

    @GET("chargepoints/networklist/")
    suspend fun getNetworks(): Response<GEStringList>

    @GET("chargepoints/chargecardlist/")
    suspend fun getChargeCards(): Response<GEChargeCardList>

    companion object {
        // Moshi tries added factories in the order they were added, so
        // GEChargepointListItem.AdapterFactory gets first say on the types it handles before
        // reflection-based Kotlin adapters.
        val moshi: Moshi = Moshi.Builder().add(GEChargepointListItem.AdapterFactory)
            .add(KotlinJsonAdapterFactory()).build()

        // The API key is attached through keyParameter when Retrofit is built, so none of the
        // endpoint methods take it as an argument.
        fun create(apikey: String, baseUrl: String): GoingElectricApi =
            retrofit(baseUrl, moshi, keyParameter(apikey)).create(GoingElectricApi::class.java)
    }
}

class GoingElectricApiWrapper(val apikey: String, val baseUrl: String) : ChargepointApi<GEReferenceData> {
    val api = GoingElectricApi.create(apikey, baseUrl)

    override val id = "goingelectric"
    override val cacheLimit: Duration = Duration.ofDays(1)
    override val supportsClustering = true

    override fun getName() = "GoingElectric.de"

    override suspend fun getChargepoints(
        referenceData: ReferenceData, bounds: LatLngBounds, zoom: Float,
        useClustering: Boolean, filters: List<FilterValue>?
    ): Resource<List<ChargepointListItem>> = call({
        // The arguments are positional and must follow the interface's parameter order exactly.
        // cluster_distance is null when clustering is off, and Retrofit then leaves that query
        // parameter out. The connectors filter stores plug types, so they are mapped back to every
        // GE plug name whose type is selected: two GE names sharing one selected type are both
        // sent, comma-joined. The chargelocations!! assumes the body always has that list once the
        // status is ok.
        api.getChargepoints(
            bounds.southwest.latitude, bounds.southwest.longitude,
            bounds.northeast.latitude, bounds.northeast.longitude,
            useClustering, zoom, if (useClustering) CLUSTER_DISTANCE else null,
            filters.booleanValue("freecharging"), filters.booleanValue("freeparking"),
            filters.booleanValue("open_247"), filters.booleanValue("verified"),
            filters.booleanValue("exclude_faults"), filters.sliderValue("min_power"),
            filters.choices("connectors")?.let { plugs ->
                (referenceData as GEReferenceData).plugs.filter { GEChargepoint.type(it) in plugs }.joinToString(",")
            },
            filters.choices("networks")?.joinToString(","),
            filters.choices("chargecards")?.joinToString(",")
        )
    }) { body -> body.chargelocations!!.map { it.convert(apikey, baseUrl) } }

    /**
     * Non-GEChargeLocation items are dropped first, then single() throws unless exactly one
     * location remains.
     */
    override suspend fun getChargepointDetail(referenceData: ReferenceData, id: Long): Resource<ChargeLocation> =
        call({ api.getChargepointDetail(id) }) { body ->
            body.chargelocations!!.filterIsInstance<GEChargeLocation>().single().convert(apikey, baseUrl)
        }

    override suspend fun getReferenceData(): Resource<GEReferenceData> {
        // The three lists are fetched one after another, and all three are requested even if an
        // earlier one has failed.
        val plugs = call({ api.getPlugs() }) { it.result!! }
        val networks = call({ api.getNetworks() }) { it.result!! }
        val cards = call({ api.getChargeCards() }) { it.result!! }
        // Only the first failure's message is returned, so any later failures go unreported.
        val failed = listOf(plugs, networks, cards).find { it.data == null }
        return if (failed != null) Resource.error(failed.message, null)
        else Resource.success(GEReferenceData(plugs.data!!, networks.data!!, cards.data!!))
    }

    override fun getFilters(referenceData: ReferenceData, sp: StringProvider): List<Filter<out FilterValue>> {
        // Passing reference data from a different API makes this cast throw ClassCastException.
        val ref = referenceData as GEReferenceData
        // The filter keys here must match the strings getChargepoints looks up. Connector choices
        // are keyed by plug type and charge cards by their id as a string, which is the exact
        // value sent in the chargecards query. The minimum power slider tops out at 350 kW.
        return listOf(
            BooleanFilter(sp.getString(R.string.filter_free), "freecharging"),
            BooleanFilter(sp.getString(R.string.filter_free_parking), "freeparking"),
            BooleanFilter(sp.getString(R.string.filter_open_247), "open_247"),
            BooleanFilter(sp.getString(R.string.filter_exclude_faults), "exclude_faults"),
            SliderFilter(sp.getString(R.string.filter_min_power), "min_power", 350, unit = "kW"),
            MultipleChoiceFilter(sp.getString(R.string.filter_connectors), "connectors",
                ref.plugs.map(GEChargepoint::type).associateWith { nameForPlugType(sp, it) }),
            MultipleChoiceFilter(sp.getString(R.string.filter_networks), "networks",
                ref.networks.associateWith { it }, manyChoices = true),
            MultipleChoiceFilter(sp.getString(R.string.filter_chargecards), "chargecards",
                ref.chargecards.associate { it.id.toString() to it.name }, manyChoices = true)
        )
    }

    /** Calls GE: a status other than ok is an error too. */
    private suspend fun <B : GEResponse, T> call(request: suspend () -> Response<B>, convert: (B) -> T) =
        callApi(request, { if (it.status != STATUS_OK) "GoingElectric: status ${it.status}" else null }, convert)

    companion object {
        // Sent as cluster_distance only when clustering is requested.
        private const val CLUSTER_DISTANCE = 70
    }
}
