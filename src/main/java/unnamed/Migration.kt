package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * One step of AppMigrations; kind (10 to 24) tells the steps apart. The tables of mm_database
 * only cache what the server sends (each sync use case refetches a set it finds empty), and the
 * statements of the single steps did not survive, so every step rebuilds the tables in the
 * current schema (OpenHelperImpl).
 */
class Migration(startVersion: Int, endVersion: Int, @JvmField val kind: Int) :
    androidx.room.migration.Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        val schema = OpenHelperImpl(null)
        schema.dropAllTables(connection)
        schema.createAllTables(connection)
    }
}
