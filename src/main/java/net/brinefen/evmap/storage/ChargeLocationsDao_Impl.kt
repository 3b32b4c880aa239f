/*
 * Stores and loads ChargeLocation objects in the chargelocation table, flattening each one into 55
 * columns on write and rebuilding it on read. Writes go through two entity adapters built once in
 * the constructor. Each read prepares a statement inside performSuspending, binds arguments in
 * placeholder order, steps through the rows and closes the statement in a finally block.
 * Coordinates travel as Point geometry blobs through the two shared converter instances, and the
 * spatial queries narrow rows with a SpatialIndex subquery. Each embedded group (address, fault
 * report, opening hours, cost, price data) is written as all-NULL columns when absent and read
 * back as null only when all its columns are NULL.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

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
import net.brinefen.evmap.model.Hours
import net.brinefen.evmap.model.OpeningHours
import net.brinefen.evmap.model.OpeningHoursDays

/**
 * Implements ChargeLocationsDao on one RoomDatabase. Every method runs its own connection block
 * through that database, so the only state kept between calls is the two adapters and the two
 * converter instances set up at construction. Rows are decoded in two ways. The fixed lookups by
 * id resolve every column with getColumnIndexOrThrow and assume all columns exist. The spatial and
 * custom queries share a private decoder that tolerates absent columns by falling back to
 * defaults, to nulls, or to an error for required fields.
 */
@Suppress("ktlint", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "EXTERNAL_TYPE_EXTENDS_NON_ABSTRACT_TYPE", "MODIFIER_LIST_NOT_ALLOWED", "LocalVariableName", "RemoveEmptyParenthesesFromLambdaCall", "RemoveRedundantSpreadOperator", "RedundantVisibilityModifier")
public class ChargeLocationsDao_Impl(
  __db: RoomDatabase,
) : ChargeLocationsDao() {
  /**
   * The database every statement runs against. Each suspending method passes it to
   * performSuspending. getCount uses its invalidation tracker to rerun the count whenever the
   * chargelocation table changes.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole entities with INSERT OR REPLACE. A location that conflicts with a stored row on a
   * unique or primary key replaces that row's values in every column; fields are never merged and
   * the insert does not fail on the conflict.
   */
  private val __insertAdapterOfChargeLocation: EntityInsertAdapter<ChargeLocation>

  /**
   * Removes stored rows matched on the pair id and dataSource. No other field of the passed entity
   * is read, so a stale copy of a location still deletes the current row.
   */
  private val __deleteAdapterOfChargeLocation: EntityDeleteOrUpdateAdapter<ChargeLocation>

  /**
   * Converts model values (Coordinate, lists, Instant, LocalTime) to and from the text, longs and
   * Points kept in columns. The insert adapter and every reader share this one instance, so
   * changing any of its conversions changes both what is written and what is read back.
   */
  private val __converters: Converters = Converters()

  /**
   * Turns Points into the blob form stored in coordinates and coordinatesProjected, and turns
   * those blobs back into Points. The spatial SQL in the queries below works directly on these
   * same stored blobs.
   */
  private val __geometryConverters: GeometryConverters = GeometryConverters()

  /**
   * Field initializers and init blocks run in declaration order. The converter fields declared
   * above are therefore already assigned when the adapters are created here, and these adapters
   * reach the converters through the enclosing instance.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfChargeLocation = object : EntityInsertAdapter<ChargeLocation>() {
      // The column list sets the parameter positions used by bind: the nth column name receives
      // parameter n, from 1 to 55. Adding, removing or reordering a column means renumbering every
      // later bind call in the same way, or values land in the wrong columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ChargeLocation` (`id`,`dataSource`,`name`,`coordinates`,`chargepoints`,`network`,`dataSourceUrl`,`url`,`editUrl`,`verified`,`barrierFree`,`operator`,`generalInformation`,`amenities`,`locationDescription`,`photos`,`chargecards`,`accessibility`,`license`,`networkUrl`,`chargerUrl`,`timeRetrieved`,`isDetailed`,`coordinatesProjected`,`city`,`country`,`postcode`,`street`,`fault_report_created`,`fault_report_description`,`twentyfourSeven`,`description`,`mostart`,`moend`,`tustart`,`tuend`,`westart`,`weend`,`thstart`,`thend`,`frstart`,`frend`,`sastart`,`saend`,`sustart`,`suend`,`hostart`,`hoend`,`freecharging`,`freeparking`,`descriptionShort`,`descriptionLong`,`chargepricecountry`,`chargepricenetwork`,`chargepriceplugTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity in createQuery's column order. Required fields are bound directly,
      // nullable ones bind NULL when absent, and booleans become 0 or 1. Lists and Instants pass
      // through the converters. Each embedded group binds its own columns or, when the group
      // object is null, NULL into all of them. As a result every one of the 55 positions is bound
      // on every call, and no value depends on an earlier binding.
      protected override fun bind(statement: SQLiteStatement, entity: ChargeLocation) {
        // id and dataSource are bound without NULL checks. Together they form the pair the delete
        // adapter matches on, and every query below filters on dataSource.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.dataSource)
        statement.bindText(3, entity.name)
        // Coordinates take two steps: the model Coordinate becomes a Point, and that Point becomes
        // the blob bound at parameter 4. The readers reverse this with toPoint and then
        // toCoordinate, so the two conversions must remain inverses of each other.
        val _tmpCoordinates: Point = this@ChargeLocationsDao_Impl.__converters.fromCoordinate(entity.coordinates)
        val _tmpCoordinates_1: ByteArray = this@ChargeLocationsDao_Impl.__geometryConverters.fromPoint(_tmpCoordinates)
        statement.bindBlob(4, _tmpCoordinates_1)
        // Chargepoints is a required list, so its converted text is bound with no NULL branch. On
        // read, a null result from toChargepointList is treated as bad data and raises an error.
        statement.bindText(5, this@ChargeLocationsDao_Impl.__converters.fromChargepointList(entity.chargepoints))
        // Nullable text follows one pattern throughout. The property is read once into a local,
        // which lets Kotlin smart-cast it to String. NULL is bound when the local is null, the
        // text otherwise. The same pattern holds for parameters 8, 9, 12 to 15 and 18 to 21.
        val _tmpNetwork: String? = entity.network
        if (_tmpNetwork == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNetwork)
        }
        statement.bindText(7, entity.dataSourceUrl)
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUrl)
        }
        val _tmpEditUrl: String? = entity.editUrl
        if (_tmpEditUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpEditUrl)
        }
        // A non-null Boolean is stored as an integer: true binds 1 and false binds 0. Readers map
        // any non-zero value back to true, so a stored 2 would read as true.
        val _tmp: Int = if (entity.verified) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        // A nullable Boolean keeps three states. null binds NULL, true binds 1 and false binds 0,
        // and the readers return null, true and false for those values. False and unknown
        // therefore stay distinct after a round trip.
        val _tmpBarrierFree: Boolean? = entity.barrierFree
        val _tmp_1: Int?
        if (_tmpBarrierFree == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpBarrierFree) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
        val _tmpOperator: String? = entity.operator
        if (_tmpOperator == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpOperator)
        }
        val _tmpGeneralInformation: String? = entity.generalInformation
        if (_tmpGeneralInformation == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpGeneralInformation)
        }
        val _tmpAmenities: String? = entity.amenities
        if (_tmpAmenities == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAmenities)
        }
        val _tmpLocationDescription: String? = entity.locationDescription
        if (_tmpLocationDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLocationDescription)
        }
        // NULL is bound whenever fromChargerPhotoList returns null. On read, the converter is only
        // called for non-NULL text, so a NULL column always comes back as a null photo list
        // without involving the converter.
        val _tmpPhotos: List<ChargerPhoto>? = entity.photos
        val _tmp_2: String? = this@ChargeLocationsDao_Impl.__converters.fromChargerPhotoList(_tmpPhotos)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        // Charge cards are written like photos but read differently. toChargeCardIdList receives
        // the raw nullable text, so for a NULL column the converter's own handling of null decides
        // the resulting list.
        val _tmpChargecards: List<ChargeCardId>? = entity.chargecards
        val _tmp_3: String? = this@ChargeLocationsDao_Impl.__converters.fromChargeCardIdList(_tmpChargecards)
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_3)
        }
        val _tmpAccessibility: String? = entity.accessibility
        if (_tmpAccessibility == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpAccessibility)
        }
        val _tmpLicense: String? = entity.license
        if (_tmpLicense == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLicense)
        }
        val _tmpNetworkUrl: String? = entity.networkUrl
        if (_tmpNetworkUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpNetworkUrl)
        }
        val _tmpChargerUrl: String? = entity.chargerUrl
        if (_tmpChargerUrl == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpChargerUrl)
        }
        // timeRetrieved is nullable on the entity but required by every reader here. Beyond that,
        // every filtered query tests timeRetrieved > ?, and a comparison with NULL is never true.
        // A row saved without a time is therefore found only by the custom query or by getAllIds.
        val _tmpTimeRetrieved: Instant? = entity.timeRetrieved
        val _tmp_4: Long? = this@ChargeLocationsDao_Impl.__converters.fromInstant(_tmpTimeRetrieved)
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_4)
        }
        // isDetailed binds 0 or 1. checkExistsDetailed and getChargeLocationById match only rows
        // where it equals 1, so a row saved with false is invisible to both.
        val _tmp_5: Int = if (entity.isDetailed) 1 else 0
        statement.bindLong(23, _tmp_5.toLong())
        // The projected point is bound as its own blob, without going through Coordinate. The
        // cluster query averages and snaps this column, while the spatial index searches run on
        // the plain coordinates column.
        val _tmpCoordinatesProjected: Point = entity.coordinatesProjected
        val _tmpCoordinates_2: ByteArray = this@ChargeLocationsDao_Impl.__geometryConverters.fromPoint(_tmpCoordinatesProjected)
        statement.bindBlob(24, _tmpCoordinates_2)
        // Address occupies parameters 25 to 28. A null Address binds four NULLs, and an Address
        // whose four fields are all null binds the same four NULLs. Both cases read back as a null
        // Address.
        val _tmpAddress: Address? = entity.address
        if (_tmpAddress != null) {
          val _tmpCity: String? = _tmpAddress.city
          if (_tmpCity == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpCity)
          }
          val _tmpCountry: String? = _tmpAddress.country
          if (_tmpCountry == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmpCountry)
          }
          val _tmpPostcode: String? = _tmpAddress.postcode
          if (_tmpPostcode == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpPostcode)
          }
          val _tmpStreet: String? = _tmpAddress.street
          if (_tmpStreet == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpStreet)
          }
        } else {
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
        }
        // The fault report uses parameters 29 and 30, with created converted by fromInstant. As
        // with the address, a FaultReport whose two fields are both null cannot be told apart from
        // no report after a round trip.
        val _tmpFaultReport: FaultReport? = entity.faultReport
        if (_tmpFaultReport != null) {
          val _tmpCreated: Instant? = _tmpFaultReport.created
          val _tmp_6: Long? = this@ChargeLocationsDao_Impl.__converters.fromInstant(_tmpCreated)
          if (_tmp_6 == null) {
            statement.bindNull(29)
          } else {
            statement.bindLong(29, _tmp_6)
          }
          val _tmpDescription: String? = _tmpFaultReport.description
          if (_tmpDescription == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpDescription)
          }
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
        }
        // Opening hours span parameters 31 to 48: 31 holds twentyfourSeven, 32 the description,
        // and 33 to 48 the eight day pairs. Parameter 31 is always 0 or 1 whenever an OpeningHours
        // exists. A present OpeningHours therefore always reads back as non-null, even when its
        // description and days are empty.
        val _tmpOpeninghours: OpeningHours? = entity.openinghours
        if (_tmpOpeninghours != null) {
          val _tmp_7: Int = if (_tmpOpeninghours.twentyfourSeven) 1 else 0
          statement.bindLong(31, _tmp_7.toLong())
          val _tmpDescription_1: String? = _tmpOpeninghours.description
          if (_tmpDescription_1 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpDescription_1)
          }
          // Days map to parameter pairs by position k, from Monday at k=0 through Sunday at k=6
          // and holiday at k=7. The start goes to 33+2k and the end to 34+2k. Friday, at k=4, uses
          // 41 and 42; holiday uses 47 and 48.
          val _tmpDays: OpeningHoursDays? = _tmpOpeninghours.days
          if (_tmpDays != null) {
            // Each day binds its start and end through fromLocalTime, and a null Hours binds both
            // slots NULL. If only one of start or end converts to null, the stored pair has one
            // column set and one NULL. The readers then call toLocalTime on the NULL side and
            // throw if it yields null.
            val _tmpMonday: Hours? = _tmpDays.monday
            if (_tmpMonday != null) {
              val _tmpStart: LocalTime? = _tmpMonday.start
              val _tmp_8: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart)
              if (_tmp_8 == null) {
                statement.bindNull(33)
              } else {
                statement.bindText(33, _tmp_8)
              }
              val _tmpEnd: LocalTime? = _tmpMonday.end
              val _tmp_9: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd)
              if (_tmp_9 == null) {
                statement.bindNull(34)
              } else {
                statement.bindText(34, _tmp_9)
              }
            } else {
              statement.bindNull(33)
              statement.bindNull(34)
            }
            val _tmpTuesday: Hours? = _tmpDays.tuesday
            if (_tmpTuesday != null) {
              val _tmpStart_1: LocalTime? = _tmpTuesday.start
              val _tmp_10: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_1)
              if (_tmp_10 == null) {
                statement.bindNull(35)
              } else {
                statement.bindText(35, _tmp_10)
              }
              val _tmpEnd_1: LocalTime? = _tmpTuesday.end
              val _tmp_11: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_1)
              if (_tmp_11 == null) {
                statement.bindNull(36)
              } else {
                statement.bindText(36, _tmp_11)
              }
            } else {
              statement.bindNull(35)
              statement.bindNull(36)
            }
            val _tmpWednesday: Hours? = _tmpDays.wednesday
            if (_tmpWednesday != null) {
              val _tmpStart_2: LocalTime? = _tmpWednesday.start
              val _tmp_12: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_2)
              if (_tmp_12 == null) {
                statement.bindNull(37)
              } else {
                statement.bindText(37, _tmp_12)
              }
              val _tmpEnd_2: LocalTime? = _tmpWednesday.end
              val _tmp_13: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_2)
              if (_tmp_13 == null) {
                statement.bindNull(38)
              } else {
                statement.bindText(38, _tmp_13)
              }
            } else {
              statement.bindNull(37)
              statement.bindNull(38)
            }
            val _tmpThursday: Hours? = _tmpDays.thursday
            if (_tmpThursday != null) {
              val _tmpStart_3: LocalTime? = _tmpThursday.start
              val _tmp_14: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_3)
              if (_tmp_14 == null) {
                statement.bindNull(39)
              } else {
                statement.bindText(39, _tmp_14)
              }
              val _tmpEnd_3: LocalTime? = _tmpThursday.end
              val _tmp_15: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_3)
              if (_tmp_15 == null) {
                statement.bindNull(40)
              } else {
                statement.bindText(40, _tmp_15)
              }
            } else {
              statement.bindNull(39)
              statement.bindNull(40)
            }
            val _tmpFriday: Hours? = _tmpDays.friday
            if (_tmpFriday != null) {
              val _tmpStart_4: LocalTime? = _tmpFriday.start
              val _tmp_16: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_4)
              if (_tmp_16 == null) {
                statement.bindNull(41)
              } else {
                statement.bindText(41, _tmp_16)
              }
              val _tmpEnd_4: LocalTime? = _tmpFriday.end
              val _tmp_17: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_4)
              if (_tmp_17 == null) {
                statement.bindNull(42)
              } else {
                statement.bindText(42, _tmp_17)
              }
            } else {
              statement.bindNull(41)
              statement.bindNull(42)
            }
            val _tmpSaturday: Hours? = _tmpDays.saturday
            if (_tmpSaturday != null) {
              val _tmpStart_5: LocalTime? = _tmpSaturday.start
              val _tmp_18: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_5)
              if (_tmp_18 == null) {
                statement.bindNull(43)
              } else {
                statement.bindText(43, _tmp_18)
              }
              val _tmpEnd_5: LocalTime? = _tmpSaturday.end
              val _tmp_19: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_5)
              if (_tmp_19 == null) {
                statement.bindNull(44)
              } else {
                statement.bindText(44, _tmp_19)
              }
            } else {
              statement.bindNull(43)
              statement.bindNull(44)
            }
            val _tmpSunday: Hours? = _tmpDays.sunday
            if (_tmpSunday != null) {
              val _tmpStart_6: LocalTime? = _tmpSunday.start
              val _tmp_20: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_6)
              if (_tmp_20 == null) {
                statement.bindNull(45)
              } else {
                statement.bindText(45, _tmp_20)
              }
              val _tmpEnd_6: LocalTime? = _tmpSunday.end
              val _tmp_21: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_6)
              if (_tmp_21 == null) {
                statement.bindNull(46)
              } else {
                statement.bindText(46, _tmp_21)
              }
            } else {
              statement.bindNull(45)
              statement.bindNull(46)
            }
            val _tmpHoliday: Hours? = _tmpDays.holiday
            if (_tmpHoliday != null) {
              val _tmpStart_7: LocalTime? = _tmpHoliday.start
              val _tmp_22: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpStart_7)
              if (_tmp_22 == null) {
                statement.bindNull(47)
              } else {
                statement.bindText(47, _tmp_22)
              }
              val _tmpEnd_7: LocalTime? = _tmpHoliday.end
              val _tmp_23: String? = this@ChargeLocationsDao_Impl.__converters.fromLocalTime(_tmpEnd_7)
              if (_tmp_23 == null) {
                statement.bindNull(48)
              } else {
                statement.bindText(48, _tmp_23)
              }
            } else {
              statement.bindNull(47)
              statement.bindNull(48)
            }
          } else {
            // A null days object clears all sixteen day slots, 33 to 48, while 31 and 32 keep the
            // values bound above. This reads back as an OpeningHours whose days are null.
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
          }
        } else {
          // No opening hours at all: every slot from 31 to 48 is NULL, including twentyfourSeven.
          // An all-NULL run of these eighteen columns is exactly what the readers treat as a null
          // OpeningHours.
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
        // Cost occupies parameters 49 to 52, with freecharging and freeparking as three-state
        // booleans. A Cost whose four fields are all null reads back as a null Cost.
        val _tmpCost: Cost? = entity.cost
        if (_tmpCost != null) {
          val _tmpFreecharging: Boolean? = _tmpCost.freecharging
          val _tmp_24: Int?
          if (_tmpFreecharging == null) {
            _tmp_24 = null
          } else {
            _tmp_24 = if (_tmpFreecharging) 1 else 0
          }
          if (_tmp_24 == null) {
            statement.bindNull(49)
          } else {
            statement.bindLong(49, _tmp_24.toLong())
          }
          val _tmpFreeparking: Boolean? = _tmpCost.freeparking
          val _tmp_25: Int?
          if (_tmpFreeparking == null) {
            _tmp_25 = null
          } else {
            _tmp_25 = if (_tmpFreeparking) 1 else 0
          }
          if (_tmp_25 == null) {
            statement.bindNull(50)
          } else {
            statement.bindLong(50, _tmp_25.toLong())
          }
          val _tmpDescriptionShort: String? = _tmpCost.descriptionShort
          if (_tmpDescriptionShort == null) {
            statement.bindNull(51)
          } else {
            statement.bindText(51, _tmpDescriptionShort)
          }
          val _tmpDescriptionLong: String? = _tmpCost.descriptionLong
          if (_tmpDescriptionLong == null) {
            statement.bindNull(52)
          } else {
            statement.bindText(52, _tmpDescriptionLong)
          }
        } else {
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
        }
        // Price data uses parameters 53 to 55, and plugTypes passes through fromStringList,
        // binding NULL when that returns null. Readers build ChargepriceData only when at least
        // one of the three columns is non-NULL.
        val _tmpChargepriceData: ChargepriceData? = entity.chargepriceData
        if (_tmpChargepriceData != null) {
          val _tmpCountry_1: String? = _tmpChargepriceData.country
          if (_tmpCountry_1 == null) {
            statement.bindNull(53)
          } else {
            statement.bindText(53, _tmpCountry_1)
          }
          val _tmpNetwork_1: String? = _tmpChargepriceData.network
          if (_tmpNetwork_1 == null) {
            statement.bindNull(54)
          } else {
            statement.bindText(54, _tmpNetwork_1)
          }
          val _tmpPlugTypes: List<String>? = _tmpChargepriceData.plugTypes
          val _tmp_26: String? = this@ChargeLocationsDao_Impl.__converters.fromStringList(_tmpPlugTypes)
          if (_tmp_26 == null) {
            statement.bindNull(55)
          } else {
            statement.bindText(55, _tmp_26)
          }
        } else {
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
        }
      }
    }
    // Deletes by the pair id and dataSource, so the same numeric id under two data sources names
    // two separate rows. Deleting one of them leaves the other in place.
    this.__deleteAdapterOfChargeLocation = object : EntityDeleteOrUpdateAdapter<ChargeLocation>() {
      protected override fun createQuery(): String = "DELETE FROM `ChargeLocation` WHERE `id` = ? AND `dataSource` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChargeLocation) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.dataSource)
      }
    }
  }

  /**
   * Runs the insert adapter with the read-only flag false and the transaction flag true, so all
   * locations of one call are written in a single transaction. An exception on any element stops
   * the block, and the whole call's writes are rolled back with it. An empty array writes nothing.
   */
  public override suspend fun insert(locations: Array<out ChargeLocation>) {
    val _tmpLocations: Array<out ChargeLocation> = locations
    return performSuspending(this.__db, false, true) { _connection ->
      this@ChargeLocationsDao_Impl.__insertAdapterOfChargeLocation.insert(_connection, _tmpLocations)
    }
  }

  /**
   * handleMultiple runs the DELETE once per location within one transaction. Locations with no
   * stored row simply match nothing. The count of removed rows is not passed back to the caller.
   */
  public override suspend fun delete(locations: Array<out ChargeLocation>) {
    val _tmpLocations: Array<out ChargeLocation> = locations
    return performSuspending(this.__db, false, true) { _connection ->
      this@ChargeLocationsDao_Impl.__deleteAdapterOfChargeLocation.handleMultiple(_connection, _tmpLocations)
    }
  }

  /**
   * Answers whether a detailed row for this id and data source was retrieved strictly after the
   * given time, without decoding the row. EXISTS always yields one row holding 0 or 1, so the
   * result is that value compared with zero.
   */
  public override suspend fun checkExistsDetailed(
    id: Long,
    dataSource: String,
    after: Long,
  ): Boolean {
    // The SQL places dataSource first, then id, then the time bound. That is why dataSource is
    // bound at index 1 even though id comes first in the parameter list.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM chargelocation WHERE dataSource == ? AND id == ? AND isDetailed == 1 AND timeRetrieved > ? )"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _argIndex = 3
        // after is compared with the long that fromInstant stored, so callers must pass a value in
        // that same form. A row stamped exactly at after fails the strict > test.
        _stmt.bindLong(_argIndex, after)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          // This branch runs only if step finds no row. EXISTS always returns one row, so a normal
          // call never reaches it.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every id stored for one data source, in whatever order SQLite produces, since the
   * query has no ORDER BY. No time or detail filter applies, so stale and non-detailed rows are
   * included. An unknown data source gives an empty list.
   */
  public override suspend fun getAllIds(dataSource: String): List<Long> {
    val _sql: String = "SELECT id FROM chargelocation WHERE dataSource == ?"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        val _result: MutableList<Long> = mutableListOf<Long>()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads one location that is detailed and was retrieved after the bound, or returns null. Column
   * positions are resolved once, before stepping. getColumnIndexOrThrow throws if a name is
   * absent, and SELECT * on this table returns every column. Only the first matching row is
   * decoded; any further rows are left unread.
   */
  public override suspend fun getChargeLocationById(
    id: Long,
    dataSource: String,
    after: Long,
  ): ChargeLocation? {
    val _sql: String = "SELECT * FROM chargelocation WHERE dataSource == ? AND id == ? AND isDetailed == 1 AND timeRetrieved > ?"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _argIndex = 3
        _stmt.bindLong(_argIndex, after)
        // These names must match the insert column list exactly. The fault report columns carry a
        // fault_report_ prefix and the price data columns a chargeprice prefix, while the address,
        // opening hours and cost columns use bare names such as city, description and
        // descriptionShort.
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
        val _columnIndexOfGeneralInformation: Int = getColumnIndexOrThrow(_stmt, "generalInformation")
        val _columnIndexOfAmenities: Int = getColumnIndexOrThrow(_stmt, "amenities")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "locationDescription")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfChargecards: Int = getColumnIndexOrThrow(_stmt, "chargecards")
        val _columnIndexOfAccessibility: Int = getColumnIndexOrThrow(_stmt, "accessibility")
        val _columnIndexOfLicense: Int = getColumnIndexOrThrow(_stmt, "license")
        val _columnIndexOfNetworkUrl: Int = getColumnIndexOrThrow(_stmt, "networkUrl")
        val _columnIndexOfChargerUrl: Int = getColumnIndexOrThrow(_stmt, "chargerUrl")
        val _columnIndexOfTimeRetrieved: Int = getColumnIndexOrThrow(_stmt, "timeRetrieved")
        val _columnIndexOfIsDetailed: Int = getColumnIndexOrThrow(_stmt, "isDetailed")
        val _columnIndexOfCoordinatesProjected: Int = getColumnIndexOrThrow(_stmt, "coordinatesProjected")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfPostcode: Int = getColumnIndexOrThrow(_stmt, "postcode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "fault_report_created")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "fault_report_description")
        val _columnIndexOfTwentyfourSeven: Int = getColumnIndexOrThrow(_stmt, "twentyfourSeven")
        val _columnIndexOfDescription_1: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "mostart")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "moend")
        val _columnIndexOfStart_1: Int = getColumnIndexOrThrow(_stmt, "tustart")
        val _columnIndexOfEnd_1: Int = getColumnIndexOrThrow(_stmt, "tuend")
        val _columnIndexOfStart_2: Int = getColumnIndexOrThrow(_stmt, "westart")
        val _columnIndexOfEnd_2: Int = getColumnIndexOrThrow(_stmt, "weend")
        val _columnIndexOfStart_3: Int = getColumnIndexOrThrow(_stmt, "thstart")
        val _columnIndexOfEnd_3: Int = getColumnIndexOrThrow(_stmt, "thend")
        val _columnIndexOfStart_4: Int = getColumnIndexOrThrow(_stmt, "frstart")
        val _columnIndexOfEnd_4: Int = getColumnIndexOrThrow(_stmt, "frend")
        val _columnIndexOfStart_5: Int = getColumnIndexOrThrow(_stmt, "sastart")
        val _columnIndexOfEnd_5: Int = getColumnIndexOrThrow(_stmt, "saend")
        val _columnIndexOfStart_6: Int = getColumnIndexOrThrow(_stmt, "sustart")
        val _columnIndexOfEnd_6: Int = getColumnIndexOrThrow(_stmt, "suend")
        val _columnIndexOfStart_7: Int = getColumnIndexOrThrow(_stmt, "hostart")
        val _columnIndexOfEnd_7: Int = getColumnIndexOrThrow(_stmt, "hoend")
        val _columnIndexOfFreecharging: Int = getColumnIndexOrThrow(_stmt, "freecharging")
        val _columnIndexOfFreeparking: Int = getColumnIndexOrThrow(_stmt, "freeparking")
        val _columnIndexOfDescriptionShort: Int = getColumnIndexOrThrow(_stmt, "descriptionShort")
        val _columnIndexOfDescriptionLong: Int = getColumnIndexOrThrow(_stmt, "descriptionLong")
        val _columnIndexOfCountry_1: Int = getColumnIndexOrThrow(_stmt, "chargepricecountry")
        val _columnIndexOfNetwork_1: Int = getColumnIndexOrThrow(_stmt, "chargepricenetwork")
        val _columnIndexOfPlugTypes: Int = getColumnIndexOrThrow(_stmt, "chargepriceplugTypes")
        val _result: ChargeLocation?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoordinates: ByteArray
          // The coordinates blob is read with no NULL check because the column is required. The
          // Point decoded from it is then turned back into a Coordinate by the second converter.
          _tmpCoordinates = _stmt.getBlob(_columnIndexOfCoordinates)
          val _tmp: Point
          _tmp = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmpCoordinates)
          val _tmpCoordinates_1: Coordinate
          _tmpCoordinates_1 = this@ChargeLocationsDao_Impl.__converters.toCoordinate(_tmp)
          val _tmpChargepoints: List<Chargepoint>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChargepoints)
          val _tmp_2: List<Chargepoint>?
          _tmp_2 = this@ChargeLocationsDao_Impl.__converters.toChargepointList(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<net.brinefen.evmap.model.Chargepoint>', but it was NULL.")
          } else {
            _tmpChargepoints = _tmp_2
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
          val _tmpVerified: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfVerified).toInt()
          _tmpVerified = _tmp_3 != 0
          val _tmpBarrierFree: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfBarrierFree)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfBarrierFree).toInt()
          }
          // A stored integer becomes a Boolean only when the column is non-NULL; let leaves null
          // as null. For example, 0 reads as false, 1 as true and NULL as null.
          _tmpBarrierFree = _tmp_4?.let { it != 0 }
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
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPhotos)
          }
          // Photo text is decoded only when present. A NULL column short-circuits to a null list
          // without calling toChargerPhotoList.
          _tmpPhotos = _tmp_5?.let { this@ChargeLocationsDao_Impl.__converters.toChargerPhotoList(it) }
          val _tmpChargecards: List<ChargeCardId>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfChargecards)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfChargecards)
          }
          _tmpChargecards = this@ChargeLocationsDao_Impl.__converters.toChargeCardIdList(_tmp_6)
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
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfTimeRetrieved)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfTimeRetrieved)
          }
          val _tmp_8: Instant?
          _tmp_8 = this@ChargeLocationsDao_Impl.__converters.toInstant(_tmp_7)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpTimeRetrieved = _tmp_8
          }
          val _tmpIsDetailed: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsDetailed).toInt()
          _tmpIsDetailed = _tmp_9 != 0
          // The Address is rebuilt when at least one of its four columns is non-NULL. For example,
          // city NULL, country set, postcode NULL and street NULL gives an Address with only
          // country filled in.
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfCity) &&
            _stmt.isNull(_columnIndexOfCountry) &&
            _stmt.isNull(_columnIndexOfPostcode) &&
            _stmt.isNull(_columnIndexOfStreet)
          ) {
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
            _tmpAddress = Address(_tmpCity,_tmpCountry,_tmpPostcode,_tmpStreet)
          }
          // A fault report is rebuilt when either its time or its description is present. A
          // description with no time gives a FaultReport whose created field is whatever toInstant
          // returns for null.
          val _tmpFaultReport: FaultReport?
          if (_stmt.isNull(_columnIndexOfCreated) && _stmt.isNull(_columnIndexOfDescription)) {
            _tmpFaultReport = null
          } else {
            val _tmpCreated: Instant?
            val _tmp_10: Long?
            if (_stmt.isNull(_columnIndexOfCreated)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfCreated)
            }
            _tmpCreated = this@ChargeLocationsDao_Impl.__converters.toInstant(_tmp_10)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _tmpFaultReport = FaultReport(_tmpCreated,_tmpDescription)
          }
          // OpeningHours is null only when all eighteen of its columns are NULL. Otherwise
          // twentyfourSeven is read with getLong and no NULL check. If that column alone is NULL
          // while a day is set, SQLite converts NULL to 0 and the value reads as false.
          val _tmpOpeninghours: OpeningHours?
          if (
            _stmt.isNull(_columnIndexOfTwentyfourSeven) &&
            _stmt.isNull(_columnIndexOfDescription_1) &&
            _stmt.isNull(_columnIndexOfStart) &&
            _stmt.isNull(_columnIndexOfEnd) &&
            _stmt.isNull(_columnIndexOfStart_1) &&
            _stmt.isNull(_columnIndexOfEnd_1) &&
            _stmt.isNull(_columnIndexOfStart_2) &&
            _stmt.isNull(_columnIndexOfEnd_2) &&
            _stmt.isNull(_columnIndexOfStart_3) &&
            _stmt.isNull(_columnIndexOfEnd_3) &&
            _stmt.isNull(_columnIndexOfStart_4) &&
            _stmt.isNull(_columnIndexOfEnd_4) &&
            _stmt.isNull(_columnIndexOfStart_5) &&
            _stmt.isNull(_columnIndexOfEnd_5) &&
            _stmt.isNull(_columnIndexOfStart_6) &&
            _stmt.isNull(_columnIndexOfEnd_6) &&
            _stmt.isNull(_columnIndexOfStart_7) &&
            _stmt.isNull(_columnIndexOfEnd_7)
          ) {
            _tmpOpeninghours = null
          } else {
            val _tmpTwentyfourSeven: Boolean
            val _tmp_11: Int
            _tmp_11 = _stmt.getLong(_columnIndexOfTwentyfourSeven).toInt()
            _tmpTwentyfourSeven = _tmp_11 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            // Days are null only when all sixteen day columns are NULL. Otherwise each day is
            // built or left null on its own pair of columns.
            val _tmpDays: OpeningHoursDays?
            if (
              _stmt.isNull(_columnIndexOfStart) &&
              _stmt.isNull(_columnIndexOfEnd) &&
              _stmt.isNull(_columnIndexOfStart_1) &&
              _stmt.isNull(_columnIndexOfEnd_1) &&
              _stmt.isNull(_columnIndexOfStart_2) &&
              _stmt.isNull(_columnIndexOfEnd_2) &&
              _stmt.isNull(_columnIndexOfStart_3) &&
              _stmt.isNull(_columnIndexOfEnd_3) &&
              _stmt.isNull(_columnIndexOfStart_4) &&
              _stmt.isNull(_columnIndexOfEnd_4) &&
              _stmt.isNull(_columnIndexOfStart_5) &&
              _stmt.isNull(_columnIndexOfEnd_5) &&
              _stmt.isNull(_columnIndexOfStart_6) &&
              _stmt.isNull(_columnIndexOfEnd_6) &&
              _stmt.isNull(_columnIndexOfStart_7) &&
              _stmt.isNull(_columnIndexOfEnd_7)
            ) {
              _tmpDays = null
            } else {
              // A day is null when both of its columns are NULL. If either is set, both must
              // convert to a LocalTime. With mostart set and moend NULL, the outer test passes,
              // and the read then throws unless toLocalTime turns null into a value.
              val _tmpMonday: Hours?
              if (_stmt.isNull(_columnIndexOfStart) && _stmt.isNull(_columnIndexOfEnd)) {
                _tmpMonday = null
              } else {
                val _tmpStart: LocalTime
                val _tmp_12: String?
                if (_stmt.isNull(_columnIndexOfStart)) {
                  _tmp_12 = null
                } else {
                  _tmp_12 = _stmt.getText(_columnIndexOfStart)
                }
                val _tmp_13: LocalTime?
                _tmp_13 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_12)
                if (_tmp_13 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart = _tmp_13
                }
                val _tmpEnd: LocalTime
                val _tmp_14: String?
                if (_stmt.isNull(_columnIndexOfEnd)) {
                  _tmp_14 = null
                } else {
                  _tmp_14 = _stmt.getText(_columnIndexOfEnd)
                }
                val _tmp_15: LocalTime?
                _tmp_15 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_14)
                if (_tmp_15 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd = _tmp_15
                }
                _tmpMonday = Hours(_tmpStart,_tmpEnd)
              }
              // Tuesday through holiday repeat Monday's rule on their own column pairs. Those
              // pairs must line up with the positions written by bind, for example tustart and
              // tuend at parameters 35 and 36.
              val _tmpTuesday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_1) && _stmt.isNull(_columnIndexOfEnd_1)) {
                _tmpTuesday = null
              } else {
                val _tmpStart_1: LocalTime
                val _tmp_16: String?
                if (_stmt.isNull(_columnIndexOfStart_1)) {
                  _tmp_16 = null
                } else {
                  _tmp_16 = _stmt.getText(_columnIndexOfStart_1)
                }
                val _tmp_17: LocalTime?
                _tmp_17 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_16)
                if (_tmp_17 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_1 = _tmp_17
                }
                val _tmpEnd_1: LocalTime
                val _tmp_18: String?
                if (_stmt.isNull(_columnIndexOfEnd_1)) {
                  _tmp_18 = null
                } else {
                  _tmp_18 = _stmt.getText(_columnIndexOfEnd_1)
                }
                val _tmp_19: LocalTime?
                _tmp_19 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_18)
                if (_tmp_19 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_1 = _tmp_19
                }
                _tmpTuesday = Hours(_tmpStart_1,_tmpEnd_1)
              }
              val _tmpWednesday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_2) && _stmt.isNull(_columnIndexOfEnd_2)) {
                _tmpWednesday = null
              } else {
                val _tmpStart_2: LocalTime
                val _tmp_20: String?
                if (_stmt.isNull(_columnIndexOfStart_2)) {
                  _tmp_20 = null
                } else {
                  _tmp_20 = _stmt.getText(_columnIndexOfStart_2)
                }
                val _tmp_21: LocalTime?
                _tmp_21 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_20)
                if (_tmp_21 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_2 = _tmp_21
                }
                val _tmpEnd_2: LocalTime
                val _tmp_22: String?
                if (_stmt.isNull(_columnIndexOfEnd_2)) {
                  _tmp_22 = null
                } else {
                  _tmp_22 = _stmt.getText(_columnIndexOfEnd_2)
                }
                val _tmp_23: LocalTime?
                _tmp_23 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_22)
                if (_tmp_23 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_2 = _tmp_23
                }
                _tmpWednesday = Hours(_tmpStart_2,_tmpEnd_2)
              }
              val _tmpThursday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_3) && _stmt.isNull(_columnIndexOfEnd_3)) {
                _tmpThursday = null
              } else {
                val _tmpStart_3: LocalTime
                val _tmp_24: String?
                if (_stmt.isNull(_columnIndexOfStart_3)) {
                  _tmp_24 = null
                } else {
                  _tmp_24 = _stmt.getText(_columnIndexOfStart_3)
                }
                val _tmp_25: LocalTime?
                _tmp_25 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_24)
                if (_tmp_25 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_3 = _tmp_25
                }
                val _tmpEnd_3: LocalTime
                val _tmp_26: String?
                if (_stmt.isNull(_columnIndexOfEnd_3)) {
                  _tmp_26 = null
                } else {
                  _tmp_26 = _stmt.getText(_columnIndexOfEnd_3)
                }
                val _tmp_27: LocalTime?
                _tmp_27 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_26)
                if (_tmp_27 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_3 = _tmp_27
                }
                _tmpThursday = Hours(_tmpStart_3,_tmpEnd_3)
              }
              val _tmpFriday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_4) && _stmt.isNull(_columnIndexOfEnd_4)) {
                _tmpFriday = null
              } else {
                val _tmpStart_4: LocalTime
                val _tmp_28: String?
                if (_stmt.isNull(_columnIndexOfStart_4)) {
                  _tmp_28 = null
                } else {
                  _tmp_28 = _stmt.getText(_columnIndexOfStart_4)
                }
                val _tmp_29: LocalTime?
                _tmp_29 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_28)
                if (_tmp_29 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_4 = _tmp_29
                }
                val _tmpEnd_4: LocalTime
                val _tmp_30: String?
                if (_stmt.isNull(_columnIndexOfEnd_4)) {
                  _tmp_30 = null
                } else {
                  _tmp_30 = _stmt.getText(_columnIndexOfEnd_4)
                }
                val _tmp_31: LocalTime?
                _tmp_31 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_30)
                if (_tmp_31 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_4 = _tmp_31
                }
                _tmpFriday = Hours(_tmpStart_4,_tmpEnd_4)
              }
              val _tmpSaturday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_5) && _stmt.isNull(_columnIndexOfEnd_5)) {
                _tmpSaturday = null
              } else {
                val _tmpStart_5: LocalTime
                val _tmp_32: String?
                if (_stmt.isNull(_columnIndexOfStart_5)) {
                  _tmp_32 = null
                } else {
                  _tmp_32 = _stmt.getText(_columnIndexOfStart_5)
                }
                val _tmp_33: LocalTime?
                _tmp_33 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_32)
                if (_tmp_33 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_5 = _tmp_33
                }
                val _tmpEnd_5: LocalTime
                val _tmp_34: String?
                if (_stmt.isNull(_columnIndexOfEnd_5)) {
                  _tmp_34 = null
                } else {
                  _tmp_34 = _stmt.getText(_columnIndexOfEnd_5)
                }
                val _tmp_35: LocalTime?
                _tmp_35 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_34)
                if (_tmp_35 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_5 = _tmp_35
                }
                _tmpSaturday = Hours(_tmpStart_5,_tmpEnd_5)
              }
              val _tmpSunday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_6) && _stmt.isNull(_columnIndexOfEnd_6)) {
                _tmpSunday = null
              } else {
                val _tmpStart_6: LocalTime
                val _tmp_36: String?
                if (_stmt.isNull(_columnIndexOfStart_6)) {
                  _tmp_36 = null
                } else {
                  _tmp_36 = _stmt.getText(_columnIndexOfStart_6)
                }
                val _tmp_37: LocalTime?
                _tmp_37 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_36)
                if (_tmp_37 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_6 = _tmp_37
                }
                val _tmpEnd_6: LocalTime
                val _tmp_38: String?
                if (_stmt.isNull(_columnIndexOfEnd_6)) {
                  _tmp_38 = null
                } else {
                  _tmp_38 = _stmt.getText(_columnIndexOfEnd_6)
                }
                val _tmp_39: LocalTime?
                _tmp_39 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_38)
                if (_tmp_39 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_6 = _tmp_39
                }
                _tmpSunday = Hours(_tmpStart_6,_tmpEnd_6)
              }
              val _tmpHoliday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_7) && _stmt.isNull(_columnIndexOfEnd_7)) {
                _tmpHoliday = null
              } else {
                val _tmpStart_7: LocalTime
                val _tmp_40: String?
                if (_stmt.isNull(_columnIndexOfStart_7)) {
                  _tmp_40 = null
                } else {
                  _tmp_40 = _stmt.getText(_columnIndexOfStart_7)
                }
                val _tmp_41: LocalTime?
                _tmp_41 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_40)
                if (_tmp_41 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_7 = _tmp_41
                }
                val _tmpEnd_7: LocalTime
                val _tmp_42: String?
                if (_stmt.isNull(_columnIndexOfEnd_7)) {
                  _tmp_42 = null
                } else {
                  _tmp_42 = _stmt.getText(_columnIndexOfEnd_7)
                }
                val _tmp_43: LocalTime?
                _tmp_43 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_42)
                if (_tmp_43 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_7 = _tmp_43
                }
                _tmpHoliday = Hours(_tmpStart_7,_tmpEnd_7)
              }
              // OpeningHoursDays takes the eight days by position, Monday first and holiday last,
              // in the same order as the column pairs.
              _tmpDays = OpeningHoursDays(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpHoliday)
            }
            _tmpOpeninghours = OpeningHours(_tmpTwentyfourSeven,_tmpDescription_1,_tmpDays)
          }
          // Cost follows the same rule of any column present. freecharging and freeparking come
          // back null, true or false for a NULL, non-zero or zero column respectively.
          val _tmpCost: Cost?
          if (
            _stmt.isNull(_columnIndexOfFreecharging) &&
            _stmt.isNull(_columnIndexOfFreeparking) &&
            _stmt.isNull(_columnIndexOfDescriptionShort) &&
            _stmt.isNull(_columnIndexOfDescriptionLong)
          ) {
            _tmpCost = null
          } else {
            val _tmpFreecharging: Boolean?
            val _tmp_44: Int?
            if (_stmt.isNull(_columnIndexOfFreecharging)) {
              _tmp_44 = null
            } else {
              _tmp_44 = _stmt.getLong(_columnIndexOfFreecharging).toInt()
            }
            _tmpFreecharging = _tmp_44?.let { it != 0 }
            val _tmpFreeparking: Boolean?
            val _tmp_45: Int?
            if (_stmt.isNull(_columnIndexOfFreeparking)) {
              _tmp_45 = null
            } else {
              _tmp_45 = _stmt.getLong(_columnIndexOfFreeparking).toInt()
            }
            _tmpFreeparking = _tmp_45?.let { it != 0 }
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
            _tmpCost = Cost(_tmpFreecharging,_tmpFreeparking,_tmpDescriptionShort,_tmpDescriptionLong)
          }
          // Price data is rebuilt if any of its three columns is set. plugTypes is decoded by
          // toStringList only when its text is non-NULL.
          val _tmpChargepriceData: ChargepriceData?
          if (
            _stmt.isNull(_columnIndexOfCountry_1) &&
            _stmt.isNull(_columnIndexOfNetwork_1) &&
            _stmt.isNull(_columnIndexOfPlugTypes)
          ) {
            _tmpChargepriceData = null
          } else {
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfCountry_1)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            }
            val _tmpNetwork_1: String?
            if (_stmt.isNull(_columnIndexOfNetwork_1)) {
              _tmpNetwork_1 = null
            } else {
              _tmpNetwork_1 = _stmt.getText(_columnIndexOfNetwork_1)
            }
            val _tmpPlugTypes: List<String>?
            val _tmp_46: String?
            if (_stmt.isNull(_columnIndexOfPlugTypes)) {
              _tmp_46 = null
            } else {
              _tmp_46 = _stmt.getText(_columnIndexOfPlugTypes)
            }
            _tmpPlugTypes = _tmp_46?.let { this@ChargeLocationsDao_Impl.__converters.toStringList(it) }
            _tmpChargepriceData = ChargepriceData(_tmpCountry_1,_tmpNetwork_1,_tmpPlugTypes)
          }
          // The constructor takes fields in its own order, which differs from the column order.
          // Address, for example, follows coordinates here but sits at columns 25 to 28 in the
          // table. Matching arguments by name in a tool or by eye against the column list gives
          // the wrong pairing.
          _result = ChargeLocation(_tmpId,_tmpDataSource,_tmpName,_tmpCoordinates_1,_tmpAddress,_tmpChargepoints,_tmpNetwork,_tmpDataSourceUrl,_tmpUrl,_tmpEditUrl,_tmpFaultReport,_tmpVerified,_tmpBarrierFree,_tmpOperator,_tmpGeneralInformation,_tmpAmenities,_tmpLocationDescription,_tmpPhotos,_tmpChargecards,_tmpAccessibility,_tmpOpeninghours,_tmpCost,_tmpLicense,_tmpChargepriceData,_tmpNetworkUrl,_tmpChargerUrl,_tmpTimeRetrieved,_tmpIsDetailed)
          // coordinatesProjected is not a constructor parameter, so it is assigned on the built
          // object afterwards. Its blob is read with getBlob and no NULL check.
          val _tmpCoordinatesProjected: Point
          val _tmp_47: ByteArray
          _tmp_47 = _stmt.getBlob(_columnIndexOfCoordinatesProjected)
          _tmpCoordinatesProjected = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmp_47)
          _result.coordinatesProjected = _tmpCoordinatesProjected
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads every location of one data source whose id is in the list and whose time is after the
   * bound. Unlike the single-id lookup it does not require isDetailed, so non-detailed rows are
   * returned too. Ids with no matching row are simply absent from the result, and the list follows
   * SQLite's row order, not the order of the ids.
   */
  public override suspend fun getChargeLocationsById(
    ids: List<Long>,
    dataSource: String,
    after: Long,
  ): List<ChargeLocation> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built per call because the IN list needs one placeholder per id.
    // appendPlaceholders writes ids.size comma-separated question marks between the parentheses.
    _stringBuilder.append("SELECT * FROM chargelocation WHERE dataSource == ? AND id IN (")
    // The size is read once, so the number of placeholders and the index of the time bound are
    // computed from the same value.
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND timeRetrieved > ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        // Ids fill positions 2 onward, one per placeholder. Duplicate ids do no harm: IN matches
        // each row once, however often its id is listed.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The time bound always sits right after the last id. With 3 ids, dataSource is at 1, the
        // ids take 2 to 4, and after goes to 2 + 3 = 5. With an empty list it lands at 2.
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, after)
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
        val _columnIndexOfGeneralInformation: Int = getColumnIndexOrThrow(_stmt, "generalInformation")
        val _columnIndexOfAmenities: Int = getColumnIndexOrThrow(_stmt, "amenities")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "locationDescription")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfChargecards: Int = getColumnIndexOrThrow(_stmt, "chargecards")
        val _columnIndexOfAccessibility: Int = getColumnIndexOrThrow(_stmt, "accessibility")
        val _columnIndexOfLicense: Int = getColumnIndexOrThrow(_stmt, "license")
        val _columnIndexOfNetworkUrl: Int = getColumnIndexOrThrow(_stmt, "networkUrl")
        val _columnIndexOfChargerUrl: Int = getColumnIndexOrThrow(_stmt, "chargerUrl")
        val _columnIndexOfTimeRetrieved: Int = getColumnIndexOrThrow(_stmt, "timeRetrieved")
        val _columnIndexOfIsDetailed: Int = getColumnIndexOrThrow(_stmt, "isDetailed")
        val _columnIndexOfCoordinatesProjected: Int = getColumnIndexOrThrow(_stmt, "coordinatesProjected")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfPostcode: Int = getColumnIndexOrThrow(_stmt, "postcode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "fault_report_created")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "fault_report_description")
        val _columnIndexOfTwentyfourSeven: Int = getColumnIndexOrThrow(_stmt, "twentyfourSeven")
        val _columnIndexOfDescription_1: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "mostart")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "moend")
        val _columnIndexOfStart_1: Int = getColumnIndexOrThrow(_stmt, "tustart")
        val _columnIndexOfEnd_1: Int = getColumnIndexOrThrow(_stmt, "tuend")
        val _columnIndexOfStart_2: Int = getColumnIndexOrThrow(_stmt, "westart")
        val _columnIndexOfEnd_2: Int = getColumnIndexOrThrow(_stmt, "weend")
        val _columnIndexOfStart_3: Int = getColumnIndexOrThrow(_stmt, "thstart")
        val _columnIndexOfEnd_3: Int = getColumnIndexOrThrow(_stmt, "thend")
        val _columnIndexOfStart_4: Int = getColumnIndexOrThrow(_stmt, "frstart")
        val _columnIndexOfEnd_4: Int = getColumnIndexOrThrow(_stmt, "frend")
        val _columnIndexOfStart_5: Int = getColumnIndexOrThrow(_stmt, "sastart")
        val _columnIndexOfEnd_5: Int = getColumnIndexOrThrow(_stmt, "saend")
        val _columnIndexOfStart_6: Int = getColumnIndexOrThrow(_stmt, "sustart")
        val _columnIndexOfEnd_6: Int = getColumnIndexOrThrow(_stmt, "suend")
        val _columnIndexOfStart_7: Int = getColumnIndexOrThrow(_stmt, "hostart")
        val _columnIndexOfEnd_7: Int = getColumnIndexOrThrow(_stmt, "hoend")
        val _columnIndexOfFreecharging: Int = getColumnIndexOrThrow(_stmt, "freecharging")
        val _columnIndexOfFreeparking: Int = getColumnIndexOrThrow(_stmt, "freeparking")
        val _columnIndexOfDescriptionShort: Int = getColumnIndexOrThrow(_stmt, "descriptionShort")
        val _columnIndexOfDescriptionLong: Int = getColumnIndexOrThrow(_stmt, "descriptionLong")
        val _columnIndexOfCountry_1: Int = getColumnIndexOrThrow(_stmt, "chargepricecountry")
        val _columnIndexOfNetwork_1: Int = getColumnIndexOrThrow(_stmt, "chargepricenetwork")
        val _columnIndexOfPlugTypes: Int = getColumnIndexOrThrow(_stmt, "chargepriceplugTypes")
        val _result: MutableList<ChargeLocation> = mutableListOf<ChargeLocation>()
        // Each row is decoded with the same rules as the single-id lookup and appended in turn. If
        // no row matches, the result is an empty list.
        while (_stmt.step()) {
          val _item_1: ChargeLocation
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoordinates: ByteArray
          _tmpCoordinates = _stmt.getBlob(_columnIndexOfCoordinates)
          val _tmp: Point
          _tmp = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmpCoordinates)
          val _tmpCoordinates_1: Coordinate
          _tmpCoordinates_1 = this@ChargeLocationsDao_Impl.__converters.toCoordinate(_tmp)
          val _tmpChargepoints: List<Chargepoint>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfChargepoints)
          val _tmp_2: List<Chargepoint>?
          _tmp_2 = this@ChargeLocationsDao_Impl.__converters.toChargepointList(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<net.brinefen.evmap.model.Chargepoint>', but it was NULL.")
          } else {
            _tmpChargepoints = _tmp_2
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
          val _tmpVerified: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfVerified).toInt()
          _tmpVerified = _tmp_3 != 0
          val _tmpBarrierFree: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfBarrierFree)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfBarrierFree).toInt()
          }
          _tmpBarrierFree = _tmp_4?.let { it != 0 }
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
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPhotos)
          }
          _tmpPhotos = _tmp_5?.let { this@ChargeLocationsDao_Impl.__converters.toChargerPhotoList(it) }
          val _tmpChargecards: List<ChargeCardId>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfChargecards)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfChargecards)
          }
          _tmpChargecards = this@ChargeLocationsDao_Impl.__converters.toChargeCardIdList(_tmp_6)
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
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfTimeRetrieved)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfTimeRetrieved)
          }
          val _tmp_8: Instant?
          _tmp_8 = this@ChargeLocationsDao_Impl.__converters.toInstant(_tmp_7)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpTimeRetrieved = _tmp_8
          }
          val _tmpIsDetailed: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsDetailed).toInt()
          _tmpIsDetailed = _tmp_9 != 0
          val _tmpAddress: Address?
          if (
            _stmt.isNull(_columnIndexOfCity) &&
            _stmt.isNull(_columnIndexOfCountry) &&
            _stmt.isNull(_columnIndexOfPostcode) &&
            _stmt.isNull(_columnIndexOfStreet)
          ) {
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
            _tmpAddress = Address(_tmpCity,_tmpCountry,_tmpPostcode,_tmpStreet)
          }
          val _tmpFaultReport: FaultReport?
          if (_stmt.isNull(_columnIndexOfCreated) && _stmt.isNull(_columnIndexOfDescription)) {
            _tmpFaultReport = null
          } else {
            val _tmpCreated: Instant?
            val _tmp_10: Long?
            if (_stmt.isNull(_columnIndexOfCreated)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfCreated)
            }
            _tmpCreated = this@ChargeLocationsDao_Impl.__converters.toInstant(_tmp_10)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _tmpFaultReport = FaultReport(_tmpCreated,_tmpDescription)
          }
          val _tmpOpeninghours: OpeningHours?
          if (
            _stmt.isNull(_columnIndexOfTwentyfourSeven) &&
            _stmt.isNull(_columnIndexOfDescription_1) &&
            _stmt.isNull(_columnIndexOfStart) &&
            _stmt.isNull(_columnIndexOfEnd) &&
            _stmt.isNull(_columnIndexOfStart_1) &&
            _stmt.isNull(_columnIndexOfEnd_1) &&
            _stmt.isNull(_columnIndexOfStart_2) &&
            _stmt.isNull(_columnIndexOfEnd_2) &&
            _stmt.isNull(_columnIndexOfStart_3) &&
            _stmt.isNull(_columnIndexOfEnd_3) &&
            _stmt.isNull(_columnIndexOfStart_4) &&
            _stmt.isNull(_columnIndexOfEnd_4) &&
            _stmt.isNull(_columnIndexOfStart_5) &&
            _stmt.isNull(_columnIndexOfEnd_5) &&
            _stmt.isNull(_columnIndexOfStart_6) &&
            _stmt.isNull(_columnIndexOfEnd_6) &&
            _stmt.isNull(_columnIndexOfStart_7) &&
            _stmt.isNull(_columnIndexOfEnd_7)
          ) {
            _tmpOpeninghours = null
          } else {
            val _tmpTwentyfourSeven: Boolean
            val _tmp_11: Int
            _tmp_11 = _stmt.getLong(_columnIndexOfTwentyfourSeven).toInt()
            _tmpTwentyfourSeven = _tmp_11 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            val _tmpDays: OpeningHoursDays?
            if (
              _stmt.isNull(_columnIndexOfStart) &&
              _stmt.isNull(_columnIndexOfEnd) &&
              _stmt.isNull(_columnIndexOfStart_1) &&
              _stmt.isNull(_columnIndexOfEnd_1) &&
              _stmt.isNull(_columnIndexOfStart_2) &&
              _stmt.isNull(_columnIndexOfEnd_2) &&
              _stmt.isNull(_columnIndexOfStart_3) &&
              _stmt.isNull(_columnIndexOfEnd_3) &&
              _stmt.isNull(_columnIndexOfStart_4) &&
              _stmt.isNull(_columnIndexOfEnd_4) &&
              _stmt.isNull(_columnIndexOfStart_5) &&
              _stmt.isNull(_columnIndexOfEnd_5) &&
              _stmt.isNull(_columnIndexOfStart_6) &&
              _stmt.isNull(_columnIndexOfEnd_6) &&
              _stmt.isNull(_columnIndexOfStart_7) &&
              _stmt.isNull(_columnIndexOfEnd_7)
            ) {
              _tmpDays = null
            } else {
              val _tmpMonday: Hours?
              if (_stmt.isNull(_columnIndexOfStart) && _stmt.isNull(_columnIndexOfEnd)) {
                _tmpMonday = null
              } else {
                val _tmpStart: LocalTime
                val _tmp_12: String?
                if (_stmt.isNull(_columnIndexOfStart)) {
                  _tmp_12 = null
                } else {
                  _tmp_12 = _stmt.getText(_columnIndexOfStart)
                }
                val _tmp_13: LocalTime?
                _tmp_13 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_12)
                if (_tmp_13 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart = _tmp_13
                }
                val _tmpEnd: LocalTime
                val _tmp_14: String?
                if (_stmt.isNull(_columnIndexOfEnd)) {
                  _tmp_14 = null
                } else {
                  _tmp_14 = _stmt.getText(_columnIndexOfEnd)
                }
                val _tmp_15: LocalTime?
                _tmp_15 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_14)
                if (_tmp_15 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd = _tmp_15
                }
                _tmpMonday = Hours(_tmpStart,_tmpEnd)
              }
              val _tmpTuesday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_1) && _stmt.isNull(_columnIndexOfEnd_1)) {
                _tmpTuesday = null
              } else {
                val _tmpStart_1: LocalTime
                val _tmp_16: String?
                if (_stmt.isNull(_columnIndexOfStart_1)) {
                  _tmp_16 = null
                } else {
                  _tmp_16 = _stmt.getText(_columnIndexOfStart_1)
                }
                val _tmp_17: LocalTime?
                _tmp_17 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_16)
                if (_tmp_17 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_1 = _tmp_17
                }
                val _tmpEnd_1: LocalTime
                val _tmp_18: String?
                if (_stmt.isNull(_columnIndexOfEnd_1)) {
                  _tmp_18 = null
                } else {
                  _tmp_18 = _stmt.getText(_columnIndexOfEnd_1)
                }
                val _tmp_19: LocalTime?
                _tmp_19 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_18)
                if (_tmp_19 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_1 = _tmp_19
                }
                _tmpTuesday = Hours(_tmpStart_1,_tmpEnd_1)
              }
              val _tmpWednesday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_2) && _stmt.isNull(_columnIndexOfEnd_2)) {
                _tmpWednesday = null
              } else {
                val _tmpStart_2: LocalTime
                val _tmp_20: String?
                if (_stmt.isNull(_columnIndexOfStart_2)) {
                  _tmp_20 = null
                } else {
                  _tmp_20 = _stmt.getText(_columnIndexOfStart_2)
                }
                val _tmp_21: LocalTime?
                _tmp_21 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_20)
                if (_tmp_21 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_2 = _tmp_21
                }
                val _tmpEnd_2: LocalTime
                val _tmp_22: String?
                if (_stmt.isNull(_columnIndexOfEnd_2)) {
                  _tmp_22 = null
                } else {
                  _tmp_22 = _stmt.getText(_columnIndexOfEnd_2)
                }
                val _tmp_23: LocalTime?
                _tmp_23 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_22)
                if (_tmp_23 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_2 = _tmp_23
                }
                _tmpWednesday = Hours(_tmpStart_2,_tmpEnd_2)
              }
              val _tmpThursday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_3) && _stmt.isNull(_columnIndexOfEnd_3)) {
                _tmpThursday = null
              } else {
                val _tmpStart_3: LocalTime
                val _tmp_24: String?
                if (_stmt.isNull(_columnIndexOfStart_3)) {
                  _tmp_24 = null
                } else {
                  _tmp_24 = _stmt.getText(_columnIndexOfStart_3)
                }
                val _tmp_25: LocalTime?
                _tmp_25 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_24)
                if (_tmp_25 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_3 = _tmp_25
                }
                val _tmpEnd_3: LocalTime
                val _tmp_26: String?
                if (_stmt.isNull(_columnIndexOfEnd_3)) {
                  _tmp_26 = null
                } else {
                  _tmp_26 = _stmt.getText(_columnIndexOfEnd_3)
                }
                val _tmp_27: LocalTime?
                _tmp_27 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_26)
                if (_tmp_27 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_3 = _tmp_27
                }
                _tmpThursday = Hours(_tmpStart_3,_tmpEnd_3)
              }
              val _tmpFriday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_4) && _stmt.isNull(_columnIndexOfEnd_4)) {
                _tmpFriday = null
              } else {
                val _tmpStart_4: LocalTime
                val _tmp_28: String?
                if (_stmt.isNull(_columnIndexOfStart_4)) {
                  _tmp_28 = null
                } else {
                  _tmp_28 = _stmt.getText(_columnIndexOfStart_4)
                }
                val _tmp_29: LocalTime?
                _tmp_29 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_28)
                if (_tmp_29 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_4 = _tmp_29
                }
                val _tmpEnd_4: LocalTime
                val _tmp_30: String?
                if (_stmt.isNull(_columnIndexOfEnd_4)) {
                  _tmp_30 = null
                } else {
                  _tmp_30 = _stmt.getText(_columnIndexOfEnd_4)
                }
                val _tmp_31: LocalTime?
                _tmp_31 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_30)
                if (_tmp_31 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_4 = _tmp_31
                }
                _tmpFriday = Hours(_tmpStart_4,_tmpEnd_4)
              }
              val _tmpSaturday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_5) && _stmt.isNull(_columnIndexOfEnd_5)) {
                _tmpSaturday = null
              } else {
                val _tmpStart_5: LocalTime
                val _tmp_32: String?
                if (_stmt.isNull(_columnIndexOfStart_5)) {
                  _tmp_32 = null
                } else {
                  _tmp_32 = _stmt.getText(_columnIndexOfStart_5)
                }
                val _tmp_33: LocalTime?
                _tmp_33 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_32)
                if (_tmp_33 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_5 = _tmp_33
                }
                val _tmpEnd_5: LocalTime
                val _tmp_34: String?
                if (_stmt.isNull(_columnIndexOfEnd_5)) {
                  _tmp_34 = null
                } else {
                  _tmp_34 = _stmt.getText(_columnIndexOfEnd_5)
                }
                val _tmp_35: LocalTime?
                _tmp_35 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_34)
                if (_tmp_35 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_5 = _tmp_35
                }
                _tmpSaturday = Hours(_tmpStart_5,_tmpEnd_5)
              }
              val _tmpSunday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_6) && _stmt.isNull(_columnIndexOfEnd_6)) {
                _tmpSunday = null
              } else {
                val _tmpStart_6: LocalTime
                val _tmp_36: String?
                if (_stmt.isNull(_columnIndexOfStart_6)) {
                  _tmp_36 = null
                } else {
                  _tmp_36 = _stmt.getText(_columnIndexOfStart_6)
                }
                val _tmp_37: LocalTime?
                _tmp_37 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_36)
                if (_tmp_37 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_6 = _tmp_37
                }
                val _tmpEnd_6: LocalTime
                val _tmp_38: String?
                if (_stmt.isNull(_columnIndexOfEnd_6)) {
                  _tmp_38 = null
                } else {
                  _tmp_38 = _stmt.getText(_columnIndexOfEnd_6)
                }
                val _tmp_39: LocalTime?
                _tmp_39 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_38)
                if (_tmp_39 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_6 = _tmp_39
                }
                _tmpSunday = Hours(_tmpStart_6,_tmpEnd_6)
              }
              val _tmpHoliday: Hours?
              if (_stmt.isNull(_columnIndexOfStart_7) && _stmt.isNull(_columnIndexOfEnd_7)) {
                _tmpHoliday = null
              } else {
                val _tmpStart_7: LocalTime
                val _tmp_40: String?
                if (_stmt.isNull(_columnIndexOfStart_7)) {
                  _tmp_40 = null
                } else {
                  _tmp_40 = _stmt.getText(_columnIndexOfStart_7)
                }
                val _tmp_41: LocalTime?
                _tmp_41 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_40)
                if (_tmp_41 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpStart_7 = _tmp_41
                }
                val _tmpEnd_7: LocalTime
                val _tmp_42: String?
                if (_stmt.isNull(_columnIndexOfEnd_7)) {
                  _tmp_42 = null
                } else {
                  _tmp_42 = _stmt.getText(_columnIndexOfEnd_7)
                }
                val _tmp_43: LocalTime?
                _tmp_43 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_42)
                if (_tmp_43 == null) {
                  error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
                } else {
                  _tmpEnd_7 = _tmp_43
                }
                _tmpHoliday = Hours(_tmpStart_7,_tmpEnd_7)
              }
              _tmpDays = OpeningHoursDays(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpHoliday)
            }
            _tmpOpeninghours = OpeningHours(_tmpTwentyfourSeven,_tmpDescription_1,_tmpDays)
          }
          val _tmpCost: Cost?
          if (
            _stmt.isNull(_columnIndexOfFreecharging) &&
            _stmt.isNull(_columnIndexOfFreeparking) &&
            _stmt.isNull(_columnIndexOfDescriptionShort) &&
            _stmt.isNull(_columnIndexOfDescriptionLong)
          ) {
            _tmpCost = null
          } else {
            val _tmpFreecharging: Boolean?
            val _tmp_44: Int?
            if (_stmt.isNull(_columnIndexOfFreecharging)) {
              _tmp_44 = null
            } else {
              _tmp_44 = _stmt.getLong(_columnIndexOfFreecharging).toInt()
            }
            _tmpFreecharging = _tmp_44?.let { it != 0 }
            val _tmpFreeparking: Boolean?
            val _tmp_45: Int?
            if (_stmt.isNull(_columnIndexOfFreeparking)) {
              _tmp_45 = null
            } else {
              _tmp_45 = _stmt.getLong(_columnIndexOfFreeparking).toInt()
            }
            _tmpFreeparking = _tmp_45?.let { it != 0 }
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
            _tmpCost = Cost(_tmpFreecharging,_tmpFreeparking,_tmpDescriptionShort,_tmpDescriptionLong)
          }
          val _tmpChargepriceData: ChargepriceData?
          if (
            _stmt.isNull(_columnIndexOfCountry_1) &&
            _stmt.isNull(_columnIndexOfNetwork_1) &&
            _stmt.isNull(_columnIndexOfPlugTypes)
          ) {
            _tmpChargepriceData = null
          } else {
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfCountry_1)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            }
            val _tmpNetwork_1: String?
            if (_stmt.isNull(_columnIndexOfNetwork_1)) {
              _tmpNetwork_1 = null
            } else {
              _tmpNetwork_1 = _stmt.getText(_columnIndexOfNetwork_1)
            }
            val _tmpPlugTypes: List<String>?
            val _tmp_46: String?
            if (_stmt.isNull(_columnIndexOfPlugTypes)) {
              _tmp_46 = null
            } else {
              _tmp_46 = _stmt.getText(_columnIndexOfPlugTypes)
            }
            _tmpPlugTypes = _tmp_46?.let { this@ChargeLocationsDao_Impl.__converters.toStringList(it) }
            _tmpChargepriceData = ChargepriceData(_tmpCountry_1,_tmpNetwork_1,_tmpPlugTypes)
          }
          _item_1 = ChargeLocation(_tmpId,_tmpDataSource,_tmpName,_tmpCoordinates_1,_tmpAddress,_tmpChargepoints,_tmpNetwork,_tmpDataSourceUrl,_tmpUrl,_tmpEditUrl,_tmpFaultReport,_tmpVerified,_tmpBarrierFree,_tmpOperator,_tmpGeneralInformation,_tmpAmenities,_tmpLocationDescription,_tmpPhotos,_tmpChargecards,_tmpAccessibility,_tmpOpeninghours,_tmpCost,_tmpLicense,_tmpChargepriceData,_tmpNetworkUrl,_tmpChargerUrl,_tmpTimeRetrieved,_tmpIsDetailed)
          // The projected point is attached after construction, as in the single lookup, before
          // the item is added to the list.
          val _tmpCoordinatesProjected: Point
          val _tmp_47: ByteArray
          _tmp_47 = _stmt.getBlob(_columnIndexOfCoordinatesProjected)
          _tmpCoordinatesProjected = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmp_47)
          _item_1.coordinatesProjected = _tmpCoordinatesProjected
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns locations of one data source, retrieved after the bound, whose indexed coordinates
   * intersect the rectangle given by two corner latitudes and longitudes. The SpatialIndex
   * subquery turns the rectangle into candidate ROWIDs. Its f_table_name and f_geometry_column
   * values select the index on ChargeLocation's coordinates column. No further geometry test
   * follows; for point data the index frame alone decides inclusion.
   */
  public override suspend fun getChargeLocationsInBounds(
    lat1: Double,
    lat2: Double,
    lng1: Double,
    lng2: Double,
    dataSource: String,
    after: Long,
  ): List<ChargeLocation> {
    // BuildMbr takes x before y, so each corner is given as longitude then latitude. The bound
    // order is therefore lng1, lat1, lng2, lat2, even though the method lists the latitudes first.
    val _sql: String = "SELECT * FROM chargelocation WHERE dataSource == ? AND timeRetrieved > ? AND ROWID IN (SELECT ROWID FROM SpatialIndex WHERE f_table_name = 'ChargeLocation' AND f_geometry_column = 'coordinates' AND search_frame = BuildMbr(?, ?, ?, ?))"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        // after fills the second placeholder because timeRetrieved > ? comes before the spatial
        // subquery in the SQL.
        _stmt.bindLong(_argIndex, after)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, lng1)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, lat1)
        _argIndex = 5
        _stmt.bindDouble(_argIndex, lng2)
        _argIndex = 6
        _stmt.bindDouble(_argIndex, lat2)
        val _result: MutableList<ChargeLocation> = mutableListOf<ChargeLocation>()
        while (_stmt.step()) {
          val _item: ChargeLocation
          // Rows go through the lenient shared decoder, which looks up all fifty-five column
          // positions again for every row.
          _item = __entityStatementConverter_netBrinefenEvmapModelChargeLocation(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns locations of one data source, retrieved after the bound, that lie within radius of a
   * centre point, nearest first. BuildCircleMbr gives the square frame around the circle for the
   * index lookup. PtDistWithin then keeps only rows whose coordinates lie within radius of the
   * centre, and ORDER BY Distance sorts the survivors.
   */
  public override suspend fun getChargeLocationsRadius(
    lat: Double,
    lng: Double,
    radius: Double,
    dataSource: String,
    after: Long,
  ): List<ChargeLocation> {
    // MakePoint(?, ?, 4326) builds the centre as a point with SRID 4326, with longitude as x and
    // latitude as y. The same centre appears three times in the SQL and the radius twice, which is
    // why ten placeholders are bound for five distinct values.
    val _sql: String = "SELECT * FROM chargelocation WHERE dataSource == ? AND PtDistWithin(coordinates, MakePoint(?, ?, 4326), ?) AND timeRetrieved > ? AND ROWID IN (SELECT ROWID FROM SpatialIndex WHERE f_table_name = 'ChargeLocation' AND f_geometry_column = 'coordinates' AND search_frame = BuildCircleMbr(?, ?, ?)) ORDER BY Distance(coordinates, MakePoint(?, ?, 4326), 0)"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the placeholder order: 1 is dataSource; 2 and 3 are the centre for
        // PtDistWithin; 4 is its radius; 5 is the time bound; 6 to 8 are the circle frame; 9 and
        // 10 are the centre for Distance. Swapping lng and lat at any one place searches or sorts
        // around a different point.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, lng)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, lat)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, radius)
        _argIndex = 5
        _stmt.bindLong(_argIndex, after)
        _argIndex = 6
        _stmt.bindDouble(_argIndex, lng)
        _argIndex = 7
        _stmt.bindDouble(_argIndex, lat)
        _argIndex = 8
        _stmt.bindDouble(_argIndex, radius)
        _argIndex = 9
        _stmt.bindDouble(_argIndex, lng)
        _argIndex = 10
        _stmt.bindDouble(_argIndex, lat)
        val _result: MutableList<ChargeLocation> = mutableListOf<ChargeLocation>()
        while (_stmt.step()) {
          val _item: ChargeLocation
          _item = __entityStatementConverter_netBrinefenEvmapModelChargeLocation(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Groups locations of one data source, retrieved after the bound and inside the rectangle, into
   * grid cells, and returns one DBChargeLocationCluster per non-empty cell. Rows are snapped on
   * their projected coordinates to a grid of size precision, and all rows that snap to the same
   * point form one group. A lone location still forms a cluster of count 1.
   */
  public override suspend fun getChargeLocationClusters(
    lat1: Double,
    lat2: Double,
    lng1: Double,
    lng2: Double,
    dataSource: String,
    after: Long,
    precision: Double,
  ): List<DBChargeLocationCluster> {
    // Each group reports its size as SUM(1) and its ids joined by commas. Its centre is the mean
    // projected position, transformed from 3857 to 4326 only after averaging: two points at
    // projected x 0 and 1000 give a centre x of 500 before the transform. precision is in the same
    // projected units as coordinatesProjected.
    val _sql: String = "SELECT SUM(1) AS clusterCount, Transform(MakePoint(AVG(X(coordinatesProjected)), AVG(Y(coordinatesProjected)), 3857), 4326) as center, SnapToGrid(coordinatesProjected, ?) AS snapped, GROUP_CONCAT(id, ',') as ids FROM chargelocation WHERE dataSource == ? AND timeRetrieved > ? AND ROWID IN (SELECT ROWID FROM SpatialIndex WHERE f_table_name = 'ChargeLocation' AND f_geometry_column = 'coordinates' AND search_frame = BuildMbr(?, ?, ?, ?)) GROUP BY snapped"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // precision is bound first because SnapToGrid's placeholder comes before the WHERE clause.
        // dataSource, the time bound and the four frame values follow at positions 2 to 7, corners
        // again as longitude then latitude.
        _stmt.bindDouble(_argIndex, precision)
        _argIndex = 2
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 3
        _stmt.bindLong(_argIndex, after)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, lng1)
        _argIndex = 5
        _stmt.bindDouble(_argIndex, lat1)
        _argIndex = 6
        _stmt.bindDouble(_argIndex, lng2)
        _argIndex = 7
        _stmt.bindDouble(_argIndex, lat2)
        // getColumnIndex returns -1 for an absent column instead of throwing. A missing
        // clusterCount reads as 0, while a missing center, snapped or ids column raises an error
        // on the first row.
        val _columnIndexOfClusterCount: Int = getColumnIndex(_stmt, "clusterCount")
        val _columnIndexOfCenter: Int = getColumnIndex(_stmt, "center")
        val _columnIndexOfSnapped: Int = getColumnIndex(_stmt, "snapped")
        val _columnIndexOfIds: Int = getColumnIndex(_stmt, "ids")
        val _result: MutableList<DBChargeLocationCluster> = mutableListOf<DBChargeLocationCluster>()
        while (_stmt.step()) {
          val _item: DBChargeLocationCluster
          val _tmpClusterCount: Int
          if (_columnIndexOfClusterCount == -1) {
            _tmpClusterCount = 0
          } else {
            _tmpClusterCount = _stmt.getLong(_columnIndexOfClusterCount).toInt()
          }
          val _tmpCenter: Coordinate
          val _tmpCenter_1: ByteArray
          if (_columnIndexOfCenter == -1) {
            error("Missing value for a NON-NULL column 'center', found NULL value instead.")
          } else {
            _tmpCenter_1 = _stmt.getBlob(_columnIndexOfCenter)
          }
          val _tmp: Point
          // The centre blob goes through toPoint and then toCoordinate, like stored coordinates,
          // while the snapped cell below is kept as a raw projected Point.
          _tmp = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmpCenter_1)
          _tmpCenter = this@ChargeLocationsDao_Impl.__converters.toCoordinate(_tmp)
          val _tmpSnapped: Point
          val _tmpSnapped_1: ByteArray
          if (_columnIndexOfSnapped == -1) {
            error("Missing value for a NON-NULL column 'snapped', found NULL value instead.")
          } else {
            _tmpSnapped_1 = _stmt.getBlob(_columnIndexOfSnapped)
          }
          _tmpSnapped = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmpSnapped_1)
          val _tmpIds: List<Long>
          val _tmp_1: String
          if (_columnIndexOfIds == -1) {
            error("Missing value for a NON-NULL column 'ids', found NULL value instead.")
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfIds)
          }
          // GROUP_CONCAT gives text such as 4,9,12 for a group of three members, which toLongList
          // turns into the cluster's id list.
          _tmpIds = this@ChargeLocationsDao_Impl.__converters.toLongList(_tmp_1)
          _item = DBChargeLocationCluster(_tmpClusterCount,_tmpCenter,_tmpSnapped,_tmpIds)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns LiveData that runs the count when observed and again whenever the invalidation tracker
   * reports a change to chargelocation. The false argument keeps the query outside a transaction.
   * Unlike the suspending lookups, this counts rows of every data source and every retrieval time.
   */
  public override fun getCount(): LiveData<Long?> {
    val _sql: String = "SELECT COUNT(*) FROM chargelocation"
    return this.__db.invalidationTracker.createLiveData(
      arrayOf(
        "chargelocation"
      ),
      false,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot suspending form of the same count over all rows. The 0L branch would apply only if
   * step found no row, which COUNT(*) does not produce.
   */
  public override suspend fun getCountAsync(): Long {
    val _sql: String = "SELECT COUNT(*) FROM chargelocation"
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Estimates the bytes held by the table by summing pgsize over its pages in the dbstat virtual
   * table. Indexes are listed in dbstat under their own names, so their pages are not counted.
   * When no pages match, SUM gives NULL, and getLong reads NULL as 0.
   */
  public override suspend fun getSize(): Long {
    val _sql: String = "SELECT SUM(pgsize) FROM dbstat WHERE name == \"ChargeLocation\""
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes rows of one data source retrieved at or before the given time, keeping any row
   * referenced by a favorite. The bound here is inclusive while the reads use a strict after. With
   * both set to t, a row stamped t is deleted here and is already hidden from the reads.
   */
  public override suspend fun deleteOutdatedIfNotFavorite(dataSource: String, before: Long) {
    // The favorite check compares ids only. A favorite whose chargerId equals a row's id protects
    // that row whatever its data source.
    val _sql: String = "DELETE FROM chargelocation WHERE dataSource == ? AND timeRetrieved <= ? AND NOT EXISTS (SELECT 1 FROM favorite WHERE favorite.chargerId = chargelocation.id)"
    return performSuspending(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindLong(_argIndex, before)
        // step runs the DELETE once, and the number of removed rows is not reported back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every location of every data source and age, except rows whose id matches some
   * favorite's chargerId. Like the other deletes, it runs as a write inside a transaction.
   */
  public override suspend fun deleteAllIfNotFavorite() {
    val _sql: String = "DELETE FROM chargelocation WHERE NOT EXISTS (SELECT 1 FROM favorite WHERE favorite.chargerId = chargelocation.id)"
    return performSuspending(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the listed ids for one data source in a single statement, ignoring ids with no row.
   * This query has no favorite check, so favorited locations named in the list are removed too.
   */
  public override suspend fun deleteById(dataSource: String, chargerIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM chargelocation WHERE dataSource == ? AND id IN (")
    // An empty id list gives IN (), which SQLite accepts as an empty set, so nothing is deleted.
    appendPlaceholders(_stringBuilder, chargerIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Index 1 is dataSource, and the ids fill 2 to n+1. For ids 7 and 9 the SQL ends in IN
        // (?,?), with 7 bound at 2 and 9 at 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        for (_item: Long in chargerIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-built query and decodes each row with the lenient decoder, so the SELECT may
   * leave columns out. Missing optional columns become null or defaults. A missing dataSource,
   * name, coordinates, chargepoints, dataSourceUrl or timeRetrieved throws on the first row.
   */
  public override suspend fun getChargeLocationsCustom(query: SupportSQLiteQuery):
      List<ChargeLocation> {
    // copyFrom takes the SQL text and bound arguments from the caller's query. The binding
    // function then applies those arguments to the freshly prepared statement before the first
    // step.
    val _roomSql: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _roomSql.sql
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _roomSql.getBindingFunction().invoke(_stmt)
        val _result: MutableList<ChargeLocation> = mutableListOf<ChargeLocation>()
        while (_stmt.step()) {
          val _item: ChargeLocation
          _item = __entityStatementConverter_netBrinefenEvmapModelChargeLocation(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Decodes a caller-built cluster query the same way as getChargeLocationClusters. The SELECT
   * must name its columns clusterCount, center, snapped and ids, and clusterCount is the only one
   * that may be left out.
   */
  public override suspend fun getChargeLocationClustersCustom(query: SupportSQLiteQuery):
      List<DBChargeLocationCluster> {
    val _roomSql: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _roomSql.sql
    return performSuspending(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _roomSql.getBindingFunction().invoke(_stmt)
        val _columnIndexOfClusterCount: Int = getColumnIndex(_stmt, "clusterCount")
        val _columnIndexOfCenter: Int = getColumnIndex(_stmt, "center")
        val _columnIndexOfSnapped: Int = getColumnIndex(_stmt, "snapped")
        val _columnIndexOfIds: Int = getColumnIndex(_stmt, "ids")
        val _result: MutableList<DBChargeLocationCluster> = mutableListOf<DBChargeLocationCluster>()
        while (_stmt.step()) {
          val _item: DBChargeLocationCluster
          val _tmpClusterCount: Int
          if (_columnIndexOfClusterCount == -1) {
            _tmpClusterCount = 0
          } else {
            _tmpClusterCount = _stmt.getLong(_columnIndexOfClusterCount).toInt()
          }
          val _tmpCenter: Coordinate
          val _tmpCenter_1: ByteArray
          if (_columnIndexOfCenter == -1) {
            error("Missing value for a NON-NULL column 'center', found NULL value instead.")
          } else {
            _tmpCenter_1 = _stmt.getBlob(_columnIndexOfCenter)
          }
          val _tmp: Point
          _tmp = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmpCenter_1)
          _tmpCenter = this@ChargeLocationsDao_Impl.__converters.toCoordinate(_tmp)
          val _tmpSnapped: Point
          val _tmpSnapped_1: ByteArray
          if (_columnIndexOfSnapped == -1) {
            error("Missing value for a NON-NULL column 'snapped', found NULL value instead.")
          } else {
            _tmpSnapped_1 = _stmt.getBlob(_columnIndexOfSnapped)
          }
          _tmpSnapped = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmpSnapped_1)
          val _tmpIds: List<Long>
          val _tmp_1: String
          if (_columnIndexOfIds == -1) {
            error("Missing value for a NON-NULL column 'ids', found NULL value instead.")
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfIds)
          }
          _tmpIds = this@ChargeLocationsDao_Impl.__converters.toLongList(_tmp_1)
          _item = DBChargeLocationCluster(_tmpClusterCount,_tmpCenter,_tmpSnapped,_tmpIds)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Decodes the current row into a ChargeLocation by column name, tolerating absent columns. id
   * falls back to 0, verified, isDetailed and twentyfourSeven to false, and nullable fields and
   * groups to null. coordinatesProjected is left unset, and required text, blob or time columns
   * throw. Column positions are looked up again on every call, that is, once per row.
   */
  private fun __entityStatementConverter_netBrinefenEvmapModelChargeLocation(_stmt: SQLiteStatement):
      ChargeLocation {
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
    val _columnIndexOfChargecards: Int = getColumnIndex(_stmt, "chargecards")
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
    val _columnIndexOfCreated: Int = getColumnIndex(_stmt, "fault_report_created")
    val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "fault_report_description")
    val _columnIndexOfTwentyfourSeven: Int = getColumnIndex(_stmt, "twentyfourSeven")
    val _columnIndexOfDescription_1: Int = getColumnIndex(_stmt, "description")
    val _columnIndexOfStart: Int = getColumnIndex(_stmt, "mostart")
    val _columnIndexOfEnd: Int = getColumnIndex(_stmt, "moend")
    val _columnIndexOfStart_1: Int = getColumnIndex(_stmt, "tustart")
    val _columnIndexOfEnd_1: Int = getColumnIndex(_stmt, "tuend")
    val _columnIndexOfStart_2: Int = getColumnIndex(_stmt, "westart")
    val _columnIndexOfEnd_2: Int = getColumnIndex(_stmt, "weend")
    val _columnIndexOfStart_3: Int = getColumnIndex(_stmt, "thstart")
    val _columnIndexOfEnd_3: Int = getColumnIndex(_stmt, "thend")
    val _columnIndexOfStart_4: Int = getColumnIndex(_stmt, "frstart")
    val _columnIndexOfEnd_4: Int = getColumnIndex(_stmt, "frend")
    val _columnIndexOfStart_5: Int = getColumnIndex(_stmt, "sastart")
    val _columnIndexOfEnd_5: Int = getColumnIndex(_stmt, "saend")
    val _columnIndexOfStart_6: Int = getColumnIndex(_stmt, "sustart")
    val _columnIndexOfEnd_6: Int = getColumnIndex(_stmt, "suend")
    val _columnIndexOfStart_7: Int = getColumnIndex(_stmt, "hostart")
    val _columnIndexOfEnd_7: Int = getColumnIndex(_stmt, "hoend")
    val _columnIndexOfFreecharging: Int = getColumnIndex(_stmt, "freecharging")
    val _columnIndexOfFreeparking: Int = getColumnIndex(_stmt, "freeparking")
    val _columnIndexOfDescriptionShort: Int = getColumnIndex(_stmt, "descriptionShort")
    val _columnIndexOfDescriptionLong: Int = getColumnIndex(_stmt, "descriptionLong")
    val _columnIndexOfCountry_1: Int = getColumnIndex(_stmt, "chargepricecountry")
    val _columnIndexOfNetwork_1: Int = getColumnIndex(_stmt, "chargepricenetwork")
    val _columnIndexOfPlugTypes: Int = getColumnIndex(_stmt, "chargepriceplugTypes")
    val _result: ChargeLocation
    val _tmpId: Long
    // A missing id yields 0L rather than an error. A custom SELECT without id therefore produces
    // locations that all share id 0.
    if (_columnIndexOfId == -1) {
      _tmpId = 0L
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
    val _tmp: Point
    val _tmp_1: ByteArray
    if (_columnIndexOfCoordinates == -1) {
      error("Missing value for a NON-NULL column 'coordinates', found NULL value instead.")
    } else {
      _tmp_1 = _stmt.getBlob(_columnIndexOfCoordinates)
    }
    _tmp = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmp_1)
    _tmpCoordinates = this@ChargeLocationsDao_Impl.__converters.toCoordinate(_tmp)
    val _tmpChargepoints: List<Chargepoint>
    val _tmp_2: String
    if (_columnIndexOfChargepoints == -1) {
      error("Missing value for a NON-NULL column 'chargepoints', found NULL value instead.")
    } else {
      _tmp_2 = _stmt.getText(_columnIndexOfChargepoints)
    }
    val _tmp_3: List<Chargepoint>?
    _tmp_3 = this@ChargeLocationsDao_Impl.__converters.toChargepointList(_tmp_2)
    if (_tmp_3 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<net.brinefen.evmap.model.Chargepoint>', but it was NULL.")
    } else {
      _tmpChargepoints = _tmp_3
    }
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
    if (_columnIndexOfVerified == -1) {
      _tmpVerified = false
    } else {
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfVerified).toInt()
      _tmpVerified = _tmp_4 != 0
    }
    val _tmpBarrierFree: Boolean?
    if (_columnIndexOfBarrierFree == -1) {
      _tmpBarrierFree = null
    } else {
      val _tmp_5: Int?
      if (_stmt.isNull(_columnIndexOfBarrierFree)) {
        _tmp_5 = null
      } else {
        _tmp_5 = _stmt.getLong(_columnIndexOfBarrierFree).toInt()
      }
      _tmpBarrierFree = _tmp_5?.let { it != 0 }
    }
    val _tmpOperator: String?
    if (_columnIndexOfOperator == -1 || _stmt.isNull(_columnIndexOfOperator)) {
      _tmpOperator = null
    } else {
      _tmpOperator = _stmt.getText(_columnIndexOfOperator)
    }
    val _tmpGeneralInformation: String?
    if (_columnIndexOfGeneralInformation == -1 || _stmt.isNull(_columnIndexOfGeneralInformation)) {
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
    if (_columnIndexOfLocationDescription == -1 || _stmt.isNull(_columnIndexOfLocationDescription)) {
      _tmpLocationDescription = null
    } else {
      _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription)
    }
    val _tmpPhotos: List<ChargerPhoto>?
    if (_columnIndexOfPhotos != -1) {
      val _tmp_6: String?
      if (_stmt.isNull(_columnIndexOfPhotos)) {
        _tmp_6 = null
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfPhotos)
      }
      _tmpPhotos = _tmp_6?.let { this@ChargeLocationsDao_Impl.__converters.toChargerPhotoList(it) }
    } else {
      _tmpPhotos = null
    }
    val _tmpChargecards: List<ChargeCardId>?
    if (_columnIndexOfChargecards == -1) {
      _tmpChargecards = null
    } else {
      val _tmp_7: String?
      if (_stmt.isNull(_columnIndexOfChargecards)) {
        _tmp_7 = null
      } else {
        _tmp_7 = _stmt.getText(_columnIndexOfChargecards)
      }
      _tmpChargecards = this@ChargeLocationsDao_Impl.__converters.toChargeCardIdList(_tmp_7)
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
    if (_columnIndexOfTimeRetrieved == -1) {
      error("Missing value for a NON-NULL column 'timeRetrieved', found NULL value instead.")
    } else {
      val _tmp_8: Long?
      if (_stmt.isNull(_columnIndexOfTimeRetrieved)) {
        _tmp_8 = null
      } else {
        _tmp_8 = _stmt.getLong(_columnIndexOfTimeRetrieved)
      }
      val _tmp_9: Instant?
      _tmp_9 = this@ChargeLocationsDao_Impl.__converters.toInstant(_tmp_8)
      if (_tmp_9 == null) {
        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
      } else {
        _tmpTimeRetrieved = _tmp_9
      }
    }
    val _tmpIsDetailed: Boolean
    if (_columnIndexOfIsDetailed == -1) {
      _tmpIsDetailed = false
    } else {
      val _tmp_10: Int
      _tmp_10 = _stmt.getLong(_columnIndexOfIsDetailed).toInt()
      _tmpIsDetailed = _tmp_10 != 0
    }
    // Each embedded group treats an absent column like a NULL one. The group exists if any of its
    // columns is both present in the result and non-NULL.
    val _tmpAddress: Address?
    if (
      (_columnIndexOfCity == -1 || _stmt.isNull(_columnIndexOfCity)) &&
      (_columnIndexOfCountry == -1 || _stmt.isNull(_columnIndexOfCountry)) &&
      (_columnIndexOfPostcode == -1 || _stmt.isNull(_columnIndexOfPostcode)) &&
      (_columnIndexOfStreet == -1 || _stmt.isNull(_columnIndexOfStreet))
    ) {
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
      _tmpAddress = Address(_tmpCity,_tmpCountry,_tmpPostcode,_tmpStreet)
    }
    val _tmpFaultReport: FaultReport?
    if (
      (_columnIndexOfCreated == -1 || _stmt.isNull(_columnIndexOfCreated)) &&
      (_columnIndexOfDescription == -1 || _stmt.isNull(_columnIndexOfDescription))
    ) {
      _tmpFaultReport = null
    } else {
      val _tmpCreated: Instant?
      if (_columnIndexOfCreated == -1) {
        _tmpCreated = null
      } else {
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfCreated)
        }
        _tmpCreated = this@ChargeLocationsDao_Impl.__converters.toInstant(_tmp_11)
      }
      val _tmpDescription: String?
      if (_columnIndexOfDescription == -1 || _stmt.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
      }
      _tmpFaultReport = FaultReport(_tmpCreated,_tmpDescription)
    }
    val _tmpOpeninghours: OpeningHours?
    if (
      (_columnIndexOfTwentyfourSeven == -1 || _stmt.isNull(_columnIndexOfTwentyfourSeven)) &&
      (_columnIndexOfDescription_1 == -1 || _stmt.isNull(_columnIndexOfDescription_1)) &&
      (_columnIndexOfStart == -1 || _stmt.isNull(_columnIndexOfStart)) &&
      (_columnIndexOfEnd == -1 || _stmt.isNull(_columnIndexOfEnd)) &&
      (_columnIndexOfStart_1 == -1 || _stmt.isNull(_columnIndexOfStart_1)) &&
      (_columnIndexOfEnd_1 == -1 || _stmt.isNull(_columnIndexOfEnd_1)) &&
      (_columnIndexOfStart_2 == -1 || _stmt.isNull(_columnIndexOfStart_2)) &&
      (_columnIndexOfEnd_2 == -1 || _stmt.isNull(_columnIndexOfEnd_2)) &&
      (_columnIndexOfStart_3 == -1 || _stmt.isNull(_columnIndexOfStart_3)) &&
      (_columnIndexOfEnd_3 == -1 || _stmt.isNull(_columnIndexOfEnd_3)) &&
      (_columnIndexOfStart_4 == -1 || _stmt.isNull(_columnIndexOfStart_4)) &&
      (_columnIndexOfEnd_4 == -1 || _stmt.isNull(_columnIndexOfEnd_4)) &&
      (_columnIndexOfStart_5 == -1 || _stmt.isNull(_columnIndexOfStart_5)) &&
      (_columnIndexOfEnd_5 == -1 || _stmt.isNull(_columnIndexOfEnd_5)) &&
      (_columnIndexOfStart_6 == -1 || _stmt.isNull(_columnIndexOfStart_6)) &&
      (_columnIndexOfEnd_6 == -1 || _stmt.isNull(_columnIndexOfEnd_6)) &&
      (_columnIndexOfStart_7 == -1 || _stmt.isNull(_columnIndexOfStart_7)) &&
      (_columnIndexOfEnd_7 == -1 || _stmt.isNull(_columnIndexOfEnd_7))
    ) {
      _tmpOpeninghours = null
    } else {
      val _tmpTwentyfourSeven: Boolean
      // twentyfourSeven falls back to false when the column is absent. When it is present but NULL
      // it also reads as false, because getLong is called without an isNull check and SQLite
      // returns 0.
      if (_columnIndexOfTwentyfourSeven == -1) {
        _tmpTwentyfourSeven = false
      } else {
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfTwentyfourSeven).toInt()
        _tmpTwentyfourSeven = _tmp_12 != 0
      }
      val _tmpDescription_1: String?
      if (_columnIndexOfDescription_1 == -1 || _stmt.isNull(_columnIndexOfDescription_1)) {
        _tmpDescription_1 = null
      } else {
        _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
      }
      val _tmpDays: OpeningHoursDays?
      if (
        (_columnIndexOfStart == -1 || _stmt.isNull(_columnIndexOfStart)) &&
        (_columnIndexOfEnd == -1 || _stmt.isNull(_columnIndexOfEnd)) &&
        (_columnIndexOfStart_1 == -1 || _stmt.isNull(_columnIndexOfStart_1)) &&
        (_columnIndexOfEnd_1 == -1 || _stmt.isNull(_columnIndexOfEnd_1)) &&
        (_columnIndexOfStart_2 == -1 || _stmt.isNull(_columnIndexOfStart_2)) &&
        (_columnIndexOfEnd_2 == -1 || _stmt.isNull(_columnIndexOfEnd_2)) &&
        (_columnIndexOfStart_3 == -1 || _stmt.isNull(_columnIndexOfStart_3)) &&
        (_columnIndexOfEnd_3 == -1 || _stmt.isNull(_columnIndexOfEnd_3)) &&
        (_columnIndexOfStart_4 == -1 || _stmt.isNull(_columnIndexOfStart_4)) &&
        (_columnIndexOfEnd_4 == -1 || _stmt.isNull(_columnIndexOfEnd_4)) &&
        (_columnIndexOfStart_5 == -1 || _stmt.isNull(_columnIndexOfStart_5)) &&
        (_columnIndexOfEnd_5 == -1 || _stmt.isNull(_columnIndexOfEnd_5)) &&
        (_columnIndexOfStart_6 == -1 || _stmt.isNull(_columnIndexOfStart_6)) &&
        (_columnIndexOfEnd_6 == -1 || _stmt.isNull(_columnIndexOfEnd_6)) &&
        (_columnIndexOfStart_7 == -1 || _stmt.isNull(_columnIndexOfStart_7)) &&
        (_columnIndexOfEnd_7 == -1 || _stmt.isNull(_columnIndexOfEnd_7))
      ) {
        _tmpDays = null
      } else {
        // A day is built when either its start or its end column is present and non-NULL. && binds
        // tighter than ||, so the test reads as (start present and set) or (end present and set).
        val _tmpMonday: Hours?
        if (
          _columnIndexOfStart != -1 && !_stmt.isNull(_columnIndexOfStart) || _columnIndexOfEnd !=
          -1 && !_stmt.isNull(_columnIndexOfEnd)
        ) {
          val _tmpStart: LocalTime
          // Once a day is chosen, an absent start or end column throws at once. A present but NULL
          // column depends on toLocalTime giving a value for null.
          if (_columnIndexOfStart == -1) {
            error("Missing value for a NON-NULL column 'mostart', found NULL value instead.")
          } else {
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfStart)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfStart)
            }
            val _tmp_14: LocalTime?
            _tmp_14 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_13)
            if (_tmp_14 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart = _tmp_14
            }
          }
          val _tmpEnd: LocalTime
          if (_columnIndexOfEnd == -1) {
            error("Missing value for a NON-NULL column 'moend', found NULL value instead.")
          } else {
            val _tmp_15: String?
            if (_stmt.isNull(_columnIndexOfEnd)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfEnd)
            }
            val _tmp_16: LocalTime?
            _tmp_16 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_15)
            if (_tmp_16 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd = _tmp_16
            }
          }
          _tmpMonday = Hours(_tmpStart,_tmpEnd)
        } else {
          _tmpMonday = null
        }
        val _tmpTuesday: Hours?
        if (
          _columnIndexOfStart_1 != -1 && !_stmt.isNull(_columnIndexOfStart_1) ||
          _columnIndexOfEnd_1 != -1 && !_stmt.isNull(_columnIndexOfEnd_1)
        ) {
          val _tmpStart_1: LocalTime
          if (_columnIndexOfStart_1 == -1) {
            error("Missing value for a NON-NULL column 'tustart', found NULL value instead.")
          } else {
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfStart_1)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfStart_1)
            }
            val _tmp_18: LocalTime?
            _tmp_18 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_17)
            if (_tmp_18 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_1 = _tmp_18
            }
          }
          val _tmpEnd_1: LocalTime
          if (_columnIndexOfEnd_1 == -1) {
            error("Missing value for a NON-NULL column 'tuend', found NULL value instead.")
          } else {
            val _tmp_19: String?
            if (_stmt.isNull(_columnIndexOfEnd_1)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getText(_columnIndexOfEnd_1)
            }
            val _tmp_20: LocalTime?
            _tmp_20 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_19)
            if (_tmp_20 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_1 = _tmp_20
            }
          }
          _tmpTuesday = Hours(_tmpStart_1,_tmpEnd_1)
        } else {
          _tmpTuesday = null
        }
        val _tmpWednesday: Hours?
        if (
          _columnIndexOfStart_2 != -1 && !_stmt.isNull(_columnIndexOfStart_2) ||
          _columnIndexOfEnd_2 != -1 && !_stmt.isNull(_columnIndexOfEnd_2)
        ) {
          val _tmpStart_2: LocalTime
          if (_columnIndexOfStart_2 == -1) {
            error("Missing value for a NON-NULL column 'westart', found NULL value instead.")
          } else {
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfStart_2)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfStart_2)
            }
            val _tmp_22: LocalTime?
            _tmp_22 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_21)
            if (_tmp_22 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_2 = _tmp_22
            }
          }
          val _tmpEnd_2: LocalTime
          if (_columnIndexOfEnd_2 == -1) {
            error("Missing value for a NON-NULL column 'weend', found NULL value instead.")
          } else {
            val _tmp_23: String?
            if (_stmt.isNull(_columnIndexOfEnd_2)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _stmt.getText(_columnIndexOfEnd_2)
            }
            val _tmp_24: LocalTime?
            _tmp_24 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_23)
            if (_tmp_24 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_2 = _tmp_24
            }
          }
          _tmpWednesday = Hours(_tmpStart_2,_tmpEnd_2)
        } else {
          _tmpWednesday = null
        }
        val _tmpThursday: Hours?
        if (
          _columnIndexOfStart_3 != -1 && !_stmt.isNull(_columnIndexOfStart_3) ||
          _columnIndexOfEnd_3 != -1 && !_stmt.isNull(_columnIndexOfEnd_3)
        ) {
          val _tmpStart_3: LocalTime
          if (_columnIndexOfStart_3 == -1) {
            error("Missing value for a NON-NULL column 'thstart', found NULL value instead.")
          } else {
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfStart_3)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfStart_3)
            }
            val _tmp_26: LocalTime?
            _tmp_26 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_25)
            if (_tmp_26 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_3 = _tmp_26
            }
          }
          val _tmpEnd_3: LocalTime
          if (_columnIndexOfEnd_3 == -1) {
            error("Missing value for a NON-NULL column 'thend', found NULL value instead.")
          } else {
            val _tmp_27: String?
            if (_stmt.isNull(_columnIndexOfEnd_3)) {
              _tmp_27 = null
            } else {
              _tmp_27 = _stmt.getText(_columnIndexOfEnd_3)
            }
            val _tmp_28: LocalTime?
            _tmp_28 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_27)
            if (_tmp_28 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_3 = _tmp_28
            }
          }
          _tmpThursday = Hours(_tmpStart_3,_tmpEnd_3)
        } else {
          _tmpThursday = null
        }
        val _tmpFriday: Hours?
        if (
          _columnIndexOfStart_4 != -1 && !_stmt.isNull(_columnIndexOfStart_4) ||
          _columnIndexOfEnd_4 != -1 && !_stmt.isNull(_columnIndexOfEnd_4)
        ) {
          val _tmpStart_4: LocalTime
          if (_columnIndexOfStart_4 == -1) {
            error("Missing value for a NON-NULL column 'frstart', found NULL value instead.")
          } else {
            val _tmp_29: String?
            if (_stmt.isNull(_columnIndexOfStart_4)) {
              _tmp_29 = null
            } else {
              _tmp_29 = _stmt.getText(_columnIndexOfStart_4)
            }
            val _tmp_30: LocalTime?
            _tmp_30 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_29)
            if (_tmp_30 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_4 = _tmp_30
            }
          }
          val _tmpEnd_4: LocalTime
          if (_columnIndexOfEnd_4 == -1) {
            error("Missing value for a NON-NULL column 'frend', found NULL value instead.")
          } else {
            val _tmp_31: String?
            if (_stmt.isNull(_columnIndexOfEnd_4)) {
              _tmp_31 = null
            } else {
              _tmp_31 = _stmt.getText(_columnIndexOfEnd_4)
            }
            val _tmp_32: LocalTime?
            _tmp_32 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_31)
            if (_tmp_32 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_4 = _tmp_32
            }
          }
          _tmpFriday = Hours(_tmpStart_4,_tmpEnd_4)
        } else {
          _tmpFriday = null
        }
        val _tmpSaturday: Hours?
        if (
          _columnIndexOfStart_5 != -1 && !_stmt.isNull(_columnIndexOfStart_5) ||
          _columnIndexOfEnd_5 != -1 && !_stmt.isNull(_columnIndexOfEnd_5)
        ) {
          val _tmpStart_5: LocalTime
          if (_columnIndexOfStart_5 == -1) {
            error("Missing value for a NON-NULL column 'sastart', found NULL value instead.")
          } else {
            val _tmp_33: String?
            if (_stmt.isNull(_columnIndexOfStart_5)) {
              _tmp_33 = null
            } else {
              _tmp_33 = _stmt.getText(_columnIndexOfStart_5)
            }
            val _tmp_34: LocalTime?
            _tmp_34 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_33)
            if (_tmp_34 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_5 = _tmp_34
            }
          }
          val _tmpEnd_5: LocalTime
          if (_columnIndexOfEnd_5 == -1) {
            error("Missing value for a NON-NULL column 'saend', found NULL value instead.")
          } else {
            val _tmp_35: String?
            if (_stmt.isNull(_columnIndexOfEnd_5)) {
              _tmp_35 = null
            } else {
              _tmp_35 = _stmt.getText(_columnIndexOfEnd_5)
            }
            val _tmp_36: LocalTime?
            _tmp_36 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_35)
            if (_tmp_36 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_5 = _tmp_36
            }
          }
          _tmpSaturday = Hours(_tmpStart_5,_tmpEnd_5)
        } else {
          _tmpSaturday = null
        }
        // Sunday and holiday test the negation, every column absent or NULL, with the branches
        // swapped. By De Morgan's law this selects exactly the same days as the test used for
        // Monday to Saturday.
        val _tmpSunday: Hours?
        if ((_columnIndexOfStart_6 == -1 || _stmt.isNull(_columnIndexOfStart_6)) &&
          (_columnIndexOfEnd_6 == -1 || _stmt.isNull(_columnIndexOfEnd_6))) {
          _tmpSunday = null
        } else {
          val _tmpStart_6: LocalTime
          if (_columnIndexOfStart_6 == -1) {
            error("Missing value for a NON-NULL column 'sustart', found NULL value instead.")
          } else {
            val _tmp_37: String?
            if (_stmt.isNull(_columnIndexOfStart_6)) {
              _tmp_37 = null
            } else {
              _tmp_37 = _stmt.getText(_columnIndexOfStart_6)
            }
            val _tmp_38: LocalTime?
            _tmp_38 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_37)
            if (_tmp_38 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_6 = _tmp_38
            }
          }
          val _tmpEnd_6: LocalTime
          if (_columnIndexOfEnd_6 == -1) {
            error("Missing value for a NON-NULL column 'suend', found NULL value instead.")
          } else {
            val _tmp_39: String?
            if (_stmt.isNull(_columnIndexOfEnd_6)) {
              _tmp_39 = null
            } else {
              _tmp_39 = _stmt.getText(_columnIndexOfEnd_6)
            }
            val _tmp_40: LocalTime?
            _tmp_40 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_39)
            if (_tmp_40 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_6 = _tmp_40
            }
          }
          _tmpSunday = Hours(_tmpStart_6,_tmpEnd_6)
        }
        val _tmpHoliday: Hours?
        if ((_columnIndexOfStart_7 == -1 || _stmt.isNull(_columnIndexOfStart_7)) &&
          (_columnIndexOfEnd_7 == -1 || _stmt.isNull(_columnIndexOfEnd_7))) {
          _tmpHoliday = null
        } else {
          val _tmpStart_7: LocalTime
          if (_columnIndexOfStart_7 == -1) {
            error("Missing value for a NON-NULL column 'hostart', found NULL value instead.")
          } else {
            val _tmp_41: String?
            if (_stmt.isNull(_columnIndexOfStart_7)) {
              _tmp_41 = null
            } else {
              _tmp_41 = _stmt.getText(_columnIndexOfStart_7)
            }
            val _tmp_42: LocalTime?
            _tmp_42 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_41)
            if (_tmp_42 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpStart_7 = _tmp_42
            }
          }
          val _tmpEnd_7: LocalTime
          if (_columnIndexOfEnd_7 == -1) {
            error("Missing value for a NON-NULL column 'hoend', found NULL value instead.")
          } else {
            val _tmp_43: String?
            if (_stmt.isNull(_columnIndexOfEnd_7)) {
              _tmp_43 = null
            } else {
              _tmp_43 = _stmt.getText(_columnIndexOfEnd_7)
            }
            val _tmp_44: LocalTime?
            _tmp_44 = this@ChargeLocationsDao_Impl.__converters.toLocalTime(_tmp_43)
            if (_tmp_44 == null) {
              error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
            } else {
              _tmpEnd_7 = _tmp_44
            }
          }
          _tmpHoliday = Hours(_tmpStart_7,_tmpEnd_7)
        }
        _tmpDays =
            OpeningHoursDays(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpHoliday)
      }
      _tmpOpeninghours = OpeningHours(_tmpTwentyfourSeven,_tmpDescription_1,_tmpDays)
    }
    val _tmpCost: Cost?
    if (
      (_columnIndexOfFreecharging == -1 || _stmt.isNull(_columnIndexOfFreecharging)) &&
      (_columnIndexOfFreeparking == -1 || _stmt.isNull(_columnIndexOfFreeparking)) &&
      (_columnIndexOfDescriptionShort == -1 || _stmt.isNull(_columnIndexOfDescriptionShort)) &&
      (_columnIndexOfDescriptionLong == -1 || _stmt.isNull(_columnIndexOfDescriptionLong))
    ) {
      _tmpCost = null
    } else {
      val _tmpFreecharging: Boolean?
      if (_columnIndexOfFreecharging == -1) {
        _tmpFreecharging = null
      } else {
        val _tmp_45: Int?
        if (_stmt.isNull(_columnIndexOfFreecharging)) {
          _tmp_45 = null
        } else {
          _tmp_45 = _stmt.getLong(_columnIndexOfFreecharging).toInt()
        }
        _tmpFreecharging = _tmp_45?.let { it != 0 }
      }
      val _tmpFreeparking: Boolean?
      if (_columnIndexOfFreeparking == -1) {
        _tmpFreeparking = null
      } else {
        val _tmp_46: Int?
        if (_stmt.isNull(_columnIndexOfFreeparking)) {
          _tmp_46 = null
        } else {
          _tmp_46 = _stmt.getLong(_columnIndexOfFreeparking).toInt()
        }
        _tmpFreeparking = _tmp_46?.let { it != 0 }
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
      _tmpCost = Cost(_tmpFreecharging,_tmpFreeparking,_tmpDescriptionShort,_tmpDescriptionLong)
    }
    val _tmpChargepriceData: ChargepriceData?
    if ((_columnIndexOfCountry_1 == -1 || _stmt.isNull(_columnIndexOfCountry_1)) &&
      (_columnIndexOfNetwork_1 == -1 || _stmt.isNull(_columnIndexOfNetwork_1)) &&
      (_columnIndexOfPlugTypes == -1 || _stmt.isNull(_columnIndexOfPlugTypes))) {
      _tmpChargepriceData = null
    } else {
      val _tmpCountry_1: String?
      if (_columnIndexOfCountry_1 == -1 || _stmt.isNull(_columnIndexOfCountry_1)) {
        _tmpCountry_1 = null
      } else {
        _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
      }
      val _tmpNetwork_1: String?
      if (_columnIndexOfNetwork_1 == -1 || _stmt.isNull(_columnIndexOfNetwork_1)) {
        _tmpNetwork_1 = null
      } else {
        _tmpNetwork_1 = _stmt.getText(_columnIndexOfNetwork_1)
      }
      val _tmpPlugTypes: List<String>?
      if (_columnIndexOfPlugTypes != -1) {
        val _tmp_47: String?
        if (_stmt.isNull(_columnIndexOfPlugTypes)) {
          _tmp_47 = null
        } else {
          _tmp_47 = _stmt.getText(_columnIndexOfPlugTypes)
        }
        _tmpPlugTypes = _tmp_47?.let { this@ChargeLocationsDao_Impl.__converters.toStringList(it) }
      } else {
        _tmpPlugTypes = null
      }
      _tmpChargepriceData = ChargepriceData(_tmpCountry_1,_tmpNetwork_1,_tmpPlugTypes)
    }
    _result =
        ChargeLocation(_tmpId,_tmpDataSource,_tmpName,_tmpCoordinates,_tmpAddress,_tmpChargepoints,_tmpNetwork,_tmpDataSourceUrl,_tmpUrl,_tmpEditUrl,_tmpFaultReport,_tmpVerified,_tmpBarrierFree,_tmpOperator,_tmpGeneralInformation,_tmpAmenities,_tmpLocationDescription,_tmpPhotos,_tmpChargecards,_tmpAccessibility,_tmpOpeninghours,_tmpCost,_tmpLicense,_tmpChargepriceData,_tmpNetworkUrl,_tmpChargerUrl,_tmpTimeRetrieved,_tmpIsDetailed)
    // The projected point is set only when its column is in the result. Otherwise the property
    // keeps the value ChargeLocation gives it on construction, which a custom query without
    // coordinatesProjected leaves in place.
    if (_columnIndexOfCoordinatesProjected != -1) {
      val _tmpCoordinatesProjected: Point
      val _tmp_48: ByteArray
      _tmp_48 = _stmt.getBlob(_columnIndexOfCoordinatesProjected)
      _tmpCoordinatesProjected = this@ChargeLocationsDao_Impl.__geometryConverters.toPoint(_tmp_48)
      _result.coordinatesProjected = _tmpCoordinatesProjected
    }
    return _result
  }

  public companion object {
    /**
     * Returns an empty list, so the database needs no converter instances passed in for this DAO.
     * Both converter classes are instantiated here as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
