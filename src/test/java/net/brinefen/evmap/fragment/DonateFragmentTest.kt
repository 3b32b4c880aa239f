/*
 * Follows the open-source donations entry of the drawer's menu to its dialog and on to the donate
 * screen, reading started activities from the application's shadow and toast texts from
 * ShadowToast. BillingClient.answerPaid is a static flag set for one purchase and reset in a
 * finally block, so later tests see false even if an assertion fails.
 */
package net.brinefen.evmap.fragment

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.google.android.material.navigation.NavigationView
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The open-source donations from the map's drawer, and the donate screen with the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class DonateFragmentTest {
    @get:Rule val freshApp = FreshApp()

    @Test
    fun donationsDialogLeadsToDonateScreen() {
        val app = RuntimeEnvironment.getApplication()
        StandInServers.start(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The last fragment in the nav host's child manager, which is the dialog while it is
        // shown.
        fun current() = navHost.childFragmentManager.fragments.last()
        // Takes the next started activity from the application's queue, checks it is a VIEW intent
        // and returns its data; each call uses one entry.
        fun startedLink() = shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }

        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.opensource_donations, 0)
        ShadowLooper.idleMainLooper()
        val dialog = current() as OpensourceDonationsDialogFragment
        dialog.requireView().findViewById<Button>(R.id.btnGithubSponsors)!!.performClick()
        assertEquals(app.getString(R.string.github_sponsors_link), startedLink())
        dialog.requireView().findViewById<Button>(R.id.btnDonate)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.donate, navHost.navController.currentDestination?.id)
        // After navigating away the dialog is either being removed or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)

        val donate = current() as DonateFragment
        val products = donate.requireView().findViewById<LinearLayout>(R.id.list)!!.children.map { it as Button }.toList()
        assertEquals(4, products.size)
        assertEquals("Small donation: €1.99", products[0].text)

        products[0].performClick()
        ShadowLooper.idleMainLooper()
        // With answerPaid false the first purchase ends in the failure toast; set to true, the
        // next ends in the success toast.
        assertEquals(app.getString(R.string.donation_failed), ShadowToast.getTextOfLatestToast())
        try {
            BillingClient.answerPaid = true
            products[1].performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(app.getString(R.string.donation_successful), ShadowToast.getTextOfLatestToast())
        } finally {
            BillingClient.answerPaid = false
        }

        // The screen's own donate button starts a VIEW intent with donate_link.
        donate.requireView().findViewById<Button>(R.id.btnDonate)!!.performClick()
        assertEquals(app.getString(R.string.donate_link), startedLink())
    }
}
