/*
 * Carries one required ChargeLocation argument under the key "charger" and converts it to and from
 * a Bundle or a SavedStateHandle. The writers store the value as Parcelable if ChargeLocation
 * implements it, otherwise as Serializable. The readers throw IllegalArgumentException when the
 * key is absent or holds null. Both writers and readers throw UnsupportedOperationException when
 * the type is neither Parcelable nor Serializable. Because every method uses the same key, a
 * toBundle result can be read back by fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package net.brinefen.evmap.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.brinefen.evmap.model.ChargeLocation

data class ChargepriceFragmentArgs(
    val charger: ChargeLocation
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If ChargeLocation implements both interfaces, Parcelable is chosen.
        if (Parcelable::class.java.isAssignableFrom(ChargeLocation::class.java)) {
            result.putParcelable("charger", this.charger as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargeLocation::class.java)) {
            result.putSerializable("charger", this.charger as Serializable)
        } else {
            throw UnsupportedOperationException(ChargeLocation::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChargeLocation::class.java)) {
            result.set("charger", this.charger as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChargeLocation::class.java)) {
            result.set("charger", this.charger as Serializable)
        } else {
            throw UnsupportedOperationException(ChargeLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargepriceFragmentArgs {
            // The class loader is set before reading so that a parcelled ChargeLocation is
            // unmarshalled with the app's own classes.
            bundle.classLoader = ChargepriceFragmentArgs::class.java.classLoader
            val __charger : ChargeLocation?
            if (bundle.containsKey("charger")) {
                if (Parcelable::class.java.isAssignableFrom(ChargeLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChargeLocation::class.java)) {
                    // The cast accepts null but throws ClassCastException if the key holds a value
                    // of another type.
                    __charger = bundle.get("charger") as ChargeLocation?
                } else {
                    throw UnsupportedOperationException(ChargeLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null under the key is rejected separately from a missing key,
                // because the property is non-nullable.
                if (__charger == null) {
                    throw IllegalArgumentException("Argument \"charger\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot build these
                // args.
                throw IllegalArgumentException("Required argument \"charger\" is missing and does not have an android:defaultValue")
            }
            // __charger is smart-cast to non-null here, since every null path above throws.
            return ChargepriceFragmentArgs(__charger)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChargepriceFragmentArgs {
            val __charger : ChargeLocation?
            if (savedStateHandle.contains("charger")) {
                if (Parcelable::class.java.isAssignableFrom(ChargeLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChargeLocation::class.java)) {
                    __charger = savedStateHandle["charger"]
                } else {
                    throw UnsupportedOperationException(ChargeLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__charger == null) {
                    throw IllegalArgumentException("Argument \"charger\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"charger\" is missing and does not have an android:defaultValue")
            }
            return ChargepriceFragmentArgs(__charger)
        }
    }
}
