/*
 * Supplies the place search field's dropdown. A Filter builds the list on a worker thread from the
 * stored recent places and the Mapbox provider, then publishes it as a mixed list of places and
 * string resource ids for the trailing status row; keepRecent stores a chosen place so later
 * searches offer it. The place-type helpers pick a result's icon and decide whether it stands out.
 */
package net.brinefen.evmap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.prironia.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.R
import net.brinefen.evmap.autocomplete.AutocompletePlace
import net.brinefen.evmap.autocomplete.AutocompletePlaceType
import net.brinefen.evmap.autocomplete.MapboxAutocompleteProvider
import net.brinefen.evmap.autocomplete.distanceMeters
import net.brinefen.evmap.databinding.ItemAutocompleteResultBinding
import net.brinefen.evmap.storage.AppDatabase
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.storage.RecentAutocompletePlace
import java.time.Instant

/**
 * The icon of a search result by its kind of place.
 */
fun iconForPlaceType(types: List<AutocompletePlaceType>): Int = when {
    // Airport is checked first, so a place that is also a station gets the airport icon.
    AutocompletePlaceType.AIRPORT in types -> R.drawable.ic_place_type_airport
    AutocompletePlaceType.TRAIN_STATION in types
            || AutocompletePlaceType.TRANSIT_STATION in types -> R.drawable.ic_place_type_train
    else -> R.drawable.ic_place_type_default
}

/**
 * Whether the place is of a kind that its search result highlights.
 */
fun isSpecialPlace(types: List<AutocompletePlaceType>): Boolean =
    iconForPlaceType(types) != R.drawable.ic_place_type_default

/**
 * The search field's suggestions, filtered off the main thread: the recent places that match the
 * text first, then the provider's places, those near [location] first, with a last row for the
 * provider's attribution or its error. An empty text offers the recent places only.
 */
class PlaceAutocompleteAdapter(context: Context, private val location: () -> LatLng?) :
    BaseAdapter(), Filterable {
    /**
     * The key comes from resources and the endpoint from preferences, both read once when the
     * adapter is made.
     */
    private val provider = MapboxAutocompleteProvider(
        context.getString(R.string.mapbox_key), PreferenceDataSource(context).mapboxApiUrl
    )
    private val recentPlaces = AppDatabase.getInstance(context).recentAutocompletePlaceDao()

    /** The places, and the string of the last row where there is one. */
    private var items: List<Any> = emptyList()

    override fun getCount() = items.size
    override fun getItem(position: Int) = items[position]
    override fun getItemId(position: Int) = position.toLong()
    /**
     * Two view types let the list view hand back only a recycled view of the same kind, so getView
     * can cast convertView to match.
     */
    override fun getViewTypeCount() = 2
    override fun getItemViewType(position: Int) = if (items[position] is AutocompletePlace) 0 else 1
    override fun areAllItemsEnabled() = false
    /**
     * The status row can't be picked; only place rows are enabled.
     */
    override fun isEnabled(position: Int) = items[position] is AutocompletePlace

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val item = items[position]
        if (item !is AutocompletePlace) {
            return (convertView ?: inflater.inflate(R.layout.item_autocomplete_attribution, parent, false))
                .also { (it as TextView).setText(item as Int) }
        }
        // A recycled place row reuses its binding; otherwise a new one is inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<ItemAutocompleteResultBinding>(it) }
            ?: ItemAutocompleteResultBinding.inflate(inflater, parent, false)
        binding.item = item
        binding.executePendingBindings()
        return binding.root
    }

    /** Keeps a chosen place, to be offered first from now on. */
    suspend fun keepRecent(place: AutocompletePlace) = recentPlaces.insert(
        RecentAutocompletePlace(
            place.id, provider.id, Instant.now(), place.primaryText.toString(),
            place.secondaryText.toString(), place.latLng, place.viewport, place.types
        )
    )

    override fun getFilter() = object : Filter() {
        // Runs on the filter's worker thread, so runBlocking waits there and not on the main
        // thread; the location is read afresh for each query.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val here = location()
            val list = runBlocking {
                // An empty query lists up to 10 recent places and nothing else; a typed one takes
                // up to 3, leaving room for the provider's results.
                val recent = recentPlaces.search(query, provider.id, if (query.isEmpty()) 10 else 3).map {
                    AutocompletePlace(
                        it.primaryText, it.secondaryText, distanceMeters(here, it.latLng), it.types,
                        it.id, it.latLng, it.viewport
                    )
                }
                if (query.isEmpty()) return@runBlocking recent
                val found = provider.autocomplete(query, here).data
                    ?: return@runBlocking recent + R.string.autocomplete_connection_error
                // Provider places already among the recent ones are dropped by id: recent X with
                // found X, Y gives X, Y, then the attribution row.
                recent + found.filter { place -> recent.none { it.id == place.id } } + R.string.powered_by_mapbox
            }
            return FilterResults().apply {
                values = list
                count = list.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread, where the new list replaces the old one whole.
            items = results.values as List<Any>
            notifyDataSetChanged()
        }

        // Picking a place writes its primary text into the field; any other row gives an empty
        // string.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompletePlace)?.primaryText ?: ""
    }
}
