/*
 * Covers three smaller stores. Recent autocomplete places are replaced by id and searched by text
 * per data source, newest first and up to a limit. Saved regions record which areas were fetched,
 * and a query counts as covered only if the matching regions together contain its whole box. Each
 * source's reference data is replaced as a whole on every update.
 */
package net.brinefen.evmap.storage

import co.brivobex.labs.spatia.geometry.Point
import co.brivobex.labs.spatia.geometry.Polygon
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.api.goingelectric.GEChargeCard
import net.brinefen.evmap.api.openchargemap.OCMConnectionType
import net.brinefen.evmap.api.openchargemap.OCMCountry
import net.brinefen.evmap.api.openchargemap.OCMOperator
import net.brinefen.evmap.autocomplete.AutocompletePlaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class PlacesRegionsReferenceDataTest : DbTest() {
    @Test
    fun recentPlaces() = runBlocking {
        val dao = db.recentAutocompletePlaceDao()
        fun place(id: String, text: String, time: Long) = RecentAutocompletePlace(
            id, "goingelectric", Instant.ofEpochMilli(time), text, "Germany", LatLng(52.5, 13.4),
            LatLngBounds(LatLng(52.3, 13.0), LatLng(52.7, 13.8)), listOf(AutocompletePlaceType.TRAIN_STATION)
        )
        dao.insert(place("a", "Berlin Hbf", 1), place("b", "Hamburg Hbf", 2), place("c", "Munich", 3))
        // Reinserting id a replaces the earlier row and moves its time to 4, the newest of all.
        dao.insert(place("a", "Berlin Hbf", 4))
        // "hbf" matches Berlin Hbf and Hamburg Hbf regardless of case, ordered newest first;
        // Munich is left out.
        assertEquals(listOf(place("a", "Berlin Hbf", 4), place("b", "Hamburg Hbf", 2)), dao.search("hbf", "goingelectric", 5))
        // An empty query matches every place, and the limit of 1 keeps the newest.
        assertEquals(listOf("a"), dao.search("", "goingelectric", 1).map { it.id })
        // Places are kept per data source.
        assertEquals(emptyList<RecentAutocompletePlace>(), dao.search("", "openchargemap", 5))
    }

    @Test
    fun savedRegionsCoverWhatWasFetched() = runBlocking {
        val dao = db.savedRegionDao()
        // Points are given as longitude then latitude, the reverse of LatLng.
        fun box(lng1: Double, lat1: Double, lng2: Double, lat2: Double) =
            Polygon(listOf(Point(lng1, lat1), Point(lng2, lat1), Point(lng2, lat2), Point(lng1, lat2)))
        dao.insert(SavedRegion(box(13.0, 52.0, 14.0, 53.0), "goingelectric", Instant.ofEpochMilli(1000), null, false))
        dao.insert(SavedRegion(box(14.0, 52.0, 15.0, 53.0), "goingelectric", Instant.ofEpochMilli(2000), null, true))
        // The query spans longitudes 13.5 to 14.5, across both regions, so it is covered only by
        // their union.
        assertTrue(dao.savedRegionCovers(52.2, 52.8, 13.5, 14.5, "goingelectric", 0, null))
        // With isDetailed the first region, which is not detailed, drops out and leaves 13.5 to 14
        // uncovered.
        assertFalse(dao.savedRegionCovers(52.2, 52.8, 13.5, 14.5, "goingelectric", 0, null, isDetailed = true))
        // A cutoff of 1500 leaves out the first region, saved at 1000.
        assertFalse(dao.savedRegionCovers(52.2, 52.8, 13.5, 14.5, "goingelectric", 1500, null))
        // A region saved with no filters does not cover a query with filters.
        assertFalse(dao.savedRegionCovers(52.2, 52.8, 13.5, 14.5, "goingelectric", 0, "plugs=CCS"))
        // Latitude 53.8 reaches past both regions' northern edge at 53.
        assertFalse(dao.savedRegionCovers(52.2, 53.8, 13.5, 14.5, "goingelectric", 0, null))
        dao.deleteOutdated("goingelectric", 1500)
        // After deleteOutdated removes the first region, a box inside the second alone is still
        // covered.
        assertTrue(dao.savedRegionCovers(52.2, 52.8, 14.2, 14.5, "goingelectric", 0, null))
    }

    @Test
    fun referenceDataIsReplaced() = runBlocking {
        val ge = db.geReferenceDataDao()
        ge.updateReferenceData(listOf(GEPlug("CCS")), listOf(GENetwork("A")), listOf(GEChargeCard(1, "Card", "https://c")))
        // The second update replaces all three lists, so only its items are read back.
        ge.updateReferenceData(listOf(GEPlug("Typ2")), listOf(GENetwork("B")), listOf(GEChargeCard(2, "Card 2", "https://d")))
        assertEquals(listOf(GEPlug("Typ2")), ge.getAllPlugs().await())
        assertEquals(listOf(GENetwork("B")), ge.getAllNetworks().await())
        assertEquals(listOf(GEChargeCard(2, "Card 2", "https://d")), ge.getAllChargeCards().await())
        val types = listOf(OCMConnectionType(25, "Type 2", null, false, null))
        val countries = listOf(OCMCountry(87, "DE", "EU", "Germany"))
        val operators = listOf(OCMOperator(1, null, "Op", "a@b.c", null, "123"))
        // The same wholesale replacement is checked for the other two sources' reference data, by
        // equality of the model objects.
        db.ocmReferenceDataDao().updateReferenceData(types, countries, operators)
        assertEquals(types, db.ocmReferenceDataDao().getAllConnectionTypes().await())
        assertEquals(countries, db.ocmReferenceDataDao().getAllCountries().await())
        assertEquals(operators, db.ocmReferenceDataDao().getAllOperators().await())
        db.osmReferenceDataDao().updateReferenceData(listOf(OSMNetwork("N")))
        assertEquals(listOf(OSMNetwork("N")), db.osmReferenceDataDao().getAllNetworks().await())
    }
}
