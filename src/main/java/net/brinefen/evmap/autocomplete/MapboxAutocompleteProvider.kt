/*
 * Place search through Mapbox geocoding: autocomplete sends the typed text with the user's
 * position as proximity. Each returned feature becomes an AutocompletePlace, with Mapbox's
 * longitude-first order swapped into LatLng and a kind taken from its maki icon name.
 */
package net.brinefen.evmap.autocomplete

import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.api.callApi
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.viewmodel.Resource
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

data class MapboxResponse(val features: List<MapboxFeature>)

/** A place of Mapbox's answer: center and bbox are longitude first. */
data class MapboxFeature(
    val id: String,
    val text: String,
    @Json(name = "place_name") val placeName: String,
    val center: List<Double>,
    val bbox: List<Double>? = null,
    val properties: MapboxProperties? = null
)

/** [maki] names the place's icon, such as airport or rail. */
data class MapboxProperties(val maki: String? = null)

/** Mapbox's geocoding API, as its autocomplete mode answers a text that is still being typed. */
interface MapboxApi {
    /**
     * The text goes into the path, so Retrofit path-encodes it; at most five results by default.
     */
    @GET("geocoding/v5/mapbox.places/{query}.json")
    suspend fun geocode(
        @Path("query") query: String,
        @Query("access_token") accessToken: String,
        @Query("proximity") proximity: String?,
        @Query("autocomplete") autocomplete: Boolean = true,
        @Query("limit") limit: Int = 5
    ): Response<MapboxResponse>
}

/**
 * The place search (the provider of R.array.pref_search_provider_values): Mapbox's places for a
 * text, those near [location] first, with their point and viewport.
 */
class MapboxAutocompleteProvider(private val apikey: String, baseUrl: String) {
    val id = "mapbox"
    private val api = retrofit(
        baseUrl, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    ).create(MapboxApi::class.java)

    suspend fun autocomplete(query: String, location: LatLng?): Resource<List<AutocompletePlace>> =
        callApi({ api.geocode(query, apikey, location?.let { "${it.longitude},${it.latitude}" }) }) { body ->
            body.features.map {
                // center is [lon, lat], hence the swap.
                val latLng = LatLng(it.center[1], it.center[0])
                // Secondary text is place_name without the leading text, e.g. Berlin and Berlin,
                // Germany give Germany. The bbox [minLon, minLat, maxLon, maxLat] becomes
                // southwest (b1, b0) and northeast (b3, b2).
                AutocompletePlace(
                    it.text, it.placeName.removePrefix(it.text).removePrefix(", "),
                    distanceMeters(location, latLng), listOf(placeType(it.properties?.maki)), it.id, latLng,
                    it.bbox?.let { b -> LatLngBounds(LatLng(b[1], b[0]), LatLng(b[3], b[2])) }
                )
            }
        }

    /**
     * A missing or unlisted maki name gives OTHER.
     */
    private fun placeType(maki: String?) = when (maki) {
        "airport" -> AutocompletePlaceType.AIRPORT
        "rail" -> AutocompletePlaceType.TRAIN_STATION
        "rail-metro", "rail-light", "bus" -> AutocompletePlaceType.TRANSIT_STATION
        else -> AutocompletePlaceType.OTHER
    }
}
