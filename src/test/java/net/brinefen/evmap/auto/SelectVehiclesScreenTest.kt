/*
 * Drives the car app's vehicle choice: start() creates EVMapCarAppService, opens a session and
 * moves it to RESUMED, after which template() and rows() read the top screen's SearchTemplate from
 * the context's TestScreenManager and click() sends a row's click delegate. Each test gets a fresh
 * carContext and a StandInServers.start call in setUp, under the FreshApp rule. The first test
 * follows chosen rows into chargepriceMyVehicles and the phone's settings list; the second expects
 * an empty list with a message.
 */
package net.brinefen.evmap.auto

import android.content.Intent
import androidx.car.app.OnDoneCallback
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import androidx.preference.MultiSelectListPreference
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.fragment.preference.ChargepriceSettingsFragment
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The car app, started through its service and session on the car library's test host. */
@RunWith(RobolectricTestRunner::class)
class SelectVehiclesScreenTest {
    @get:Rule val freshApp = FreshApp()
    private lateinit var carContext: TestCarContext
    /**
     * Passed to every delegate call; its results are never checked.
     */
    private val done = object : OnDoneCallback {}

    @Before
    fun setUp() {
        StandInServers.start(RuntimeEnvironment.getApplication())
        carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
    }

    private fun start() {
        val service = Robolectric.setupService(EVMapCarAppService::class.java)
        SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
    }

    /**
     * Polls for up to 20 seconds of wall time, idling the main looper each round so posted work
     * runs and sleeping 10 ms so background loading can go on; it returns the first template that
     * is not loading, and the cast fails if the top screen shows another kind of template.
     */
    private fun template(): SearchTemplate {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            ShadowLooper.idleMainLooper()
            val t = carContext.getCarService(TestScreenManager::class.java).top.onGetTemplate() as SearchTemplate
            if (!t.isLoading) return t
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun rows() = template().itemList!!.items.map { it as Row }

    private fun click(label: String) {
        // first throws if no row has that exact title; the looper is idled so the click's effects
        // run before the caller reads state.
        rows().first { it.title.toString() == label }.onClickDelegate!!.sendClick(done)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun chooseVehicles() {
        start()
        assertEquals(5, rows().size)
        template().searchCallbackDelegate.sendSearchTextChanged("voltra", done)
        ShadowLooper.idleMainLooper()
        val labels = rows().map { it.title.toString() }
        assertEquals(listOf("Voltra City 40", "Voltra Cargo 33"), labels)

        labels.forEach { click(it) }
        val prefs = PreferenceDataSource(RuntimeEnvironment.getApplication())
        assertEquals(setOf("v1", "v4"), prefs.chargepriceMyVehicles)

        // the phone's Chargeprice settings show them as chosen
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = ChargepriceSettingsFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, settings).commitNow()
        val pref = settings.findPreference<MultiSelectListPreference>("chargeprice_my_vehicles")!!
        val end = System.currentTimeMillis() + 20000
        // Waits up to 20 seconds for the preference to be enabled; on timeout the loop just ends
        // and the assertions below fail.
        while (!pref.isEnabled && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        assertEquals(setOf("v1", "v4"), pref.values)
        assertEquals("Voltra Cargo 33, Voltra City 40", pref.summary)

        // Clicking a chosen row again takes it out: the set goes from v1 and v4 to v1, so Voltra
        // Cargo 33 is v4 and Voltra City 40 is v1.
        click("Voltra Cargo 33")
        assertEquals(setOf("v1"), prefs.chargepriceMyVehicles)
    }

    @Test
    fun errorWithoutTheStandIn() {
        // The chargeprice_api_url property points at a local address before start(); template()
        // then returns once loading ends, and the test expects no rows but a non-empty no-items
        // message.
        System.setProperty("chargeprice_api_url", "http://127.0.0.1:9/")
        try {
            start()
            assertTrue(template().itemList!!.items.isEmpty())
            assertFalse(template().itemList!!.noItemsMessage?.toString().isNullOrEmpty())
        } finally {
            // Runs the setUp call again, whether or not the assertions passed, after the property
            // was changed above.
            StandInServers.start(RuntimeEnvironment.getApplication())
        }
    }
}
