package net.brinefen.evmap.api.fronyx

import java.time.ZonedDateTime

/**
 * The predicted occupancy of a charger, as the detail sheet's graph shows it: a value per time,
 * up to [maxValue], in percent when [isPercentage].
 */
data class PredictionData(
    val predictionGraph: Map<ZonedDateTime, Double>?,
    val maxValue: Double,
    val isPercentage: Boolean,
    val description: String?
)
