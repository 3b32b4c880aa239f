/*
 * Opens chargers' detail sheets by navigating the map with a chargerId, then checks the occupancy
 * prediction chart, its caption, its source image and its help dialog. openSheet waits first for
 * the charger's name and then for the live status line. The prediction checks run only after both,
 * while a chart that never appears is checked after a further wait.
 */
package net.brinefen.evmap.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.databinding.DetailViewBinding
import net.brinefen.evmap.databinding.FragmentMapBinding
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The predicted occupancy in the detail sheet, from the app's start, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PredictionTest {
    @get:Rule val freshApp = FreshApp()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = freshApp.start()
    }

    /** Opens charger [id]'s sheet and waits for its live status. */
    private fun openSheet(id: Long, source: String): DetailViewBinding {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.map, MapFragmentArgs(chargerId = id).toBundle())
        ShadowLooper.idleMainLooper()
        val sheet = DataBindingUtil.findBinding<FragmentMapBinding>(
            host.childFragmentManager.primaryNavigationFragment!!.requireView()
        )!!.detailView
        waitFor { sheet.txtName.text == LocalServer.chargers.first { it.id == id }.name }
        // The status line naming the service is taken as the sign that live data arrived.
        waitFor { sheet.textView13.text == "Real-time status: $source" }
        return sheet
    }

    @Test
    fun coveredChargerShowsPredictionAndHelp() {
        // 1007 has CCS (2), CHAdeMO and Type 2: the prediction is for its DC chargepoints' EVSEs
        val sheet = openSheet(1007, "NewMotion")
        waitFor { sheet.prediction.visibility == View.VISIBLE }
        // The chart's maximum of 2 matches the two CCS chargepoints named above.
        assertEquals(2.0, sheet.prediction.maxValue, 0.0)
        assertEquals(13, sheet.prediction.data!!.size)
        assertEquals(activity.getString(R.string.prediction_dc_plugs_only), sheet.textView29.text.toString())
        assertEquals(View.VISIBLE, sheet.imgPredictionSource.visibility)

        sheet.btnPredictionHelp.performClick()
        ShadowLooper.idleMainLooper()
        // The help button opens a dialog whose message must be the prediction_help text.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(activity.getString(R.string.prediction_help), message.text.toString())
    }

    @Test
    fun uncoveredChargerShowsNoPrediction() {
        // the prediction service knows none of 1026's EVSEs
        val sheet = openSheet(1026, "Chargecloud")
        // Checking that nothing appears needs time: one second of looper time, a real half second
        // for background threads, then another idle before the asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        // The chart, its label, the help button and the source image must all stay gone.
        for (view in listOf(sheet.prediction, sheet.textView8, sheet.btnPredictionHelp, sheet.imgPredictionSource)) {
            assertEquals(View.GONE, view.visibility)
        }
    }
}
