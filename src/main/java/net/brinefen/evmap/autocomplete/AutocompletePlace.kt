/*
 * Holds one suggested place of the search, and computes its distance from the user with Android's
 * Location.distanceBetween.
 */
package net.brinefen.evmap.autocomplete

import android.location.Location
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds

/**
 * A place that the search offers for what the user typed, with its point and viewport from the
 * provider's answer.
 */
data class AutocompletePlace(
    val primaryText: CharSequence,
    val secondaryText: CharSequence,
    val distanceMeters: Double?,
    val types: List<AutocompletePlaceType>,
    val id: String,
    val latLng: LatLng,
    val viewport: LatLngBounds?
)

/**
 * OTHER covers every place not classed as one of the three kinds.
 */
enum class AutocompletePlaceType {
    AIRPORT,
    TRAIN_STATION,
    TRANSIT_STATION,
    OTHER
}

/** The distance in meters from [from] to [to], or null where [from] is not known. */
fun distanceMeters(from: LatLng?, to: LatLng): Double? = from?.let {
    // distanceBetween writes the distance into the first slot of this array; further slots would
    // hold bearings.
    val result = FloatArray(1)
    Location.distanceBetween(it.latitude, it.longitude, to.latitude, to.longitude, result)
    result[0].toDouble()
}
