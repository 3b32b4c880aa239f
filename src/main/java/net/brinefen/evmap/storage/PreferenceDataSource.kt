package net.brinefen.evmap.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.R

/**
 * The app's settings, kept in the default shared preferences.
 */
class PreferenceDataSource(context: Context) {
    private val sp = PreferenceManager.getDefaultSharedPreferences(context)
    private val fronyxDefaultUrl = context.getString(R.string.fronyx_url)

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

    var fronyxApiUrl: String
        get() = sp.getString("fronyx_api_url", fronyxDefaultUrl)!!
        set(value) = sp.edit().putString("fronyx_api_url", value).apply()

    /** Whether the detail sheet shows the predicted occupancy (fronyx). */
    var predictionEnabled: Boolean
        get() = sp.getBoolean("prediction_enabled", true)
        set(value) = sp.edit().putBoolean("prediction_enabled", value).apply()

    var chargepriceMyVehicles: Set<String>
        get() = sp.getStringSet("chargeprice_my_vehicles", emptySet())!!
        set(value) = sp.edit().putStringSet("chargeprice_my_vehicles", value).apply()

    /** The ids of the user's tariffs; empty when all tariffs count as the user's. */
    val chargepriceMyTariffs: Set<String>
        get() = sp.getStringSet("chargeprice_my_tariffs", emptySet())!!

    val chargepriceCurrency: String
        get() = sp.getString("chargeprice_currency", "EUR")!!

    val chargepriceNoBaseFee: Boolean
        get() = sp.getBoolean("chargeprice_no_base_fee", false)

    val chargepriceShowProviderCustomerTariffs: Boolean
        get() = sp.getBoolean("chargeprice_show_provider_customer_tariffs", false)

    val chargepriceAllowUnbalancedLoad: Boolean
        get() = sp.getBoolean("chargeprice_allow_unbalanced_load", false)

    /** Whether the Chargeprice screen has asked for a donation once. */
    var chargepriceDonationDialogShown: Boolean
        get() = sp.getBoolean("chargeprice_donation_dialog_shown", false)
        set(value) = sp.edit().putBoolean("chargeprice_donation_dialog_shown", value).apply()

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

    var teslaAuthUrl: String
        get() = sp.getString("tesla_auth_url", "https://auth.tesla.com/")!!
        set(value) = sp.edit().putString("tesla_auth_url", value).apply()

    var teslaOwnershipApiUrl: String
        get() = sp.getString("tesla_ownership_api_url", "https://akamai-apigateway-charging-ownership.tesla.com/")!!
        set(value) = sp.edit().putString("tesla_ownership_api_url", value).apply()

    var teslaGuestApiUrl: String
        get() = sp.getString("tesla_guest_api_url", "https://www.tesla.com/charging/")!!
        set(value) = sp.edit().putString("tesla_guest_api_url", value).apply()

    /** The signed-in Tesla account's tokens; no refresh token means no account is signed in. */
    var teslaAccessToken: String?
        get() = sp.getString("tesla_access_token", null)
        set(value) = sp.edit().putString("tesla_access_token", value).apply()

    var teslaRefreshToken: String?
        get() = sp.getString("tesla_refresh_token", null)
        set(value) = sp.edit().putString("tesla_refresh_token", value).apply()

    /** When the access token expires, in seconds since 1970. */
    var teslaAccessTokenExpiry: Long
        get() = sp.getLong("tesla_access_token_expiry", 0)
        set(value) = sp.edit().putLong("tesla_access_token_expiry", value).apply()
    /**
     * The filter profile that the map applies to the chargers of [dataSource]: FILTERS_CUSTOM
     * when the user edited the filters, a saved profile's id, or FILTERS_DISABLED when off.
     */
    fun getFilterStatus(dataSource: String): Long =
        sp.getLong("filter_status_$dataSource", FILTERS_DISABLED)

    fun setFilterStatus(dataSource: String, status: Long) =
        sp.edit().putLong("filter_status_$dataSource", status).apply()

    /**
     * The data source with its filter status, following changes of either setting while observed.
     */
    fun filterStatusLive(): LiveData<Pair<String, Long>> = object : LiveData<Pair<String, Long>>() {
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> update() }

        private fun update() {
            val status = dataSource.let { it to getFilterStatus(it) }
            if (status != value) value = status
        }

        override fun onActive() {
            update()
            sp.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() = sp.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
