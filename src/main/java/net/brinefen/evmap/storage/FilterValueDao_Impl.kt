/*
 * Stores and reads three kinds of filter value (boolean, multiple-choice and slider), each in its
 * own table with key, dataSource and profile columns, on top of a Room database. Writes go through
 * one insert adapter per table, and each adapter replaces a conflicting row instead of failing.
 * Reads prepare a SELECT, bind profile and then dataSource, look up column indexes by name, and
 * step the rows into model objects. Each object gets its dataSource and profile set after it is
 * built. The public insert, delete and copy methods hand off to the base class inside one
 * transaction, and the LiveData getters recompute when their table is reported as changed.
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
import net.brinefen.evmap.model.BooleanFilterValue
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FilterValueDao_Impl(
  __db: RoomDatabase,
) : FilterValueDao() {
  /**
   * Every read, write and adapter insert runs through this database, via performSuspending,
   * performInTransactionSuspending or its invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the statement for BooleanFilterValue rows; it is assigned once in init and
   * reused for every boolean insert.
   */
  private val __insertAdapterOfBooleanFilterValue: EntityInsertAdapter<BooleanFilterValue>

  /**
   * Shared by the multiple-choice insert adapter and all three multiple-choice readers to turn a
   * string set into one text column and back. It is declared before init, so it is already set
   * when the adapters that use it are created.
   */
  private val __converters: Converters = Converters()

  /**
   * Writes MultipleChoiceFilterValue rows. Its bind step needs __converters to serialise the
   * values set.
   */
  private val __insertAdapterOfMultipleChoiceFilterValue:
      EntityInsertAdapter<MultipleChoiceFilterValue>

  /**
   * Writes SliderFilterValue rows, storing the integer value in a long column.
   */
  private val __insertAdapterOfSliderFilterValue: EntityInsertAdapter<SliderFilterValue>
  /**
   * Fills the val fields declared without initialisers; property initialisers and this block run
   * in source order.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfBooleanFilterValue = object : EntityInsertAdapter<BooleanFilterValue>() {
      // With OR REPLACE, a row that clashes with an existing row on a unique constraint replaces
      // that row, so saving the same filter again overwrites it instead of throwing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BooleanFilterValue` (`key`,`value`,`dataSource`,`profile`) VALUES (?,?,?,?)"

      // Parameter positions are 1-based and must follow the column order in createQuery: key,
      // value, dataSource, profile.
      protected override fun bind(statement: SQLiteStatement, entity: BooleanFilterValue) {
        statement.bindText(1, entity.key)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.value) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.dataSource)
        // Profile is a Long and is bound as is, with no conversion.
        statement.bindLong(4, entity.profile)
      }
    }
    this.__insertAdapterOfMultipleChoiceFilterValue = object :
        EntityInsertAdapter<MultipleChoiceFilterValue>() {
      // Same replace-on-conflict rule as the boolean table, but this table has five columns,
      // including the set of values and the all flag.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MultipleChoiceFilterValue` (`key`,`values`,`all`,`dataSource`,`profile`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MultipleChoiceFilterValue) {
        statement.bindText(1, entity.key)
        // The set is stored as the single text value that the converter returns. Reading it back
        // needs the matching toStringMutableSet call.
        statement.bindText(2, __converters.fromStringSet(entity.values))
        // The all flag is stored as 1 or 0, the same way as the boolean filter value.
        val _tmp: Int = if (entity.all) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.dataSource)
        statement.bindLong(5, entity.profile)
      }
    }
    // The slider table has the same four-column layout as the boolean table, but its value is an
    // integer.
    this.__insertAdapterOfSliderFilterValue = object : EntityInsertAdapter<SliderFilterValue>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SliderFilterValue` (`key`,`value`,`dataSource`,`profile`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SliderFilterValue) {
        statement.bindText(1, entity.key)
        // The Int is widened to Long for binding, and the readers narrow it back with toInt.
        statement.bindLong(2, entity.value.toLong())
        statement.bindText(3, entity.dataSource)
        statement.bindLong(4, entity.profile)
      }
    }
  }

  /**
   * The flags passed are read-only false and in-transaction true, so every value in the vararg is
   * written in one write transaction. An empty vararg writes nothing.
   */
  protected override suspend fun insert(vararg values: BooleanFilterValue): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBooleanFilterValue.insert(_connection, values)
  }

  /**
   * The vararg array is passed straight to the adapter, which inserts one row per element within
   * the same transaction.
   */
  protected override suspend fun insert(vararg values: MultipleChoiceFilterValue): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMultipleChoiceFilterValue.insert(_connection, values)
  }

  /**
   * Slider values are stored in one write transaction, the same way as the other two typed
   * overloads.
   */
  protected override suspend fun insert(vararg values: SliderFilterValue): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSliderFilterValue.insert(_connection, values)
  }

  // Runs the base implementation inside a transaction
  public override suspend fun insert(vararg values: FilterValue): Unit =
      performInTransactionSuspending(__db) {
    // The spread operator passes the received array on unchanged to the base implementation.
    super@FilterValueDao_Impl.insert(*values)
  }

  /**
   * Everything the base implementation does here on the database runs in one transaction. If it
   * fails partway, none of its changes are kept.
   */
  public override suspend fun deleteFilterValuesForProfile(profile: Long, dataSource: String): Unit =
      performInTransactionSuspending(__db) {
    // Arguments are passed on in the same order, profile first and dataSource second.
    super@FilterValueDao_Impl.deleteFilterValuesForProfile(profile, dataSource)
  }

  /**
   * The base copy runs inside a transaction, so its reads and writes see one consistent state and
   * are committed together.
   */
  public override suspend fun copyFiltersToCustom(filterStatus: Long, dataSource: String): Unit =
      performInTransactionSuspending(__db) {
    super@FilterValueDao_Impl.copyFiltersToCustom(filterStatus, dataSource)
  }

  /**
   * Runs a read-only query with no transaction and returns a new list of the rows matching both
   * profile and dataSource. If nothing matches, the list is empty.
   */
  protected override suspend fun getBooleanFilterValuesAsync(profile: Long, dataSource: String):
      List<BooleanFilterValue> {
    // SQLite matches table names without regard to case, so this lowercase name refers to the same
    // table that the adapter writes as `BooleanFilterValue`.
    val _sql: String = "SELECT * FROM booleanfiltervalue WHERE profile = ? AND dataSource = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions match the order of the ? marks in the query: position 1 is profile and
        // position 2 is dataSource.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profile)
        _argIndex = 2
        _stmt.bindText(_argIndex, dataSource)
        // Each index is looked up by name once, before the loop, so the code does not depend on
        // the column order of SELECT *. A missing column throws here, before any row is read.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _result: MutableList<BooleanFilterValue> = mutableListOf()
        // step moves to the next row and returns false once the rows run out, which ends the loop.
        while (_stmt.step()) {
          val _item: BooleanFilterValue
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: Boolean
          val _tmp: Int
          // A stored 2 gives 2 != 0, which is true, so any nonzero value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
          _tmpValue = _tmp != 0
          // The constructor takes only key and value. The dataSource and profile fields are set on
          // the object afterwards.
          _item = BooleanFilterValue(_tmpKey,_tmpValue)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          _item.dataSource = _tmpDataSource
          val _tmpProfile: Long
          _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
          _item.profile = _tmpProfile
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when reading a column or
        // mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Builds multiple-choice values for one profile and dataSource, turning the stored text back
   * into a mutable set with the shared converter.
   */
  protected override suspend fun getMultipleChoiceFilterValuesAsync(profile: Long, dataSource: String): List<MultipleChoiceFilterValue> {
    // This query sends the same two parameters, in the same order, as the other filtered reads.
    val _sql: String = "SELECT * FROM multiplechoicefiltervalue WHERE profile = ? AND dataSource = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profile)
        _argIndex = 2
        _stmt.bindText(_argIndex, dataSource)
        // Five column indexes are looked up here because this table also has the values and all
        // columns.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
        val _columnIndexOfAll: Int = getColumnIndexOrThrow(_stmt, "all")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _result: MutableList<MultipleChoiceFilterValue> = mutableListOf()
        while (_stmt.step()) {
          val _item: MultipleChoiceFilterValue
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValues: MutableSet<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfValues)
          // The converter may return null, and the model needs a non-null set, so the null case is
          // checked before the object is built.
          val _tmp_1: MutableSet<String>? = __converters.toStringMutableSet(_tmp)
          if (_tmp_1 == null) {
            // error throws IllegalStateException. This aborts the whole read with no partial list
            // returned, and the finally block still closes the statement.
            error("Expected NON-NULL 'kotlin.collections.MutableSet<kotlin.String>', but it was NULL.")
          } else {
            _tmpValues = _tmp_1
          }
          val _tmpAll: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAll).toInt()
          // The all flag is decoded the same way as the boolean value: any nonzero number means
          // true.
          _tmpAll = _tmp_2 != 0
          // The constructor gets key, values and all. Profile and dataSource are assigned later,
          // the same way as in the other readers.
          _item = MultipleChoiceFilterValue(_tmpKey,_tmpValues,_tmpAll)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          _item.dataSource = _tmpDataSource
          val _tmpProfile: Long
          _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
          _item.profile = _tmpProfile
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads slider values for one profile and dataSource into a new list.
   */
  protected override suspend fun getSliderFilterValuesAsync(profile: Long, dataSource: String): List<SliderFilterValue> {
    val _sql: String = "SELECT * FROM sliderfiltervalue WHERE profile = ? AND dataSource = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profile)
        _argIndex = 2
        _stmt.bindText(_argIndex, dataSource)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _result: MutableList<SliderFilterValue> = mutableListOf()
        while (_stmt.step()) {
          val _item: SliderFilterValue
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: Int
          // toInt keeps only the low 32 bits. A value written through the slider adapter comes
          // from an Int, so it comes back unchanged.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = SliderFilterValue(_tmpKey,_tmpValue)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          _item.dataSource = _tmpDataSource
          val _tmpProfile: Long
          _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
          _item.profile = _tmpProfile
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no WHERE clause and binds no parameters, so it returns the boolean values of every profile
   * and dataSource.
   */
  protected override suspend fun getAllBooleanFilterValuesAsync(): List<BooleanFilterValue> {
    val _sql: String = "SELECT * FROM booleanfiltervalue"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _result: MutableList<BooleanFilterValue> = mutableListOf()
        // Each row is mapped the same way as in the filtered boolean read.
        while (_stmt.step()) {
          val _item: BooleanFilterValue
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
          _tmpValue = _tmp != 0
          _item = BooleanFilterValue(_tmpKey,_tmpValue)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          _item.dataSource = _tmpDataSource
          val _tmpProfile: Long
          _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
          _item.profile = _tmpProfile
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every multiple-choice row across all profiles and data sources.
   */
  protected override suspend fun getAllMultipleChoiceFilterValuesAsync():
      List<MultipleChoiceFilterValue> {
    val _sql: String = "SELECT * FROM multiplechoicefiltervalue"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
        val _columnIndexOfAll: Int = getColumnIndexOrThrow(_stmt, "all")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _result: MutableList<MultipleChoiceFilterValue> = mutableListOf()
        while (_stmt.step()) {
          val _item: MultipleChoiceFilterValue
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValues: MutableSet<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfValues)
          // A null from the converter aborts the whole read here, the same as in the filtered
          // read.
          val _tmp_1: MutableSet<String>? = __converters.toStringMutableSet(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.MutableSet<kotlin.String>', but it was NULL.")
          } else {
            _tmpValues = _tmp_1
          }
          val _tmpAll: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAll).toInt()
          _tmpAll = _tmp_2 != 0
          _item = MultipleChoiceFilterValue(_tmpKey,_tmpValues,_tmpAll)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          _item.dataSource = _tmpDataSource
          val _tmpProfile: Long
          _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
          _item.profile = _tmpProfile
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every slider row, with no filter on profile or dataSource.
   */
  protected override suspend fun getAllSliderFilterValuesAsync(): List<SliderFilterValue> {
    val _sql: String = "SELECT * FROM sliderfiltervalue"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _result: MutableList<SliderFilterValue> = mutableListOf()
        while (_stmt.step()) {
          val _item: SliderFilterValue
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: Int
          // The stored long is narrowed back to the Int the model uses.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = SliderFilterValue(_tmpKey,_tmpValue)
          val _tmpDataSource: String
          _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
          _item.dataSource = _tmpDataSource
          val _tmpProfile: Long
          _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
          _item.profile = _tmpProfile
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the suspend version, this returns LiveData that reruns computeFunction with the same
   * bound arguments when the invalidation tracker reports a write to the named table.
   */
  protected override fun getBooleanFilterValues(profile: Long, dataSource: String):
      LiveData<List<BooleanFilterValue>> {
    val _sql: String = "SELECT * FROM booleanfiltervalue WHERE profile = ? AND dataSource = ?"
    // Only booleanfiltervalue is watched, so changes to the other two filter tables do not trigger
    // a recompute.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("booleanfiltervalue"),
      inTransaction = false,
      computeFunction = {
        _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The query runs on each recompute, and profile and dataSource are bound again each time
          // from the values captured when the method was called.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, profile)
          _argIndex = 2
          _stmt.bindText(_argIndex, dataSource)
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
          val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
          val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
          val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
          val _result: MutableList<BooleanFilterValue> = mutableListOf()
          while (_stmt.step()) {
            val _item: BooleanFilterValue
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpValue: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
            _tmpValue = _tmp != 0
            _item = BooleanFilterValue(_tmpKey,_tmpValue)
            val _tmpDataSource: String
            _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
            _item.dataSource = _tmpDataSource
            val _tmpProfile: Long
            _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
            _item.profile = _tmpProfile
            _result.add(_item)
          }
          _result
        } finally {
          // Each recompute prepares its own statement and closes it here, so no statement stays
          // open between updates.
          _stmt.close()
        }
      }
    )
  }

  /**
   * LiveData for multiple-choice values of one profile and dataSource. It watches only
   * multiplechoicefiltervalue for changes.
   */
  protected override fun getMultipleChoiceFilterValues(profile: Long, dataSource: String):
      LiveData<List<MultipleChoiceFilterValue>> {
    val _sql: String = "SELECT * FROM multiplechoicefiltervalue WHERE profile = ? AND dataSource = ?"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("multiplechoicefiltervalue"),
      inTransaction = false,
      computeFunction = {
        _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, profile)
          _argIndex = 2
          _stmt.bindText(_argIndex, dataSource)
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
          val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
          val _columnIndexOfAll: Int = getColumnIndexOrThrow(_stmt, "all")
          val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
          val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
          val _result: MutableList<MultipleChoiceFilterValue> = mutableListOf()
          while (_stmt.step()) {
            val _item: MultipleChoiceFilterValue
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpValues: MutableSet<String>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfValues)
            // If the converter returns null, the exception is thrown inside this recompute, not at
            // the caller of this method.
            val _tmp_1: MutableSet<String>? = __converters.toStringMutableSet(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlin.collections.MutableSet<kotlin.String>', but it was NULL.")
            } else {
              _tmpValues = _tmp_1
            }
            val _tmpAll: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfAll).toInt()
            _tmpAll = _tmp_2 != 0
            _item = MultipleChoiceFilterValue(_tmpKey,_tmpValues,_tmpAll)
            val _tmpDataSource: String
            _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
            _item.dataSource = _tmpDataSource
            val _tmpProfile: Long
            _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
            _item.profile = _tmpProfile
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  /**
   * LiveData for slider values of one profile and dataSource. It recomputes when sliderfiltervalue
   * changes.
   */
  protected override fun getSliderFilterValues(profile: Long, dataSource: String):
      LiveData<List<SliderFilterValue>> {
    val _sql: String = "SELECT * FROM sliderfiltervalue WHERE profile = ? AND dataSource = ?"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("sliderfiltervalue"),
      inTransaction = false,
      computeFunction = {
        _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, profile)
          _argIndex = 2
          _stmt.bindText(_argIndex, dataSource)
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
          val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
          val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "dataSource")
          val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
          val _result: MutableList<SliderFilterValue> = mutableListOf()
          while (_stmt.step()) {
            val _item: SliderFilterValue
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpValue: Int
            // The value is narrowed with toInt, the same as in the suspend slider reads.
            _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
            _item = SliderFilterValue(_tmpKey,_tmpValue)
            val _tmpDataSource: String
            _tmpDataSource = _stmt.getText(_columnIndexOfDataSource)
            _item.dataSource = _tmpDataSource
            val _tmpProfile: Long
            _tmpProfile = _stmt.getLong(_columnIndexOfProfile)
            _item.profile = _tmpProfile
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  /**
   * Runs as a write in its own transaction and deletes only the rows that match both profile and
   * dataSource. If none match, nothing changes.
   */
  protected override suspend fun deleteBooleanFilterValuesForProfile(
    profile: Long,
    dataSource: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM booleanfiltervalue WHERE profile = ? AND dataSource = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, profile)
      _argIndex = 2
      _stmt.bindText(_argIndex, dataSource)
      // A single step runs the DELETE; it returns no rows, so the result is not checked.
      _stmt.step()
    } finally {
      // The statement is closed even if binding or stepping throws, and the exception then ends
      // the transaction.
      _stmt.close()
    }
  }

  /**
   * Deletes multiple-choice rows that match both arguments, using the same transactional write as
   * the boolean delete.
   */
  protected override suspend fun deleteMultipleChoiceFilterValuesForProfile(
    profile: Long,
    dataSource: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM multiplechoicefiltervalue WHERE profile = ? AND dataSource = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, profile)
      _argIndex = 2
      _stmt.bindText(_argIndex, dataSource)
      // One step runs the DELETE, regardless of how many rows match.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes slider rows for one profile and dataSource. Rows for other profiles or other data
   * sources stay.
   */
  protected override suspend fun deleteSliderFilterValuesForProfile(
    profile: Long,
    dataSource: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM sliderfiltervalue WHERE profile = ? AND dataSource = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, profile)
      _argIndex = 2
      _stmt.bindText(_argIndex, dataSource)
      // Runs the DELETE. Deleted rows lead the invalidation tracker to update any slider LiveData
      // that is being observed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list. The Converters used here are created by this class itself in
     * __converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
