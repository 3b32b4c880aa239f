/*
 * Opens chargers' detail sheets on the map of a freshly started app at zoom 16. It then checks the
 * real-time status line, the availability text and the connector details that the live services
 * return. clickCharger moves the camera onto a LocalServer charger, waits for its marker, clicks
 * at the marker's screen point and waits until the sheet names that charger. The status arrives
 * after the sheet opens, so the tests poll the sheet's text.
 */
package net.brinefen.evmap.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.databinding.FragmentMapBinding
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.viewmodel.MapViewModel
import net.brinefen.evmap.viewmodel.Status
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The live status in the detail sheet, from the app's start, against the stand-in services. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LiveAvailabilityTest {
    @get:Rule val freshApp = FreshApp()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Starts at zoom 16, the same zoom clickCharger moves to.
        activity = freshApp.start(16f)
    }

    /**
     * Casts to MapFragment, so a helper called while another screen shows fails at once.
     */
    private fun fragment() = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as MapFragment

    private fun view(id: Int) = fragment().requireView().findViewById<View>(id)!!
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * The status line is reached through the map fragment's binding to its detail view.
     */
    private fun realtimeLine() = DataBindingUtil.findBinding<FragmentMapBinding>(fragment().requireView())!!
        .detailView.textView13.text.toString()

    /** Moves the map to charger [id] and clicks its marker. */
    private fun clickCharger(id: Long) {
        val mapView = view(R.id.map).let { (it as FrameLayout).getChildAt(0) as MapView }
        var map: AnyMap? = null
        mapView.getMapAsync { map = it }
        ShadowLooper.idleMainLooper()
        val c = LocalServer.chargers.first { it.id == id }
        // Moving the camera first brings the charger into the region the map loads, so its marker
        // can appear.
        map!!.moveCamera(map!!.cameraUpdateFactory.newLatLngZoom(LatLng(c.lat, c.lng), 16f))
        waitFor { map!!.markers.any { (it.tag as? ChargeLocation)?.id == id } }
        // Converts the marker's position to screen pixels, so the click lands where the map draws
        // it.
        val p = map!!.projection.toScreenLocation(LatLng(c.lat, c.lng))
        mapView.performClick(p.x.toFloat(), p.y.toFloat())
        waitFor { text(R.id.txtName) == c.name }
    }

    @Test
    fun chargersShowTheirLiveStatus() {
        // Each triple gives a charger id, the text expected in txtAvailability and the service
        // named in the status line.
        for ((id, counts, source) in listOf(
            Triple(1007L, "2/4", "NewMotion"), Triple(1011L, "2/4", "EnBW"), Triple(1026L, "1/2", "Chargecloud")
        )) {
            clickCharger(id)
            // The count is read only after the status line names the service, so both come from
            // the finished answer.
            waitFor { realtimeLine() == "Real-time status: $source" }
            assertEquals(counts, text(R.id.txtAvailability))
        }

        // refresh asks again
        val vm = fragment().viewModels<MapViewModel>().value
        view(R.id.btnRefreshLiveData).performClick()
        // The status reads LOADING right after the click, before the looper runs, so the refresh
        // started a new request.
        assertEquals(Status.LOADING, vm.availability.value!!.status)
        waitFor { vm.availability.value!!.status == Status.SUCCESS }

        // a charger that no service knows still opens its sheet
        clickCharger(1014)
        // clickCharger already waited for the name, so the sheet opened and only the status line
        // is left to check.
        waitFor { realtimeLine() == "No real-time status" }
    }

    @Test
    fun connectorClickOpensDetails() {
        clickCharger(1007)
        waitFor { realtimeLine() == "Real-time status: NewMotion" }
        val connectors = view(R.id.connectors) as RecyclerView
        // Measured and laid out by hand at a fixed size so view holders exist; without layout,
        // findViewHolderForAdapterPosition gives null.
        connectors.measure(0, 0)
        connectors.layout(0, 0, 1000, 200)
        // the sheet's connectors are CCS (2), CHAdeMO and Type 2; CCS is first
        connectors.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, view(R.id.connector_details_card).visibility)
        val list = view(R.id.list) as RecyclerView
        list.measure(0, 0)
        // Laid out 1000 pixels tall, so both EVSE rows are bound.
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.txtEvseid)!!.text.toString() + " " +
                    row.findViewById<TextView>(R.id.txtStatus)!!.text.toString().substringBefore(" since")
        }
        assertEquals(listOf("DE*VNZ*E1007*1 Charging", "DE*VNZ*E1007*2 Available"), rows)
    }
}
