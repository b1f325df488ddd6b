/*
 * Base statement bound to one connection and one SQL string. close and reset both first go through
 * checkNotClosed, which returns normally only while the closed flag is false.
 */
package unnamed;

public abstract class ClosableStatement implements Cursor3 {

    public boolean closed;

    public final SqliteDatabase connection;

    public final String sql;

    public ClosableStatement(final SqliteDatabase connection, final String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void close() {
        this.checkNotClosed();
    }

    @Override
    public void reset() {
        this.checkNotClosed();
    }

    public final void checkNotClosed() {
        if (!this.closed) {
            return;
        }
        NavHelper.throwError(21, "statement is closed");
        throw null;
    }
}
