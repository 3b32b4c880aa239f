package net.brinefen.evmap.fragment.preference

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import net.brinefen.evmap.R

/**
 * The data settings: the charger data source (the map follows a change when it shows again).
 */
class DataSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_data, rootKey)
    }
}
