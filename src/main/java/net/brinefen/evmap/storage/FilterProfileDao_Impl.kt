/*
 * Implements FilterProfileDao with Room's statement API. Entity writes go through adapters built
 * once in init; each adapter holds its SQL and a bind method that fills the placeholders from a
 * FilterProfile. The query methods prepare, bind, step and close their own statements. Writes run
 * through performSuspending inside a write transaction, getNewId runs read-only, and getProfiles
 * runs through the invalidation tracker, so its LiveData reruns whenever filterprofile changes.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FilterProfileDao_Impl(
  __db: RoomDatabase,
) : FilterProfileDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFilterProfile: EntityInsertAdapter<FilterProfile>

  private val __deleteAdapterOfFilterProfile: EntityDeleteOrUpdateAdapter<FilterProfile>

  private val __updateAdapterOfFilterProfile: EntityDeleteOrUpdateAdapter<FilterProfile>
  init {
    this.__db = __db
    this.__insertAdapterOfFilterProfile = object : EntityInsertAdapter<FilterProfile>() {
      // OR ABORT: a profile whose (dataSource, id) or (dataSource, name) is taken is refused.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `FilterProfile` (`name`,`dataSource`,`id`,`order`) VALUES (?,?,?,?)"

      // Placeholders are 1-based and follow the column list of the query.
      protected override fun bind(statement: SQLiteStatement, entity: FilterProfile) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.dataSource)
        statement.bindLong(3, entity.id)
        statement.bindLong(4, entity.order.toLong())
      }
    }
    // Only the key columns are bound, so the other fields of the profile passed in do not matter.
    this.__deleteAdapterOfFilterProfile = object : EntityDeleteOrUpdateAdapter<FilterProfile>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FilterProfile` WHERE `dataSource` = ? AND `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FilterProfile) {
        statement.bindText(1, entity.dataSource)
        statement.bindLong(2, entity.id)
      }
    }
    // The key is bound again for the WHERE clause, so the row updated is the one with the
    // profile's own key, and in effect only name and order change. If no such row exists, nothing
    // happens.
    this.__updateAdapterOfFilterProfile = object : EntityDeleteOrUpdateAdapter<FilterProfile>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FilterProfile` SET `name` = ?,`dataSource` = ?,`id` = ?,`order` = ? WHERE `dataSource` = ? AND `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FilterProfile) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.dataSource)
        statement.bindLong(3, entity.id)
        statement.bindLong(4, entity.order.toLong())
        statement.bindText(5, entity.dataSource)
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override suspend fun insert(profile: FilterProfile): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfFilterProfile.insert(_connection, profile)
  }

  /**
   * handleMultiple runs the statement once per profile inside the same transaction.
   */
  public override suspend fun update(vararg profiles: FilterProfile): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFilterProfile.handleMultiple(_connection, profiles)
    Unit
  }

  public override suspend fun delete(profile: FilterProfile): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfFilterProfile.handle(_connection, profile)
    Unit
  }

  public override fun getProfiles(dataSource: String, custom: Long): LiveData<List<FilterProfile>> {
    val _sql: String =
        "SELECT * FROM filterprofile WHERE dataSource == ? AND id != ? ORDER BY `order` ASC, id ASC"
    // The tables array names what to watch for changes, and false runs the query outside a
    // transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("filterprofile"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        // The reserved custom id is bound here so that this profile stays out of the list.
        _stmt.bindLong(_argIndex, custom)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Columns are looked up by name, so the column order of SELECT * does not matter.
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: MutableList<FilterProfile> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterProfile
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpOrder: Int
          // order is read as a 64-bit integer and narrowed to Int.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          _item = FilterProfile(_tmpName,_tmpDataSource,_tmpId,_tmpOrder)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when a read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun insertCustomProfile(dataSource: String, custom: Long): Unit {
    val _sql: String =
        "INSERT OR IGNORE INTO filterprofile (name, dataSource, id, `order`) VALUES ('', ?, ?, 0)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        _argIndex = 2
        _stmt.bindLong(_argIndex, custom)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getNewId(dataSource: String): Long {
    // Example: ids -1, 1 and 3 give 4, and a data source with no rows gives 1.
    val _sql: String = "SELECT IFNULL(MAX(id), 0) + 1 FROM filterprofile WHERE dataSource == ?"
    // Runs read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataSource)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          // Not reached: an aggregate without GROUP BY always returns one row.
          _result = 1L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column is text or an integer, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
