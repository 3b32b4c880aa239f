package net.brinefen.evmap.api

import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.MultipleChoiceFilter
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.stubs.StandInServers
import net.brinefen.evmap.viewmodel.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each data source's client against its stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChargepointApiTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * South-west and north-east corners, covering longitudes from 13.40 eastward.
     */
    private val east = LatLngBounds(LatLng(52.45, 13.40), LatLng(52.60, 13.60))
    private val fastCcs = listOf(
        SliderFilterValue("min_power", 100),
        MultipleChoiceFilterValue("connectors", mutableSetOf(Chargepoint.CCS), false)
    )

    /** The stand-in data's chargers in [east] with a CCS chargepoint of 100 kW or more. */
    private val expected = LocalServer.chargers
        .filter { c -> c.lng >= 13.40 && c.plugs.any { it.type == "CCS" && it.power >= 100 } }
        .map { it.id }.toSet()

    @Before
    fun setUp() = StandInServers.start(context)

    private fun check(source: String) = runBlocking {
        val api = createApi(source, context)
        val ref = api.getReferenceData().data!!
        val all = api.getChargepoints(ref, east, 14f, false, null).data!!
        assertEquals(LocalServer.chargers.count { it.lng >= 13.40 }, all.size)
        val found = api.getChargepoints(ref, east, 14f, false, fastCcs).data!!
        // Results are cast to ChargeLocation and compared as sets of ids, so their order does not
        // matter.
        assertEquals(expected, found.map { (it as ChargeLocation).id }.toSet())
        // the filter screen offers the connector types that the query takes, and its defaults
        // filter nothing
        val filters = api.getFilters(ref, stringProvider(context))
        assertTrue(Chargepoint.CCS in (filters.single { it.key == "connectors" } as MultipleChoiceFilter).choices)
        // All filters' defaultValue, sent together, must give the same count as sending no filters
        // at all.
        assertEquals(all.size, api.getChargepoints(ref, east, 14f, false, filters.map { it.defaultValue() }).data!!.size)

        val detail = api.getChargepointDetail(ref, 1007).data!!
        assertEquals(source, detail.dataSource)
        assertEquals("Ladesäule Sonnenallee", detail.name)
        assertEquals(
            listOf(Chargepoint.CCS to 150.0, Chargepoint.CHADEMO to 50.0, Chargepoint.TYPE_2 to 43.0),
            detail.chargepoints.map { it.type to it.power }
        )
        assertTrue(detail.isDetailed)
        assertEquals(Status.ERROR, api.getChargepointDetail(ref, 1).status)
    }

    @Test
    fun goingElectric() {
        check("goingelectric")
    }

    @Test
    fun openChargeMap() {
        check("openchargemap")
    }

    @Test
    fun openStreetMap() {
        check("openstreetmap")
    }

    @Test
    fun wrongKeyIsAnError() = runBlocking {
        val prefs = PreferenceDataSource(context)
        // Each wrapper is built directly, with a wrong key and the API URL from the settings,
        // rather than through createApi.
        for (api in listOf(
            net.brinefen.evmap.api.goingelectric.GoingElectricApiWrapper("wrong", prefs.goingelectricApiUrl),
            net.brinefen.evmap.api.openchargemap.OpenChargeMapApiWrapper("wrong", prefs.openchargemapApiUrl)
        )) {
            val result = api.getReferenceData()
            assertEquals(Status.ERROR, result.status)
            // A non-empty message is required, not just the ERROR status.
            assertTrue(result.message!!.isNotEmpty())
        }
    }
}
