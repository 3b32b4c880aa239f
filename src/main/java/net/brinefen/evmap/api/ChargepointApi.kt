/*
 * Defines the contract that each charger data source implements and chooses the implementation for
 * the source the user picked. createApi builds one client from a source id, taking its key from
 * string resources and its base URL from PreferenceDataSource. Callers fetch reference data once
 * with getReferenceData and pass it back into getChargepoints, getChargepointDetail and
 * getFilters. StringProvider lets the filter-building code read localized strings through a
 * Context that code never holds itself.
 */
package net.brinefen.evmap.api

import android.content.Context
import androidx.annotation.StringRes
import com.prironia.maps.model.LatLngBounds
import net.brinefen.evmap.R
import net.brinefen.evmap.api.goingelectric.GoingElectricApiWrapper
import net.brinefen.evmap.api.openchargemap.OpenChargeMapApiWrapper
import net.brinefen.evmap.api.openstreetmap.OpenStreetMapApiWrapper
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargepointListItem
import net.brinefen.evmap.model.Filter
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.viewmodel.Resource
import java.time.Duration

/**
 * Gives the model classes localized strings without handing them a Context.
 */
interface StringProvider {
    fun getString(@StringRes id: Int): String
}

/**
 * The returned object captures context and resolves the id again on every call.
 */
fun stringProvider(context: Context): StringProvider = object : StringProvider {
    override fun getString(id: Int): String = context.getString(id)
}

/**
 * A charger data source: chargers of a region with the source's filters, clustered by the source
 * where it can, one charger's details and the reference data that its filters choose from.
 */
interface ChargepointApi<out T : ReferenceData> {
    /** The value of this source in R.array.pref_data_source_values and ChargeLocation.dataSource. */
    val id: String

    /** Chargers retrieved earlier than this are stale. */
    val cacheLimit: Duration

    /** Whether the source clusters chargers itself (else the database clusters them). */
    val supportsClustering: Boolean

    fun getName(): String

    /**
     * referenceData is typed as the base interface, so a caller passes back what getReferenceData
     * returned. A null filters list reaches the helpers in Utils, which read every filter as
     * unset.
     */
    suspend fun getChargepoints(
        referenceData: ReferenceData,
        bounds: LatLngBounds,
        zoom: Float,
        useClustering: Boolean,
        filters: List<FilterValue>?
    ): Resource<List<ChargepointListItem>>

    suspend fun getChargepointDetail(referenceData: ReferenceData, id: Long): Resource<ChargeLocation>

    suspend fun getReferenceData(): Resource<T>

    /**
     * sp supplies the localized labels of the filters built from referenceData.
     */
    fun getFilters(referenceData: ReferenceData, sp: StringProvider): List<Filter<out FilterValue>>
}

/** The lists that a data source's filters choose from (plugs, networks, operators ...). */
interface ReferenceData

/**
 * The client of the data source chosen in the settings, at the base URL the settings name.
 */
fun createApi(dataSource: String, context: Context): ChargepointApi<ReferenceData> {
    val prefs = PreferenceDataSource(context)
    // An unknown id throws instead of falling back to a default source, so a stored setting
    // outside these three values fails here. The wrappers can be returned as
    // ChargepointApi<ReferenceData> because T is declared out.
    return when (dataSource) {
        "goingelectric" -> GoingElectricApiWrapper(
            context.getString(R.string.goingelectric_key), prefs.goingelectricApiUrl
        )
        "openchargemap" -> OpenChargeMapApiWrapper(
            context.getString(R.string.openchargemap_key), prefs.openchargemapApiUrl
        )
        "openstreetmap" -> OpenStreetMapApiWrapper(prefs.openstreetmapApiUrl)
        else -> throw IllegalArgumentException("unknown data source $dataSource")
    }
}
