package unnamed;

/**
 * Migration code that runs from {@link #fromVersion} to {@link #toVersion}; subclasses
 * override one of the migrate methods.
 */
abstract public class go6 {

    /**
     * The schema versions this migration step moves between.
     */
    public final int fromVersion;

    public final int toVersion;

    public go6(
        int fromVersion,
        int toVersion
    ) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    /**
     * Runs the migration on a connection; only connections that wrap a database are
     * forwarded to {@link #migrate2}, anything else needs an override.
     */
    public void migrate3(fa9 connection) {
        // Only connection wrappers are forwarded to migrate2; any other connection throws unless a
        // subclass overrides this method.
        if (!(connection instanceof SupportConnectionWrapper)) {
            throw new MissingOverrideError(
                "Migration functionality with a provided SQLiteDriver requires overriding the " +
                    "migrate(SQLiteConnection) function."
            );
        } else {
            SupportConnectionWrapper supportSQLiteDatabase = (SupportConnectionWrapper)connection;
            this.migrate2(supportSQLiteDatabase.database);
        }
    }

    /**
     * Runs the migration on a database; must be overridden when it is used.
     */
    public void migrate2(SqliteDatabase database) {
        // A null database throws NullPointerException. Otherwise this always throws, so any
        // migration reached through this path must override migrate2.
        if (database == null) {
            throw null;
        } else {
            throw new MissingOverrideError(
                "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                    "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
            );
        }
    }
}
