package net.brinefen.evmap.fragment

import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.DataBindingAdapter
import net.brinefen.evmap.adapter.FiltersAdapter
import net.brinefen.evmap.databinding.ItemFilterMultipleChoiceBinding
import net.brinefen.evmap.databinding.ItemFilterSliderBinding
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.MultipleChoiceFilter
import net.brinefen.evmap.storage.FILTERS_DISABLED
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.stubs.StandInServers
import net.brinefen.evmap.stubs.StubCharger
import net.brinefen.evmap.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

/** The filter screen and filter profiles from the app's start, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /**
     * The settings as the app's view models read them: their factory keeps the application of
     * the first test in the same Robolectric sandbox.
     */
    private lateinit var prefs: PreferenceDataSource

    @Before
    fun setUp() {
        StandInServers.start(context)
        PreferenceDataSource(context).apply {
            currentMapLocation = LatLng(52.51, 13.40)
            currentMapZoom = 13f
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        prefs = PreferenceDataSource(ViewModelProvider(fragment())[MapViewModel::class.java].getApplication())
    }

    /** The next tests start with the filters off. */
    @After
    fun tearDown() {
        prefs.dataSource = "goingelectric"
        listOf("goingelectric", "openchargemap").forEach { prefs.setFilterStatus(it, FILTERS_DISABLED) }
    }

    private fun fragment(): Fragment = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun map(): AnyMap {
        var map: AnyMap? = null
        (fragment().requireView().findViewById<FrameLayout>(R.id.map)!!.getChildAt(0) as MapView)
            .getMapAsync { map = it }
        ShadowLooper.idleMainLooper()
        return map!!
    }

    private fun markerIds() = map().markers.mapNotNull { (it.tag as? ChargeLocation)?.id }.toSet()

    /** The ids of the stand-in chargers on the map's screen that pass [filter]. */
    private fun expectedIds(filter: (StubCharger) -> Boolean = { true }): Set<Long> {
        val bounds = map().projection.visibleRegion.latLngBounds
        return LocalServer.chargers.filter { bounds.contains(LatLng(it.lat, it.lng)) && filter(it) }
            .map { it.id }.toSet()
    }

    private fun filterButton() = fragment().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
        .menu.findItem(R.id.menu_filter).actionView!!

    /** Long-clicks the map's filter button and chooses [title] (or [id]) in its menu. */
    private fun popup(id: Int = 0, title: String? = null) {
        filterButton().performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }
            .first { it.itemId == id && (title == null || it.title == title) }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        ShadowLooper.idleMainLooper()
    }

    /** Opens the filter screen from the map and waits for its rows. */
    private fun openFilters(): RecyclerView {
        popup(R.id.menu_edit_filters)
        val list = fragment().requireView().findViewById<RecyclerView>(R.id.filters_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private inline fun <reified B> row(list: RecyclerView, key: String): B {
        val adapter = list.adapter as FiltersAdapter
        val position = adapter.currentList.indexOfFirst { it.filter.key == key }
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return (list.findViewHolderForAdapterPosition(position) as DataBindingAdapter.ViewHolder<*>).binding as B
    }

    private fun menuAction(id: Int) {
        fragment().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    /** The toolbar's up button. */
    private fun up() {
        val toolbar = fragment().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** On the filter screen: a minimum power and CCS as the only connector. */
    private fun setFastCcs(list: RecyclerView, power: Int) {
        row<ItemFilterSliderBinding>(list, "min_power").seekBar.progress = power
        val connectors = row<ItemFilterMultipleChoiceBinding>(list, "connectors")
        connectors.btnNone.performClick()
        val choices = (connectors.item!!.filter as MultipleChoiceFilter).choices.keys.toList()
        connectors.chipGroup.getChildAt(choices.indexOf(Chargepoint.CCS)).performClick()
    }

    @Test
    fun filtersNarrowTheMapPerDataSource() {
        waitFor { markerIds().isNotEmpty() }
        val all = expectedIds()
        val fast = expectedIds { c -> c.plugs.any { it.type == "CCS" && it.power >= 100 } }
        assertTrue(fast.isNotEmpty() && fast != all)
        setFastCcs(openFilters(), 100)
        menuAction(R.id.menu_apply)
        waitFor { fragment() is MapFragment && markerIds() == fast }

        // the toolbar button turns them off and on
        filterButton().performClick()
        waitFor { markerIds() == all }
        filterButton().performClick()
        waitFor { markerIds() == fast }

        // another data source has its own values, each kept
        prefs.dataSource = "openchargemap"
        assertEquals(0, row<ItemFilterSliderBinding>(openFilters(), "min_power").item!!.value.value)
        up()
        prefs.dataSource = "goingelectric"
        assertEquals(100, row<ItemFilterSliderBinding>(openFilters(), "min_power").item!!.value.value)
    }
}
