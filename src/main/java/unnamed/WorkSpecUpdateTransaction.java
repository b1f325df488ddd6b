/*
 * Writes a timestamp into one column of the workspec row whose id matches. Variant 0 sets
 * schedule_requested_at and returns the change count from DateFormat.getChangeCount. Every other
 * variant sets last_enqueue_time and returns UnitValue.INSTANCE. Each statement is closed in a
 * finally block.
 */
package unnamed;

public final class WorkSpecUpdateTransaction implements ResultMapper {

    public final int variant;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecUpdateTransaction(int variant, String workSpecId, long timestamp) {
        this.variant = variant;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    // The argument must be a SupportDatabase; a ClassCastException here is
                    // rethrown like any other failure.
                    SupportDatabase db = (SupportDatabase) obj;
                    SupportSqliteStatement compileStatement = db.compileStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        // Bind indexes start at 1 and follow the placeholder order, the timestamp
                        // first and then the id.
                        compileStatement.bindLong(1, this.timestamp);
                        compileStatement.bindString(2, this.workSpecId);
                        compileStatement.executeUpdateDelete();
                        // The change count is read before the finally block closes the statement.
                        return DateFormat.getChangeCount(db);
                    } finally {
                        compileStatement.close();
                    }
                }
                default: {
                    SupportDatabase db2 = (SupportDatabase) obj;
                    SupportSqliteStatement compileStatement2 = db2.compileStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        compileStatement2.bindLong(1, this.timestamp);
                        compileStatement2.bindString(2, this.workSpecId);
                        compileStatement2.executeUpdateDelete();
                    } finally {
                        compileStatement2.close();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the database leave invoke without being declared or wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
