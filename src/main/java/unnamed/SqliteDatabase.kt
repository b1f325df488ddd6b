/*
 * Declares the database operations the store layer uses: transaction control, cursor queries,
 * updates with arguments, raw and argument-bound SQL, and compiled statements. It also has lock,
 * contention and open-state checks. Closing comes from Closeable, so a database can be used where
 * any Closeable is accepted.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import java.io.Closeable

/**
 * Access to an SQLite database.
 */
interface SqliteDatabase : Closeable {

    val isReadOnly: Boolean

    fun setTransactionSuccessful()

    fun beginTransaction()

    /**
     * Starts a transaction through [beginTransaction].
     */
    fun beginTransactionSafely() = beginTransaction()

    fun beginTransactionNonExclusive()

    fun endTransaction()

    fun query(query: SqlQuery): Cursor

    fun updateWithArgs(values: ContentValues, vararg args: Any?): Int

    fun execSqlWithArgs(vararg bindArgs: Any?)

    fun executeSql(querySql: String)

    fun compileStatement(string: String): Stoppable

    fun isDbLockedByCurrentThread(): Boolean

    fun yieldIfContended()

    fun inTransaction(): Boolean

    fun isOpen(): Boolean
}
