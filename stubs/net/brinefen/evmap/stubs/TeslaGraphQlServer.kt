// Stand-in for Tesla's charging GraphQL APIs: the owners' API at /graphql (Superchargers near a
// place, a site's live status and prices; only for access tokens that TeslaAuthServer issued) and
// the guests' API at /guest/graphql (a site's chargers and prices by its id), answering from
// tesla.json (invented sites among the chargers of chargers.json).
package net.brinefen.evmap.stubs

import com.squareup.moshi.Types
import com.sun.net.httpserver.Headers
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

data class StubTeslaSite(
    val trtId: Long, val locationGUID: String, val name: String, val lat: Double, val lng: Double,
    val maxPowerKw: Int, val stalls: List<String>, val pricing: Map<String, Any?>
)

class TeslaGraphQlServer(private val auth: TeslaAuthServer) : LocalServer() {
    private val sites: List<StubTeslaSite> by lazy {
        val text = LocalServer::class.java.getResourceAsStream("tesla.json")!!.bufferedReader().readText()
        moshi.adapter<List<StubTeslaSite>>(Types.newParameterizedType(List::class.java, StubTeslaSite::class.java))
            .fromJson(text)!!
    }

    override fun answer(path: String, params: Map<String, String>) = Answer(405, ByteArray(0))

    override fun answer(path: String, params: Map<String, String>, headers: Headers, body: String): Answer {
        val request = moshi.adapter(Map::class.java).fromJson(body)!!
        val variables = request["variables"] as Map<*, *>
        return when (path) {
            "/graphql" -> {
                val token = headers.getFirst("Authorization")?.removePrefix("Bearer ")
                if (!auth.isValid(token)) return json(mapOf("error" to "unauthorized"), 401)
                when (request["operationName"]) {
                    "GetNearbyChargingSites" -> nearby(variables["args"] as Map<*, *>)
                    "getChargingSiteInformation" -> siteInformation(variables)
                    else -> json(mapOf("errors" to listOf(mapOf("message" to "unknown operation"))), 400)
                }
            }
            "/guest/graphql" -> {
                val trtId = (((variables["siteId"] as Map<*, *>)["byTrtId"] as Map<*, *>)["trtId"] as Double).toLong()
                json(mapOf("data" to mapOf("chargingNetwork" to mapOf("site" to sites.find { it.trtId == trtId }?.let(::guestSite)))))
            }
            else -> json(mapOf("error" to "not found"), 404)
        }
    }

    private fun Any?.coord() = (this as Map<*, *>).let { it["latitude"] as Double to it["longitude"] as Double }

    private fun miles(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val r = Math.toRadians(1.0)
        val h = sin((b.first - a.first) * r / 2).pow(2) +
                cos(a.first * r) * cos(b.first * r) * sin((b.second - a.second) * r / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(h))
    }

    private fun value(v: Any?) = mapOf("value" to v)
    private fun coordinate(s: StubTeslaSite) = mapOf("latitude" to s.lat, "longitude" to s.lng)

    private fun nearby(args: Map<*, *>): Answer {
        val user = args["userLocation"].coord()
        val (north, west) = args["northwestCorner"].coord()
        val (south, east) = args["southeastCorner"].coord()
        val found = sites.filter { it.lat in south..north && it.lng in west..east }.map {
            val distance = miles(user, it.lat to it.lng)
            // drivingDistanceMiles here is the straight-line haversine distance multiplied by 1.3,
            // not a distance measured along roads as Tesla's service reports it.
            mapOf(
                "availableStalls" to value(it.stalls.count { s -> s == "AVAILABLE" }), "centroid" to coordinate(it),
                "drivingDistanceMiles" to value(distance * 1.3), "entryPoint" to coordinate(it),
                "haversineDistanceMiles" to value(distance), "id" to mapOf("text" to it.trtId.toString()),
                "localizedSiteName" to value(it.name), "maxPowerKw" to value(it.maxPowerKw),
                "totalStalls" to value(it.stalls.size), "locationGUID" to it.locationGUID
            )
        }.sortedBy { (it["haversineDistanceMiles"] as Map<*, *>)["value"] as Double }
        return json(mapOf("data" to mapOf("charging" to mapOf("nearbySites" to mapOf("sitesAndDistances" to found)))))
    }

    private fun chargers(s: StubTeslaSite) = s.stalls.indices.map {
        mapOf("id" to mapOf("text" to "${s.trtId}-${it + 1}"), "label" to value("${it / 2 + 1}${'A' + it % 2}"), "name" to null)
    }

    private fun siteInformation(variables: Map<*, *>): Answer {
        val id = (variables["id"] as Map<*, *>)["id"]
        val site = sites.find { it.trtId.toString() == id } ?: return json(mapOf("data" to mapOf("charging" to mapOf("site" to null))))
        val available = site.stalls.count { it == "AVAILABLE" }
        return json(mapOf("data" to mapOf("charging" to mapOf("site" to mapOf(
            "siteDynamic" to mapOf(
                "chargerDetails" to site.stalls.zip(chargers(site)) { a, c -> mapOf("availability" to a, "charger" to c) },
                "chargersAvailable" to value(available), "currentCongestion" to 1.0 - available.toDouble() / site.stalls.size,
                "id" to mapOf("text" to id), "waitEstimateBucket" to if (available > 0) "NO_WAIT" else "SHORT_WAIT"
            ),
            "siteStatic" to mapOf(
                "accessCode" to null, "centroid" to coordinate(site), "chargers" to chargers(site),
                "entryPoint" to coordinate(site), "fastchargeSiteId" to value(site.trtId), "id" to mapOf("text" to id),
                "isMagicDockSupportedSite" to false, "localizedSiteName" to value(site.name),
                "maxPowerKw" to value(site.maxPowerKw), "name" to site.name, "openToPublic" to true,
                "publicStallCount" to site.stalls.size
            ),
            "pricing" to site.pricing, "congestionPriceHistogram" to null
        )))))
    }

    private fun guestSite(s: StubTeslaSite) = mapOf(
        "activeOutages" to emptyList<Any>(),
        "chargerList" to s.stalls.mapIndexed { i, a -> mapOf("availability" to a, "label" to "${i / 2 + 1}${'A' + i % 2}", "id" to "${s.trtId}-${i + 1}") },
        "trtId" to s.trtId, "maxPowerKw" to s.maxPowerKw, "name" to s.name, "pricing" to s.pricing,
        "publicStallCount" to s.stalls.size
    )
}
