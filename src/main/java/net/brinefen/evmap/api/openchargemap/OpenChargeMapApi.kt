/*
 * Retrofit access to OpenChargeMap and its adapter to the app's ChargepointApi. The wrapper loads
 * OCMReferenceData first and takes it back into every chargepoint call. There it turns the user's
 * plug and operator choices into OpenChargeMap ids and converts each answer into app models.
 * getFilters builds those choices from the same data, so the two methods must agree on keys and
 * labels.
 */
package net.brinefen.evmap.api.openchargemap

import com.prironia.maps.model.LatLngBounds
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.R
import net.brinefen.evmap.api.ChargepointApi
import net.brinefen.evmap.api.ReferenceData
import net.brinefen.evmap.api.StringProvider
import net.brinefen.evmap.api.callApi
import net.brinefen.evmap.api.choices
import net.brinefen.evmap.api.keyParameter
import net.brinefen.evmap.api.nameForPlugType
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.api.sliderValue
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

interface OpenChargeMapApi {
    @GET("v3/poi/?compact=true&verbose=false&camelcase=true")
    suspend fun getChargepoints(
        @Query("boundingbox") boundingbox: String,
        @Query("minpowerkw") minPower: Double?,
        @Query("connectiontypeid") connectionTypes: String?,
        @Query("operatorid") operators: String?,
        @Query("maxresults") maxresults: Int = 500
    ): Response<List<OCMChargepoint>>

    @GET("v3/poi/?compact=true&verbose=false&camelcase=true")
    suspend fun getChargepointDetail(@Query("chargepointid") id: Long): Response<List<OCMChargepoint>>

    @GET("v3/referencedata/?camelcase=true")
    suspend fun getReferenceData(): Response<OCMReferenceData>

    companion object {
        fun create(apikey: String, baseUrl: String): OpenChargeMapApi = retrofit(
            baseUrl, Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), keyParameter(apikey)
        ).create(OpenChargeMapApi::class.java)
    }
}

class OpenChargeMapApiWrapper(apikey: String, baseUrl: String) : ChargepointApi<OCMReferenceData> {
    val api = OpenChargeMapApi.create(apikey, baseUrl)

    override val id = "openchargemap"
    override val cacheLimit: Duration = Duration.ofDays(1)
    override val supportsClustering = false

    override fun getName() = "Open Charge Map"

    override suspend fun getChargepoints(
        referenceData: ReferenceData, bounds: LatLngBounds, zoom: Float,
        useClustering: Boolean, filters: List<FilterValue>?
    ): Resource<List<ChargepointListItem>> {
        // The cast throws ClassCastException if reference data of another API is passed in.
        val ref = referenceData as OCMReferenceData
        // A null result keeps the matching parameter off the request.
        val plugs = filters.choices("connectors")
        val operators = filters.choices("operators")
        return callApi({
            // The box is sent southwest then northeast as (lat,lon) pairs, e.g.
            // (48.1,11.5),(48.2,11.6). A min power of 0 becomes null and is dropped, while 50 is
            // sent as 50.0. A chosen plug type expands to every connection type id whose plugType
            // equals it, and an operator title to every operator with that title, joined as e.g.
            // 1,25,33.
            api.getChargepoints(
                "(${bounds.southwest.latitude},${bounds.southwest.longitude}),(${bounds.northeast.latitude},${bounds.northeast.longitude})",
                filters.sliderValue("min_power").takeIf { it > 0 }?.toDouble(),
                plugs?.let { ref.connectionTypes.filter { ref.plugType(it.id) in plugs }.joinToString(",") { it.id.toString() } },
                operators?.let { ref.operators.filter { it.title in operators }.joinToString(",") { it.id.toString() } }
            )
        }) { list -> list.map { it.convert(ref) } }
    }

    override suspend fun getChargepointDetail(referenceData: ReferenceData, id: Long): Resource<ChargeLocation> =
        callApi({ api.getChargepointDetail(id) }) { it.single().convert(referenceData as OCMReferenceData) }

    override suspend fun getReferenceData(): Resource<OCMReferenceData> = callApi({ api.getReferenceData() }) { it }

    override fun getFilters(referenceData: ReferenceData, sp: StringProvider): List<Filter<out FilterValue>> {
        val ref = referenceData as OCMReferenceData
        // Connector choices are keyed by plug type, so connection types sharing a plug collapse
        // into one choice; getChargepoints maps chosen keys back through the same plugType.
        // Operator choices are titles, which getChargepoints turns back into ids.
        return listOf(
            SliderFilter(sp.getString(R.string.filter_min_power), "min_power", 350, unit = "kW"),
            MultipleChoiceFilter(sp.getString(R.string.filter_connectors), "connectors",
                ref.connectionTypes.map { ref.plugType(it.id) }.associateWith { nameForPlugType(sp, it) }),
            MultipleChoiceFilter(sp.getString(R.string.filter_operators), "operators",
                ref.operators.associate { it.title to it.title }, manyChoices = true)
        )
    }
}
