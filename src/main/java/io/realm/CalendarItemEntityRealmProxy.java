/*
 * Maps CalendarItemEntity onto a Realm table that has an int "day" column and a "workoutIds"
 * column of links to RealmString rows. The static methods build or check that schema, and they
 * move objects in (copy, JSON object or stream, native insert) or out (detached copies). Each of
 * them hands list elements to RealmStringRealmProxy and shares one identity map, so an object
 * reached twice is handled once. An instance is a managed view of one row: proxyState and
 * columnInfo must already be set when the constructor body runs, and the getters and setters then
 * address the row through those column indices.
 */
package io.realm;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.realm.RealmString;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import common.outline.helper.realm.RealmProxyHelper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItemEntityRealmProxy extends CalendarItemEntity
    implements RealmObjectProxy, CalendarItemEntityRealmProxyInterface {

    /**
     * Column indices for the two fields, looked up by name in a given table. The accessors and the
     * native insert methods address cells through these numbers, so they must come from the table
     * actually being used.
     */
    public static final class CalendarItemEntityColumnInfo extends ColumnInfo {
        public long dayColumnIndex;
        public long workoutIdsColumnIndex;

        public CalendarItemEntityColumnInfo(Table table) {
            // The 2 matches the two columns registered just below.
            super(2);
            this.dayColumnIndex = addColumnDetails(table, "day", RealmFieldType.INTEGER);
            this.workoutIdsColumnIndex = addColumnDetails(table, "workoutIds", RealmFieldType.LIST);
        }

        /**
         * Copies the indices from another instance of this class; the mutable flag is passed
         * through to the base class.
         */
        public CalendarItemEntityColumnInfo(ColumnInfo sourceInfo, boolean mutable) {
            super(sourceInfo, mutable);
            CalendarItemEntityColumnInfo source = (CalendarItemEntityColumnInfo) sourceInfo;
            this.dayColumnIndex = source.dayColumnIndex;
            this.workoutIdsColumnIndex = source.workoutIdsColumnIndex;
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CalendarItemEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo sourceInfo, ColumnInfo targetInfo) {
            CalendarItemEntityColumnInfo source = (CalendarItemEntityColumnInfo) sourceInfo;
            CalendarItemEntityColumnInfo target = (CalendarItemEntityColumnInfo) targetInfo;
            target.dayColumnIndex = source.dayColumnIndex;
            target.workoutIdsColumnIndex = source.workoutIdsColumnIndex;
        }
    }

    /**
     * Field names in declaration order, wrapped read-only so callers of getFieldNames cannot
     * change them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add("day");
        arrayList.add("workoutIds");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    private CalendarItemEntityColumnInfo columnInfo;
    private ProxyState<CalendarItemEntity> proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused by realmGet$workoutIds.
     */
    private RealmList<RealmString> workoutIdsRealmList;

    /**
     * proxyState must already be non-null here (see realm$injectObjectContext), otherwise this
     * line throws NullPointerException.
     */
    public CalendarItemEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row and registers it in the map before copying any children, so a path that
     * leads back to this source object finds the new row instead of copying it again. A null
     * source list leaves the new row's list empty. Each RealmString is looked up in the map first
     * and otherwise passed to RealmStringRealmProxy.copyOrUpdate; the update flag matters only for
     * those children.
     */
    public static CalendarItemEntity copy(Realm realm, CalendarItemEntity calendarItemEntity, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmModel realmModel = (RealmObjectProxy) map.get(calendarItemEntity);
        if (realmModel != null) {
            return (CalendarItemEntity) realmModel;
        }
        CalendarItemEntity realmObject = (CalendarItemEntity) realm.createObjectInternal(CalendarItemEntity.class, false, Collections.emptyList());
        map.put(calendarItemEntity, (RealmObjectProxy) realmObject);
        realmObject.realmSet$day(calendarItemEntity.realmGet$day());
        RealmList workoutIds = calendarItemEntity.realmGet$workoutIds();
        if (workoutIds != null) {
            // realmObject is managed, so this is the row's live link list, and each add below
            // writes a link into the Realm.
            RealmList copiedWorkoutIds = realmObject.realmGet$workoutIds();
            for (int i = 0; i < workoutIds.size(); i++) {
                RealmString realmString = (RealmString) workoutIds.get(i);
                RealmString cachedRealmString = (RealmString) map.get(realmString);
                if (cachedRealmString != null) {
                    copiedWorkoutIds.add(cachedRealmString);
                } else {
                    copiedWorkoutIds.add(RealmStringRealmProxy.copyOrUpdate(realm, realmString, update, map));
                }
            }
        }
        return realmObject;
    }

    /**
     * Rejects an object that belongs to a Realm on another thread. It returns an object already
     * managed by a Realm at the same path unchanged, and reuses a copy already recorded in the
     * map. Only otherwise does it create a new row through copy.
     */
    public static CalendarItemEntity copyOrUpdate(Realm realm, CalendarItemEntity calendarItemEntity, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean otherThread = (calendarItemEntity instanceof RealmObjectProxy) && ((RealmObjectProxy) calendarItemEntity).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) calendarItemEntity).realmGet$proxyState().getRealm$realm().threadId != realm.threadId;
        if (otherThread) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        boolean sameRealm = (calendarItemEntity instanceof RealmObjectProxy) && ((RealmObjectProxy) calendarItemEntity).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) calendarItemEntity).equals(realm.getPath());
        if (sameRealm) {
            return calendarItemEntity;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmModel cachedRealmModel = (RealmObjectProxy) map.get(calendarItemEntity);
        return cachedRealmModel != null ? (CalendarItemEntity) cachedRealmModel : copy(realm, calendarItemEntity, update, map);
    }

    /**
     * Builds an unmanaged copy whose graph is cut off at maxDepth. The map's CacheData records the
     * shallowest depth at which each source was copied. A source seen before at the same or a
     * smaller depth is returned as it is. A source seen only deeper is filled again at the new,
     * shallower depth, so more of its list gets copied. Example with maxDepth 1: an object first
     * reached at depth 1 gets a null list, and if it is later reached at depth 0 it is refilled
     * with a list.
     */
    public static CalendarItemEntity createDetachedCopy(CalendarItemEntity calendarItemEntity, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || calendarItemEntity == null) {
            return null;
        }
        CacheData cacheData = (CacheData) map.get(calendarItemEntity);
        CalendarItemEntity unmanagedObject;
        if (cacheData == null) {
            CalendarItemEntity newObject = new CalendarItemEntity();
            map.put(calendarItemEntity, new CacheData(currentDepth, newObject));
            unmanagedObject = newObject;
        } else if (currentDepth >= cacheData.minDepth) {
            return (CalendarItemEntity) cacheData.object;
        } else {
            unmanagedObject = (CalendarItemEntity) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$day(calendarItemEntity.realmGet$day());
        // At the depth limit the list is set to null rather than to an empty list, so an uncopied
        // list can be told apart from one that really is empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workoutIds(null);
        } else {
            RealmList workoutIds = calendarItemEntity.realmGet$workoutIds();
            RealmList realmList = new RealmList();
            unmanagedObject.realmSet$workoutIds(realmList);
            // Here currentDepth < maxDepth, so nextDepth never exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            int size = workoutIds.size();
            for (int i = 0; i < size; i++) {
                realmList.add(RealmStringRealmProxy.createDetachedCopy((RealmString) workoutIds.get(i), nextDepth, maxDepth, map));
            }
        }
        return unmanagedObject;
    }

    /**
     * Creates a managed object straight from a JSONObject. Keys that are absent keep whatever
     * value the object was created with. A null "day" throws IllegalArgumentException, while a
     * null "workoutIds" clears the list. The update flag reaches only the nested RealmString
     * objects.
     */
    public static CalendarItemEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // When the JSON carries workoutIds, that name is passed as an excluded field.
        // realmSet$workoutIds ignores excluded fields while the object is under construction, so
        // the list is filled only from the JSON below.
        List arrayList = new ArrayList(1);
        if (jsonObject.has("workoutIds")) {
            arrayList.add("workoutIds");
        }
        // The true flag lets values set during construction be written; realmSet$day honours that
        // flag.
        CalendarItemEntity calendarItemEntity = (CalendarItemEntity) realm.createObjectInternal(CalendarItemEntity.class, true, arrayList);
        if (jsonObject.has("day")) {
            if (jsonObject.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            }
            calendarItemEntity.realmSet$day(jsonObject.getInt("day"));
        }
        if (jsonObject.has("workoutIds")) {
            if (jsonObject.isNull("workoutIds")) {
                calendarItemEntity.realmSet$workoutIds(null);
            } else {
                // Clearing first makes the JSON array replace the list instead of adding to it;
                // each array item must be a JSON object or getJSONObject throws.
                calendarItemEntity.realmGet$workoutIds().clear();
                JSONArray jsonArray = jsonObject.getJSONArray("workoutIds");
                for (int i = 0; i < jsonArray.length(); i++) {
                    calendarItemEntity.realmGet$workoutIds().add(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update));
                }
            }
        }
        return calendarItemEntity;
    }

    /**
     * Returns the existing schema when the class is already there, so calling this twice is
     * harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("CalendarItemEntity")) {
            return realmSchema.get("CalendarItemEntity");
        }
        RealmObjectSchema create = realmSchema.create("CalendarItemEntity");
        create.add("day", RealmFieldType.INTEGER, false, false, true);
        // The list column needs its target class, so the RealmString schema is created first when
        // it is missing.
        if (!realmSchema.contains("RealmString")) {
            RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        create.add("workoutIds", RealmFieldType.LIST, realmSchema.get("RealmString"));
        return create;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object and then copies it into the
     * Realm with copyToRealm. The reader must be positioned at the start of an object. Unknown
     * keys are skipped, a null "day" throws, and a null "workoutIds" is consumed with skipValue so
     * the reader stays in step.
     */
    @TargetApi(11)
    public static CalendarItemEntity createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        CalendarItemEntity calendarItemEntity = new CalendarItemEntity();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("day")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullValueException(jsonReader, "Trying to set non-nullable field 'day' to null.");
                }
                calendarItemEntity.realmSet$day(jsonReader.nextInt());
            } else if (nextName.equals("workoutIds")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    calendarItemEntity.realmSet$workoutIds(null);
                } else {
                    calendarItemEntity.realmSet$workoutIds(new RealmList());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        calendarItemEntity.realmGet$workoutIds().add(RealmStringRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return (CalendarItemEntity) realm.copyToRealm(calendarItemEntity);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Uses the same "class_" prefixed name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_CalendarItemEntity";
    }

    /**
     * Writes the object straight into the native table without creating a proxy, and returns the
     * row index. An object already managed by a Realm at this path is not written; its existing
     * row index is returned. Otherwise each call that gets past that check creates a new row.
     */
    public static long insert(Realm realm, CalendarItemEntity calendarItemEntity, Map<RealmModel, Long> map) {
        if ((calendarItemEntity instanceof RealmObjectProxy) && ((RealmObjectProxy) calendarItemEntity).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) calendarItemEntity).equals(realm.getPath())) {
            return RealmProxyHelper.getRowIndex((RealmObjectProxy) calendarItemEntity);
        }
        Table table = realm.schema.getTable(CalendarItemEntity.class);
        long nativePtr = table.getNativePtr();
        CalendarItemEntityColumnInfo calendarItemEntityColumnInfo = (CalendarItemEntityColumnInfo) realm.schema.getColumnInfo(CalendarItemEntity.class);
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        // The row is recorded before the list is written, so later references to this object in
        // the same batch reuse the row.
        map.put(calendarItemEntity, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, calendarItemEntityColumnInfo.dayColumnIndex, createRow, (long) calendarItemEntity.realmGet$day(), false);
        RealmList workoutIds = calendarItemEntity.realmGet$workoutIds();
        // A null list leaves the new row's link list untouched, which means empty.
        if (workoutIds != null) {
            long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, calendarItemEntityColumnInfo.workoutIdsColumnIndex, createRow);
            Iterator it = workoutIds.iterator();
            while (it.hasNext()) {
                RealmString realmString = (RealmString) it.next();
                // A RealmString already written in this batch is linked by its recorded row, so a
                // repeated element adds a link rather than a second row.
                Long l = (Long) map.get(realmString);
                if (l == null) {
                    l = Long.valueOf(RealmStringRealmProxy.insert(realm, realmString, map));
                }
                LinkView.nativeAdd(nativeGetLinkView, l.longValue());
            }
        }
        return createRow;
    }

    /**
     * Works like insert, but it uses insertOrUpdate for the RealmString children. It also fetches
     * and clears the link view before the null check, so a null list and an empty list give the
     * same result.
     */
    public static long insertOrUpdate(Realm realm, CalendarItemEntity calendarItemEntity, Map<RealmModel, Long> map) {
        if ((calendarItemEntity instanceof RealmObjectProxy) && ((RealmObjectProxy) calendarItemEntity).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) calendarItemEntity).equals(realm.getPath())) {
            return RealmProxyHelper.getRowIndex((RealmObjectProxy) calendarItemEntity);
        }
        Table table = realm.schema.getTable(CalendarItemEntity.class);
        long nativePtr = table.getNativePtr();
        CalendarItemEntityColumnInfo calendarItemEntityColumnInfo = (CalendarItemEntityColumnInfo) realm.schema.getColumnInfo(CalendarItemEntity.class);
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        map.put(calendarItemEntity, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, calendarItemEntityColumnInfo.dayColumnIndex, createRow, (long) calendarItemEntity.realmGet$day(), false);
        long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, calendarItemEntityColumnInfo.workoutIdsColumnIndex, createRow);
        LinkView.nativeClear(nativeGetLinkView);
        RealmList workoutIds = calendarItemEntity.realmGet$workoutIds();
        if (workoutIds != null) {
            Iterator it = workoutIds.iterator();
            while (it.hasNext()) {
                RealmString realmString = (RealmString) it.next();
                Long l = (Long) map.get(realmString);
                if (l == null) {
                    l = Long.valueOf(RealmStringRealmProxy.insertOrUpdate(realm, realmString, map));
                }
                LinkView.nativeAdd(nativeGetLinkView, l.longValue());
            }
        }
        return createRow;
    }

    /**
     * Batch form of insert. It resolves the table and column info once for all items. Items
     * already in the map are skipped, so an object that appears twice is written once. Items
     * managed by a Realm at this path are only recorded by their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(CalendarItemEntity.class);
        long nativePtr = table.getNativePtr();
        CalendarItemEntityColumnInfo calendarItemEntityColumnInfo = (CalendarItemEntityColumnInfo) realm.schema.getColumnInfo(CalendarItemEntity.class);
        while (it.hasNext()) {
            CalendarItemEntity next = (CalendarItemEntity) it.next();
            if (!map.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) next).equals(realm.getPath())) {
                    map.put(next, Long.valueOf(((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.sharedRealm, table);
                    map.put(next, Long.valueOf(createRow));
                    Table.nativeSetLong(nativePtr, calendarItemEntityColumnInfo.dayColumnIndex, createRow, (long) ((CalendarItemEntityRealmProxyInterface) next).realmGet$day(), false);
                    RealmList workoutIds = ((CalendarItemEntityRealmProxyInterface) next).realmGet$workoutIds();
                    if (workoutIds != null) {
                        long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, calendarItemEntityColumnInfo.workoutIdsColumnIndex, createRow);
                        Iterator workoutIdsIterator = workoutIds.iterator();
                        while (workoutIdsIterator.hasNext()) {
                            RealmString realmString = (RealmString) workoutIdsIterator.next();
                            Long l = (Long) map.get(realmString);
                            if (l == null) {
                                l = Long.valueOf(RealmStringRealmProxy.insert(realm, realmString, map));
                            }
                            LinkView.nativeAdd(nativeGetLinkView, l.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same rules about skipping and recording as the batch
     * insert. It clears each new row's link view and writes children through
     * RealmStringRealmProxy.insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(CalendarItemEntity.class);
        long nativePtr = table.getNativePtr();
        CalendarItemEntityColumnInfo calendarItemEntityColumnInfo = (CalendarItemEntityColumnInfo) realm.schema.getColumnInfo(CalendarItemEntity.class);
        while (it.hasNext()) {
            CalendarItemEntity next = (CalendarItemEntity) it.next();
            if (!map.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) next).equals(realm.getPath())) {
                    map.put(next, Long.valueOf(((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.sharedRealm, table);
                    map.put(next, Long.valueOf(createRow));
                    Table.nativeSetLong(nativePtr, calendarItemEntityColumnInfo.dayColumnIndex, createRow, (long) ((CalendarItemEntityRealmProxyInterface) next).realmGet$day(), false);
                    long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, calendarItemEntityColumnInfo.workoutIdsColumnIndex, createRow);
                    LinkView.nativeClear(nativeGetLinkView);
                    RealmList workoutIds = ((CalendarItemEntityRealmProxyInterface) next).realmGet$workoutIds();
                    if (workoutIds != null) {
                        Iterator workoutIdsIterator = workoutIds.iterator();
                        while (workoutIdsIterator.hasNext()) {
                            RealmString realmString = (RealmString) workoutIdsIterator.next();
                            Long l = (Long) map.get(realmString);
                            if (l == null) {
                                l = Long.valueOf(RealmStringRealmProxy.insertOrUpdate(realm, realmString, map));
                            }
                            LinkView.nativeAdd(nativeGetLinkView, l.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the existing table against this class and returns column info built from it; any
     * mismatch throws RealmMigrationNeededException. The checks run in this order: the table
     * exists; the column count; no primary key; "day" exists as a non-nullable INTEGER;
     * "workoutIds" exists as a LIST; the RealmString table exists and is the list's link target.
     */
    public static CalendarItemEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_CalendarItemEntity")) {
            Table table = sharedRealm.getTable("class_CalendarItemEntity");
            long columnCount = table.getColumnCount();
            if (columnCount != 2) {
                // Fewer than 2 columns fails in every case. More than 2 passes only with
                // allowExtraColumns, and then it is only logged; for example, 3 columns with the
                // flag set writes a debug message and the checks go on.
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concatNumber("Field count is less than expected - expected 2 but was ", columnCount));
                } else if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concatNumber("Field count is more than expected - expected 2 but was ", columnCount));
                }
            }
            // Mapping name to type lets the checks below find columns by name whatever their order
            // in the file.
            Map hashMap = new HashMap();
            for (long j = 0; j < columnCount; j++) {
                hashMap.put(table.getColumnName(j), table.getColumnType(j));
            }
            // Indices are resolved by name here, so they stay correct even when the columns are
            // stored in a different order.
            CalendarItemEntityColumnInfo calendarItemEntityColumnInfo = new CalendarItemEntityColumnInfo(table);
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.appendPrimaryKeyName(table, RealmProxyHelper.newBuilder("Primary Key defined for field "), " was removed."));
            } else if (hashMap.containsKey("day")) {
                if (hashMap.get("day") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'day' in existing Realm file.");
                } else if (table.isColumnNullable(calendarItemEntityColumnInfo.dayColumnIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day' does support null values in the existing Realm file. Use corresponding boxed type for field 'day' or migrate using RealmObjectSchema.setNullable().");
                } else if (!hashMap.containsKey("workoutIds")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'workoutIds'");
                } else if (hashMap.get("workoutIds") != RealmFieldType.LIST) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'workoutIds'");
                } else if (sharedRealm.hasTable("class_RealmString")) {
                    Table realmStringTable = sharedRealm.getTable("class_RealmString");
                    // Compares the schema of the list's link target with the RealmString table,
                    // not just the two table names.
                    if (table.getLinkTarget(calendarItemEntityColumnInfo.workoutIdsColumnIndex).hasSameSchema(realmStringTable)) {
                        return calendarItemEntityColumnInfo;
                    }
                    StringBuilder stringBuilder = RealmProxyHelper.newBuilder("Invalid RealmList type for field 'workoutIds': '");
                    RealmProxyHelper.appendLinkTargetName(table, calendarItemEntityColumnInfo.workoutIdsColumnIndex, stringBuilder, "' expected - was '");
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.appendTableName(realmStringTable, stringBuilder, "'"));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'workoutIds'");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
        }
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CalendarItemEntity' class is missing from the schema for this Realm.");
    }

    /**
     * Two proxies are equal when their Realm paths, table names and row indices all match. Two
     * null paths, or two null table names, count as equal. The getClass check means an unmanaged
     * CalendarItemEntity never equals a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CalendarItemEntityRealmProxy calendarItemEntityRealmProxy = (CalendarItemEntityRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        Object otherPath = calendarItemEntityRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // The variable path is reused here to hold the table name.
        path = RealmProxyHelper.getRowTableName(this.proxyState);
        Object otherTableName = RealmProxyHelper.getRowTableName(calendarItemEntityRealmProxy.proxyState);
        if (path != null) {
            if (!path.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == calendarItemEntityRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies hash alike. 527 is 17 ×
     * 31. The long index is folded to an int by XORing its high and low 32 bits; for example,
     * index 5 gives (0 ^ 5) = 5.
     */
    @Override
    public int hashCode() {
        int hashCode;
        int i = 0;
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyHelper.getRowTableName(this.proxyState);
        long index = this.proxyState.getRow$realm().getIndex();
        if (path != null) {
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((((hashCode + 527) * 31) + i) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Runs only while proxyState is null, so an object is bound once. It takes the Realm, the row,
     * the column info, the accept-default flag and the excluded fields from the context held in
     * BaseRealm.objectContext, which must be filled in before the object is created.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (CalendarItemEntityColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * checkIfValid throws when the Realm can't be used from here. The column is read as a long and
     * narrowed to int; this class only ever writes int values into it.
     */
    @Override
    public int realmGet$day() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.dayColumnIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Repeated calls return the same live list, so changes made through it are visible to every
     * caller.
     */
    @Override
    public RealmList<RealmString> realmGet$workoutIds() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.workoutIdsRealmList != null) {
            return this.workoutIdsRealmList;
        }
        this.workoutIdsRealmList = new RealmList(RealmString.class, this.proxyState.getRow$realm().getLinkList(this.columnInfo.workoutIdsColumnIndex), this.proxyState.getRealm$realm());
        return this.workoutIdsRealmList;
    }

    /**
     * While the object is under construction, the value is dropped unless default values are
     * accepted; if they are, it is written through the table with the default flag set to true.
     * After construction it is a normal row write. Example: an object created with accept-default
     * false ignores day = 7 set during construction.
     */
    @Override
    public void realmSet$day(int i) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.dayColumnIndex, (long) i);
            return;
        }
        Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.dayColumnIndex, row.getIndex(), (long) i, true);
    }

    /**
     * While the object is under construction, the call is ignored if defaults are not accepted or
     * if "workoutIds" is excluded. After that, the row's links are replaced by the given list.
     * Each element must be managed, valid and in this same Realm instance, compared by reference
     * rather than by path; otherwise IllegalArgumentException is thrown.
     */
    @Override
    public void realmSet$workoutIds(RealmList<RealmString> realmList) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("workoutIds")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList managedList = new RealmList();
                Iterator it = realmList.iterator();
                while (it.hasNext()) {
                    RealmString realmString = (RealmString) it.next();
                    if (realmString == null || RealmObject.isManaged(realmString)) {
                        managedList.add(realmString);
                    } else {
                        managedList.add(realm.copyToRealm(realmString));
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        LinkView linkList = this.proxyState.getRow$realm().getLinkList(this.columnInfo.workoutIdsColumnIndex);
        // Clearing first replaces the list instead of appending. For example, links [a, b] set to
        // [c] become [c]. If an element is rejected, the links added before it stay.
        linkList.clear();
        if (realmList != null) {
            Iterator linkIterator = realmList.iterator();
            while (linkIterator.hasNext()) {
                RealmModel realmModel = (RealmModel) linkIterator.next();
                if (RealmObject.isManaged(realmModel) && RealmObject.isValid(realmModel)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                    if (proxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                    }
                    RealmProxyHelper.addToLinkList(proxy, linkList);
                } else {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
            }
        }
    }

    /**
     * Prints the day value but only the size of the list, not its elements. An invalid object
     * prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalendarItemEntity = proxy[");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutIds:");
        stringBuilder.append("RealmList<RealmString>[");
        stringBuilder.append(realmGet$workoutIds().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
