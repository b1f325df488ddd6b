/*
 * Binds the ExerciseBodySides model to a Realm table with three link columns, front, side and
 * back, each pointing to a JCESide row. Column indices are resolved into
 * ExerciseBodySidesColumnInfo, either from a live Table or by copying another info, and each
 * managed instance reads and writes its row through that info and its ProxyState. Static helpers
 * cover the table's whole life: building the schema, checking an existing file against it, filling
 * objects from JSON, copying or inserting unmanaged graphs, and detaching managed ones. Every path
 * that follows links hands nested JCESide values to JCESideRealmProxy and passes one shared
 * identity cache along, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import air.com.musclemotion.entities.ExerciseBodySides;
import air.com.musclemotion.entities.JCESide;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.support.util.helpers.RealmProxyHelper;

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

/**
 * Subclass used for managed ExerciseBodySides instances: its getters and setters work on the row
 * held in proxyState, and its equality is based on Realm path, class and row rather than on field
 * values.
 */
@SuppressWarnings("all")
public class ExerciseBodySidesRealmProxy extends ExerciseBodySides
    implements RealmObjectProxy, ExerciseBodySidesRealmProxyInterface {

    /**
     * Holds the column index of each link for one opened table; a, b and c map to front, side and
     * back in that order, and every accessor, validateTable and the insert helpers read links
     * through them.
     */
    public static final class ExerciseBodySidesColumnInfo extends ColumnInfo {
        public long a;
        public long b;
        public long c;

        /**
         * Resolves the three indices by name from a live table; the count passed to super(3)
         * matches the three addColumnDetails calls that follow.
         */
        public ExerciseBodySidesColumnInfo(Table table) {
            super(3);
            this.a = this.addColumnDetails(table, "front", RealmFieldType.OBJECT);
            this.b = this.addColumnDetails(table, "side", RealmFieldType.OBJECT);
            this.c = this.addColumnDetails(table, "back", RealmFieldType.OBJECT);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, and the three indices
         * are then duplicated by copy(src, dst).
         */
        public ExerciseBodySidesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ExerciseBodySidesColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ExerciseBodySidesColumnInfo instances, or these casts throw
            // ClassCastException.
            final ExerciseBodySidesColumnInfo srcCast = (ExerciseBodySidesColumnInfo) src;
            final ExerciseBodySidesColumnInfo dstCast = (ExerciseBodySidesColumnInfo) dst;
            dstCast.a = srcCast.a;
            dstCast.b = srcCast.b;
            dstCast.c = srcCast.c;
        }
    }

    /**
     * Set by realm$injectObjectContext; every getter and setter reads its column index from here.
     */
    private ExerciseBodySidesColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<ExerciseBodySides> proxyState;
    /**
     * Field names in schema order, returned as they are by getFieldNames.
     */
    private static final List<String> FIELD_NAMES = RealmProxyHelper.listOf("front", "side", "back");

    public ExerciseBodySidesRealmProxy() {
        // Ends the construction phase, after which the setters stop taking their
        // isUnderConstruction branch and write through the normal checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first Realm and row instead of
        // reading the context again.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the realm, row, column info, default-value flag and excluded fields
        // for the object being built, and all of them are stored before any accessor can run.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExerciseBodySidesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ExerciseBodySides>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public JCESide realmGet$front() {
        // The Realm is validated before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link becomes a null return rather than a lookup of a row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.a)) {
            return null;
        }
        // Fetches the JCESide at the linked row index from the same Realm, with no excluded
        // fields.
        return proxyState.getRealm$realm().get(JCESide.class, proxyState.getRow$realm().getLink(columnInfo.a), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$front(JCESide value) {
        // During construction the setter only applies default values: it does nothing unless
        // defaults are accepted and front is not in the excluded list, which
        // createOrUpdateUsingJsonObject fills with the keys the JSON supplies itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("front")) {
                return;
            }
            // Unlike the normal path, an unmanaged value is first copied into the Realm here; this
            // needs the current Realm to be a Realm, or the cast fails.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.a);
            } else {
                // Even after the copy, the value must be valid and come from this very Realm
                // instance; the check compares references, so two instances opened on one file
                // still count as different.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.a, row.getIndex(), RealmProxyHelper.rowIndexOf((RealmObjectProxy) value), true);
            }
            return;
        }

        // Outside construction an unmanaged value is rejected, not copied, so callers must pass a
        // valid managed object from this Realm, or null to clear the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.a);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, read from the value's own row.
        proxyState.getRow$realm().setLink(columnInfo.a, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public JCESide realmGet$side() {
        // Same steps as realmGet$front, but on column b.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.b)) {
            return null;
        }
        return proxyState.getRealm$realm().get(JCESide.class, proxyState.getRow$realm().getLink(columnInfo.b), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$side(JCESide value) {
        // Same rules as realmSet$front, keyed on side in the excluded list and on column b.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("side")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.b);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.b, row.getIndex(), RealmProxyHelper.rowIndexOf((RealmObjectProxy) value), true);
            }
            return;
        }

        // Normal path: same checks as for front, writing to column b.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.b);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.b, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public JCESide realmGet$back() {
        // Same steps as realmGet$front, but on column c.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.c)) {
            return null;
        }
        return proxyState.getRealm$realm().get(JCESide.class, proxyState.getRow$realm().getLink(columnInfo.c), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$back(JCESide value) {
        // Same rules as realmSet$front, keyed on back in the excluded list and on column c.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("back")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.c);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.c, row.getIndex(), RealmProxyHelper.rowIndexOf((RealmObjectProxy) value), true);
            }
            return;
        }

        // Normal path: same checks as for front, writing to column c.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.c);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.c, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing ExerciseBodySides schema when present, so repeated calls do not create
     * it twice; otherwise JCESide is ensured before each link field that targets it is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("ExerciseBodySides")) {
            return realmSchema.get("ExerciseBodySides");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("ExerciseBodySides");
        if (!realmSchema.contains("JCESide")) {
            JCESideRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("front", RealmFieldType.OBJECT, realmSchema.get("JCESide"));
        if (!realmSchema.contains("JCESide")) {
            JCESideRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("side", RealmFieldType.OBJECT, realmSchema.get("JCESide"));
        if (!realmSchema.contains("JCESide")) {
            JCESideRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("back", RealmFieldType.OBJECT, realmSchema.get("JCESide"));
        return realmObjectSchema;
    }

    /**
     * Checks an opened Realm file against the expected ExerciseBodySides layout and returns the
     * resolved column indices, throwing RealmMigrationNeededException at the first mismatch found.
     */
    public static ExerciseBodySidesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ExerciseBodySides")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ExerciseBodySides' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ExerciseBodySides");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns always throws; 4 columns only logs when allowExtraColumns is true and
        // throws otherwise; exactly 3 skips this block.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concatWithCount("Field count is less than expected - expected 3 but was ", columnCount));
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concatWithCount("Field count is more than expected - expected 3 but was ", columnCount));
            }
        }
        // Maps each column name to its type so the field checks below can find fields by name,
        // whatever their column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // the helper records each column's type and returns the next column index
        for (long i = 0; i < columnCount; i = RealmProxyHelper.advanceColumn(table, i, columnTypes, table.getColumnName(i), i, 1)) {
        }

        // Indices are resolved by name before the field checks, since the link-target checks need
        // them.
        final ExerciseBodySidesColumnInfo columnInfo = new ExerciseBodySidesColumnInfo(table);

        // This class defines no primary key, so a file whose table still has one needs migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.primaryKeyError(table, RealmProxyHelper.newBuilder("Primary Key defined for field "), " was removed."));
        }

        // Each field passes four checks in turn: it exists, it is a link, the JCESide table
        // exists, and the link's target has the same schema as that table.
        if (!columnTypes.containsKey("front")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'front' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("front") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'JCESide' for field 'front'");
        }
        if (!sharedRealm.hasTable("class_JCESide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_JCESide' for field 'front'");
        }
        Table frontTable = sharedRealm.getTable("class_JCESide");
        if (!table.getLinkTarget(columnInfo.a).hasSameSchema(frontTable)) {
            StringBuilder builder = RealmProxyHelper.newBuilder("Invalid RealmObject for field 'front': '");
            RealmProxyHelper.appendColumnTarget(table, columnInfo.a, builder, "' expected - was '");
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.finishBuilder(frontTable, builder, "'"));
        }
        // Same four checks for side, using column b.
        if (!columnTypes.containsKey("side")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'side' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("side") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'JCESide' for field 'side'");
        }
        if (!sharedRealm.hasTable("class_JCESide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_JCESide' for field 'side'");
        }
        Table sideTable = sharedRealm.getTable("class_JCESide");
        if (!table.getLinkTarget(columnInfo.b).hasSameSchema(sideTable)) {
            StringBuilder builder = RealmProxyHelper.newBuilder("Invalid RealmObject for field 'side': '");
            RealmProxyHelper.appendColumnTarget(table, columnInfo.b, builder, "' expected - was '");
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.finishBuilder(sideTable, builder, "'"));
        }
        // Same four checks for back, using column c.
        if (!columnTypes.containsKey("back")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'back' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("back") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'JCESide' for field 'back'");
        }
        if (!sharedRealm.hasTable("class_JCESide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_JCESide' for field 'back'");
        }
        Table backTable = sharedRealm.getTable("class_JCESide");
        if (!table.getLinkTarget(columnInfo.c).hasSameSchema(backTable)) {
            StringBuilder builder = RealmProxyHelper.newBuilder("Invalid RealmObject for field 'back': '");
            RealmProxyHelper.appendColumnTarget(table, columnInfo.c, builder, "' expected - was '");
            throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.finishBuilder(backTable, builder, "'"));
        }
        return columnInfo;
    }

    /**
     * The table name carries the class_ prefix; validateTable looks up this same name.
     */
    public static String getTableName() {
        return "class_ExerciseBodySides";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fields present in the JSON go into excludeFields, so creation applies model defaults only to
     * absent ones; present fields, explicit nulls included, are then set below. The update flag is
     * only handed on to nested JCESide parsing. Example: for {"front": null}, front is excluded,
     * the object is created, then front is cleared, while side and back keep whatever the
     * construction phase applied.
     */
    @SuppressWarnings("cast")
    public static ExerciseBodySides createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("front")) {
            excludeFields.add("front");
        }
        if (json.has("side")) {
            excludeFields.add("side");
        }
        if (json.has("back")) {
            excludeFields.add("back");
        }
        // The true argument enables default values during construction; see the
        // isUnderConstruction branch of the setters.
        ExerciseBodySides obj = realm.createObjectInternal(ExerciseBodySides.class, true, excludeFields);

        final ExerciseBodySidesRealmProxyInterface objProxy = (ExerciseBodySidesRealmProxyInterface) obj;
        // A nested object is parsed into a JCESide first, then linked through the setter, which
        // requires that JCESide to be a valid managed object in this Realm.
        if (json.has("front")) {
            if (json.isNull("front")) {
                objProxy.realmSet$front(null);
            } else {
                final JCESide frontObj = JCESideRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("front"), update);
                objProxy.realmSet$front(frontObj);
            }
        }
        if (json.has("side")) {
            if (json.isNull("side")) {
                objProxy.realmSet$side(null);
            } else {
                final JCESide sideObj = JCESideRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("side"), update);
                objProxy.realmSet$side(sideObj);
            }
        }
        if (json.has("back")) {
            if (json.isNull("back")) {
                objProxy.realmSet$back(null);
            } else {
                final JCESide backObj = JCESideRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("back"), update);
                objProxy.realmSet$back(backObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream and copies it into the Realm only at the end.
     * Unknown keys are skipped, and a JSON null is consumed with skipValue before the field is
     * cleared, so the reader stays on the next name.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ExerciseBodySides createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ExerciseBodySides obj = new ExerciseBodySides();
        final ExerciseBodySidesRealmProxyInterface objProxy = (ExerciseBodySidesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("front")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$front(null);
                } else {
                    final JCESide frontObj = JCESideRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$front(frontObj);
                }
            } else if (name.equals("side")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$side(null);
                } else {
                    final JCESide sideObj = JCESideRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$side(sideObj);
                }
            } else if (name.equals("back")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$back(null);
                } else {
                    final JCESide backObj = JCESideRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$back(backObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned value is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects objects managed by a Realm on another thread, returns an object already managed by a
     * Realm at this path unchanged, and otherwise returns a cached copy or makes one; update is
     * only passed on.
     */
    public static ExerciseBodySides copyOrUpdate(Realm realm, ExerciseBodySides object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.realmPathOf((RealmObjectProxy) object).equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExerciseBodySides) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new row is created and cached before any link is followed, so a graph that leads back to
     * newObject resolves to this row instead of recursing without end.
     */
    public static ExerciseBodySides copy(Realm realm, ExerciseBodySides newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ExerciseBodySides) realmObjectProxy;
        }

        // No defaults and no excluded fields here: every link is set explicitly below.
        ExerciseBodySides realmObject = realm.createObjectInternal(ExerciseBodySides.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ExerciseBodySidesRealmProxyInterface realmObjectCopy = (ExerciseBodySidesRealmProxyInterface) realmObject;
        ExerciseBodySidesRealmProxyInterface newObjectProxy = (ExerciseBodySidesRealmProxyInterface) newObject;

        // For each link, null clears it, a child already copied in this pass is reused from the
        // cache, and otherwise the child goes through JCESideRealmProxy.copyOrUpdate with the same
        // cache.
        JCESide localfront = newObjectProxy.realmGet$front();
        if (localfront == null) {
            realmObjectCopy.realmSet$front(null);
        } else {
            JCESide cachefront = (JCESide) cache.get(localfront);
            if (cachefront != null) {
                realmObjectCopy.realmSet$front(cachefront);
            } else {
                realmObjectCopy.realmSet$front(JCESideRealmProxy.copyOrUpdate(realm, localfront, update, cache));
            }
        }
        JCESide localside = newObjectProxy.realmGet$side();
        if (localside == null) {
            realmObjectCopy.realmSet$side(null);
        } else {
            JCESide cacheside = (JCESide) cache.get(localside);
            if (cacheside != null) {
                realmObjectCopy.realmSet$side(cacheside);
            } else {
                realmObjectCopy.realmSet$side(JCESideRealmProxy.copyOrUpdate(realm, localside, update, cache));
            }
        }
        JCESide localback = newObjectProxy.realmGet$back();
        if (localback == null) {
            realmObjectCopy.realmSet$back(null);
        } else {
            JCESide cacheback = (JCESide) cache.get(localback);
            if (cacheback != null) {
                realmObjectCopy.realmSet$back(cacheback);
            } else {
                realmObjectCopy.realmSet$back(JCESideRealmProxy.copyOrUpdate(realm, localback, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object straight to the table without building a managed proxy and returns its row
     * index; an object already managed by a Realm at this path keeps its row. Null links are left
     * unset, and each non-null child reuses its cached row index or is inserted first.
     */
    public static long insert(Realm realm, ExerciseBodySides object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.realmPathOf((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmProxyHelper.rowIndexOf((RealmObjectProxy) object);
        }
        final Table table = realm.schema.getTable(ExerciseBodySides.class);
        final long tableNativePtr = table.getNativePtr();
        final ExerciseBodySidesColumnInfo columnInfo = (ExerciseBodySidesColumnInfo) realm.schema.getColumnInfo(ExerciseBodySides.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Caching before the links are written lets a cycle back to this object reuse this row.
        cache.put(object, rowIndex);
        ExerciseBodySidesRealmProxyInterface objectProxy = (ExerciseBodySidesRealmProxyInterface) object;

        JCESide frontObj = objectProxy.realmGet$front();
        if (frontObj != null) {
            Long cachefront = cache.get(frontObj);
            if (cachefront == null) {
                cachefront = JCESideRealmProxy.insert(realm, frontObj, cache);
            }
            // The link value is the child's row index, whether it came from the cache or from the
            // insert just above.
            Table.nativeSetLink(tableNativePtr, columnInfo.a, rowIndex, cachefront, false);
        }

        JCESide sideObj = objectProxy.realmGet$side();
        if (sideObj != null) {
            Long cacheside = cache.get(sideObj);
            if (cacheside == null) {
                cacheside = JCESideRealmProxy.insert(realm, sideObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheside, false);
        }

        JCESide backObj = objectProxy.realmGet$back();
        if (backObj != null) {
            Long cacheback = cache.get(backObj);
            if (cacheback == null) {
                cacheback = JCESideRealmProxy.insert(realm, backObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheback, false);
        }

        return rowIndex;
    }

    /**
     * Batch form: objects already in the cache are skipped, and objects already managed by a Realm
     * at this path are recorded with their existing row index instead of being inserted. Table,
     * native pointer and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(ExerciseBodySides.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseBodySidesColumnInfo columnInfo = (ExerciseBodySidesColumnInfo) realm.schema.getColumnInfo(ExerciseBodySides.class);
        ExerciseBodySides object = null;
        while (objects.hasNext()) {
            object = (ExerciseBodySides) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.realmPathOf((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Cached before links are written, for the same cycle reason as in the single-object
            // insert.
            long rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);

            JCESide frontObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$front();
            if (frontObj != null) {
                Long cachefront = cache.get(frontObj);
                if (cachefront == null) {
                    cachefront = JCESideRealmProxy.insert(realm, frontObj, cache);
                }
                table.setLink(columnInfo.a, rowIndex, cachefront, false);
            }

            JCESide sideObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$side();
            if (sideObj != null) {
                Long cacheside = cache.get(sideObj);
                if (cacheside == null) {
                    cacheside = JCESideRealmProxy.insert(realm, sideObj, cache);
                }
                table.setLink(columnInfo.b, rowIndex, cacheside, false);
            }

            JCESide backObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$back();
            if (backObj != null) {
                Long cacheback = cache.get(backObj);
                if (cacheback == null) {
                    cacheback = JCESideRealmProxy.insert(realm, backObj, cache);
                }
                table.setLink(columnInfo.c, rowIndex, cacheback, false);
            }

        }
    }

    /**
     * Same flow as insert, but a null link is written as an explicit nullify. With no primary key,
     * each unmanaged object still gets a new row rather than replacing an existing one; children
     * go through JCESideRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ExerciseBodySides object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.realmPathOf((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmProxyHelper.rowIndexOf((RealmObjectProxy) object);
        }
        Table table = realm.schema.getTable(ExerciseBodySides.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseBodySidesColumnInfo columnInfo = (ExerciseBodySidesColumnInfo) realm.schema.getColumnInfo(ExerciseBodySides.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);

        JCESide frontObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$front();
        if (frontObj != null) {
            Long cachefront = cache.get(frontObj);
            if (cachefront == null) {
                cachefront = JCESideRealmProxy.insertOrUpdate(realm, frontObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.a, rowIndex, cachefront, false);
        } else {
            // Clears the link explicitly instead of leaving the new row's value as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.a, rowIndex);
        }

        JCESide sideObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$side();
        if (sideObj != null) {
            Long cacheside = cache.get(sideObj);
            if (cacheside == null) {
                cacheside = JCESideRealmProxy.insertOrUpdate(realm, sideObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheside, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
        }

        JCESide backObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$back();
        if (backObj != null) {
            Long cacheback = cache.get(backObj);
            if (cacheback == null) {
                cacheback = JCESideRealmProxy.insertOrUpdate(realm, backObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheback, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached and already-managed objects
     * as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(ExerciseBodySides.class);
        long tableNativePtr = table.getNativePtr();
        ExerciseBodySidesColumnInfo columnInfo = (ExerciseBodySidesColumnInfo) realm.schema.getColumnInfo(ExerciseBodySides.class);
        ExerciseBodySides object = null;
        while (objects.hasNext()) {
            object = (ExerciseBodySides) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.realmPathOf((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // A fresh row per object; links follow the single-object insertOrUpdate rules, null
            // links nullified.
            long rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);

            JCESide frontObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$front();
            if (frontObj != null) {
                Long cachefront = cache.get(frontObj);
                if (cachefront == null) {
                    cachefront = JCESideRealmProxy.insertOrUpdate(realm, frontObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.a, rowIndex, cachefront, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.a, rowIndex);
            }

            JCESide sideObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$side();
            if (sideObj != null) {
                Long cacheside = cache.get(sideObj);
                if (cacheside == null) {
                    cacheside = JCESideRealmProxy.insertOrUpdate(realm, sideObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheside, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
            }

            JCESide backObj = ((ExerciseBodySidesRealmProxyInterface) object).realmGet$back();
            if (backObj != null) {
                Long cacheback = cache.get(backObj);
                if (cacheback == null) {
                    cacheback = JCESideRealmProxy.insertOrUpdate(realm, backObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheback, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
            }

        }
    }

    /**
     * Copies a managed object into plain ExerciseBodySides instances up to maxDepth links deep;
     * deeper links become null. Example with maxDepth 0: the root is copied at depth 0, each child
     * call gets depth 1, which exceeds 0, so front, side and back all come back null.
     */
    public static ExerciseBodySides createDetachedCopy(ExerciseBodySides realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExerciseBodySides unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExerciseBodySides();
            // Cached before its links are copied, so a cycle back here returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExerciseBodySides) cachedObject.object;
            }
            // An object first copied at a greater depth had its links cut off sooner; refilling
            // the same instance from this shallower depth lets more levels through. Example: first
            // seen at depth 2, now at 1, so its children are copied again at depth 2 instead of 3.
            unmanagedObject = (ExerciseBodySides) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ExerciseBodySidesRealmProxyInterface unmanagedCopy = (ExerciseBodySidesRealmProxyInterface) unmanagedObject;
        ExerciseBodySidesRealmProxyInterface realmSource = (ExerciseBodySidesRealmProxyInterface) realmObject;
        // Deep copy of front
        unmanagedCopy.realmSet$front(JCESideRealmProxy.createDetachedCopy(realmSource.realmGet$front(), currentDepth + 1, maxDepth, cache));
        // Deep copy of side
        unmanagedCopy.realmSet$side(JCESideRealmProxy.createDetachedCopy(realmSource.realmGet$side(), currentDepth + 1, maxDepth, cache));
        // Deep copy of back
        unmanagedCopy.realmSet$back(JCESideRealmProxy.createDetachedCopy(realmSource.realmGet$back(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For an invalid object no field is read; only this text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects are shown only as the type name or null, never by content, so printing
        // does not walk the object graph.
        StringBuilder stringBuilder = RealmProxyHelper.builderOf("ExerciseBodySides = proxy[", "{front:");
        RealmProxyHelper.appendAll(stringBuilder, realmGet$front() != null ? "JCESide" : "null", "}", ",", "{side:");
        RealmProxyHelper.appendAll(stringBuilder, realmGet$side() != null ? "JCESide" : "null", "}", ",", "{back:");
        return RealmProxyHelper.appendAndBuild(stringBuilder, realmGet$back() != null ? "JCESide" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, Realm path, class key and row index,
        // combined with the 17 and 31 scheme so that equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyHelper.getClassKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves: row 5 contributes 5, and
        // row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only another proxy of this exact class can be equal; an
        // unmanaged ExerciseBodySides never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ExerciseBodySidesRealmProxy aExerciseBodySides = (ExerciseBodySidesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aExerciseBodySides.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = RealmProxyHelper.getClassKey(proxyState);
        String otherTableName = RealmProxyHelper.getClassKey(aExerciseBodySides.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and class but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aExerciseBodySides.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
