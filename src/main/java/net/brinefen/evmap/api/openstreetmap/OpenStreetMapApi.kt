/*
 * Reads chargers from OpenStreetMap through the Overpass API. Each query is Overpass QL text sent
 * in one parameter, and the JSON nodes come back as OSMNode. convert() then maps a node's tags to
 * a ChargeLocation. Filters cannot be sent, so getChargepoints converts every node in the box and
 * keeps those that filters.matches accepts. Reference data is the sorted list of distinct network
 * tags, which getFilters offers as choices.
 */
package net.brinefen.evmap.api.openstreetmap

import com.prironia.maps.model.LatLngBounds
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.R
import net.brinefen.evmap.api.ChargepointApi
import net.brinefen.evmap.api.ReferenceData
import net.brinefen.evmap.api.StringProvider
import net.brinefen.evmap.api.callApi
import net.brinefen.evmap.api.matches
import net.brinefen.evmap.api.nameForPlugType
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.model.Address
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.ChargepointListItem
import net.brinefen.evmap.model.ChargepriceData
import net.brinefen.evmap.model.Coordinate
import net.brinefen.evmap.model.Cost
import net.brinefen.evmap.model.Filter
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilter
import net.brinefen.evmap.model.OpeningHours
import net.brinefen.evmap.model.SliderFilter
import net.brinefen.evmap.viewmodel.Resource
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.Duration
import java.time.Instant

/** OpenStreetMap's Overpass API, asked for nodes tagged amenity=charging_station. */
interface OverpassApi {
    @GET("api/interpreter")
    suspend fun query(@Query("data") data: String): Response<OSMResponse>

    companion object {
        // Unlike the OpenChargeMap client, no key parameter is added to the requests.
        fun create(baseUrl: String): OverpassApi =
            retrofit(baseUrl, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
                .create(OverpassApi::class.java)
    }
}

data class OSMResponse(val elements: List<OSMNode>)

/**
 * lat and lon may be missing from the JSON, but convert() asserts them with !!, so such a node
 * throws NullPointerException.
 */
data class OSMNode(val id: Long, val lat: Double?, val lon: Double?, val tags: Map<String, String>) {
    fun convert(): ChargeLocation {
        // Only whole keys of the form socket:<name> match, since the name allows no colon. E.g.
        // socket:type2=2 with socket:type2:output=22 kW gives TYPE_2, power 22.0 from the first
        // run of digits and dots, count 2. An unknown name is kept as the type, and a count that
        // is not an integer becomes 1.
        val chargepoints = tags.keys.mapNotNull { Regex("socket:([a-z0-9_]+)").matchEntire(it)?.groupValues?.get(1) }
            .map { socket ->
                Chargepoint(
                    sockets[socket] ?: socket,
                    tags["socket:$socket:output"]?.let { Regex("[0-9.]+").find(it)?.value?.toDouble() },
                    tags["socket:$socket"]?.toIntOrNull() ?: 1
                )
            }
        // Street then house number, e.g. Main St 5; with neither tag it is empty and the address
        // gets null.
        val street = listOfNotNull(tags["addr:street"], tags["addr:housenumber"]).joinToString(" ")
        // The name falls back from name to network to operator to an empty string. An
        // opening_hours value of 24/7 sets the first flag and drops the text, and any other value
        // is kept as text. The fee flag is true only for fee=no, and the parking one only for
        // parking:fee=no, null without that tag; with no fee tag there is no Cost. The time is
        // when the node was converted.
        return ChargeLocation(
            id, "openstreetmap", tags["name"] ?: tags["network"] ?: tags["operator"] ?: "",
            Coordinate(lat!!, lon!!),
            Address(tags["addr:city"], tags["addr:country"], tags["addr:postcode"], street.ifEmpty { null }),
            chargepoints, tags["network"],
            "https://www.openstreetmap.org/", "https://www.openstreetmap.org/node/$id",
            "https://www.openstreetmap.org/edit?node=$id", null,
            false, null, tags["operator"], tags["description"], null, null, null, null, null,
            tags["opening_hours"]?.let { OpeningHours(it == "24/7", it.takeIf { it != "24/7" }, null) },
            tags["fee"]?.let { Cost(it == "no", tags["parking:fee"]?.let { p -> p == "no" }, null, null) },
            "© OpenStreetMap contributors, ODbL",
            ChargepriceData(tags["addr:country"], tags["network"], chargepoints.map { it.type }),
            null, null, Instant.now(), true
        )
    }

    /**
     * The keys are the names the socket regex captures; getFilters offers the values as connector
     * choices.
     */
    companion object {
        /** OSM's socket types and the app's plug types. */
        val sockets = mapOf(
            "type1" to Chargepoint.TYPE_1, "type2" to Chargepoint.TYPE_2,
            "type2_cable" to Chargepoint.TYPE_2_TETHERED, "type2_combo" to Chargepoint.CCS,
            "chademo" to Chargepoint.CHADEMO, "schuko" to Chargepoint.SCHUKO,
            "cee_blue" to Chargepoint.CEE_BLAU, "cee_red_16a" to Chargepoint.CEE_ROT,
            "tesla_supercharger" to Chargepoint.SUPERCHARGER
        )
    }
}

data class OSMReferenceData(val networks: List<String>) : ReferenceData

/**
 * Chargers from OpenStreetMap. Overpass selects by the bounding box only, so the filters are
 * applied to its answer here.
 */
class OpenStreetMapApiWrapper(baseUrl: String) : ChargepointApi<OSMReferenceData> {
    val api = OverpassApi.create(baseUrl)

    override val id = "openstreetmap"
    override val cacheLimit: Duration = Duration.ofDays(7)
    override val supportsClustering = false

    override fun getName() = "OpenStreetMap"

    override suspend fun getChargepoints(
        referenceData: ReferenceData, bounds: LatLngBounds, zoom: Float,
        useClustering: Boolean, filters: List<FilterValue>?
    ): Resource<List<ChargepointListItem>> {
        // Overpass takes south,west,north,east, e.g. 48.1,11.5,48.2,11.6.
        val box = with(bounds) { "${southwest.latitude},${southwest.longitude},${northeast.latitude},${northeast.longitude}" }
        // Every charging node in the box is fetched and converted; zoom and useClustering play no
        // part.
        return callApi({ api.query("[out:json];node[\"amenity\"=\"charging_station\"]($box);out body;") }) { r ->
            r.elements.map { it.convert() }.filter { filters.matches(it) }
        }
    }

    override suspend fun getChargepointDetail(referenceData: ReferenceData, id: Long): Resource<ChargeLocation> =
        callApi({ api.query("[out:json];node($id);out body;") }) { it.elements.single().convert() }

    override suspend fun getReferenceData(): Resource<OSMReferenceData> =
        callApi({ api.query("[out:json];node[\"amenity\"=\"charging_station\"][\"network\"];out tags;") }) { r ->
            OSMReferenceData(r.elements.mapNotNull { it.tags["network"] }.distinct().sorted())
        }

    /**
     * The cast throws ClassCastException for another API's reference data.
     */
    override fun getFilters(referenceData: ReferenceData, sp: StringProvider): List<Filter<out FilterValue>> = listOf(
        SliderFilter(sp.getString(R.string.filter_min_power), "min_power", 350, unit = "kW"),
        MultipleChoiceFilter(sp.getString(R.string.filter_connectors), "connectors",
            OSMNode.sockets.values.associateWith { nameForPlugType(sp, it) }),
        MultipleChoiceFilter(sp.getString(R.string.filter_networks), "networks",
            (referenceData as OSMReferenceData).networks.associateWith { it }, manyChoices = true)
    )
}
