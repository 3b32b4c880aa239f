/*
 * Carries the map screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The write methods toBundle and toSavedStateHandle share the same four string
 * keys with the read methods fromBundle and fromSavedStateHandle, so a key renamed on one side
 * must also be renamed on the other, or the value silently falls back to its default. On the read
 * side a missing key keeps the constructor default, such as chargerId 0 or appStart false. LatLng
 * is stored as Parcelable or Serializable, depending on which interface its class implements at
 * runtime.
 */
package net.brinefen.evmap.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prironia.maps.model.LatLng
import java.io.Serializable

/**
 * These defaults must match the fallbacks in both read methods, which repeat them by hand.
 */
data class MapFragmentArgs(
    val locationName: String? = null,
    val chargerId: Long = 0,
    val latLng: LatLng? = null,
    val appStart: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationName", this.locationName)
        result.putLong("chargerId", this.chargerId)
        // Parcelable is checked first, so a LatLng class implementing both interfaces is stored as
        // Parcelable; if it implements neither, no latLng entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("latLng", this.latLng as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putSerializable("latLng", this.latLng as Serializable?)
        }
        result.putBoolean("appStart", this.appStart)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["locationName"] = this.locationName
        result["chargerId"] = this.chargerId
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result["latLng"] = this.latLng as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result["latLng"] = this.latLng as Serializable?
        }
        result["appStart"] = this.appStart
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable LatLng with this
            // app's classes rather than the default framework loader.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            var locationName: String? = null
            if (bundle.containsKey("locationName")) {
                locationName = bundle.getString("locationName")
            }
            var chargerId: Long = 0
            if (bundle.containsKey("chargerId")) {
                chargerId = bundle.getLong("chargerId")
            }
            var latLng: LatLng? = null
            if (bundle.containsKey("latLng")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                    Serializable::class.java.isAssignableFrom(LatLng::class.java)
                ) {
                    // A stored value of another type fails this cast with ClassCastException,
                    // while an entry that is present but null yields null.
                    latLng = bundle["latLng"] as LatLng?
                } else {
                    // Reached only when the key exists but LatLng is neither Parcelable nor
                    // Serializable, a case in which toBundle writes no entry.
                    throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var appStart = false
            if (bundle.containsKey("appStart")) {
                appStart = bundle.getBoolean("appStart")
            }
            return MapFragmentArgs(locationName, chargerId, latLng, appStart)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
            var locationName: String? = null
            if (savedStateHandle.contains("locationName")) {
                locationName = savedStateHandle["locationName"]
            }
            var chargerId: Long = 0
            if (savedStateHandle.contains("chargerId")) {
                // An entry that is present but null throws here rather than keeping the default of
                // 0.
                chargerId = savedStateHandle["chargerId"] ?: throw IllegalArgumentException("Argument \"chargerId\" of type long does not support null values")
            }
            var latLng: LatLng? = null
            if (savedStateHandle.contains("latLng")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                    Serializable::class.java.isAssignableFrom(LatLng::class.java)
                ) {
                    latLng = savedStateHandle["latLng"]
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var appStart = false
            if (savedStateHandle.contains("appStart")) {
                appStart = savedStateHandle["appStart"] ?: throw IllegalArgumentException("Argument \"appStart\" of type boolean does not support null values")
            }
            return MapFragmentArgs(locationName, chargerId, latLng, appStart)
        }
    }
}
