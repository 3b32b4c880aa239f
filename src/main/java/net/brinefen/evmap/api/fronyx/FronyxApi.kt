/*
 * Declares the Retrofit client for the fronyx occupancy predictions and turns its answer into the
 * PredictionData that the graph uses. predictedEvseIds chooses which EVSE ids to ask about from a
 * live status. getPredictionData sends them for the next 12 hours and adds up the per-EVSE
 * probabilities into one curve over time. Times go through a private Moshi adapter as ISO strings.
 */
package net.brinefen.evmap.api.fronyx

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.R
import net.brinefen.evmap.api.StringProvider
import net.brinefen.evmap.api.callApi
import net.brinefen.evmap.api.keyParameter
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The predicted occupancy of one EVSE: the probability that it is occupied, per time. */
data class FronyxEvsePrediction(val evseId: String, val predictions: List<FronyxPrediction>)

/**
 * occupancyProbability is a probability, so summing it over EVSEs gives an expected count.
 */
data class FronyxPrediction(val timestamp: ZonedDateTime, val occupancyProbability: Double)

/**
 * The fronyx prediction service: the predicted occupancy of EVSEs (by their EVSE ids) between
 * two times.
 */
interface FronyxApi {
    /**
     * evseIds is a single comma-separated value, and from and to are ISO offset timestamps.
     */
    @GET("api/predictions/evses")
    suspend fun getPredictions(
        @Query("evseIds") evseIds: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<List<FronyxEvsePrediction>>

    companion object {
        // Reads times with ZonedDateTime.parse and writes them with an explicit offset.
        private object ZonedDateTimeAdapter {
            @FromJson
            fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)

            @ToJson
            fun toJson(value: ZonedDateTime): String = value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }

        // Kept public, so the same date handling is available outside the client as well.
        val moshi: Moshi = Moshi.Builder().add(ZonedDateTimeAdapter)
            .add(KotlinJsonAdapterFactory()).build()

        // The API key goes in through keyParameter rather than as a header.
        fun create(apikey: String, baseUrl: String): FronyxApi =
            retrofit(baseUrl, moshi, keyParameter(apikey)).create(FronyxApi::class.java)

        /** The service predicts DC chargepoints only. */
        fun isChargepointSupported(chargepoint: Chargepoint) = chargepoint.type in listOf(
            Chargepoint.CCS, Chargepoint.CHADEMO, Chargepoint.SUPERCHARGER, Chargepoint.MCS
        )

        /**
         * The EVSE ids of the chargepoints that the service predicts, as the live status names
         * them (an EVSE with connectors of two types counts once).
         */
        fun predictedEvseIds(status: ChargeLocationStatus): List<String> =
            status.evseIds.orEmpty().filterKeys { isChargepointSupported(it) }.values.flatten()
                .filterNotNull().distinct()
    }
}

/**
 * The predicted occupancy of [charger]'s chargepoints with these [evseIds] for the next 12 hours:
 * per time, the expected number of occupied chargepoints, out of all. Null where the service
 * knows none of them or fails.
 */
suspend fun FronyxApi.getPredictionData(
    charger: ChargeLocation, evseIds: List<String>, sp: StringProvider
): PredictionData? {
    // One "now" is used for the query window and for the zone of the graph, so both agree.
    val now = ZonedDateTime.now()
    val fmt = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    // The callback passes the response through unchanged, and a failed call yields null data.
    val evses = callApi({
        getPredictions(evseIds.joinToString(","), now.format(fmt), now.plusHours(12).format(fmt))
    }) { it }.data
    // Returns null when the answer is null or holds no EVSEs.
    if (evses.isNullOrEmpty()) return null
    // ZonedDateTime equality includes the zone, so every time is moved to now's zone before
    // grouping. This way one instant reported in two zones merges: EVSE probabilities of 0.5 and
    // 0.25 at the same time sum to 0.75. toSortedMap puts the times in order.
    val graph = evses.flatMap { it.predictions }.groupBy { it.timestamp.withZoneSameInstant(now.zone) }
        .mapValues { (_, p) -> p.sumOf { it.occupancyProbability } }.toSortedMap()
    // True when any chargepoint is of a type the service does not predict. In that case the
    // prediction_dc_plugs_only text becomes the description. maxValue is the number of EVSEs
    // answered.
    val dcOnly = charger.chargepoints.any { !FronyxApi.isChargepointSupported(it) }
    return PredictionData(
        graph, evses.size.toDouble(), false,
        if (dcOnly) sp.getString(R.string.prediction_dc_plugs_only) else null
    )
}
