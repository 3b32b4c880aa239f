/*
 * Implements the saved-region queries on a Room database with spatial SQL. insert binds the region
 * as a geometry blob and the other fields as plain values. savedRegionCovers merges the matching
 * regions with GUnion and asks Covers whether they contain a box built from the corner values.
 * deleteOutdated removes a source's rows up to a given time. Each call prepares its own statement
 * and closes it in finally.
 */
package net.brinefen.evmap.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.brivobex.labs.spatia.geometry.GeometryConverters
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SavedRegionDao_Impl(
  __db: RoomDatabase,
) : SavedRegionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSavedRegion: EntityInsertAdapter<SavedRegion>

  private val __converters: Converters = Converters()

  /**
   * Turns the region Polygon into the blob that the spatial functions read.
   */
  private val __geometryConverters: GeometryConverters = GeometryConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfSavedRegion = object : EntityInsertAdapter<SavedRegion>() {
      // An id of null lets AUTOINCREMENT choose it.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `SavedRegion` (`region`,`dataSource`,`timeRetrieved`,`filters`,`isDetailed`,`id`) VALUES (?,?,?,?,?,?)"

      // Binds in the column order of createQuery. isDetailed becomes 1 or 0, which the >= test in
      // savedRegionCovers relies on. filters stays NULL when absent, so that the IS match can find
      // it.
      protected override fun bind(statement: SQLiteStatement, entity: SavedRegion) {
        statement.bindBlob(1, __geometryConverters.fromPolygon(entity.region))
        statement.bindText(2, entity.dataSource)
        val _tmp: Long? = __converters.fromInstant(entity.timeRetrieved)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmpFilters: String? = entity.filters
        if (_tmpFilters == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFilters)
        }
        val _tmp_1: Int = if (entity.isDetailed) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpId)
        }
      }
    }
  }

  /**
   * Writes inside a transaction. With INSERT OR ABORT, a clash on an id that is already stored
   * fails the insert instead of replacing the row.
   */
  public override suspend fun insert(savedRegion: SavedRegion): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSavedRegion.insert(_connection, savedRegion)
  }

  public override suspend fun savedRegionCovers(
    lat1: Double,
    lat2: Double,
    lng1: Double,
    lng2: Double,
    dataSource: String,
    after: Long,
    filters: String?,
    isDetailed: Boolean,
  ): Boolean {
    // GUnion merges the matching regions; with no match it is NULL and so is Covers. "filters IS
    // ?" matches NULL with NULL. isDetailed >= 0 takes every region, >= 1 only detailed ones.
    val _sql: String =
        "SELECT Covers(GUnion(region), BuildMbr(?, ?, ?, ?, 4326)) FROM savedregion WHERE dataSource == ? AND timeRetrieved > ? AND filters IS ? AND isDetailed >= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // BuildMbr takes x before y: longitude first.
        var _argIndex: Int = 1
        // For example, a box from lat 52.0, lng 13.0 to lat 52.5, lng 13.5 binds 13.0, 52.0, 13.5,
        // 52.5 in that order.
        _stmt.bindDouble(_argIndex, lng1)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, lat1)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, lng2)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, lat2)
        _argIndex = 5
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 6
        // after is exclusive: a region retrieved exactly at after does not count.
        _stmt.bindLong(_argIndex, after)
        _argIndex = 7
        if (filters == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, filters)
        }
        _argIndex = 8
        val _tmp: Int = if (isDetailed) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Covers answers 1 for covered, 0 for not and -1 on an invalid argument.
        val _result: Boolean
        // The aggregate gives one row. Both NULL (no matching region) and -1 end up false, since
        // only 1 counts as covered.
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0) == 1L
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the source with timeRetrieved at or before the given time, whatever its
   * filters or detail flag. Deleting nothing is not an error.
   */
  public override suspend fun deleteOutdated(dataSource: String, before: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM savedregion WHERE dataSource == ? AND timeRetrieved <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, dataSource)
      _argIndex = 2
      _stmt.bindLong(_argIndex, before)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
