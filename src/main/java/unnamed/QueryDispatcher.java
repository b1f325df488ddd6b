/*
 * Implements one ResultMapper whose behaviour is chosen by the integer passed to the constructor.
 * invoke switches on that integer and casts its single argument to whatever the chosen branch
 * expects. Many branches take a SQLite connection and report whether a table has no rows, read
 * every row of a table into a list of entities, or delete all rows. The remaining branches unwrap
 * contexts, format map entries, canonicalise files, supply defaults or register JSON element
 * names. Each prepared statement is closed in a finally block, and any throwable is rethrown
 * unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity;
import air.com.musclemotion.data.local.entity.home.InterestedItemEntity;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class QueryDispatcher implements ResultMapper {
    /**
     * Selects the invoke branch and is fixed for the life of the instance. Values 0 to 28 have
     * their own case; every other value, negatives included, falls to the default branch.
     */
    public final int variant;

    public QueryDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.variant;
            // Shared result for branches that only perform a side effect.
            UnitValue unit = UnitValue.INSTANCE;
            switch (i) {
                case 0: {
                    Context context = (Context) obj;
                    // Returns the base context of a ContextWrapper and null for any other Context;
                    // only one level is unwrapped.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 1: {
                    Boolean isEmpty = null;
                    // NOT EXISTS yields 1 when the table has no rows and 0 otherwise, so an empty
                    // table gives true and a table with 3 rows gives false. Null is returned only
                    // if no row comes back or the value is SQL NULL.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT NOT EXISTS(SELECT 1 FROM BoneJointPreviewEntity)");
                    try {
                        if (query.step()) {
                            Integer value;
                            if (query.isNull(0)) {
                                value = null;
                            } else {
                                value = Integer.valueOf((int) query.getLong(0));
                            }
                            if (value != null) {
                                isEmpty = Boolean.valueOf(value.intValue() != 0);
                            }
                        }
                        return isEmpty;
                    } finally {
                        query.close();
                    }
                }
                case 2: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT * FROM AnatomyModelEntity");
                    try {
                        // Column positions are looked up by name once before the loop and reused
                        // for every row, so the mapping does not depend on column order in the
                        // table.
                        int modelIdIndex = CursorUtil.getColumnIndex(query, "model3dId");
                        int nameIndex = CursorUtil.getColumnIndex(query, "name");
                        int chapterIndex = CursorUtil.getColumnIndex(query, "chapter");
                        int itemIdIndex = CursorUtil.getColumnIndex(query, "item_id");
                        int isPaidIndex = CursorUtil.getColumnIndex(query, "is_paid");
                        int audioUrlIndex = CursorUtil.getColumnIndex(query, "audio_url");
                        int richInfoIndex = CursorUtil.getColumnIndex(query, "rich_info");
                        ArrayList arrayList = new ArrayList();
                        while (query.step()) {
                            String modelId = query.isNull(modelIdIndex) ? null : query.getText(modelIdIndex);
                            String name = query.isNull(nameIndex) ? null : query.getText(nameIndex);
                            String chapter = query.isNull(chapterIndex) ? null : query.getText(chapterIndex);
                            String itemId = query.isNull(itemIdIndex) ? null : query.getText(itemIdIndex);
                            // is_paid and rich_info are read as integers without a null check, and
                            // any nonzero value maps to true: 1 or 2 give true and 0 gives false.
                            // The text columns keep SQL NULL as Java null.
                            boolean isPaid = ((int) query.getLong(isPaidIndex)) != 0;
                            String audioUrl = query.isNull(audioUrlIndex) ? null : query.getText(audioUrlIndex);
                            boolean richInfo = ((int) query.getLong(richInfoIndex)) != 0;
                            arrayList.add(new AnatomyModelEntity(modelId, name, chapter, itemId, isPaid, audioUrl, richInfo));
                        }
                        // A table with no rows yields an empty list, not null.
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
                case 3: {
                    Boolean isEmpty = null;
                    // Same emptiness check as above, here for AnatomyItemToNodesEntity.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT NOT EXISTS(SELECT 1 FROM AnatomyItemToNodesEntity)");
                    try {
                        if (query.step()) {
                            Integer value;
                            if (query.isNull(0)) {
                                value = null;
                            } else {
                                value = Integer.valueOf((int) query.getLong(0));
                            }
                            if (value != null) {
                                isEmpty = Boolean.valueOf(value.intValue() != 0);
                            }
                        }
                        return isEmpty;
                    } finally {
                        query.close();
                    }
                }
                case 4: {
                    Boolean isEmpty = null;
                    // Same emptiness check, here for AnatomyModelEntity.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT NOT EXISTS(SELECT 1 FROM AnatomyModelEntity)");
                    try {
                        if (query.step()) {
                            Integer value;
                            if (query.isNull(0)) {
                                value = null;
                            } else {
                                value = Integer.valueOf((int) query.getLong(0));
                            }
                            if (value != null) {
                                isEmpty = Boolean.valueOf(value.intValue() != 0);
                            }
                        }
                        return isEmpty;
                    } finally {
                        query.close();
                    }
                }
                case 5: {
                    Boolean isEmpty = null;
                    // Same emptiness check, here for SubMusclePreviewEntity.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT NOT EXISTS(SELECT 1 FROM SubMusclePreviewEntity)");
                    try {
                        if (query.step()) {
                            Integer value;
                            if (query.isNull(0)) {
                                value = null;
                            } else {
                                value = Integer.valueOf((int) query.getLong(0));
                            }
                            if (value != null) {
                                isEmpty = Boolean.valueOf(value.intValue() != 0);
                            }
                        }
                        return isEmpty;
                    } finally {
                        query.close();
                    }
                }
                case 6: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM AnatomyItemToNodesEntity");
                    try {
                        // A single step runs the DELETE; there are no result rows to read.
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 7:
                    return BooleanFormatter.parse((String) obj);
                case 8:
                    return new BooleanHolder(true);
                case 9: {
                    String hostAddress = ((InetAddress) obj).getHostAddress();
                    // A null host address becomes the empty string, so callers always receive a
                    // String.
                    return hostAddress == null ? "" : hostAddress;
                }
                case 10: {
                    ExecutionContext.Element element = (ExecutionContext.Element) obj;
                    // Narrows the element to ContextDispatcher, or returns null for any other
                    // element type.
                    return element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
                }
                case 11: {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder builder = StringBuilders.create(key, " : ");
                    // Object arrays are expanded, so a value {"a", "b"} is appended as [a, b].
                    // Primitive arrays are not Object[] and are appended through their own
                    // toString.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    return builder.append(value).toString();
                }
                case 12: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM MuscleExercisesEntity");
                    try {
                        query.step();
                    } finally {
                        query.close();
                    }
                    // This branch returns null after the delete, whereas the other DELETE branches
                    // return the unit value.
                    return null;
                }
                case 13: {
                    Boolean isEmpty = null;
                    // Same emptiness check, here for ExerciseEntity.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT NOT EXISTS(SELECT 1 FROM ExerciseEntity)");
                    try {
                        if (query.step()) {
                            Integer value;
                            if (query.isNull(0)) {
                                value = null;
                            } else {
                                value = Integer.valueOf((int) query.getLong(0));
                            }
                            if (value != null) {
                                isEmpty = Boolean.valueOf(value.intValue() != 0);
                            }
                        }
                        return isEmpty;
                    } finally {
                        query.close();
                    }
                }
                case 14: {
                    Boolean isEmpty = null;
                    // Same emptiness check, here for AssetsFilterEntity.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT NOT EXISTS(SELECT 1 FROM AssetsFilterEntity)");
                    try {
                        if (query.step()) {
                            Integer value;
                            if (query.isNull(0)) {
                                value = null;
                            } else {
                                value = Integer.valueOf((int) query.getLong(0));
                            }
                            if (value != null) {
                                isEmpty = Boolean.valueOf(value.intValue() != 0);
                            }
                        }
                        return isEmpty;
                    } finally {
                        query.close();
                    }
                }
                case 15: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM FaqQuestionItemEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 16: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM FaqAreaItemEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 17: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM FaqEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 18: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM FaqCategoryItemEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 19: {
                    // getCanonicalFile resolves relative parts and symbolic links, so two File
                    // objects naming the same file by different paths give equal path strings. It
                    // can throw IOException, which reaches the caller through the catch below.
                    String absolutePath = ((File) obj).getCanonicalFile().getAbsolutePath();
                    return new PathKey(absolutePath);
                }
                case 20: {
                    CorruptionException exception = (CorruptionException) obj;
                    // On a corrupted store the exception is logged with a tag, and the default
                    // session configs are returned in place of the stored ones.
                    io.sentry.android.core.SentryLogcatAdapter.m("FirebaseSessions",
                            "CorruptionException in session configs DataStore", exception);
                    return SessionConfigs.DEFAULT;
                }
                case 21:
                    // Takes the second element of the pair, which must be a String or the cast
                    // throws.
                    return (String) ((ClassIndexPair) obj).second;
                case 22:
                    return new SessionSettings.Settings();
                case 23: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM RecommendedItemEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 24: {
                    // Reads every row into an InterestedItemEntity; all six columns are read as
                    // text, and each NULL becomes Java null.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT * FROM InterestedItemEntity");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(query, "id");
                        int titleIndex = CursorUtil.getColumnIndex(query, "title");
                        int imageUrlIndex = CursorUtil.getColumnIndex(query, "image_url");
                        int chapterIndex = CursorUtil.getColumnIndex(query, "chapter");
                        int itemIdIndex = CursorUtil.getColumnIndex(query, "item_id");
                        int sectionIndex = CursorUtil.getColumnIndex(query, "section");
                        ArrayList arrayList = new ArrayList();
                        while (query.step()) {
                            String id = query.isNull(idIndex) ? null : query.getText(idIndex);
                            String title = query.isNull(titleIndex) ? null : query.getText(titleIndex);
                            String imageUrl = query.isNull(imageUrlIndex) ? null : query.getText(imageUrlIndex);
                            String chapter = query.isNull(chapterIndex) ? null : query.getText(chapterIndex);
                            String itemId = query.isNull(itemIdIndex) ? null : query.getText(itemIdIndex);
                            String section;
                            if (query.isNull(sectionIndex)) {
                                section = null;
                            } else {
                                section = query.getText(sectionIndex);
                            }
                            arrayList.add(new InterestedItemEntity(id, title, imageUrl, chapter, itemId, section));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                }
                case 25: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM InterestedItemEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 26: {
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("DELETE FROM RecentlyViewedItemEntity");
                    try {
                        query.step();
                        return unit;
                    } finally {
                        query.close();
                    }
                }
                case 27:
                    // Ignores the argument and returns the unit value.
                    return unit;
                case 28: {
                    TypeRegistry registry = (TypeRegistry) obj;
                    // Registers five JSON element names, each with a deferred descriptor wrapping
                    // an indexed supplier numbered 13 to 17 in the same order as the names.
                    registry.addElement("JsonPrimitive", new DeferredDescriptor(new IndexedSupplier(13)));
                    registry.addElement("JsonNull", new DeferredDescriptor(new IndexedSupplier(14)));
                    registry.addElement("JsonLiteral", new DeferredDescriptor(new IndexedSupplier(15)));
                    registry.addElement("JsonObject", new DeferredDescriptor(new IndexedSupplier(16)));
                    registry.addElement("JsonArray", new DeferredDescriptor(new IndexedSupplier(17)));
                    return unit;
                }
                default: {
                    // Every variant without its own case lands here, so the argument must be an
                    // entry with a String key and a JsonLogicRule value. JsonStringWriter writes
                    // the key into the builder, then a colon and the rule's toString are appended.
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    JsonLogicRule jsonLogicRule = (JsonLogicRule) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    JsonStringWriter.parse(key, sb);
                    return sb.append(':').append(jsonLogicRule).toString();
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, is rethrown as is without wrapping.
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable is
        // thrown.
        throw (T) thrown;
    }
}
