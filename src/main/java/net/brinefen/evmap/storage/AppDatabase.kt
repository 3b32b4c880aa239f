/*
 * Declares the Room database of cached chargers, favourites, filter values and profiles, reference
 * data and saved regions, and hands out one shared instance. The instance is opened lazily with
 * the SpatiaLite driver. On first creation, a callback turns the charger coordinates into a
 * spatially indexed geometry column. getInstance and close lock the same companion object, so
 * opening and closing can't race on the cached instance.
 */
package net.brinefen.evmap.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.SQLiteConnection
import co.brivobex.labs.spatia.SpatiaLiteDriver
import co.brivobex.labs.spatia.geometry.GeometryConverters
import net.brinefen.evmap.api.goingelectric.GEChargeCard
import net.brinefen.evmap.api.openchargemap.OCMConnectionType
import net.brinefen.evmap.api.openchargemap.OCMCountry
import net.brinefen.evmap.api.openchargemap.OCMOperator
import net.brinefen.evmap.model.BooleanFilterValue
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Favorite
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue

/**
 * Changing any entity's columns needs a higher version here, which Room checks against the stored
 * schema.
 */
@Database(
    entities = [
        ChargeLocation::class, Favorite::class, BooleanFilterValue::class,
        MultipleChoiceFilterValue::class, SliderFilterValue::class, FilterProfile::class,
        RecentAutocompletePlace::class, GEPlug::class, GENetwork::class, GEChargeCard::class,
        OCMConnectionType::class, OCMCountry::class, OCMOperator::class, OSMNetwork::class,
        SavedRegion::class
    ],
    version = 29
)
@TypeConverters(Converters::class, GeometryConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chargeLocationsDao(): ChargeLocationsDao
    abstract fun favoritesDao(): FavoritesDao
    abstract fun filterValueDao(): FilterValueDao
    abstract fun filterProfileDao(): FilterProfileDao
    abstract fun recentAutocompletePlaceDao(): RecentAutocompletePlaceDao
    abstract fun savedRegionDao(): SavedRegionDao
    abstract fun geReferenceDataDao(): GEReferenceDataDao
    abstract fun ocmReferenceDataDao(): OCMReferenceDataDao
    abstract fun osmReferenceDataDao(): OSMReferenceDataDao

    override fun close() {
        super.close()
        synchronized(AppDatabase) {
            // Clears the cache only if it still holds this database, so closing an older instance
            // doesn't drop a newer one.
            if (instance === this) instance = null
        }
    }

    companion object {
        /**
         * Guarded by the companion's lock.
         */
        private var instance: AppDatabase? = null

        /**
         * The app's database, opened on first use with SpatiaLite; after close() the next call
         * opens it again.
         */
        fun getInstance(context: Context): AppDatabase = synchronized(this) {
            // The application context keeps the database from holding on to an activity.
            instance ?: Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, "evmap.db"
            ).setDriver(SpatiaLiteDriver()).addCallback(spatialSetup).build().also { instance = it }
        }

        /**
         * Registers coordinates as the SRID 4326 point column with its spatial index, which the
         * charger queries search through, and the two reference systems that they transform
         * between. Room runs this in the transaction that creates the tables.
         */
        private val spatialSetup = object : Callback() {
            override fun onCreate(connection: SQLiteConnection) {
                listOf(
                    "SELECT InitSpatialMetaData('NONE')",
                    "SELECT InsertEpsgSrid(4326)",
                    "SELECT InsertEpsgSrid(3857)",
                    "SELECT RecoverGeometryColumn('ChargeLocation', 'coordinates', 4326, 'POINT', 'XY')",
                    "SELECT CreateSpatialIndex('ChargeLocation', 'coordinates')"
                ).forEach { sql ->
                    connection.prepare(sql).use {
                        // Each function must return a row whose first value is 1; otherwise check
                        // throws with the failing SQL, and opening the database fails.
                        check(it.step() && it.getLong(0) == 1L) { "failed: $sql" }
                    }
                }
            }
        }
    }
}
