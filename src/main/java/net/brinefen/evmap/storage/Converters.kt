/*
 * Maps the model's field types to and from the columns Room stores, with each pair of methods
 * forming the two directions of one mapping. JSON lists share a single Moshi instance that reads
 * Kotlin classes by reflection. Charger photos keep their subclass by storing its class name
 * beside their fields. LatLng, bounds and place types are plain comma-separated text, and each
 * reader splits the text back in the same order its writer joined it.
 */
package net.brinefen.evmap.storage

import androidx.room.TypeConverter
import co.brivobex.labs.spatia.geometry.Point
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.autocomplete.AutocompletePlaceType
import net.brinefen.evmap.model.ChargeCardId
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.ChargerPhoto
import net.brinefen.evmap.model.Coordinate
import java.time.Instant
import java.time.LocalTime

/**
 * Room's type converters: lists and sets are stored as JSON, times as epoch milliseconds and
 * ISO text, coordinates as SpatiaLite points (x = longitude, y = latitude, SRID 4326).
 */
class Converters {
    /**
     * Adapters are built once per Converters instance and reused for every row.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val chargepointListAdapter: JsonAdapter<List<Chargepoint>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Chargepoint::class.java))
    private val chargeCardIdListAdapter: JsonAdapter<List<ChargeCardId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChargeCardId::class.java))
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    /**
     * Untyped maps let the fields of any photo subclass be stored together with an added "type"
     * entry.
     */
    private val mapListAdapter: JsonAdapter<List<Map<String, Any?>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
    )

    @TypeConverter
    fun fromCoordinate(value: Coordinate): Point = Point(value.lng, value.lat, 4326)

    /**
     * Passes y (latitude) and x (longitude) back in the reverse order of fromCoordinate;
     * Coordinate does not keep the SRID.
     */
    @TypeConverter
    fun toCoordinate(value: Point): Coordinate = Coordinate(value.y, value.x)

    @TypeConverter
    fun fromChargepointList(value: List<Chargepoint>): String = chargepointListAdapter.toJson(value)

    @TypeConverter
    fun toChargepointList(value: String): List<Chargepoint>? = chargepointListAdapter.fromJson(value)

    /**
     * Photos of each data source are their own subclass of ChargerPhoto; each is stored with its
     * class name under "type".
     */
    @TypeConverter
    fun fromChargerPhotoList(value: List<ChargerPhoto>?): String? = value?.let { photos ->
        mapListAdapter.toJson(photos.map { photo ->
            @Suppress("UNCHECKED_CAST")
            val fields = moshi.adapter(photo.javaClass).toJsonValue(photo) as Map<String, Any?>
            // Added last, so it replaces any field that is also named type.
            fields + ("type" to photo.javaClass.name)
        })
    }

    @TypeConverter
    fun toChargerPhotoList(value: String): List<ChargerPhoto>? =
        mapListAdapter.fromJson(value)?.map { fields ->
            val type = Class.forName(fields["type"] as String)
            // The class must still exist under the stored name: renaming or moving a photo class
            // makes its stored rows fail to load. The type entry is removed before decoding.
            moshi.adapter(type).fromJsonValue(fields - "type") as ChargerPhoto
        }

    @TypeConverter
    fun fromChargeCardIdList(value: List<ChargeCardId>?): String? =
        value?.let { chargeCardIdListAdapter.toJson(it) }

    /**
     * A null column reads as an empty list, not as null.
     */
    @TypeConverter
    fun toChargeCardIdList(value: String?): List<ChargeCardId> =
        value?.let { chargeCardIdListAdapter.fromJson(it) } ?: emptyList()

    @TypeConverter
    fun fromInstant(value: Instant?): Long? = value?.toEpochMilli()

    @TypeConverter
    fun toInstant(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }

    /**
     * ISO text such as "08:30", which toLocalTime parses back.
     */
    @TypeConverter
    fun fromLocalTime(value: LocalTime?): String? = value?.toString()

    @TypeConverter
    fun toLocalTime(value: String?): LocalTime? = value?.let { LocalTime.parse(it) }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { stringListAdapter.toJson(it) }

    @TypeConverter
    fun toStringList(value: String): List<String>? = stringListAdapter.fromJson(value)

    /**
     * Reads the ids that GROUP_CONCAT joins, such as "12,40,7".
     */
    @TypeConverter
    fun toLongList(value: String): List<Long> = value.split(",").map { it.trim().toLong() }

    /**
     * Stored as a JSON list in the set's iteration order; reading it back collapses any duplicates
     * into a mutable set.
     */
    @TypeConverter
    fun fromStringSet(value: Set<String>): String = stringListAdapter.toJson(value.toList())

    @TypeConverter
    fun toStringMutableSet(value: String): MutableSet<String>? =
        stringListAdapter.fromJson(value)?.toMutableSet()

    /**
     * Stored as the text "lat,lng", e.g. "48.1,11.5"; toLatLng splits it at the comma and reads
     * the two numbers in that order.
     */
    @TypeConverter
    fun fromLatLng(value: LatLng): String = "${value.latitude},${value.longitude}"

    @TypeConverter
    fun toLatLng(value: String): LatLng =
        value.split(",").map { it.toDouble() }.let { LatLng(it[0], it[1]) }

    /**
     * Stored as four numbers, "swLat,swLng,neLat,neLng", which toLatLngBounds reads back by
     * position.
     */
    @TypeConverter
    fun fromLatLngBounds(value: LatLngBounds?): String? =
        value?.let { "${fromLatLng(it.southwest)},${fromLatLng(it.northeast)}" }

    @TypeConverter
    fun toLatLngBounds(value: String?): LatLngBounds? = value?.split(",")?.map { it.toDouble() }
        ?.let { LatLngBounds(LatLng(it[0], it[1]), LatLng(it[2], it[3])) }

    @TypeConverter
    fun fromAutocompletePlaceTypeList(value: List<AutocompletePlaceType>): String =
        value.joinToString(",") { it.name }

    /**
     * An empty list is stored as "", which splits into one empty piece; dropping empty pieces
     * turns it back into an empty list. Each name must be an AutocompletePlaceType constant,
     * because valueOf throws otherwise.
     */
    @TypeConverter
    fun toAutocompletePlaceTypeList(value: String): List<AutocompletePlaceType> =
        value.split(",").filter { it.isNotEmpty() }.map { AutocompletePlaceType.valueOf(it) }
}
