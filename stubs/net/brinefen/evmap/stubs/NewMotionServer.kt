// Stand-in for NewMotion's charger map: the markers of its sites in a bounding box and a site with
// its EVSEs by uid, from the NewMotion sites of availability.json.
package net.brinefen.evmap.stubs

class NewMotionServer : LocalServer() {
    private val sites = liveSites("newmotion")

    private fun coordinates(site: Map<String, Any?>) = site["coordinates"] as Map<*, *>

    override fun answer(path: String, params: Map<String, String>): Answer = when {
        path == "/markers" -> json(sites.filter {
            inBox(params, coordinates(it)["latitude"], coordinates(it)["longitude"], "south", "west", "north", "east")
        }.map {
            mapOf("coordinates" to it["coordinates"], "locationUid" to it["uid"], "evseCount" to (it["evses"] as List<*>).size)
        })
        path.startsWith("/locations/") ->
            sites.find { (it["uid"] as Double).toLong() == path.substringAfterLast('/').toLong() }
                ?.let { json(it) } ?: json(null, 404)
        else -> json(null, 404)
    }
}
