/*
 * Drives the map's place search field and PlaceAutocompleteAdapter in a freshly started app.
 * Typing into the AutoCompleteTextView runs the adapter's filter. Its items are AutocompletePlace
 * rows followed by one Int, a string resource for the attribution or an error. Choosing a row
 * fills the field and moves the map into the place's viewport, and that place is then offered
 * first for an emptied field and on later searches. The second test uses the adapter alone and
 * redirects its API URL to show the error row.
 */
package net.brinefen.evmap.fragment

import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.PlaceAutocompleteAdapter
import net.brinefen.evmap.autocomplete.AutocompletePlace
import net.brinefen.evmap.autocomplete.AutocompletePlaceType
import net.brinefen.evmap.databinding.ItemAutocompleteResultBinding
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The map's place search from the app's start, against the stand-in Mapbox server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlaceSearchTest {
    @get:Rule val freshApp = FreshApp()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = freshApp.start()
    }

    /**
     * Works for the field's own adapter and for one built directly in a test.
     */
    private fun items(adapter: android.widget.ListAdapter) = (0 until adapter.count).map { adapter.getItem(it) }

    /** The rows offered for [text] once the provider's answer is in: places and the last row. */
    private fun type(search: AutoCompleteTextView, text: String): List<Any> {
        search.setText(text)
        waitFor {
            // Accepts the list only when the Int row is last and the first place matches the typed
            // text, so a list left from earlier text is not taken.
            search.isPopupShowing && items(search.adapter).let {
                it.lastOrNull() is Int && (it.first() as? AutocompletePlace)?.primaryText?.contains(text, true) == true
            }
        }
        return items(search.adapter)
    }

    @Test
    fun searchMovesTheMapToThePlaceAndKeepsIt() {
        val root = activity.window.decorView
        val mapView = root.findViewById<ViewGroup>(R.id.map)!!.getChildAt(0) as MapView
        var map: AnyMap? = null
        mapView.getMapAsync { map = it }
        waitFor { map != null }
        ShadowLooper.idleMainLooper()
        val search = root.findViewById<AutoCompleteTextView>(R.id.search)!!
        search.requestFocus()

        val airports = type(search, "Flughafen")
        assertEquals(listOf("Flughafen Berlin Nordheide", "Flughafen Südmark", "Bahnhof Südmark Flughafen", R.string.powered_by_mapbox),
            airports.map { (it as? AutocompletePlace)?.primaryText ?: it })
        val row = DataBindingUtil.getBinding<ItemAutocompleteResultBinding>(
            search.adapter.getView(0, null, search.parent as ViewGroup)
        )!!
        // createdFromResId tells which drawable the row's icon was built from, here the airport
        // type's icon.
        assertEquals(R.drawable.ic_place_type_airport, shadowOf(row.icon.drawable).createdFromResId)
        assertEquals("9.3 km", row.textView16.text.toString())

        val places = type(search, "Sperlingsgrund")
        // nearest to the map's position first
        assertEquals(listOf("U-Bahnhof Sperlingsgrund", "Sperlingsgrund", "Tierpark Sperlingsgrund", "Markthalle Sperlingsgrund"),
            places.filterIsInstance<AutocompletePlace>().map { it.primaryText })
        // a tap on the second row of the drop-down list
        val list = shadowOf(context).latestPopupWindow.contentView as ListView
        // performItemClick on the popup's ListView selects row 1 as a tap would, and the field
        // takes that place's primary text.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        assertEquals("Sperlingsgrund", search.text.toString())
        val place = places[1] as AutocompletePlace
        // Charger 1031's marker appearing shows that the map moved to the place and loaded
        // chargers there.
        waitFor { map!!.markers.any { (it.tag as? ChargeLocation)?.id == 1031L } }
        // The camera target must lie inside the chosen place's viewport.
        assertTrue(place.viewport!!.contains(map!!.cameraPosition.target))

        search.setText("")
        // Dropping and regaining focus makes the empty field offer suggestions again.
        search.clearFocus()
        search.requestFocus()
        // the emptied, focused field offers the recent places only
        waitFor { (items(search.adapter).firstOrNull() as? AutocompletePlace)?.id == place.id }
        // No Int row is offered here: every item is a place.
        assertTrue(search.isPopupShowing && items(search.adapter).all { it is AutocompletePlace })
    }

    @Test
    fun recentPlacesFirstAndProviderErrorAsARow() {
        val recent = AutocompletePlace(
            "Markthalle Mühlenwiese", "Mühlenweg 30, 12049 Berlin", null,
            listOf(AutocompletePlaceType.OTHER), "poi.402", LatLng(52.478, 13.435), null
        )
        fun offered(text: String): List<Any> {
            // Built with a fixed map position, so the filter runs without the UI.
            val adapter = PlaceAutocompleteAdapter(context) { LatLng(52.51, 13.40) }
            var done = false
            // Filtering runs off the calling thread; the listener sets done once results are
            // published.
            adapter.filter.filter(text) { done = true }
            waitFor { done }
            return items(adapter)
        }
        // One adapter stores the place, and offered() reads it through new adapters, so recents
        // are not kept in a single adapter instance.
        runBlocking { PlaceAutocompleteAdapter(context) { null }.keepRecent(recent) }

        val found = offered("markthalle")
        val ids = found.filterIsInstance<AutocompletePlace>().map { it.id }
        assertEquals("poi.402", ids.first())
        // No id appears twice, so the provider's answer does not repeat the recent place.
        assertEquals(ids.distinct(), ids)
        assertTrue(ids.size > 1)
        assertEquals(R.string.powered_by_mapbox, found.last())

        // nothing listens on port 1 of this machine
        PreferenceDataSource(context).mapboxApiUrl = "http://127.0.0.1:1/"
        val failed = offered("markthalle")
        // The recent place still heads the list, while the last row changes to the connection
        // error.
        assertEquals("poi.402", (failed.first() as AutocompletePlace).id)
        assertEquals(R.string.autocomplete_connection_error, failed.last())
    }
}
