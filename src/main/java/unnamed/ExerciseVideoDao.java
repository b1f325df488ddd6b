/*
 * Loads child rows for a batch of parent ids from three SQLite tables and groups them into lists
 * the caller owns. Each fetch method takes an ArrayMap from parent id to ArrayList and queries its
 * table for rows whose parent_id is among the keys. It builds one entity per row and appends it to
 * the list under that row's parent. Maps with more than 999 keys are split into chunks that
 * re-enter the same method. The constructor also builds nine insertion adapters, but the fetch
 * methods work only on the connection passed to them.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import air.com.musclemotion.data.local.MMDatabase_Impl;
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity;
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no connection of its own. Callers pass the SQLiteConnection into every fetch method, and
 * the map they pass is both the input (its keys) and the output (its list values).
 */
public final class ExerciseVideoDao {

    public final MMDatabase_Impl database;
    public final MultiEntityInsertionAdapter exerciseAdapter;
    public final MultiEntityInsertionAdapter customExerciseAdapter;
    public final MultiEntityInsertionAdapter subFilterAdapter;
    public final MultiEntityInsertionAdapter assetsFilterAdapter;
    public final MultiEntityInsertionAdapter muscleExercisesAdapter;
    public final MultiEntityInsertionAdapter exerciseFullAdapter;
    public final MultiEntityInsertAdapter customExerciseFullAdapter;
    public final MultiEntityInsertAdapter exerciseVideoAdapter;
    public final MultiEntityInsertAdapter enrichmentVideoAdapter;
    public final Converters converters = new Converters();

    /**
     * Builds all nine adapters eagerly, so creating the DAO creates every adapter. Those given
     * this keep a reference back to the DAO.
     */
    public ExerciseVideoDao(MMDatabase_Impl database) {
        this.database = database;
        // Each adapter is named after the entity its kind inserts (see MultiEntityInsertionAdapter
        // and MultiEntityInsertAdapter).
        this.exerciseAdapter = new MultiEntityInsertionAdapter(this, 24);
        this.customExerciseAdapter = new MultiEntityInsertionAdapter(this, 25);
        // This adapter, the next one and the enrichment adapter are built without a DAO reference,
        // unlike the other six.
        this.subFilterAdapter = new MultiEntityInsertionAdapter(26);
        this.assetsFilterAdapter = new MultiEntityInsertionAdapter(27);
        this.muscleExercisesAdapter = new MultiEntityInsertionAdapter(this, 28);
        this.exerciseFullAdapter = new MultiEntityInsertionAdapter(this, 29);
        this.customExerciseFullAdapter = new MultiEntityInsertAdapter(this, 0);
        this.exerciseVideoAdapter = new MultiEntityInsertAdapter(this, 1);
        this.enrichmentVideoAdapter = new MultiEntityInsertAdapter(2);
    }

    /**
     * Appends to each list in map the EnrichmentVideoEntity rows whose parent_id equals that
     * list's key. Keys must be String and values ArrayList, or the casts below throw. Lists are
     * only added to and never cleared, so entries already in them stay.
     */
    public final void fetchEnrichmentVideos(SQLiteConnection connection, ArrayMap map) {
        try {
            // With no keys, no statement is prepared and every list stays as it was.
            if (map.isEmpty()) {
                return;
            }
            // More than 999 keys would need more than 999 bound parameters. recursiveFetchArrayMap
            // instead feeds this method chunks of at most 999 keys. Because the flag is true, each
            // chunk carries the original lists, so rows reach the caller's map. Example: 2,500
            // keys become calls with 999, 999 and 502 keys. The lambda returns Unit.INSTANCE
            // because the callback is a Kotlin function returning Unit.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { fetchEnrichmentVideos(connection, chunk); return Unit.INSTANCE; });
                return;
            }
            // map.size() placeholders go between the prefix and the closing parenthesis. That count
            // must equal the number of keys bound below.
            SQLiteStatement statement = RoomSql.prepareIn(connection, "SELECT `parent_id`,`id`,`index`,`general_theory_id`,`name`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`subcategory_id`,`theory_id`,`is_paid`,`exercise_id`,`asset_url`,`audio_url`,`subtitles_url`,`description`,`section`,`category_name`,`subcategory_name` FROM `EnrichmentVideoEntity` WHERE `parent_id` IN (", map.size(), ")");
            // Keys are bound in key-set iteration order to parameters 1..n, since SQLite parameter
            // indices start at 1. A null key is bound as NULL, which matches no row because
            // parent_id IN (NULL) is never true.
            Iterator it = map.keySet().iterator();
            int i = 1;
            while (true) {
                Iterator keyIterator = it;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindText(i, str);
                }
                i++;
            }
            try {
                // Found by name rather than position. If the statement has no such column, the
                // statement is closed and the lists are left unchanged.
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "parent_id");
                if (parentIdIndex == -1) {
                    statement.close();
                    return;
                }
                // A row is attached only when its parent_id is non-null and is a key of map; other
                // rows are stepped over. Several rows for one parent are appended in the order
                // SQLite returns them, which this query leaves unordered.
                while (statement.step()) {
                    String parentKey = statement.isNull(parentIdIndex) ? null : statement.getText(parentIdIndex);
                    ArrayList list;
                    if (parentKey != null && (list = (ArrayList) map.get(parentKey)) != null) {
                        // The remaining columns are read by their fixed position in the SELECT
                        // list. Here parent_id is 0 and id is 1, the reverse of the
                        // ExerciseVideoEntity query.
                        String parentId = statement.isNull(0) ? null : statement.getText(0);
                        String id = statement.isNull(1) ? null : statement.getText(1);
                        // The stored 64-bit integer is narrowed to int by a cast, so values
                        // outside the int range wrap.
                        int index = (int) statement.getLong(2);
                        String generalTheoryId = statement.isNull(3) ? null : statement.getText(3);
                        String name = statement.isNull(4) ? null : statement.getText(4);
                        String thumbnailImageUrl = statement.isNull(5) ? null : statement.getText(5);
                        String wideThumbnailImageUrl = statement.isNull(6) ? null : statement.getText(6);
                        String subcategoryId = statement.isNull(7) ? null : statement.getText(7);
                        String theoryId = statement.isNull(8) ? null : statement.getText(8);
                        // Any nonzero stored value becomes true; only 0 gives false.
                        boolean isPaid = ((int) statement.getLong(9)) != 0;
                        String exerciseId = statement.isNull(10) ? null : statement.getText(10);
                        String assetUrl = statement.isNull(11) ? null : statement.getText(11);
                        String audioUrl = statement.isNull(12) ? null : statement.getText(12);
                        String subtitlesUrl = statement.isNull(13) ? null : statement.getText(13);
                        String description = statement.isNull(14) ? null : statement.getText(14);
                        String section = statement.isNull(15) ? null : statement.getText(15);
                        String categoryName = statement.isNull(16) ? null : statement.getText(16);
                        // Column 17, subcategory_name, is read inline as the last constructor
                        // argument.
                        list.add(new EnrichmentVideoEntity(parentId, id, index, generalTheoryId, name, thumbnailImageUrl, wideThumbnailImageUrl, subcategoryId, theoryId, isPaid, exerciseId, assetUrl, audioUrl, subtitlesUrl, description, section, categoryName, statement.isNull(17) ? null : statement.getText(17)));
                    }
                }
                // Closing both here and in the catch releases the statement on every exit after it
                // was prepared, including when a row read or constructor throws.
                statement.close();
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged and unwrapped. The
            // throw keyword only tells the compiler that this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same empty check, 999-key chunking, binding, grouping and closing as fetchEnrichmentVideos,
     * applied to ExerciseVideoEntity rows. Only the column order and the list-valued last column
     * differ.
     */
    public final void fetchExerciseVideos(SQLiteConnection connection, ArrayMap map) {
        try {
            if (map.isEmpty()) {
                return;
            }
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { fetchExerciseVideos(connection, chunk); return Unit.INSTANCE; });
                return;
            }
            // Selects 26 columns, with id first and parent_id second. The positional reads below
            // depend on this exact order, so adding or moving a column means renumbering every
            // read after it.
            SQLiteStatement statement = RoomSql.prepareIn(connection, "SELECT `id`,`parent_id`,`video_type`,`index`,`asset_url`,`audio_url`,`subtitles_url`,`description`,`type`,`theory_id`,`exercise_id`,`section`,`is_paid`,`description_is_en`,`general_exercise_id`,`asset_type`,`vertical_id`,`name`,`wide_thumbnail_image_url`,`thumbnail_image_url`,`subcategory_id`,`category_id`,`general_theory_id`,`category_name`,`subcategory_name`,`primary_filter_ids` FROM `ExerciseVideoEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = map.keySet().iterator();
            int i = 1;
            while (true) {
                Iterator keyIterator = it;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindText(i, str);
                }
                i++;
            }
            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "parent_id");
                if (parentIdIndex == -1) {
                    statement.close();
                    return;
                }
                while (statement.step()) {
                    String parentKey = statement.isNull(parentIdIndex) ? null : statement.getText(parentIdIndex);
                    ArrayList list;
                    if (parentKey != null && (list = (ArrayList) map.get(parentKey)) != null) {
                        String id = statement.isNull(0) ? null : statement.getText(0);
                        String parentId = statement.isNull(1) ? null : statement.getText(1);
                        String videoType = statement.isNull(2) ? null : statement.getText(2);
                        int index = (int) statement.getLong(3);
                        String assetUrl = statement.isNull(4) ? null : statement.getText(4);
                        String audioUrl = statement.isNull(5) ? null : statement.getText(5);
                        String subtitlesUrl = statement.isNull(6) ? null : statement.getText(6);
                        String description = statement.isNull(7) ? null : statement.getText(7);
                        String type = statement.isNull(8) ? null : statement.getText(8);
                        String theoryId = statement.isNull(9) ? null : statement.getText(9);
                        String exerciseId = statement.isNull(10) ? null : statement.getText(10);
                        String section = statement.isNull(11) ? null : statement.getText(11);
                        // Both flags map nonzero to true and 0 to false.
                        boolean isPaid = ((int) statement.getLong(12)) != 0;
                        boolean descriptionIsEn = ((int) statement.getLong(13)) != 0;
                        String generalExerciseId = statement.isNull(14) ? null : statement.getText(14);
                        String assetType = statement.isNull(15) ? null : statement.getText(15);
                        String verticalId = statement.isNull(16) ? null : statement.getText(16);
                        String name = statement.isNull(17) ? null : statement.getText(17);
                        String wideThumbnailImageUrl = statement.isNull(18) ? null : statement.getText(18);
                        String thumbnailImageUrl = statement.isNull(19) ? null : statement.getText(19);
                        String subcategoryId = statement.isNull(20) ? null : statement.getText(20);
                        String categoryId = statement.isNull(21) ? null : statement.getText(21);
                        String generalTheoryId = statement.isNull(22) ? null : statement.getText(22);
                        String categoryName = statement.isNull(23) ? null : statement.getText(23);
                        String subcategoryName = statement.isNull(24) ? null : statement.getText(24);
                        // primary_filter_ids is kept as text in one column and turned into a List
                        // by Converters.toStringList. A NULL column passes null to it.
                        List primaryFilterIds = Converters.toStringList(statement.isNull(25) ? null : statement.getText(25));
                        list.add(new ExerciseVideoEntity(id, parentId, videoType, index, assetUrl, audioUrl, subtitlesUrl, description, type, theoryId, exerciseId, section, isPaid, descriptionIsEn, generalExerciseId, assetType, verticalId, name, wideThumbnailImageUrl, thumbnailImageUrl, subcategoryId, categoryId, generalTheoryId, categoryName, subcategoryName, primaryFilterIds));
                    }
                }
                statement.close();
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads SubFilterEntity rows for the keyed parents under the same empty, chunking, binding,
     * grouping and closing rules as the two methods above.
     */
    public final void fetchSubFilters(SQLiteConnection connection, ArrayMap map) {
        try {
            if (map.isEmpty()) {
                return;
            }
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { fetchSubFilters(connection, chunk); return Unit.INSTANCE; });
                return;
            }
            SQLiteStatement statement = RoomSql.prepareIn(connection, "SELECT `id`,`parent_id`,`title` FROM `SubFilterEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = map.keySet().iterator();
            int i = 1;
            while (true) {
                Iterator keyIterator = it;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindText(i, str);
                }
                i++;
            }
            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "parent_id");
                if (parentIdIndex == -1) {
                    statement.close();
                    return;
                }
                while (statement.step()) {
                    String parentKey = statement.isNull(parentIdIndex) ? null : statement.getText(parentIdIndex);
                    ArrayList list;
                    if (parentKey != null && (list = (ArrayList) map.get(parentKey)) != null) {
                        // Constructor arguments follow the SELECT order: column 0 is id, 1 is
                        // parent_id and 2 is title.
                        list.add(new SubFilterEntity(statement.isNull(0) ? null : statement.getText(0), statement.isNull(1) ? null : statement.getText(1), statement.isNull(2) ? null : statement.getText(2)));
                    }
                }
                statement.close();
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at runtime.
        // So the original throwable, even a checked one, propagates as it is, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
