// Stand-in for OpenStreetMap's Overpass API (/api/interpreter, [out:json]): answers the node
// queries the app sends (charging stations in a bounding box, a node by id, tag filters, "out
// body" or "out tags") with OSM nodes tagged as charging stations. Other queries get a 400.
package net.brinefen.evmap.stubs

class OverpassServer : LocalServer() {
    private val sockets = mapOf(
        "Type2" to "type2", "CCS" to "type2_combo", "CHAdeMO" to "chademo",
        "Schuko" to "schuko", "Tesla Supercharger" to "tesla_supercharger"
    )

    override fun answer(path: String, params: Map<String, String>): Answer {
        // Spaces are removed everywhere, even inside quoted tag values, so a filter on a value
        // that contains a space never matches here, whereas the real Overpass API keeps spaces
        // within quoted strings.
        val q = params["data"]?.replace(" ", "")
        if (path != "/api/interpreter" || q == null || !q.startsWith("[out:json]") || !q.contains(";node"))
            return Answer(400, "Error: line 1: parse error: unknown query".toByteArray(), "text/plain")
        val num = "(-?[0-9.]+)"
        // Only the first bounding box and the first node id found in the query count, and the
        // other statements are not evaluated, whereas the real Overpass API runs the whole query.
        val box = Regex("\\($num,$num,$num,$num\\)").find(q)?.groupValues?.drop(1)?.map { it.toDouble() }
        val id = Regex("node\\(([0-9]+)\\)").find(q)?.groupValues?.get(1)?.toLong()
        val tagFilters = Regex("\\[\"([^\"]+)\"(?:=\"([^\"]*)\")?]").findAll(q).map { it.groupValues[1] to it.groupValues[2] }.toList()
        val onlyTags = q.contains("outtags")
        val elements = chargers.filter { c ->
            val t = tags(c)
            (box == null || c.inBounds(box[0], box[1], box[2], box[3])) && (id == null || c.id == id) &&
                    tagFilters.all { (k, v) -> t[k] != null && (v.isEmpty() || t[k] == v) }
        }.map { c ->
            if (onlyTags) mapOf("type" to "node", "id" to c.id, "tags" to tags(c))
            else mapOf("type" to "node", "id" to c.id, "lat" to c.lat, "lon" to c.lng, "tags" to tags(c))
        }
        return json(mapOf("version" to 0.6, "generator" to "Overpass API stand-in", "elements" to elements))
    }

    private fun tags(c: StubCharger): Map<String, String> {
        val t = mutableMapOf(
            "amenity" to "charging_station", "name" to c.name,
            "addr:street" to c.street.substringBeforeLast(" "), "addr:housenumber" to c.street.substringAfterLast(" "),
            "addr:postcode" to c.postcode, "addr:city" to c.city, "addr:country" to c.country,
            "opening_hours" to (if (c.open247) "24/7" else c.hours ?: ""),
            "fee" to (if (c.freecharging) "no" else "yes"), "parking:fee" to (if (c.freeparking) "no" else "yes"),
            "capacity" to c.plugs.sumOf { it.count }.toString()
        )
        c.network?.let { t["network"] = it }
        c.operator?.let { t["operator"] = it }
        for (p in c.plugs) {
            val s = "socket:" + sockets.getValue(p.type)
            t[s] = p.count.toString()
            t["$s:output"] = "${p.power.toString().removeSuffix(".0")} kW"
        }
        return t
    }
}
