/*
 * Room's implementation of OSMReferenceDataDao, the single-table counterpart of the other
 * reference DAOs. An insert adapter writes names with INSERT OR REPLACE, updateReferenceData runs
 * the base class's delete-then-insert in one transaction, and getAllNetworks is a LiveData
 * refreshed when osmnetwork changes.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class OSMReferenceDataDao_Impl(
  __db: RoomDatabase,
) : OSMReferenceDataDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfOSMNetwork: EntityInsertAdapter<OSMNetwork>
  init {
    this.__db = __db
    // The REPLACE clause means a name already stored overwrites its row instead of failing the
    // batch.
    this.__insertAdapterOfOSMNetwork = object : EntityInsertAdapter<OSMNetwork>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OSMNetwork` (`name`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: OSMNetwork) {
        statement.bindText(1, entity.name)
      }
    }
  }

  /**
   * Binds and runs the statement for each network in the array on a writable connection; an empty
   * array writes nothing.
   */
  protected override suspend fun insert(vararg networks: OSMNetwork): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOSMNetwork.insert(_connection, networks)
  }

  // Runs the base implementation inside a transaction, so the old list is never seen half
  // replaced.
  public override suspend fun updateReferenceData(networks: List<OSMNetwork>): Unit =
      performInTransactionSuspending(__db) {
    super@OSMReferenceDataDao_Impl.updateReferenceData(networks)
  }

  /**
   * One step runs the DELETE, and finally closes the statement even when the step throws.
   */
  protected override suspend fun deleteAllNetworks(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM osmnetwork"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllNetworks(): LiveData<List<OSMNetwork>> {
    val _sql: String = "SELECT * FROM osmnetwork"
    return __db.invalidationTracker.createLiveData(arrayOf("osmnetwork"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<OSMNetwork> = mutableListOf()
        // Loops until step() reports no more rows, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: OSMNetwork
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = OSMNetwork(_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The entity has one String column, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
