package unnamed;

import java.io.Closeable;

public interface RowCursor extends Closeable {

    /** Advances to the next row. */
    default boolean moveToNext() {
        // Starting from position -1, the first call moves to row 0.
        return moveToPosition(getPosition() + 1);
    }

    /** Moves to the given row index. */
    boolean moveToPosition(int position);

    /** Returns the current row. */
    DownloadItem getCurrentRow();

    /** Current row index. */
    int getPosition();
}
