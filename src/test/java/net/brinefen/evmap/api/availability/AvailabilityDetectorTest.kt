package net.brinefen.evmap.api.availability

import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.api.availability.NewMotionApi.NMConnector
import net.brinefen.evmap.api.availability.NewMotionApi.NMCoordinates
import net.brinefen.evmap.api.availability.NewMotionApi.NMElectricalProperties
import net.brinefen.evmap.api.availability.NewMotionApi.NMEvse
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.storage.charger
import net.brinefen.evmap.stubs.StandInServers
import net.brinefen.evmap.viewmodel.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a service's site is matched to a charger and its statuses to the chargepoints. */
@RunWith(RobolectricTestRunner::class)
class AvailabilityDetectorTest {
    private val ccs150 = Chargepoint(Chargepoint.CCS, 150.0, 1)
    private val ccs50 = Chargepoint(Chargepoint.CCS, 50.0, 1)
    private val chademo = Chargepoint(Chargepoint.CHADEMO, 50.0, 1)
    private val location = charger(1, 52.5, 13.4).copy(chargepoints = listOf(ccs150, ccs50, chademo))

    /**
     * A DC connector where amperage sets the power: 300 gives the 150 kW point and 100 the 50 kW
     * point, as the mapping below shows.
     */
    private fun connector(type: String, amperage: Int) = NMConnector(1, type, NMElectricalProperties("DC", 500, amperage))

    /** A NewMotion that has one site at [lat], [lng] with [evses]. */
    private fun detector(lat: Double, lng: Double, vararg evses: NMEvse) = NewMotionAvailabilityDetector(object : NewMotionApi {
        // Whatever box is asked for, the one marker at lat, lng is returned.
        override suspend fun getMarkers(south: Double, west: Double, north: Double, east: Double) =
            listOf(NewMotionApi.NMMarker(NMCoordinates(lat, lng), 7, evses.size))

        // Any uid returns the same site with the given EVSEs.
        override suspend fun getLocation(uid: Long) =
            NewMotionApi.NMLocation(uid, NMCoordinates(lat, lng), "Operator", evses.toList())
    })

    @Test
    fun evsesMapOntoChargepointsByTypeAndPower() = runBlocking<Unit> {
        // the first EVSE has both a CCS and a CHAdeMO connector: it counts for each
        val status = detector(
            52.5003, 13.4, // 33 m away
            NMEvse("E1", "OCCUPIED", listOf(connector("Combo", 300), connector("Chademo", 100)), null),
            NMEvse("E2", "AVAILABLE", listOf(connector("Combo", 100)), null)
        ).getAvailability(location)
        // E1 is OCCUPIED, which maps to CHARGING; its 300 A Combo lands on ccs150 and its Chademo
        // on chademo.
        assertEquals(listOf(ChargepointStatus.CHARGING), status.status[ccs150])
        assertEquals(listOf(ChargepointStatus.AVAILABLE), status.status[ccs50])
        assertEquals(listOf(ChargepointStatus.CHARGING), status.status[chademo])
        // evseIds records which EVSE served each chargepoint.
        assertEquals(listOf("E2"), status.evseIds!![ccs50])

        // another number of EVSEs than of chargepoints: not this charger
        val missing = detector(52.5, 13.4, NMEvse("E1", "AVAILABLE", listOf(connector("Combo", 300)), null))
        // runBlocking sits inside the lambda because assertThrows takes a plain function.
        assertThrows(AvailabilityDetectorException::class.java) { runBlocking { missing.getAvailability(location) } }
    }

    @Test
    fun siteFurtherThanMaxDistanceIsNoMatch() {
        // These are the same EVSEs as in the matching case, so only the distance rules the site
        // out; the limit lies between 33 and 78 m.
        val far = detector(
            52.5007, 13.4, // 78 m away
            NMEvse("E1", "AVAILABLE", listOf(connector("Combo", 300), connector("Chademo", 100)), null),
            NMEvse("E2", "AVAILABLE", listOf(connector("Combo", 100)), null)
        )
        assertThrows(AvailabilityDetectorException::class.java) { runBlocking { far.getAvailability(location) } }
    }

    @Test
    fun unreachableServiceLeavesTheOthers() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        StandInServers.start(context)
        // nothing listens on port 1 of this machine
        PreferenceDataSource(context).newmotionApiUrl = "http://127.0.0.1:1/"
        val repo = AvailabilityRepository(context)
        val enbwCharger = charger(1011, 52.55328, 13.40218).copy(chargepoints = listOf(Chargepoint(Chargepoint.CCS, 300.0, 4)))
        // Charger 1011, with four 300 kW CCS points, is answered by EnBW although NewMotion cannot
        // be reached.
        assertEquals("EnBW", repo.getAvailability(enbwCharger).data!!.source)
        // Charger 1014 gets an ERROR Resource instead of an exception.
        assertEquals(Status.ERROR, repo.getAvailability(charger(1014, 52.51881, 13.39252)).status)
    }
}
