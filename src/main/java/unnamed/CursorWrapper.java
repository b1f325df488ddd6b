/*
 * Adapts an Android Cursor to RowCursor: position moves, position queries and close go straight to
 * the cursor, and each row is built by DownloadRepository.toRow from the cursor itself.
 */
package unnamed;

import android.database.Cursor;

public final class CursorWrapper implements RowCursor {
    public final Cursor cursor;

    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override // unnamed.RowCursor
    public final void close() {
        this.cursor.close();
    }

    @Override // unnamed.RowCursor
    public final DownloadInfo getCurrentRow() {
        return DownloadRepository.toRow(this.cursor);
    }

    @Override // unnamed.RowCursor
    public final int getPosition() {
        return this.cursor.getPosition();
    }

    @Override // unnamed.RowCursor
    public final boolean moveToPosition(int i) {
        return this.cursor.moveToPosition(i);
    }
}
