/*
 * Implements the recent-place queries on a Room database with SQL against the
 * RecentAutocompletePlace table. Inserts go through one INSERT OR REPLACE adapter that binds each
 * field, using Converters for the Instant, LatLng, bounds and type-list columns. search prepares
 * its SELECT on each call, binds four arguments and turns each row back into a place through the
 * same Converters. A column written by a from-function is therefore always read by the matching
 * to-function.
 */
package net.brinefen.evmap.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import java.time.Instant
import kotlin.reflect.KClass
import net.brinefen.evmap.autocomplete.AutocompletePlaceType

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class RecentAutocompletePlaceDao_Impl(
  __db: RoomDatabase,
) : RecentAutocompletePlaceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentAutocompletePlace: EntityInsertAdapter<RecentAutocompletePlace>

  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfRecentAutocompletePlace = object :
        EntityInsertAdapter<RecentAutocompletePlace>() {
      // OR REPLACE: choosing a place again replaces its row, and so its timestamp.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentAutocompletePlace` (`id`,`dataSource`,`timestamp`,`primaryText`,`secondaryText`,`latLng`,`viewport`,`types`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds the eight placeholders in the column order of createQuery, so the indexes must stay
      // in step with that string. Only timestamp and viewport may be bound as NULL; the other
      // columns are bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: RecentAutocompletePlace) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.dataSource)
        val _tmp: Long? = __converters.fromInstant(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindText(4, entity.primaryText)
        statement.bindText(5, entity.secondaryText)
        statement.bindText(6, __converters.fromLatLng(entity.latLng))
        // A null viewport is stored as SQL NULL, which search checks with isNull before converting
        // it back.
        val _tmp_1: String? = __converters.fromLatLngBounds(entity.viewport)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        statement.bindText(8, __converters.fromAutocompletePlaceTypeList(entity.types))
      }
    }
  }

  /**
   * Writes on a writable connection inside a transaction. Each place becomes one row, and a call
   * with no places writes nothing.
   */
  public override suspend fun insert(vararg places: RecentAutocompletePlace): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentAutocompletePlace.insert(_connection, places)
  }

  public override suspend fun search(
    query: String,
    dataSource: String,
    limit: Int,
  ): List<RecentAutocompletePlace> {
    val _sql: String =
        "SELECT * FROM recentautocompleteplace WHERE dataSource == ? AND (primaryText LIKE '%' || ? || '%' OR secondaryText LIKE '%' || ? || '%') ORDER BY timestamp DESC LIMIT ?"
    // Reads without a transaction. The statement is closed in finally, even when binding or a
    // converter throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query is bound twice because both primaryText and secondaryText are matched against
        // it, and limit is bound last. For example, source S, query "Ber" and limit 5 bind (S,
        // "Ber", "Ber", 5), which gives at most five rows whose texts contain Ber.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        _argIndex = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here instead of a wrong column being read later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPrimaryText: Int = getColumnIndexOrThrow(_stmt, "primaryText")
        val _columnIndexOfSecondaryText: Int = getColumnIndexOrThrow(_stmt, "secondaryText")
        val _columnIndexOfLatLng: Int = getColumnIndexOrThrow(_stmt, "latLng")
        val _columnIndexOfViewport: Int = getColumnIndexOrThrow(_stmt, "viewport")
        val _columnIndexOfTypes: Int = getColumnIndexOrThrow(_stmt, "types")
        val _result: MutableList<RecentAutocompletePlace> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentAutocompletePlace
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          val _tmpTimestamp: Instant
          val _tmp: Instant? = __converters.toInstant(_stmt.getLong(_columnIndexOfTimestamp))
          // If the converter gives no Instant, the whole search fails with an error; the row is
          // not skipped.
          if (_tmp == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp
          }
          val _tmpPrimaryText: String
          _tmpPrimaryText = _stmt.getText(_columnIndexOfPrimaryText)
          val _tmpSecondaryText: String
          _tmpSecondaryText = _stmt.getText(_columnIndexOfSecondaryText)
          val _tmpLatLng: LatLng
          _tmpLatLng = __converters.toLatLng(_stmt.getText(_columnIndexOfLatLng))
          val _tmpViewport: LatLngBounds?
          if (_stmt.isNull(_columnIndexOfViewport)) {
            _tmpViewport = null
          } else {
            _tmpViewport = __converters.toLatLngBounds(_stmt.getText(_columnIndexOfViewport))
          }
          val _tmpTypes: List<AutocompletePlaceType>
          _tmpTypes = __converters.toAutocompletePlaceTypeList(_stmt.getText(_columnIndexOfTypes))
          _item = RecentAutocompletePlace(_tmpId,_tmpDataSource,_tmpTimestamp,_tmpPrimaryText,
              _tmpSecondaryText,_tmpLatLng,_tmpViewport,_tmpTypes)
          _result.add(_item)
        }
        // The rows come from the SQL in timestamp order, so the list is newest first. No matching
        // rows gives an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Names no extra converter classes, because Converters is created directly in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
