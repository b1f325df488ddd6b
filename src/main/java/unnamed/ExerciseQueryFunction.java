/*
 * Acts as a Function1 over an SQLiteConnection. invoke prepares one SQL statement, steps through
 * its rows, builds entity objects and returns them in an ArrayList. In the filter branch, the
 * dao's sub-filter lookup runs between two passes over the same statement. The statement is closed
 * in every outcome, and any Throwable, checked ones included, leaves invoke unwrapped.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity;
import air.com.musclemotion.data.local.entity.exercises.FilterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of two fixed queries, chosen by kind, against the SQLiteConnection passed in. 0 loads
 * every exercise with its saved flag; any other value loads every asset filter with its
 * sub-filters.
 */
public final class ExerciseQueryFunction implements Function1 {
    /**
     * Set once at construction. 0 picks the exercise query, and every other value, negatives
     * included, picks the filter query.
     */
    public final int kind;
    /**
     * Supplies fetchSubFilters for the filter branch.
     */
    public final ExerciseVideoDao dao;

    public ExerciseQueryFunction(ExerciseVideoDao exerciseVideoDao, int i) {
        this.kind = i;
        this.dao = exerciseVideoDao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            ExerciseVideoDao exerciseVideoDao = this.dao;
            switch (i) {
                case 0:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Converters converters = exerciseVideoDao.converters;
                    // The LEFT JOIN keeps exercises that have no matching saved row, and COALESCE
                    // turns the missing is_saved into 0. A saved row must match on item id, on
                    // first video as asset id, and on type "type_saved". DISTINCT drops only rows
                    // that are identical in every selected column.
                    final String sql = "SELECT DISTINCT ExerciseEntity.id, ExerciseEntity.name, ExerciseEntity.name_en, ExerciseEntity.is_paid, ExerciseEntity.comingsoon, ExerciseEntity.thumbnail_image_url, ExerciseEntity.wide_thumbnail_image_url, ExerciseEntity.target_muscle, ExerciseEntity.first_video, ExerciseEntity.filter_ids, ExerciseEntity.`index`, COALESCE(CollectionFolderFileEntity.is_saved, 0) AS is_saved, ExerciseEntity.targets,ExerciseEntity.synergists, ExerciseEntity.stabilizers, ExerciseEntity.lengthenings, ExerciseEntity.general_exercise_id, ExerciseEntity.type, ExerciseEntity.default_workout_fields, ExerciseEntity.created_by, ExerciseEntity.creator_id, ExerciseEntity.primary_filter_ids FROM ExerciseEntity LEFT JOIN CollectionFolderFileEntity ON ExerciseEntity.id = CollectionFolderFileEntity.item_id AND ExerciseEntity.first_video = CollectionFolderFileEntity.asset_id AND CollectionFolderFileEntity.type = \"type_saved\"";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Columns are read by position in SELECT order, so adding or moving a
                            // column in the query means shifting every index after it.
                            String id = statement.isNull(0) ? null : statement.getText(0);
                            String name = statement.isNull(1) ? null : statement.getText(1);
                            String nameEn = statement.isNull(2) ? null : statement.getText(2);
                            // Integer flags map to booleans: 0 is false and any other value is
                            // true.
                            boolean isPaid = ((int) statement.getLong(3)) != 0;
                            boolean comingSoon = ((int) statement.getLong(4)) != 0;
                            String thumbnailImageUrl = statement.isNull(5) ? null : statement.getText(5);
                            String wideThumbnailImageUrl = statement.isNull(6) ? null : statement.getText(6);
                            String targetMuscle = statement.isNull(7) ? null : statement.getText(7);
                            String firstVideo = statement.isNull(8) ? null : statement.getText(8);
                            List filterIds = Converters.toStringList(statement.isNull(9) ? null : statement.getText(9));
                            int index = (int) statement.getLong(10);
                            // Index 11 is the COALESCE result, so an exercise without a saved row
                            // reads false here.
                            boolean isSaved = ((int) statement.getLong(11)) != 0;
                            List targets = Converters.toStringList(statement.isNull(12) ? null : statement.getText(12));
                            List synergists = Converters.toStringList(statement.isNull(13) ? null : statement.getText(13));
                            List stabilizers = Converters.toStringList(statement.isNull(14) ? null : statement.getText(14));
                            List lengthenings = Converters.toStringList(statement.isNull(15) ? null : statement.getText(15));
                            String generalExerciseId = statement.isNull(16) ? null : statement.getText(16);
                            String type = statement.isNull(17) ? null : statement.getText(17);
                            List defaultWorkoutFields = Converters.toWorkoutFields(statement.isNull(18) ? null : statement.getText(18));
                            String createdBy = statement.isNull(19) ? null : statement.getText(19);
                            String creatorId = statement.isNull(20) ? null : statement.getText(20);
                            List primaryFilterIds = Converters.toStringList(statement.isNull(21) ? null : statement.getText(21));
                            arrayList.add(new ExerciseEntity(id, name, nameEn, isPaid, comingSoon, thumbnailImageUrl, wideThumbnailImageUrl, targetMuscle, firstVideo, filterIds, index, isSaved, targets, synergists, stabilizers, lengthenings, generalExerciseId, type, defaultWorkoutFields, createdBy, creatorId, primaryFilterIds));
                        }
                        return arrayList;
                    } finally {
                        // Runs whether the loop returns or throws, so the prepared statement is
                        // released either way.
                        statement.close();
                    }
                default:
                    SQLiteConnection filterConnection = (SQLiteConnection) obj;
                    // Throws NullPointerException here if dao is null, before any statement is
                    // prepared.
                    exerciseVideoDao.getClass();
                    SQLiteStatement filterStatement = filterConnection.prepare("SELECT * FROM AssetsFilterEntity");
                    try {
                        // SELECT * gives no fixed column order, so indices are looked up by name.
                        // A missing column throws.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(filterStatement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(filterStatement, "title");
                        // Collect the sub-filters of every filter id before building the results
                        ArrayMap subFilters = new ArrayMap();
                        while (filterStatement.step()) {
                            String filterId = filterStatement.isNull(idIndex) ? null : filterStatement.getText(idIndex);
                            // Gives each distinct non-null id one empty list. A duplicate id keeps
                            // its first list, and a null id gets none.
                            if (filterId != null && !subFilters.containsKey(filterId)) {
                                subFilters.put(filterId, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second loop reads the same rows again from
                        // the start.
                        filterStatement.reset();
                        // Fills the map's lists through the same connection. It must run after
                        // every id is collected and before results are built, because results take
                        // those lists directly.
                        exerciseVideoDao.fetchSubFilters(filterConnection, subFilters);
                        ArrayList results = new ArrayList();
                        while (filterStatement.step()) {
                            AssetsFilterEntity assetsFilterEntity = new AssetsFilterEntity(filterStatement.isNull(idIndex) ? null : filterStatement.getText(idIndex), filterStatement.isNull(titleIndex) ? null : filterStatement.getText(titleIndex));
                            String key = filterStatement.isNull(idIndex) ? null : filterStatement.getText(idIndex);
                            // A null id gets a fresh empty list. Rows sharing an id share one list
                            // object. For ids "a" and "b", each FilterResult holds the list
                            // fetched under its own key.
                            ArrayList filters = key != null ? (ArrayList) subFilters.get(key) : new ArrayList();
                            results.add(new FilterResult(assetsFilterEntity, filters));
                        }
                        return results;
                    } finally {
                        filterStatement.close();
                    }
            }
        } catch (Throwable throwable) {
            // SQL errors and any other Throwable leave invoke as thrown, with no wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
