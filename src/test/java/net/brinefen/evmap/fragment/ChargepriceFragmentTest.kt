/*
 * Walks from a charger's sheet on the map to the Chargeprice screen and its settings. start() sets
 * the data source, builds MainActivity, navigates to the map with a charger id and waits for the
 * sheet's name; the other helpers find the shown fragment through the NavHostFragment and its
 * views through DataBindingUtil, so they only work after start(). choose() changes settings
 * through the real preference dialogs, and the main test reads prices from the list adapter as
 * vehicle, battery range and chosen tariffs change, then feeds the ViewModel a changed result and
 * follows the donation prompt.
 */
package net.brinefen.evmap.fragment

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.MultiSelectListPreference
import androidx.recyclerview.widget.ConcatAdapter
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.ChargepriceAdapter
import net.brinefen.evmap.api.chargeprice.ChargePrice
import net.brinefen.evmap.databinding.FragmentChargepriceBinding
import net.brinefen.evmap.databinding.FragmentChargepriceHeaderBinding
import net.brinefen.evmap.databinding.ItemChargepriceBinding
import net.brinefen.evmap.fragment.preference.ChargepriceSettingsFragment
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.viewmodel.ChargepriceViewModel
import net.brinefen.evmap.viewmodel.Resource
import net.brinefen.evmap.stubs.StandInServers
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The Chargeprice screen and its settings, from a charger's sheet, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChargepriceFragmentTest {
    @get:Rule val freshApp = FreshApp()
    private lateinit var activity: MainActivity
    private lateinit var prefs: PreferenceDataSource

    @Before
    fun setUp() {
        StandInServers.start(RuntimeEnvironment.getApplication())
        prefs = PreferenceDataSource(RuntimeEnvironment.getApplication())
    }

    private fun start(dataSource: String, chargerId: Long): View {
        // Written before the activity is built; charger 1002 under openstreetmap ends with a
        // hidden button in the last test.
        prefs.dataSource = dataSource
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost().navController.navigate(R.id.map, MapFragmentArgs(chargerId = chargerId).toBundle())
        // Looked up again on each call, so it follows whatever fragment is current.
        val sheet = { screen().requireView().findViewById<View>(R.id.bottom_sheet)!! }
        waitFor { sheet().findViewById<TextView>(R.id.txtName)!!.text.isNotEmpty() }
        return sheet().findViewById<View>(R.id.btnChargeprice)!!
    }

    private fun navHost() =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The destination currently shown in the nav host.
     */
    private fun screen(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    private fun binding() = DataBindingUtil.getBinding<FragmentChargepriceBinding>(screen().requireView())!!

    /**
     * The list's first child view is read as the header, which holds while the list is not
     * scrolled.
     */
    private fun header() = DataBindingUtil.getBinding<FragmentChargepriceHeaderBinding>(
        binding().chargePricesList.getChildAt(0)
    )!!

    private fun pricesAdapter() =
        (binding().chargePricesList.adapter as ConcatAdapter).adapters[1] as ChargepriceAdapter

    /**
     * The adapter's list also holds section headers such as
     * R.string.chargeprice_header_my_tariffs, an Int, so only ChargePrice items are kept.
     */
    private fun shownPrices() = pricesAdapter().currentList.filterIsInstance<ChargePrice>()

    /** Opens the settings from the Chargeprice screen, chooses [positions] of a list, goes back. */
    private fun choose(key: String, positions: (MultiSelectListPreference) -> List<Int>) {
        binding().btnSettings.performClick()
        val pref = { (screen() as? ChargepriceSettingsFragment)?.findPreference<MultiSelectListPreference>(key) }
        // Repeats until the settings fragment is shown and its list preference is enabled.
        waitFor { pref()?.isEnabled == true }
        pref()!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Each performItemClick on the dialog's list toggles one position; the positive button
        // saves the set and back returns to the Chargeprice screen.
        positions(pref()!!).forEach { dialog.listView.performItemClick(null, it, it.toLong()) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pricesFollowVehicleRangeAndTariffs() {
        val button = start("goingelectric", 1002)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        waitFor { screen() is ChargepriceFragment }
        waitFor { binding().textView8.visibility == View.VISIBLE }

        choose("chargeprice_my_vehicles") { listOf(0, 1) }
        waitFor { shownPrices().isNotEmpty() }
        // the first prices come with the donation prompt, shown once
        val prompt = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(2, prefs.chargepriceMyVehicles.size)
        val first = shownPrices().map { it.chargepointPrices[0].price }

        // the other vehicle
        header().vehicleSelection.getChildAt(1).performClick()
        // Prices are compared by each result's first connector price, both here and after the
        // drag.
        waitFor { shownPrices().map { it.chargepointPrices[0].price } != first }
        val second = shownPrices().map { it.chargepointPrices[0].price }

        // drag the upper end of the battery range to 100 %
        val slider = header().batteryRange
        val y = slider.height / 2f
        val t = SystemClock.uptimeMillis()
        // On a slider of width W the touch goes down at 0.8 W, moves to 0.9 W and W and lifts at
        // W, 50 ms apart at mid-height, sent straight to the slider.
        listOf(
            MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.width * 0.8f, y, 0),
            MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.width * 0.9f, y, 0),
            MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, slider.width.toFloat(), y, 0),
            MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, slider.width.toFloat(), y, 0)
        ).forEach { slider.dispatchTouchEvent(it) }
        waitFor { shownPrices().map { it.chargepointPrices[0].price } != second }
        assertNotEquals(second, shownPrices().map { it.chargepointPrices[0].price })

        // the last tariff becomes the user's and comes first
        val last = shownPrices().last()
        // findIndexOfValue turns the tariff id into the position in the preference's list that the
        // dialog click needs.
        choose("chargeprice_my_tariffs") { listOf(it.findIndexOfValue(last.tariffId)) }
        waitFor { shownPrices().firstOrNull()?.tariffId == last.tariffId }
        assertEquals(R.string.chargeprice_header_my_tariffs, pricesAdapter().currentList[0])
        val detail = activity.getString(R.string.chargeprice_donation_dialog_detail)
        // Counted over every dialog shown so far: the donation prompt must have appeared once
        // though prices loaded several times.
        assertEquals(1, ShadowDialog.getShownDialogs().count {
            it.findViewById<TextView>(android.R.id.message)?.text == detail
        })

        // tariffs with no price for any connector are listed as not available
        val vm = ViewModelProvider(screen())[ChargepriceViewModel::class.java]
        val result = vm.chargePrices.value!!.data!!
        vm.chargePrices.value = Resource.success(result.copy(data = result.data.map {
            if (it.tariffId == last.tariffId) it else it.copy(chargepointPrices = emptyList())
        }))
        val list = binding().chargePricesList
        val notAvailable = activity.getString(R.string.chargeprice_price_not_available)
        waitFor { (0 until list.childCount).any {
            (DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ItemChargepriceBinding)?.txtPrice?.text == notAvailable
        } }

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.donate, navHost().navController.currentDestination?.id)
    }

    @Test
    fun connectionError() {
        // A vehicle is saved before the activity starts, unlike the first test which chooses them
        // in the settings.
        prefs.chargepriceMyVehicles = setOf("v1")
        System.setProperty("chargeprice_api_url", "http://127.0.0.1:9/")
        try {
            start("goingelectric", 1002).performClick()
            waitFor { (screen() as? ChargepriceFragment)?.view != null }
            // The test passes once textView3 becomes visible; the finally block repeats the setUp
            // call after the URL property was changed.
            waitFor { binding().textView3.visibility == View.VISIBLE }
        } finally {
            StandInServers.start(RuntimeEnvironment.getApplication())
        }
    }

    @Test
    fun chargerThatChargepriceDoesNotCoverHasNoButton() {
        assertEquals(View.GONE, start("openstreetmap", 1002).visibility)
    }
}
