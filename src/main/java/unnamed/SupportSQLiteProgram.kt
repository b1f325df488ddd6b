/*
 * Binds typed values to indexed statement parameters, can clear those bindings, and is Closeable.
 */
package unnamed

import java.io.Closeable

interface SupportSQLiteProgram : Closeable {

    fun clearBindings()

    fun bindBlob(index: Int, value: ByteArray)

    fun bindDouble(index: Int, value: Double)

    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindString(index: Int, value: String)
}
