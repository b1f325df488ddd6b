/*
 * Fills relation maps for anatomy queries. Each of the twelve load methods takes parent ids as the
 * keys of an ArrayMap, reads the matching child rows from one table with a single IN query, and
 * writes the built entities back into that same map. Ten of them append to the list found under
 * each key, while the description and origin-muscle loaders store one entity per key with put. Key
 * sets larger than 999 are split by RelationUtil into chunks that re-enter the same method, and
 * any failure, checked or not, leaves through rethrow without wrapping. The constructor also sets
 * up nineteen insertion adapters, each with its own integer tag.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;

import air.com.musclemotion.data.local.MMDatabase_Impl;
import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity;
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity;

import java.util.ArrayList;
import java.util.List;

public final class AnatomyDao {
    /**
     * The load methods read through the SQLiteConnection they are given, not through this field.
     */
    public final MMDatabase_Impl database;
    public final Converters cache;
    /**
     * The nineteen adapter fields are final and assigned once in the constructor, each from a
     * distinct integer tag.
     */
    public final MultiEntityInsertionAdapter subJointActionPlaneAdapter;
    public final MultiEntityInsertionAdapter subJointActionVideoAdapter;
    public final MultiEntityInsertionAdapter subMuscleAdapter;
    public final MultiEntityInsertionAdapter subMusclePartAdapter;
    public final MultiEntityInsertionAdapter subMuscleActionAdapter;
    public final MultiEntityInsertionAdapter subMuscleActionVideoAdapter;
    public final MultiEntityInsertionAdapter subMuscleDescriptionAdapter;
    public final MultiEntityInsertionAdapter subMuscleOriginMuscleAdapter;
    public final MultiEntityInsertionAdapter anatomyModelAdapter;
    public final MultiEntityInsertionAdapter boneJointPreviewAdapter;
    public final MultiEntityInsertionAdapter anatomyItemToNodesAdapter;
    public final MultiEntityInsertionAdapter subMusclePreviewAdapter;
    public final MultiEntityInsertionAdapter boneOverviewAdapter;
    public final MultiEntityInsertionAdapter boneClickableAdapter;
    public final MultiEntityInsertionAdapter boneStopAdapter;
    public final MultiEntityInsertionAdapter subBoneAdapter;
    public final MultiEntityInsertionAdapter subJointOverviewAdapter;
    public final MultiEntityInsertionAdapter subJointImageUrlAdapter;
    public final MultiEntityInsertionAdapter subJointPlaneAdapter;

    /**
     * Each adapter gets its own tag from 0 to 18, with no tag repeated, and is named after the
     * entity its tag inserts (see MultiEntityInsertionAdapter).
     */
    public AnatomyDao(MMDatabase_Impl database) {
        super();
        // The converters and the database are assigned before any adapter is built, so adapters
        // that receive this already find both fields set.
        this.cache = new Converters();
        this.database = database;
        // Adapters are created out of tag order, so the position here means nothing. Tags 0, 2, 3,
        // 9, 10, 11, 12 and 16 use the two-argument form and get this DAO; the rest get only the
        // tag. Those given this must not read adapter fields of the DAO while being built, since
        // later fields are still null at that point.
        this.boneJointPreviewAdapter = new MultiEntityInsertionAdapter(this, 9);
        this.subMusclePreviewAdapter = new MultiEntityInsertionAdapter(this, 11);
        this.boneOverviewAdapter = new MultiEntityInsertionAdapter(this, 12);
        this.boneClickableAdapter = new MultiEntityInsertionAdapter(13);
        this.boneStopAdapter = new MultiEntityInsertionAdapter(14);
        this.subBoneAdapter = new MultiEntityInsertionAdapter(15);
        this.subJointOverviewAdapter = new MultiEntityInsertionAdapter(this, 16);
        this.subJointImageUrlAdapter = new MultiEntityInsertionAdapter(17);
        this.subJointPlaneAdapter = new MultiEntityInsertionAdapter(18);
        this.subJointActionPlaneAdapter = new MultiEntityInsertionAdapter(this, 0);
        this.subJointActionVideoAdapter = new MultiEntityInsertionAdapter(1);
        this.subMuscleAdapter = new MultiEntityInsertionAdapter(this, 2);
        this.subMusclePartAdapter = new MultiEntityInsertionAdapter(this, 3);
        this.subMuscleActionAdapter = new MultiEntityInsertionAdapter(4);
        this.subMuscleActionVideoAdapter = new MultiEntityInsertionAdapter(5);
        this.subMuscleDescriptionAdapter = new MultiEntityInsertionAdapter(6);
        this.subMuscleOriginMuscleAdapter = new MultiEntityInsertionAdapter(7);
        this.anatomyModelAdapter = new MultiEntityInsertionAdapter(8);
        this.anatomyItemToNodesAdapter = new MultiEntityInsertionAdapter(this, 10);
    }

    /**
     * Appends every BoneClickableEntity row whose parent_id equals a key to that key's list. The
     * map must hold ArrayList values, since each value is cast before use. With keys a and b and
     * rows for a, a and c, a's list gains two entities in the order the query returns them. b's
     * list stays as it was, and the c row is skipped because c is not a key.
     */
    public final void loadBoneClickables(SQLiteConnection db, ArrayMap map) {
        // The outer try covers preparing, binding and reading, so a failure in any of them reaches
        // rethrow.
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                // An empty map returns at once, so no statement is prepared and no query is run.
                return;
            } else if (map.size() > 999) {
                // Large key sets are fetched in chunks
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadBoneClickables(db, chunk); return Unit.INSTANCE; });
                // The chunked calls have already filled the lists in place, so this call returns
                // without preparing a statement of its own.
                return;
            }
            // At most 999 keys reach this point, one bound parameter each. That keeps the
            // statement within the 999 host-parameter limit long used as SQLite's default. The
            // binding loop below binds exactly map.size() parameters, so the prepared statement
            // must expose that many.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`stop`,`muscle_id`,`image_url` FROM `BoneClickableEntity` WHERE `parent_id` IN (", map.size(), ")");
            // Parameters are numbered from 1 in key-set iteration order. The order does not affect
            // the result, because rows are matched back by their parent_id, not by position.
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                // A null key is bound as SQL NULL, which no IN comparison matches, so it can yield
                // no rows.
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                // The column is found by name. If the statement has no parent_id column, nothing
                // can be matched, so the method returns with every list untouched, and the finally
                // block still closes the statement.
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                // step returns false once the rows run out; each true step exposes one row to the
                // reads below.
                while (cursor.step()) {
                    // A row with a NULL parent_id cannot belong to any key and is dropped.
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        // A parent_id missing from the map, or a key holding null, gets no entity.
                        // Lists are only appended to here, never created.
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            // Fields are read by fixed position in SELECT order. Position 0 is
                            // parent_id, so it names the same column as the lookup by name above.
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            // The long is narrowed to int by a plain cast, which keeps only the
                            // low 32 bits. A stored 4294967297 would come out as 1.
                            int stop = (int) cursor.getLong(1);
                            String muscleId = cursor.isNull(2) ? null : cursor.getText(2);
                            String imageUrl = cursor.isNull(3) ? null : cursor.getText(3);
                            list.add(new BoneClickableEntity(parentId, stop, muscleId, imageUrl));
                        }
                    }
                }
            } finally {
                // Runs both at the normal end of the rows and on the early return for a missing
                // parent_id column.
                cursor.close();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached at run time. It only tells the
            // compiler that the method ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same matching as the clickable loader, narrowed to the two BoneStopEntity columns.
     * Each row whose parent_id is a key is appended to that key's list.
     */
    public final void loadBoneStops(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                // Each chunk is a smaller ArrayMap of at most 999 keys and re-enters this method.
                // true marks the values as lists that the chunked calls fill in place.
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadBoneStops(db, chunk); return Unit.INSTANCE; });
                return;
            }
            // Only parent_id and stop are selected, so the positional reads below go no further
            // than index 1.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`stop` FROM `BoneStopEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    // Leaving here still passes through the finally that closes the statement.
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            // stop has no isNull check, unlike the text columns, because it goes
                            // into a primitive int.
                            int stop = (int) cursor.getLong(1);
                            list.add(new BoneStopEntity(parentId, stop));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds SubBoneEntity rows of seven columns into the lists under their parent ids. The first
     * four columns match the clickable query in name and position, so reads 0 to 3 line up the
     * same way.
     */
    public final void loadSubBones(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubBones(db, chunk); return Unit.INSTANCE; });
                return;
            }
            // This column order fixes positions 0 to 6 used below. Adding or reordering a column
            // needs the matching index changes in the read block.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`stop`,`muscle_id`,`image_url`,`id`,`name`,`description` FROM `SubBoneEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    // The parent key comes from the looked-up index, while the entity's own
                    // parentId is read again from position 0; both hold the same value.
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            int stop = (int) cursor.getLong(1);
                            String muscleId = cursor.isNull(2) ? null : cursor.getText(2);
                            String imageUrl = cursor.isNull(3) ? null : cursor.getText(3);
                            String id = cursor.isNull(4) ? null : cursor.getText(4);
                            String name = cursor.isNull(5) ? null : cursor.getText(5);
                            String description = cursor.isNull(6) ? null : cursor.getText(6);
                            // Constructor arguments follow the SELECT order, with parentId first.
                            list.add(new SubBoneEntity(parentId, stop, muscleId, imageUrl, id, name, description));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills lists with SubJointActionPlaneEntity rows. Two columns need conversion: comingsoon
     * becomes a boolean, and muscle_ids turns from stored text into a list.
     */
    public final void loadSubJointActionPlanes(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubJointActionPlanes(db, chunk); return Unit.INSTANCE; });
                return;
            }
            // `order` is backquoted because ORDER is an SQL keyword, and without the quotes the
            // statement would not parse.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`plane_id`,`action_id`,`name`,`thumbnail_image_url`,`comingsoon`,`muscle_ids`,`order` FROM `SubJointActionPlaneEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            String planeId = cursor.isNull(1) ? null : cursor.getText(1);
                            String actionId = cursor.isNull(2) ? null : cursor.getText(2);
                            String name = cursor.isNull(3) ? null : cursor.getText(3);
                            String thumbnailImageUrl = cursor.isNull(4) ? null : cursor.getText(4);
                            // Any nonzero value counts as true: 0 gives false, while 1 or 2 both
                            // give true.
                            boolean comingSoon = (int) cursor.getLong(5) != 0;
                            String muscleIdsValue = cursor.isNull(6) ? null : cursor.getText(6);
                            // The stored text, or null for a NULL column, goes to the static
                            // Converters.fromStringToList, which decides how the text becomes list
                            // entries.
                            List muscleIds = Converters.fromStringToList(muscleIdsValue);
                            int order = (int) cursor.getLong(7);
                            list.add(new SubJointActionPlaneEntity(parentId, planeId, actionId, name, thumbnailImageUrl, comingSoon, muscleIds, order));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends SubJointActionVideoEntity rows under their parent ids. Each row has seven text
     * values that may be null and an int order_index.
     */
    public final void loadSubJointActionVideos(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubJointActionVideos(db, chunk); return Unit.INSTANCE; });
                return;
            }
            // This layout matches the muscle action video query except for the second column,
            // which is plane_id here and part_id there.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`plane_id`,`action_id`,`id`,`video_url`,`subtitles_url`,`audio_url`,`order_index` FROM `SubJointActionVideoEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            String planeId = cursor.isNull(1) ? null : cursor.getText(1);
                            String actionId = cursor.isNull(2) ? null : cursor.getText(2);
                            String id = cursor.isNull(3) ? null : cursor.getText(3);
                            String videoUrl = cursor.isNull(4) ? null : cursor.getText(4);
                            String subtitlesUrl = cursor.isNull(5) ? null : cursor.getText(5);
                            String audioUrl = cursor.isNull(6) ? null : cursor.getText(6);
                            // order_index is stored on each entity as read. The list is not sorted
                            // by it here, so rows keep the order the query returned.
                            int orderIndex = (int) cursor.getLong(7);
                            list.add(new SubJointActionVideoEntity(parentId, planeId, actionId, id, videoUrl, subtitlesUrl, audioUrl, orderIndex));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Collects SubJointImageUrlEntity rows, one per stored url, into the list of their parent. A
     * parent with three url rows gets three entities.
     */
    public final void loadSubJointImageUrls(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubJointImageUrls(db, chunk); return Unit.INSTANCE; });
                return;
            }
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`url` FROM `SubJointImageUrlEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            // A NULL url is kept as a null field rather than skipping the row.
                            String url = cursor.isNull(1) ? null : cursor.getText(1);
                            list.add(new SubJointImageUrlEntity(parentId, url));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills lists with SubJointPlaneEntity rows made of parent id, plane id, name and order.
     */
    public final void loadSubJointPlanes(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubJointPlanes(db, chunk); return Unit.INSTANCE; });
                return;
            }
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`plane_id`,`name`,`order` FROM `SubJointPlaneEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            String planeId = cursor.isNull(1) ? null : cursor.getText(1);
                            String name = cursor.isNull(2) ? null : cursor.getText(2);
                            // order is narrowed from long to int like the other integer columns,
                            // and sorting by it is left to whoever reads the list.
                            int order = (int) cursor.getLong(3);
                            list.add(new SubJointPlaneEntity(parentId, planeId, name, order));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends SubMuscleActionEntity rows under their parent ids, turning the comingsoon integer
     * into a boolean as the action-plane loader does.
     */
    public final void loadSubMuscleActions(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubMuscleActions(db, chunk); return Unit.INSTANCE; });
                return;
            }
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`part_id`,`id`,`name`,`comingsoon` FROM `SubMuscleActionEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            String partId = cursor.isNull(1) ? null : cursor.getText(1);
                            String id = cursor.isNull(2) ? null : cursor.getText(2);
                            String name = cursor.isNull(3) ? null : cursor.getText(3);
                            // A comingsoon of 0 gives false, and any other stored integer gives
                            // true.
                            boolean comingSoon = (int) cursor.getLong(4) != 0;
                            list.add(new SubMuscleActionEntity(parentId, partId, id, name, comingSoon));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills lists with SubMuscleActionVideoEntity rows of eight columns, with the part_id in
     * second place where the joint video rows keep plane_id.
     */
    public final void loadSubMuscleActionVideos(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubMuscleActionVideos(db, chunk); return Unit.INSTANCE; });
                return;
            }
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`part_id`,`action_id`,`id`,`video_url`,`subtitles_url`,`audio_url`,`order_index` FROM `SubMuscleActionVideoEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            String partId = cursor.isNull(1) ? null : cursor.getText(1);
                            String actionId = cursor.isNull(2) ? null : cursor.getText(2);
                            String id = cursor.isNull(3) ? null : cursor.getText(3);
                            String videoUrl = cursor.isNull(4) ? null : cursor.getText(4);
                            String subtitlesUrl = cursor.isNull(5) ? null : cursor.getText(5);
                            String audioUrl = cursor.isNull(6) ? null : cursor.getText(6);
                            // Narrowed to int by cast, so only the low 32 bits of the stored value
                            // survive.
                            int orderIndex = (int) cursor.getLong(7);
                            list.add(new SubMuscleActionVideoEntity(parentId, partId, actionId, id, videoUrl, subtitlesUrl, audioUrl, orderIndex));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the list loaders, the map here holds one SubMuscleDescriptionEntity per key. Each
     * matching row replaces whatever the key held, and a key with no row keeps its previous value.
     * If two rows share a parent_id, the last one read stays: rows d1 then d2 for key k leave k
     * mapped to d2.
     */
    public final void loadSubMuscleDescriptions(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                // false tells RelationUtil that these values are single entities rather than
                // lists, which matches the put calls below that replace them.
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> { loadSubMuscleDescriptions(db, chunk); return Unit.INSTANCE; });
                return;
            }
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`structure`,`actions`,`structureRich`,`actionsRich` FROM `SubMuscleDescriptionEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    // containsKey decides the match, not a null test on get, because a key may
                    // hold null before its row is read. Keys absent from the map are never added.
                    if (parentKey != null && map.containsKey(parentKey)) {
                        String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                        String structure = cursor.isNull(1) ? null : cursor.getText(1);
                        String actions = cursor.isNull(2) ? null : cursor.getText(2);
                        String structureRich = cursor.isNull(3) ? null : cursor.getText(3);
                        String actionsRich = cursor.isNull(4) ? null : cursor.getText(4);
                        // put on a key that already exists changes only its value, so the key set
                        // stays the same while rows are read.
                        map.put(parentKey, new SubMuscleDescriptionEntity(parentId, structure, actions, structureRich, actionsRich));
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps one SubMuscleOriginMuscleEntity per key, replaced by put in the same way as the
     * description loader, built from the name, video, audio and subtitles columns.
     */
    public final void loadSubMuscleOriginMuscles(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                // The false flag matches the single-entity values this method writes with put.
                RelationUtil.recursiveFetchArrayMap(map, false, chunk -> { loadSubMuscleOriginMuscles(db, chunk); return Unit.INSTANCE; });
                return;
            }
            // audio_url comes before subtitles_url in this select, and the reads at 3 and 4 follow
            // that order, unlike the video tables where subtitles_url comes first.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`name`,`video_url`,`audio_url`,`subtitles_url` FROM `SubMuscleOriginMuscleEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null && map.containsKey(parentKey)) {
                        String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                        String name = cursor.isNull(1) ? null : cursor.getText(1);
                        String videoUrl = cursor.isNull(2) ? null : cursor.getText(2);
                        String audioUrl = cursor.isNull(3) ? null : cursor.getText(3);
                        String subtitlesUrl = cursor.isNull(4) ? null : cursor.getText(4);
                        // The map key is parentKey, the value already confirmed present, so the
                        // put never grows the map.
                        map.put(parentKey, new SubMuscleOriginMuscleEntity(parentId, name, videoUrl, audioUrl, subtitlesUrl));
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills lists with SubMusclePartEntity rows of eleven columns. is_paid is the one integer
     * column kept as three states rather than forced into a primitive.
     */
    public final void loadSubMuscleParts(SQLiteConnection db, ArrayMap map) {
        try {
            Set keySetView = map.keySet();
            if (map.isEmpty()) {
                return;
            } else if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, chunk -> { loadSubMuscleParts(db, chunk); return Unit.INSTANCE; });
                return;
            }
            // Positions 0 to 10 in the reads below follow this column order exactly.
            SQLiteStatement cursor = RoomSql.prepareIn(db, "SELECT `parent_id`,`id`,`name`,`origin`,`insertion`,`image_url`,`overlay_image_url`,`thumb_image_url`,`is_paid`,`model3dId`,`general_info` FROM `SubMusclePartEntity` WHERE `parent_id` IN (", map.size(), ")");
            Iterator it = keySetView.iterator();
            for (int index = 1; it.hasNext(); ++index) {
                String key = (String) it.next();
                if (key == null) {
                    cursor.bindNull(index);
                } else {
                    cursor.bindText(index, key);
                }
            }

            try {
                int parentIdIndex = SQLiteStatementUtil.getColumnIndex(cursor, "parent_id");
                if (parentIdIndex == -1) {
                    return;
                }
                while (cursor.step()) {
                    String parentKey = cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex);
                    if (parentKey != null) {
                        ArrayList list = (ArrayList) map.get(parentKey);
                        if (list != null) {
                            String parentId = cursor.isNull(0) ? null : cursor.getText(0);
                            String id = cursor.isNull(1) ? null : cursor.getText(1);
                            String name = cursor.isNull(2) ? null : cursor.getText(2);
                            String origin = cursor.isNull(3) ? null : cursor.getText(3);
                            String insertion = cursor.isNull(4) ? null : cursor.getText(4);
                            String imageUrl = cursor.isNull(5) ? null : cursor.getText(5);
                            String overlayImageUrl = cursor.isNull(6) ? null : cursor.getText(6);
                            String thumbImageUrl = cursor.isNull(7) ? null : cursor.getText(7);
                            Integer isPaidValue;
                            // is_paid keeps NULL apart from 0: NULL gives a null Boolean, 0 gives
                            // false, and any other value, such as 1, gives true.
                            if (cursor.isNull(8)) {
                                isPaidValue = null;
                            } else {
                                // The cast to int happens before the zero test, so only the low 32
                                // bits decide the flag.
                                isPaidValue = (int) cursor.getLong(8);
                            }
                            Boolean isPaid;
                            if (isPaidValue == null) {
                                isPaid = null;
                            } else {
                                isPaid = isPaidValue.intValue() != 0;
                            }
                            // The model3dId text goes through the same list converter as
                            // muscle_ids, with null passed on for a NULL column.
                            List model3dIds = Converters.fromStringToList(cursor.isNull(9) ? null : cursor.getText(9));
                            String generalInfo = cursor.isNull(10) ? null : cursor.getText(10);
                            list.add(new SubMusclePartEntity(parentId, id, name, origin, insertion, imageUrl, overlayImageUrl, thumbImageUrl, isPaid, model3dIds, generalInfo));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping, also checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast to T is erased at run
        // time. Checked exceptions therefore pass through unchanged without the callers having to
        // declare them. The RuntimeException return type only serves the throw expression at the
        // callers.
        throw (T) thrown;
    }
}
