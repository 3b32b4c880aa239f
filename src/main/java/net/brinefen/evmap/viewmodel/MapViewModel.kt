/*
 * Holds the map screen's state. MapPosition is the visible region. The chosen dataSource decides
 * the repository, the filter values and the charge cards. The position and the filter values
 * together drive reloadChargepoints, which replaces the repository source that chargepoints
 * follows. Clicking a marker sets chargerSparse. That leads to charger, which loads the details,
 * then availability, the live status, and from it filteredAvailability, predictionData and
 * teslaPricing. Every source that is replaced is removed first, so an older request cannot
 * overwrite a newer one.
 */
package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.prironia.maps.AnyMap
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.AvailabilityRepository
import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.api.availability.tesla.Pricing
import net.brinefen.evmap.api.createApi
import net.brinefen.evmap.api.fronyx.FronyxApi
import net.brinefen.evmap.api.fronyx.PredictionData
import net.brinefen.evmap.api.fronyx.getPredictionData
import net.brinefen.evmap.api.stringProvider
import net.brinefen.evmap.api.goingelectric.GEReferenceData
import net.brinefen.evmap.api.matches
import net.brinefen.evmap.model.ChargeCard
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargepointListItem
import net.brinefen.evmap.model.Favorite
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.storage.AppDatabase
import net.brinefen.evmap.storage.ChargeLocationsRepository
import net.brinefen.evmap.storage.FILTERS_DISABLED
import net.brinefen.evmap.storage.PreferenceDataSource

/**
 * The part of the map that the camera shows, its zoom, and the camera's target that it opens at.
 */
data class MapPosition(val bounds: LatLngBounds, val zoom: Float, val target: LatLng = bounds.center)

/**
 * The state of the map screen: the chargers shown, the charger of the detail sheet with its live
 * data, and the map's settings.
 */
class MapViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PreferenceDataSource(application)
    private val db = AppDatabase.getInstance(application)

    /** The data source chosen in the settings; the chargers, cache and filters follow it. */
    private val dataSource = MutableLiveData(prefs.dataSource)
    /**
     * Replaced by reloadPrefs when the data source changes. Callers read it on every call, so they
     * reach the current source's repository.
     */
    private var repo = createRepository()

    /**
     * Recomputed on each data source change, after reloadPrefs has already replaced repo.
     */
    val apiName: LiveData<String> = dataSource.map { repo.api.getName() }

    /** The visible region, set by the map when its camera stops; the chargers follow it. */
    val mapPosition = MutableLiveData<MapPosition>()

    /**
     * The filter values that the chargers shown must match: those of the profile applied to the
     * data source, none while its filters are off.
     */
    private val filterValues: LiveData<List<FilterValue>> = dataSource.switchMap { source ->
        prefs.filterStatusLive().map { prefs.getFilterStatus(source) }.distinctUntilChanged()
            .switchMap { status ->
                if (status == FILTERS_DISABLED) MutableLiveData(emptyList())
                else db.filterValueDao().getFilterValues(status, source)
            }
    }

    /**
     * The repository LiveData that chargepoints currently follows. It is kept so it can be removed
     * before the next request's source is added.
     */
    private var chargepointsSource: LiveData<Resource<List<ChargepointListItem>>>? = null
    val chargepoints = MediatorLiveData<Resource<List<ChargepointListItem>>>().apply {
        addSource(mapPosition) {
            // The camera position is stored so that lastMapLocation can reopen the map there.
            prefs.currentMapLocation = it.target
            prefs.currentMapZoom = it.zoom
            reloadChargepoints()
        }
        // reloadChargepoints returns early until both a position and filter values exist, so
        // whichever of the two arrives second starts the first load.
        addSource(filterValues) { reloadChargepoints() }
    }

    /** The charger whose marker was clicked, as the map has it; null closes the detail sheet. */
    val chargerSparse = MutableLiveData<ChargeLocation?>(null)
    /**
     * Removed when another charger is chosen, so a late result for the previous charger cannot
     * overwrite the new one.
     */
    private var chargerSource: LiveData<Resource<ChargeLocation>>? = null

    /** The charger of the detail sheet with all its details. */
    val charger = MediatorLiveData<Resource<ChargeLocation>>().apply {
        addSource(chargerSparse) { sparse ->
            chargerSource?.let { removeSource(it) }
            chargerSource = null
            // A charger that already has its details, or no charger at all, is shown as it is,
            // without asking the repository.
            if (sparse == null || sparse.isDetailed) {
                value = sparse?.let { Resource.success(it) }
                return@addSource
            }
            value = Resource.loading(sparse)
            chargerSource = repo.getChargepointWithDetail(sparse.id).also { source ->
                addSource(source) {
                    // If the request returns no data, for example on an error, the sparse charger
                    // stays shown with the request's status and message.
                    value = if (it.data != null) it else Resource(it.status, sparse, it.message)
                }
            }
        }
    }
    /** The device's location, while the location permission is granted. */
    val location = LocationLiveData(application)
    /**
     * Recomputed from whichever of charger and location changed; the value is null while either is
     * missing.
     */
    val chargerDistance = MediatorLiveData<Double>().apply {
        addSource(charger) { value = distanceBetween(location.value, it?.data?.coordinates) }
        addSource(location) { value = distanceBetween(it, charger.value?.data?.coordinates) }
    }

    /** The favorite entry of the detail sheet's charger; null while it is no favorite. */
    private val favorites = db.favoritesDao().getAllFavorites()
    val favorite = MediatorLiveData<Favorite?>().apply {
        val update = {
            val charger = chargerSparse.value
            value = favorites.value?.firstOrNull {
                // A favorite must match both the charger id and the data source.
                it.charger.id == charger?.id && it.charger.dataSource == charger.dataSource
            }?.favorite
        }
        addSource(chargerSparse) { update() }
        addSource(favorites) { update() }
    }
    val bottomSheetExpanded = MutableLiveData(false)

    private val availabilityRepo = AvailabilityRepository(application)
    private var availabilityJob: Job? = null
    /**
     * The charger whose status was last requested. It is compared with each new charger value so
     * that a reload only happens when the id or the chargepoints change.
     */
    private var availabilityCharger: ChargeLocation? = null

    /** The live status of the detail sheet's charger; asked again when its chargepoints change. */
    val availability = MediatorLiveData<Resource<ChargeLocationStatus>>().apply {
        addSource(charger) { res ->
            val data = res?.data
            // A closed sheet clears availabilityCharger, and the reload then clears the status.
            // For the same charger, going from loading to success only requests again if the
            // detailed chargepoints differ from the sparse ones.
            if (data?.id != availabilityCharger?.id || data?.chargepoints != availabilityCharger?.chargepoints) {
                availabilityCharger = data
                reloadAvailability()
            }
        }
    }

    /** The live status of the connectors that the filters allow. */
    val filteredAvailability = MediatorLiveData<Resource<ChargeLocationStatus>>().apply {
        // Keeps the request's status and message but only the connectors that match the current
        // filter values; recomputed when either changes.
        val update = {
            value = availability.value?.let { res ->
                Resource(res.status, res.data?.filter { filterValues.value.matches(it) }, res.message)
            }
        }
        addSource(availability) { update() }
        addSource(filterValues) { update() }
    }
    private val fronyx = FronyxApi.create(application.getString(R.string.fronyx_key), prefs.fronyxApiUrl)
    private var predictionJob: Job? = null

    /**
     * The predicted occupancy of the sheet's charger, where the setting allows it: asked for the
     * EVSE ids of its chargepoints that the service predicts, once the live status names them.
     */
    val predictionData: LiveData<PredictionData> = MediatorLiveData<PredictionData>().apply {
        addSource(availability) { res ->
            predictionJob?.cancel()
            // On every availability change, any running prediction is cancelled and the old one
            // cleared, so a prediction never outlives the status it came from.
            value = null
            val charger = availabilityCharger ?: return@addSource
            val evseIds = res?.data?.let { FronyxApi.predictedEvseIds(it) }
            // No request is made when the setting is off or the status names no predicted EVSE
            // ids.
            if (!prefs.predictionEnabled || evseIds.isNullOrEmpty()) return@addSource
            predictionJob = viewModelScope.launch {
                value = fronyx.getPredictionData(charger, evseIds, stringProvider(application))
            }
        }
    }
    /**
     * The sign-in state at the last check, so reloadPrefs can tell that a sign-in or sign-out has
     * happened.
     */
    private var teslaSignedIn = prefs.teslaRefreshToken != null

    /** The prices of the sheet's charger where it is a Tesla Supercharger; loaded with its live status. */
    val teslaPricing = MutableLiveData<Pricing?>()

    /**
     * The switchMap on dataSource subscribes to the new repository's reference data after a
     * change. Reference data that is not GEReferenceData gives an empty map.
     */
    val chargeCardMap: LiveData<Map<Long, ChargeCard>> = dataSource.switchMap { repo.referenceData }.map { data ->
        (data as? GEReferenceData)?.chargecards.orEmpty()
            .associate { it.id to ChargeCard(it.id, it.name, it.url) }
    }
    val filteredChargeCards = MutableLiveData<Set<Long>>()

    val myLocationEnabled = MutableLiveData(false)
    val mapTrafficEnabled = MutableLiveData(false)
    val mapType = MutableLiveData(AnyMap.Type.NORMAL)

    fun setMapType(type: AnyMap.Type) {
        mapType.value = type
    }

    /** Makes [charger] a favorite, or no longer one. */
    fun toggleFavorite(charger: ChargeLocation) {
        // Whether to delete depends on the favorite of chargerSparse at the time of the call. The
        // database write runs in the background, and favorite updates through the favorites
        // LiveData.
        val favorite = favorite.value
        viewModelScope.launch {
            if (favorite != null) db.favoritesDao().delete(favorite)
            else db.favoritesDao().insert(Favorite(chargerId = charger.id, chargerDataSource = charger.dataSource))
        }
    }

    private fun createRepository() = ChargeLocationsRepository(
        createApi(prefs.dataSource, getApplication()), viewModelScope, db
    )

    /** Follows a data source changed in the settings: closes the sheet, the chargers reload. */
    fun reloadPrefs() {
        // A sign-in or sign-out since the last check requests the live status and the pricing
        // again.
        if ((prefs.teslaRefreshToken != null) != teslaSignedIn) {
            teslaSignedIn = !teslaSignedIn
            reloadAvailability()
        }
        // Nothing else changes while the data source is the same.
        if (prefs.dataSource == dataSource.value) return
        // The repository is replaced before dataSource is set, so the observers triggered by the
        // new value already reach the new repository.
        repo = createRepository()
        chargerSparse.value = null
        dataSource.value = prefs.dataSource
    }

    /** Asks the data source again for the chargers of the visible region. */
    fun reloadChargepoints() {
        val position = mapPosition.value ?: return
        val filters = filterValues.value ?: return
        // The previous request's source is detached first, so only the latest region and filters
        // feed chargepoints.
        chargepointsSource?.let { chargepoints.removeSource(it) }
        chargepointsSource = repo.getChargepoints(position.bounds, position.zoom, filters).also {
            chargepoints.addSource(it) { res -> chargepoints.value = res }
        }
    }

    /** Opens the detail sheet of charger [id] once the data source has given it. */
    fun loadChargerById(id: Long) {
        // Until data arrives, charger shows the loading or error states directly. On the first
        // result with data, the source is removed and the charger is passed to chargerSparse.
        val source = repo.getChargepointWithDetail(id)
        charger.addSource(source) {
            if (it.data != null) {
                charger.removeSource(source)
                chargerSparse.value = it.data
            } else {
                charger.value = it
            }
        }
    }

    /** Asks the live-status services again for the detail sheet's charger. */
    fun reloadAvailability() {
        // A request still running is cancelled, so its result cannot replace the newer one.
        availabilityJob?.cancel()
        val charger = availabilityCharger
        if (charger == null) {
            // With no charger, the status is cleared and nothing is requested.
            availability.value = null
            return
        }
        availability.value = Resource.loading(null)
        teslaPricing.value = null
        availabilityJob = viewModelScope.launch {
            // The pricing is requested only after the live status has returned, in the same job,
            // so cancelling the job stops both.
            availability.value = availabilityRepo.getAvailability(charger)
            teslaPricing.value = availabilityRepo.getTeslaPricing(charger)
        }
    }

    /** Where the map opens: where its camera stopped last. */
    fun lastMapLocation(): Pair<LatLng, Float> = prefs.currentMapLocation to prefs.currentMapZoom
}
