/*
 * Room's implementation of OCMReferenceDataDao, which maps the three OpenChargeMap entity types to
 * SQLite rows and back. Insert adapters built in init bind each property to a numbered parameter
 * and write NULL for absent optional text and Booleans. The readers reverse this and check isNull
 * before reading any optional column. Writes run in transactions on connections from the shared
 * RoomDatabase, and updateReferenceData wraps the base class's whole replacement in one. Each read
 * is a LiveData refreshed when its table changes.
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
import net.brinefen.evmap.api.openchargemap.OCMConnectionType
import net.brinefen.evmap.api.openchargemap.OCMCountry
import net.brinefen.evmap.api.openchargemap.OCMOperator

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class OCMReferenceDataDao_Impl(
  __db: RoomDatabase,
) : OCMReferenceDataDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert call. Each adapter pairs its INSERT text with a
   * bind function whose parameter indices must match its column list.
   */
  private val __insertAdapterOfOCMConnectionType: EntityInsertAdapter<OCMConnectionType>

  private val __insertAdapterOfOCMCountry: EntityInsertAdapter<OCMCountry>

  private val __insertAdapterOfOCMOperator: EntityInsertAdapter<OCMOperator>
  init {
    this.__db = __db
    // Five parameters in the order id, title, formalName, discontinued, obsolete; the bind calls
    // below use the same numbering.
    this.__insertAdapterOfOCMConnectionType = object : EntityInsertAdapter<OCMConnectionType>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OCMConnectionType` (`id`,`title`,`formalName`,`discontinued`,`obsolete`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OCMConnectionType) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        // Optional text: null becomes an SQL NULL, so the reader below can tell an absent value
        // from an empty one.
        val _tmpFormalName: String? = entity.formalName
        if (_tmpFormalName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFormalName)
        }
        // Booleans are stored as 1 and 0, an unknown value as NULL.
        val _tmpDiscontinued: Boolean? = entity.discontinued
        // The Int? detour keeps the null case apart, so only a non-null Int is widened to Long for
        // bindLong. For example, true binds 1 and null reaches bindNull.
        val _tmp: Int?
        if (_tmpDiscontinued == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpDiscontinued) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        // obsolete follows the same three-way mapping, in parameter 5.
        val _tmpObsolete: Boolean? = entity.obsolete
        val _tmp_1: Int?
        if (_tmpObsolete == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpObsolete) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
      }
    }
    // isoCode and title are bound as non-null text; only continentCode may be NULL.
    this.__insertAdapterOfOCMCountry = object : EntityInsertAdapter<OCMCountry>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OCMCountry` (`id`,`isoCode`,`continentCode`,`title`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OCMCountry) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.isoCode)
        val _tmpContinentCode: String? = entity.continentCode
        if (_tmpContinentCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContinentCode)
        }
        // title is parameter 4 because it comes last in the column list, after continentCode.
        statement.bindText(4, entity.title)
      }
    }
    // Of the operator's six columns only id and title are required; the website and the three
    // contact fields bind NULL when absent.
    this.__insertAdapterOfOCMOperator = object : EntityInsertAdapter<OCMOperator>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OCMOperator` (`id`,`websiteUrl`,`title`,`contactEmail`,`contactTelephone1`,`contactTelephone2`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OCMOperator) {
        statement.bindLong(1, entity.id)
        val _tmpWebsiteUrl: String? = entity.websiteUrl
        if (_tmpWebsiteUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpWebsiteUrl)
        }
        statement.bindText(3, entity.title)
        val _tmpContactEmail: String? = entity.contactEmail
        if (_tmpContactEmail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContactEmail)
        }
        val _tmpContactTelephone1: String? = entity.contactTelephone1
        if (_tmpContactTelephone1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContactTelephone1)
        }
        val _tmpContactTelephone2: String? = entity.contactTelephone2
        if (_tmpContactTelephone2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContactTelephone2)
        }
      }
    }
  }

  /**
   * Runs in a transaction of its own when called alone; when reached from updateReferenceData it
   * runs inside the transaction that method holds.
   */
  protected override suspend fun insert(vararg connectionTypes: OCMConnectionType): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOCMConnectionType.insert(_connection, connectionTypes)
  }

  protected override suspend fun insert(vararg countries: OCMCountry): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOCMCountry.insert(_connection, countries)
  }

  protected override suspend fun insert(vararg operators: OCMOperator): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOCMOperator.insert(_connection, operators)
  }

  // Runs the base implementation inside a transaction, so the old lists are never seen half
  // replaced.
  public override suspend fun updateReferenceData(
    connectionTypes: List<OCMConnectionType>,
    countries: List<OCMCountry>,
    operators: List<OCMOperator>,
  ): Unit = performInTransactionSuspending(__db) {
    // The labelled super call runs the abstract class's delete-then-insert body once, with all six
    // writes under the outer transaction, so an exception in any of them rolls back the whole
    // replacement.
    super@OCMReferenceDataDao_Impl.updateReferenceData(connectionTypes, countries, operators)
  }

  /**
   * Prepared, stepped once and closed in finally, so an error during the delete still releases the
   * statement.
   */
  protected override suspend fun deleteAllConnectionTypes(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM ocmconnectiontype"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  protected override suspend fun deleteAllCountries(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM ocmcountry"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  protected override suspend fun deleteAllOperators(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM ocmoperator"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllConnectionTypes(): LiveData<List<OCMConnectionType>> {
    val _sql: String = "SELECT * FROM ocmconnectiontype"
    // Because it watches only ocmconnectiontype, this LiveData reruns after writes to that table
    // and not after changes to countries or operators.
    return __db.invalidationTracker.createLiveData(arrayOf("ocmconnectiontype"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved once per run, before the row loop; a missing column throws instead
        // of being read at the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFormalName: Int = getColumnIndexOrThrow(_stmt, "formalName")
        val _columnIndexOfDiscontinued: Int = getColumnIndexOrThrow(_stmt, "discontinued")
        val _columnIndexOfObsolete: Int = getColumnIndexOrThrow(_stmt, "obsolete")
        val _result: MutableList<OCMConnectionType> = mutableListOf()
        while (_stmt.step()) {
          val _item: OCMConnectionType
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpFormalName: String?
          if (_stmt.isNull(_columnIndexOfFormalName)) {
            _tmpFormalName = null
          } else {
            _tmpFormalName = _stmt.getText(_columnIndexOfFormalName)
          }
          val _tmpDiscontinued: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfDiscontinued)) {
            _tmp = null
          } else {
            // Read as a Long and narrowed to Int before the Boolean test below.
            _tmp = _stmt.getLong(_columnIndexOfDiscontinued).toInt()
          }
          // Any non-zero value reads as true: 0 gives false, 1 or 2 gives true, and NULL stays
          // null.
          _tmpDiscontinued = _tmp?.let { it != 0 }
          val _tmpObsolete: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfObsolete)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfObsolete).toInt()
          }
          _tmpObsolete = _tmp_1?.let { it != 0 }
          // Constructor arguments are positional and must follow the order id, title, formalName,
          // discontinued, obsolete.
          _item = OCMConnectionType(_tmpId,_tmpTitle,_tmpFormalName,_tmpDiscontinued,_tmpObsolete)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllCountries(): LiveData<List<OCMCountry>> {
    val _sql: String = "SELECT * FROM ocmcountry"
    // Reruns when ocmcountry changes, for instance once after updateReferenceData replaces the
    // countries.
    return __db.invalidationTracker.createLiveData(arrayOf("ocmcountry"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsoCode: Int = getColumnIndexOrThrow(_stmt, "isoCode")
        val _columnIndexOfContinentCode: Int = getColumnIndexOrThrow(_stmt, "continentCode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<OCMCountry> = mutableListOf()
        while (_stmt.step()) {
          val _item: OCMCountry
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsoCode: String
          _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode)
          val _tmpContinentCode: String?
          if (_stmt.isNull(_columnIndexOfContinentCode)) {
            _tmpContinentCode = null
          } else {
            _tmpContinentCode = _stmt.getText(_columnIndexOfContinentCode)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = OCMCountry(_tmpId,_tmpIsoCode,_tmpContinentCode,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllOperators(): LiveData<List<OCMOperator>> {
    val _sql: String = "SELECT * FROM ocmoperator"
    // Reruns only when ocmoperator changes.
    return __db.invalidationTracker.createLiveData(arrayOf("ocmoperator"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWebsiteUrl: Int = getColumnIndexOrThrow(_stmt, "websiteUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
        val _columnIndexOfContactTelephone1: Int = getColumnIndexOrThrow(_stmt, "contactTelephone1")
        val _columnIndexOfContactTelephone2: Int = getColumnIndexOrThrow(_stmt, "contactTelephone2")
        val _result: MutableList<OCMOperator> = mutableListOf()
        while (_stmt.step()) {
          val _item: OCMOperator
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWebsiteUrl: String?
          if (_stmt.isNull(_columnIndexOfWebsiteUrl)) {
            _tmpWebsiteUrl = null
          } else {
            _tmpWebsiteUrl = _stmt.getText(_columnIndexOfWebsiteUrl)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContactEmail: String?
          if (_stmt.isNull(_columnIndexOfContactEmail)) {
            _tmpContactEmail = null
          } else {
            _tmpContactEmail = _stmt.getText(_columnIndexOfContactEmail)
          }
          val _tmpContactTelephone1: String?
          if (_stmt.isNull(_columnIndexOfContactTelephone1)) {
            _tmpContactTelephone1 = null
          } else {
            _tmpContactTelephone1 = _stmt.getText(_columnIndexOfContactTelephone1)
          }
          val _tmpContactTelephone2: String?
          if (_stmt.isNull(_columnIndexOfContactTelephone2)) {
            _tmpContactTelephone2 = null
          } else {
            _tmpContactTelephone2 = _stmt.getText(_columnIndexOfContactTelephone2)
          }
          // Arguments follow the constructor's order, with websiteUrl before title, which is also
          // the order the adapter binds.
          _item = OCMOperator(_tmpId,_tmpWebsiteUrl,_tmpTitle,_tmpContactEmail,_tmpContactTelephone1,
              _tmpContactTelephone2)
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
     * No type converters are needed, because the Booleans are mapped to integers inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
