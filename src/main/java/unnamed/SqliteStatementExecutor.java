/*
 * Wraps an SQLiteStatement, and stop runs it with execute.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementExecutor extends StatementWrapper implements Stoppable {
	public final SQLiteStatement statement;
	public SqliteStatementExecutor(SQLiteStatement sQLiteStatement) {
		super(sQLiteStatement);
		this.statement = sQLiteStatement;
	}
	@Override
	public final void stop() {
		this.statement.execute();
	}
}
