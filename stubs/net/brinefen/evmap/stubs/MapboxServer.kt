// Stand-in for Mapbox's geocoding API (the place search), in its autocomplete mode: the places of
// places.json (invented places around Berlin) whose words begin with each word of the text, those
// matching by their name first, then by their distance from the request's proximity point, as a
// GeoJSON FeatureCollection. A wrong access token is answered 401.
package net.brinefen.evmap.stubs

import com.squareup.moshi.Types
import kotlin.math.cos
import kotlin.math.hypot

class StubPlace(
    val id: String, val kind: String, val name: String, val address: String,
    val lat: Double, val lng: Double, val maki: String? = null, val bbox: List<Double>? = null
)

class MapboxServer(private val key: String) : LocalServer() {
    private val places: List<StubPlace> by lazy {
        moshi.adapter<List<StubPlace>>(Types.newParameterizedType(List::class.java, StubPlace::class.java))
            .fromJson(javaClass.getResourceAsStream("places.json")!!.bufferedReader().readText())!!
    }

    override fun answer(path: String, params: Map<String, String>): Answer {
        if (params["access_token"] != key) return json(mapOf("message" to "Not Authorized - Invalid Token"), 401)
        val query = path.removePrefix("/geocoding/v5/mapbox.places/").takeIf { it != path && it.endsWith(".json") }
            ?.removeSuffix(".json") ?: return json(mapOf("message" to "Not Found"), 404)
        // Only access_token, proximity and limit are read. Parameters that the real geocoding API
        // applies, such as types, country, bbox and language, are ignored here.
        val tokens = words(query)
        val (lng, lat) = params["proximity"]?.split(",")?.map { it.toDouble() } ?: listOf(null, null)
        val found = places.mapNotNull { p ->
            val name = words(p.name)
            val all = name + words(p.address)
            if (tokens.isEmpty() || !tokens.all { t -> all.any { it.startsWith(t) } }) return@mapNotNull null
            val relevance = tokens.count { t -> name.any { it.startsWith(t) } }.toDouble() / tokens.size
            val distance = if (lat == null || lng == null) 0.0
            else hypot(p.lat - lat, (p.lng - lng) * cos(Math.toRadians(lat)))
            Triple(p, relevance, distance)
        }.sortedWith(compareBy({ -it.second }, { it.third }))
            .take(params["limit"]?.toInt()?.coerceIn(1, 10) ?: 5)
        return json(mapOf(
            "type" to "FeatureCollection",
            "query" to tokens,
            "features" to found.map { (p, relevance) ->
                mapOf(
                    "id" to p.id, "type" to "Feature", "place_type" to listOf(p.kind),
                    "relevance" to relevance, "properties" to mapOfNotNull("maki" to p.maki),
                    "text" to p.name, "place_name" to "${p.name}, ${p.address}",
                    "center" to listOf(p.lng, p.lat),
                    "geometry" to mapOf("type" to "Point", "coordinates" to listOf(p.lng, p.lat))
                ) + (p.bbox?.let { mapOf("bbox" to it) } ?: emptyMap())
            },
            "attribution" to "Stand-in place data, invented"
        ))
    }

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    private fun mapOfNotNull(vararg pairs: Pair<String, Any?>) = pairs.filter { it.second != null }.toMap()
}
