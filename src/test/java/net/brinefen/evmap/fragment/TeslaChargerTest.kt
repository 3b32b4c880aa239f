package net.brinefen.evmap.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.tesla.signInTesla
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The detail sheet of the stand-in's Tesla Supercharger, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TeslaChargerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceDataSource(context)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        StandInServers.start(context)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun openSheet() {
        navController().navigate(R.id.map, MapFragmentArgs(chargerId = 1008).toBundle())
        ShadowLooper.idleMainLooper()
    }

    private fun sheet() = activity.findViewById<View>(R.id.bottom_sheet)!!

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: ${texts(sheet())}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun signedInSheetShowsPrices() {
        signInTesla(prefs)
        openSheet()
        waitFor { texts(sheet()).any { it.startsWith("Members:") } }
        val all = texts(sheet()).joinToString("\n")
        for (price in listOf("Members: up to 0.45 €/kWh", "Others: 0.59 €/kWh", "Blocking fee: 0.50 €/min")) {
            assertTrue(all, price in all)
        }
    }
}
