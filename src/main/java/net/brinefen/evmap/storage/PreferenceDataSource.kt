package net.brinefen.evmap.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.prironia.maps.model.LatLng

/**
 * The app's settings, kept in the default shared preferences.
 */
class PreferenceDataSource(context: Context) {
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

    var newmotionApiUrl: String
        get() = sp.getString("newmotion_api_url", "https://my.newmotion.com/")!!
        set(value) = sp.edit().putString("newmotion_api_url", value).apply()

    var enbwApiUrl: String
        get() = sp.getString("enbw_api_url", "https://enbw-emp.azure-api.net/")!!
        set(value) = sp.edit().putString("enbw_api_url", value).apply()

    var chargecloudApiUrl: String
        get() = sp.getString("chargecloud_api_url", "https://app.chargecloud.de/")!!
        set(value) = sp.edit().putString("chargecloud_api_url", value).apply()

    var chargepriceMyVehicles: Set<String>
        get() = sp.getStringSet("chargeprice_my_vehicles", emptySet())!!
        set(value) = sp.edit().putStringSet("chargeprice_my_vehicles", value).apply()

    /** Where the map's camera stopped last; the map opens there. */
    var currentMapLocation: LatLng
        get() = LatLng(
            sp.getFloat("current_map_lat", 51.16f).toDouble(),
            sp.getFloat("current_map_lng", 10.45f).toDouble()
        )
        set(value) = sp.edit().putFloat("current_map_lat", value.latitude.toFloat())
            .putFloat("current_map_lng", value.longitude.toFloat()).apply()

    var currentMapZoom: Float
        get() = sp.getFloat("current_map_zoom", 6f)
        set(value) = sp.edit().putFloat("current_map_zoom", value).apply()
}
