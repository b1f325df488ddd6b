/*
 * Opens an SQLite connection for a path; isEnabled defaults to false.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

interface ResourceLookup {
    fun isEnabled(): Boolean = false

    fun getFile(path: String): SQLiteConnection
}
