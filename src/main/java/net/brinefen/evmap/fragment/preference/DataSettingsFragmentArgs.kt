/*
 * Carries one boolean navigation argument for the data settings screen, defaulting to false, and
 * converts it to and from a Bundle or a SavedStateHandle under one shared string key. The
 * to-methods write the flag, and the from-methods read it back, using false when the key is
 * absent, so a round trip keeps the value.
 */
package net.brinefen.evmap.fragment.preference

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DataSettingsFragmentArgs(
        val startTeslaLogin: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startTeslaLogin", this.startTeslaLogin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("startTeslaLogin", this.startTeslaLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DataSettingsFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = DataSettingsFragmentArgs::class.java.classLoader
            val __startTeslaLogin : Boolean
            if (bundle.containsKey("startTeslaLogin")) {
                __startTeslaLogin = bundle.getBoolean("startTeslaLogin")
            } else {
                __startTeslaLogin = false
            }
            return DataSettingsFragmentArgs(__startTeslaLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DataSettingsFragmentArgs {
            val __startTeslaLogin : Boolean?
            if (savedStateHandle.contains("startTeslaLogin")) {
                __startTeslaLogin = savedStateHandle["startTeslaLogin"]
                // A key that is present but maps to null throws instead of defaulting; only a
                // missing key yields false.
                if (__startTeslaLogin == null) {
                    throw IllegalArgumentException("Argument \"startTeslaLogin\" of type boolean does not support null values")
                }
            } else {
                __startTeslaLogin = false
            }
            return DataSettingsFragmentArgs(__startTeslaLogin)
        }
    }
}
