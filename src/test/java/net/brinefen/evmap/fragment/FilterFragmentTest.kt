/*
 * Drives the map and filter screens of a freshly started MainActivity under Robolectric and checks
 * which charger markers appear once filters or saved filter profiles are applied. Every check
 * compares marker ids read from the map with the ids LocalServer lists inside the map's visible
 * bounds, narrowed by the same rule the filters encode. The helpers move only through the UI. The
 * filter button's long-click menu leads to the filter and profile screens, the toolbar menu
 * applies or saves, and the up button returns to the map. Screen changes and loads finish
 * asynchronously, so each step polls with waitFor before the next one reads the view hierarchy.
 */
package net.brinefen.evmap.fragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.DataBindingAdapter
import net.brinefen.evmap.adapter.FiltersAdapter
import net.brinefen.evmap.databinding.ItemFilterMultipleChoiceBinding
import net.brinefen.evmap.databinding.ItemFilterProfileBinding
import net.brinefen.evmap.databinding.ItemFilterSliderBinding
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.MultipleChoiceFilter
import net.brinefen.evmap.storage.FilterProfile
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.stubs.StubCharger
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The filter screen and filter profiles from the app's start, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterFragmentTest {
    /**
     * The rule's start() in setUp yields the activity that every helper below reads from.
     */
    @get:Rule val freshApp = FreshApp()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Written directly in the test to switch data source; the filter screen then shows the values
     * kept for the source set here.
     */
    private val prefs = PreferenceDataSource(context)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = freshApp.start()
    }

    /**
     * Returns whichever destination the navigation host shows now, so the result changes after
     * each navigation; helpers call it again instead of keeping a reference.
     */
    private fun fragment(): Fragment = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The map is delivered through a callback that runs once the main looper idles; idling before
     * the return is what lets the !! succeed.
     */
    private fun map(): AnyMap {
        var map: AnyMap? = null
        (fragment().requireView().findViewById<FrameLayout>(R.id.map)!!.getChildAt(0) as MapView)
            .getMapAsync { map = it }
        ShadowLooper.idleMainLooper()
        return map!!
    }

    /**
     * Markers without a ChargeLocation tag, such as clusters, drop out, so the set holds only
     * single chargers' ids.
     */
    private fun markerIds() = map().markers.mapNotNull { (it.tag as? ChargeLocation)?.id }.toSet()

    /** The ids of the stand-in chargers on the map's screen that pass [filter]. */
    private fun expectedIds(filter: (StubCharger) -> Boolean = { true }): Set<Long> {
        // The bounds are read at call time, so the expectation matches the camera as it is now.
        val bounds = map().projection.visibleRegion.latLngBounds
        return LocalServer.chargers.filter { bounds.contains(LatLng(it.lat, it.lng)) && filter(it) }
            .map { it.id }.toSet()
    }

    /**
     * The filter item has its own action view: a click toggles filtering and a long-click opens
     * the profile menu, as the tests use.
     */
    private fun filterButton() = fragment().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
        .menu.findItem(R.id.menu_filter).actionView!!

    /** The map's filter menu, once it lists the profiles [names]. */
    private fun popupMenu(vararg names: String): PopupMenu {
        lateinit var popup: PopupMenu
        // Each attempt long-clicks again and takes the newest popup, because a menu opened before
        // a save finished may not list the new profile. With no names, containsAll is true on the
        // first menu shown.
        waitFor {
            // Returning false while another screen shows keeps polling until navigation back to
            // the map has ended.
            if (fragment() !is MapFragment) return@waitFor false
            filterButton().performLongClick()
            popup = ShadowPopupMenu.getLatestPopupMenu()
            profileNames(popup).containsAll(names.toList())
        }
        return popup
    }

    /**
     * Only items in the profiles group count, so the menu's fixed actions, such as editing
     * filters, are skipped.
     */
    private fun profileNames(popup: PopupMenu) = (0 until popup.menu.size()).map { popup.menu.getItem(it) }
        .filter { it.groupId == R.id.menu_group_filter_profiles }.map { it.title.toString() }

    /** Long-clicks the map's filter button and chooses [id], or the profile [name], in its menu. */
    private fun popup(id: Int = 0, name: String? = null) {
        // A given name is passed on, so the menu is awaited until that profile is listed.
        val popup = popupMenu(*listOfNotNull(name).toTypedArray())
        // For a profile, id keeps its default 0 and the title decides. For a fixed action, name is
        // null and the id alone decides.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }
            .first { it.itemId == id && (name == null || it.title == name) }
        // Calls the listener the shadow exposes instead of clicking; idling afterwards runs the
        // navigation or filtering that it starts.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        ShadowLooper.idleMainLooper()
    }

    /** Opens the filter screen from the map and waits for its rows. */
    private fun openFilters(): RecyclerView {
        popup(R.id.menu_edit_filters)
        val list = fragment().requireView().findViewById<RecyclerView>(R.id.filters_list)!!
        // Both conditions are needed, since the adapter can hold items before layout has bound any
        // row.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private inline fun <reified B> row(list: RecyclerView, key: String): B {
        val adapter = list.adapter as FiltersAdapter
        // Rows are found by filter key, not by a fixed position, so the lookup follows the
        // adapter's current list.
        val position = adapter.currentList.indexOfFirst { it.filter.key == key }
        // Scrolling first makes RecyclerView bind the row if it lies off screen; an unbound
        // position has no view holder.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        // B is reified, so a row of another binding type fails here with ClassCastException.
        return (list.findViewHolderForAdapterPosition(position) as DataBindingAdapter.ViewHolder<*>).binding as B
    }

    private fun menuAction(id: Int) {
        // performIdentifierAction runs the item's action as if it were chosen, without opening any
        // overflow menu.
        fragment().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    /** The toolbar's up button, back to the map. */
    private fun up() {
        val toolbar = fragment().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        waitFor { fragment() is MapFragment }
    }

    /** On the filter screen: a minimum power and CCS as the only connector. */
    private fun setFastCcs(list: RecyclerView, power: Int) {
        // The tests later read 100 back from this row's item, so setting progress in code is
        // enough to change the filter value.
        row<ItemFilterSliderBinding>(list, "min_power").seekBar.progress = power
        val connectors = row<ItemFilterMultipleChoiceBinding>(list, "connectors")
        // Clearing every choice first leaves CCS, clicked below, as the only connector.
        connectors.btnNone.performClick()
        // Chips follow the order of the choices' keys, so CCS's index among the keys is its chip's
        // index. For keys listed as A, B, CCS, chip 2 is clicked.
        val choices = (connectors.item!!.filter as MultipleChoiceFilter).choices.keys.toList()
        connectors.chipGroup.getChildAt(choices.indexOf(Chargepoint.CCS)).performClick()
    }

    @Test
    fun filtersNarrowTheMapPerDataSource() {
        // Waits for the first load, so expectedIds reads the bounds the markers came from.
        waitFor { markerIds().isNotEmpty() }
        val all = expectedIds()
        // Mirrors the filters set below: some plug of type CCS with power of at least 100.
        val fast = expectedIds { c -> c.plugs.any { it.type == "CCS" && it.power >= 100 } }
        // If every visible charger were fast, or none were, the marker comparison could not show
        // that a filter took effect.
        assertTrue(fast.isNotEmpty() && fast != all)
        setFastCcs(openFilters(), 100)
        menuAction(R.id.menu_apply)
        // Applying leads back to the map, and markers are compared only once that screen is shown
        // again.
        waitFor { fragment() is MapFragment && markerIds() == fast }

        // the toolbar button turns them off and on
        filterButton().performClick()
        // With filtering off, the set must equal all rather than merely contain fast, so no
        // charger stays hidden.
        waitFor { markerIds() == all }
        filterButton().performClick()
        waitFor { markerIds() == fast }

        // another data source has its own values, each kept
        prefs.dataSource = "openchargemap"
        // A data source with no stored filters shows the slider at 0, so the 100 set earlier
        // belongs to the first source only.
        assertEquals(0, row<ItemFilterSliderBinding>(openFilters(), "min_power").item!!.value.value)
        // Leaves the filter screen without applying, so nothing stored changes.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { fragment() is MapFragment }
        prefs.dataSource = "goingelectric"
        // Switching back shows 100 again, so each source's value was kept separately rather than
        // overwritten.
        assertEquals(100, row<ItemFilterSliderBinding>(openFilters(), "min_power").item!!.value.value)
    }

    /** Enters [text] in the latest dialog and confirms it. */
    private fun answerDialog(text: String) {
        // Takes whichever dialog opened last, so this must follow directly after the action that
        // shows it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search through the dialog's views for the first EditText. It gives null when
        // none exists, and the !! below turns that into a failure.
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(text)
        // Confirms through the positive button, so the dialog's own listener carries out the save
        // or rename.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Opens the filter screen, lets set change rows, saves, and names the profile; after a
     * successful save the app shows the map, which callers wait for.
     */
    private fun saveProfile(name: String, set: (RecyclerView) -> Unit) {
        set(openFilters())
        menuAction(R.id.menu_save_profile)
        answerDialog(name)
    }

    private fun profilesList() = fragment().requireView().findViewById<RecyclerView>(R.id.filter_profiles_list)!!

    /**
     * Reads the adapter's submitted list rather than views, so names and order are checked even
     * for rows not laid out.
     */
    private fun listedProfiles() = (profilesList().adapter as ListAdapter<*, *>).currentList.map { (it as FilterProfile).name }

    private fun profileRow(position: Int): ItemFilterProfileBinding {
        waitFor { profilesList().findViewHolderForAdapterPosition(position) != null }
        return (profilesList().findViewHolderForAdapterPosition(position) as DataBindingAdapter.ViewHolder<*>).binding as ItemFilterProfileBinding
    }

    @Test
    fun emptyProfileNameRefusedOnFreshDataSource() {
        waitFor { markerIds().isNotEmpty() }
        // Saving unchanged filters under an empty name is refused with the same message as a taken
        // name.
        saveProfile("") { }
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.filterprofile_name_not_unique) }
        up()
        // popupMenu() with no names returns the first menu shown, and that menu must list no
        // profile.
        assertEquals(emptyList<String>(), profileNames(popupMenu()))

        // the data source's filters can still be stored (as Apply does) and saved under a name
        val fast = expectedIds { c -> c.plugs.any { it.type == "CCS" && it.power >= 100 } }
        // This one save both applies the filters, narrowing the map to fast, and stores a profile
        // the menu then lists.
        saveProfile("fast") { setFastCcs(it, 100) }
        waitFor { fragment() is MapFragment && markerIds() == fast }
        assertEquals(listOf("fast"), profileNames(popupMenu("fast")))
    }

    @Test
    fun profilesSavedAppliedRenamedReorderedDeleted() {
        waitFor { markerIds().isNotEmpty() }
        val fast = expectedIds { c -> c.plugs.any { it.type == "CCS" && it.power >= 100 } }
        val medium = expectedIds { c -> c.plugs.any { it.power >= 50 } }
        // The two profiles must give different, non-empty marker sets, or applying one after the
        // other would prove nothing.
        assertTrue(fast != medium && medium.isNotEmpty())
        saveProfile("fast") { setFastCcs(it, 100) }
        waitFor { fragment() is MapFragment && markerIds() == fast }
        saveProfile("medium") {
            // btnAll undoes the CCS-only choice still set from the previous save, so medium
            // narrows by power alone.
            row<ItemFilterMultipleChoiceBinding>(it, "connectors").btnAll.performClick()
            row<ItemFilterSliderBinding>(it, "min_power").seekBar.progress = 50
        }
        waitFor { fragment() is MapFragment && markerIds() == medium }

        // each applies from the map's menu
        popup(name = "fast")
        waitFor { markerIds() == fast }
        popup(name = "medium")
        waitFor { markerIds() == medium }

        // a name that the data source has is refused
        saveProfile("fast") { }
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.filterprofile_name_not_unique) }
        up()

        // rename, reorder; a new profile comes last
        popup(R.id.menu_manage_filter_profiles)
        // The profiles screen lists profiles in the order they were saved.
        waitFor { listedProfiles() == listOf("fast", "medium") }
        profileRow(0).btnRename.performClick()
        answerDialog("quick")
        waitFor { listedProfiles() == listOf("quick", "medium") }
        // onMove swaps the first two rows and clearView is called as at a drag's end. The menu
        // later shows medium before quick, so the new order was stored.
        val callback = (fragment() as FilterProfilesFragment).touchCallback
        val first = profilesList().findViewHolderForAdapterPosition(0)!!
        callback.onMove(profilesList(), first, profilesList().findViewHolderForAdapterPosition(1)!!)
        callback.clearView(profilesList(), first)
        up()
        // An empty change under the new name slow is accepted and listed after the reordered two.
        saveProfile("slow") { }
        assertEquals(listOf("medium", "quick", "slow"), profileNames(popupMenu("slow")))

        // delete; a click applies a profile and returns to the map
        popup(R.id.menu_manage_filter_profiles)
        waitFor { listedProfiles().size == 3 }
        // Position 1 is quick in the order medium, quick, slow.
        profileRow(1).btnDelete.performClick()
        waitFor { listedProfiles() == listOf("medium", "slow") }
        // Clicking a row's foreground applies that profile, and medium's markers show that it took
        // effect.
        profileRow(0).foreground.performClick()
        waitFor { fragment() is MapFragment && markerIds() == medium }
    }
}
