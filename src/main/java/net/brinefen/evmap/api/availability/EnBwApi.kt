/*
 * Retrofit description of EnBW's station endpoints. A box query returns station positions and ids,
 * and a detail call by id returns the chargepoints with their connectors and status.
 * EnBwAvailabilityDetector makes both calls in that order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.api.retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * EnBW's charging stations: those in a bounding box, and a station's chargepoints with their live
 * status.
 */
interface EnBwApi {
    /**
     * Latitude bounds come before longitude bounds, unlike the south, west, north, east order of
     * the other services.
     */
    @GET("chargestations")
    suspend fun getLocations(
        @Query("fromLat") fromLat: Double, @Query("toLat") toLat: Double,
        @Query("fromLon") fromLon: Double, @Query("toLon") toLon: Double
    ): List<EnBwLocation>

    @GET("chargestations/{id}")
    suspend fun getLocationDetail(@Path("id") stationId: Long): EnBwLocationDetail

    /**
     * Only position and id are read from each station; other keys in the JSON are ignored.
     */
    data class EnBwLocation(val lat: Double, val lon: Double, val stationId: Long)

    @JsonClass(generateAdapter = true)
    data class EnBwLocationDetail(
        val lat: Double,
        val lon: Double,
        val stationId: Long,
        val availableChargePoints: Int,
        val numberOfChargePoints: Int,
        val operator: String,
        val chargePoints: List<EnBwChargePoint>
    )

    @JsonClass(generateAdapter = true)
    data class EnBwChargePoint(
        val evseId: String?,
        val status: String,
        val connectors: List<EnBwConnector>,
        val state: EnBwState?
    )

    @JsonClass(generateAdapter = true)
    data class EnBwConnector(val plugTypeName: String, val maxPowerInKw: Double?)

    /**
     * With only OPERATIONAL declared, Moshi's enum adapter rejects any other state string with
     * JsonDataException; an absent or null state reads as null.
     */
    enum class EnBwState { OPERATIONAL }

    companion object {
        fun create(baseUrl: String): EnBwApi = retrofit(
            baseUrl, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        ).create(EnBwApi::class.java)
    }
}
