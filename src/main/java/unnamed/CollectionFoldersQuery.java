/*
 * Runs one of two queries on a SQLite connection passed to invoke; the variant chosen at
 * construction picks which one. Variant 0 reads folder rows of one type and collects their ids
 * into a map. It hands that map and the connection to the DAO's loadFiles, then reads the same
 * rows again and pairs each folder with its list from the map. Other variants read file rows of
 * the type straight into entities. Each path prepares its own statement and closes it in a finally
 * block, so the caller keeps ownership of the connection only.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Kotlin's Function1. invoke casts its argument to SQLiteConnection, so any other
 * argument fails with ClassCastException. It returns an ArrayList of CollectionFolderResult for
 * variant 0, or of CollectionFolderFileEntity otherwise.
 */
public final class CollectionFoldersQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    // 0 loads folders with their files, any other value loads the files alone
    public final int variant;
    /**
     * Only the folder path uses it: it receives the id map through loadFiles between the two
     * passes.
     */
    public final CollectionFolderDao dao;
    /**
     * Bound as the single query parameter in both paths. The folder path binds SQL NULL when it is
     * null, and since SQL's = is never true against NULL, that returns an empty list.
     */
    public final String type;

    /**
     * Stores its arguments only; no query runs until invoke is called.
     */
    public CollectionFoldersQuery(final CollectionFolderDao collectionFolderDao, final String s, final int n) {
        this.variant = n;
        this.dao = collectionFolderDao;
        this.type = s;
    }

    @Override
    public final Object invoke(final Object p1) {
        final CollectionFolderDao dao = this.dao;
        final String type = this.type;
        switch (this.variant) {
            case 0: {
                // Folder query: two passes over one prepared statement, with the file load between
                // them.
                final SQLiteStatement statement = ((SQLiteConnection) p1).prepare("SELECT * FROM CollectionFolderEntity WHERE type = ?");
                try {
                    if (type == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, type);
                    }
                    // Column positions are looked up by name once, before stepping, and reused for
                    // every row of both passes.
                    final int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    final int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
                    final int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "updatedAt");
                    final int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "vertical_id");
                    final int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "user_id");
                    final int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "title");
                    final int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "chapter");
                    final int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "is_default");
                    final int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "section");
                    final int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "revision_index");
                    final int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statement, "type");
                    // Keys are folder ids and values start as empty lists; with a starting
                    // capacity of 0 the map grows as ids are found.
                    final ArrayMap<String, ArrayList<CollectionFolderFileEntity>> arrayMap = new ArrayMap<String, ArrayList<CollectionFolderFileEntity>>(0);
                    // The first pass reads only the id column. A null id is skipped and a repeated
                    // id keeps its first list, so each distinct id gets exactly one list.
                    while (statement.step()) {
                        final String string = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        if (string != null && !arrayMap.containsKey(string)) {
                            arrayMap.put(string, new ArrayList<CollectionFolderFileEntity>());
                        }
                    }
                    // Rewinds the statement so the second pass sees the same rows from the start;
                    // the parameter bound above keeps its value.
                    statement.reset();
                    // Passes the keyed map and the same connection to the DAO. The second pass
                    // reads each folder's list back from this map, so this call must come before
                    // any result is built.
                    dao.loadFiles((SQLiteConnection) p1, arrayMap);
                    // Results keep the statement's row order.
                    final ArrayList<CollectionFolderResult> list = new ArrayList<CollectionFolderResult>();
                    while (statement.step()) {
                        final String string2 = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        final long long1 = statement.getLong(columnIndex2);
                        final long long2 = statement.getLong(columnIndex3);
                        final String string3 = statement.isNull(columnIndex4) ? null : statement.getText(columnIndex4);
                        final String string4 = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                        final String string5 = statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6);
                        final String string6 = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                        // Boolean columns are stored as integers: any nonzero value gives true and
                        // 0 gives false.
                        final boolean b = (int) statement.getLong(columnIndex8) != 0;
                        final String string7 = statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9);
                        final long long3 = statement.getLong(columnIndex10);
                        final String string8 = statement.isNull(columnIndex11) ? null : statement.getText(columnIndex11);
                        final CollectionFolderEntity collectionFolderEntity = new CollectionFolderEntity(string2, long1, long2, string3, string4, string5, string6, b, string7, long3, string8);
                        // Reads the id again to look up the list gathered for it in the first
                        // pass.
                        final String string9 = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        ArrayList<CollectionFolderFileEntity> list2;
                        if (string9 != null) {
                            list2 = arrayMap.get(string9);
                        }
                        else {
                            // A folder with a null id never got a map entry, so it gets its own
                            // empty list.
                            list2 = new ArrayList<CollectionFolderFileEntity>();
                        }
                        // Each result pairs one folder entity with the list from the map, so
                        // folders that share an id share the same list instance.
                        list.add(new CollectionFolderResult(collectionFolderEntity, list2));
                    }
                    return list;
                }
                finally {
                    // The finally block releases the statement on return and on any exception
                    // thrown while binding or reading.
                    statement.close();
                }
            }
            default: {
                // File query: one pass that maps each row straight to an entity, with no map and
                // no DAO call.
                final SQLiteStatement statement = ((SQLiteConnection) p1).prepare("SELECT * FROM CollectionFolderFileEntity WHERE type = ?");
                try {
                    statement.bindText(1, type);
                    // Column positions are resolved by name once; the 22 indexes line up with the
                    // 22 constructor arguments built below.
                    final int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "parent_id");
                    final int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    final int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "chapter");
                    final int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "section");
                    final int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "asset_id");
                    final int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "item_id");
                    final int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "name");
                    final int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "thumbnail_image_url");
                    final int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "wide_thumbnail_image_url");
                    final int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "comingsoon");
                    final int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statement, "asset_url");
                    final int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statement, "audio_url");
                    final int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statement, "subtitles_url");
                    final int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statement, "index");
                    final int columnIndex15 = SQLiteStatementUtil.getColumnIndex(statement, "is_saved");
                    final int columnIndex16 = SQLiteStatementUtil.getColumnIndex(statement, "type");
                    final int columnIndex17 = SQLiteStatementUtil.getColumnIndex(statement, "is_paid");
                    final int columnIndex18 = SQLiteStatementUtil.getColumnIndex(statement, "general_theory_id");
                    final int columnIndex19 = SQLiteStatementUtil.getColumnIndex(statement, "general_exercise_id");
                    final int columnIndex20 = SQLiteStatementUtil.getColumnIndex(statement, "category_name");
                    final int columnIndex21 = SQLiteStatementUtil.getColumnIndex(statement, "subcategory_name");
                    final int columnIndex22 = SQLiteStatementUtil.getColumnIndex(statement, "primary_filter_ids");
                    final ArrayList<CollectionFolderFileEntity> list = new ArrayList<CollectionFolderFileEntity>();
                    while (statement.step()) {
                        final String string = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        final String string2 = statement.isNull(columnIndex2) ? null : statement.getText(columnIndex2);
                        final String string3 = statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3);
                        final String string4 = statement.isNull(columnIndex4) ? null : statement.getText(columnIndex4);
                        final String string5 = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                        final String string6 = statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6);
                        final String string7 = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                        final String string8 = statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8);
                        final String string9 = statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9);
                        // comingsoon, is_saved and is_paid are integer columns read as booleans,
                        // where nonzero means true.
                        final boolean b = (int) statement.getLong(columnIndex10) != 0;
                        final String string10 = statement.isNull(columnIndex11) ? null : statement.getText(columnIndex11);
                        final String string11 = statement.isNull(columnIndex12) ? null : statement.getText(columnIndex12);
                        final String string12 = statement.isNull(columnIndex13) ? null : statement.getText(columnIndex13);
                        // The index column is read as a raw long.
                        final long long1 = statement.getLong(columnIndex14);
                        final boolean b2 = (int) statement.getLong(columnIndex15) != 0;
                        final String string13 = statement.isNull(columnIndex16) ? null : statement.getText(columnIndex16);
                        final boolean b3 = (int) statement.getLong(columnIndex17) != 0;
                        final String string14 = statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18);
                        final String string15 = statement.isNull(columnIndex19) ? null : statement.getText(columnIndex19);
                        final String string16 = statement.isNull(columnIndex20) ? null : statement.getText(columnIndex20);
                        final String string17 = statement.isNull(columnIndex21) ? null : statement.getText(columnIndex21);
                        // primary_filter_ids is stored as one text value; Converters.toStringList
                        // turns that text, or null, into the list the entity holds.
                        final List list2 = Converters.toStringList(statement.isNull(columnIndex22) ? null : statement.getText(columnIndex22));
                        // Rows are appended in the order the statement returns them.
                        list.add(new CollectionFolderFileEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, b, string10, string11,
                                string12, long1, b2, string13, b3, string14, string15, string16, string17, list2));
                    }
                    return list;
                }
                finally {
                    // This path also closes its statement in finally.
                    statement.close();
                }
            }
        }
    }
}
