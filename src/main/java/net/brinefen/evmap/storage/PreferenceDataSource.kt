package net.brinefen.evmap.storage

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * The app's settings, kept in the default shared preferences.
 */
class PreferenceDataSource(val context: Context) {
    private val sp = PreferenceManager.getDefaultSharedPreferences(context)

    /** The charger data source, one of R.array.pref_data_source_values. */
    var dataSource: String
        get() = sp.getString("data_source", "goingelectric")!!
        set(value) = sp.edit().putString("data_source", value).apply()

    var goingelectricApiUrl: String
        get() = sp.getString("goingelectric_api_url", "https://api.goingelectric.de/")!!
        set(value) = sp.edit().putString("goingelectric_api_url", value).apply()

    var openchargemapApiUrl: String
        get() = sp.getString("openchargemap_api_url", "https://api.openchargemap.io/")!!
        set(value) = sp.edit().putString("openchargemap_api_url", value).apply()

    var openstreetmapApiUrl: String
        get() = sp.getString("openstreetmap_api_url", "https://overpass-api.de/")!!
        set(value) = sp.edit().putString("openstreetmap_api_url", value).apply()

    var chargepriceMyVehicles: Set<String>
        get() = sp.getStringSet("chargeprice_my_vehicles", emptySet())!!
        set(value) = sp.edit().putStringSet("chargeprice_my_vehicles", value).apply()
}
