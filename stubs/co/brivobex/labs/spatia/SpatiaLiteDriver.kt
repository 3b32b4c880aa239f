// Stand-in for the spatial library co.brivobex.labs.spatia (served by no registry): opens Room's
// databases with SpatiaLite loaded, over the system's SQLite (libsqlite3.so.0) and mod_spatialite,
// both found by the system's loader, through JNA.
package co.brivobex.labs.spatia

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.throwSQLiteException
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.ptr.PointerByReference

/**
 * Room's SQLiteDriver (Room.Builder.setDriver) for databases whose every connection has the
 * SpatiaLite functions.
 */
class SpatiaLiteDriver : SQLiteDriver {
    override fun open(fileName: String): SQLiteConnection {
        val ref = PointerByReference()
        val rc = sqlite.sqlite3_open_v2(fileName, ref, OPEN_FLAGS, null)
        val db = ref.value
        if (rc != OK) {
            val msg = db?.let { sqlite.sqlite3_errmsg(it) }
            db?.let { sqlite.sqlite3_close_v2(it) }
            throwSQLiteException(rc, msg)
        }
        sqlite.sqlite3_enable_load_extension(db, 1)
        val err = PointerByReference()
        val loaded = sqlite.sqlite3_load_extension(db, "mod_spatialite", null, err)
        sqlite.sqlite3_enable_load_extension(db, 0)
        if (loaded != OK) {
            val msg = err.value?.getString(0)
            sqlite.sqlite3_close_v2(db)
            throwSQLiteException(loaded, "mod_spatialite: $msg")
        }
        return Connection(db)
    }

    private class Connection(private val db: Pointer) : SQLiteConnection {
        override fun prepare(sql: String): SQLiteStatement {
            val bytes = sql.toByteArray()
            val ref = PointerByReference()
            check(db, sqlite.sqlite3_prepare_v2(db, bytes, bytes.size, ref, null))
            return Statement(db, ref.value ?: throwSQLiteException(ERROR, "no statement in: $sql"))
        }

        override fun inTransaction(): Boolean = sqlite.sqlite3_get_autocommit(db) == 0

        override fun close() {
            sqlite.sqlite3_close_v2(db)
        }
    }

    private class Statement(private val db: Pointer, private val stmt: Pointer) : SQLiteStatement {
        override fun bindBlob(index: Int, value: ByteArray) =
            check(db, sqlite.sqlite3_bind_blob(stmt, index, value, value.size, TRANSIENT))

        override fun bindDouble(index: Int, value: Double) =
            check(db, sqlite.sqlite3_bind_double(stmt, index, value))

        override fun bindLong(index: Int, value: Long) =
            check(db, sqlite.sqlite3_bind_int64(stmt, index, value))

        override fun bindText(index: Int, value: String) {
            val bytes = value.toByteArray()
            check(db, sqlite.sqlite3_bind_text(stmt, index, bytes, bytes.size, TRANSIENT))
        }

        override fun bindNull(index: Int) = check(db, sqlite.sqlite3_bind_null(stmt, index))

        override fun getBlob(index: Int): ByteArray =
            sqlite.sqlite3_column_blob(stmt, index)
                ?.getByteArray(0, sqlite.sqlite3_column_bytes(stmt, index)) ?: ByteArray(0)

        override fun getDouble(index: Int): Double = sqlite.sqlite3_column_double(stmt, index)

        override fun getLong(index: Int): Long = sqlite.sqlite3_column_int64(stmt, index)

        override fun getText(index: Int): String {
            val text = sqlite.sqlite3_column_text(stmt, index) ?: return ""
            return String(text.getByteArray(0, sqlite.sqlite3_column_bytes(stmt, index)))
        }

        override fun isNull(index: Int): Boolean = getColumnType(index) == SQLITE_DATA_NULL

        override fun getColumnCount(): Int = sqlite.sqlite3_column_count(stmt)

        override fun getColumnName(index: Int): String = sqlite.sqlite3_column_name(stmt, index)

        override fun getColumnType(index: Int): Int = sqlite.sqlite3_column_type(stmt, index)

        override fun step(): Boolean = when (val rc = sqlite.sqlite3_step(stmt)) {
            ROW -> true
            DONE -> false
            else -> throwSQLiteException(rc, sqlite.sqlite3_errmsg(db))
        }

        override fun reset() {
            sqlite.sqlite3_reset(stmt)
        }

        override fun clearBindings() {
            sqlite.sqlite3_clear_bindings(stmt)
        }

        override fun close() {
            sqlite.sqlite3_finalize(stmt)
        }
    }

    @Suppress("FunctionName")
    private interface Sqlite3 : Library {
        fun sqlite3_open_v2(filename: String, db: PointerByReference, flags: Int, vfs: String?): Int
        fun sqlite3_close_v2(db: Pointer): Int
        fun sqlite3_errmsg(db: Pointer): String
        fun sqlite3_get_autocommit(db: Pointer): Int
        fun sqlite3_enable_load_extension(db: Pointer, onoff: Int): Int
        fun sqlite3_load_extension(db: Pointer, file: String, proc: String?, err: PointerByReference): Int
        fun sqlite3_prepare_v2(db: Pointer, sql: ByteArray, n: Int, stmt: PointerByReference, tail: Pointer?): Int
        fun sqlite3_bind_blob(stmt: Pointer, i: Int, value: ByteArray, n: Int, destructor: Pointer): Int
        fun sqlite3_bind_double(stmt: Pointer, i: Int, value: Double): Int
        fun sqlite3_bind_int64(stmt: Pointer, i: Int, value: Long): Int
        fun sqlite3_bind_text(stmt: Pointer, i: Int, value: ByteArray, n: Int, destructor: Pointer): Int
        fun sqlite3_bind_null(stmt: Pointer, i: Int): Int
        fun sqlite3_column_blob(stmt: Pointer, i: Int): Pointer?
        fun sqlite3_column_bytes(stmt: Pointer, i: Int): Int
        fun sqlite3_column_double(stmt: Pointer, i: Int): Double
        fun sqlite3_column_int64(stmt: Pointer, i: Int): Long
        fun sqlite3_column_text(stmt: Pointer, i: Int): Pointer?
        fun sqlite3_column_count(stmt: Pointer): Int
        fun sqlite3_column_name(stmt: Pointer, i: Int): String
        fun sqlite3_column_type(stmt: Pointer, i: Int): Int
        fun sqlite3_step(stmt: Pointer): Int
        fun sqlite3_reset(stmt: Pointer): Int
        fun sqlite3_clear_bindings(stmt: Pointer): Int
        fun sqlite3_finalize(stmt: Pointer): Int
    }

    private companion object {
        // The system's SQLite by its soname, so the loader looks in the machine's own library
        // directories (the multiarch one on Debian).
        val sqlite: Sqlite3 = Native.load("libsqlite3.so.0", Sqlite3::class.java)

        const val OK = 0
        const val ERROR = 1
        const val ROW = 100
        const val DONE = 101
        const val OPEN_FLAGS = 0x2 or 0x4 or 0x10000 // READWRITE | CREATE | FULLMUTEX
        val TRANSIENT: Pointer = Pointer.createConstant(-1L)

        fun check(db: Pointer, rc: Int) {
            if (rc != OK) throwSQLiteException(rc, sqlite.sqlite3_errmsg(db))
        }
    }
}
