/*
 * Drives the whole app under Robolectric through the Tesla sign-in. The flow goes from a charger's
 * bottom sheet into the sign-in screen, on to the data settings, then back to the map where live
 * status and prices appear, and finally out again by signing off. Each test builds MainActivity in
 * setUp after StandInServers is started and a map location is stored. It then steers navigation
 * through the NavHostFragment's controller, idling the main looper after each step so fragment
 * transactions and callbacks have run before the next assertion.
 */
package net.brinefen.evmap.fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.tesla.followSignInPage
import net.brinefen.evmap.fragment.preference.DataSettingsFragment
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The stand-in's Tesla Supercharger and the Tesla account, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TeslaChargerTest {
    @get:Rule val freshApp = FreshApp()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read builds a new PreferenceDataSource over the same context instead of
     * one instance held across the test.
     */
    private val prefs get() = PreferenceDataSource(context)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        StandInServers.start(context)
        // Written before the activity is built, so the location is already in the preferences from
        // the activity's first lifecycle step; setup() then runs the activity up to resumed.
        prefs.currentMapLocation = LatLng(52.51565, 13.31623)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Looked up anew on each use because the shown fragments change between steps; the cast fails
     * at once if the container holds anything else.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The primary navigation fragment is the screen currently shown; !! makes a missing one fail
     * immediately.
     */
    private fun screen() = navHost.childFragmentManager.primaryNavigationFragment!!
    private fun sheet() = activity.findViewById<View>(R.id.bottom_sheet)!!

    /**
     * Collects the text of every visible TextView under a view, depth first in child order. A view
     * that is not VISIBLE contributes nothing and hides its whole subtree, so only what a user
     * could see is matched, and buttons count since they are TextViews. Example: a layout holding
     * a TextView "4/8" and a GONE layout with "x" gives ["4/8"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Goes back through the dispatcher as the system button would, and runs the main looper so the
     * pop has finished when this returns.
     */
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    /** The sign-in screen's page, handed on as its WebView would: the redirect [to] its client. */
    private fun redirect(to: (String) -> String) {
        // Fails fast unless the sign-in screen is current, since the WebView lookup below depends
        // on it.
        assertEquals(R.id.oauth_login, navHost.navController.currentDestination?.id)
        val webView = screen().requireView().findViewById<WebView>(R.id.webView)!!
        // The URL the screen last asked its WebView to load is the sign-in page; to turns it into
        // the URL the browser would be sent on to.
        val url = to(shadowOf(webView).lastLoadedUrl)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url))
        ShadowLooper.idleMainLooper()
    }

    private fun teslaAccount() = (screen() as DataSettingsFragment).findPreference<Preference>("tesla_account")!!

    @Test
    fun signInFromTheSheetShowsLiveDataAndPrices() {
        // Opening the map with a chargerId shows that charger in the bottom sheet.
        navHost.navController.navigate(R.id.map, MapFragmentArgs(chargerId = 1008).toBundle())
        val login = { sheet().findViewById<View>(R.id.btnLogin)!! }
        // The sheet fills in asynchronously, so the button is waited for rather than asserted at
        // once.
        waitFor { login().visibility == View.VISIBLE }

        login().performClick()
        ShadowLooper.idleMainLooper()
        redirect(::followSignInPage)
        // After the redirect the app lands on the data settings; the account summary changes only
        // once sign-in completes, so it is awaited.
        assertEquals(R.id.settings_data, navHost.navController.currentDestination?.id)
        waitFor { teslaAccount().summary == context.getString(R.string.pref_tesla_account_enabled) }

        back()
        // The sheet reloads after going back, so the price line is awaited as one string with its
        // newline, and the other texts are checked from one snapshot.
        waitFor { "Members: up to 0.45 €/kWh\nOthers: 0.59 €/kWh" in texts(sheet()) }
        val shown = texts(sheet())
        assertTrue(shown.containsAll(listOf("Real-time status: Tesla", "4/8", "Blocking fee: 0.50 €/min")))

        // signed out, the sheet asks to sign in again
        navHost.navController.navigate(MapFragmentDirections.actionMapToDataSettings())
        ShadowLooper.idleMainLooper()
        teslaAccount().performClick()
        // Clicking the account preference while signed in signs out, and the summary must read
        // disabled straight away without waiting.
        assertEquals(context.getString(R.string.pref_tesla_account_disabled), teslaAccount().summary)
        back()
        // With the account gone the sheet offers sign-in again.
        waitFor { login().visibility == View.VISIBLE }
    }

    @Test
    fun refusedSignInShowsLoginError() {
        // The true argument makes the data settings open straight into the sign-in screen, which
        // redirect requires as the current destination.
        navHost.navController.navigate(MapFragmentDirections.actionMapToDataSettings(true))
        ShadowLooper.idleMainLooper()
        // a code that the sign-in service never issued
        redirect { "https://auth.tesla.com/void/callback?code=forged" }
        // A refused code must yield the login_error toast, store no refresh token and leave the
        // account shown as disabled.
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.login_error) }
        assertNull(prefs.teslaRefreshToken)
        assertEquals(context.getString(R.string.pref_tesla_account_disabled), teslaAccount().summary)
    }
}
