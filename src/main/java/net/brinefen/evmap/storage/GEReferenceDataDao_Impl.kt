/*
 * Room's implementation of GEReferenceDataDao. Each protected write becomes a prepared SQLite
 * statement run on a connection from the shared RoomDatabase. Each read becomes LiveData that
 * reruns its SELECT when the invalidation tracker reports a change to its table.
 * updateReferenceData wraps the base class's delete-then-insert sequence in one transaction, and
 * the single-table writes it calls run inside that transaction. The three insert adapters are
 * built once in init and reused for every call.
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
import net.brinefen.evmap.api.goingelectric.GEChargeCard

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class GEReferenceDataDao_Impl(
  __db: RoomDatabase,
) : GEReferenceDataDao() {
  /**
   * Every statement and LiveData query goes through this database, which supplies the connections
   * and the invalidation tracker.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfGEPlug: EntityInsertAdapter<GEPlug>

  private val __insertAdapterOfGENetwork: EntityInsertAdapter<GENetwork>

  private val __insertAdapterOfGEChargeCard: EntityInsertAdapter<GEChargeCard>
  init {
    this.__db = __db
    // INSERT OR REPLACE matches the REPLACE conflict strategy, so a plug whose name is already
    // stored overwrites that row instead of failing the batch.
    this.__insertAdapterOfGEPlug = object : EntityInsertAdapter<GEPlug>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GEPlug` (`name`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: GEPlug) {
        // Parameter indices are 1-based and match the single ? in the query.
        statement.bindText(1, entity.name)
      }
    }
    this.__insertAdapterOfGENetwork = object : EntityInsertAdapter<GENetwork>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GENetwork` (`name`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: GENetwork) {
        statement.bindText(1, entity.name)
      }
    }
    this.__insertAdapterOfGEChargeCard = object : EntityInsertAdapter<GEChargeCard>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GEChargeCard` (`id`,`name`,`url`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GEChargeCard) {
        // Positions 1 to 3 follow the column order id, name, url in the INSERT text; changing one
        // without the other would write values into the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.url)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction. The adapter binds and runs its
   * statement for each element of the array, so an empty array writes nothing.
   */
  protected override suspend fun insert(vararg plugs: GEPlug): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGEPlug.insert(_connection, plugs)
  }

  protected override suspend fun insert(vararg networks: GENetwork): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGENetwork.insert(_connection, networks)
  }

  protected override suspend fun insert(vararg chargeCards: GEChargeCard): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGEChargeCard.insert(_connection, chargeCards)
  }

  // Runs the base implementation inside a transaction, so the old lists are never seen half
  // replaced.
  public override suspend fun updateReferenceData(
    plugs: List<GEPlug>,
    networks: List<GENetwork>,
    chargeCards: List<GEChargeCard>,
  ): Unit = performInTransactionSuspending(__db) {
    // The labelled super call runs the abstract class's body rather than this override, so the
    // delete-then-insert work happens once, inside the transaction.
    super@GEReferenceDataDao_Impl.updateReferenceData(plugs, networks, chargeCards)
  }

  /**
   * Each delete prepares its statement, steps it once (a DELETE returns no rows) and closes it in
   * finally, so a failing step does not leave the statement open.
   */
  protected override suspend fun deleteAllPlugs(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM geplug"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  protected override suspend fun deleteAllNetworks(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM genetwork"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  protected override suspend fun deleteAllChargeCards(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM gechargecard"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllPlugs(): LiveData<List<GEPlug>> {
    val _sql: String = "SELECT * FROM geplug"
    // The table list tells the invalidation tracker which writes should rerun the query, and false
    // marks the query as not needing a transaction. Each rerun builds a fresh list from the
    // current rows.
    return __db.invalidationTracker.createLiveData(arrayOf("geplug"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Throws if the result lacks the column, instead of reading from a wrong index.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<GEPlug> = mutableListOf()
        // step() returns false once the rows run out, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: GEPlug
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = GEPlug(_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllNetworks(): LiveData<List<GENetwork>> {
    val _sql: String = "SELECT * FROM genetwork"
    return __db.invalidationTracker.createLiveData(arrayOf("genetwork"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<GENetwork> = mutableListOf()
        while (_stmt.step()) {
          val _item: GENetwork
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = GENetwork(_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllChargeCards(): LiveData<List<GEChargeCard>> {
    val _sql: String = "SELECT * FROM gechargecard"
    return __db.invalidationTracker.createLiveData(arrayOf("gechargecard"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once before the row loop, not once per row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: MutableList<GEChargeCard> = mutableListOf()
        while (_stmt.step()) {
          val _item: GEChargeCard
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          // Arguments are positional: id, name, url, the same order the insert adapter binds them.
          _item = GEChargeCard(_tmpId,_tmpName,_tmpUrl)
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
     * No type converters are needed, since every column maps straight to Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
