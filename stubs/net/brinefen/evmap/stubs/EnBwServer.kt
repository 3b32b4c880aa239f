// Stand-in for EnBW's charging station API: the stations in a bounding box, and a station's
// chargepoints by id with their counts, from the EnBW stations of availability.json.
package net.brinefen.evmap.stubs

class EnBwServer : LocalServer() {
    private val stations = liveSites("enbw")

    override fun answer(path: String, params: Map<String, String>): Answer = when {
        path == "/chargestations" -> json(stations.filter {
            inBox(params, it["lat"], it["lon"], "fromLat", "fromLon", "toLat", "toLon")
        }.map { mapOf("lat" to it["lat"], "lon" to it["lon"], "stationId" to it["stationId"]) })
        path.startsWith("/chargestations/") ->
            stations.find { (it["stationId"] as Double).toLong() == path.substringAfterLast('/').toLong() }?.let {
                val points = it["chargePoints"] as List<*>
                json(it + mapOf(
                    "numberOfChargePoints" to points.size,
                    "availableChargePoints" to points.count { p -> (p as Map<*, *>)["status"] == "AVAILABLE" }
                ))
            } ?: json(null, 404)
        else -> json(null, 404)
    }
}
