package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SqliteUtils
{
    public static final List readForeignKeys (QueryCursor cursor) {
        int idIndex = ColumnIndexes.getColumnIndex(cursor, "id");
        int seqIndex = ColumnIndexes.getColumnIndex(cursor, "seq");
        int fromIndex = ColumnIndexes.getColumnIndex(cursor, "from");
        int toIndex = ColumnIndexes.getColumnIndex(cursor, "to");
        GrowableList foreignKeys = ListBuilders.newList();
        while (cursor.moveToNext()) {
            // getLong values are narrowed to int, so an id or seq above Integer.MAX_VALUE would
            // wrap.
            int id = ( int ) cursor.getLong(idIndex);
            int seq = ( int ) cursor.getLong(seqIndex);
            String from = cursor.getString(fromIndex);
            String to = cursor.getString(toIndex);
            foreignKeys.add(new ForeignKeyInfo(from, to, id, seq));
        }
        return ListOps.sorted( ListBuilders.toListToken(foreignKeys) );
    }

    public static final IndexedItem readIndexInfo (SupportInterface connection, String indexName, boolean indexFlag) {
        // The index name is put between backticks so that names with spaces or keywords are
        // accepted.
        QueryCursor cursor = connection.query("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexedItem indexedItem = null;
        try {
            int seqnoIndex = ColumnIndexes.getColumnIndex(cursor, "seqno");
            int cidIndex = ColumnIndexes.getColumnIndex(cursor, "cid");
            int nameIndex = ColumnIndexes.getColumnIndex(cursor, "name");
            int descIndex = ColumnIndexes.getColumnIndex(cursor, "desc");
            // Without all four columns the index info cannot be read
            if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                LinkedHashMap columnsBySeqno = new LinkedHashMap();
                LinkedHashMap ordersBySeqno = new LinkedHashMap();
                while (cursor.moveToNext()) {
                    // Rows with a negative cid, which SQLite uses for the rowid and for
                    // expressions, are skipped.
                    if ( (( int ) cursor.getLong(cidIndex)) < 0 ) {
                        continue;
                    }
                    int seqno = ( int ) cursor.getLong(seqnoIndex);
                    String columnName = cursor.getString(nameIndex);
                    String order;
                    // Any positive desc flag means descending; 0 means ascending.
                    if( cursor.getLong(descIndex) > 0L) {
                        order = "DESC";
                    } else {
                        order = "ASC";
                    }
                    // Both maps are keyed by seqno, so a repeated seqno keeps the later row's
                    // values. The two result lists are built from matching keys.
                    columnsBySeqno.put( Integer.valueOf(seqno), columnName );
                    ordersBySeqno.put( Integer.valueOf(seqno), order );
                }
                // Example: a single row with seqno 0, name "a" and desc 1 yields columns [a] and
                // orders [DESC].
                Iterable sortedColumns = ListOps.sortedWith(new SortComparator(1), columnsBySeqno.entrySet());
                // Initial capacity comes from SizeHints, with 10 as the fallback.
                ArrayList columns = new ArrayList(SizeHints.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columns.add((String) entry.getValue());
                }
                List columnList = ListOps.freezeList(columns);
                Iterable sortedOrders = ListOps.sortedWith(new SortComparator(2), ordersBySeqno.entrySet());
                ArrayList orders = new ArrayList(SizeHints.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orders.add((String) entry.getValue());
                }
                List orderList = ListOps.freezeList(orders);
                indexedItem = new IndexedItem(indexName, indexFlag, columnList, orderList);
            }
        } catch (Throwable e) {
            // On failure the cursor is closed with the original error attached, and that error is
            // rethrown.
            ViewUtils2.closeSuppressed(cursor, e);
            throw e;
        }
        // On success the cursor is closed with no pending error. indexedItem is still null if a
        // column was missing.
        ViewUtils2.closeSuppressed(cursor, null);

        return indexedItem;
    }
}
