/*
 * Runs one SQL query over an androidx SQLiteConnection and turns every result row into an entity,
 * returned in an ArrayList. The kind value fixed at construction picks one of three mappers:
 * exercise rows found by column name, sub-muscle preview rows found by column name, or exercise
 * rows read from fixed positions 0 to 21. Each mapper prepares the statement, binds bindArgs in
 * order from placeholder 1, steps through all rows and closes the statement in a finally block.
 * Text-encoded list columns are decoded by static Converters methods. Any failure reaches the
 * caller with its own type through rethrow.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * PagedExerciseQuery - runs a prepared SQL query and maps its rows to entities.
 */
public final class PagedExerciseQuery implements Function1 {
    // Mode selector: 0=exercise list by column name, 1=sub-muscle list, other=exercise list by column position
    public final int kind;
    // DAO reference for database operations
    public final ExerciseVideoDao dao;
    // SQL query string
    public final String sql;
    // Parameters for SQL placeholders
    public final List bindArgs;

    /**
     * Constructor - stores query configuration
     * @param dao DAO instance for database access
     * @param sql SQL query with ? placeholders
     * @param bindArgs List of arguments for placeholders
     * @param kind Query type selector
     */
    public PagedExerciseQuery(ExerciseVideoDao dao, String sql, List bindArgs, int kind) {
        super();
        // Only references are stored; nothing is prepared or checked until invoke runs, so a bad
        // sql string or argument list fails at that point.
        this.kind = kind;
        this.dao = dao;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * Main execution method - router for different query types
     * @param database SQLiteConnection instance
     * @return List results; any failure is rethrown unchanged
     */
    @Override
    public final Object invoke(Object database) {
        // Every mode casts the argument to SQLiteConnection, so a different type fails with
        // ClassCastException, which the catch passes on unchanged.
        try {
            // Only 0 and 1 have their own mapper; every other value, such as 2 or -1, falls to the
            // position-based exercise mapper.
            switch (kind) {
                case 0:
                    return executeExerciseListQuery((SQLiteConnection) database);
                case 1:
                    return executeSubMuscleListQuery((SQLiteConnection) database);
                default:
                    return executeSavedExercisesQuery((SQLiteConnection) database);
            }
        } catch (Throwable t) {
            // rethrow never returns; the throw in front lets every path of invoke end in a throw,
            // and the caught Throwable keeps its own type and stack trace, checked or not.
            throw rethrow(t);
        }
    }

    /**
     * Execute exercise list query with full ExerciseEntity mapping,
     * resolving columns by name.
     *
     * @param database Database instance
     * @return List<ExerciseEntity>
     */
    private List executeExerciseListQuery(SQLiteConnection database) {
        // Reading dao.converters throws NullPointerException when dao is null, before any
        // statement is prepared.
        Converters converters = dao.converters;
        // The prepared statement must be closed after use; the finally block below does this on
        // every exit, including a failed bind or a missing column.
        SQLiteStatement cursor = database.prepare(sql);
        try {
            // Bind SQL parameters
            int paramIndex = 1;
            // Placeholders are numbered from 1 in list order, so bindArgs ["abc", null] binds ?1
            // as text and ?2 as NULL. Each element must be null or a String; any other type throws
            // ClassCastException.
            for (Object arg : bindArgs) {
                if (arg == null) {
                    cursor.bindNull(paramIndex);
                } else {
                    cursor.bindText(paramIndex, (String) arg);
                }
                paramIndex++;
            }

            // Column indices
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            // Columns are found by name, so the SELECT may list them in any order; a name absent
            // from the result throws before any row is read, and extra columns are ignored.
            int nameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name");
            int nameEnIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name_en");
            int isPaidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_paid");
            int comingSoonIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comingsoon");
            int thumbIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thumbnail_image_url");
            int wideThumbIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "wide_thumbnail_image_url");
            int targetMuscleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "target_muscle");
            int firstVideoIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "first_video");
            int filterIdsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "filter_ids");
            int indexIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "index");
            int isSavedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_saved");
            int targetsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "targets");
            int synergistsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "synergists");
            int stabilizersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "stabilizers");
            int lengtheningsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lengthenings");
            int generalExIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "general_exercise_id");
            int typeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "type");
            int defaultWorkoutIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "default_workout_fields");
            int createdByIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "created_by");
            int creatorIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "creator_id");
            int primaryFilterIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "primary_filter_ids");

            // Map results
            ArrayList results = new ArrayList();
            // step advances one row and returns false after the last, so an empty result gives an
            // empty list, never null.
            while (cursor.step()) {
                // Each text column is tested with isNull first, so a SQL NULL becomes a Java null
                // rather than going through getText.
                String id = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                String exerciseName = cursor.isNull(nameIdx) ? null : cursor.getText(nameIdx);
                String nameEn = cursor.isNull(nameEnIdx) ? null : cursor.getText(nameEnIdx);
                // Flags are stored as integers: 1 gives true and 0 gives false. The long is
                // narrowed to int before the test, so only its low 32 bits count; a NULL reads as
                // 0 under SQLite's conversion rules and gives false.
                boolean isPaid = ((int) cursor.getLong(isPaidIdx)) != 0;
                boolean comingSoon = ((int) cursor.getLong(comingSoonIdx)) != 0;
                String thumbnailUrl = cursor.isNull(thumbIdx) ? null : cursor.getText(thumbIdx);
                String wideThumbnailUrl = cursor.isNull(wideThumbIdx) ? null : cursor.getText(wideThumbIdx);
                String targetMuscle = cursor.isNull(targetMuscleIdx) ? null : cursor.getText(targetMuscleIdx);
                String firstVideoUrl = cursor.isNull(firstVideoIdx) ? null : cursor.getText(firstVideoIdx);
                // When the column is NULL, toList is still called and receives null, so its
                // handling of null decides what the entity holds.
                List filterIds = Converters.toList(cursor.isNull(filterIdsIdx) ? null : cursor.getText(filterIdsIdx));
                // The stored long is narrowed to int for the entity's index value.
                int exerciseIndex = (int) cursor.getLong(indexIdx);
                boolean isSaved = ((int) cursor.getLong(isSavedIdx)) != 0;
                List targets = Converters.toList(cursor.isNull(targetsIdx) ? null : cursor.getText(targetsIdx));
                List synergists = Converters.toList(cursor.isNull(synergistsIdx) ? null : cursor.getText(synergistsIdx));
                List stabilizers = Converters.toList(cursor.isNull(stabilizersIdx) ? null : cursor.getText(stabilizersIdx));
                List lengthenings = Converters.toList(cursor.isNull(lengtheningsIdx) ? null : cursor.getText(lengtheningsIdx));
                String generalExId = cursor.isNull(generalExIdIdx) ? null : cursor.getText(generalExIdIdx);
                String exerciseType = cursor.isNull(typeIdx) ? null : cursor.getText(typeIdx);
                // default_workout_fields goes through toWorkoutFields, a different converter from
                // the other list columns.
                List defaultWorkout = Converters.toWorkoutFields(cursor.isNull(defaultWorkoutIdx) ? null : cursor.getText(defaultWorkoutIdx));
                String createdBy = cursor.isNull(createdByIdx) ? null : cursor.getText(createdByIdx);
                String creatorId = cursor.isNull(creatorIdIdx) ? null : cursor.getText(creatorIdIdx);
                List primaryFilterIds = Converters.toList(cursor.isNull(primaryFilterIdx) ? null : cursor.getText(primaryFilterIdx));

                // Arguments follow ExerciseEntity's constructor order; swapping two String or List
                // arguments would still compile but put values in the wrong fields.
                results.add(new ExerciseEntity(id, exerciseName, nameEn, isPaid, comingSoon,
                        thumbnailUrl, wideThumbnailUrl, targetMuscle, firstVideoUrl,
                        filterIds, exerciseIndex, isSaved, targets, synergists,
                        stabilizers, lengthenings, generalExId, exerciseType,
                        defaultWorkout, createdBy, creatorId, primaryFilterIds));
            }
            // The list is complete before return, so closing the statement in finally does not
            // affect it.
            return results;
        } finally {
            cursor.close();
        }
    }

    /**
     * Execute sub-muscle list query
     * Simpler mapping for muscle preview data
     *
     * @param database Database instance
     * @return List<SubMusclePreviewEntity>
     */
    private List executeSubMuscleListQuery(SQLiteConnection database) {
        // The result is discarded; the call throws NullPointerException early when dao is null,
        // since this mapper uses no converters instance.
        dao.getClass();
        SQLiteStatement cursor = database.prepare(sql);
        try {
            int paramIndex = 1;
            for (Object arg : bindArgs) {
                if (arg == null) {
                    cursor.bindNull(paramIndex);
                } else {
                    cursor.bindText(paramIndex, (String) arg);
                }
                paramIndex++;
            }

            // The sub-muscle query must expose these nine columns by name; each missing one throws
            // before rows are read.
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name");
            int nameEnIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name_en");
            int firstVideoIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "first_video");
            int thumbIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thumbnail_image_url");
            int isPaidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_paid");
            int comingSoonIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comingsoon");
            int model3dIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "model3dId");
            int richInfoIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "rich_info");

            ArrayList results = new ArrayList();
            while (cursor.step()) {
                String id = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                String name = cursor.isNull(nameIdx) ? null : cursor.getText(nameIdx);
                String nameEn = cursor.isNull(nameEnIdx) ? null : cursor.getText(nameEnIdx);
                String firstVideo = cursor.isNull(firstVideoIdx) ? null : cursor.getText(firstVideoIdx);
                String thumbnailUrl = cursor.isNull(thumbIdx) ? null : cursor.getText(thumbIdx);
                boolean isPaid = ((int) cursor.getLong(isPaidIdx)) != 0;
                boolean comingSoon = ((int) cursor.getLong(comingSoonIdx)) != 0;
                // model3dId holds a list stored as text and is decoded with the same toList
                // converter as the exercise list columns.
                List model3dIds = Converters.toList(cursor.isNull(model3dIdIdx) ? null : cursor.getText(model3dIdIdx));
                // rich_info is read as a flag with the same non-zero test as is_paid.
                boolean richInfo = ((int) cursor.getLong(richInfoIdx)) != 0;

                // The nine values are passed in SubMusclePreviewEntity's constructor order.
                results.add(new SubMusclePreviewEntity(id, name, nameEn, firstVideo,
                        thumbnailUrl, isPaid, comingSoon, model3dIds, richInfo));
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    /**
     * Execute exercise list query with columns read by fixed position
     *
     * @param database Database instance
     * @return List<ExerciseEntity>
     */
    private List executeSavedExercisesQuery(SQLiteConnection database) {
        // Same dao.converters read as the name-based mapper, so a null dao fails here too.
        Converters converters = dao.converters;
        SQLiteStatement cursor = database.prepare(sql);
        try {
            int paramIndex = 1;
            for (Object arg : bindArgs) {
                if (arg == null) {
                    cursor.bindNull(paramIndex);
                } else {
                    cursor.bindText(paramIndex, (String) arg);
                }
                paramIndex++;
            }

            // Direct column indices (0-based)
            int idIdx = 0, nameIdx = 1, nameEnIdx = 2, isPaidIdx = 3, comingSoonIdx = 4,
                thumbIdx = 5, wideThumbIdx = 6, targetMuscleIdx = 7, firstVideoIdx = 8,
                filterIdsIdx = 9, indexIdx = 10, isSavedIdx = 11, targetsIdx = 12,
                synergistsIdx = 13, stabilizersIdx = 14, lengthenings = 15,
                generalExIdIdx = 16, typeIdx = 17, defaultWorkoutIdx = 18,
                createdByIdx = 19, creatorIdIdx = 20, primaryFilterIdx = 21;

            // Columns are read by position, so the SELECT must return them in exactly the order 0
            // to 21 above; a query returning name first would put names into id and ids into name
            // without any error, since no column name is checked.
            ArrayList results = new ArrayList();
            // As in the other mappers, no rows give an empty list.
            while (cursor.step()) {
                String id = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                String exerciseName = cursor.isNull(nameIdx) ? null : cursor.getText(nameIdx);
                String nameEn = cursor.isNull(nameEnIdx) ? null : cursor.getText(nameEnIdx);
                boolean isPaid = ((int) cursor.getLong(isPaidIdx)) != 0;
                boolean comingSoon = ((int) cursor.getLong(comingSoonIdx)) != 0;
                String thumbnailUrl = cursor.isNull(thumbIdx) ? null : cursor.getText(thumbIdx);
                String wideThumbnailUrl = cursor.isNull(wideThumbIdx) ? null : cursor.getText(wideThumbIdx);
                String targetMuscle = cursor.isNull(targetMuscleIdx) ? null : cursor.getText(targetMuscleIdx);
                String firstVideoUrl = cursor.isNull(firstVideoIdx) ? null : cursor.getText(firstVideoIdx);
                List filterIds = Converters.toList(cursor.isNull(filterIdsIdx) ? null : cursor.getText(filterIdsIdx));
                int exerciseIndex = (int) cursor.getLong(indexIdx);
                boolean isSaved = ((int) cursor.getLong(isSavedIdx)) != 0;
                List targets = Converters.toList(cursor.isNull(targetsIdx) ? null : cursor.getText(targetsIdx));
                List synergists = Converters.toList(cursor.isNull(synergistsIdx) ? null : cursor.getText(synergistsIdx));
                List stabilizers = Converters.toList(cursor.isNull(stabilizersIdx) ? null : cursor.getText(stabilizersIdx));
                // Position 15 holds the lengthenings column; the int variable named lengthenings
                // is that position, and the decoded list is kept in lengthenings_list.
                List lengthenings_list = Converters.toList(cursor.isNull(lengthenings) ? null : cursor.getText(lengthenings));
                String generalExId = cursor.isNull(generalExIdIdx) ? null : cursor.getText(generalExIdIdx);
                String exerciseType = cursor.isNull(typeIdx) ? null : cursor.getText(typeIdx);
                List defaultWorkout = Converters.toWorkoutFields(cursor.isNull(defaultWorkoutIdx) ? null : cursor.getText(defaultWorkoutIdx));
                String createdBy = cursor.isNull(createdByIdx) ? null : cursor.getText(createdByIdx);
                String creatorId = cursor.isNull(creatorIdIdx) ? null : cursor.getText(creatorIdIdx);
                List primaryFilterIds = Converters.toList(cursor.isNull(primaryFilterIdx) ? null : cursor.getText(primaryFilterIdx));

                // Same constructor and argument order as the name-based mapper; only the way
                // column positions are found differs.
                results.add(new ExerciseEntity(id, exerciseName, nameEn, isPaid, comingSoon,
                        thumbnailUrl, wideThumbnailUrl, targetMuscle, firstVideoUrl,
                        filterIds, exerciseIndex, isSaved, targets, synergists,
                        stabilizers, lengthenings_list, generalExId, exerciseType,
                        defaultWorkout, createdBy, creatorId, primaryFilterIds));
            }
            return results;
        } finally {
            // Runs after the return value is built or when any step throws, so the statement is
            // closed on both paths.
            cursor.close();
        }
    }

    /** Rethrows any throwable unchanged without declaring it */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T has no effect at run time, so t is thrown as it is; with T inferred as
        // RuntimeException at the call site, a checked exception leaves invoke, which declares
        // none.
        throw (T) t;
    }
}
