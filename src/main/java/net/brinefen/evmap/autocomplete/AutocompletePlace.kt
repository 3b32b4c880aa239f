package net.brinefen.evmap.autocomplete

/**
 * A place that the search offers for what the user typed.
 */
data class AutocompletePlace(
    val primaryText: CharSequence,
    val secondaryText: CharSequence,
    val distanceMeters: Double?,
    val types: List<AutocompletePlaceType>
)

enum class AutocompletePlaceType {
    AIRPORT,
    TRAIN_STATION,
    TRANSIT_STATION,
    OTHER
}
