/*
 * Exposes this fragment's two navigation actions as argument-free NavDirections holding only an
 * action id. The private constructor leaves the companion functions as the sole entry points.
 */
package net.brinefen.evmap.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.brinefen.evmap.R

class ChargepriceFragmentDirections private constructor() {
    companion object {
        fun actionChargepriceToDonateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chargeprice_to_donateFragment)

        fun actionChargepriceToChargepriceSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chargeprice_to_chargepriceSettingsFragment)
    }
}
