/*
 * Defines the charger model used by the map list, the Room cache and parcelling, along with the
 * smaller types embedded in it. A ChargeLocation stores its address, fault report, opening hours,
 * cost and Chargeprice data as embedded columns of one table row. On construction it computes a
 * Web Mercator copy of its position for the database's clustering. Its chargepoints are plug
 * entries with a count; chargepointsMerged sums the counts of identical entries, and
 * formatChargepoints turns the result into one line. ChargepointListItem lets the map list hold
 * single chargers and clusters alike.
 */
package net.brinefen.evmap.model

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import co.brivobex.labs.spatia.geometry.Point
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import net.brinefen.evmap.api.StringProvider
import net.brinefen.evmap.api.nameForPlugType
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.tan

/**
 * An item of the map's list of chargers: a single charger or a cluster of them.
 */
sealed class ChargepointListItem

/**
 * Keyed on id and data source together, so the same id from two sources gives two rows. The DAO's
 * single-charger lookups want isDetailed set and a timeRetrieved newer than a cutoff.
 */
@Entity(primaryKeys = ["id", "dataSource"])
@Parcelize
data class ChargeLocation(
    val id: Long,
    val dataSource: String,
    val name: String,
    val coordinates: Coordinate,
    @Embedded val address: Address?,
    val chargepoints: List<Chargepoint>,
    val network: String?,
    val dataSourceUrl: String,
    val url: String?,
    val editUrl: String?,
    @Embedded(prefix = "fault_report_") val faultReport: FaultReport?,
    val verified: Boolean,
    val barrierFree: Boolean?,
    val operator: String?,
    val generalInformation: String?,
    val amenities: String?,
    val locationDescription: String?,
    val photos: List<ChargerPhoto>?,
    val chargecards: List<ChargeCardId>?,
    val accessibility: String?,
    @Embedded val openinghours: OpeningHours?,
    @Embedded val cost: Cost?,
    val license: String?,
    @Embedded(prefix = "chargeprice") val chargepriceData: ChargepriceData?,
    val networkUrl: String?,
    val chargerUrl: String?,
    val timeRetrieved: Instant,
    val isDetailed: Boolean
) : ChargepointListItem(), Parcelable {
    /**
     * coordinates in Web Mercator (EPSG:3857), which the database clusters on.
     */
    @IgnoredOnParcel
    var coordinatesProjected: Point = Point(
        EARTH_RADIUS * coordinates.lng * PI / 180,
        EARTH_RADIUS * ln(tan(PI / 4 + coordinates.lat * PI / 360)),
        3857
    )

    /**
     * The chargepoints with those of the same kind summed up.
     */
    val chargepointsMerged: List<Chargepoint>
        get() = chargepoints.groupBy { it.copy(count = 0) }
            .map { (kind, points) -> kind.copy(count = points.sumOf { it.count }) }

    /**
     * Merges first, so [Type 2 22 kW ×2, Type 2 22 kW ×1, CCS 50 kW ×1] gives "3 × … 22 kW · 1 × …
     * 50 kW", with plug names from nameForPlugType. Only entries equal in type, power, current and
     * voltage merge, and trim drops the trailing space when power is unknown.
     */
    fun formatChargepoints(sp: StringProvider): String =
        chargepointsMerged.joinToString(" · ") {
            "${it.count} × ${nameForPlugType(sp, it.type)} ${it.formatPower()}".trim()
        }

    companion object {
        /**
         * In metres, the unit the Mercator projection scales by: longitude 180 gives x = 6378137 ×
         * π ≈ 20037508, and latitude 0 gives y = 0.
         */
        private const val EARTH_RADIUS = 6378137.0
    }
}

/**
 * A cluster carries only its count and position, not the chargers in it.
 */
data class ChargeLocationCluster(val clusterCount: Int, val coordinates: Coordinate) :
    ChargepointListItem()

@Parcelize
data class Coordinate(val lat: Double, val lng: Double) : Parcelable

@Parcelize
data class Address(
    val city: String?,
    val country: String?,
    val postcode: String?,
    val street: String?
) : Parcelable {
    /**
     * Street, then postcode and city joined by a space; blank parts drop out, so street null,
     * postcode 12345 and city Berlin give "12345 Berlin".
     */
    override fun toString(): String =
        listOf(street, listOfNotNull(postcode, city).joinToString(" "))
            .filter { !it.isNullOrBlank() }.joinToString(", ")
}

@Parcelize
data class Chargepoint(
    val type: String,
    val power: Double?,
    val count: Int,
    val current: Double? = null,
    val voltage: Double? = null
) : Parcelable {
    fun hasKnownPower(): Boolean = power != null

    fun hasKnownVoltageAndCurrent(): Boolean = voltage != null && current != null

    /**
     * At most one decimal, with the default locale's separator: 22.0 gives "22 kW" and 7.4 gives
     * "7.4 kW" in an English locale; unknown power gives no text.
     */
    fun formatPower(): String = power?.let { "${DecimalFormat("0.#").format(it)} kW" } ?: ""

    /**
     * Rounds both to whole numbers: 230.4 V and 31.6 A give "230 V · 32 A".
     */
    fun formatVoltageAndCurrent(): String =
        if (hasKnownVoltageAndCurrent()) "${voltage!!.roundToInt()} V · ${current!!.roundToInt()} A" else ""

    companion object {
        const val TYPE_1 = "Type 1"
        const val TYPE_2 = "Type 2"
        const val TYPE_2_TETHERED = "Type 2 tethered"
        const val TYPE_3A = "Type 3A"
        const val TYPE_3C = "Type 3C"
        const val CCS = "CCS"
        const val CHADEMO = "CHAdeMO"
        const val SCHUKO = "Schuko"
        const val CEE_BLAU = "CEE Blau"
        const val CEE_ROT = "CEE Rot"
        const val SUPERCHARGER = "Tesla Supercharger"
        const val ROADSTER_HPC = "Tesla Roadster HPC"
        const val MCS = "MCS"
    }
}

/**
 * A photo of a charger; each data source says how its photos are fetched.
 */
abstract class ChargerPhoto(open val id: String) : Parcelable {
    /**
     * The address of the photo at about [size] pixels, or at full size.
     */
    abstract fun getUrl(size: Int? = null): String
}

@Parcelize
data class ChargeCardId(val id: Long) : Parcelable

data class ChargeCard(val id: Long, val name: String, val url: String)

@Parcelize
data class FaultReport(val created: Instant?, val description: String?) : Parcelable

@Parcelize
data class OpeningHours(
    val twentyfourSeven: Boolean,
    val description: String?,
    @Embedded val days: OpeningHoursDays?
) : Parcelable

/**
 * The prefixes name the columns: Monday's start and end go in mostart and moend, holidays in
 * hostart and hoend.
 */
@Parcelize
data class OpeningHoursDays(
    @Embedded(prefix = "mo") val monday: Hours?,
    @Embedded(prefix = "tu") val tuesday: Hours?,
    @Embedded(prefix = "we") val wednesday: Hours?,
    @Embedded(prefix = "th") val thursday: Hours?,
    @Embedded(prefix = "fr") val friday: Hours?,
    @Embedded(prefix = "sa") val saturday: Hours?,
    @Embedded(prefix = "su") val sunday: Hours?,
    @Embedded(prefix = "ho") val holiday: Hours?
) : Parcelable {
    /**
     * The hours of a weekday; null asks for the hours on holidays.
     */
    fun getHoursForDayOfWeek(dayOfWeek: DayOfWeek?): Hours? = when (dayOfWeek) {
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        DayOfWeek.SATURDAY -> saturday
        DayOfWeek.SUNDAY -> sunday
        null -> holiday
    }
}

@Parcelize
data class Hours(val start: LocalTime, val end: LocalTime) : Parcelable {
    /**
     * 24-hour times, e.g. "08:00 - 20:00".
     */
    override fun toString(): String {
        val fmt = DateTimeFormatter.ofPattern("HH:mm")
        return "${start.format(fmt)} - ${end.format(fmt)}"
    }
}

@Parcelize
data class Cost(
    val freecharging: Boolean?,
    val freeparking: Boolean?,
    val descriptionShort: String?,
    val descriptionLong: String?
) : Parcelable

/**
 * Embedded with the prefix chargeprice, so its columns are chargepricecountry, chargepricenetwork
 * and chargepriceplugTypes.
 */
@Parcelize
data class ChargepriceData(
    val country: String?,
    val network: String?,
    val plugTypes: List<String>?
) : Parcelable
