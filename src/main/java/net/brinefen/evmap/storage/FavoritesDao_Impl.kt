/*
 * Stores favorite charging locations in Room and reads them back. Two entity adapters insert and
 * delete rows of the favorite table. Four queries read them. Three of those queries join each
 * favorite to its chargelocation row by data source and charger id. Each joined row is rebuilt
 * into a FavoriteWithDetail, turning flat columns back into the nested address, fault report,
 * opening hours, cost and price data with the two converter objects held in fields. One read is an
 * observable LiveData that reruns when either table changes. The other reads and both writes are
 * suspend calls on a connection borrowed from the database, and the writes run inside a
 * transaction.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import co.brivobex.labs.spatia.geometry.GeometryConverters
import co.brivobex.labs.spatia.geometry.Point

import java.time.Instant
import java.time.LocalTime

import kotlin.reflect.KClass

import net.brinefen.evmap.model.Address
import net.brinefen.evmap.model.ChargeCardId
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.ChargepriceData
import net.brinefen.evmap.model.ChargerPhoto
import net.brinefen.evmap.model.Coordinate
import net.brinefen.evmap.model.Cost
import net.brinefen.evmap.model.FaultReport
import net.brinefen.evmap.model.Favorite
import net.brinefen.evmap.model.FavoriteWithDetail
import net.brinefen.evmap.model.Hours
import net.brinefen.evmap.model.OpeningHours
import net.brinefen.evmap.model.OpeningHoursDays

/**
 * Implements FavoritesDao on top of the RoomDatabase it is given. Every method borrows a
 * connection from __db for the length of one call and keeps none between calls. The only state
 * held by an instance is the two converter objects and the two entity adapters, all created once
 * with the DAO and reused by every call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class FavoritesDao_Impl(
  private val __db: RoomDatabase,
) : FavoritesDao {
  /**
   * Decodes the blobs from the coordinates and coordinatesProjected columns into Point values. The
   * three join queries share this one instance for every row they map, so all of them decode
   * positions the same way.
   */
  private val __geometryConverters: GeometryConverters = GeometryConverters()

  /**
   * Turns stored column values into model types. It maps Point to Coordinate, chargepoint, photo,
   * charge card and plug type text to lists, numbers to Instant and text to LocalTime. One
   * instance serves every row of every query, and the mappers rely on its null results to decide
   * when a row cannot be loaded.
   */
  private val __converters: Converters = Converters()

  /**
   * Writes one favorite row per entity. insert uses it so that it can hand back the key each
   * written row received.
   */
  private val __insertAdapterOfFavorite: EntityInsertAdapter<Favorite> =
      object : EntityInsertAdapter<Favorite>() {
        // nullif(?, 0) turns a favoriteId of 0 into NULL, so a Favorite that still carries 0 is
        // written without an explicit id and the table can choose one when favoriteId is its
        // integer key. Any other id is stored as given. OR ABORT makes a constraint clash fail the
        // statement instead of replacing or skipping the row.
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `favorite` (`favoriteId`,`chargerId`,`chargerDataSource`) VALUES (nullif(?, 0),?,?)"

        // Binds in the order of the column list: slot 1 favoriteId, slot 2 chargerId, slot 3
        // chargerDataSource. For example, Favorite(0, 42, src) becomes the row (NULL, 42, src)
        // once nullif has run, so the stored id is not the 0 the object held.
        protected override fun bind(statement: SQLiteStatement, entity: Favorite) {
          statement.bindLong(1, entity.favoriteId)
          statement.bindLong(2, entity.chargerId)
          statement.bindText(3, entity.chargerDataSource)
        }
      }

  /**
   * Deletes by primary key alone. The chargerId and chargerDataSource of the passed Favorite play
   * no part, so the entity must carry the favoriteId it was stored under, as returned by insert or
   * read back through one of the queries below.
   */
  private val __deleteAdapterOfFavorite: EntityDeleteOrUpdateAdapter<Favorite> =
      object : EntityDeleteOrUpdateAdapter<Favorite>() {
        protected override fun createQuery(): String =
            "DELETE FROM `favorite` WHERE `favoriteId` = ?"

        // The DELETE statement has a single placeholder, so favoriteId is the only value bound per
        // entity.
        protected override fun bind(statement: SQLiteStatement, entity: Favorite) {
          statement.bindLong(1, entity.favoriteId)
        }
      }

  /**
   * Inserts every given favorite and returns one row id per favorite, in the same order as the
   * array, so entry i is the key written for favorites[i]. A favorite passed with id 0 gets its
   * database-chosen key only through this list.
   */
  override suspend fun insert(favorites: Array<out Favorite>): List<Long> {
    // false asks for a writable connection, and true wraps the whole batch in one transaction. If
    // the third of five favorites aborts, the exception leaves the call and the first two inserts
    // are rolled back with it. Either every row in the array is written or none is.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFavorite.insertAndReturnIdsList(_connection, favorites)
    }
  }

  /**
   * Removes each given favorite by favoriteId in one writable transaction. An id that matches no
   * row simply removes nothing and raises no error, so deleting a favorite twice leaves the table
   * as after the first delete.
   */
  override suspend fun delete(favorites: Array<out Favorite>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfFavorite.handleMultiple(_connection, favorites)
    // handleMultiple returns the number of rows it removed. That count is dropped here because the
    // interface method returns Unit, so a caller cannot learn from this call whether any row
    // matched.
    Unit
  }

  /**
   * Returns an observable list of favorites paired with their stored charger details. The block
   * passed to createLiveData recomputes the list on activation and again after a write to favorite
   * or chargelocation. The list therefore follows inserts and deletes made through this DAO as
   * well as changes to the joined charger rows.
   */
  override fun getAllFavorites(): LiveData<List<FavoriteWithDetail>> {
    // The LEFT JOIN combined with chargelocation.id is not NULL acts as an inner join. A favorite
    // for source A and charger 7 with no chargelocation row having dataSource A and id 7 is
    // dropped from the result. Every mapped row thus has the charger fields ChargeLocation needs.
    // SELECT * brings both tables' columns, which are found by name below.
    val _sql: String =
        "SELECT * FROM favorite LEFT JOIN chargelocation ON favorite.chargerDataSource = chargelocation.dataSource AND favorite.chargerId = chargelocation.id WHERE chargelocation.id is not NULL"
    // Both table names are passed so the invalidation tracker reruns the query after a change to
    // either table. false means the computation runs outside a transaction. The list the block
    // returns becomes the LiveData's value.
    return __db.invalidationTracker.createLiveData(arrayOf("favorite", "chargelocation"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally pairing closes the statement even when a lookup fails or a required value
      // comes back null and error() throws midway through the rows. The connection is then not
      // returned with an open statement.
      try {
        // Column positions are resolved by name once, before the row loop, and reused for every
        // row. The OrThrow lookup throws at once if any expected column is absent from the result,
        // so a schema that lacks one of these names fails the whole query before any row is read.
        val _columnIndexOfFavoriteId: Int = getColumnIndexOrThrow(_stmt, "favoriteId")
        val _columnIndexOfChargerId: Int = getColumnIndexOrThrow(_stmt, "chargerId")
        val _columnIndexOfChargerDataSource: Int = getColumnIndexOrThrow(_stmt, "chargerDataSource")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoordinates: Int = getColumnIndexOrThrow(_stmt, "coordinates")
        val _columnIndexOfChargepoints: Int = getColumnIndexOrThrow(_stmt, "chargepoints")
        val _columnIndexOfNetwork: Int = getColumnIndexOrThrow(_stmt, "network")
        val _columnIndexOfDataSourceUrl: Int = getColumnIndexOrThrow(_stmt, "dataSourceUrl")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfEditUrl: Int = getColumnIndexOrThrow(_stmt, "editUrl")
        val _columnIndexOfVerified: Int = getColumnIndexOrThrow(_stmt, "verified")
        val _columnIndexOfBarrierFree: Int = getColumnIndexOrThrow(_stmt, "barrierFree")
        val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
        val _columnIndexOfGeneralInformation: Int = getColumnIndexOrThrow(_stmt,
            "generalInformation")
        val _columnIndexOfAmenities: Int = getColumnIndexOrThrow(_stmt, "amenities")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt,
            "locationDescription")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfChargeCards: Int = getColumnIndexOrThrow(_stmt, "chargecards")
        val _columnIndexOfAccessibility: Int = getColumnIndexOrThrow(_stmt, "accessibility")
        val _columnIndexOfLicense: Int = getColumnIndexOrThrow(_stmt, "license")
        val _columnIndexOfNetworkUrl: Int = getColumnIndexOrThrow(_stmt, "networkUrl")
        val _columnIndexOfChargerUrl: Int = getColumnIndexOrThrow(_stmt, "chargerUrl")
        val _columnIndexOfTimeRetrieved: Int = getColumnIndexOrThrow(_stmt, "timeRetrieved")
        val _columnIndexOfIsDetailed: Int = getColumnIndexOrThrow(_stmt, "isDetailed")
        val _columnIndexOfCoordinatesProjected: Int = getColumnIndexOrThrow(_stmt,
            "coordinatesProjected")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfPostcode: Int = getColumnIndexOrThrow(_stmt, "postcode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfFaultReportCreated: Int = getColumnIndexOrThrow(_stmt,
            "fault_report_created")
        val _columnIndexOfFaultReportDescription: Int = getColumnIndexOrThrow(_stmt,
            "fault_report_description")
        val _columnIndexOfTwentyfourSeven: Int = getColumnIndexOrThrow(_stmt, "twentyfourSeven")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfMoStart: Int = getColumnIndexOrThrow(_stmt, "mostart")
        val _columnIndexOfMoEnd: Int = getColumnIndexOrThrow(_stmt, "moend")
        val _columnIndexOfTuStart: Int = getColumnIndexOrThrow(_stmt, "tustart")
        val _columnIndexOfTuEnd: Int = getColumnIndexOrThrow(_stmt, "tuend")
        val _columnIndexOfWeStart: Int = getColumnIndexOrThrow(_stmt, "westart")
        val _columnIndexOfWeEnd: Int = getColumnIndexOrThrow(_stmt, "weend")
        val _columnIndexOfThStart: Int = getColumnIndexOrThrow(_stmt, "thstart")
        val _columnIndexOfThEnd: Int = getColumnIndexOrThrow(_stmt, "thend")
        val _columnIndexOfFrStart: Int = getColumnIndexOrThrow(_stmt, "frstart")
        val _columnIndexOfFrEnd: Int = getColumnIndexOrThrow(_stmt, "frend")
        val _columnIndexOfSaStart: Int = getColumnIndexOrThrow(_stmt, "sastart")
        val _columnIndexOfSaEnd: Int = getColumnIndexOrThrow(_stmt, "saend")
        val _columnIndexOfSuStart: Int = getColumnIndexOrThrow(_stmt, "sustart")
        val _columnIndexOfSuEnd: Int = getColumnIndexOrThrow(_stmt, "suend")
        val _columnIndexOfHoStart: Int = getColumnIndexOrThrow(_stmt, "hostart")
        val _columnIndexOfHoEnd: Int = getColumnIndexOrThrow(_stmt, "hoend")
        val _columnIndexOfFreeCharging: Int = getColumnIndexOrThrow(_stmt, "freecharging")
        val _columnIndexOfFreeParking: Int = getColumnIndexOrThrow(_stmt, "freeparking")
        val _columnIndexOfDescriptionShort: Int = getColumnIndexOrThrow(_stmt, "descriptionShort")
        val _columnIndexOfDescriptionLong: Int = getColumnIndexOrThrow(_stmt, "descriptionLong")
        val _columnIndexOfChargePriceCountry: Int = getColumnIndexOrThrow(_stmt,
            "chargepricecountry")
        val _columnIndexOfChargePriceNetwork: Int = getColumnIndexOrThrow(_stmt,
            "chargepricenetwork")
        val _columnIndexOfChargePricePlugTypes: Int = getColumnIndexOrThrow(_stmt,
            "chargepriceplugTypes")
        // Rows are appended in whatever order SQLite returns them, since the SQL has no ORDER BY.
        // When no favorite has a stored charger row, the loop never runs and an empty list is
        // returned.
        val _result: MutableList<FavoriteWithDetail> = mutableListOf()
        // step() advances to the next row and returns false after the last one. Each pass builds
        // exactly one FavoriteWithDetail from the current row and nothing from earlier rows.
        while (_stmt.step()) {
          val _item: FavoriteWithDetail
          val _tmpFavorite: Favorite
          val _tmpFavoriteId: Long
          // The three favorite columns are read without isNull checks because all three Favorite
          // fields are non-null.
          _tmpFavoriteId = _stmt.getLong(_columnIndexOfFavoriteId)
          val _tmpChargerId: Long
          _tmpChargerId = _stmt.getLong(_columnIndexOfChargerId)
          val _tmpChargerDataSource: String
          _tmpChargerDataSource = _stmt.getText(_columnIndexOfChargerDataSource)
          _tmpFavorite = Favorite(_tmpFavoriteId,_tmpChargerId,_tmpChargerDataSource)
          val _tmpDetail: ChargeLocation
          val _tmpId: Long
          // id and dataSource come from the chargelocation side of the join. Because the ON clause
          // matched on them, they equal the favorite's chargerId and chargerDataSource on every
          // returned row.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoordinates: Coordinate
          // Coordinates take two steps. The geometry converter turns the blob into a Point, and
          // __converters turns that Point into the app's Coordinate. The ByteArray reaches toPoint
          // through let rather than ?.let, so toPoint is what decides the result for a null blob.
          val _tmp: Point?
          val _tmp_1: ByteArray?
          _tmp_1 = _stmt.getBlob(_columnIndexOfCoordinates)
          _tmp = _tmp_1.let { __geometryConverters.toPoint(it) }
          _tmpCoordinates = __converters.toCoordinate(_tmp)
          val _tmpChargepoints: List<Chargepoint>
          val _tmp_3: String
          // The chargepoints text is decoded into a list in one call. A null from the converter
          // throws IllegalStateException because ChargeLocation requires a list. One such row
          // therefore fails the whole query instead of being skipped.
          _tmp_3 = _stmt.getText(_columnIndexOfChargepoints)
          val _tmp_4: List<Chargepoint>?
          _tmp_4 = __converters.toChargepointList(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<net.brinefen.evmap.model.Chargepoint>', but it was NULL.")
          } else {
            _tmpChargepoints = _tmp_4
          }
          // Nullable text columns follow one pattern: test isNull first, then read text only when
          // a value is present. A NULL column becomes Kotlin null.
          val _tmpNetwork: String?
          if (_stmt.isNull(_columnIndexOfNetwork)) {
            _tmpNetwork = null
          } else {
            _tmpNetwork = _stmt.getText(_columnIndexOfNetwork)
          }
          // dataSourceUrl is read without an isNull check because ChargeLocation takes it as a
          // non-null String.
          val _tmpDataSourceUrl: String
          _tmpDataSourceUrl = _stmt.getText(_columnIndexOfDataSourceUrl)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpEditUrl: String?
          if (_stmt.isNull(_columnIndexOfEditUrl)) {
            _tmpEditUrl = null
          } else {
            _tmpEditUrl = _stmt.getText(_columnIndexOfEditUrl)
          }
          // Booleans are stored as integers. 0 reads as false, and any other value, such as 1 or
          // 5, reads as true.
          val _tmpVerified: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfVerified).toInt()
          _tmpVerified = _tmp_5 != 0
          // barrierFree keeps three states. NULL becomes null, 0 becomes false, and anything else
          // becomes true. The ?.let applies the comparison only when a value was actually read.
          val _tmpBarrierFree: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfBarrierFree)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfBarrierFree).toInt()
          }
          _tmpBarrierFree = _tmp_6?.let { it != 0 }
          val _tmpOperator: String?
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator)
          }
          val _tmpGeneralInformation: String?
          if (_stmt.isNull(_columnIndexOfGeneralInformation)) {
            _tmpGeneralInformation = null
          } else {
            _tmpGeneralInformation = _stmt.getText(_columnIndexOfGeneralInformation)
          }
          val _tmpAmenities: String?
          if (_stmt.isNull(_columnIndexOfAmenities)) {
            _tmpAmenities = null
          } else {
            _tmpAmenities = _stmt.getText(_columnIndexOfAmenities)
          }
          val _tmpLocationDescription: String?
          if (_stmt.isNull(_columnIndexOfLocationDescription)) {
            _tmpLocationDescription = null
          } else {
            _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription)
          }
          // Photos are decoded only when the column holds text. A NULL column yields a null list
          // without calling toChargerPhotoList.
          val _tmpPhotos: List<ChargerPhoto>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPhotos)
          }
          _tmpPhotos = _tmp_7?.let { __converters.toChargerPhotoList(it) }
          // Unlike photos, the charge card text goes to toChargeCardIdList even when the column is
          // NULL. The result is stored as a non-null list, so for a NULL column the list is
          // whatever that converter returns for null.
          val _tmpChargeCards: List<ChargeCardId>
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfChargeCards)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfChargeCards)
          }
          _tmpChargeCards = __converters.toChargeCardIdList(_tmp_8)
          val _tmpAccessibility: String?
          if (_stmt.isNull(_columnIndexOfAccessibility)) {
            _tmpAccessibility = null
          } else {
            _tmpAccessibility = _stmt.getText(_columnIndexOfAccessibility)
          }
          val _tmpLicense: String?
          if (_stmt.isNull(_columnIndexOfLicense)) {
            _tmpLicense = null
          } else {
            _tmpLicense = _stmt.getText(_columnIndexOfLicense)
          }
          val _tmpNetworkUrl: String?
          if (_stmt.isNull(_columnIndexOfNetworkUrl)) {
            _tmpNetworkUrl = null
          } else {
            _tmpNetworkUrl = _stmt.getText(_columnIndexOfNetworkUrl)
          }
          val _tmpChargerUrl: String?
          if (_stmt.isNull(_columnIndexOfChargerUrl)) {
            _tmpChargerUrl = null
          } else {
            _tmpChargerUrl = _stmt.getText(_columnIndexOfChargerUrl)
          }
          // timeRetrieved is read as a nullable Long and handed to toInstant. Whenever toInstant
          // yields null, the read stops with IllegalStateException, because ChargeLocation needs a
          // non-null Instant.
          val _tmpTimeRetrieved: Instant
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfTimeRetrieved)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfTimeRetrieved)
          }
          val _tmp_10: Instant?
          _tmp_10 = __converters.toInstant(_tmp_9)
          if (_tmp_10 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpTimeRetrieved = _tmp_10
          }
          val _tmpIsDetailed: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsDetailed).toInt()
          _tmpIsDetailed = _tmp_11 != 0
          // The four address columns form one optional Address. It is null only when city,
          // country, postcode and street are all NULL. If any one holds a value, an Address is
          // built with the others left null. A row with only a postcode gives Address(null, null,
          // postcode, null).
          val _tmpAddress: Address?
          if (_stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfCountry) &&
                  _stmt.isNull(_columnIndexOfPostcode) && _stmt.isNull(_columnIndexOfStreet)) {
            _tmpAddress = null
          } else {
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpCountry: String?
            if (_stmt.isNull(_columnIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfCountry)
            }
            val _tmpPostcode: String?
            if (_stmt.isNull(_columnIndexOfPostcode)) {
              _tmpPostcode = null
            } else {
              _tmpPostcode = _stmt.getText(_columnIndexOfPostcode)
            }
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            _tmpAddress =
                Address(_tmpCity,_tmpCountry,_tmpPostcode,_tmpStreet)
          }
          // A fault report exists when either its creation time or its description is set. With
          // only a description, createdAt is null. The created value goes through toInstant
          // without the non-null check used for timeRetrieved, because FaultReport accepts a null
          // time.
          val _tmpFaultReport: FaultReport?
          if (_stmt.isNull(_columnIndexOfFaultReportCreated) &&
                  _stmt.isNull(_columnIndexOfFaultReportDescription)) {
            _tmpFaultReport = null
          } else {
            val _tmpCreatedAt: Instant?
            val _tmp_12: Long?
            if (_stmt.isNull(_columnIndexOfFaultReportCreated)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfFaultReportCreated)
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_12)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfFaultReportDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfFaultReportDescription)
            }
            _tmpFaultReport =
                FaultReport(_tmpCreatedAt,_tmpDescription)
          }
          // Opening hours are null only when all eighteen columns are NULL: the twentyfourSeven
          // flag, the description, and a start and end for each of the seven weekdays and the
          // holiday. A single non-NULL column among them, even just description, produces an
          // OpeningHours object.
          val _tmpHours: OpeningHours?
          if (_stmt.isNull(_columnIndexOfTwentyfourSeven) &&
                  _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfMoStart) &&
                  _stmt.isNull(_columnIndexOfMoEnd) && _stmt.isNull(_columnIndexOfTuStart) &&
                  _stmt.isNull(_columnIndexOfTuEnd) && _stmt.isNull(_columnIndexOfWeStart) &&
                  _stmt.isNull(_columnIndexOfWeEnd) && _stmt.isNull(_columnIndexOfThStart) &&
                  _stmt.isNull(_columnIndexOfThEnd) && _stmt.isNull(_columnIndexOfFrStart) &&
                  _stmt.isNull(_columnIndexOfFrEnd) && _stmt.isNull(_columnIndexOfSaStart) &&
                  _stmt.isNull(_columnIndexOfSaEnd) && _stmt.isNull(_columnIndexOfSuStart) &&
                  _stmt.isNull(_columnIndexOfSuEnd) && _stmt.isNull(_columnIndexOfHoStart) &&
                  _stmt.isNull(_columnIndexOfHoEnd)) {
            _tmpHours = null
          } else {
            // The flag is read without an isNull check. When hours exist only because some other
            // column is set, a NULL flag reads through getLong as 0 and the object gets false.
            val _tmpTwentyfourSeven: Boolean
            val _tmp_13: Int
            _tmp_13 = _stmt.getLong(_columnIndexOfTwentyfourSeven).toInt()
            _tmpTwentyfourSeven = _tmp_13 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription)
            }
            // The same rule applies one level down. The days object is null when all sixteen start
            // and end columns are NULL, even if the flag or description is set. An OpeningHours
            // can therefore carry a description while its days are null.
            val _tmpDays: OpeningHoursDays?
            if (_stmt.isNull(_columnIndexOfMoStart) && _stmt.isNull(_columnIndexOfMoEnd) &&
                    _stmt.isNull(_columnIndexOfTuStart) && _stmt.isNull(_columnIndexOfTuEnd) &&
                    _stmt.isNull(_columnIndexOfWeStart) && _stmt.isNull(_columnIndexOfWeEnd) &&
                    _stmt.isNull(_columnIndexOfThStart) && _stmt.isNull(_columnIndexOfThEnd) &&
                    _stmt.isNull(_columnIndexOfFrStart) && _stmt.isNull(_columnIndexOfFrEnd) &&
                    _stmt.isNull(_columnIndexOfSaStart) && _stmt.isNull(_columnIndexOfSaEnd) &&
                    _stmt.isNull(_columnIndexOfSuStart) && _stmt.isNull(_columnIndexOfSuEnd) &&
                    _stmt.isNull(_columnIndexOfHoStart) && _stmt.isNull(_columnIndexOfHoEnd)) {
              _tmpDays = null
            } else {
              // A day is null only when both its start and end are NULL. If just one is present,
              // the other is still converted: the null text goes to toLocalTime, and if that
              // returns null the whole read fails, since Hours needs both times. Monday with start
              // set and end NULL loads only if toLocalTime gives a value for null.
              val _tmpMonday: Hours?
              if (_stmt.isNull(_columnIndexOfMoStart) && _stmt.isNull(_columnIndexOfMoEnd)) {
                _tmpMonday = null
              } else {
                val _tmpStart: LocalTime
                val _tmp_14: String?
                if (_stmt.isNull(_columnIndexOfMoStart)) {
                  _tmp_14 = null
                } else {
                  _tmp_14 = _stmt.getText(_columnIndexOfMoStart)
                }
                // toLocalTime turns the stored text into a LocalTime. A null result makes error()
                // throw IllegalStateException, which abandons this row and the whole list for this
                // recomputation.
                val _tmp_15: LocalTime?
                _tmp_15 = __converters.toLocalTime(_tmp_14)
                if (_tmp_15 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart = _tmp_15
                }
                val _tmpEnd: LocalTime
                val _tmp_16: String?
                if (_stmt.isNull(_columnIndexOfMoEnd)) {
                  _tmp_16 = null
                } else {
                  _tmp_16 = _stmt.getText(_columnIndexOfMoEnd)
                }
                val _tmp_17: LocalTime?
                _tmp_17 = __converters.toLocalTime(_tmp_16)
                if (_tmp_17 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd = _tmp_17
                }
                _tmpMonday = Hours(_tmpStart,_tmpEnd)
              }
              // Tuesday through holiday repeat Monday's steps on their own column pairs: tustart
              // and tuend, westart and weend, and so on. Each day keeps its own temporaries, so a
              // value read for one day cannot leak into the next.
              val _tmpTuesday: Hours?
              if (_stmt.isNull(_columnIndexOfTuStart) && _stmt.isNull(_columnIndexOfTuEnd)) {
                _tmpTuesday = null
              } else {
                val _tmpStart_1: LocalTime
                val _tmp_18: String?
                if (_stmt.isNull(_columnIndexOfTuStart)) {
                  _tmp_18 = null
                } else {
                  _tmp_18 = _stmt.getText(_columnIndexOfTuStart)
                }
                val _tmp_19: LocalTime?
                _tmp_19 = __converters.toLocalTime(_tmp_18)
                if (_tmp_19 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_1 = _tmp_19
                }
                val _tmpEnd_1: LocalTime
                val _tmp_20: String?
                if (_stmt.isNull(_columnIndexOfTuEnd)) {
                  _tmp_20 = null
                } else {
                  _tmp_20 = _stmt.getText(_columnIndexOfTuEnd)
                }
                val _tmp_21: LocalTime?
                _tmp_21 = __converters.toLocalTime(_tmp_20)
                if (_tmp_21 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_1 = _tmp_21
                }
                _tmpTuesday = Hours(_tmpStart_1,_tmpEnd_1)
              }
              val _tmpWednesday: Hours?
              if (_stmt.isNull(_columnIndexOfWeStart) && _stmt.isNull(_columnIndexOfWeEnd)) {
                _tmpWednesday = null
              } else {
                val _tmpStart_2: LocalTime
                val _tmp_22: String?
                if (_stmt.isNull(_columnIndexOfWeStart)) {
                  _tmp_22 = null
                } else {
                  _tmp_22 = _stmt.getText(_columnIndexOfWeStart)
                }
                val _tmp_23: LocalTime?
                _tmp_23 = __converters.toLocalTime(_tmp_22)
                if (_tmp_23 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_2 = _tmp_23
                }
                val _tmpEnd_2: LocalTime
                val _tmp_24: String?
                if (_stmt.isNull(_columnIndexOfWeEnd)) {
                  _tmp_24 = null
                } else {
                  _tmp_24 = _stmt.getText(_columnIndexOfWeEnd)
                }
                val _tmp_25: LocalTime?
                _tmp_25 = __converters.toLocalTime(_tmp_24)
                if (_tmp_25 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_2 = _tmp_25
                }
                _tmpWednesday = Hours(_tmpStart_2,_tmpEnd_2)
              }
              val _tmpThursday: Hours?
              if (_stmt.isNull(_columnIndexOfThStart) && _stmt.isNull(_columnIndexOfThEnd)) {
                _tmpThursday = null
              } else {
                val _tmpStart_3: LocalTime
                val _tmp_26: String?
                if (_stmt.isNull(_columnIndexOfThStart)) {
                  _tmp_26 = null
                } else {
                  _tmp_26 = _stmt.getText(_columnIndexOfThStart)
                }
                val _tmp_27: LocalTime?
                _tmp_27 = __converters.toLocalTime(_tmp_26)
                if (_tmp_27 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_3 = _tmp_27
                }
                val _tmpEnd_3: LocalTime
                val _tmp_28: String?
                if (_stmt.isNull(_columnIndexOfThEnd)) {
                  _tmp_28 = null
                } else {
                  _tmp_28 = _stmt.getText(_columnIndexOfThEnd)
                }
                val _tmp_29: LocalTime?
                _tmp_29 = __converters.toLocalTime(_tmp_28)
                if (_tmp_29 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_3 = _tmp_29
                }
                _tmpThursday = Hours(_tmpStart_3,_tmpEnd_3)
              }
              val _tmpFriday: Hours?
              if (_stmt.isNull(_columnIndexOfFrStart) && _stmt.isNull(_columnIndexOfFrEnd)) {
                _tmpFriday = null
              } else {
                val _tmpStart_4: LocalTime
                val _tmp_30: String?
                if (_stmt.isNull(_columnIndexOfFrStart)) {
                  _tmp_30 = null
                } else {
                  _tmp_30 = _stmt.getText(_columnIndexOfFrStart)
                }
                val _tmp_31: LocalTime?
                _tmp_31 = __converters.toLocalTime(_tmp_30)
                if (_tmp_31 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_4 = _tmp_31
                }
                val _tmpEnd_4: LocalTime
                val _tmp_32: String?
                if (_stmt.isNull(_columnIndexOfFrEnd)) {
                  _tmp_32 = null
                } else {
                  _tmp_32 = _stmt.getText(_columnIndexOfFrEnd)
                }
                val _tmp_33: LocalTime?
                _tmp_33 = __converters.toLocalTime(_tmp_32)
                if (_tmp_33 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_4 = _tmp_33
                }
                _tmpFriday = Hours(_tmpStart_4,_tmpEnd_4)
              }
              val _tmpSaturday: Hours?
              if (_stmt.isNull(_columnIndexOfSaStart) && _stmt.isNull(_columnIndexOfSaEnd)) {
                _tmpSaturday = null
              } else {
                val _tmpStart_5: LocalTime
                val _tmp_34: String?
                if (_stmt.isNull(_columnIndexOfSaStart)) {
                  _tmp_34 = null
                } else {
                  _tmp_34 = _stmt.getText(_columnIndexOfSaStart)
                }
                val _tmp_35: LocalTime?
                _tmp_35 = __converters.toLocalTime(_tmp_34)
                if (_tmp_35 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_5 = _tmp_35
                }
                val _tmpEnd_5: LocalTime
                val _tmp_36: String?
                if (_stmt.isNull(_columnIndexOfSaEnd)) {
                  _tmp_36 = null
                } else {
                  _tmp_36 = _stmt.getText(_columnIndexOfSaEnd)
                }
                val _tmp_37: LocalTime?
                _tmp_37 = __converters.toLocalTime(_tmp_36)
                if (_tmp_37 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_5 = _tmp_37
                }
                _tmpSaturday = Hours(_tmpStart_5,_tmpEnd_5)
              }
              val _tmpSunday: Hours?
              if (_stmt.isNull(_columnIndexOfSuStart) && _stmt.isNull(_columnIndexOfSuEnd)) {
                _tmpSunday = null
              } else {
                val _tmpStart_6: LocalTime
                val _tmp_38: String?
                if (_stmt.isNull(_columnIndexOfSuStart)) {
                  _tmp_38 = null
                } else {
                  _tmp_38 = _stmt.getText(_columnIndexOfSuStart)
                }
                val _tmp_39: LocalTime?
                _tmp_39 = __converters.toLocalTime(_tmp_38)
                if (_tmp_39 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_6 = _tmp_39
                }
                val _tmpEnd_6: LocalTime
                val _tmp_40: String?
                if (_stmt.isNull(_columnIndexOfSuEnd)) {
                  _tmp_40 = null
                } else {
                  _tmp_40 = _stmt.getText(_columnIndexOfSuEnd)
                }
                val _tmp_41: LocalTime?
                _tmp_41 = __converters.toLocalTime(_tmp_40)
                if (_tmp_41 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_6 = _tmp_41
                }
                _tmpSunday = Hours(_tmpStart_6,_tmpEnd_6)
              }
              // Holiday hours come from hostart and hoend and fill the last of the eight
              // OpeningHoursDays slots.
              val _tmpHoliday: Hours?
              if (_stmt.isNull(_columnIndexOfHoStart) && _stmt.isNull(_columnIndexOfHoEnd)) {
                _tmpHoliday = null
              } else {
                val _tmpStart_7: LocalTime
                val _tmp_42: String?
                if (_stmt.isNull(_columnIndexOfHoStart)) {
                  _tmp_42 = null
                } else {
                  _tmp_42 = _stmt.getText(_columnIndexOfHoStart)
                }
                val _tmp_43: LocalTime?
                _tmp_43 = __converters.toLocalTime(_tmp_42)
                if (_tmp_43 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_7 = _tmp_43
                }
                val _tmpEnd_7: LocalTime
                val _tmp_44: String?
                if (_stmt.isNull(_columnIndexOfHoEnd)) {
                  _tmp_44 = null
                } else {
                  _tmp_44 = _stmt.getText(_columnIndexOfHoEnd)
                }
                val _tmp_45: LocalTime?
                _tmp_45 = __converters.toLocalTime(_tmp_44)
                if (_tmp_45 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_7 = _tmp_45
                }
                _tmpHoliday = Hours(_tmpStart_7,_tmpEnd_7)
              }
              // Arguments are positional: Monday through Sunday, then holiday. All eight have the
              // same type Hours?, so two swapped arguments would still compile and attach hours to
              // the wrong day.
              _tmpDays = OpeningHoursDays(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpHoliday)
            }
            _tmpHours =
                OpeningHours(_tmpTwentyfourSeven,_tmpDescription_1,_tmpDays)
          }
          // Cost is null only when freecharging, freeparking and both descriptions are all NULL.
          // Otherwise each of its four parts is kept individually nullable.
          val _tmpCost: Cost?
          if (_stmt.isNull(_columnIndexOfFreeCharging) && _stmt.isNull(_columnIndexOfFreeParking) &&
                  _stmt.isNull(_columnIndexOfDescriptionShort) &&
                  _stmt.isNull(_columnIndexOfDescriptionLong)) {
            _tmpCost = null
          } else {
            val _tmpFreeCharging: Boolean?
            val _tmp_46: Int?
            if (_stmt.isNull(_columnIndexOfFreeCharging)) {
              _tmp_46 = null
            } else {
              _tmp_46 = _stmt.getLong(_columnIndexOfFreeCharging).toInt()
            }
            // Free charging and free parking keep three states, like barrierFree: NULL stays null,
            // 0 is false, and any other value is true.
            _tmpFreeCharging = _tmp_46?.let { it != 0 }
            val _tmpFreeParking: Boolean?
            val _tmp_47: Int?
            if (_stmt.isNull(_columnIndexOfFreeParking)) {
              _tmp_47 = null
            } else {
              _tmp_47 = _stmt.getLong(_columnIndexOfFreeParking).toInt()
            }
            _tmpFreeParking = _tmp_47?.let { it != 0 }
            val _tmpDescriptionShort: String?
            if (_stmt.isNull(_columnIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null
            } else {
              _tmpDescriptionShort = _stmt.getText(_columnIndexOfDescriptionShort)
            }
            val _tmpDescriptionLong: String?
            if (_stmt.isNull(_columnIndexOfDescriptionLong)) {
              _tmpDescriptionLong = null
            } else {
              _tmpDescriptionLong = _stmt.getText(_columnIndexOfDescriptionLong)
            }
            _tmpCost =
                Cost(_tmpFreeCharging,_tmpFreeParking,_tmpDescriptionShort,_tmpDescriptionLong)
          }
          // Price data is null only when its country, network and plug types columns are all NULL.
          // These come from the chargeprice-prefixed columns, which are separate from the address
          // country and the charger network read earlier. Their indices must not be mixed up with
          // those.
          val _tmpChargepriceData: ChargepriceData?
          if (_stmt.isNull(_columnIndexOfChargePriceCountry) &&
                  _stmt.isNull(_columnIndexOfChargePriceNetwork) &&
                  _stmt.isNull(_columnIndexOfChargePricePlugTypes)) {
            _tmpChargepriceData = null
          } else {
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfChargePriceCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfChargePriceCountry)
            }
            val _tmpNetwork_1: String?
            if (_stmt.isNull(_columnIndexOfChargePriceNetwork)) {
              _tmpNetwork_1 = null
            } else {
              _tmpNetwork_1 = _stmt.getText(_columnIndexOfChargePriceNetwork)
            }
            val _tmpPlugTypes: List<String>?
            val _tmp_48: String?
            if (_stmt.isNull(_columnIndexOfChargePricePlugTypes)) {
              _tmp_48 = null
            } else {
              _tmp_48 = _stmt.getText(_columnIndexOfChargePricePlugTypes)
            }
            // Plug types are turned into a string list only when text is present. NULL stays null
            // and toStringList is not called.
            _tmpPlugTypes = _tmp_48?.let { __converters.toStringList(it) }
            _tmpChargepriceData =
                ChargepriceData(_tmpCountry_1,_tmpNetwork_1,_tmpPlugTypes)
          }
          // ChargeLocation takes 28 positional arguments, and their order here must match its
          // constructor. Several neighbours share the type String?, among them network, url,
          // editUrl, operator, generalInformation and amenities. A misordered pair would still
          // compile and put text into the wrong field.
          _tmpDetail = ChargeLocation(_tmpId,_tmpDataSource,_tmpName,_tmpCoordinates,_tmpAddress,_tmpChargepoints,_tmpNetwork,_tmpDataSourceUrl,_tmpUrl,_tmpEditUrl,_tmpFaultReport,_tmpVerified,_tmpBarrierFree,_tmpOperator,_tmpGeneralInformation,_tmpAmenities,_tmpLocationDescription,_tmpPhotos,_tmpChargeCards,_tmpAccessibility,_tmpHours,_tmpCost,_tmpLicense,_tmpChargepriceData,_tmpNetworkUrl,_tmpChargerUrl,_tmpTimeRetrieved,_tmpIsDetailed)
          // coordinatesProjected is not a constructor parameter, so it is assigned on the already
          // built ChargeLocation. Its blob goes through toPoint only, with no Coordinate step, and
          // the Point, possibly null, is stored as it is.
          val _tmpCoordinatesProjected: Point?
          val _tmp_49: ByteArray?
          _tmp_49 = _stmt.getBlob(_columnIndexOfCoordinatesProjected)
          _tmpCoordinatesProjected = _tmp_49.let { __geometryConverters.toPoint(it) }
          _tmpDetail.coordinatesProjected = _tmpCoordinatesProjected
          // Both halves of the pair come from the same joined row, so the favorite and its detail
          // always describe the same charger.
          _item = FavoriteWithDetail(_tmpFavorite,_tmpDetail)
          _result.add(_item)
        }
        // The finished list is the block's value and becomes the LiveData's new value for this
        // run.
        _result
      } finally {
        // Closing here releases the statement before the connection goes back to Room, on the
        // normal path and on any exception alike.
        _stmt.close()
      }
    }
  }

  /**
   * Suspending one-shot counterpart of getAllFavorites. It uses the same SQL and the same mapping
   * of every column, but runs once and returns the list instead of observing tables. A list
   * already returned does not change after later writes.
   */
  override suspend fun getAllFavoritesAsync(): List<FavoriteWithDetail> {
    // The same inner-join filter applies here: favorites whose charger row is absent from
    // chargelocation are left out of the result.
    val _sql: String =
        "SELECT * FROM favorite LEFT JOIN chargelocation ON favorite.chargerDataSource = chargelocation.dataSource AND favorite.chargerId = chargelocation.id WHERE chargelocation.id is not NULL"
    // true asks for a read-only connection and false runs the block outside a transaction, the
    // opposite flags to those passed by insert and delete. The block's list is returned to the
    // suspended caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // As in the observable query, every column is looked up with OrThrow. A result missing any
        // one of them fails this call before the first row is read, instead of returning partly
        // filled objects.
        val _columnIndexOfFavoriteId: Int = getColumnIndexOrThrow(_stmt, "favoriteId")
        val _columnIndexOfChargerId: Int = getColumnIndexOrThrow(_stmt, "chargerId")
        val _columnIndexOfChargerDataSource: Int = getColumnIndexOrThrow(_stmt, "chargerDataSource")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoordinates: Int = getColumnIndexOrThrow(_stmt, "coordinates")
        val _columnIndexOfChargepoints: Int = getColumnIndexOrThrow(_stmt, "chargepoints")
        val _columnIndexOfNetwork: Int = getColumnIndexOrThrow(_stmt, "network")
        val _columnIndexOfDataSourceUrl: Int = getColumnIndexOrThrow(_stmt, "dataSourceUrl")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfEditUrl: Int = getColumnIndexOrThrow(_stmt, "editUrl")
        val _columnIndexOfVerified: Int = getColumnIndexOrThrow(_stmt, "verified")
        val _columnIndexOfBarrierFree: Int = getColumnIndexOrThrow(_stmt, "barrierFree")
        val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
        val _columnIndexOfGeneralInformation: Int = getColumnIndexOrThrow(_stmt,
            "generalInformation")
        val _columnIndexOfAmenities: Int = getColumnIndexOrThrow(_stmt, "amenities")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt,
            "locationDescription")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfChargeCards: Int = getColumnIndexOrThrow(_stmt, "chargecards")
        val _columnIndexOfAccessibility: Int = getColumnIndexOrThrow(_stmt, "accessibility")
        val _columnIndexOfLicense: Int = getColumnIndexOrThrow(_stmt, "license")
        val _columnIndexOfNetworkUrl: Int = getColumnIndexOrThrow(_stmt, "networkUrl")
        val _columnIndexOfChargerUrl: Int = getColumnIndexOrThrow(_stmt, "chargerUrl")
        val _columnIndexOfTimeRetrieved: Int = getColumnIndexOrThrow(_stmt, "timeRetrieved")
        val _columnIndexOfIsDetailed: Int = getColumnIndexOrThrow(_stmt, "isDetailed")
        val _columnIndexOfCoordinatesProjected: Int = getColumnIndexOrThrow(_stmt,
            "coordinatesProjected")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfPostcode: Int = getColumnIndexOrThrow(_stmt, "postcode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfFaultReportCreated: Int = getColumnIndexOrThrow(_stmt,
            "fault_report_created")
        val _columnIndexOfFaultReportDescription: Int = getColumnIndexOrThrow(_stmt,
            "fault_report_description")
        val _columnIndexOfTwentyfourSeven: Int = getColumnIndexOrThrow(_stmt, "twentyfourSeven")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfMoStart: Int = getColumnIndexOrThrow(_stmt, "mostart")
        val _columnIndexOfMoEnd: Int = getColumnIndexOrThrow(_stmt, "moend")
        val _columnIndexOfTuStart: Int = getColumnIndexOrThrow(_stmt, "tustart")
        val _columnIndexOfTuEnd: Int = getColumnIndexOrThrow(_stmt, "tuend")
        val _columnIndexOfWeStart: Int = getColumnIndexOrThrow(_stmt, "westart")
        val _columnIndexOfWeEnd: Int = getColumnIndexOrThrow(_stmt, "weend")
        val _columnIndexOfThStart: Int = getColumnIndexOrThrow(_stmt, "thstart")
        val _columnIndexOfThEnd: Int = getColumnIndexOrThrow(_stmt, "thend")
        val _columnIndexOfFrStart: Int = getColumnIndexOrThrow(_stmt, "frstart")
        val _columnIndexOfFrEnd: Int = getColumnIndexOrThrow(_stmt, "frend")
        val _columnIndexOfSaStart: Int = getColumnIndexOrThrow(_stmt, "sastart")
        val _columnIndexOfSaEnd: Int = getColumnIndexOrThrow(_stmt, "saend")
        val _columnIndexOfSuStart: Int = getColumnIndexOrThrow(_stmt, "sustart")
        val _columnIndexOfSuEnd: Int = getColumnIndexOrThrow(_stmt, "suend")
        val _columnIndexOfHoStart: Int = getColumnIndexOrThrow(_stmt, "hostart")
        val _columnIndexOfHoEnd: Int = getColumnIndexOrThrow(_stmt, "hoend")
        val _columnIndexOfFreeCharging: Int = getColumnIndexOrThrow(_stmt, "freecharging")
        val _columnIndexOfFreeParking: Int = getColumnIndexOrThrow(_stmt, "freeparking")
        val _columnIndexOfDescriptionShort: Int = getColumnIndexOrThrow(_stmt, "descriptionShort")
        val _columnIndexOfDescriptionLong: Int = getColumnIndexOrThrow(_stmt, "descriptionLong")
        val _columnIndexOfChargePriceCountry: Int = getColumnIndexOrThrow(_stmt,
            "chargepricecountry")
        val _columnIndexOfChargePriceNetwork: Int = getColumnIndexOrThrow(_stmt,
            "chargepricenetwork")
        val _columnIndexOfChargePricePlugTypes: Int = getColumnIndexOrThrow(_stmt,
            "chargepriceplugTypes")
        // A fresh list is built on every call. An empty list means that, at this moment, no
        // favorite has a stored charger row.
        val _result: MutableList<FavoriteWithDetail> = mutableListOf()
        // Each pass maps one joined row exactly as getAllFavorites does: favorite first, then the
        // charger's plain columns, then the grouped address, fault report, hours, cost and price
        // data.
        while (_stmt.step()) {
          val _item: FavoriteWithDetail
          val _tmpFavorite: Favorite
          val _tmpFavoriteId: Long
          _tmpFavoriteId = _stmt.getLong(_columnIndexOfFavoriteId)
          val _tmpChargerId: Long
          _tmpChargerId = _stmt.getLong(_columnIndexOfChargerId)
          val _tmpChargerDataSource: String
          _tmpChargerDataSource = _stmt.getText(_columnIndexOfChargerDataSource)
          _tmpFavorite = Favorite(_tmpFavoriteId,_tmpChargerId,_tmpChargerDataSource)
          val _tmpDetail: ChargeLocation
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoordinates: Coordinate
          val _tmp: Point?
          val _tmp_1: ByteArray?
          _tmp_1 = _stmt.getBlob(_columnIndexOfCoordinates)
          // Coordinates again go from blob to Point to Coordinate through the same converter
          // instances as the observable path. Both return identical positions for the same row.
          _tmp = _tmp_1.let { __geometryConverters.toPoint(it) }
          _tmpCoordinates = __converters.toCoordinate(_tmp)
          val _tmpChargepoints: List<Chargepoint>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfChargepoints)
          val _tmp_4: List<Chargepoint>?
          _tmp_4 = __converters.toChargepointList(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<net.brinefen.evmap.model.Chargepoint>', but it was NULL.")
          } else {
            _tmpChargepoints = _tmp_4
          }
          val _tmpNetwork: String?
          if (_stmt.isNull(_columnIndexOfNetwork)) {
            _tmpNetwork = null
          } else {
            _tmpNetwork = _stmt.getText(_columnIndexOfNetwork)
          }
          val _tmpDataSourceUrl: String
          _tmpDataSourceUrl = _stmt.getText(_columnIndexOfDataSourceUrl)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpEditUrl: String?
          if (_stmt.isNull(_columnIndexOfEditUrl)) {
            _tmpEditUrl = null
          } else {
            _tmpEditUrl = _stmt.getText(_columnIndexOfEditUrl)
          }
          // verified is non-null. Any nonzero stored integer gives true, and 0 gives false.
          val _tmpVerified: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfVerified).toInt()
          _tmpVerified = _tmp_5 != 0
          val _tmpBarrierFree: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfBarrierFree)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfBarrierFree).toInt()
          }
          _tmpBarrierFree = _tmp_6?.let { it != 0 }
          val _tmpOperator: String?
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator)
          }
          val _tmpGeneralInformation: String?
          if (_stmt.isNull(_columnIndexOfGeneralInformation)) {
            _tmpGeneralInformation = null
          } else {
            _tmpGeneralInformation = _stmt.getText(_columnIndexOfGeneralInformation)
          }
          val _tmpAmenities: String?
          if (_stmt.isNull(_columnIndexOfAmenities)) {
            _tmpAmenities = null
          } else {
            _tmpAmenities = _stmt.getText(_columnIndexOfAmenities)
          }
          val _tmpLocationDescription: String?
          if (_stmt.isNull(_columnIndexOfLocationDescription)) {
            _tmpLocationDescription = null
          } else {
            _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription)
          }
          val _tmpPhotos: List<ChargerPhoto>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPhotos)
          }
          // A NULL photos column skips the converter and leaves the list null.
          _tmpPhotos = _tmp_7?.let { __converters.toChargerPhotoList(it) }
          val _tmpChargeCards: List<ChargeCardId>
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfChargeCards)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfChargeCards)
          }
          // Charge card text, NULL or not, is handed to toChargeCardIdList, matching the
          // observable query's handling.
          _tmpChargeCards = __converters.toChargeCardIdList(_tmp_8)
          val _tmpAccessibility: String?
          if (_stmt.isNull(_columnIndexOfAccessibility)) {
            _tmpAccessibility = null
          } else {
            _tmpAccessibility = _stmt.getText(_columnIndexOfAccessibility)
          }
          val _tmpLicense: String?
          if (_stmt.isNull(_columnIndexOfLicense)) {
            _tmpLicense = null
          } else {
            _tmpLicense = _stmt.getText(_columnIndexOfLicense)
          }
          val _tmpNetworkUrl: String?
          if (_stmt.isNull(_columnIndexOfNetworkUrl)) {
            _tmpNetworkUrl = null
          } else {
            _tmpNetworkUrl = _stmt.getText(_columnIndexOfNetworkUrl)
          }
          val _tmpChargerUrl: String?
          if (_stmt.isNull(_columnIndexOfChargerUrl)) {
            _tmpChargerUrl = null
          } else {
            _tmpChargerUrl = _stmt.getText(_columnIndexOfChargerUrl)
          }
          val _tmpTimeRetrieved: Instant
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfTimeRetrieved)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfTimeRetrieved)
          }
          val _tmp_10: Instant?
          _tmp_10 = __converters.toInstant(_tmp_9)
          // A null retrieval time fails this call with IllegalStateException. The exception
          // surfaces from the suspend function to its caller rather than yielding a partial list.
          if (_tmp_10 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpTimeRetrieved = _tmp_10
          }
          val _tmpIsDetailed: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsDetailed).toInt()
          _tmpIsDetailed = _tmp_11 != 0
          // An Address is built as soon as any one of its four columns is non-NULL. Partly filled
          // addresses are therefore kept, not discarded.
          val _tmpAddress: Address?
          if (_stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfCountry) &&
                  _stmt.isNull(_columnIndexOfPostcode) && _stmt.isNull(_columnIndexOfStreet)) {
            _tmpAddress = null
          } else {
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpCountry: String?
            if (_stmt.isNull(_columnIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfCountry)
            }
            val _tmpPostcode: String?
            if (_stmt.isNull(_columnIndexOfPostcode)) {
              _tmpPostcode = null
            } else {
              _tmpPostcode = _stmt.getText(_columnIndexOfPostcode)
            }
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            _tmpAddress =
                Address(_tmpCity,_tmpCountry,_tmpPostcode,_tmpStreet)
          }
          val _tmpFaultReport: FaultReport?
          if (_stmt.isNull(_columnIndexOfFaultReportCreated) &&
                  _stmt.isNull(_columnIndexOfFaultReportDescription)) {
            _tmpFaultReport = null
          } else {
            val _tmpCreatedAt: Instant?
            val _tmp_12: Long?
            if (_stmt.isNull(_columnIndexOfFaultReportCreated)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfFaultReportCreated)
            }
            // createdAt may stay null. FaultReport is built with whatever toInstant returns,
            // without a null check.
            _tmpCreatedAt = __converters.toInstant(_tmp_12)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfFaultReportDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfFaultReportDescription)
            }
            _tmpFaultReport =
                FaultReport(_tmpCreatedAt,_tmpDescription)
          }
          // This uses the same eighteen-column all-NULL test as the observable query. If a column
          // is added to opening hours, it must be added to this test in all three list methods, or
          // rows with only that column set would lose their hours.
          val _tmpHours: OpeningHours?
          if (_stmt.isNull(_columnIndexOfTwentyfourSeven) &&
                  _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfMoStart) &&
                  _stmt.isNull(_columnIndexOfMoEnd) && _stmt.isNull(_columnIndexOfTuStart) &&
                  _stmt.isNull(_columnIndexOfTuEnd) && _stmt.isNull(_columnIndexOfWeStart) &&
                  _stmt.isNull(_columnIndexOfWeEnd) && _stmt.isNull(_columnIndexOfThStart) &&
                  _stmt.isNull(_columnIndexOfThEnd) && _stmt.isNull(_columnIndexOfFrStart) &&
                  _stmt.isNull(_columnIndexOfFrEnd) && _stmt.isNull(_columnIndexOfSaStart) &&
                  _stmt.isNull(_columnIndexOfSaEnd) && _stmt.isNull(_columnIndexOfSuStart) &&
                  _stmt.isNull(_columnIndexOfSuEnd) && _stmt.isNull(_columnIndexOfHoStart) &&
                  _stmt.isNull(_columnIndexOfHoEnd)) {
            _tmpHours = null
          } else {
            val _tmpTwentyfourSeven: Boolean
            val _tmp_13: Int
            // When the hours object exists because of another column, a NULL flag is read as 0
            // here and becomes false.
            _tmp_13 = _stmt.getLong(_columnIndexOfTwentyfourSeven).toInt()
            _tmpTwentyfourSeven = _tmp_13 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription)
            }
            // Days stay null while all sixteen day columns are NULL, independent of the flag and
            // description.
            val _tmpDays: OpeningHoursDays?
            if (_stmt.isNull(_columnIndexOfMoStart) && _stmt.isNull(_columnIndexOfMoEnd) &&
                    _stmt.isNull(_columnIndexOfTuStart) && _stmt.isNull(_columnIndexOfTuEnd) &&
                    _stmt.isNull(_columnIndexOfWeStart) && _stmt.isNull(_columnIndexOfWeEnd) &&
                    _stmt.isNull(_columnIndexOfThStart) && _stmt.isNull(_columnIndexOfThEnd) &&
                    _stmt.isNull(_columnIndexOfFrStart) && _stmt.isNull(_columnIndexOfFrEnd) &&
                    _stmt.isNull(_columnIndexOfSaStart) && _stmt.isNull(_columnIndexOfSaEnd) &&
                    _stmt.isNull(_columnIndexOfSuStart) && _stmt.isNull(_columnIndexOfSuEnd) &&
                    _stmt.isNull(_columnIndexOfHoStart) && _stmt.isNull(_columnIndexOfHoEnd)) {
              _tmpDays = null
            } else {
              val _tmpMonday: Hours?
              if (_stmt.isNull(_columnIndexOfMoStart) && _stmt.isNull(_columnIndexOfMoEnd)) {
                _tmpMonday = null
              } else {
                val _tmpStart: LocalTime
                val _tmp_14: String?
                if (_stmt.isNull(_columnIndexOfMoStart)) {
                  _tmp_14 = null
                } else {
                  _tmp_14 = _stmt.getText(_columnIndexOfMoStart)
                }
                val _tmp_15: LocalTime?
                _tmp_15 = __converters.toLocalTime(_tmp_14)
                if (_tmp_15 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart = _tmp_15
                }
                val _tmpEnd: LocalTime
                val _tmp_16: String?
                if (_stmt.isNull(_columnIndexOfMoEnd)) {
                  _tmp_16 = null
                } else {
                  _tmp_16 = _stmt.getText(_columnIndexOfMoEnd)
                }
                val _tmp_17: LocalTime?
                _tmp_17 = __converters.toLocalTime(_tmp_16)
                if (_tmp_17 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd = _tmp_17
                }
                _tmpMonday = Hours(_tmpStart,_tmpEnd)
              }
              val _tmpTuesday: Hours?
              if (_stmt.isNull(_columnIndexOfTuStart) && _stmt.isNull(_columnIndexOfTuEnd)) {
                _tmpTuesday = null
              } else {
                val _tmpStart_1: LocalTime
                val _tmp_18: String?
                if (_stmt.isNull(_columnIndexOfTuStart)) {
                  _tmp_18 = null
                } else {
                  _tmp_18 = _stmt.getText(_columnIndexOfTuStart)
                }
                val _tmp_19: LocalTime?
                _tmp_19 = __converters.toLocalTime(_tmp_18)
                if (_tmp_19 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_1 = _tmp_19
                }
                val _tmpEnd_1: LocalTime
                val _tmp_20: String?
                if (_stmt.isNull(_columnIndexOfTuEnd)) {
                  _tmp_20 = null
                } else {
                  _tmp_20 = _stmt.getText(_columnIndexOfTuEnd)
                }
                val _tmp_21: LocalTime?
                _tmp_21 = __converters.toLocalTime(_tmp_20)
                if (_tmp_21 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_1 = _tmp_21
                }
                _tmpTuesday = Hours(_tmpStart_1,_tmpEnd_1)
              }
              val _tmpWednesday: Hours?
              if (_stmt.isNull(_columnIndexOfWeStart) && _stmt.isNull(_columnIndexOfWeEnd)) {
                _tmpWednesday = null
              } else {
                val _tmpStart_2: LocalTime
                val _tmp_22: String?
                if (_stmt.isNull(_columnIndexOfWeStart)) {
                  _tmp_22 = null
                } else {
                  _tmp_22 = _stmt.getText(_columnIndexOfWeStart)
                }
                val _tmp_23: LocalTime?
                _tmp_23 = __converters.toLocalTime(_tmp_22)
                if (_tmp_23 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_2 = _tmp_23
                }
                val _tmpEnd_2: LocalTime
                val _tmp_24: String?
                if (_stmt.isNull(_columnIndexOfWeEnd)) {
                  _tmp_24 = null
                } else {
                  _tmp_24 = _stmt.getText(_columnIndexOfWeEnd)
                }
                val _tmp_25: LocalTime?
                _tmp_25 = __converters.toLocalTime(_tmp_24)
                if (_tmp_25 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_2 = _tmp_25
                }
                _tmpWednesday = Hours(_tmpStart_2,_tmpEnd_2)
              }
              val _tmpThursday: Hours?
              if (_stmt.isNull(_columnIndexOfThStart) && _stmt.isNull(_columnIndexOfThEnd)) {
                _tmpThursday = null
              } else {
                val _tmpStart_3: LocalTime
                val _tmp_26: String?
                if (_stmt.isNull(_columnIndexOfThStart)) {
                  _tmp_26 = null
                } else {
                  _tmp_26 = _stmt.getText(_columnIndexOfThStart)
                }
                val _tmp_27: LocalTime?
                _tmp_27 = __converters.toLocalTime(_tmp_26)
                if (_tmp_27 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_3 = _tmp_27
                }
                val _tmpEnd_3: LocalTime
                val _tmp_28: String?
                if (_stmt.isNull(_columnIndexOfThEnd)) {
                  _tmp_28 = null
                } else {
                  _tmp_28 = _stmt.getText(_columnIndexOfThEnd)
                }
                val _tmp_29: LocalTime?
                _tmp_29 = __converters.toLocalTime(_tmp_28)
                if (_tmp_29 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_3 = _tmp_29
                }
                _tmpThursday = Hours(_tmpStart_3,_tmpEnd_3)
              }
              val _tmpFriday: Hours?
              if (_stmt.isNull(_columnIndexOfFrStart) && _stmt.isNull(_columnIndexOfFrEnd)) {
                _tmpFriday = null
              } else {
                val _tmpStart_4: LocalTime
                val _tmp_30: String?
                if (_stmt.isNull(_columnIndexOfFrStart)) {
                  _tmp_30 = null
                } else {
                  _tmp_30 = _stmt.getText(_columnIndexOfFrStart)
                }
                val _tmp_31: LocalTime?
                _tmp_31 = __converters.toLocalTime(_tmp_30)
                if (_tmp_31 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_4 = _tmp_31
                }
                val _tmpEnd_4: LocalTime
                val _tmp_32: String?
                if (_stmt.isNull(_columnIndexOfFrEnd)) {
                  _tmp_32 = null
                } else {
                  _tmp_32 = _stmt.getText(_columnIndexOfFrEnd)
                }
                val _tmp_33: LocalTime?
                _tmp_33 = __converters.toLocalTime(_tmp_32)
                if (_tmp_33 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_4 = _tmp_33
                }
                _tmpFriday = Hours(_tmpStart_4,_tmpEnd_4)
              }
              val _tmpSaturday: Hours?
              if (_stmt.isNull(_columnIndexOfSaStart) && _stmt.isNull(_columnIndexOfSaEnd)) {
                _tmpSaturday = null
              } else {
                val _tmpStart_5: LocalTime
                val _tmp_34: String?
                if (_stmt.isNull(_columnIndexOfSaStart)) {
                  _tmp_34 = null
                } else {
                  _tmp_34 = _stmt.getText(_columnIndexOfSaStart)
                }
                val _tmp_35: LocalTime?
                _tmp_35 = __converters.toLocalTime(_tmp_34)
                if (_tmp_35 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_5 = _tmp_35
                }
                val _tmpEnd_5: LocalTime
                val _tmp_36: String?
                if (_stmt.isNull(_columnIndexOfSaEnd)) {
                  _tmp_36 = null
                } else {
                  _tmp_36 = _stmt.getText(_columnIndexOfSaEnd)
                }
                val _tmp_37: LocalTime?
                _tmp_37 = __converters.toLocalTime(_tmp_36)
                if (_tmp_37 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_5 = _tmp_37
                }
                _tmpSaturday = Hours(_tmpStart_5,_tmpEnd_5)
              }
              val _tmpSunday: Hours?
              if (_stmt.isNull(_columnIndexOfSuStart) && _stmt.isNull(_columnIndexOfSuEnd)) {
                _tmpSunday = null
              } else {
                val _tmpStart_6: LocalTime
                val _tmp_38: String?
                if (_stmt.isNull(_columnIndexOfSuStart)) {
                  _tmp_38 = null
                } else {
                  _tmp_38 = _stmt.getText(_columnIndexOfSuStart)
                }
                val _tmp_39: LocalTime?
                _tmp_39 = __converters.toLocalTime(_tmp_38)
                if (_tmp_39 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_6 = _tmp_39
                }
                val _tmpEnd_6: LocalTime
                val _tmp_40: String?
                if (_stmt.isNull(_columnIndexOfSuEnd)) {
                  _tmp_40 = null
                } else {
                  _tmp_40 = _stmt.getText(_columnIndexOfSuEnd)
                }
                val _tmp_41: LocalTime?
                _tmp_41 = __converters.toLocalTime(_tmp_40)
                if (_tmp_41 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_6 = _tmp_41
                }
                _tmpSunday = Hours(_tmpStart_6,_tmpEnd_6)
              }
              val _tmpHoliday: Hours?
              if (_stmt.isNull(_columnIndexOfHoStart) && _stmt.isNull(_columnIndexOfHoEnd)) {
                _tmpHoliday = null
              } else {
                val _tmpStart_7: LocalTime
                val _tmp_42: String?
                if (_stmt.isNull(_columnIndexOfHoStart)) {
                  _tmp_42 = null
                } else {
                  _tmp_42 = _stmt.getText(_columnIndexOfHoStart)
                }
                val _tmp_43: LocalTime?
                _tmp_43 = __converters.toLocalTime(_tmp_42)
                if (_tmp_43 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_7 = _tmp_43
                }
                val _tmpEnd_7: LocalTime
                val _tmp_44: String?
                if (_stmt.isNull(_columnIndexOfHoEnd)) {
                  _tmp_44 = null
                } else {
                  _tmp_44 = _stmt.getText(_columnIndexOfHoEnd)
                }
                val _tmp_45: LocalTime?
                _tmp_45 = __converters.toLocalTime(_tmp_44)
                if (_tmp_45 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_7 = _tmp_45
                }
                _tmpHoliday = Hours(_tmpStart_7,_tmpEnd_7)
              }
              // The eight day values go in fixed order, Monday to Sunday and then holiday, as in
              // the observable query.
              _tmpDays = OpeningHoursDays(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpHoliday)
            }
            _tmpHours =
                OpeningHours(_tmpTwentyfourSeven,_tmpDescription_1,_tmpDays)
          }
          // Cost exists when any of its four columns is set. Its two flags can be null
          // independently of the descriptions.
          val _tmpCost: Cost?
          if (_stmt.isNull(_columnIndexOfFreeCharging) && _stmt.isNull(_columnIndexOfFreeParking) &&
                  _stmt.isNull(_columnIndexOfDescriptionShort) &&
                  _stmt.isNull(_columnIndexOfDescriptionLong)) {
            _tmpCost = null
          } else {
            val _tmpFreeCharging: Boolean?
            val _tmp_46: Int?
            if (_stmt.isNull(_columnIndexOfFreeCharging)) {
              _tmp_46 = null
            } else {
              _tmp_46 = _stmt.getLong(_columnIndexOfFreeCharging).toInt()
            }
            // A NULL free-charging column stays null and is not turned into false, so unknown and
            // not free remain distinguishable.
            _tmpFreeCharging = _tmp_46?.let { it != 0 }
            val _tmpFreeParking: Boolean?
            val _tmp_47: Int?
            if (_stmt.isNull(_columnIndexOfFreeParking)) {
              _tmp_47 = null
            } else {
              _tmp_47 = _stmt.getLong(_columnIndexOfFreeParking).toInt()
            }
            _tmpFreeParking = _tmp_47?.let { it != 0 }
            val _tmpDescriptionShort: String?
            if (_stmt.isNull(_columnIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null
            } else {
              _tmpDescriptionShort = _stmt.getText(_columnIndexOfDescriptionShort)
            }
            val _tmpDescriptionLong: String?
            if (_stmt.isNull(_columnIndexOfDescriptionLong)) {
              _tmpDescriptionLong = null
            } else {
              _tmpDescriptionLong = _stmt.getText(_columnIndexOfDescriptionLong)
            }
            _tmpCost =
                Cost(_tmpFreeCharging,_tmpFreeParking,_tmpDescriptionShort,_tmpDescriptionLong)
          }
          // The three price columns decide together whether ChargepriceData exists. This
          // condition, written on one line, tests the same columns as the observable query's.
          val _tmpChargepriceData: ChargepriceData?
          if (_stmt.isNull(_columnIndexOfChargePriceCountry) && _stmt.isNull(_columnIndexOfChargePriceNetwork) && _stmt.isNull(_columnIndexOfChargePricePlugTypes)) {
            _tmpChargepriceData = null
          } else {
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfChargePriceCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfChargePriceCountry)
            }
            val _tmpNetwork_1: String?
            if (_stmt.isNull(_columnIndexOfChargePriceNetwork)) {
              _tmpNetwork_1 = null
            } else {
              _tmpNetwork_1 = _stmt.getText(_columnIndexOfChargePriceNetwork)
            }
            val _tmpPlugTypes: List<String>?
            val _tmp_48: String?
            if (_stmt.isNull(_columnIndexOfChargePricePlugTypes)) {
              _tmp_48 = null
            } else {
              _tmp_48 = _stmt.getText(_columnIndexOfChargePricePlugTypes)
            }
            // Plug types are decoded by toStringList only for non-NULL text.
            _tmpPlugTypes = _tmp_48?.let { __converters.toStringList(it) }
            _tmpChargepriceData = ChargepriceData(_tmpCountry_1, _tmpNetwork_1, _tmpPlugTypes)
          }
          // This ChargeLocation call is one of three identical constructions across the list
          // queries. A change to ChargeLocation's parameters has to be made in all three.
          _tmpDetail =
              ChargeLocation(_tmpId,_tmpDataSource,_tmpName,_tmpCoordinates,_tmpAddress,_tmpChargepoints,_tmpNetwork,_tmpDataSourceUrl,_tmpUrl,_tmpEditUrl,_tmpFaultReport,_tmpVerified,_tmpBarrierFree,_tmpOperator,_tmpGeneralInformation,_tmpAmenities,_tmpLocationDescription,_tmpPhotos,_tmpChargeCards,_tmpAccessibility,_tmpHours,_tmpCost,_tmpLicense,_tmpChargepriceData,_tmpNetworkUrl,_tmpChargerUrl,_tmpTimeRetrieved,_tmpIsDetailed)
          val _tmpCoordinatesProjected: Point?
          val _tmp_49: ByteArray?
          _tmp_49 = _stmt.getBlob(_columnIndexOfCoordinatesProjected)
          _tmpCoordinatesProjected = _tmp_49.let { __geometryConverters.toPoint(it) }
          // Set after construction, as in the other mappers. The column is always present here, so
          // the property is always assigned from the row.
          _tmpDetail.coordinatesProjected = _tmpCoordinatesProjected
          _item = FavoriteWithDetail(_tmpFavorite,_tmpDetail)
          _result.add(_item)
        }
        // The list goes back to the suspended caller once every row has been consumed.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the favorites whose charger coordinates fall inside the rectangle spanned by (lat1,
   * lng1) and (lat2, lng2). The test uses the spatial SQL functions Within and BuildMbr on the
   * stored geometry. Unlike the other two list queries, columns are looked up leniently: an absent
   * column yields a default or null instead of failing, except where a non-null field has no
   * default.
   */
  override suspend fun getFavoritesInBoundsAsync(
    lat1: Double,
    lat2: Double,
    lng1: Double,
    lng2: Double,
  ): List<FavoriteWithDetail> {
    // There is no chargelocation.id is not NULL test in this SQL. The spatial condition on
    // chargelocation.coordinates alone decides which joined rows remain. BuildMbr receives the
    // four bound values as the two corners of the rectangle.
    val _sql: String =
        "SELECT * FROM favorite LEFT JOIN chargelocation ON favorite.chargerDataSource = chargelocation.dataSource AND favorite.chargerId = chargelocation.id WHERE Within(chargelocation.coordinates, BuildMbr(?, ?, ?, ?))"
    // Runs on a read-only connection outside a transaction, like getAllFavoritesAsync.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Slots are bound longitude first: slot 1 gets lng1, slot 2 lat1, slot 3 lng2 and slot 4
        // lat2. BuildMbr therefore sees the corners (lng1, lat1) and (lng2, lat2), with x before
        // y. For example, lat1=48.0, lat2=49.0, lng1=11.0 and lng2=12.0 are bound as 11.0, 48.0,
        // 12.0, 49.0.
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, lng1)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, lat1)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, lng2)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, lat2)
        // getColumnIndex returns -1 for a name missing from the result instead of throwing. Every
        // read below checks for -1 before touching the statement, and the fallback chosen at each
        // field decides what an absent column turns into.
        val _columnIndexOfFavoriteId: Int = getColumnIndex(_stmt, "favoriteId")
        val _columnIndexOfChargerId: Int = getColumnIndex(_stmt, "chargerId")
        val _columnIndexOfChargerDataSource: Int = getColumnIndex(_stmt, "chargerDataSource")
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfDataSource: Int = getColumnIndex(_stmt, "dataSource")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfCoordinates: Int = getColumnIndex(_stmt, "coordinates")
        val _columnIndexOfChargepoints: Int = getColumnIndex(_stmt, "chargepoints")
        val _columnIndexOfNetwork: Int = getColumnIndex(_stmt, "network")
        val _columnIndexOfDataSourceUrl: Int = getColumnIndex(_stmt, "dataSourceUrl")
        val _columnIndexOfUrl: Int = getColumnIndex(_stmt, "url")
        val _columnIndexOfEditUrl: Int = getColumnIndex(_stmt, "editUrl")
        val _columnIndexOfVerified: Int = getColumnIndex(_stmt, "verified")
        val _columnIndexOfBarrierFree: Int = getColumnIndex(_stmt, "barrierFree")
        val _columnIndexOfOperator: Int = getColumnIndex(_stmt, "operator")
        val _columnIndexOfGeneralInformation: Int = getColumnIndex(_stmt, "generalInformation")
        val _columnIndexOfAmenities: Int = getColumnIndex(_stmt, "amenities")
        val _columnIndexOfLocationDescription: Int = getColumnIndex(_stmt, "locationDescription")
        val _columnIndexOfPhotos: Int = getColumnIndex(_stmt, "photos")
        val _columnIndexOfChargeCards: Int = getColumnIndex(_stmt, "chargecards")
        val _columnIndexOfAccessibility: Int = getColumnIndex(_stmt, "accessibility")
        val _columnIndexOfLicense: Int = getColumnIndex(_stmt, "license")
        val _columnIndexOfNetworkUrl: Int = getColumnIndex(_stmt, "networkUrl")
        val _columnIndexOfChargerUrl: Int = getColumnIndex(_stmt, "chargerUrl")
        val _columnIndexOfTimeRetrieved: Int = getColumnIndex(_stmt, "timeRetrieved")
        val _columnIndexOfIsDetailed: Int = getColumnIndex(_stmt, "isDetailed")
        val _columnIndexOfCoordinatesProjected: Int = getColumnIndex(_stmt, "coordinatesProjected")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "city")
        val _columnIndexOfCountry: Int = getColumnIndex(_stmt, "country")
        val _columnIndexOfPostcode: Int = getColumnIndex(_stmt, "postcode")
        val _columnIndexOfStreet: Int = getColumnIndex(_stmt, "street")
        val _columnIndexOfFaultReportCreated: Int = getColumnIndex(_stmt, "fault_report_created")
        val _columnIndexOfFaultReportDescription: Int = getColumnIndex(_stmt,
            "fault_report_description")
        val _columnIndexOfTwentyfourSeven: Int = getColumnIndex(_stmt, "twentyfourSeven")
        val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "description")
        val _columnIndexOfMoStart: Int = getColumnIndex(_stmt, "mostart")
        val _columnIndexOfMoEnd: Int = getColumnIndex(_stmt, "moend")
        val _columnIndexOfTuStart: Int = getColumnIndex(_stmt, "tustart")
        val _columnIndexOfTuEnd: Int = getColumnIndex(_stmt, "tuend")
        val _columnIndexOfWeStart: Int = getColumnIndex(_stmt, "westart")
        val _columnIndexOfWeEnd: Int = getColumnIndex(_stmt, "weend")
        val _columnIndexOfThStart: Int = getColumnIndex(_stmt, "thstart")
        val _columnIndexOfThEnd: Int = getColumnIndex(_stmt, "thend")
        val _columnIndexOfFrStart: Int = getColumnIndex(_stmt, "frstart")
        val _columnIndexOfFrEnd: Int = getColumnIndex(_stmt, "frend")
        val _columnIndexOfSaStart: Int = getColumnIndex(_stmt, "sastart")
        val _columnIndexOfSaEnd: Int = getColumnIndex(_stmt, "saend")
        val _columnIndexOfSuStart: Int = getColumnIndex(_stmt, "sustart")
        val _columnIndexOfSuEnd: Int = getColumnIndex(_stmt, "suend")
        val _columnIndexOfHoStart: Int = getColumnIndex(_stmt, "hostart")
        val _columnIndexOfHoEnd: Int = getColumnIndex(_stmt, "hoend")
        val _columnIndexOfFreeCharging: Int = getColumnIndex(_stmt, "freecharging")
        val _columnIndexOfFreeParking: Int = getColumnIndex(_stmt, "freeparking")
        val _columnIndexOfDescriptionShort: Int = getColumnIndex(_stmt, "descriptionShort")
        val _columnIndexOfDescriptionLong: Int = getColumnIndex(_stmt, "descriptionLong")
        val _columnIndexOfChargePriceCountry: Int = getColumnIndex(_stmt, "chargepricecountry")
        val _columnIndexOfChargePriceNetwork: Int = getColumnIndex(_stmt, "chargepricenetwork")
        val _columnIndexOfChargePricePlugTypes: Int = getColumnIndex(_stmt, "chargepriceplugTypes")
        val _result: MutableList<FavoriteWithDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteWithDetail
          val _tmpFavorite: Favorite
          val _tmpFavoriteId: Long
          // An absent favoriteId or chargerId column reads as 0L, the same value that nullif
          // treats as unset when inserting.
          if (_columnIndexOfFavoriteId == -1) {
            _tmpFavoriteId = 0L
          } else {
            _tmpFavoriteId = _stmt.getLong(_columnIndexOfFavoriteId)
          }
          val _tmpChargerId: Long
          if (_columnIndexOfChargerId == -1) {
            _tmpChargerId = 0L
          } else {
            _tmpChargerId = _stmt.getLong(_columnIndexOfChargerId)
          }
          val _tmpChargerDataSource: String
          // A non-null String has no fallback value. An absent chargerDataSource column therefore
          // fails the whole call with IllegalStateException.
          if (_columnIndexOfChargerDataSource == -1) {
            error("Missing value for a NON-NULL column 'chargerDataSource', found NULL value instead.")
          } else {
            _tmpChargerDataSource = _stmt.getText(_columnIndexOfChargerDataSource)
          }
          _tmpFavorite = Favorite(_tmpFavoriteId,_tmpChargerId,_tmpChargerDataSource)
          val _tmpDetail: ChargeLocation
          val _tmpId: Long
          // The charger id falls back to 0 like the favorite columns. dataSource and name, just
          // below, have no fallback and throw instead.
          if (_columnIndexOfId == -1) {
            _tmpId = 0
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpDataSource: String
          if (_columnIndexOfDataSource == -1) {
            error("Missing value for a NON-NULL column 'dataSource', found NULL value instead.")
          } else {
            _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          }
          val _tmpName: String
          if (_columnIndexOfName == -1) {
            error("Missing value for a NON-NULL column 'name', found NULL value instead.")
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpCoordinates: Coordinate
          // Coordinates have no fallback: without the column the read fails before any conversion.
          // With it, the blob goes to Point and then to Coordinate, as in the other queries.
          val _tmp: Point?
          if (_columnIndexOfCoordinates == -1) {
            error("Missing value for a NON-NULL column 'coordinates', found NULL value instead.")
          } else {
            val _tmp_1: ByteArray?
            _tmp_1 = _stmt.getBlob(_columnIndexOfCoordinates)
            _tmp = _tmp_1.let { __geometryConverters.toPoint(it) }
          }
          _tmpCoordinates = __converters.toCoordinate(_tmp)
          val _tmpChargepoints: List<Chargepoint>
          val _tmp_3: String
          // chargepoints must be present as a column and must also decode to a non-null list.
          // Either failure stops the entire call.
          if (_columnIndexOfChargepoints == -1) {
            error("Missing value for a NON-NULL column 'chargepoints', found NULL value instead.")
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfChargepoints)
          }
          val _tmp_4: List<Chargepoint>?
          _tmp_4 = __converters.toChargepointList(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<net.brinefen.evmap.model.Chargepoint>', but it was NULL.")
          } else {
            _tmpChargepoints = _tmp_4
          }
          // Nullable text fields treat an absent column and a NULL value alike, both giving null.
          // The || short-circuits, so isNull is never asked about index -1.
          val _tmpNetwork: String?
          if (_columnIndexOfNetwork == -1 || _stmt.isNull(_columnIndexOfNetwork)) {
            _tmpNetwork = null
          } else {
            _tmpNetwork = _stmt.getText(_columnIndexOfNetwork)
          }
          val _tmpDataSourceUrl: String
          if (_columnIndexOfDataSourceUrl == -1) {
            error("Missing value for a NON-NULL column 'dataSourceUrl', found NULL value instead.")
          } else {
            _tmpDataSourceUrl = _stmt.getText(_columnIndexOfDataSourceUrl)
          }
          val _tmpUrl: String?
          if (_columnIndexOfUrl == -1 || _stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpEditUrl: String?
          if (_columnIndexOfEditUrl == -1 || _stmt.isNull(_columnIndexOfEditUrl)) {
            _tmpEditUrl = null
          } else {
            _tmpEditUrl = _stmt.getText(_columnIndexOfEditUrl)
          }
          val _tmpVerified: Boolean
          // verified falls back to false when its column is absent. When present, any nonzero
          // value means true.
          if (_columnIndexOfVerified == -1) {
            _tmpVerified = false
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfVerified).toInt()
            _tmpVerified = _tmp_5 != 0
          }
          // For barrierFree, an absent column and a NULL value both give null. Only a present,
          // non-NULL value becomes true or false.
          val _tmpBarrierFree: Boolean?
          if (_columnIndexOfBarrierFree == -1) {
            _tmpBarrierFree = null
          } else {
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfBarrierFree)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfBarrierFree).toInt()
            }
            _tmpBarrierFree = _tmp_6?.let { it != 0 }
          }
          val _tmpOperator: String?
          if (_columnIndexOfOperator == -1 || _stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator)
          }
          val _tmpGeneralInformation: String?
          if (_columnIndexOfGeneralInformation == -1 ||
              _stmt.isNull(_columnIndexOfGeneralInformation)) {
            _tmpGeneralInformation = null
          } else {
            _tmpGeneralInformation = _stmt.getText(_columnIndexOfGeneralInformation)
          }
          val _tmpAmenities: String?
          if (_columnIndexOfAmenities == -1 || _stmt.isNull(_columnIndexOfAmenities)) {
            _tmpAmenities = null
          } else {
            _tmpAmenities = _stmt.getText(_columnIndexOfAmenities)
          }
          val _tmpLocationDescription: String?
          if (_columnIndexOfLocationDescription == -1 ||
              _stmt.isNull(_columnIndexOfLocationDescription)) {
            _tmpLocationDescription = null
          } else {
            _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription)
          }
          // For photos, an absent column gives null, and a present NULL does too. Only text
          // reaches toChargerPhotoList.
          val _tmpPhotos: List<ChargerPhoto>?
          if (_columnIndexOfPhotos == -1) {
            _tmpPhotos = null
          } else {
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfPhotos)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfPhotos)
            }
            _tmpPhotos = _tmp_7?.let { __converters.toChargerPhotoList(it) }
          }
          // Here the charge card list is declared nullable so that an absent column can yield
          // null. A present column, NULL or not, still goes through toChargeCardIdList as in the
          // other queries.
          val _tmpChargeCards: List<ChargeCardId>?
          if (_columnIndexOfChargeCards == -1) {
            _tmpChargeCards = null
          } else {
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfChargeCards)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfChargeCards)
            }
            _tmpChargeCards = __converters.toChargeCardIdList(_tmp_8)
          }
          val _tmpAccessibility: String?
          if (_columnIndexOfAccessibility == -1 || _stmt.isNull(_columnIndexOfAccessibility)) {
            _tmpAccessibility = null
          } else {
            _tmpAccessibility = _stmt.getText(_columnIndexOfAccessibility)
          }
          val _tmpLicense: String?
          if (_columnIndexOfLicense == -1 || _stmt.isNull(_columnIndexOfLicense)) {
            _tmpLicense = null
          } else {
            _tmpLicense = _stmt.getText(_columnIndexOfLicense)
          }
          val _tmpNetworkUrl: String?
          if (_columnIndexOfNetworkUrl == -1 || _stmt.isNull(_columnIndexOfNetworkUrl)) {
            _tmpNetworkUrl = null
          } else {
            _tmpNetworkUrl = _stmt.getText(_columnIndexOfNetworkUrl)
          }
          val _tmpChargerUrl: String?
          if (_columnIndexOfChargerUrl == -1 || _stmt.isNull(_columnIndexOfChargerUrl)) {
            _tmpChargerUrl = null
          } else {
            _tmpChargerUrl = _stmt.getText(_columnIndexOfChargerUrl)
          }
          val _tmpTimeRetrieved: Instant
          // timeRetrieved is required twice over: the column must exist, and its converted value
          // must be non-null. Both failures throw IllegalStateException and end the call.
          if (_columnIndexOfTimeRetrieved == -1) {
            error("Missing value for a NON-NULL column 'timeRetrieved', found NULL value instead.")
          } else {
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfTimeRetrieved)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfTimeRetrieved)
            }
            val _tmp_10: Instant?
            _tmp_10 = __converters.toInstant(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpTimeRetrieved = _tmp_10
            }
          }
          val _tmpIsDetailed: Boolean
          // isDetailed falls back to false when absent, the same fallback as verified.
          if (_columnIndexOfIsDetailed == -1) {
            _tmpIsDetailed = false
          } else {
            val _tmp_11: Int
            _tmp_11 = _stmt.getLong(_columnIndexOfIsDetailed).toInt()
            _tmpIsDetailed = _tmp_11 != 0
          }
          // Here an absent column counts as NULL. City, country, postcode and street each count as
          // empty when missing or NULL, and only four empties give a null Address.
          val _tmpAddress: Address?
          if ((_columnIndexOfCity == -1 || _stmt.isNull(_columnIndexOfCity)) && (_columnIndexOfCountry
              == -1 || _stmt.isNull(_columnIndexOfCountry)) && (_columnIndexOfPostcode == -1 ||
              _stmt.isNull(_columnIndexOfPostcode)) && (_columnIndexOfStreet == -1 ||
              _stmt.isNull(_columnIndexOfStreet))) {
            _tmpAddress = null
          } else {
            val _tmpCity: String?
            if (_columnIndexOfCity == -1 || _stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpCountry: String?
            if (_columnIndexOfCountry == -1 || _stmt.isNull(_columnIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _stmt.getText(_columnIndexOfCountry)
            }
            val _tmpPostcode: String?
            if (_columnIndexOfPostcode == -1 || _stmt.isNull(_columnIndexOfPostcode)) {
              _tmpPostcode = null
            } else {
              _tmpPostcode = _stmt.getText(_columnIndexOfPostcode)
            }
            val _tmpStreet: String?
            if (_columnIndexOfStreet == -1 || _stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            _tmpAddress =
                Address(_tmpCity,_tmpCountry,_tmpPostcode,_tmpStreet)
          }
          // For the fault report, an absent created column gives createdAt null without calling
          // toInstant, and an absent description gives null. The report itself is null only when
          // both columns are absent or NULL.
          val _tmpFaultReport: FaultReport?
          if ((_columnIndexOfFaultReportCreated == -1 || _stmt.isNull(_columnIndexOfFaultReportCreated))
              && (_columnIndexOfFaultReportDescription == -1 ||
              _stmt.isNull(_columnIndexOfFaultReportDescription))) {
            _tmpFaultReport = null
          } else {
            val _tmpCreatedAt: Instant?
            if (_columnIndexOfFaultReportCreated == -1) {
              _tmpCreatedAt = null
            } else {
              val _tmp_12: Long?
              if (_stmt.isNull(_columnIndexOfFaultReportCreated)) {
                _tmp_12 = null
              } else {
                _tmp_12 = _stmt.getLong(_columnIndexOfFaultReportCreated)
              }
              _tmpCreatedAt = __converters.toInstant(_tmp_12)
            }
            val _tmpDescription: String?
            if (_columnIndexOfFaultReportDescription == -1 ||
                _stmt.isNull(_columnIndexOfFaultReportDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfFaultReportDescription)
            }
            _tmpFaultReport =
                FaultReport(_tmpCreatedAt,_tmpDescription)
          }
          // The opening hours test checks the same eighteen columns again. Each one counts as
          // empty when its index is -1 or its value is NULL.
          val _tmpHours: OpeningHours?
          if ((_columnIndexOfTwentyfourSeven == -1 || _stmt.isNull(_columnIndexOfTwentyfourSeven)) &&
              (_columnIndexOfDescription == -1 || _stmt.isNull(_columnIndexOfDescription)) &&
              (_columnIndexOfMoStart == -1 || _stmt.isNull(_columnIndexOfMoStart)) &&
              (_columnIndexOfMoEnd == -1 || _stmt.isNull(_columnIndexOfMoEnd)) &&
              (_columnIndexOfTuStart == -1 || _stmt.isNull(_columnIndexOfTuStart)) &&
              (_columnIndexOfTuEnd == -1 || _stmt.isNull(_columnIndexOfTuEnd)) && (_columnIndexOfWeStart
              == -1 || _stmt.isNull(_columnIndexOfWeStart)) && (_columnIndexOfWeEnd == -1 ||
              _stmt.isNull(_columnIndexOfWeEnd)) && (_columnIndexOfThStart == -1 ||
              _stmt.isNull(_columnIndexOfThStart)) && (_columnIndexOfThEnd == -1 ||
              _stmt.isNull(_columnIndexOfThEnd)) && (_columnIndexOfFrStart == -1 ||
              _stmt.isNull(_columnIndexOfFrStart)) && (_columnIndexOfFrEnd == -1 ||
              _stmt.isNull(_columnIndexOfFrEnd)) && (_columnIndexOfSaStart == -1 ||
              _stmt.isNull(_columnIndexOfSaStart)) && (_columnIndexOfSaEnd == -1 ||
              _stmt.isNull(_columnIndexOfSaEnd)) && (_columnIndexOfSuStart == -1 ||
              _stmt.isNull(_columnIndexOfSuStart)) && (_columnIndexOfSuEnd == -1 ||
              _stmt.isNull(_columnIndexOfSuEnd)) && (_columnIndexOfHoStart == -1 ||
              _stmt.isNull(_columnIndexOfHoStart)) && (_columnIndexOfHoEnd == -1 ||
              _stmt.isNull(_columnIndexOfHoEnd))) {
            _tmpHours = null
          } else {
            // An absent flag column gives false. A present one is read with getLong, and any
            // nonzero value gives true.
            val _tmpTwentyfourSeven: Boolean
            if (_columnIndexOfTwentyfourSeven == -1) {
              _tmpTwentyfourSeven = false
            } else {
              val _tmp_13: Int
              _tmp_13 = _stmt.getLong(_columnIndexOfTwentyfourSeven).toInt()
              _tmpTwentyfourSeven = _tmp_13 != 0
            }
            val _tmpDescription_1: String?
            if (_columnIndexOfDescription == -1 || _stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription)
            }
            // The days object is null when every one of the sixteen day columns is absent or NULL.
            val _tmpDays: OpeningHoursDays?
            if ((_columnIndexOfMoStart == -1 || _stmt.isNull(_columnIndexOfMoStart)) &&
                (_columnIndexOfMoEnd == -1 || _stmt.isNull(_columnIndexOfMoEnd)) &&
                (_columnIndexOfTuStart == -1 || _stmt.isNull(_columnIndexOfTuStart)) &&
                (_columnIndexOfTuEnd == -1 || _stmt.isNull(_columnIndexOfTuEnd)) &&
                (_columnIndexOfWeStart == -1 || _stmt.isNull(_columnIndexOfWeStart)) &&
                (_columnIndexOfWeEnd == -1 || _stmt.isNull(_columnIndexOfWeEnd)) &&
                (_columnIndexOfThStart == -1 || _stmt.isNull(_columnIndexOfThStart)) &&
                (_columnIndexOfThEnd == -1 || _stmt.isNull(_columnIndexOfThEnd)) &&
                (_columnIndexOfFrStart == -1 || _stmt.isNull(_columnIndexOfFrStart)) &&
                (_columnIndexOfFrEnd == -1 || _stmt.isNull(_columnIndexOfFrEnd)) &&
                (_columnIndexOfSaStart == -1 || _stmt.isNull(_columnIndexOfSaStart)) &&
                (_columnIndexOfSaEnd == -1 || _stmt.isNull(_columnIndexOfSaEnd)) &&
                (_columnIndexOfSuStart == -1 || _stmt.isNull(_columnIndexOfSuStart)) &&
                (_columnIndexOfSuEnd == -1 || _stmt.isNull(_columnIndexOfSuEnd)) &&
                (_columnIndexOfHoStart == -1 || _stmt.isNull(_columnIndexOfHoStart)) &&
                (_columnIndexOfHoEnd == -1 || _stmt.isNull(_columnIndexOfHoEnd))) {
              _tmpDays = null
            } else {
              // A day is skipped only when both its columns are absent or NULL. Otherwise each
              // half is required. An absent start or end column throws the Missing value error at
              // once. A present NULL one is passed to toLocalTime and fails only if that returns
              // null.
              val _tmpMonday: Hours?
              if ((_columnIndexOfMoStart == -1 || _stmt.isNull(_columnIndexOfMoStart)) &&
                  (_columnIndexOfMoEnd == -1 || _stmt.isNull(_columnIndexOfMoEnd))) {
                _tmpMonday = null
              } else {
                val _tmpStart: LocalTime
                val _tmp_14: String?
                if (_columnIndexOfMoStart == -1) {
                  error("Missing value for a NON-NULL column 'mostart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfMoStart)) {
                    _tmp_14 = null
                  } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfMoStart)
                  }
                }
                val _tmp_15: LocalTime?
                _tmp_15 = __converters.toLocalTime(_tmp_14)
                if (_tmp_15 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart = _tmp_15
                }
                val _tmpEnd: LocalTime
                val _tmp_16: String?
                if (_columnIndexOfMoEnd == -1) {
                  error("Missing value for a NON-NULL column 'moend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfMoEnd)) {
                    _tmp_16 = null
                  } else {
                    _tmp_16 = _stmt.getText(_columnIndexOfMoEnd)
                  }
                }
                val _tmp_17: LocalTime?
                _tmp_17 = __converters.toLocalTime(_tmp_16)
                if (_tmp_17 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd = _tmp_17
                }
                _tmpMonday = Hours(_tmpStart,_tmpEnd)
              }
              val _tmpTuesday: Hours?
              if ((_columnIndexOfTuStart == -1 || _stmt.isNull(_columnIndexOfTuStart)) &&
                  (_columnIndexOfTuEnd == -1 || _stmt.isNull(_columnIndexOfTuEnd))) {
                _tmpTuesday = null
              } else {
                val _tmpStart_1: LocalTime
                val _tmp_18: String?
                if (_columnIndexOfTuStart == -1) {
                  error("Missing value for a NON-NULL column 'tustart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfTuStart)) {
                    _tmp_18 = null
                  } else {
                    _tmp_18 = _stmt.getText(_columnIndexOfTuStart)
                  }
                }
                val _tmp_19: LocalTime?
                _tmp_19 = __converters.toLocalTime(_tmp_18)
                if (_tmp_19 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_1 = _tmp_19
                }
                val _tmpEnd_1: LocalTime
                val _tmp_20: String?
                if (_columnIndexOfTuEnd == -1) {
                  error("Missing value for a NON-NULL column 'tuend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfTuEnd)) {
                    _tmp_20 = null
                  } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfTuEnd)
                  }
                }
                val _tmp_21: LocalTime?
                _tmp_21 = __converters.toLocalTime(_tmp_20)
                if (_tmp_21 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_1 = _tmp_21
                }
                _tmpTuesday = Hours(_tmpStart_1,_tmpEnd_1)
              }
              val _tmpWednesday: Hours?
              if ((_columnIndexOfWeStart == -1 || _stmt.isNull(_columnIndexOfWeStart)) &&
                  (_columnIndexOfWeEnd == -1 || _stmt.isNull(_columnIndexOfWeEnd))) {
                _tmpWednesday = null
              } else {
                val _tmpStart_2: LocalTime
                val _tmp_22: String?
                if (_columnIndexOfWeStart == -1) {
                  error("Missing value for a NON-NULL column 'westart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfWeStart)) {
                    _tmp_22 = null
                  } else {
                    _tmp_22 = _stmt.getText(_columnIndexOfWeStart)
                  }
                }
                val _tmp_23: LocalTime?
                _tmp_23 = __converters.toLocalTime(_tmp_22)
                if (_tmp_23 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_2 = _tmp_23
                }
                val _tmpEnd_2: LocalTime
                val _tmp_24: String?
                if (_columnIndexOfWeEnd == -1) {
                  error("Missing value for a NON-NULL column 'weend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfWeEnd)) {
                    _tmp_24 = null
                  } else {
                    _tmp_24 = _stmt.getText(_columnIndexOfWeEnd)
                  }
                }
                val _tmp_25: LocalTime?
                _tmp_25 = __converters.toLocalTime(_tmp_24)
                if (_tmp_25 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_2 = _tmp_25
                }
                _tmpWednesday = Hours(_tmpStart_2,_tmpEnd_2)
              }
              val _tmpThursday: Hours?
              if ((_columnIndexOfThStart == -1 || _stmt.isNull(_columnIndexOfThStart)) &&
                  (_columnIndexOfThEnd == -1 || _stmt.isNull(_columnIndexOfThEnd))) {
                _tmpThursday = null
              } else {
                val _tmpStart_3: LocalTime
                val _tmp_26: String?
                if (_columnIndexOfThStart == -1) {
                  error("Missing value for a NON-NULL column 'thstart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfThStart)) {
                    _tmp_26 = null
                  } else {
                    _tmp_26 = _stmt.getText(_columnIndexOfThStart)
                  }
                }
                val _tmp_27: LocalTime?
                _tmp_27 = __converters.toLocalTime(_tmp_26)
                if (_tmp_27 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_3 = _tmp_27
                }
                val _tmpEnd_3: LocalTime
                val _tmp_28: String?
                if (_columnIndexOfThEnd == -1) {
                  error("Missing value for a NON-NULL column 'thend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfThEnd)) {
                    _tmp_28 = null
                  } else {
                    _tmp_28 = _stmt.getText(_columnIndexOfThEnd)
                  }
                }
                val _tmp_29: LocalTime?
                _tmp_29 = __converters.toLocalTime(_tmp_28)
                if (_tmp_29 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_3 = _tmp_29
                }
                _tmpThursday = Hours(_tmpStart_3,_tmpEnd_3)
              }
              val _tmpFriday: Hours?
              if ((_columnIndexOfFrStart == -1 || _stmt.isNull(_columnIndexOfFrStart)) &&
                  (_columnIndexOfFrEnd == -1 || _stmt.isNull(_columnIndexOfFrEnd))) {
                _tmpFriday = null
              } else {
                val _tmpStart_4: LocalTime
                val _tmp_30: String?
                if (_columnIndexOfFrStart == -1) {
                  error("Missing value for a NON-NULL column 'frstart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfFrStart)) {
                    _tmp_30 = null
                  } else {
                    _tmp_30 = _stmt.getText(_columnIndexOfFrStart)
                  }
                }
                val _tmp_31: LocalTime?
                _tmp_31 = __converters.toLocalTime(_tmp_30)
                if (_tmp_31 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_4 = _tmp_31
                }
                val _tmpEnd_4: LocalTime
                val _tmp_32: String?
                if (_columnIndexOfFrEnd == -1) {
                  error("Missing value for a NON-NULL column 'frend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfFrEnd)) {
                    _tmp_32 = null
                  } else {
                    _tmp_32 = _stmt.getText(_columnIndexOfFrEnd)
                  }
                }
                val _tmp_33: LocalTime?
                _tmp_33 = __converters.toLocalTime(_tmp_32)
                if (_tmp_33 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_4 = _tmp_33
                }
                _tmpFriday = Hours(_tmpStart_4,_tmpEnd_4)
              }
              val _tmpSaturday: Hours?
              if ((_columnIndexOfSaStart == -1 || _stmt.isNull(_columnIndexOfSaStart)) &&
                  (_columnIndexOfSaEnd == -1 || _stmt.isNull(_columnIndexOfSaEnd))) {
                _tmpSaturday = null
              } else {
                val _tmpStart_5: LocalTime
                val _tmp_34: String?
                if (_columnIndexOfSaStart == -1) {
                  error("Missing value for a NON-NULL column 'sastart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfSaStart)) {
                    _tmp_34 = null
                  } else {
                    _tmp_34 = _stmt.getText(_columnIndexOfSaStart)
                  }
                }
                val _tmp_35: LocalTime?
                _tmp_35 = __converters.toLocalTime(_tmp_34)
                if (_tmp_35 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_5 = _tmp_35
                }
                val _tmpEnd_5: LocalTime
                val _tmp_36: String?
                if (_columnIndexOfSaEnd == -1) {
                  error("Missing value for a NON-NULL column 'saend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfSaEnd)) {
                    _tmp_36 = null
                  } else {
                    _tmp_36 = _stmt.getText(_columnIndexOfSaEnd)
                  }
                }
                val _tmp_37: LocalTime?
                _tmp_37 = __converters.toLocalTime(_tmp_36)
                if (_tmp_37 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_5 = _tmp_37
                }
                _tmpSaturday = Hours(_tmpStart_5,_tmpEnd_5)
              }
              val _tmpSunday: Hours?
              if ((_columnIndexOfSuStart == -1 || _stmt.isNull(_columnIndexOfSuStart)) &&
                  (_columnIndexOfSuEnd == -1 || _stmt.isNull(_columnIndexOfSuEnd))) {
                _tmpSunday = null
              } else {
                val _tmpStart_6: LocalTime
                val _tmp_38: String?
                if (_columnIndexOfSuStart == -1) {
                  error("Missing value for a NON-NULL column 'sustart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfSuStart)) {
                    _tmp_38 = null
                  } else {
                    _tmp_38 = _stmt.getText(_columnIndexOfSuStart)
                  }
                }
                val _tmp_39: LocalTime?
                _tmp_39 = __converters.toLocalTime(_tmp_38)
                if (_tmp_39 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_6 = _tmp_39
                }
                val _tmpEnd_6: LocalTime
                val _tmp_40: String?
                if (_columnIndexOfSuEnd == -1) {
                  error("Missing value for a NON-NULL column 'suend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfSuEnd)) {
                    _tmp_40 = null
                  } else {
                    _tmp_40 = _stmt.getText(_columnIndexOfSuEnd)
                  }
                }
                val _tmp_41: LocalTime?
                _tmp_41 = __converters.toLocalTime(_tmp_40)
                if (_tmp_41 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_6 = _tmp_41
                }
                _tmpSunday = Hours(_tmpStart_6,_tmpEnd_6)
              }
              // Holiday follows the same pair rules on hostart and hoend, and its absent-column
              // checks throw the same way.
              val _tmpHoliday: Hours?
              if ((_columnIndexOfHoStart == -1 || _stmt.isNull(_columnIndexOfHoStart)) &&
                  (_columnIndexOfHoEnd == -1 || _stmt.isNull(_columnIndexOfHoEnd))) {
                _tmpHoliday = null
              } else {
                val _tmpStart_7: LocalTime
                val _tmp_42: String?
                if (_columnIndexOfHoStart == -1) {
                  error("Missing value for a NON-NULL column 'hostart', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfHoStart)) {
                    _tmp_42 = null
                  } else {
                    _tmp_42 = _stmt.getText(_columnIndexOfHoStart)
                  }
                }
                val _tmp_43: LocalTime?
                _tmp_43 = __converters.toLocalTime(_tmp_42)
                if (_tmp_43 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_7 = _tmp_43
                }
                val _tmpEnd_7: LocalTime
                val _tmp_44: String?
                if (_columnIndexOfHoEnd == -1) {
                  error("Missing value for a NON-NULL column 'hoend', found NULL value instead.")
                } else {
                  if (_stmt.isNull(_columnIndexOfHoEnd)) {
                    _tmp_44 = null
                  } else {
                    _tmp_44 = _stmt.getText(_columnIndexOfHoEnd)
                  }
                }
                val _tmp_45: LocalTime?
                _tmp_45 = __converters.toLocalTime(_tmp_44)
                if (_tmp_45 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_7 = _tmp_45
                }
                _tmpHoliday = Hours(_tmpStart_7,_tmpEnd_7)
              }
              // The eight day values go in fixed order, matching the other two mappers.
              _tmpDays = OpeningHoursDays(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpHoliday)
            }
            _tmpHours =
                OpeningHours(_tmpTwentyfourSeven,_tmpDescription_1,_tmpDays)
          }
          // Cost is null when all four of its columns are absent or NULL. The two flags fall back
          // to null when their column is absent, which keeps unknown distinct from false.
          val _tmpCost: Cost?
          if ((_columnIndexOfFreeCharging == -1 || _stmt.isNull(_columnIndexOfFreeCharging)) &&
              (_columnIndexOfFreeParking == -1 || _stmt.isNull(_columnIndexOfFreeParking)) &&
              (_columnIndexOfDescriptionShort == -1 || _stmt.isNull(_columnIndexOfDescriptionShort)) &&
              (_columnIndexOfDescriptionLong == -1 || _stmt.isNull(_columnIndexOfDescriptionLong))) {
            _tmpCost = null
          } else {
            val _tmpFreeCharging: Boolean?
            if (_columnIndexOfFreeCharging == -1) {
              _tmpFreeCharging = null
            } else {
              val _tmp_46: Int?
              if (_stmt.isNull(_columnIndexOfFreeCharging)) {
                _tmp_46 = null
              } else {
                _tmp_46 = _stmt.getLong(_columnIndexOfFreeCharging).toInt()
              }
              _tmpFreeCharging = _tmp_46?.let { it != 0 }
            }
            val _tmpFreeParking: Boolean?
            if (_columnIndexOfFreeParking == -1) {
              _tmpFreeParking = null
            } else {
              val _tmp_47: Int?
              if (_stmt.isNull(_columnIndexOfFreeParking)) {
                _tmp_47 = null
              } else {
                _tmp_47 = _stmt.getLong(_columnIndexOfFreeParking).toInt()
              }
              _tmpFreeParking = _tmp_47?.let { it != 0 }
            }
            val _tmpDescriptionShort: String?
            if (_columnIndexOfDescriptionShort == -1 || _stmt.isNull(_columnIndexOfDescriptionShort)) {
              _tmpDescriptionShort = null
            } else {
              _tmpDescriptionShort = _stmt.getText(_columnIndexOfDescriptionShort)
            }
            val _tmpDescriptionLong: String?
            if (_columnIndexOfDescriptionLong == -1 || _stmt.isNull(_columnIndexOfDescriptionLong)) {
              _tmpDescriptionLong = null
            } else {
              _tmpDescriptionLong = _stmt.getText(_columnIndexOfDescriptionLong)
            }
            _tmpCost =
                Cost(_tmpFreeCharging,_tmpFreeParking,_tmpDescriptionShort,_tmpDescriptionLong)
          }
          // Charge price data is null only if all three prefixed columns are absent or NULL. Plug
          // types are decoded only for a present, non-NULL value.
          val _tmpChargepriceData: ChargepriceData?
          if ((_columnIndexOfChargePriceCountry == -1 || _stmt.isNull(_columnIndexOfChargePriceCountry)) &&
              (_columnIndexOfChargePriceNetwork == -1 || _stmt.isNull(_columnIndexOfChargePriceNetwork)) &&
              (_columnIndexOfChargePricePlugTypes == -1 || _stmt.isNull(_columnIndexOfChargePricePlugTypes))) {
            _tmpChargepriceData = null
          } else {
            val _tmpCountry_1: String?
            if (_columnIndexOfChargePriceCountry == -1 ||
                _stmt.isNull(_columnIndexOfChargePriceCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfChargePriceCountry)
            }
            val _tmpNetwork_1: String?
            if (_columnIndexOfChargePriceNetwork == -1 ||
                _stmt.isNull(_columnIndexOfChargePriceNetwork)) {
              _tmpNetwork_1 = null
            } else {
              _tmpNetwork_1 = _stmt.getText(_columnIndexOfChargePriceNetwork)
            }
            val _tmpPlugTypes: List<String>?
            if (_columnIndexOfChargePricePlugTypes == -1) {
              _tmpPlugTypes = null
            } else {
              val _tmp_48: String?
              if (_stmt.isNull(_columnIndexOfChargePricePlugTypes)) {
                _tmp_48 = null
              } else {
                _tmp_48 = _stmt.getText(_columnIndexOfChargePricePlugTypes)
              }
              _tmpPlugTypes = _tmp_48?.let { __converters.toStringList(it) }
            }
            _tmpChargepriceData =
                ChargepriceData(_tmpCountry_1,_tmpNetwork_1,_tmpPlugTypes)
          }
          // This is the third copy of the 28-argument ChargeLocation construction. Its argument
          // list must stay the same as the ones in the other two list queries.
          _tmpDetail =
              ChargeLocation(_tmpId,_tmpDataSource,_tmpName,_tmpCoordinates,_tmpAddress,_tmpChargepoints,_tmpNetwork,_tmpDataSourceUrl,_tmpUrl,_tmpEditUrl,_tmpFaultReport,_tmpVerified,_tmpBarrierFree,_tmpOperator,_tmpGeneralInformation,_tmpAmenities,_tmpLocationDescription,_tmpPhotos,_tmpChargeCards,_tmpAccessibility,_tmpHours,_tmpCost,_tmpLicense,_tmpChargepriceData,_tmpNetworkUrl,_tmpChargerUrl,_tmpTimeRetrieved,_tmpIsDetailed)
          // coordinatesProjected is assigned only when the column exists. Otherwise the property
          // keeps whatever value ChargeLocation gave it at construction.
          if (_columnIndexOfCoordinatesProjected != -1) {
            val _tmpCoordinatesProjected: Point?
            val _tmp_49: ByteArray?
            _tmp_49 = _stmt.getBlob(_columnIndexOfCoordinatesProjected)
            _tmpCoordinatesProjected = _tmp_49.let { __geometryConverters.toPoint(it) }
            _tmpDetail.coordinatesProjected = _tmpCoordinatesProjected
          }
          // One pair is produced per joined row. If two favorite rows point at the same charger,
          // both join to it and the charger appears twice in the list.
          _item = FavoriteWithDetail(_tmpFavorite,_tmpDetail)
          _result.add(_item)
        }
        // The list is empty when no favorite's charger coordinates fall inside the rectangle.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the favorite row for one charger from one data source and returns null when there is
   * none. It reads the favorite table alone, so unlike the join queries it finds a favorite even
   * when no chargelocation row is stored for it.
   */
  override suspend fun findFavorite(chargerId: Long, dataSource: String): Favorite? {
    // The placeholders come data source first, then charger id. That is why the binding below puts
    // dataSource in slot 1 and chargerId in slot 2, the reverse of the parameter order.
    val _sql: String =
        "SELECT * FROM favorite WHERE chargerDataSource == ? AND chargerId == ?"
    // Runs on a read-only connection outside a transaction, the same as the other suspending
    // reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Slot numbers follow the order of the placeholders in the SQL, not the order of the
        // Kotlin parameters.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindLong(_argIndex, chargerId)
        // Only favorite's three columns are mapped. The OrThrow lookups fail the call if any of
        // them is absent.
        val _columnIndexOfFavoriteId: Int = getColumnIndexOrThrow(_stmt, "favoriteId")
        val _columnIndexOfChargerId: Int = getColumnIndexOrThrow(_stmt, "chargerId")
        val _columnIndexOfChargerDataSource: Int = getColumnIndexOrThrow(_stmt, "chargerDataSource")
        // step() is called once, so only the first matching row is used. If several favorite rows
        // share this charger and source, one is returned and the rest are ignored, and which one
        // is not fixed by the SQL.
        val _result: Favorite?
        if (_stmt.step()) {
          val _tmpFavoriteId: Long
          _tmpFavoriteId = _stmt.getLong(_columnIndexOfFavoriteId)
          val _tmpChargerId: Long
          _tmpChargerId = _stmt.getLong(_columnIndexOfChargerId)
          val _tmpChargerDataSource: String
          _tmpChargerDataSource = _stmt.getText(_columnIndexOfChargerDataSource)
          _result = Favorite(_tmpFavoriteId,_tmpChargerId,_tmpChargerDataSource)
        } else {
          // When step() returns false there is no matching row, and the call returns null rather
          // than throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room uses this to learn which converters have to be supplied from outside the DAO. The list is
   * empty because both converter objects are created in this class's own fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
