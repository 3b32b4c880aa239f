/*
 * Tests how ChargeLocationsRepository chooses between the database and the remote source. A first
 * repository, backed by the API from createApi, fills the database. A second one, whose source
 * always fails, must still answer a fetched region and charger from the database, but must go to
 * the source for an unfetched region or a stale charger. A second test checks that at a low zoom
 * the items for the north region include clusters and together account for every charger there.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.api.createApi
import net.brinefen.evmap.api.openchargemap.OpenChargeMapApiWrapper
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargeLocationCluster
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.stubs.StandInServers
import net.brinefen.evmap.viewmodel.Resource
import net.brinefen.evmap.viewmodel.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ChargeLocationsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both repositories in a test share this instance, which is what lets the second answer from
     * what the first stored.
     */
    private val db = AppDatabase.getInstance(context)
    private val scope = CoroutineScope(Dispatchers.IO)
    private val north = LatLngBounds(LatLng(52.52, 13.20), LatLng(52.60, 13.60))
    private val south = LatLngBounds(LatLng(52.40, 13.20), LatLng(52.50, 13.60))

    @After
    fun tearDown() = db.close()

    /**
     * A member extension, so inside this class it wins over the top-level await of DbTestSupport.
     * It keeps the latest value and skips LOADING, returning the first SUCCESS or ERROR, or the
     * last value seen once 20 s pass; !! fails if nothing arrived.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 20000
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return last!!
    }

    @Test
    fun answersFromDatabaseWhileFreshElseFromSource() {
        StandInServers.start(context)
        // North's bounds start at latitude 52.52, so the expected chargers are those at or above
        // it.
        val inNorth = LocalServer.chargers.filter { it.lat >= 52.52 }.map { it.id }.toSet()
        val online = ChargeLocationsRepository(createApi("openchargemap", context), scope, db)
        val fetched = online.getChargepoints(north, 15f, null).await()
        assertEquals(Status.SUCCESS, fetched.status)
        assertEquals(inNorth, fetched.data!!.map { (it as ChargeLocation).id }.toSet())

        // the source now answers with errors only: the fresh region still comes from the database
        val offline = ChargeLocationsRepository(
            OpenChargeMapApiWrapper("wrong", PreferenceDataSource(context).openchargemapApiUrl), scope, db
        )
        val cached = offline.getChargepoints(north, 15f, null).await()
        assertEquals(Status.SUCCESS, cached.status)
        assertEquals(inNorth, cached.data!!.map { (it as ChargeLocation).id }.toSet())
        val detail = offline.getChargepointWithDetail(inNorth.first()).await()
        assertEquals(Status.SUCCESS, detail.status)

        // a region never fetched, and a charger whose data is stale, are asked of the source
        val notSaved = offline.getChargepoints(south, 15f, null).await()
        assertEquals(Status.ERROR, notSaved.status)
        assertTrue(notSaved.message!!.startsWith("403"))
        runBlocking {
            // Backdating the stored charger by two days makes it stale, so its detail is asked of
            // the source and fails.
            db.chargeLocationsDao().insert(detail.data!!.copy(timeRetrieved = Instant.now().minus(Duration.ofDays(2))))
        }
        assertEquals(Status.ERROR, offline.getChargepointWithDetail(inNorth.first()).await().status)
    }

    @Test
    fun clustersFromSourceOrDatabase() {
        StandInServers.start(context)
        val inNorth = LocalServer.chargers.count { it.lat >= 52.52 }
        for (source in listOf("goingelectric", "openstreetmap")) {
            val repo = ChargeLocationsRepository(createApi(source, context), scope, db)
            // Zoom 11, unlike 15 above, is expected to give clusters.
            val items = repo.getChargepoints(north, 11f, null).await().data!!
            val clusters = items.filterIsInstance<ChargeLocationCluster>()
            assertTrue(source, clusters.isNotEmpty())
            // Each charger is counted once, either in a cluster's count or as a single
            // ChargeLocation, so the sum must equal the chargers in north; the source name is the
            // assertion message.
            assertEquals(source, inNorth, clusters.sumOf { it.clusterCount } + items.count { it is ChargeLocation })
        }
    }
}
