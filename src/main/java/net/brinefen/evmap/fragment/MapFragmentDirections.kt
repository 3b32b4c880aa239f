/*
 * Builds the navigation actions that lead away from the map screen, and the private constructor
 * leaves only the companion factories for callers to use. Each factory returns a NavDirections
 * naming an action id. Only the data-settings action also carries an argument, a boolean stored
 * under the key "startTeslaLogin".
 */
package net.brinefen.evmap.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.brinefen.evmap.R

class MapFragmentDirections private constructor() {
    private data class ActionMapToDataSettings(
        val startTeslaLogin: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_map_to_data_settings

        /**
         * A new Bundle is built on each read, so a caller that changes it does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("startTeslaLogin", this.startTeslaLogin)
                return result
            }
    }

    companion object {
        fun actionMapToFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_map_to_filterFragment)

        fun actionMapToFilterProfilesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_map_to_filterProfilesFragment)

        fun actionMapToOpensourceDonations(): NavDirections = ActionOnlyNavDirections(R.id.action_map_to_opensource_donations)

        fun actionMapToDataSettings(startTeslaLogin: Boolean = false): NavDirections = ActionMapToDataSettings(startTeslaLogin)
    }
}
