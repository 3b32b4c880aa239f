// Stand-in for Chargecloud's location API: the locations in a bounding box with their EVSEs, from
// the Chargecloud locations of availability.json.
package net.brinefen.evmap.stubs

class ChargecloudServer : LocalServer() {
    private val locations = liveSites("chargecloud")

    override fun answer(path: String, params: Map<String, String>): Answer =
        if (path != "/locations") json(null, 404)
        else json(mapOf("data" to locations.filter {
            val c = it["coordinates"] as Map<*, *>
            inBox(params, c["latitude"], c["longitude"], "south", "west", "north", "east")
        }))
}
