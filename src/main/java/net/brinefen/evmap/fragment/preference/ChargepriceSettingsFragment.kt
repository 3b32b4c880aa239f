/*
 * Builds the Chargeprice settings screen in code, then fills the vehicle and tariff choices from
 * the Chargeprice API in a coroutine. Both lists start empty and disabled. Vehicles are fetched
 * first, then tariffs, and both are enabled only when both calls succeed. A network or HTTP error
 * leaves them disabled and puts an error text into the vehicles summary. The currency list and the
 * three switches work from their keys alone and need no network.
 */
package net.brinefen.evmap.fragment.preference

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.api.chargeprice.ChargepriceApi
import retrofit2.HttpException
import java.io.IOException

/**
 * The Chargeprice settings: the user's vehicles and tariffs (from Chargeprice's lists), the
 * currency and the options of the price request.
 */
class ChargepriceSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val ctx = preferenceManager.context
        val vehicles = MultiSelectListPreference(ctx).apply {
            key = "chargeprice_my_vehicles"
            setTitle(R.string.pref_my_vehicle)
            setDialogTitle(R.string.pref_my_vehicle)
        }
        val tariffs = MultiSelectListPreference(ctx).apply {
            key = "chargeprice_my_tariffs"
            setTitle(R.string.pref_my_tariffs)
            setDialogTitle(R.string.pref_my_tariffs)
            // No tariff chosen reads as all tariffs; with 3 chosen, the plural text gets 3 both to
            // pick its form and to fill it in.
            summaryProvider = Preference.SummaryProvider<MultiSelectListPreference> {
                if (it.values.isEmpty()) getString(R.string.chargeprice_all_tariffs_selected)
                else resources.getQuantityString(R.plurals.chargeprice_some_tariffs_selected, it.values.size, it.values.size)
            }
        }
        val currency = ListPreference(ctx).apply {
            key = "chargeprice_currency"
            setTitle(R.string.pref_chargeprice_currency)
            setDialogTitle(R.string.pref_chargeprice_currency)
            setEntries(R.array.pref_chargeprice_currencies)
            // Entries and values come from the same array, so the stored value is the text the
            // user sees; EUR stands until the user picks another.
            setEntryValues(R.array.pref_chargeprice_currencies)
            setDefaultValue("EUR")
            summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        }
        // Local helper for the switches; a null summary leaves the switch with none.
        fun switch(key: String, title: Int, summary: Int?) = SwitchPreferenceCompat(ctx).apply {
            this.key = key
            setTitle(title)
            summary?.let { setSummary(it) }
        }
        // Preferences appear on screen in the order they are added here.
        preferenceScreen = preferenceManager.createPreferenceScreen(ctx).apply {
            listOf(
                vehicles, tariffs, currency,
                switch("chargeprice_no_base_fee", R.string.pref_chargeprice_no_base_fee, null),
                switch(
                    "chargeprice_show_provider_customer_tariffs",
                    R.string.pref_chargeprice_show_provider_customer_tariffs,
                    R.string.pref_chargeprice_show_provider_customer_tariffs_summary
                ),
                switch(
                    "chargeprice_allow_unbalanced_load",
                    R.string.pref_chargeprice_allow_unbalanced_load,
                    R.string.pref_chargeprice_allow_unbalanced_load_summary
                )
            ).forEach { addPreference(it) }
        }

        // the vehicles and tariffs to choose from come from Chargeprice
        listOf(vehicles, tariffs).forEach {
            // Until the lists arrive, the dialogs can't open with nothing to choose, while
            // selections already stored under these keys stay as they are.
            it.entries = emptyArray()
            it.entryValues = emptyArray()
            it.isEnabled = false
        }
        val api = ChargepriceApi.create(getString(R.string.chargeprice_key), getString(R.string.chargeprice_api_url))
        // lifecycleScope cancels the requests if the fragment is destroyed before they finish.
        lifecycleScope.launch {
            try {
                // Sorted on the same brand-and-name text that the dialog shows, so the list is
                // alphabetical.
                val cars = api.getVehicles().sortedBy { "${it.brand} ${it.name}" }
                vehicles.entries = cars.map { "${it.brand} ${it.name}" }.toTypedArray()
                vehicles.entryValues = cars.map { it.id }.toTypedArray()
                // The summary lists the chosen vehicles by name in sorted order, joined with
                // commas; stored ids that are no longer offered are left out.
                vehicles.summaryProvider = Preference.SummaryProvider<MultiSelectListPreference> { pref ->
                    cars.filter { it.id in pref.values }.joinToString { "${it.brand} ${it.name}" }
                }
                val list = api.getTariffs().sortedBy { it.name }
                tariffs.entries = list.map { it.name }.toTypedArray()
                tariffs.entryValues = list.map { it.id_!! }.toTypedArray()
                vehicles.isEnabled = true
                tariffs.isEnabled = true
            } catch (e: IOException) {
                vehicles.summary = getString(R.string.chargeprice_connection_error)
            } catch (e: HttpException) {
                vehicles.summary = getString(R.string.chargeprice_connection_error)
            }
        }
    }
}
