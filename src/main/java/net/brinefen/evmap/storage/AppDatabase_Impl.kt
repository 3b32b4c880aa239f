/*
 * Defines the app's Room database: it holds the SQLite schema for fifteen entity tables plus
 * Room's master table, checks an existing file against that schema, and hands out DAO
 * implementations bound to this database. Room calls createOpenDelegate to get the delegate. Its
 * createAllTables builds a new file, onPreMigrate and onValidateSchema are used around migrations,
 * and onOpen turns on foreign keys and starts change tracking. The SQL in createAllTables, the
 * TableInfo literals in onValidateSchema, the invalidation-tracker list and clearAllTables each
 * name the same tables, so a schema change must be made in each of those places. DAO
 * implementations are built lazily, once each.
 */
package net.brinefen.evmap.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Each abstract DAO accessor of AppDatabase is answered from a lazily built implementation. The
 * overrides below give Room the schema, the table names for change tracking and clearing, and the
 * converter requirements. Every DAO implementation receives this instance in its constructor, so
 * all of them work against this one database object.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default. The implementation is therefore
   * built once, on the first chargeLocationsDao() call, and concurrent first calls get that same
   * object. Nothing is constructed just by opening the database.
   */
  private val _chargeLocationsDao: Lazy<ChargeLocationsDao> = lazy {
    ChargeLocationsDao_Impl(this)
  }

  /**
   * Built on the first favoritesDao() call and reused afterwards. Favorite rows reference
   * ChargeLocation through a composite foreign key, so favorites depend on matching
   * charge-location rows while foreign keys are enforced.
   */
  private val _favoritesDao: Lazy<FavoritesDao> = lazy {
    FavoritesDao_Impl(this)
  }

  /**
   * Built on the first filterValueDao() call and reused afterwards, following the same
   * single-instance pattern as the field above.
   */
  private val _filterValueDao: Lazy<FilterValueDao> = lazy {
    FilterValueDao_Impl(this)
  }

  /**
   * Built on the first filterProfileDao() call. Deleting a FilterProfile row cascades into the
   * three filter-value tables once foreign keys are on, so a profile delete reaches more than one
   * table.
   */
  private val _filterProfileDao: Lazy<FilterProfileDao> = lazy {
    FilterProfileDao_Impl(this)
  }

  /**
   * Built on the first recentAutocompletePlaceDao() call and kept for the life of this database
   * object.
   */
  private val _recentAutocompletePlaceDao: Lazy<RecentAutocompletePlaceDao> = lazy {
    RecentAutocompletePlaceDao_Impl(this)
  }

  /**
   * Built on the first savedRegionDao() call and kept for the life of this database object.
   */
  private val _savedRegionDao: Lazy<SavedRegionDao> = lazy {
    SavedRegionDao_Impl(this)
  }

  /**
   * Built on the first geReferenceDataDao() call. The field is spelled with the prefix _gE while
   * the accessor is geReferenceDataDao, so search for both forms when renaming.
   */
  private val _gEReferenceDataDao: Lazy<GEReferenceDataDao> = lazy {
    GEReferenceDataDao_Impl(this)
  }

  /**
   * Built on the first ocmReferenceDataDao() call and reused afterwards.
   */
  private val _oCMReferenceDataDao: Lazy<OCMReferenceDataDao> = lazy {
    OCMReferenceDataDao_Impl(this)
  }

  /**
   * Built on the first osmReferenceDataDao() call and reused afterwards.
   */
  private val _oSMReferenceDataDao: Lazy<OSMReferenceDataDao> = lazy {
    OSMReferenceDataDao_Impl(this)
  }

  /**
   * Builds the object Room consults when opening the file. Room compares the identity hash stored
   * in room_master_table with the hashes given here. If the schema changes without matching
   * changes to the version and these hashes, opening an existing file is refused instead of being
   * silently accepted.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version this code expects. The first hash string is the one
    // createAllTables writes into room_master_table; the second is passed alongside it for Room's
    // own comparison.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(29,
        "84f71cce385c444726ba336834ddf6b4", "a3963d3289a04983c4a815680e3cadf9") {
      // Runs against a brand-new file. It issues one statement per table and index, then records
      // the identity hash. Every statement uses IF NOT EXISTS, so an object that already exists is
      // left as it is rather than causing an error. A file created here must pass
      // onValidateSchema, so each column's type, NOT NULL flag and key membership here must agree
      // with the Column literals further down.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite key (id, dataSource) lets the same numeric id occur once per data source.
        // For example, id 5 arriving from two different sources gives two separate rows. The NOT
        // NULL columns are id, dataSource, name, coordinates, chargepoints, dataSourceUrl,
        // verified, timeRetrieved, isDetailed and coordinatesProjected; every other column accepts
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChargeLocation` (`id` INTEGER NOT NULL, `dataSource` TEXT NOT NULL, `name` TEXT NOT NULL, `coordinates` BLOB NOT NULL, `chargepoints` TEXT NOT NULL, `network` TEXT, `dataSourceUrl` TEXT NOT NULL, `url` TEXT, `editUrl` TEXT, `verified` INTEGER NOT NULL, `barrierFree` INTEGER, `operator` TEXT, `generalInformation` TEXT, `amenities` TEXT, `locationDescription` TEXT, `photos` TEXT, `chargecards` TEXT, `accessibility` TEXT, `license` TEXT, `networkUrl` TEXT, `chargerUrl` TEXT, `timeRetrieved` INTEGER NOT NULL, `isDetailed` INTEGER NOT NULL, `coordinatesProjected` BLOB NOT NULL, `city` TEXT, `country` TEXT, `postcode` TEXT, `street` TEXT, `fault_report_created` INTEGER, `fault_report_description` TEXT, `twentyfourSeven` INTEGER, `description` TEXT, `mostart` TEXT, `moend` TEXT, `tustart` TEXT, `tuend` TEXT, `westart` TEXT, `weend` TEXT, `thstart` TEXT, `thend` TEXT, `frstart` TEXT, `frend` TEXT, `sastart` TEXT, `saend` TEXT, `sustart` TEXT, `suend` TEXT, `hostart` TEXT, `hoend` TEXT, `freecharging` INTEGER, `freeparking` INTEGER, `descriptionShort` TEXT, `descriptionLong` TEXT, `chargepricecountry` TEXT, `chargepricenetwork` TEXT, `chargepriceplugTypes` TEXT, PRIMARY KEY(`id`, `dataSource`))")
        // favoriteId is an AUTOINCREMENT rowid key, so SQLite never hands out an id that a deleted
        // row once had. The foreign key pairs chargerId with ChargeLocation.id and
        // chargerDataSource with ChargeLocation.dataSource, in that order. Because the action is
        // NO ACTION and onOpen enables foreign keys, two things fail outright instead of
        // cascading: inserting a favorite for a missing location, and deleting a location a
        // favorite still points to.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`favoriteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chargerId` INTEGER NOT NULL, `chargerDataSource` TEXT NOT NULL, FOREIGN KEY(`chargerId`, `chargerDataSource`) REFERENCES `ChargeLocation`(`id`, `dataSource`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Indexes the child columns of Favorite's foreign key. When a ChargeLocation row is
        // deleted or its key is checked, SQLite can then find referencing favorites through this
        // index instead of scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Favorite_chargerId_chargerDataSource` ON `Favorite` (`chargerId`, `chargerDataSource`)")
        // The primary key (key, profile, dataSource) allows one row per filter key per profile per
        // data source. The foreign key names FilterProfile, which is only created further down.
        // SQLite accepts this because references are resolved when rows are written, not when
        // tables are created. ON DELETE CASCADE removes a profile's boolean values together with
        // the profile row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BooleanFilterValue` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, `dataSource` TEXT NOT NULL, `profile` INTEGER NOT NULL, PRIMARY KEY(`key`, `profile`, `dataSource`), FOREIGN KEY(`profile`, `dataSource`) REFERENCES `FilterProfile`(`id`, `dataSource`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Covers the (profile, dataSource) child columns, so the cascade from a deleted profile
        // finds its rows by index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_BooleanFilterValue_profile_dataSource` ON `BooleanFilterValue` (`profile`, `dataSource`)")
        // Uses the same key, foreign key and cascade as BooleanFilterValue, but stores a required
        // TEXT values column and a required INTEGER all column instead of a single value. Both
        // names are SQL keywords, which is one reason every identifier in these statements is
        // back-quoted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MultipleChoiceFilterValue` (`key` TEXT NOT NULL, `values` TEXT NOT NULL, `all` INTEGER NOT NULL, `dataSource` TEXT NOT NULL, `profile` INTEGER NOT NULL, PRIMARY KEY(`key`, `profile`, `dataSource`), FOREIGN KEY(`profile`, `dataSource`) REFERENCES `FilterProfile`(`id`, `dataSource`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Child-column index backing the cascade from FilterProfile, as for the boolean values.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MultipleChoiceFilterValue_profile_dataSource` ON `MultipleChoiceFilterValue` (`profile`, `dataSource`)")
        // Same layout as BooleanFilterValue, with a required INTEGER value. Rows go away with
        // their profile through the cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SliderFilterValue` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, `dataSource` TEXT NOT NULL, `profile` INTEGER NOT NULL, PRIMARY KEY(`key`, `profile`, `dataSource`), FOREIGN KEY(`profile`, `dataSource`) REFERENCES `FilterProfile`(`id`, `dataSource`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Child-column index backing the slider values' cascade.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SliderFilterValue_profile_dataSource` ON `SliderFilterValue` (`profile`, `dataSource`)")
        // The primary key is (dataSource, id), so a profile id is unique only within one data
        // source, and the filter-value tables reference exactly this pair. Because id belongs to a
        // two-column key, it is not a rowid alias. SQLite assigns no value for it, so every insert
        // must supply one. The column order is back-quoted because ORDER is a keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FilterProfile` (`name` TEXT NOT NULL, `dataSource` TEXT NOT NULL, `id` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`dataSource`, `id`))")
        // Makes profile names unique per data source. Two profiles with the same name under one
        // dataSource are rejected, while the same name under two different data sources is
        // allowed.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FilterProfile_dataSource_name` ON `FilterProfile` (`dataSource`, `name`)")
        // Keyed by a TEXT id together with dataSource, so saving a place again under the same pair
        // collides with the earlier row. viewport is the only nullable column. latLng, viewport
        // and types are plain TEXT, so any structured value must arrive in serialized form.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentAutocompletePlace` (`id` TEXT NOT NULL, `dataSource` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `primaryText` TEXT NOT NULL, `secondaryText` TEXT NOT NULL, `latLng` TEXT NOT NULL, `viewport` TEXT, `types` TEXT NOT NULL, PRIMARY KEY(`id`, `dataSource`))")
        // A single-column table keyed by name, so each name can be stored only once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GEPlug` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // Same shape as GEPlug: one required TEXT name that is also the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GENetwork` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // Keyed by an integer id, with a required name and url.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GEChargeCard` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by id. formalName, discontinued and obsolete may be NULL, so code reading these
        // rows has to allow for absent values there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OCMConnectionType` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `formalName` TEXT, `discontinued` INTEGER, `obsolete` INTEGER, PRIMARY KEY(`id`))")
        // isoCode and title are required; continentCode is optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OCMCountry` (`id` INTEGER NOT NULL, `isoCode` TEXT NOT NULL, `continentCode` TEXT, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Only id and title are required. The website and contact columns may all be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OCMOperator` (`id` INTEGER NOT NULL, `websiteUrl` TEXT, `title` TEXT NOT NULL, `contactEmail` TEXT, `contactTelephone1` TEXT, `contactTelephone2` TEXT, PRIMARY KEY(`id`))")
        // Same single-column shape as GEPlug and GENetwork.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OSMNetwork` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. It therefore aliases
        // the rowid, and SQLite fills it in when a row is inserted with a NULL id. The validation
        // below accordingly expects notNull = false for it. region is a required BLOB, and filters
        // is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SavedRegion` (`region` BLOB NOT NULL, `dataSource` TEXT NOT NULL, `timeRetrieved` INTEGER NOT NULL, `filters` TEXT, `isDetailed` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // The index is not unique, so several saved regions may share the same filters and
        // dataSource. Rows whose filters is NULL are indexed as well.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SavedRegion_filters_dataSource` ON `SavedRegion` (`filters`, `dataSource`)")
        // Room's bookkeeping table. It is created here with the entity tables, but dropAllTables
        // below never drops it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at id 42 even if this runs on a file that already
        // has one. The stored hash is the same string passed as the delegate's first hash, and
        // later opens compare against it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84f71cce385c444726ba336834ddf6b4')")
      }

      // Drops the fifteen entity tables that createAllTables makes. Their indices disappear with
      // them, and room_master_table is kept. Room calls this when it discards the old schema
      // instead of migrating, and then recreates the tables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Each DROP uses IF EXISTS, so a file that lacks some of these tables does not stop the
        // remaining drops.
        connection.execSQL("DROP TABLE IF EXISTS `ChargeLocation`")
        connection.execSQL("DROP TABLE IF EXISTS `Favorite`")
        connection.execSQL("DROP TABLE IF EXISTS `BooleanFilterValue`")
        connection.execSQL("DROP TABLE IF EXISTS `MultipleChoiceFilterValue`")
        connection.execSQL("DROP TABLE IF EXISTS `SliderFilterValue`")
        connection.execSQL("DROP TABLE IF EXISTS `FilterProfile`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentAutocompletePlace`")
        connection.execSQL("DROP TABLE IF EXISTS `GEPlug`")
        connection.execSQL("DROP TABLE IF EXISTS `GENetwork`")
        connection.execSQL("DROP TABLE IF EXISTS `GEChargeCard`")
        connection.execSQL("DROP TABLE IF EXISTS `OCMConnectionType`")
        connection.execSQL("DROP TABLE IF EXISTS `OCMCountry`")
        connection.execSQL("DROP TABLE IF EXISTS `OCMOperator`")
        connection.execSQL("DROP TABLE IF EXISTS `OSMNetwork`")
        connection.execSQL("DROP TABLE IF EXISTS `SavedRegion`")
      }

      // Runs when Room opens the database, after creation or migration has been handled.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection, so observers of the tables named in
        // createInvalidationTracker are notified when rows in them change.
        internalInitInvalidationTracker(connection)
      }

      // Called before Room runs migrations on an existing file.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search synchronization triggers before migrating. The schema here
        // declares no FTS tables, and the shadow-table map in createInvalidationTracker is empty.
        dropFtsSyncTriggers(connection)
      }

      // Checks the live file table by table in a fixed order. For each table it builds the
      // expected TableInfo from literal column, foreign-key and index descriptions, reads the
      // actual one with TableInfo.read, and compares the two with equals. The first mismatch
      // returns a failed result naming that table, its entity class and both descriptions, and no
      // later table is checked. Success with a null message is returned only after all fifteen
      // match; Room treats a failed result as an error when opening.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keys of this map are column names. Each Column repeats the name with its declared type,
        // nullability and primary-key position. Position 0 means the column is not in the key; 1,
        // 2 and so on give its place in the PRIMARY KEY clause.
        val _columnsChargeLocation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is key position 1 and dataSource is position 2, matching PRIMARY KEY(`id`,
        // `dataSource`) in createAllTables.
        _columnsChargeLocation.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // Changing dataSource's position, for example to 0, would make a file created by
        // createAllTables fail validation, because the live table reports it as the second key
        // column.
        _columnsChargeLocation.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // name is the first non-key column and is required (notNull = true, position 0), matching
        // its NOT NULL in the CREATE statement.
        _columnsChargeLocation.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // coordinates is expected as a non-null BLOB, exactly as created above.
        // coordinatesProjected further down has the same type and nullability.
        _columnsChargeLocation.put("coordinates", TableInfo.Column(
            name = "coordinates",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // chargepoints is required TEXT, so structured charge-point data has to be stored in
        // serialized form in this column.
        _columnsChargeLocation.put("chargepoints", TableInfo.Column(
            name = "chargepoints",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // network is the first nullable column. A live column with NOT NULL here would differ in
        // nullability and make equals return false.
        _columnsChargeLocation.put("network", TableInfo.Column(
            name = "network",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("dataSourceUrl", TableInfo.Column(
            name = "dataSourceUrl",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("editUrl", TableInfo.Column(
            name = "editUrl",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // verified is a required INTEGER, whereas barrierFree just below is a nullable INTEGER.
        _columnsChargeLocation.put("verified", TableInfo.Column(
            name = "verified",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("barrierFree", TableInfo.Column(
            name = "barrierFree",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("operator", TableInfo.Column(
            name = "operator",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("generalInformation", TableInfo.Column(
            name = "generalInformation",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("amenities", TableInfo.Column(
            name = "amenities",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("locationDescription", TableInfo.Column(
            name = "locationDescription",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("photos", TableInfo.Column(
            name = "photos",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("chargecards", TableInfo.Column(
            name = "chargecards",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("accessibility", TableInfo.Column(
            name = "accessibility",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("license", TableInfo.Column(
            name = "license",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("networkUrl", TableInfo.Column(
            name = "networkUrl",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("chargerUrl", TableInfo.Column(
            name = "chargerUrl",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // timeRetrieved and isDetailed are required INTEGERs here, just as in SavedRegion, which
        // also stores both columns.
        _columnsChargeLocation.put("timeRetrieved", TableInfo.Column(
            name = "timeRetrieved",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("isDetailed", TableInfo.Column(
            name = "isDetailed",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // coordinatesProjected is declared after the key and optional columns in both the SQL and
        // this map. The order of entries does not matter here, because the columns are held in a
        // map keyed by name.
        _columnsChargeLocation.put("coordinatesProjected", TableInfo.Column(
            name = "coordinatesProjected",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("city", TableInfo.Column(
            name = "city",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("country", TableInfo.Column(
            name = "country",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("postcode", TableInfo.Column(
            name = "postcode",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("street", TableInfo.Column(
            name = "street",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // The two fault_report_ columns use snake_case, unlike the rest. The name here must match
        // the created column exactly, because TableInfo pairs columns by name.
        _columnsChargeLocation.put("fault_report_created", TableInfo.Column(
            name = "fault_report_created",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("fault_report_description", TableInfo.Column(
            name = "fault_report_description",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("twentyfourSeven", TableInfo.Column(
            name = "twentyfourSeven",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("description", TableInfo.Column(
            name = "description",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // The start/end columns that follow are all nullable TEXT, each matching a column of the
        // same name in the CREATE statement.
        _columnsChargeLocation.put("mostart", TableInfo.Column(
            name = "mostart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("moend", TableInfo.Column(
            name = "moend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("tustart", TableInfo.Column(
            name = "tustart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("tuend", TableInfo.Column(
            name = "tuend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("westart", TableInfo.Column(
            name = "westart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("weend", TableInfo.Column(
            name = "weend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("thstart", TableInfo.Column(
            name = "thstart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("thend", TableInfo.Column(
            name = "thend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("frstart", TableInfo.Column(
            name = "frstart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("frend", TableInfo.Column(
            name = "frend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("sastart", TableInfo.Column(
            name = "sastart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("saend", TableInfo.Column(
            name = "saend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("sustart", TableInfo.Column(
            name = "sustart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("suend", TableInfo.Column(
            name = "suend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("hostart", TableInfo.Column(
            name = "hostart",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("hoend", TableInfo.Column(
            name = "hoend",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // freecharging and freeparking are nullable INTEGERs, so a row may leave either unset.
        _columnsChargeLocation.put("freecharging", TableInfo.Column(
            name = "freecharging",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("freeparking", TableInfo.Column(
            name = "freeparking",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("descriptionShort", TableInfo.Column(
            name = "descriptionShort",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("descriptionLong", TableInfo.Column(
            name = "descriptionLong",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // The three chargeprice columns close the list. All are nullable TEXT and must stay in
        // step with the last three columns of the CREATE statement.
        _columnsChargeLocation.put("chargepricecountry", TableInfo.Column(
            name = "chargepricecountry",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("chargepricenetwork", TableInfo.Column(
            name = "chargepricenetwork",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsChargeLocation.put("chargepriceplugTypes", TableInfo.Column(
            name = "chargepriceplugTypes",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // ChargeLocation declares no foreign keys and no indices, so both expected sets stay
        // empty.
        val _foreignKeysChargeLocation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChargeLocation: MutableSet<TableInfo.Index> = mutableSetOf()
        // Assembles the expected description. The table name passed here must equal the SQL table
        // name, since it is also the name read back from the file.
        val _infoChargeLocation: TableInfo = TableInfo("ChargeLocation", _columnsChargeLocation,
            _foreignKeysChargeLocation, _indicesChargeLocation)
        // Reads the table's current columns, foreign keys and indices from the file through this
        // same connection.
        val _existingChargeLocation: TableInfo = TableInfo.read(connection, "ChargeLocation")
        // The comparison covers column names, type affinity, nullability and key position, as well
        // as the foreign keys and indices. A missing or extra column, or one that differs in any
        // of these, makes the descriptions unequal.
        if (!_infoChargeLocation.equals(_existingChargeLocation)) {
          // trimMargin strips each line up to its leading |. The message therefore shows the table
          // and its entity class, then the expected description after Expected:, then the live
          // description after Found:.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ChargeLocation(net.brinefen.evmap.model.ChargeLocation).
              | Expected:
              |""".trimMargin() + _infoChargeLocation + """
              |
              | Found:
              |""".trimMargin() + _existingChargeLocation)
        }
        // favoriteId is key position 1 and, unlike SavedRegion's id, is expected with notNull =
        // true, because its CREATE statement spells out NOT NULL.
        val _columnsFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavorite.put("favoriteId", TableInfo.Column(
            name = "favoriteId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("chargerId", TableInfo.Column(
            name = "chargerId",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("chargerDataSource", TableInfo.Column(
            name = "chargerDataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // One expected foreign key. columnNames and referenceColumnNames pair up by position:
        // chargerId with id, and chargerDataSource with dataSource. onDelete and onUpdate must
        // match the NO ACTION clauses in the SQL.
        val _foreignKeysFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFavorite.add(TableInfo.ForeignKey(
            referenceTable = "ChargeLocation",
            onDelete = "NO ACTION",
            onUpdate = "NO ACTION",
            columnNames = listOf("chargerId", "chargerDataSource"),
            referenceColumnNames = listOf("id", "dataSource")))
        val _indicesFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index name, column list and orders must match the CREATE INDEX statement. ASC is
        // what SQLite reports when no order is written, which is why both entries are ASC.
        _indicesFavorite.add(TableInfo.Index(
            name = "index_Favorite_chargerId_chargerDataSource",
            unique = false,
            columns = listOf("chargerId", "chargerDataSource"),
            orders = listOf("ASC", "ASC")
            ))
        val _infoFavorite: TableInfo = TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite,
            _indicesFavorite)
        // Reads the live Favorite table, including its foreign-key list, for comparison.
        val _existingFavorite: TableInfo = TableInfo.read(connection, "Favorite")
        if (!_infoFavorite.equals(_existingFavorite)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Favorite(net.brinefen.evmap.model.Favorite).
              | Expected:
              |""".trimMargin() + _infoFavorite + """
              |
              | Found:
              |""".trimMargin() + _existingFavorite)
        }
        // The expected layout for boolean filter values, following the CREATE statement above.
        val _columnsBooleanFilterValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBooleanFilterValue.put("key", TableInfo.Column(
            name = "key",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsBooleanFilterValue.put("value", TableInfo.Column(
            name = "value",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // dataSource is key position 3 even though it is declared before profile. Positions follow
        // the PRIMARY KEY clause (key, profile, dataSource), not the column list.
        _columnsBooleanFilterValue.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 3,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsBooleanFilterValue.put("profile", TableInfo.Column(
            name = "profile",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBooleanFilterValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // CASCADE must match ON DELETE CASCADE in the SQL. profile maps to FilterProfile.id and
        // dataSource to FilterProfile.dataSource, position by position.
        _foreignKeysBooleanFilterValue.add(TableInfo.ForeignKey(
            referenceTable = "FilterProfile",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("profile", "dataSource"),
            referenceColumnNames = listOf("id", "dataSource")))
        val _indicesBooleanFilterValue: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected non-unique index on (profile, dataSource), matching
        // index_BooleanFilterValue_profile_dataSource.
        _indicesBooleanFilterValue.add(TableInfo.Index(
            name = "index_BooleanFilterValue_profile_dataSource",
            unique = false,
            columns = listOf("profile", "dataSource"),
            orders = listOf("ASC", "ASC")
            ))
        val _infoBooleanFilterValue: TableInfo = TableInfo("BooleanFilterValue",
            _columnsBooleanFilterValue, _foreignKeysBooleanFilterValue,
            _indicesBooleanFilterValue)
        val _existingBooleanFilterValue: TableInfo = TableInfo.read(connection,
            "BooleanFilterValue")
        if (!_infoBooleanFilterValue.equals(_existingBooleanFilterValue)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |BooleanFilterValue(net.brinefen.evmap.model.BooleanFilterValue).
              | Expected:
              |""".trimMargin() + _infoBooleanFilterValue + """
              |
              | Found:
              |""".trimMargin() + _existingBooleanFilterValue)
        }
        val _columnsMultipleChoiceFilterValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMultipleChoiceFilterValue.put("key", TableInfo.Column(
            name = "key",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // values is required TEXT. The map key is the bare name, although SQL needs it back-quoted
        // because it is a keyword.
        _columnsMultipleChoiceFilterValue.put("values", TableInfo.Column(
            name = "values",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // all is a required INTEGER. It is another keyword name that appears unquoted in the map
        // key.
        _columnsMultipleChoiceFilterValue.put("all", TableInfo.Column(
            name = "all",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMultipleChoiceFilterValue.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 3,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // profile is key position 2, between key (1) and dataSource (3), as in the boolean table.
        _columnsMultipleChoiceFilterValue.put("profile", TableInfo.Column(
            name = "profile",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMultipleChoiceFilterValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The same cascading foreign key to FilterProfile as for the boolean values.
        _foreignKeysMultipleChoiceFilterValue.add(TableInfo.ForeignKey(
            referenceTable = "FilterProfile",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("profile", "dataSource"),
            referenceColumnNames = listOf("id", "dataSource")))
        val _indicesMultipleChoiceFilterValue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMultipleChoiceFilterValue.add(TableInfo.Index(
            name = "index_MultipleChoiceFilterValue_profile_dataSource",
            unique = false,
            columns = listOf("profile", "dataSource"),
            orders = listOf("ASC", "ASC")
            ))
        val _infoMultipleChoiceFilterValue: TableInfo = TableInfo("MultipleChoiceFilterValue",
            _columnsMultipleChoiceFilterValue, _foreignKeysMultipleChoiceFilterValue,
            _indicesMultipleChoiceFilterValue)
        val _existingMultipleChoiceFilterValue: TableInfo = TableInfo.read(connection,
            "MultipleChoiceFilterValue")
        if (!_infoMultipleChoiceFilterValue.equals(_existingMultipleChoiceFilterValue)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |MultipleChoiceFilterValue(net.brinefen.evmap.model.MultipleChoiceFilterValue).
              | Expected:
              |""".trimMargin() + _infoMultipleChoiceFilterValue + """
              |
              | Found:
              |""".trimMargin() + _existingMultipleChoiceFilterValue)
        }
        // Apart from the table and index names, SliderFilterValue's expected shape is identical to
        // BooleanFilterValue's. The two descriptions are written out separately, so a change to
        // one layout is not carried over to the other.
        val _columnsSliderFilterValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSliderFilterValue.put("key", TableInfo.Column(
            name = "key",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSliderFilterValue.put("value", TableInfo.Column(
            name = "value",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSliderFilterValue.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 3,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSliderFilterValue.put("profile", TableInfo.Column(
            name = "profile",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSliderFilterValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Cascading foreign key to FilterProfile, so slider values are removed with their profile.
        _foreignKeysSliderFilterValue.add(TableInfo.ForeignKey(
            referenceTable = "FilterProfile",
            onDelete = "CASCADE",
            onUpdate = "NO ACTION",
            columnNames = listOf("profile", "dataSource"),
            referenceColumnNames = listOf("id", "dataSource")))
        val _indicesSliderFilterValue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSliderFilterValue.add(TableInfo.Index(
            name = "index_SliderFilterValue_profile_dataSource",
            unique = false,
            columns = listOf("profile", "dataSource"),
            orders = listOf("ASC", "ASC")
            ))
        val _infoSliderFilterValue: TableInfo = TableInfo("SliderFilterValue",
            _columnsSliderFilterValue, _foreignKeysSliderFilterValue, _indicesSliderFilterValue)
        val _existingSliderFilterValue: TableInfo = TableInfo.read(connection, "SliderFilterValue")
        if (!_infoSliderFilterValue.equals(_existingSliderFilterValue)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SliderFilterValue(net.brinefen.evmap.model.SliderFilterValue).
              | Expected:
              |""".trimMargin() + _infoSliderFilterValue + """
              |
              | Found:
              |""".trimMargin() + _existingSliderFilterValue)
        }
        // name is not part of the key (position 0). Its uniqueness within a data source comes from
        // the unique index described further down.
        val _columnsFilterProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFilterProfile.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsFilterProfile.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // id is key position 2 and dataSource is position 1, matching PRIMARY KEY(`dataSource`,
        // `id`), even though id is declared third.
        _columnsFilterProfile.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // order is a required INTEGER. Like values and all, it is a keyword that only needs
        // quoting in SQL.
        _columnsFilterProfile.put("order", TableInfo.Column(
            name = "order",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // FilterProfile references no other table, so its foreign-key set stays empty.
        val _foreignKeysFilterProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFilterProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique = true corresponds to CREATE UNIQUE INDEX. A non-unique index with the same name
        // and columns would not match.
        _indicesFilterProfile.add(TableInfo.Index(
            name = "index_FilterProfile_dataSource_name",
            unique = true,
            columns = listOf("dataSource", "name"),
            orders = listOf("ASC", "ASC")
            ))
        val _infoFilterProfile: TableInfo = TableInfo("FilterProfile", _columnsFilterProfile,
            _foreignKeysFilterProfile, _indicesFilterProfile)
        val _existingFilterProfile: TableInfo = TableInfo.read(connection, "FilterProfile")
        if (!_infoFilterProfile.equals(_existingFilterProfile)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FilterProfile(net.brinefen.evmap.storage.FilterProfile).
              | Expected:
              |""".trimMargin() + _infoFilterProfile + """
              |
              | Found:
              |""".trimMargin() + _existingFilterProfile)
        }
        val _columnsRecentAutocompletePlace: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is TEXT here, unlike the integer ids of the other keyed tables. It forms the key
        // together with dataSource at positions 1 and 2.
        _columnsRecentAutocompletePlace.put("id", TableInfo.Column(
            name = "id",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAutocompletePlace.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 2,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAutocompletePlace.put("timestamp", TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAutocompletePlace.put("primaryText", TableInfo.Column(
            name = "primaryText",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAutocompletePlace.put("secondaryText", TableInfo.Column(
            name = "secondaryText",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAutocompletePlace.put("latLng", TableInfo.Column(
            name = "latLng",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // viewport is expected nullable, the only such column in this table.
        _columnsRecentAutocompletePlace.put("viewport", TableInfo.Column(
            name = "viewport",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAutocompletePlace.put("types", TableInfo.Column(
            name = "types",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentAutocompletePlace: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentAutocompletePlace: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentAutocompletePlace: TableInfo = TableInfo("RecentAutocompletePlace",
            _columnsRecentAutocompletePlace, _foreignKeysRecentAutocompletePlace,
            _indicesRecentAutocompletePlace)
        val _existingRecentAutocompletePlace: TableInfo = TableInfo.read(connection,
            "RecentAutocompletePlace")
        if (!_infoRecentAutocompletePlace.equals(_existingRecentAutocompletePlace)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |RecentAutocompletePlace(net.brinefen.evmap.storage.RecentAutocompletePlace).
              | Expected:
              |""".trimMargin() + _infoRecentAutocompletePlace + """
              |
              | Found:
              |""".trimMargin() + _existingRecentAutocompletePlace)
        }
        val _columnsGEPlug: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // A single-column description: name is key position 1, with no foreign keys and no
        // indices.
        _columnsGEPlug.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGEPlug: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGEPlug: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGEPlug: TableInfo = TableInfo("GEPlug", _columnsGEPlug, _foreignKeysGEPlug,
            _indicesGEPlug)
        val _existingGEPlug: TableInfo = TableInfo.read(connection, "GEPlug")
        if (!_infoGEPlug.equals(_existingGEPlug)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GEPlug(net.brinefen.evmap.storage.GEPlug).
              | Expected:
              |""".trimMargin() + _infoGEPlug + """
              |
              | Found:
              |""".trimMargin() + _existingGEPlug)
        }
        val _columnsGENetwork: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Same single-column shape as GEPlug.
        _columnsGENetwork.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGENetwork: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGENetwork: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGENetwork: TableInfo = TableInfo("GENetwork", _columnsGENetwork,
            _foreignKeysGENetwork, _indicesGENetwork)
        val _existingGENetwork: TableInfo = TableInfo.read(connection, "GENetwork")
        if (!_infoGENetwork.equals(_existingGENetwork)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GENetwork(net.brinefen.evmap.storage.GENetwork).
              | Expected:
              |""".trimMargin() + _infoGENetwork + """
              |
              | Found:
              |""".trimMargin() + _existingGENetwork)
        }
        val _columnsGEChargeCard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the sole key column. name and url below are required TEXT.
        _columnsGEChargeCard.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsGEChargeCard.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsGEChargeCard.put("url", TableInfo.Column(
            name = "url",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGEChargeCard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGEChargeCard: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGEChargeCard: TableInfo = TableInfo("GEChargeCard", _columnsGEChargeCard,
            _foreignKeysGEChargeCard, _indicesGEChargeCard)
        val _existingGEChargeCard: TableInfo = TableInfo.read(connection, "GEChargeCard")
        if (!_infoGEChargeCard.equals(_existingGEChargeCard)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GEChargeCard(net.brinefen.evmap.api.goingelectric.GEChargeCard).
              | Expected:
              |""".trimMargin() + _infoGEChargeCard + """
              |
              | Found:
              |""".trimMargin() + _existingGEChargeCard)
        }
        val _columnsOCMConnectionType: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the sole key column. formalName, discontinued and obsolete below are expected
        // nullable.
        _columnsOCMConnectionType.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMConnectionType.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMConnectionType.put("formalName", TableInfo.Column(
            name = "formalName",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMConnectionType.put("discontinued", TableInfo.Column(
            name = "discontinued",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMConnectionType.put("obsolete", TableInfo.Column(
            name = "obsolete",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOCMConnectionType: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOCMConnectionType: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOCMConnectionType: TableInfo = TableInfo("OCMConnectionType",
            _columnsOCMConnectionType, _foreignKeysOCMConnectionType, _indicesOCMConnectionType)
        val _existingOCMConnectionType: TableInfo = TableInfo.read(connection, "OCMConnectionType")
        if (!_infoOCMConnectionType.equals(_existingOCMConnectionType)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |OCMConnectionType(net.brinefen.evmap.api.openchargemap.OCMConnectionType).
              | Expected:
              |""".trimMargin() + _infoOCMConnectionType + """
              |
              | Found:
              |""".trimMargin() + _existingOCMConnectionType)
        }
        val _columnsOCMCountry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOCMCountry.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // isoCode is required while continentCode is optional, mirroring the SQL.
        _columnsOCMCountry.put("isoCode", TableInfo.Column(
            name = "isoCode",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMCountry.put("continentCode", TableInfo.Column(
            name = "continentCode",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMCountry.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOCMCountry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOCMCountry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOCMCountry: TableInfo = TableInfo("OCMCountry", _columnsOCMCountry,
            _foreignKeysOCMCountry, _indicesOCMCountry)
        val _existingOCMCountry: TableInfo = TableInfo.read(connection, "OCMCountry")
        if (!_infoOCMCountry.equals(_existingOCMCountry)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |OCMCountry(net.brinefen.evmap.api.openchargemap.OCMCountry).
              | Expected:
              |""".trimMargin() + _infoOCMCountry + """
              |
              | Found:
              |""".trimMargin() + _existingOCMCountry)
        }
        val _columnsOCMOperator: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Only id and title are required. The website and contact columns below are nullable TEXT.
        _columnsOCMOperator.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMOperator.put("websiteUrl", TableInfo.Column(
            name = "websiteUrl",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMOperator.put("title", TableInfo.Column(
            name = "title",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMOperator.put("contactEmail", TableInfo.Column(
            name = "contactEmail",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMOperator.put("contactTelephone1", TableInfo.Column(
            name = "contactTelephone1",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOCMOperator.put("contactTelephone2", TableInfo.Column(
            name = "contactTelephone2",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOCMOperator: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOCMOperator: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOCMOperator: TableInfo = TableInfo("OCMOperator", _columnsOCMOperator,
            _foreignKeysOCMOperator, _indicesOCMOperator)
        val _existingOCMOperator: TableInfo = TableInfo.read(connection, "OCMOperator")
        if (!_infoOCMOperator.equals(_existingOCMOperator)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |OCMOperator(net.brinefen.evmap.api.openchargemap.OCMOperator).
              | Expected:
              |""".trimMargin() + _infoOCMOperator + """
              |
              | Found:
              |""".trimMargin() + _existingOCMOperator)
        }
        val _columnsOSMNetwork: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Same single-column shape as GEPlug and GENetwork.
        _columnsOSMNetwork.put("name", TableInfo.Column(
            name = "name",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOSMNetwork: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOSMNetwork: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOSMNetwork: TableInfo = TableInfo("OSMNetwork", _columnsOSMNetwork,
            _foreignKeysOSMNetwork, _indicesOSMNetwork)
        val _existingOSMNetwork: TableInfo = TableInfo.read(connection, "OSMNetwork")
        if (!_infoOSMNetwork.equals(_existingOSMNetwork)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |OSMNetwork(net.brinefen.evmap.storage.OSMNetwork).
              | Expected:
              |""".trimMargin() + _infoOSMNetwork + """
              |
              | Found:
              |""".trimMargin() + _existingOSMNetwork)
        }
        val _columnsSavedRegion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // region is a required BLOB. It is not part of any key, because SavedRegion is keyed by id
        // alone.
        _columnsSavedRegion.put("region", TableInfo.Column(
            name = "region",
            type = "BLOB",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedRegion.put("dataSource", TableInfo.Column(
            name = "dataSource",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedRegion.put("timeRetrieved", TableInfo.Column(
            name = "timeRetrieved",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // filters is nullable, yet it is also the first column of the table's index.
        _columnsSavedRegion.put("filters", TableInfo.Column(
            name = "filters",
            type = "TEXT",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedRegion.put("isDetailed", TableInfo.Column(
            name = "isDetailed",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // id is expected with notNull = false and key position 1. A column declared INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL is reported as nullable, so setting notNull =
        // true here alone would fail against tables built by createAllTables.
        _columnsSavedRegion.put("id", TableInfo.Column(
            name = "id",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedRegion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSavedRegion: MutableSet<TableInfo.Index> = mutableSetOf()
        // filters comes first and dataSource second, matching the CREATE INDEX column order. The
        // opposite order would describe a different index.
        _indicesSavedRegion.add(TableInfo.Index(
            name = "index_SavedRegion_filters_dataSource",
            unique = false,
            columns = listOf("filters", "dataSource"),
            orders = listOf("ASC", "ASC")
            ))
        val _infoSavedRegion: TableInfo = TableInfo("SavedRegion", _columnsSavedRegion,
            _foreignKeysSavedRegion, _indicesSavedRegion)
        val _existingSavedRegion: TableInfo = TableInfo.read(connection, "SavedRegion")
        if (!_infoSavedRegion.equals(_existingSavedRegion)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SavedRegion(net.brinefen.evmap.storage.SavedRegion).
              | Expected:
              |""".trimMargin() + _infoSavedRegion + """
              |
              | Found:
              |""".trimMargin() + _existingSavedRegion)
        }
        // Reached only after all fifteen tables matched. The null message marks success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // No further work is done after a new file's tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // No extra steps follow a migration. Foreign keys and change tracking are set up in onOpen.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }
    }
    // A new delegate object is built on every call to createOpenDelegate.
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observers which tables changed. The shadow-table and view maps
   * are empty, because this schema declares no FTS tables and no views. The list names the same
   * fifteen tables that createAllTables makes; a table left out here would not notify observers
   * when its rows change.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChargeLocation", "Favorite",
        "BooleanFilterValue", "MultipleChoiceFilterValue", "SliderFilterValue", "FilterProfile",
        "RecentAutocompletePlace", "GEPlug", "GENetwork", "GEChargeCard", "OCMConnectionType",
        "OCMCountry", "OCMOperator", "OSMNetwork", "SavedRegion")
  }

  /**
   * Deletes the rows of the fifteen entity tables but keeps the tables. room_master_table is not
   * listed, so the identity hash survives.
   */
  public override fun clearAllTables() {
    // The true argument tells the base class that the schema has foreign keys, so it handles the
    // references while clearing. The list also puts Favorite before ChargeLocation and the three
    // value tables before FilterProfile, so child rows come before the rows they reference.
    super.performClear(true, "Favorite", "ChargeLocation", "BooleanFilterValue",
        "MultipleChoiceFilterValue", "SliderFilterValue", "FilterProfile",
        "RecentAutocompletePlace", "GEPlug", "GENetwork", "GEChargeCard", "OCMConnectionType",
        "OCMCountry", "OCMOperator", "OSMNetwork", "SavedRegion")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. The base
   * class checks this against the converters supplied when the database is built, so a missing
   * converter shows up when the database is initialised rather than at the first query.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // One entry per DAO, nine in total, each taken from the matching implementation class.
    _typeConvertersMap.put(ChargeLocationsDao::class, ChargeLocationsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoritesDao::class, FavoritesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FilterValueDao::class, FilterValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FilterProfileDao::class, FilterProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentAutocompletePlaceDao::class,
        RecentAutocompletePlaceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedRegionDao::class, SavedRegionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GEReferenceDataDao::class, GEReferenceDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OCMReferenceDataDao::class,
        OCMReferenceDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OSMReferenceDataDao::class,
        OSMReferenceDataDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * This class contributes no automatic migrations. Moving between schema versions relies on
       * migrations registered when the database is built, or on a destructive fallback that uses
       * dropAllTables above.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads the lazy value. The first call constructs the DAO, and later calls return
   * the same instance.
   */
  public override fun chargeLocationsDao(): ChargeLocationsDao = _chargeLocationsDao.value

  /**
   * Returns the single favorites DAO bound to this database.
   */
  public override fun favoritesDao(): FavoritesDao = _favoritesDao.value

  /**
   * Returns the single filter-value DAO bound to this database.
   */
  public override fun filterValueDao(): FilterValueDao = _filterValueDao.value

  /**
   * Returns the single filter-profile DAO bound to this database.
   */
  public override fun filterProfileDao(): FilterProfileDao = _filterProfileDao.value

  public override
      /**
       * Returns the single recent-place DAO bound to this database.
       */
      fun recentAutocompletePlaceDao(): RecentAutocompletePlaceDao = _recentAutocompletePlaceDao.value

  /**
   * Returns the single saved-region DAO bound to this database.
   */
  public override fun savedRegionDao(): SavedRegionDao = _savedRegionDao.value

  /**
   * Reads the _gE-prefixed field, which matches this accessor despite the different
   * capitalization.
   */
  public override fun geReferenceDataDao(): GEReferenceDataDao = _gEReferenceDataDao.value

  /**
   * Returns the single OCM reference-data DAO bound to this database.
   */
  public override fun ocmReferenceDataDao(): OCMReferenceDataDao = _oCMReferenceDataDao.value

  /**
   * Returns the single OSM reference-data DAO bound to this database.
   */
  public override fun osmReferenceDataDao(): OSMReferenceDataDao = _oSMReferenceDataDao.value
}
