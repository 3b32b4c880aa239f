/*
 * Retrofit description of NewMotion's map. Markers in a box give each site's locationUid, and
 * getLocation with that uid returns the site's EVSEs, connectors and electrical properties. Every
 * class has a generated adapter, so create adds only the ZonedDateTime adapter that the updated
 * field needs.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import net.brinefen.evmap.api.retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.time.ZonedDateTime

/**
 * NewMotion's charger map: the markers of its sites in a bounding box, and a site's EVSEs with
 * their live status.
 */
interface NewMotionApi {
    @GET("markers")
    suspend fun getMarkers(
        @Query("south") south: Double, @Query("west") west: Double,
        @Query("north") north: Double, @Query("east") east: Double
    ): List<NMMarker>

    @GET("locations/{uid}")
    suspend fun getLocation(@Path("uid") uid: Long): NMLocation

    @JsonClass(generateAdapter = true)
    data class NMMarker(val coordinates: NMCoordinates, val locationUid: Long, val evseCount: Int)

    @JsonClass(generateAdapter = true)
    data class NMCoordinates(val latitude: Double, val longitude: Double)

    @JsonClass(generateAdapter = true)
    data class NMLocation(
        val uid: Long,
        val coordinates: NMCoordinates,
        val operatorName: String,
        val evses: List<NMEvse>
    )

    @JsonClass(generateAdapter = true)
    data class NMEvse(
        val evseId: String?,
        val status: String,
        val connectors: List<NMConnector>,
        val updated: ZonedDateTime?
    )

    @JsonClass(generateAdapter = true)
    data class NMConnector(
        val uid: Long,
        val connectorType: String,
        val electricalProperties: NMElectricalProperties
    )

    /**
     * E.g. 230 V and 32 A on AC3PHASE give 230 × 32 × 3 / 1000 = 22.08 kW; any other powerType, DC
     * included, uses the single product.
     */
    @JsonClass(generateAdapter = true)
    data class NMElectricalProperties(val powerType: String, val voltage: Int, val amperage: Int) {
        /** The power in kW; three-phase AC has the voltage of one phase. */
        val power: Double
            get() = voltage * amperage * (if (powerType == "AC3PHASE") 3 else 1) / 1000.0
    }

    /** Times as ISO 8601 strings with their offset. */
    object ZonedDateTimeAdapter {
        /**
         * Parses with the ISO zoned format, so a string without an offset fails to read.
         */
        @FromJson
        fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)

        /**
         * toString appends a region id in brackets where the zone is not a plain offset.
         */
        @ToJson
        fun toJson(value: ZonedDateTime): String = value.toString()
    }

    companion object {
        fun create(baseUrl: String): NewMotionApi = retrofit(
            baseUrl, Moshi.Builder().add(ZonedDateTimeAdapter).build()
        ).create(NewMotionApi::class.java)
    }
}
