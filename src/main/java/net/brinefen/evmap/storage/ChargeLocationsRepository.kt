/*
 * Serves the map's chargers and single-charger details as LiveData of Resource, deciding per
 * request between the database and the data source. getChargepoints first looks for a fresh saved
 * region that covers the bounds. On a miss it emits the cached rows as loading, asks the source,
 * stores the chargers and a region for the bounds and filter key, and then re-reads the database,
 * so almost every answer passes through fromDatabase. Each source call goes through
 * withReferenceData, which loads the reference data once under a mutex and falls back to the copy
 * kept in the database. All cache reads use the same cutoff, now minus api.cacheLimit.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import co.brivobex.labs.spatia.geometry.Point
import co.brivobex.labs.spatia.geometry.Polygon
import com.prironia.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.brinefen.evmap.api.ChargepointApi
import net.brinefen.evmap.api.ReferenceData
import net.brinefen.evmap.api.goingelectric.GEReferenceData
import net.brinefen.evmap.api.matches
import net.brinefen.evmap.api.openchargemap.OCMReferenceData
import net.brinefen.evmap.api.openstreetmap.OSMReferenceData
import net.brinefen.evmap.model.BooleanFilterValue
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargeLocationCluster
import net.brinefen.evmap.model.ChargepointListItem
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue
import net.brinefen.evmap.viewmodel.Resource
import net.brinefen.evmap.viewmodel.Status
import java.time.Instant
import kotlin.math.pow

/**
 * The chargers of the data source [api] for the map: from the database while the regions saved
 * there for the same filters are fresh, else from the source, whose answer is stored.
 */
class ChargeLocationsRepository(
    val api: ChargepointApi<ReferenceData>,
    scope: CoroutineScope,
    private val db: AppDatabase
) {
    private val chargeLocationsDao = db.chargeLocationsDao()
    private val savedRegionDao = db.savedRegionDao()
    private val referenceDataMutex = Mutex()
    /**
     * Read and written only while holding referenceDataMutex, so parallel requests wait for a
     * single fetch. It stays null after a failed fetch with nothing stored, so the next request
     * tries again.
     */
    private var cachedReferenceData: ReferenceData? = null

    init {
        // Prunes rows older than cacheLimit in the background; the constructor does not wait for
        // it. Chargers that are favorites are kept by deleteOutdatedIfNotFavorite, while saved
        // regions are deleted regardless.
        scope.launch {
            val before = Instant.now().minus(api.cacheLimit).toEpochMilli()
            chargeLocationsDao.deleteOutdatedIfNotFavorite(api.id, before)
            savedRegionDao.deleteOutdated(api.id, before)
        }
    }

    /** The source's reference data (what its filters choose from). */
    val referenceData: LiveData<ReferenceData> = liveData { getReferenceData().data?.let { emit(it) } }

    /**
     * The chargers in [bounds] that pass [filters]; clusters at low zoom, made by the source
     * where it clusters, else by the database.
     */
    fun getChargepoints(
        bounds: LatLngBounds, zoom: Float, filters: List<FilterValue>?
    ): LiveData<Resource<List<ChargepointListItem>>> = liveData {
        val clustered = zoom < CLUSTER_MAX_ZOOM
        // Example: zoom 12.5 is clustered and zoom 13 is not. When the source does the clustering,
        // its result is emitted as is: nothing is read from or written to the database, and no
        // region is saved.
        if (clustered && api.supportsClustering) {
            emit(Resource.loading(null))
            emit(withReferenceData { api.getChargepoints(it, bounds, zoom, true, filters) })
            return@liveData
        }
        // The key is null when no filter narrows the set, so a request with all-default filters
        // shares the regions of an unfiltered request.
        val key = filtersKey(filters)
        val after = Instant.now().minus(api.cacheLimit).toEpochMilli()
        val sw = bounds.southwest
        val ne = bounds.northeast
        // The area counts as fresh if a region saved with the same key covers the bounds. With
        // filters on, an unfiltered region also counts, since it holds every charger and
        // fromDatabase applies the filters locally. Example: key "x" is served by regions saved as
        // "x" or as null, never by "y".
        val fresh = savedRegionDao.savedRegionCovers(sw.latitude, ne.latitude, sw.longitude, ne.longitude, api.id, after, key) ||
                key != null && savedRegionDao.savedRegionCovers(sw.latitude, ne.latitude, sw.longitude, ne.longitude, api.id, after, null)
        if (fresh) {
            emit(Resource.success(fromDatabase(bounds, zoom, clustered, filters, after)))
            return@liveData
        }
        // The map gets whatever fresh rows are already cached, possibly for only part of the area,
        // while the source is asked.
        emit(Resource.loading(fromDatabase(bounds, zoom, clustered, filters, after)))
        val result = withReferenceData { api.getChargepoints(it, bounds, zoom, false, filters) }
        if (result.status == Status.SUCCESS) {
            // Only ChargeLocation items are stored. The answer is then re-read from the database,
            // so it also holds chargers stored earlier and is filtered and clustered the same way
            // as a cache hit.
            chargeLocationsDao.insert(*result.data!!.filterIsInstance<ChargeLocation>().toTypedArray())
            savedRegionDao.insert(SavedRegion(polygon(bounds), api.id, Instant.now(), key, true))
            emit(Resource.success(fromDatabase(bounds, zoom, clustered, filters, after)))
        } else {
            // On failure the error message arrives together with the cached rows, so the map keeps
            // showing them.
            emit(Resource.error(result.message, fromDatabase(bounds, zoom, clustered, filters, after)))
        }
    }

    /** One charger with all its details, from the database while fresh, else from the source. */
    fun getChargepointWithDetail(id: Long): LiveData<Resource<ChargeLocation>> = liveData {
        val after = Instant.now().minus(api.cacheLimit).toEpochMilli()
        // Only a row newer than the cutoff counts as cached; older rows are fetched again.
        val cached = chargeLocationsDao.getChargeLocationById(id, api.id, after)
        if (cached != null) {
            emit(Resource.success(cached))
            return@liveData
        }
        emit(Resource.loading(null))
        val result = withReferenceData { api.getChargepointDetail(it, id) }
        // The detail is stored only when the source returned data. An error result is emitted as
        // is, with no cached fallback.
        result.data?.let { chargeLocationsDao.insert(it) }
        emit(result)
    }

    private suspend fun fromDatabase(
        bounds: LatLngBounds, zoom: Float, clustered: Boolean, filters: List<FilterValue>?, after: Long
    ): List<ChargepointListItem> {
        val sw = bounds.southwest
        val ne = bounds.northeast
        // The database clusters only when no filter narrows the set. With filters on, even at low
        // zoom, every charger in the bounds is returned unclustered and filtered in memory by
        // matches.
        if (clustered && filtersKey(filters) == null) {
            // grid cells of CLUSTER_PIXELS map pixels at this zoom, in Web Mercator metres (a map
            // tile is 256 density-independent pixels, so clusters look alike on every screen)
            val precision = CLUSTER_PIXELS * 40075016.686 / (256 * 2.0.pow(zoom.toDouble()))
            // Example: at zoom 10 one pixel spans 40075016.686 / 262144 ≈ 152.9 m, so a cell is
            // about 70 × 152.9 ≈ 10 700 m wide.
            val clusters = chargeLocationsDao.getChargeLocationClusters(
                sw.latitude, ne.latitude, sw.longitude, ne.longitude, api.id, after, precision
            )
            // Cells holding one charger come back as full ChargeLocations loaded by id; larger
            // cells become ChargeLocationCluster markers with a count and a center. The singles
            // come first in the returned list.
            val singles = chargeLocationsDao.getChargeLocationsById(
                clusters.filter { it.clusterCount == 1 }.flatMap { it.ids }, api.id, after
            )
            return singles + clusters.filter { it.clusterCount > 1 }.map { ChargeLocationCluster(it.clusterCount, it.center) }
        }
        return chargeLocationsDao.getChargeLocationsInBounds(
            sw.latitude, ne.latitude, sw.longitude, ne.longitude, api.id, after
        ).filter { filters.matches(it) }
    }

    /**
     * Runs block only when reference data is available. Otherwise it returns an error carrying the
     * reference failure's message and never calls the source.
     */
    private suspend fun <T> withReferenceData(block: suspend (ReferenceData) -> Resource<T>): Resource<T> {
        val ref = getReferenceData()
        return ref.data?.let { block(it) } ?: Resource.error(ref.message, null)
    }

    /** The reference data: fetched once and stored, or the stored lists when the source fails. */
    private suspend fun getReferenceData(): Resource<ReferenceData> = referenceDataMutex.withLock {
        cachedReferenceData?.let { return Resource.success(it) }
        // On success the lists are written to the tables of their source type, so they can serve
        // as the fallback later.
        val result = api.getReferenceData()
        when (val data = result.data) {
            is GEReferenceData -> db.geReferenceDataDao().updateReferenceData(
                data.plugs.map(::GEPlug), data.networks.map(::GENetwork), data.chargecards
            )
            is OCMReferenceData -> db.ocmReferenceDataDao().updateReferenceData(
                data.connectionTypes, data.countries, data.operators
            )
            is OSMReferenceData -> db.osmReferenceDataDao().updateReferenceData(data.networks.map(::OSMNetwork))
            // The source failed. A non-empty stored copy is cached and returned as success; with
            // nothing stored, the failed result is returned below and the cache stays null.
            null -> storedReferenceData()?.let { return Resource.success(it.also { cachedReferenceData = it }) }
        }
        // Caches the fetched data, so on success later calls return at the first line.
        return result.also { cachedReferenceData = it.data }
    }

    /**
     * Picks the tables by api.id, and any id other than the two named ones reads the OSM tables.
     * Each LiveData query is read once with asFlow().first(). Returns null when the key list is
     * empty, which getReferenceData treats as nothing stored.
     */
    private suspend fun storedReferenceData(): ReferenceData? = when (api.id) {
        "goingelectric" -> db.geReferenceDataDao().let { dao ->
            GEReferenceData(
                dao.getAllPlugs().asFlow().first().map { it.name },
                dao.getAllNetworks().asFlow().first().map { it.name },
                dao.getAllChargeCards().asFlow().first()
            ).takeIf { it.plugs.isNotEmpty() }
        }
        "openchargemap" -> db.ocmReferenceDataDao().let { dao ->
            OCMReferenceData(
                dao.getAllConnectionTypes().asFlow().first(),
                dao.getAllCountries().asFlow().first(),
                dao.getAllOperators().asFlow().first()
            ).takeIf { it.connectionTypes.isNotEmpty() }
        }
        else -> db.osmReferenceDataDao().getAllNetworks().asFlow().first()
            .takeIf { it.isNotEmpty() }?.let { list -> OSMReferenceData(list.map { it.name }) }
    }

    companion object {
        /** Below this zoom the map shows clusters. */
        const val CLUSTER_MAX_ZOOM = 13f
        /**
         * Width of a database cluster cell in map pixels, used by fromDatabase.
         */
        private const val CLUSTER_PIXELS = 70

        /**
         * Corners in the order SW, SE, NE, NW, with x as longitude and y as latitude, as in
         * Converters.
         */
        private fun polygon(b: LatLngBounds) = Polygon(
            listOf(
                Point(b.southwest.longitude, b.southwest.latitude), Point(b.northeast.longitude, b.southwest.latitude),
                Point(b.northeast.longitude, b.northeast.latitude), Point(b.southwest.longitude, b.northeast.latitude)
            )
        )

        /** The filters that narrow the chargers, as the key of saved regions; null if none does. */
        fun filtersKey(filters: List<FilterValue>?): String? = filters.orEmpty().mapNotNull {
            // Sorting the entries makes the key independent of the order of the filters. Example:
            // a true boolean "a", a slider "b" at 50 and a choice "c" of {y, x} give "a,b=50,c=[x,
            // y]". A false boolean, a slider at 0 and an all-selected choice are left out, and an
            // empty result gives null.
            when (it) {
                is BooleanFilterValue -> if (it.value) it.key else null
                is SliderFilterValue -> if (it.value > 0) "${it.key}=${it.value}" else null
                is MultipleChoiceFilterValue -> if (it.all) null else "${it.key}=${it.values.sorted()}"
            }
        }.sorted().joinToString(",").ifEmpty { null }
    }
}
