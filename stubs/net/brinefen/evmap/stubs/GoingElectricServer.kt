// Stand-in for the GoingElectric.de charger API: chargers in a bounding box with GE's filters,
// clustered on request, one charger by ge_id, the plug, network and charge card lists, and photos.
// A wrong key is answered as GE does, with a status other than "ok".
package net.brinefen.evmap.stubs

import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class GoingElectricServer(private val key: String) : LocalServer() {
    private val plugNames = mapOf("Type2" to "Typ2")
    private fun plugName(type: String) = plugNames[type] ?: type

    private val cards = listOf(
        mapOf("id" to 1, "name" to "VoltNetz Ladekarte", "url" to "https://voltnetz.example/karte"),
        mapOf("id" to 2, "name" to "Roaming Card Europa", "url" to "https://roaming.example/card")
    )

    private fun cardsOf(c: StubCharger) = when {
        c.network == null -> emptyList()
        c.network == "VoltNetz" -> listOf(1, 2)
        else -> listOf(2)
    }

    override fun answer(path: String, params: Map<String, String>): Answer {
        if (params["key"] != key) return json(mapOf("status" to "error"))
        return when (path.trimEnd('/')) {
            "/chargepoints" -> json(mapOf("status" to "ok", "chargelocations" to chargepoints(params)))
            "/chargepoints/pluglist" -> list(chargers.flatMap { c -> c.plugs.map { plugName(it.type) } }.distinct().sorted())
            "/chargepoints/networklist" -> list(chargers.mapNotNull { it.network }.distinct().sorted())
            "/chargepoints/chargecardlist" -> list(cards)
            "/chargepoints/photo" -> photo(params.getValue("id"), params["size"]?.toInt() ?: 160)
            else -> json(mapOf("status" to "error"), 404)
        }
    }

    private fun list(result: List<Any>) = json(mapOf("status" to "ok", "result" to result))

    private fun chargepoints(p: Map<String, String>): List<Any> {
        val set = { name: String -> p[name]?.split(",")?.filter { it.isNotEmpty() } }
        val found = chargers.filter { c ->
            (p["ge_id"]?.let { c.id == it.toLong() } ?: c.inBounds(
                p.getValue("sw_lat").toDouble(), p.getValue("sw_lng").toDouble(),
                p.getValue("ne_lat").toDouble(), p.getValue("ne_lng").toDouble()
            )) &&
                    (p["freecharging"] != "true" || c.freecharging) &&
                    (p["freeparking"] != "true" || c.freeparking) &&
                    (p["open_twentyfourseven"] != "true" || c.open247) &&
                    (p["verified"] != "true" || c.verified) &&
                    (p["exclude_faults"] != "true" || c.fault == null) &&
                    c.plugs.any { cp ->
                        cp.power >= (p["min_power"]?.toDouble() ?: 0.0) &&
                                set("plugs")?.contains(plugName(cp.type)) != false
                    } &&
                    set("networks")?.contains(c.network) != false &&
                    set("chargecards")?.let { cards -> cardsOf(c).any { it.toString() in cards } } != false
        }
        if (p["clustering"] != "true") return found.map(::location)
        // grid cells of cluster_distance pixels at this zoom on the Web Mercator map of 256-pixel
        // tiles (the app's map tiles are 256 density-independent pixels), as fractions of the
        // world's width: two or more chargers in a cell form a cluster
        val cell = (p["cluster_distance"]?.toDouble() ?: 70.0) / (256 * 2.0.pow(p.getValue("zoom").toDouble()))
        return found.groupBy {
            floor(it.lng / 360 / cell) to floor(ln(tan(PI / 4 + it.lat * PI / 360)) / (2 * PI) / cell)
        }.values.map { group ->
            if (group.size == 1) location(group[0]) else mapOf(
                "clusterCount" to group.size,
                "coordinates" to mapOf("lat" to group.map { it.lat }.average(), "lng" to group.map { it.lng }.average())
            )
        }
    }

    /**
     * Some fields are fixed here, where the real API gives them per charger. The address country
     * is always Deutschland, every fault report has the same creation time, and every charger that
     * is not free has the same price text.
     */
    private fun location(c: StubCharger) = mapOf(
        "ge_id" to c.id, "name" to c.name,
        "coordinates" to mapOf("lat" to c.lat, "lng" to c.lng),
        "address" to mapOf("street" to c.street, "postcode" to c.postcode, "city" to c.city, "country" to "Deutschland"),
        "chargepoints" to c.plugs.map { mapOf("type" to plugName(it.type), "power" to it.power, "count" to it.count) },
        "network" to c.network, "operator" to c.operator,
        "url" to "https://www.goingelectric.de/stromtankstellen/${c.city}/${c.id}/",
        "fault_report" to c.fault?.let { mapOf("created" to 1765000000, "description" to it) },
        "verified" to c.verified,
        "photos" to c.photos.map { mapOf("id" to it) },
        "chargecards" to cardsOf(c).map { mapOf("id" to it) },
        "openinghours" to mapOf("24/7" to c.open247, "description" to c.hours),
        "cost" to mapOf(
            "freecharging" to c.freecharging, "freeparking" to c.freeparking,
            "description_short" to if (c.freecharging) "kostenlos" else "0,49 €/kWh"
        )
    )
}
