// Stand-in for the OpenChargeMap API (v3, camelCase answers): POIs in a bounding box with the
// minimum power, connection type and operator filters, POIs by id, the reference data
// (connection types, countries, operators) and photos. A wrong key is answered with 403.
package net.brinefen.evmap.stubs

class OpenChargeMapServer(private val key: String) : LocalServer() {
    private val connectionTypes = listOf(
        ConnectionType(25, "Type2", "Type 2 (Socket Only)", "IEC 62196-2 Type 2"),
        ConnectionType(33, "CCS", "CCS (Type 2)", "IEC 62196-3 Configuration FF"),
        ConnectionType(2, "CHAdeMO", "CHAdeMO", "IEC 62196-3 Configuration AA"),
        ConnectionType(28, "Schuko", "CEE 7/4 - Schuko - Type F", null),
        ConnectionType(27, "Tesla Supercharger", "Tesla Supercharger", null)
    )

    class ConnectionType(val id: Int, val type: String, val title: String, val formalName: String?)

    private val countries = listOf(
        mapOf("id" to 87, "isoCode" to "DE", "continentCode" to "EU", "title" to "Germany"),
        mapOf("id" to 14, "isoCode" to "AT", "continentCode" to "EU", "title" to "Austria")
    )
    private val operators = chargers.mapNotNull { it.operator }.distinct().sorted()

    private fun operatorId(name: String?) = name?.let { operators.indexOf(it) + 1 }

    override fun answer(path: String, params: Map<String, String>): Answer {
        if (params["key"] != key) return json(mapOf("status" to "REJECTED_APIKEY_INVALID"), 403)
        return when (path.trimEnd('/')) {
            "/v3/poi" -> json(poi(params))
            "/v3/referencedata" -> json(
                mapOf(
                    "connectionTypes" to connectionTypes.map {
                        mapOf("id" to it.id, "title" to it.title, "formalName" to it.formalName,
                            "discontinued" to false, "obsolete" to false)
                    },
                    "countries" to countries,
                    "operators" to operators.map {
                        mapOf("id" to operatorId(it), "title" to it, "websiteUrl" to "https://operator.example/${operatorId(it)}")
                    }
                )
            )
            "/photos" -> photo(params.getValue("id"), params["size"]?.toInt() ?: 640)
            else -> json(mapOf("status" to "not found"), 404)
        }
    }

    private fun poi(p: Map<String, String>): List<Any> {
        // Only chargepointid, boundingbox, minpowerkw, connectiontypeid, operatorid and maxresults
        // are read. Other filters that the real API supports, such as latitude, longitude,
        // distance and countrycode, are ignored.
        val ids = { name: String -> p[name]?.split(",")?.filter { it.isNotEmpty() }?.map { it.toLong() } }
        // boundingbox=(lat1,lng1),(lat2,lng2)
        val box = p["boundingbox"]?.let { b -> Regex("-?[0-9.]+").findAll(b).map { it.value.toDouble() }.toList() }
        return chargers.filter { c ->
            (ids("chargepointid")?.contains(c.id) != false) &&
                    (box == null || c.inBounds(minOf(box[0], box[2]), minOf(box[1], box[3]), maxOf(box[0], box[2]), maxOf(box[1], box[3]))) &&
                    c.plugs.any { cp ->
                        cp.power >= (p["minpowerkw"]?.toDouble() ?: 0.0) &&
                                ids("connectiontypeid")?.contains(connectionTypes.first { it.type == cp.type }.id.toLong()) != false
                    } &&
                    ids("operatorid")?.contains(operatorId(c.operator)?.toLong()) != false
        }.take(p["maxresults"]?.toInt() ?: 500).map { c ->
            mapOf(
                "id" to c.id, "operatorID" to operatorId(c.operator),
                "usageCost" to if (c.freecharging) "free" else "0,49 €/kWh",
                "addressInfo" to mapOf(
                    "title" to c.name, "addressLine1" to c.street, "town" to c.city, "postcode" to c.postcode,
                    "countryID" to countries.first { it["isoCode"] == c.country }["id"],
                    "latitude" to c.lat, "longitude" to c.lng, "accessComments" to (if (c.open247) "24/7" else c.hours)
                ),
                "connections" to c.plugs.map { cp ->
                    mapOf("connectionTypeID" to connectionTypes.first { it.type == cp.type }.id,
                        "powerKW" to cp.power, "quantity" to cp.count)
                },
                "generalComments" to c.fault,
                "isRecentlyVerified" to c.verified,
                "mediaItems" to c.photos.map {
                    mapOf("id" to it.toLong(), "itemURL" to "${url}photos?id=$it",
                        "itemThumbnailURL" to "${url}photos?id=$it&size=160")
                }
            )
        }
    }
}
