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

  private val __insertAdapterOfOCMConnectionType: EntityInsertAdapter<OCMConnectionType>

  private val __insertAdapterOfOCMCountry: EntityInsertAdapter<OCMCountry>

  private val __insertAdapterOfOCMOperator: EntityInsertAdapter<OCMOperator>
  init {
    this.__db = __db
    this.__insertAdapterOfOCMConnectionType = object : EntityInsertAdapter<OCMConnectionType>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OCMConnectionType` (`id`,`title`,`formalName`,`discontinued`,`obsolete`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OCMConnectionType) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpFormalName: String? = entity.formalName
        if (_tmpFormalName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFormalName)
        }
        // Booleans are stored as 1 and 0, an unknown value as NULL.
        val _tmp: Int? = entity.discontinued?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmp_1: Int? = entity.obsolete?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
      }
    }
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
        statement.bindText(4, entity.title)
      }
    }
    this.__insertAdapterOfOCMOperator = object : EntityInsertAdapter<OCMOperator>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OCMOperator` (`id`,`websiteUrl`,`title`,`contactEmail`,`contactTelephone1`,`contactTelephone2`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OCMOperator) {
        statement.bindLong(1, entity.id)
        statement.bindText(3, entity.title)
        // Positions 2, 4, 5 and 6 are nullable texts: NULL where the operator has no value.
        val _texts: Map<Int, String?> = mapOf(2 to entity.websiteUrl, 4 to entity.contactEmail,
            5 to entity.contactTelephone1, 6 to entity.contactTelephone2)
        for ((_index: Int, _tmp: String?) in _texts) {
          if (_tmp == null) {
            statement.bindNull(_index)
          } else {
            statement.bindText(_index, _tmp)
          }
        }
      }
    }
  }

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
    super@OCMReferenceDataDao_Impl.updateReferenceData(connectionTypes, countries, operators)
  }

  protected override suspend fun deleteAllConnectionTypes(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ocmconnectiontype")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  protected override suspend fun deleteAllCountries(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ocmcountry")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  protected override suspend fun deleteAllOperators(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ocmoperator")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllConnectionTypes(): LiveData<List<OCMConnectionType>> {
    val _sql: String = "SELECT * FROM ocmconnectiontype"
    return __db.invalidationTracker.createLiveData(arrayOf("ocmconnectiontype"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfFormalName: Int = getColumnIndexOrThrow(_stmt, "formalName")
        val _columnIndexOfDiscontinued: Int = getColumnIndexOrThrow(_stmt, "discontinued")
        val _columnIndexOfObsolete: Int = getColumnIndexOrThrow(_stmt, "obsolete")
        val _result: MutableList<OCMConnectionType> = mutableListOf()
        while (_stmt.step()) {
          val _tmpFormalName: String? = if (_stmt.isNull(_columnIndexOfFormalName)) null else
              _stmt.getText(_columnIndexOfFormalName)
          val _tmpDiscontinued: Boolean? = if (_stmt.isNull(_columnIndexOfDiscontinued)) null else
              _stmt.getLong(_columnIndexOfDiscontinued).toInt() != 0
          val _tmpObsolete: Boolean? = if (_stmt.isNull(_columnIndexOfObsolete)) null else
              _stmt.getLong(_columnIndexOfObsolete).toInt() != 0
          _result.add(OCMConnectionType(_stmt.getLong(_columnIndexOfId),
              _stmt.getText(_columnIndexOfTitle),_tmpFormalName,_tmpDiscontinued,_tmpObsolete))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllCountries(): LiveData<List<OCMCountry>> {
    val _sql: String = "SELECT * FROM ocmcountry"
    return __db.invalidationTracker.createLiveData(arrayOf("ocmcountry"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsoCode: Int = getColumnIndexOrThrow(_stmt, "isoCode")
        val _columnIndexOfContinentCode: Int = getColumnIndexOrThrow(_stmt, "continentCode")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<OCMCountry> = mutableListOf()
        while (_stmt.step()) {
          val _tmpContinentCode: String? = if (_stmt.isNull(_columnIndexOfContinentCode)) null else
              _stmt.getText(_columnIndexOfContinentCode)
          _result.add(OCMCountry(_stmt.getLong(_columnIndexOfId),
              _stmt.getText(_columnIndexOfIsoCode),_tmpContinentCode,
              _stmt.getText(_columnIndexOfTitle)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllOperators(): LiveData<List<OCMOperator>> {
    val _sql: String = "SELECT * FROM ocmoperator"
    return __db.invalidationTracker.createLiveData(arrayOf("ocmoperator"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // The nullable texts, in constructor order: websiteUrl, contactEmail, contactTelephone1,
        // contactTelephone2.
        val _columnIndices: List<Int> = listOf("websiteUrl", "contactEmail", "contactTelephone1",
            "contactTelephone2").map { getColumnIndexOrThrow(_stmt, it) }
        val _result: MutableList<OCMOperator> = mutableListOf()
        while (_stmt.step()) {
          val _tmp: List<String?> = _columnIndices.map { if (_stmt.isNull(it)) null else
              _stmt.getText(it) }
          _result.add(OCMOperator(_stmt.getLong(_columnIndexOfId),_tmp[0],
              _stmt.getText(_columnIndexOfTitle),_tmp[1],_tmp[2],_tmp[3]))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
