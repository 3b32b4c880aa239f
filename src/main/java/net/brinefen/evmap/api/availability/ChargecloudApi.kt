/*
 * Retrofit description of Chargecloud's location endpoint and the JSON it returns.
 * ChargecloudAvailabilityDetector calls getLocations with a box around a charger and then reads
 * the EVSEs and connectors of one location.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.api.retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Chargecloud's locations in a bounding box, each with its EVSEs and their live status.
 */
interface ChargecloudApi {
    @GET("locations")
    suspend fun getLocations(
        @Query("south") south: Double, @Query("west") west: Double,
        @Query("north") north: Double, @Query("east") east: Double
    ): ChargecloudResponse

    /**
     * The locations arrive wrapped in a top-level data field.
     */
    @JsonClass(generateAdapter = true)
    data class ChargecloudResponse(val data: List<ChargecloudLocation>)

    data class ChargecloudLocation(
        val coordinates: ChargecloudCoordinates,
        val evses: List<ChargecloudEvse>
    )

    @JsonClass(generateAdapter = true)
    data class ChargecloudCoordinates(val latitude: Double, val longitude: Double)

    @JsonClass(generateAdapter = true)
    data class ChargecloudEvse(
        val id: String,
        val status: String,
        val connectors: List<ChargecloudConnector>
    )

    /**
     * max_power is read into maxPower. Every field is non-null, so a connector that lacks one
     * fails the whole response.
     */
    @JsonClass(generateAdapter = true)
    data class ChargecloudConnector(
        val id: Long,
        val standard: String,
        @Json(name = "max_power") val maxPower: Double,
        val status: String
    )

    companion object {
        /**
         * KotlinJsonAdapterFactory covers the classes without a generated adapter, such as
         * ChargecloudLocation.
         */
        fun create(baseUrl: String): ChargecloudApi = retrofit(
            baseUrl, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        ).create(ChargecloudApi::class.java)
    }
}
