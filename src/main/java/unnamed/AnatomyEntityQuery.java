/*
 * Loads one anatomy record by id together with its related rows, for three kinds of record chosen
 * by kind: 0 is a sub-joint overview, 1 is a bone overview, and any other value is a sub-muscle.
 * Each branch prepares a SELECT on the SQLiteConnection passed to invoke and steps over the
 * matching rows once, collecting their ids as keys in ArrayMaps. It then resets the statement and
 * hands each map to an AnatomyDao loader method to fill. A second step reads the first row into an
 * entity and pairs it with whatever the maps hold under that row's id. The statement is closed in
 * each branch, whether it returns or throws.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.BoneResult;
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointResult;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult;

import java.util.ArrayList;

/**
 * An instance is a deferred query: the constructor captures which query to run and for which id,
 * and invoke runs it once a connection is supplied.
 */
public final class AnatomyEntityQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 picks the sub-joint query and 1 the bone query, and every
     * other value, negatives included, falls to the sub-muscle query.
     */
    public final int kind;
    /**
     * Supplies the loader methods that fill the relation maps; it must be non-null, because each
     * branch calls getClass on it before preparing a statement.
     */
    public final AnatomyDao loader;
    /**
     * Bound as the single query parameter. The sub-joint and bone branches bind SQL NULL when it
     * is null, and since id = NULL matches no row in SQLite, they then return null.
     */
    public final String id;

    public AnatomyEntityQuery(AnatomyDao anatomyRelationLoader, String str, int i) {
        this.kind = i;
        this.loader = anatomyRelationLoader;
        this.id = str;
    }

    /**
     * Expects obj to be a SQLiteConnection, and any other type fails the cast with
     * ClassCastException. Returns a SubJointResult, a BoneResult or a SubMuscleResult, or null
     * when no row has the given id.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.id;
        AnatomyDao anatomyRelationLoader = this.loader;
        switch (i) {
            case 0:
                SQLiteConnection supportDatabase = (SQLiteConnection) obj;
                // Throws NullPointerException here when the loader is null, so nothing is prepared
                // or leaked in that case.
                anatomyRelationLoader.getClass();
                // The finally block closes this statement, so it is released on return and also
                // when binding, a loader call or reading a column throws.
                SQLiteStatement statement = supportDatabase.prepare("SELECT * FROM SubJointOverviewEntity WHERE id = ?");
                try {
                    // Parameter index 1 is the only placeholder in the query.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    // Column positions are resolved by name once, so reading does not depend on
                    // the column order of SELECT *; getColumnIndexOrThrow throws if a column is
                    // missing.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_paid");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnail_image_url");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model3dId");
                    // One map per relation, keyed by entity id, each key starting with an empty
                    // list. Each map goes to a different loader call below, so the relations never
                    // share a list even for the same id.
                    ArrayMap arrayMap = new ArrayMap();
                    ArrayMap arrayMap2 = new ArrayMap();
                    ArrayMap arrayMap3 = new ArrayMap();
                    ArrayMap arrayMap4 = new ArrayMap();
                    // First pass: every non-null id from the result rows becomes a key in all four
                    // maps. The containsKey check keeps the existing list for a repeated id
                    // instead of replacing it with a new one.
                    while (statement.step()) {
                        String string = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        if (string != null && !arrayMap.containsKey(string)) {
                            arrayMap.put(string, new ArrayList());
                        }
                        String string2 = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        if (string2 != null && !arrayMap2.containsKey(string2)) {
                            arrayMap2.put(string2, new ArrayList());
                        }
                        String string3 = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        if (string3 != null && !arrayMap3.containsKey(string3)) {
                            arrayMap3.put(string3, new ArrayList());
                        }
                        String string4 = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                        if (string4 != null && !arrayMap4.containsKey(string4)) {
                            arrayMap4.put(string4, new ArrayList());
                        }
                    }
                    // reset rewinds the statement so the second pass starts again from the first
                    // row. Without it, the step below would find nothing.
                    statement.reset();
                    anatomyRelationLoader.loadSubJointImageUrls(supportDatabase, arrayMap);
                    anatomyRelationLoader.loadSubJointPlanes(supportDatabase, arrayMap2);
                    anatomyRelationLoader.loadSubJointActionPlanes(supportDatabase, arrayMap3);
                    anatomyRelationLoader.loadSubJointActionVideos(supportDatabase, arrayMap4);
                    // Second pass reads only the first row; any further rows matching the id are
                    // ignored.
                    if (statement.step()) {
                        // is_paid is read as an integer and becomes true for any non-zero value,
                        // so 1 gives true and 0 gives false. The model3dId text, or null, goes
                        // through Converters.toStringList.
                        SubJointOverviewEntity subJointOverviewEntity = new SubJointOverviewEntity(statement.isNull(columnIndex) ? null : statement.getText(columnIndex), statement.isNull(columnIndex2) ? null : statement.getText(columnIndex2), ((int) statement.getLong(columnIndex3)) != 0, statement.isNull(columnIndex4) ? null : statement.getText(columnIndex4), Converters.toStringList(statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5)));
                        // A null id yields a fresh empty list, since the first pass gave such rows
                        // no key; otherwise the list is the one the loader received in arrayMap
                        // under this id.
                        ArrayList arrayList = statement.isNull(columnIndex) ? new ArrayList() : (ArrayList) arrayMap.get(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                        ArrayList arrayList2 = statement.isNull(columnIndex) ? new ArrayList() : (ArrayList) arrayMap2.get(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                        ArrayList arrayList3 = statement.isNull(columnIndex) ? new ArrayList() : (ArrayList) arrayMap3.get(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                        ArrayList arrayList4 = statement.isNull(columnIndex) ? new ArrayList() : (ArrayList) arrayMap4.get(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                        return new SubJointResult(subJointOverviewEntity, arrayList, arrayList2, arrayList3, arrayList4);
                    }
                    // No row matched the id.
                    return null;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection supportDatabase2 = (SQLiteConnection) obj;
                anatomyRelationLoader.getClass();
                // Same two-pass pattern as the sub-joint branch, but with three relation maps and
                // a different column set.
                SQLiteStatement statement2 = supportDatabase2.prepare("SELECT * FROM BoneOverviewEntity WHERE id = ?");
                try {
                    if (str == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, str);
                    }
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "video_url");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "is_paid");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "model3dId");
                    ArrayMap arrayMap5 = new ArrayMap();
                    ArrayMap arrayMap6 = new ArrayMap();
                    ArrayMap arrayMap7 = new ArrayMap();
                    // Collects each non-null id once per map; duplicates keep their first list.
                    while (statement2.step()) {
                        String string5 = statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6);
                        if (string5 != null && !arrayMap5.containsKey(string5)) {
                            arrayMap5.put(string5, new ArrayList());
                        }
                        String string6 = statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6);
                        if (string6 != null && !arrayMap6.containsKey(string6)) {
                            arrayMap6.put(string6, new ArrayList());
                        }
                        String string7 = statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6);
                        if (string7 != null && !arrayMap7.containsKey(string7)) {
                            arrayMap7.put(string7, new ArrayList());
                        }
                    }
                    statement2.reset();
                    // Loaders run after the reset and before the second step, so the maps are
                    // filled by the time the row is read.
                    anatomyRelationLoader.loadBoneStops(supportDatabase2, arrayMap5);
                    anatomyRelationLoader.loadBoneClickables(supportDatabase2, arrayMap6);
                    anatomyRelationLoader.loadSubBones(supportDatabase2, arrayMap7);
                    if (statement2.step()) {
                        // Arguments follow the order id, name, video_url, is_paid, model3dId;
                        // is_paid is true for any non-zero value, e.g. 0 gives false.
                        BoneOverviewEntity boneOverviewEntity = new BoneOverviewEntity(statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6), statement2.isNull(columnIndex7) ? null : statement2.getText(columnIndex7), statement2.isNull(columnIndex8) ? null : statement2.getText(columnIndex8), ((int) statement2.getLong(columnIndex9)) != 0, Converters.toStringList(statement2.isNull(columnIndex10) ? null : statement2.getText(columnIndex10)));
                        // A null id gets a new empty list; otherwise the list comes from the map
                        // filled for that id.
                        ArrayList arrayList5 = statement2.isNull(columnIndex6) ? new ArrayList() : (ArrayList) arrayMap5.get(statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6));
                        ArrayList arrayList6 = statement2.isNull(columnIndex6) ? new ArrayList() : (ArrayList) arrayMap6.get(statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6));
                        ArrayList arrayList7 = statement2.isNull(columnIndex6) ? new ArrayList() : (ArrayList) arrayMap7.get(statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6));
                        return new BoneResult(boneOverviewEntity, arrayList5, arrayList6, arrayList7);
                    }
                    return null;
                } finally {
                    statement2.close();
                }
            default:
                SQLiteConnection supportDatabase3 = (SQLiteConnection) obj;
                anatomyRelationLoader.getClass();
                // Sub-muscle query, which uses the same two-pass pattern with five relation maps.
                SQLiteStatement statement3 = supportDatabase3.prepare("SELECT * FROM SubMuscleEntity WHERE id = ?");
                try {
                    // The id is bound with bindText without a null branch, so this kind expects
                    // a non-null id.
                    statement3.bindText(1, str);
                    // Thirteen columns are resolved. All but model3dId and is_paid are read as
                    // nullable text.
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "name");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "strength_video_url");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "strength_audio_url");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "strength_subtitles_url");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "strength_thumbnail_image_url");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "stretch_video_url");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "stretch_audio_url");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "stretch_subtitles_url");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "stretch_thumbnail_image_url");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "subtitles_url");
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "model3dId");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "is_paid");
                    // arrayMap8 and arrayMap12 hold a single object per id and start each key with
                    // a null value, while arrayMap9 to arrayMap11 hold lists.
                    ArrayMap arrayMap8 = new ArrayMap();
                    ArrayMap arrayMap9 = new ArrayMap();
                    ArrayMap arrayMap10 = new ArrayMap();
                    ArrayMap arrayMap11 = new ArrayMap();
                    ArrayMap arrayMap12 = new ArrayMap();
                    while (statement3.step()) {
                        String string8 = statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11);
                        // Putting null again for a repeated id loses nothing, because the value is
                        // still null before the loaders run.
                        if (string8 != null) {
                            arrayMap8.put(string8, null);
                        }
                        String string9 = statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11);
                        if (string9 != null && !arrayMap9.containsKey(string9)) {
                            arrayMap9.put(string9, new ArrayList());
                        }
                        String string10 = statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11);
                        if (string10 != null && !arrayMap10.containsKey(string10)) {
                            arrayMap10.put(string10, new ArrayList());
                        }
                        String string11 = statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11);
                        if (string11 != null && !arrayMap11.containsKey(string11)) {
                            arrayMap11.put(string11, new ArrayList());
                        }
                        String string12 = statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11);
                        if (string12 != null) {
                            arrayMap12.put(string12, null);
                        }
                    }
                    statement3.reset();
                    // Each loader receives the map of ids from the first pass; the single-object
                    // maps are filled by loadSubMuscleDescriptions and loadSubMuscleOriginMuscles.
                    anatomyRelationLoader.loadSubMuscleDescriptions(supportDatabase3, arrayMap8);
                    anatomyRelationLoader.loadSubMuscleParts(supportDatabase3, arrayMap9);
                    anatomyRelationLoader.loadSubMuscleActions(supportDatabase3, arrayMap10);
                    anatomyRelationLoader.loadSubMuscleActionVideos(supportDatabase3, arrayMap11);
                    anatomyRelationLoader.loadSubMuscleOriginMuscles(supportDatabase3, arrayMap12);
                    // Only the first row is turned into a result.
                    if (statement3.step()) {
                        // For a null id, the description and origin-muscle slots get null and the
                        // three list slots get fresh empty lists. Otherwise each slot holds
                        // whatever its map has under the id, which is null for a single-object map
                        // the loader left unset.
                        return new SubMuscleResult(new SubMuscleEntity(statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11), statement3.isNull(columnIndex12) ? null : statement3.getText(columnIndex12), statement3.isNull(columnIndex13) ? null : statement3.getText(columnIndex13), statement3.isNull(columnIndex14) ? null : statement3.getText(columnIndex14), statement3.isNull(columnIndex15) ? null : statement3.getText(columnIndex15), statement3.isNull(columnIndex16) ? null : statement3.getText(columnIndex16), statement3.isNull(columnIndex17) ? null : statement3.getText(columnIndex17), statement3.isNull(columnIndex18) ? null : statement3.getText(columnIndex18), statement3.isNull(columnIndex19) ? null : statement3.getText(columnIndex19), statement3.isNull(columnIndex20) ? null : statement3.getText(columnIndex20), statement3.isNull(columnIndex21) ? null : statement3.getText(columnIndex21), Converters.toStringList(statement3.isNull(columnIndex22) ? null : statement3.getText(columnIndex22)), ((int) statement3.getLong(columnIndex23)) != 0), statement3.isNull(columnIndex11) ? null : (SubMuscleDescriptionEntity) arrayMap8.get(statement3.getText(columnIndex11)), statement3.isNull(columnIndex11) ? new ArrayList() : (ArrayList) arrayMap9.get(statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11)), statement3.isNull(columnIndex11) ? new ArrayList() : (ArrayList) arrayMap10.get(statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11)), statement3.isNull(columnIndex11) ? new ArrayList() : (ArrayList) arrayMap11.get(statement3.isNull(columnIndex11) ? null : statement3.getText(columnIndex11)), statement3.isNull(columnIndex11) ? null : (SubMuscleOriginMuscleEntity) arrayMap12.get(statement3.getText(columnIndex11)));
                    }
                    // No row matched the id.
                    return null;
                } finally {
                    statement3.close();
                }
        }
    }
}
