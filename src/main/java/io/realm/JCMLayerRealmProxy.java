/*
 * Binds the JCMLayer model to a Realm table that has an integer 'layer' column and a 'sides' list
 * of links to JCMSide rows. Instance accessors read and write the bound row through proxyState and
 * columnInfo. realm$injectObjectContext fills both from the thread's object context, and it has to
 * do so before the constructor marks construction finished. Static methods check or build the
 * schema, turn JSON into managed objects, copy or insert unmanaged object graphs into a Realm, and
 * make unmanaged copies down to a chosen depth. The copy, insert and detach methods pass their
 * cache map on to the matching JCMSideRealmProxy method, so an object met twice maps to one row or
 * one copy.
 */
package io.realm;

import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import common.shared.outlined.helpers.RealmProxyHelper;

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

public class JCMLayerRealmProxy extends air.com.musclemotion.entities.JCMLayer
    implements RealmObjectProxy, JCMLayerRealmProxyInterface {

    /**
     * Holds the column index of each JCMLayer field in the table, so accessors can address a row's
     * cells by index instead of by name.
     */
    public static final class JCMLayerColumnInfo extends ColumnInfo {
        public long layerColumn;
        public long sidesColumn;

        /**
         * Looks up both columns in the given table; validateTable builds one this way and then
         * uses its indices for the nullable and link-target checks.
         */
        public JCMLayerColumnInfo(Table table) {
            super(2);
            this.layerColumn = this.a(table, "layer", RealmFieldType.INTEGER);
            this.sidesColumn = this.a(table, "sides", RealmFieldType.LIST);
        }

        /**
         * Copy constructor: takes both indices from src, which must be a JCMLayerColumnInfo or the
         * cast throws ClassCastException; the mutable flag goes to the base class.
         */
        public JCMLayerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            final JCMLayerColumnInfo srcInfo = (JCMLayerColumnInfo) src;
            this.layerColumn = srcInfo.layerColumn;
            this.sidesColumn = srcInfo.sidesColumn;
        }

        /**
         * Returns a new JCMLayerColumnInfo with the same indices, built through the copy
         * constructor with the given mutable flag.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new JCMLayerColumnInfo((ColumnInfo) this, mutable);
        }

        /**
         * Overwrites dst's two indices with src's; both arguments are cast, so both must be
         * JCMLayerColumnInfo.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final JCMLayerColumnInfo srcInfo = (JCMLayerColumnInfo) src;
            final JCMLayerColumnInfo dstInfo = (JCMLayerColumnInfo) dst;

            dstInfo.layerColumn = srcInfo.layerColumn;
            dstInfo.sidesColumn = srcInfo.sidesColumn;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences
     * proxyState, so an instance used before that throws NullPointerException.
     */
    private JCMLayerColumnInfo columnInfo;
    private ProxyState<air.com.musclemotion.entities.JCMLayer> proxyState;
    /**
     * Wrapper for the sides link list, built lazily by realmGet$sides and then reused, so repeated
     * calls return one RealmList instance.
     */
    private RealmList<air.com.musclemotion.entities.JCMSide> sidesRealmList;

    /**
     * Field names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("layer");
        fieldNames.add("sides");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so it must already be set at this point; once this runs, the
     * setters stop taking the under-construction path and write straight to the row.
     */
    public JCMLayerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call finds proxyState set and keeps the row and
        // column info bound by the first call.
        if (this.proxyState != null) {
            return;
        }
        // Copies the row, column info, default-value flag and excluded field names from the
        // thread-local object context into this proxy; the column info cast assumes that context
        // was prepared for JCMLayer.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JCMLayerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<air.com.musclemotion.entities.JCMLayer>((air.com.musclemotion.entities.JCMLayer) this);
        this.proxyState.setRealm$realm(context.a());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$layer() {
        this.proxyState.getRealm$realm().d();
        // The column is read as a long, and the cast keeps only the low 32 bits, so a stored value
        // outside int range comes back altered.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.layerColumn);
    }


    @Override
    public void realmSet$layer(int value) {
        // While the object is still being constructed, the value is written through the table and
        // not the row accessor, and it is dropped entirely when the context does not accept
        // default values.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.layerColumn, row.getIndex(), value, true);
            return;
        }
        // After construction, every write goes straight to the bound row's layer column.
        this.proxyState.getRealm$realm().d();
        this.proxyState.getRow$realm().setLong(this.columnInfo.layerColumn, value);
    }


    @Override
    @SuppressWarnings("cast")
    public RealmList<air.com.musclemotion.entities.JCMSide> realmGet$sides() {
        // Once built, the same RealmList is returned on every call, so changes made through any
        // returned list show in all of them; the list wraps the row's link list for the sides
        // column.
        this.proxyState.getRealm$realm().d();
        // use the cached value if available
        if (sidesRealmList != null) {
            return sidesRealmList;
        } else {
            LinkView linkView = this.proxyState.getRow$realm().getLinkList(this.columnInfo.sidesColumn);
            sidesRealmList = new RealmList<air.com.musclemotion.entities.JCMSide>(air.com.musclemotion.entities.JCMSide.class, linkView, this.proxyState.getRealm$realm());
            return sidesRealmList;
        }
    }


    @Override
    public void realmSet$sides(RealmList<air.com.musclemotion.entities.JCMSide> value) {
        // During construction the list can be skipped: when defaults are not accepted, or when
        // 'sides' is among the excluded fields, which createOrUpdateUsingJsonObject arranges when
        // its JSON has a sides key.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("sides")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<air.com.musclemotion.entities.JCMSide> original = value;
                value = new RealmList<air.com.musclemotion.entities.JCMSide>();
                for (air.com.musclemotion.entities.JCMSide item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((air.com.musclemotion.entities.JCMSide) item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().d();
        // The old links are cleared before any element is checked. Passing null therefore empties
        // the list, and a bad element throws only after the earlier elements were already linked.
        LinkView links = this.proxyState.getRow$realm().getLinkList(this.columnInfo.sidesColumn);
        // For lists, delete all existing elements
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // After construction an unmanaged list reaches this loop unconverted, so any unmanaged
            // element throws here.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from a different Realm
            // instance is rejected even if that instance opens the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            RealmProxyHelper.addRowToLinkView((RealmObjectProxy) linkedObject, links);
        }
    }

    public static String getTableName() {
        // The table name is the class name with a 'class_' prefix; validateTable looks up the same
        // string.
        return "class_JCMLayer";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Checks that the stored table matches JCMLayer: exactly two columns unless extras are
     * allowed, no primary key, a non-nullable integer 'layer', and a 'sides' list linking to a
     * table with JCMSide's schema. Any mismatch throws RealmMigrationNeededException carrying the
     * file path; on success it returns the resolved column indices.
     */
    public static JCMLayerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_JCMLayer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'JCMLayer' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_JCMLayer");
        final long expectedColumnCount = 2;
        long foundColumnCount = table.getColumnCount();

        // Too few columns always fails, while too many only logs when allowExtraColumns is true.
        // Example: a 3-column table passes with a debug log if extras are allowed and throws
        // otherwise; a 1-column table throws either way.
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.formatCount(
                        "Field count is less than expected - expected 2 but was ", foundColumnCount));
            } else if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", foundColumnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.formatCount(
                        "Field count is more than expected - expected 2 but was ", foundColumnCount));
            }
        }

        // Check column name and column type
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Fills columnTypes with each column's name and type; the loop has no body because the
        // helper both records a column and returns the next index to visit.
        for (long i = 0; i < foundColumnCount; i = RealmProxyHelper.addColumnToMap(table, i, columnTypes, table.getColumnName(i), i, 1L)) {
        }
        // Built before the field checks because the nullable and link-target checks below need
        // these column indices.
        final JCMLayerColumnInfo columnInfo = new JCMLayerColumnInfo(table);
        // JCMLayer declares no primary key, so any key on the stored table counts as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    RealmProxyHelper.finishPrimaryKeyMessage(table,
                            RealmProxyHelper.newBuilder("Primary Key defined for field "), " was removed."));
        }

        if (!columnTypes.containsKey("layer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'layer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("layer") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'layer' in existing Realm file.");
        }
        // layer maps to a Java int, which cannot hold null, so a nullable column is rejected.
        if (table.isColumnNullable(columnInfo.layerColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'layer' does support null values in the existing Realm file. Use corresponding boxed type for field 'layer' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sides")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sides'");
        }
        if (columnTypes.get("sides") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'JCMSide' for field 'sides'");
        }
        if (!sharedRealm.hasTable("class_JCMSide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_JCMSide' for field 'sides'");
        }
        Table sidesTable = sharedRealm.getTable("class_JCMSide");
        // The link column must target a table with the same schema as class_JCMSide; otherwise the
        // thrown message is assembled from the current link target and the JCMSide table by the
        // helper calls below.
        if (!table.getLinkTarget(columnInfo.sidesColumn).hasSameSchema(sidesTable)) {
            StringBuilder message = RealmProxyHelper.newBuilder("Invalid RealmList type for field 'sides': '");
            RealmProxyHelper.appendLinkTargetName(table, columnInfo.sidesColumn, message, "' expected - was '");
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.finishWithTableName(sidesTable, message, "'"));
        }

        return columnInfo;
    }

    /**
     * Returns the existing JCMLayer schema when there is one; otherwise it creates the schema with
     * the 'layer' integer field and the 'sides' list.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("JCMLayer")) {
            return realmSchema.get("JCMLayer");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("JCMLayer");
        realmObjectSchema.b("layer", RealmFieldType.INTEGER, false, false, true);
        // The sides list has to point at a JCMSide schema, so one is created first when missing,
        // and realmSchema.get("JCMSide") below then finds it.
        if (!realmSchema.contains("JCMSide")) {
            JCMSideRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.a("sides", RealmFieldType.LIST, realmSchema.get("JCMSide"));
        return realmObjectSchema;
    }

    /**
     * Creates a JCMLayer in the Realm from a JSONObject and sets only the keys that are present; a
     * null 'layer' throws IllegalArgumentException, and a null 'sides' goes through
     * realmSet$sides(null), which clears the list. The update flag is only passed on to the
     * JCMSide calls.
     */
    @SuppressWarnings("cast")
    public static JCMLayer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries 'sides', that field is excluded during construction, so
        // realmSet$sides skips it there and the list is filled from the array below instead.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sides")) {
            excludeFields.add("sides");
        }
        JCMLayer obj = realm.n(JCMLayer.class, true, excludeFields);
        if (json.has("layer")) {
            if (json.isNull("layer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'layer' to null.");
            } else {
                ((JCMLayerRealmProxyInterface) obj).realmSet$layer((int) json.getInt("layer"));
            }
        }
        if (json.has("sides")) {
            if (json.isNull("sides")) {
                ((JCMLayerRealmProxyInterface) obj).realmSet$sides(null);
            } else {
                ((JCMLayerRealmProxyInterface) obj).realmGet$sides().clear();
                // The list is cleared first; then each array element becomes a JCMSide through
                // JCMSideRealmProxy and is appended in array order. An element that is not an
                // object makes getJSONObject throw JSONException.
                JSONArray array = json.getJSONArray("sides");
                for (int i = 0; i < array.length(); i++) {
                    JCMSide item = JCMSideRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((JCMLayerRealmProxyInterface) obj).realmGet$sides().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged JCMLayer, then copies it into the
     * Realm with copyToRealm and returns that copy. Unknown keys are skipped, a null 'layer'
     * throws the exception built by RealmProxyHelper.jsonError, and a null 'sides' leaves the list
     * null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static air.com.musclemotion.entities.JCMLayer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final air.com.musclemotion.entities.JCMLayer obj = new air.com.musclemotion.entities.JCMLayer();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.jsonError(reader, "Trying to set non-nullable field 'layer' to null.");
                } else {
                    ((JCMLayerRealmProxyInterface) obj).realmSet$layer((int) reader.nextInt());
                }
            } else if (name.equals("sides")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed with skipValue, or the next nextName
                    // call would find the reader out of step.
                    reader.skipValue();
                    ((JCMLayerRealmProxyInterface) obj).realmSet$sides(null);
                } else {
                    ((JCMLayerRealmProxyInterface) obj).realmSet$sides(new RealmList<air.com.musclemotion.entities.JCMSide>());
                    // Each array element is read as a JCMSide object by JCMSideRealmProxy and
                    // appended in stream order; endArray then closes the array before the next key
                    // is read.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        air.com.musclemotion.entities.JCMSide item = JCMSideRealmProxy.createUsingJsonStream(realm, reader);
                        ((JCMLayerRealmProxyInterface) obj).realmGet$sides().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object built above is unmanaged; the managed copy made here is what the caller
        // receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it already belongs to a Realm with this path; returns the
     * copy already made in this pass if cache holds one; otherwise returns a fresh copy made by
     * copy.
     */
    public static air.com.musclemotion.entities.JCMLayer copyOrUpdate(Realm realm, air.com.musclemotion.entities.JCMLayer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object bound to a Realm on another thread is refused before any copying starts.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        // A matching path counts as already stored, even when the object's Realm is a different
        // instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (air.com.musclemotion.entities.JCMLayer) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject, copies layer, then links each side. Cached copies are
     * reused, so a side that appears twice, or was copied earlier in this pass, links to a single
     * row.
     */
    public static air.com.musclemotion.entities.JCMLayer copy(Realm realm, air.com.musclemotion.entities.JCMLayer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (air.com.musclemotion.entities.JCMLayer) realmObject;
        }
        air.com.musclemotion.entities.JCMLayer realmObjectCopy = realm.n(air.com.musclemotion.entities.JCMLayer.class, false, Collections.<String> emptyList());
        // Cached before the sides are visited, so a cycle that leads back to this object resolves
        // to this copy and does not recurse without end.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        ((JCMLayerRealmProxyInterface) realmObjectCopy).realmSet$layer(((JCMLayerRealmProxyInterface) newObject).realmGet$layer());

        // A null sides list leaves the copy's sides untouched.
        RealmList<air.com.musclemotion.entities.JCMSide> sidesList = ((JCMLayerRealmProxyInterface) newObject).realmGet$sides();
        if (sidesList != null) {
            RealmList<air.com.musclemotion.entities.JCMSide> sidesRealmList = ((JCMLayerRealmProxyInterface) realmObjectCopy).realmGet$sides();
            for (int i = 0; i < sidesList.size(); i++) {
                air.com.musclemotion.entities.JCMSide sidesItem = sidesList.get(i);
                air.com.musclemotion.entities.JCMSide cacheobject = (air.com.musclemotion.entities.JCMSide) cache.get(sidesItem);
                if (cacheobject != null) {
                    sidesRealmList.add(cacheobject);
                } else {
                    sidesRealmList.add(JCMSideRealmProxy.copyOrUpdate(realm, sidesItem, update, cache));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row through native table calls and returns that row index. An
     * object already stored in a Realm with this path is not written again; its existing row index
     * is returned instead.
     */
    public static long insert(Realm realm, air.com.musclemotion.entities.JCMLayer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.f.g(air.com.musclemotion.entities.JCMLayer.class);
        long tableNativePtr = table.getNativePtr();
        JCMLayerColumnInfo columnInfo = (JCMLayerColumnInfo) realm.f.a(air.com.musclemotion.entities.JCMLayer.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        // Recorded before the sides are written, so a side that leads back to this object finds
        // its row in cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.layerColumn, rowIndex, ((JCMLayerRealmProxyInterface)object).realmGet$layer(), false);

        RealmList<air.com.musclemotion.entities.JCMSide> sidesList = ((JCMLayerRealmProxyInterface) object).realmGet$sides();
        if (sidesList != null) {
            long sidesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sidesColumn, rowIndex);
            for (air.com.musclemotion.entities.JCMSide sidesItem : sidesList) {
                // A side already inserted in this pass reuses its row, so a repeated entry becomes
                // a repeated link to one row. Example: sides [S, S] inserts S once and adds its
                // row index twice.
                Long cacheItemIndexsides = cache.get(sidesItem);
                if (cacheItemIndexsides == null) {
                    cacheItemIndexsides = JCMSideRealmProxy.insert(realm, sidesItem, cache);
                }
                LinkView.nativeAdd(sidesNativeLinkViewPtr, cacheItemIndexsides);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in cache are skipped, and objects already stored under
     * this path only have their row index recorded. Every object that gets written is cast to
     * JCMLayerRealmProxyInterface, so any other type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(air.com.musclemotion.entities.JCMLayer.class);
        long tableNativePtr = table.getNativePtr();
        JCMLayerColumnInfo columnInfo = (JCMLayerColumnInfo) realm.f.a(air.com.musclemotion.entities.JCMLayer.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.layerColumn, rowIndex, ((JCMLayerRealmProxyInterface)object).realmGet$layer(), false);

                RealmList<air.com.musclemotion.entities.JCMSide> sidesList = ((JCMLayerRealmProxyInterface) object).realmGet$sides();
                if (sidesList != null) {
                    long sidesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sidesColumn, rowIndex);
                    for (air.com.musclemotion.entities.JCMSide sidesItem : sidesList) {
                        Long cacheItemIndexsides = cache.get(sidesItem);
                        if (cacheItemIndexsides == null) {
                            cacheItemIndexsides = JCMSideRealmProxy.insert(realm, sidesItem, cache);
                        }
                        LinkView.nativeAdd(sidesNativeLinkViewPtr, cacheItemIndexsides);
                    }
                }

            }
        }
    }

    /**
     * Same steps as insert, except that the new row's sides link list is cleared before linking,
     * and sides are written through JCMSideRealmProxy.insertOrUpdate with the same cache.
     */
    public static long insertOrUpdate(Realm realm, air.com.musclemotion.entities.JCMLayer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmProxyHelper.getRowIndex((RealmObjectProxy) object);
        }
        Table table = realm.f.g(air.com.musclemotion.entities.JCMLayer.class);
        long tableNativePtr = table.getNativePtr();
        JCMLayerColumnInfo columnInfo = (JCMLayerColumnInfo) realm.f.a(air.com.musclemotion.entities.JCMLayer.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.layerColumn, rowIndex, ((JCMLayerRealmProxyInterface)object).realmGet$layer(), false);

        long sidesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sidesColumn, rowIndex);
        // Clearing first means the link list ends up holding exactly the items of sidesList in
        // order, and stays empty when sidesList is null.
        LinkView.nativeClear(sidesNativeLinkViewPtr);
        RealmList<air.com.musclemotion.entities.JCMSide> sidesList = ((JCMLayerRealmProxyInterface) object).realmGet$sides();
        if (sidesList != null) {
            for (air.com.musclemotion.entities.JCMSide sidesItem : sidesList) {
                Long cacheItemIndexsides = cache.get(sidesItem);
                if (cacheItemIndexsides == null) {
                    cacheItemIndexsides = JCMSideRealmProxy.insertOrUpdate(realm, sidesItem, cache);
                }
                LinkView.nativeAdd(sidesNativeLinkViewPtr, cacheItemIndexsides);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert: entries
     * already in cache are passed over, and objects already stored under this path only record
     * their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(air.com.musclemotion.entities.JCMLayer.class);
        long tableNativePtr = table.getNativePtr();
        JCMLayerColumnInfo columnInfo = (JCMLayerColumnInfo) realm.f.a(air.com.musclemotion.entities.JCMLayer.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.layerColumn, rowIndex, ((JCMLayerRealmProxyInterface)object).realmGet$layer(), false);

                long sidesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sidesColumn, rowIndex);
                LinkView.nativeClear(sidesNativeLinkViewPtr);
                RealmList<air.com.musclemotion.entities.JCMSide> sidesList = ((JCMLayerRealmProxyInterface) object).realmGet$sides();
                if (sidesList != null) {
                    for (air.com.musclemotion.entities.JCMSide sidesItem : sidesList) {
                        Long cacheItemIndexsides = cache.get(sidesItem);
                        if (cacheItemIndexsides == null) {
                            cacheItemIndexsides = JCMSideRealmProxy.insertOrUpdate(realm, sidesItem, cache);
                        }
                        LinkView.nativeAdd(sidesNativeLinkViewPtr, cacheItemIndexsides);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, with currentDepth counting levels
     * from the starting object. It returns null when realmObject is null or currentDepth is
     * already past maxDepth. The cache maps each source object to its copy and to the shallowest
     * depth at which it was reached, so shared objects get one copy.
     */
    public static air.com.musclemotion.entities.JCMLayer createDetachedCopy(air.com.musclemotion.entities.JCMLayer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        air.com.musclemotion.entities.JCMLayer unmanagedObject;
        // A copy made at the same or a shallower depth already goes as deep as this visit could,
        // so it is returned as is. A copy first reached deeper is refilled from here and its
        // minDepth lowered. Example: first reached at depth 2 and now at depth 1, the copy is
        // filled again so its sides reach one level further.
        if (cachedObject == null) {
            unmanagedObject = new air.com.musclemotion.entities.JCMLayer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (air.com.musclemotion.entities.JCMLayer)cachedObject.object;
            }
            unmanagedObject = (air.com.musclemotion.entities.JCMLayer)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((JCMLayerRealmProxyInterface) unmanagedObject).realmSet$layer(((JCMLayerRealmProxyInterface) realmObject).realmGet$layer());

        // Deep copy of sides
        if (currentDepth == maxDepth) {
            ((JCMLayerRealmProxyInterface) unmanagedObject).realmSet$sides(null);
        } else {
            // Below maxDepth the sides are copied one level deeper; at maxDepth the list is set to
            // null instead. Example: with maxDepth 0 the copy keeps its layer and gets null sides;
            // with maxDepth 1 each side is copied at depth 1.
            RealmList<air.com.musclemotion.entities.JCMSide> managedsidesList = ((JCMLayerRealmProxyInterface) realmObject).realmGet$sides();
            RealmList<air.com.musclemotion.entities.JCMSide> unmanagedsidesList = new RealmList<air.com.musclemotion.entities.JCMSide>();
            ((JCMLayerRealmProxyInterface) unmanagedObject).realmSet$sides(unmanagedsidesList);
            int nextDepth = currentDepth + 1;
            int size = managedsidesList.size();
            for (int i = 0; i < size; i++) {
                air.com.musclemotion.entities.JCMSide item = JCMSideRealmProxy.createDetachedCopy(managedsidesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsidesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one that was deleted, is reported as "Invalid object" and its
        // row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The sides list is shown only by its size. For layer 3 and two sides, the text after the
        // helper's start reads 3},{sides:RealmList<JCMSide>[2]}].
        StringBuilder stringBuilder = RealmProxyHelper.startToString("JCMLayer = proxy[", "{layer:");
        stringBuilder.append(((JCMLayerRealmProxyInterface) this).realmGet$layer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sides:");
        stringBuilder.append("RealmList<JCMSide>[").append(((JCMLayerRealmProxyInterface) this).realmGet$sides().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the class name from RealmProxyHelper and the row index with the
     * usual 17/31 scheme, matching the three values equals compares. The index is folded to 32
     * bits as high word XOR low word, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyHelper.getClassName(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same proxy class and point at the same row
     * index of the same table in a Realm with the same path; a null path or class name equals only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JCMLayerRealmProxy aLayer = (JCMLayerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLayer.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = RealmProxyHelper.getClassName(proxyState);
        String otherTableName = RealmProxyHelper.getClassName(aLayer.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aLayer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
