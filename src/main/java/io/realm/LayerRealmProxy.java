/*
 * Binds the Layer entity to a Realm table named class_Layer with two columns: the nullable string
 * videoUrl and the sides link to ExerciseBodySides. A managed instance reads and writes its row
 * through a ProxyState filled from BaseRealm.objectContext, using the column indices held in
 * LayerColumnInfo. Static methods cover the rest of the lifecycle: schema creation and validation,
 * building objects from a JSONObject or a stream, copying unmanaged graphs in, bulk inserts
 * through native table setters, and detached copies out. The copy, insert and detach paths pass
 * the sides link to ExerciseBodySidesRealmProxy with the same cache, so an object reached twice
 * maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.common.util.helper.RealmProxyHelper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class LayerRealmProxy extends air.com.musclemotion.entities.Layer
    implements RealmObjectProxy, LayerRealmProxyInterface {

    /**
     * Holds the table column indices for the two Layer fields, so accessors can address cells by
     * index rather than by name; b makes a copy and c overwrites one instance's indices with
     * another's.
     */
    public static final class LayerColumnInfo extends ColumnInfo {

        public long videoUrlColumn;
        public long sidesColumn;

        /**
         * Fills both index fields from calls that pass the table, the field name and its expected
         * Realm type (STRING for videoUrl, OBJECT for sides); validateTable builds it this way
         * before checking those columns.
         */
        public LayerColumnInfo(Table table) {
            super(2);
            this.videoUrlColumn = this.a(table, "videoUrl", RealmFieldType.STRING);
            this.sidesColumn = this.a(table, "sides", RealmFieldType.OBJECT);
        }

        /**
         * Copies the indices from another instance, which must itself be a LayerColumnInfo or the
         * cast throws ClassCastException; the mutable flag is only forwarded to the superclass.
         */
        public LayerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            final LayerColumnInfo srcCast = (LayerColumnInfo) src;
            this.videoUrlColumn = srcCast.videoUrlColumn;
            this.sidesColumn = srcCast.sidesColumn;
        }

        /**
         * Returns a new LayerColumnInfo with the same column indices, carrying the requested
         * mutable flag.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new LayerColumnInfo(this, mutable);
        }

        /**
         * Overwrites both indices of dst with those of src; both arguments must be LayerColumnInfo
         * instances or the casts throw.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final LayerColumnInfo srcCast = (LayerColumnInfo) src;
            final LayerColumnInfo dstCast = (LayerColumnInfo) dst;
            dstCast.videoUrlColumn = srcCast.videoUrlColumn;
            dstCast.sidesColumn = srcCast.sidesColumn;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private LayerColumnInfo columnInfo;
    private ProxyState<air.com.musclemotion.entities.Layer> proxyState;
    /**
     * Field names in column order, wrapped unmodifiable so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("videoUrl");
        fieldNames.add("sides");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, so later setter calls take the checked path rather than the
     * default-value path used during construction.
     */
    public LayerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from
     * BaseRealm.objectContext into a new ProxyState; a second call does nothing because proxyState
     * is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LayerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<air.com.musclemotion.entities.Layer>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are consulted by the setters only while
        // the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlColumn);
    }

    /**
     * During construction the value is written only when default values are accepted, directly on
     * the table by row index; after construction null clears the cell and any other string
     * replaces it.
     */
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoUrlColumn, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlColumn, (String) value);
    }

    /**
     * Returns null when the sides link is empty; otherwise passes the target class, the linked row
     * index from getLink and an empty exclude list to the Realm to obtain the object.
     */
    public air.com.musclemotion.entities.ExerciseBodySides realmGet$sides() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sidesColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().g(air.com.musclemotion.entities.ExerciseBodySides.class, proxyState.getRow$realm().getLink(columnInfo.sidesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Both paths reject values that are invalid or belong to another Realm instance; they differ
     * in how an unmanaged value is handled.
     */
    public void realmSet$sides(air.com.musclemotion.entities.ExerciseBodySides value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Skipped when sides is in the excluded fields, as createOrUpdateUsingJsonObject
            // arranges when its JSON supplies sides and sets it after creation.
            if (proxyState.getExcludeFields$realm().contains("sides")) {
                return;
            }
            // During construction an unmanaged value is first copied into this Realm with
            // copyToRealm, so a plain object can serve as a default value.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = (air.com.musclemotion.entities.ExerciseBodySides) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sidesColumn);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The same-Realm test compares Realm instances by reference, not by file path.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.sidesColumn, row.getIndex(), RealmProxyHelper.getRowIndex((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sidesColumn);
            return;
        }
        // After construction nothing is copied: an unmanaged value is rejected with
        // IllegalArgumentException.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links to the row index read from the value's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.sidesColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the Layer schema only when it is absent, defining ExerciseBodySides first if needed
     * because the sides field must reference an existing schema; an existing Layer schema is
     * returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Layer")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Layer");
            realmObjectSchema.b("videoUrl", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.contains("ExerciseBodySides")) {
                ExerciseBodySidesRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("sides", RealmFieldType.OBJECT, realmSchema.get("ExerciseBodySides"));
            return realmObjectSchema;
        }
        return realmSchema.get("Layer");
    }

    /**
     * Checks the stored class_Layer table against this model, throwing
     * RealmMigrationNeededException at the first mismatch; on success returns the column indices
     * the accessors use.
     */
    public static LayerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Layer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Layer' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Layer");
        final long columnCount = table.getColumnCount();
        // Fewer than two columns always fails; more than two passes with a debug log only when
        // allowExtraColumns is true. For example, 3 columns with allowExtraColumns false throws
        // "expected 2 but was 3".
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concat("Field count is less than expected - expected 2 but was ", columnCount));
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concat("Field count is more than expected - expected 2 but was ", columnCount));
            }
        }

        HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // collect the type of each column by its name
        for (long i = 0; i < columnCount; i = RealmProxyHelper.putColumnTypeAndAdvance(table, i, columnTypes, table.getColumnName(i), i, 1L)) {
        }

        // Indices are resolved before the field checks below, which use them for the nullability
        // and link-target tests.
        final LayerColumnInfo columnInfo = new LayerColumnInfo(table);

        // The model declares no primary key, so any primary key on the stored table counts as a
        // schema mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.appendPrimaryKeyAndBuild(table, RealmProxyHelper.newBuilder("Primary Key defined for field "), " was removed."));
        }

        if (!columnTypes.containsKey("videoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
        }
        // videoUrl must be a nullable column, matching the setters that store null for it.
        if (!table.isColumnNullable(columnInfo.videoUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sides")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sides' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sides") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ExerciseBodySides' for field 'sides'");
        }
        // The link target must exist as a table and have the same schema as
        // class_ExerciseBodySides; otherwise the message names both the linked and the expected
        // table.
        if (!sharedRealm.hasTable("class_ExerciseBodySides")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ExerciseBodySides' for field 'sides'");
        }
        Table sidesTable = sharedRealm.getTable("class_ExerciseBodySides");
        if (!table.getLinkTarget(columnInfo.sidesColumn).hasSameSchema(sidesTable)) {
            StringBuilder message = RealmProxyHelper.newBuilder("Invalid RealmObject for field 'sides': '");
            RealmProxyHelper.appendLinkTargetName(table, columnInfo.sidesColumn, message, "' expected - was '");
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.appendTableNameAndBuild(sidesTable, message, "'"));
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_Layer";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a Layer from only the keys present in the JSON: a JSON null sets the field to null and
     * an absent key leaves it as obtained. The update flag is only passed on to the nested
     * ExerciseBodySides call and never changes how this Layer is obtained.
     */
    @SuppressWarnings("cast")
    public static air.com.musclemotion.entities.Layer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding sides makes realmSet$sides ignore it during construction, since the JSON value
        // is applied below instead.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sides")) {
            excludeFields.add("sides");
        }
        air.com.musclemotion.entities.Layer obj = realm.n(air.com.musclemotion.entities.Layer.class, true, excludeFields);
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((LayerRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((LayerRealmProxyInterface) obj).realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("sides")) {
            if (json.isNull("sides")) {
                ((LayerRealmProxyInterface) obj).realmSet$sides(null);
            } else {
                air.com.musclemotion.entities.ExerciseBodySides sidesObj = ExerciseBodySidesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sides"), update);
                ((LayerRealmProxyInterface) obj).realmSet$sides(sidesObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Layer, then copies it into the Realm
     * with copyToRealm and returns that result.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static air.com.musclemotion.entities.Layer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        air.com.musclemotion.entities.Layer obj = new air.com.musclemotion.entities.Layer();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("videoUrl")) {
                // A null token must still be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LayerRealmProxyInterface) obj).realmSet$videoUrl(null);
                } else {
                    ((LayerRealmProxyInterface) obj).realmSet$videoUrl((String) reader.nextString());
                }
            } else if (name.equals("sides")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LayerRealmProxyInterface) obj).realmSet$sides(null);
                } else {
                    air.com.musclemotion.entities.ExerciseBodySides sidesObj = ExerciseBodySidesRealmProxy.createUsingJsonStream(realm, reader);
                    ((LayerRealmProxyInterface) obj).realmSet$sides(sidesObj);
                }
            } else {
                // Unknown keys are skipped so extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        // copyToRealm runs only after the closing brace is consumed, so the whole object, nested
        // sides included, is read first.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is already managed by a Realm at the same path, the
     * cached copy when this pass already copied it, and otherwise a new copy.
     */
    public static air.com.musclemotion.entities.Layer copyOrUpdate(Realm realm, air.com.musclemotion.entities.Layer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a managed object whose Realm has a different c_3 value from the target Realm,
        // with the message below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (air.com.musclemotion.entities.Layer) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies an unmanaged Layer into the Realm field by field. The new object is cached against
     * the source before sides is followed, so a cycle leading back to this Layer reuses it instead
     * of recursing without end.
     */
    public static air.com.musclemotion.entities.Layer copy(Realm realm, air.com.musclemotion.entities.Layer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (air.com.musclemotion.entities.Layer) realmObject;
        } else {
            air.com.musclemotion.entities.Layer realmObject2 = realm.n(air.com.musclemotion.entities.Layer.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            ((LayerRealmProxyInterface) realmObject2).realmSet$videoUrl(((LayerRealmProxyInterface) newObject).realmGet$videoUrl());
            // copy the linked object 'sides', reusing an already copied one
            air.com.musclemotion.entities.ExerciseBodySides sidesObj = ((LayerRealmProxyInterface) newObject).realmGet$sides();
            if (sidesObj == null) {
                ((LayerRealmProxyInterface) realmObject2).realmSet$sides(null);
            } else {
                // An ExerciseBodySides already copied in this pass is reused; otherwise
                // copyOrUpdate copies it with the same cache and update flag.
                air.com.musclemotion.entities.ExerciseBodySides cachesides = (air.com.musclemotion.entities.ExerciseBodySides) cache.get(sidesObj);
                if (cachesides != null) {
                    ((LayerRealmProxyInterface) realmObject2).realmSet$sides(cachesides);
                } else {
                    ((LayerRealmProxyInterface) realmObject2).realmSet$sides(ExerciseBodySidesRealmProxy.copyOrUpdate(realm, sidesObj, update, cache));
                }
            }
            return realmObject2;
        }
    }

    /**
     * Writes the object as a new row through native setters and returns its row index; an object
     * already managed by a Realm at this path just returns its existing index.
     */
    public static long insert(Realm realm, air.com.musclemotion.entities.Layer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmProxyHelper.getRowIndex(((RealmObjectProxy)object));
        }
        Table table = realm.f.g(air.com.musclemotion.entities.Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.f.a(air.com.musclemotion.entities.Layer.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        // Caching the row index before following sides lets cyclic references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$videoUrl = ((LayerRealmProxyInterface)object).realmGet$videoUrl();
        // A null videoUrl is left unwritten here, whereas insertOrUpdate stores an explicit null.
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
        }

        air.com.musclemotion.entities.ExerciseBodySides sidesObj = ((LayerRealmProxyInterface)object).realmGet$sides();
        if (sidesObj != null) {
            // A linked ExerciseBodySides already inserted in this pass reuses its row; otherwise
            // it is inserted recursively and its new index is linked.
            Long cachesides = cache.get(sidesObj);
            if (cachesides == null) {
                cachesides = ExerciseBodySidesRealmProxy.insert(realm, sidesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sidesColumn, rowIndex, cachesides, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column indices are fetched once for all
     * objects, and objects already in the cache are skipped, so an object listed twice gets one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(air.com.musclemotion.entities.Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.f.a(air.com.musclemotion.entities.Layer.class);
        air.com.musclemotion.entities.Layer object = null;
        while (objects.hasNext()) {
            object = (air.com.musclemotion.entities.Layer) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm only has its existing row index recorded, so
                // later links to it resolve without a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                String realmGet$videoUrl = ((LayerRealmProxyInterface)object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
                }

                air.com.musclemotion.entities.ExerciseBodySides sidesObj = ((LayerRealmProxyInterface)object).realmGet$sides();
                if (sidesObj != null) {
                    Long cachesides = cache.get(sidesObj);
                    if (cachesides == null) {
                        cachesides = ExerciseBodySidesRealmProxy.insert(realm, sidesObj, cache);
                    }
                    table.setLink(columnInfo.sidesColumn, rowIndex, cachesides, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but both fields are always written: a null videoUrl is stored as null
     * and a missing sides clears the link. A new row is created for each unmanaged object; no
     * existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, air.com.musclemotion.entities.Layer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmProxyHelper.getRowIndex(((RealmObjectProxy)object));
        }
        Table table = realm.f.g(air.com.musclemotion.entities.Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.f.a(air.com.musclemotion.entities.Layer.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        String realmGet$videoUrl = ((LayerRealmProxyInterface)object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
        }

        air.com.musclemotion.entities.ExerciseBodySides sidesObj = ((LayerRealmProxyInterface)object).realmGet$sides();
        if (sidesObj != null) {
            Long cachesides = cache.get(sidesObj);
            if (cachesides == null) {
                // Nested objects also go through insertOrUpdate, so the same write-every-field
                // rule applies to them.
                cachesides = ExerciseBodySidesRealmProxy.insertOrUpdate(realm, sidesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sidesColumn, rowIndex, cachesides, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sidesColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same once-per-call lookups and cache skipping as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(air.com.musclemotion.entities.Layer.class);
        long tableNativePtr = table.getNativePtr();
        LayerColumnInfo columnInfo = (LayerColumnInfo) realm.f.a(air.com.musclemotion.entities.Layer.class);
        air.com.musclemotion.entities.Layer object = null;
        while (objects.hasNext()) {
            object = (air.com.musclemotion.entities.Layer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                String realmGet$videoUrl = ((LayerRealmProxyInterface)object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
                }

                air.com.musclemotion.entities.ExerciseBodySides sidesObj = ((LayerRealmProxyInterface)object).realmGet$sides();
                if (sidesObj != null) {
                    Long cachesides = cache.get(sidesObj);
                    if (cachesides == null) {
                        cachesides = ExerciseBodySidesRealmProxy.insertOrUpdate(realm, sidesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sidesColumn, rowIndex, cachesides, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sidesColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Layer, following links down to maxDepth; beyond it, or
     * for null input, returns null. For example, with maxDepth 0 the Layer is copied but sides
     * stays null, since the nested call runs at depth 1.
     */
    public static air.com.musclemotion.entities.Layer createDetachedCopy(air.com.musclemotion.entities.Layer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        air.com.musclemotion.entities.Layer unmanagedObject;
        // The cache maps each source object to its copy and the shallowest depth it was seen at,
        // so shared or cyclic references get one copy.
        if (cachedObject == null) {
            unmanagedObject = new air.com.musclemotion.entities.Layer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (air.com.musclemotion.entities.Layer)cachedObject.object;
            }
            // The copy is kept but refilled, so links cut off at the deeper visit are copied
            // further now. For example, cached at depth 2 with maxDepth 2 and revisited at depth
            // 1, sides is now copied at depth 2 instead of left null.
            unmanagedObject = (air.com.musclemotion.entities.Layer)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$videoUrl(((LayerRealmProxyInterface) realmObject).realmGet$videoUrl());

        // Deep copy of sides
        unmanagedObject.realmSet$sides(ExerciseBodySidesRealmProxy.createDetachedCopy(((LayerRealmProxyInterface) realmObject).realmGet$sides(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmProxyHelper.newBuilderWith("Layer = proxy[", "{videoUrl:");
        RealmProxyHelper.appendAll(stringBuilder, realmGet$videoUrl() != null ? realmGet$videoUrl() : "null", "}", ",", "{sides:");
        return RealmProxyHelper.appendAllAndBuild(stringBuilder, realmGet$sides() != null ? "ExerciseBodySides" : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, table name and row index, the same identity equals
     * uses, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyHelper.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits by XOR of its halves; for example index 5 contributes
        // 5, and index 4294967297 (2^32+1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LayerRealmProxy aLayer = (LayerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLayer.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = RealmProxyHelper.getTableName(proxyState);
        String otherTableName = RealmProxyHelper.getTableName(aLayer.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aLayer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
