package net.brinefen.evmap.adapter

import net.brinefen.evmap.R
import net.brinefen.evmap.autocomplete.AutocompletePlaceType

/**
 * The icon of a search result by its kind of place.
 */
fun iconForPlaceType(types: List<AutocompletePlaceType>): Int = when {
    AutocompletePlaceType.AIRPORT in types -> R.drawable.ic_place_type_airport
    AutocompletePlaceType.TRAIN_STATION in types
            || AutocompletePlaceType.TRANSIT_STATION in types -> R.drawable.ic_place_type_train
    else -> R.drawable.ic_place_type_default
}

/**
 * Whether the place is of a kind that its search result highlights.
 */
fun isSpecialPlace(types: List<AutocompletePlaceType>): Boolean =
    iconForPlaceType(types) != R.drawable.ic_place_type_default
