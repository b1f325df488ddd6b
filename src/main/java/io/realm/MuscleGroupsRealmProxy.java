/*
 * Backs the MuscleGroups model with one database row whose four columns, targets, synergists,
 * stabilizers and lengthenings, each hold an ordered list of links to RealmString rows. Instance
 * accessors read and rewrite those link lists through a ProxyState that carries the owning Realm
 * and row, filled in once by realm$injectObjectContext before the constructor body runs. Static
 * helpers cover the rest of the lifecycle: registering the schema, checking a stored table against
 * it and yielding column indices, building objects from a JSON object or stream, writing unmanaged
 * objects in (copyOrUpdate, copy, insert, insertOrUpdate) and copying managed ones back out
 * (createDetachedCopy). The copy, insert and detach helpers take a caller-supplied cache keyed by
 * source object, so an object reached twice in one call maps to a single row or copy. Work on each
 * list element is handed to the matching RealmStringRealmProxy helper.
 */
package io.realm;

import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.realm.RealmString;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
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

/**
 * Each instance is bound to one row of the MuscleGroups table and overrides the model's list
 * accessors, so reads and writes go to that row's link lists instead of to ordinary Java state.
 */
public class MuscleGroupsRealmProxy extends MuscleGroups
        implements RealmObjectProxy, MuscleGroupsRealmProxyInterface {

    /**
     * Maps each of the four list properties to its column index in the MuscleGroups table, so
     * accessors and the native insert paths address columns by number instead of looking names up
     * on every call.
     */
    public static final class MuscleGroupsColumnInfo extends ColumnInfo {
        /**
         * Column indices, meaningful only for the table they were read from; they are set by the
         * table constructor or copied wholesale by c.
         */
        public long targetsIndex;
        public long synergistsIndex;
        public long stabilizersIndex;
        public long lengtheningsIndex;

        public MuscleGroupsColumnInfo(Table table) {
            // The count passed up matches the four columns resolved below.
            super(4);
            // All four properties are lists of RealmString links, so the same expected field type
            // is used for every column lookup.
            final RealmFieldType realmFieldType = RealmFieldType.LIST;
            this.targetsIndex = a(table, "targets", realmFieldType);
            this.synergistsIndex = a(table, "synergists", realmFieldType);
            this.stabilizersIndex = a(table, "stabilizers", realmFieldType);
            this.lengtheningsIndex = a(table, "lengthenings", realmFieldType);
        }

        /**
         * Copy constructor: the superclass receives the mutability flag, then c copies the four
         * indices from src, so src must itself be a MuscleGroupsColumnInfo.
         */
        public MuscleGroupsColumnInfo(ColumnInfo src, boolean mutable)
        {
            super(src, mutable);
            c(src, this);
        }

        /**
         * Returns a new column info with the requested mutability; it is built through the copy
         * constructor, so its four indices equal this one's.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new MuscleGroupsColumnInfo(this, mutable);
        }

        /**
         * Copies all four indices from rawSrc to rawDst; both arguments are cast, so passing any
         * other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MuscleGroupsColumnInfo src = (MuscleGroupsColumnInfo) rawSrc;
            final MuscleGroupsColumnInfo dst = (MuscleGroupsColumnInfo) rawDst;
            dst.targetsIndex = src.targetsIndex;
            dst.synergistsIndex = src.synergistsIndex;
            dst.stabilizersIndex = src.stabilizersIndex;
            dst.lengtheningsIndex = src.lengtheningsIndex;
        }
    }

    /**
     * Column indices for the table this object's row lives in; assigned in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private MuscleGroupsColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags of this instance; it stays null until
     * realm$injectObjectContext runs, and its being non-null is what marks the context as already
     * injected.
     */
    private ProxyState<MuscleGroups> proxyState;
    /**
     * Lazily built wrappers over the row's link lists, one per property; once set, the matching
     * getter returns the same RealmList object on every later call instead of fetching the link
     * list again.
     */
    private RealmList<RealmString> targetsRealmList;
    private RealmList<RealmString> synergistsRealmList;
    private RealmList<RealmString> stabilizersRealmList;
    private RealmList<RealmString> lengtheningsRealmList;

    /**
     * Property names in schema order, fixed at class load; wrapped unmodifiable because
     * getFieldNames hands out this very list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("targets");
        fieldNames.add("synergists");
        fieldNames.add("stabilizers");
        fieldNames.add("lengthenings");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase, after which the setters no longer apply the default-value and
     * excluded-field rules. proxyState must already have been set by realm$injectObjectContext
     * when this runs, or the call throws NullPointerException.
     */
    public MuscleGroupsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the current Realm object context by copying the context's column
     * info, Realm, row, default-value flag and excluded-field list into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return at once, so an instance keeps the row and column info it was first
        // bound to.
        if (this.proxyState != null) {
            return;
        }
        // The context must already describe this object's row and column info when the call
        // happens; nothing here checks that it does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MuscleGroupsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MuscleGroups>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields only matter while the object is under
        // construction, where the setters consult them before writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the targets list, building the wrapper on first use from the link list stored at
     * targetsIndex in this row and caching it in targetsRealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$targets() {
        proxyState.getRealm$realm().d();
        // After the first call the cached wrapper is returned without touching the row again.
        if (targetsRealmList != null) {
            return targetsRealmList;
        } else {
            // The link list is fetched by column index, which is why columnInfo must be in place
            // before any getter runs.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.targetsIndex);
            targetsRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
            return targetsRealmList;
        }
    }

    /**
     * Replaces the targets links with the given list's elements, in order. During construction the
     * call is dropped when defaults are refused or targets is excluded, and an unmanaged list is
     * first rebuilt so its unmanaged elements are copied into this Realm.
     */
    @Override
    public void realmSet$targets(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, construction-time writes are dropped and the row keeps
            // what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is one the caller fills itself, as createOrUpdateUsingJsonObject
            // does for keys present in its JSON, so the default is skipped instead of being
            // written and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("targets")) {
                return;
            }
            // Example: an unmanaged list [a, b] with a unmanaged and b managed becomes
            // [copyToRealm(a), b]; null and managed elements pass through as they are, so only
            // unmanaged ones gain new rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                // The rebuilt list is a new object, so the caller's list is left as it was.
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction no conversion is done, so a list holding unmanaged elements reaches
        // the checks below as is and is rejected there.
        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.targetsIndex);
        // The old links are removed first so the result holds exactly the new elements; a null
        // value therefore leaves the list empty rather than unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only rows can be linked, so every element must be managed and still valid at this
            // point.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The owning Realm is compared by reference, so an element managed by a different
            // Realm instance is rejected even if that instance opens the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link stores the element's row index; appending in iteration order keeps the
            // list order, and nothing here removes repeated elements.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached lookup as realmGet$targets, applied to the synergists column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$synergists() {
        proxyState.getRealm$realm().d();
        if (synergistsRealmList != null) {
            return synergistsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.synergistsIndex);
            synergistsRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
            return synergistsRealmList;
        }
    }

    /**
     * Same construction rules and rewrite steps as realmSet$targets, applied to the synergists
     * column and its own name in the excluded-field list.
     */
    @Override
    public void realmSet$synergists(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("synergists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                // The caller's unmanaged list is copied into a new list, not changed in place.
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.synergistsIndex);
        // Clearing before the null check means a null argument empties the synergists list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached lookup as realmGet$targets, applied to the stabilizers column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$stabilizers() {
        proxyState.getRealm$realm().d();
        if (stabilizersRealmList != null) {
            return stabilizersRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.stabilizersIndex);
            stabilizersRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
            return stabilizersRealmList;
        }
    }

    /**
     * Same construction rules and rewrite steps as realmSet$targets, applied to the stabilizers
     * column and its own name in the excluded-field list.
     */
    @Override
    public void realmSet$stabilizers(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stabilizers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.stabilizersIndex);
        // Clearing before the null check means a null argument empties the stabilizers list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached lookup as realmGet$targets, applied to the lengthenings column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$lengthenings() {
        proxyState.getRealm$realm().d();
        if (lengtheningsRealmList != null) {
            return lengtheningsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.lengtheningsIndex);
            lengtheningsRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
            return lengtheningsRealmList;
        }
    }

    /**
     * Same construction rules and rewrite steps as realmSet$targets, applied to the lengthenings
     * column and its own name in the excluded-field list.
     */
    @Override
    public void realmSet$lengthenings(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lengthenings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.lengtheningsIndex);
        // Clearing before the null check means a null argument empties the lengthenings list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Registers the MuscleGroups class in realmSchema when it is absent and returns its schema; an
     * existing class is returned as is, without checking its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MuscleGroups")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MuscleGroups");
            // RealmString's class has to exist before a list field can name it as link target, so
            // it is created on demand ahead of each list field that is added.
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("targets", RealmFieldType.LIST, realmSchema.get("RealmString"));
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("synergists", RealmFieldType.LIST, realmSchema.get("RealmString"));
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("stabilizers", RealmFieldType.LIST, realmSchema.get("RealmString"));
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("lengthenings", RealmFieldType.LIST, realmSchema.get("RealmString"));
            return realmObjectSchema;
        }
        return realmSchema.get("MuscleGroups");
    }

    /**
     * Checks that the stored class_MuscleGroups table matches this model and returns the resolved
     * column indices; each mismatch throws RealmMigrationNeededException carrying the Realm's
     * path.
     */
    public static MuscleGroupsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MuscleGroups")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MuscleGroups' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MuscleGroups");
        final long columnCount = table.getColumnCount();
        // Example: 3 columns always throws; 5 columns throws unless allowExtraColumns is set, in
        // which case the count is only logged at debug level and checking goes on; exactly 4 goes
        // straight to the field checks.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Name-to-type map of every stored column, extras included, so each expected field is
        // found by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the link-target checks below
        // address columns by index.
        final MuscleGroupsColumnInfo columnInfo = new MuscleGroupsColumnInfo(table);

        // The model declares no primary key, so a stored table that carries one needs a migration
        // first.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each of the four fields passes the same four checks in turn: the column exists, it is a
        // list, the RealmString table exists, and the list links to a table with RealmString's
        // schema.
        if (!columnTypes.containsKey("targets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'targets'");
        }
        if (columnTypes.get("targets") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'targets'");
        }
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'targets'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmString");
        // hasSameSchema compares the column's link target with the stored RealmString table,
        // catching a list that points at some other class.
        if (!table.getLinkTarget(columnInfo.targetsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'targets': '" + table.getLinkTarget(columnInfo.targetsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        // Same four checks for synergists.
        if (!columnTypes.containsKey("synergists")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'synergists'");
        }
        if (columnTypes.get("synergists") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'synergists'");
        }
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'synergists'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmString");
        if (!table.getLinkTarget(columnInfo.synergistsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'synergists': '" + table.getLinkTarget(columnInfo.synergistsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        // Same four checks for stabilizers.
        if (!columnTypes.containsKey("stabilizers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stabilizers'");
        }
        if (columnTypes.get("stabilizers") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'stabilizers'");
        }
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'stabilizers'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmString");
        if (!table.getLinkTarget(columnInfo.stabilizersIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'stabilizers': '" + table.getLinkTarget(columnInfo.stabilizersIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        // Same four checks for lengthenings; passing this one means every field matched and the
        // indices can be returned.
        if (!columnTypes.containsKey("lengthenings")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lengthenings'");
        }
        if (columnTypes.get("lengthenings") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'lengthenings'");
        }
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'lengthenings'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmString");
        if (!table.getLinkTarget(columnInfo.lengtheningsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'lengthenings': '" + table.getLinkTarget(columnInfo.lengtheningsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Stored table name: the class name with the class_ prefix, the same string validateTable
     * looks for.
     */
    public static String getTableName() {
        return "class_MuscleGroups";
    }

    /**
     * Returns the shared unmodifiable list from the static block; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed MuscleGroups and fills its lists from json. Keys present in json are
     * excluded from default values at creation, while absent keys keep whatever the new object
     * gets by default. A JSON null empties that list, and an array replaces it with entries built
     * by RealmStringRealmProxy using the same update flag.
     */
    @SuppressWarnings("cast")
    public static MuscleGroups createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity four: at most one entry per list property.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("targets")) {
            excludeFields.add("targets");
        }
        if (json.has("synergists")) {
            excludeFields.add("synergists");
        }
        if (json.has("stabilizers")) {
            excludeFields.add("stabilizers");
        }
        if (json.has("lengthenings")) {
            excludeFields.add("lengthenings");
        }
        // The exclusion list is handed over when the object is created, so it has to be complete
        // before this call.
        MuscleGroups obj = realm.n(MuscleGroups.class, true, excludeFields);

        // Example: {"targets":[{...},{...}],"synergists":null} gives two new targets entries and
        // an empty synergists list, while stabilizers and lengthenings, absent here, stay as
        // created.
        if (json.has("targets")) {
            if (json.isNull("targets")) {
                ((MuscleGroupsRealmProxyInterface) obj).realmSet$targets(null);
            } else {
                ((MuscleGroupsRealmProxyInterface) obj).realmGet$targets().clear();
                // The managed list was cleared just before, so the array replaces old entries
                // instead of adding to them; getJSONArray throws JSONException when the value is
                // not an array, and getJSONObject does the same for an entry that is not an
                // object.
                JSONArray array = json.getJSONArray("targets");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MuscleGroupsRealmProxyInterface) obj).realmGet$targets().add(item);
                }
            }
        }
        // Same null-or-array handling as targets, for synergists.
        if (json.has("synergists")) {
            if (json.isNull("synergists")) {
                ((MuscleGroupsRealmProxyInterface) obj).realmSet$synergists(null);
            } else {
                ((MuscleGroupsRealmProxyInterface) obj).realmGet$synergists().clear();
                JSONArray array = json.getJSONArray("synergists");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MuscleGroupsRealmProxyInterface) obj).realmGet$synergists().add(item);
                }
            }
        }
        // Same null-or-array handling as targets, for stabilizers.
        if (json.has("stabilizers")) {
            if (json.isNull("stabilizers")) {
                ((MuscleGroupsRealmProxyInterface) obj).realmSet$stabilizers(null);
            } else {
                ((MuscleGroupsRealmProxyInterface) obj).realmGet$stabilizers().clear();
                JSONArray array = json.getJSONArray("stabilizers");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MuscleGroupsRealmProxyInterface) obj).realmGet$stabilizers().add(item);
                }
            }
        }
        // Same null-or-array handling as targets, for lengthenings.
        if (json.has("lengthenings")) {
            if (json.isNull("lengthenings")) {
                ((MuscleGroupsRealmProxyInterface) obj).realmSet$lengthenings(null);
            } else {
                ((MuscleGroupsRealmProxyInterface) obj).realmGet$lengthenings().clear();
                JSONArray array = json.getJSONArray("lengthenings");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MuscleGroupsRealmProxyInterface) obj).realmGet$lengthenings().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged MuscleGroups, then copies it into realm
     * in one step; android.util.JsonReader exists only from API level 11, hence the annotation.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static MuscleGroups createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj stays unmanaged while the stream is read; only the final copyToRealm puts it into
        // the Realm.
        MuscleGroups obj = new MuscleGroups();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order and each is handled as it comes; a key seen twice is
            // processed twice, and the later value wins.
            String name = reader.nextName();
            if (name.equals("targets")) {
                // A JSON null still has to be consumed with skipValue so the reader moves past it
                // before the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$targets(null);
                } else {
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$targets(new RealmList<RealmString>());
                    // A fresh list is set before the array is read, and each parsed element is
                    // appended to the list the getter then returns, until the closing bracket ends
                    // the loop.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((MuscleGroupsRealmProxyInterface) obj).realmGet$targets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("synergists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$synergists(null);
                } else {
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$synergists(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((MuscleGroupsRealmProxyInterface) obj).realmGet$synergists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stabilizers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$stabilizers(null);
                } else {
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$stabilizers(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((MuscleGroupsRealmProxyInterface) obj).realmGet$stabilizers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lengthenings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$lengthenings(null);
                } else {
                    ((MuscleGroupsRealmProxyInterface) obj).realmSet$lengthenings(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((MuscleGroupsRealmProxyInterface) obj).realmGet$lengthenings().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested content included, rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the finished unmanaged object into realm and returns the managed
        // counterpart.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed MuscleGroups in realm for object: the object itself if a Realm on the same
     * file already manages it, the cached copy if there is one, otherwise a fresh copy.
     */
    public static MuscleGroups copyOrUpdate(Realm realm, MuscleGroups object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm differs from realm in c_3 is refused with the thread error before
        // anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared rather than instances, so an object from another Realm instance on
        // the same file is returned unchanged and not copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects already made for them during this copy,
        // so an object reached twice gets a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MuscleGroups) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row for newObject and copies its four lists into it, element by
     * element; update is only passed on to the element copies.
     */
    public static MuscleGroups copy(Realm realm, MuscleGroups newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MuscleGroups) cachedRealmObject;
        }
        MuscleGroups realmObject = realm.n(MuscleGroups.class, false, Collections.<String>emptyList());
        // The new object is cached before any list is copied, so a later lookup of newObject
        // during this copy finds it instead of making a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null source list leaves the managed list as created; a non-null one has each element
        // appended in the same order.
        RealmList<RealmString> targetsList = ((MuscleGroupsRealmProxyInterface) newObject).realmGet$targets();
        if (targetsList != null) {
            RealmList<RealmString> managedtargetsList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$targets();
            for (int i = 0; i < targetsList.size(); i++) {
                RealmString item = targetsList.get(i);
                // Example: targets [s, s]; if copying the first s left a cached copy, the second
                // lookup finds it and the same managed element is appended twice instead of being
                // copied again.
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    managedtargetsList.add(cacheitem);
                } else {
                    managedtargetsList.add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same element-by-element copy for synergists.
        RealmList<RealmString> synergistsList = ((MuscleGroupsRealmProxyInterface) newObject).realmGet$synergists();
        if (synergistsList != null) {
            RealmList<RealmString> managedsynergistsList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$synergists();
            for (int i = 0; i < synergistsList.size(); i++) {
                RealmString item = synergistsList.get(i);
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    managedsynergistsList.add(cacheitem);
                } else {
                    managedsynergistsList.add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same element-by-element copy for stabilizers.
        RealmList<RealmString> stabilizersList = ((MuscleGroupsRealmProxyInterface) newObject).realmGet$stabilizers();
        if (stabilizersList != null) {
            RealmList<RealmString> managedstabilizersList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$stabilizers();
            for (int i = 0; i < stabilizersList.size(); i++) {
                RealmString item = stabilizersList.get(i);
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    managedstabilizersList.add(cacheitem);
                } else {
                    managedstabilizersList.add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same element-by-element copy for lengthenings.
        RealmList<RealmString> lengtheningsList = ((MuscleGroupsRealmProxyInterface) newObject).realmGet$lengthenings();
        if (lengtheningsList != null) {
            RealmList<RealmString> managedlengtheningsList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$lengthenings();
            for (int i = 0; i < lengtheningsList.size(); i++) {
                RealmString item = lengtheningsList.get(i);
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    managedlengtheningsList.add(cacheitem);
                } else {
                    managedlengtheningsList.add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row straight through native table and link-list calls and returns its
     * row index; an object already managed by a Realm on the same file is not written again and
     * its existing index is returned.
     */
    public static long insert(Realm realm, MuscleGroups object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up on each call here, while the
        // iterator overload looks them up once for a whole batch.
        Table table = realm.f.g(MuscleGroups.class);
        long tableNativePtr = table.getNativePtr();
        MuscleGroupsColumnInfo columnInfo = (MuscleGroupsColumnInfo) realm.f.a(MuscleGroups.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        // The row index is cached before the lists are walked, so later references to object in
        // the same batch reuse this row.
        cache.put(object, rowIndex);

        RealmList<RealmString> targetsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$targets();
        if (targetsList != null) {
            // The link list is fetched only for a non-null source list; a null list leaves the new
            // row's links untouched.
            long targetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.targetsIndex, rowIndex);
            for (RealmString targetsItem : targetsList) {
                // cache holds the row indices of objects already inserted in this batch; only
                // unseen elements are inserted, and each index is then appended as a link, repeats
                // kept.
                Long cacheItemIndextargets = cache.get(targetsItem);
                if (cacheItemIndextargets == null) {
                    cacheItemIndextargets = RealmStringRealmProxy.insert(realm, targetsItem, cache);
                }
                LinkView.nativeAdd(targetsNativeLinkViewPtr, cacheItemIndextargets);
            }
        }

        RealmList<RealmString> synergistsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$synergists();
        if (synergistsList != null) {
            long synergistsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.synergistsIndex, rowIndex);
            for (RealmString synergistsItem : synergistsList) {
                Long cacheItemIndexsynergists = cache.get(synergistsItem);
                if (cacheItemIndexsynergists == null) {
                    cacheItemIndexsynergists = RealmStringRealmProxy.insert(realm, synergistsItem, cache);
                }
                LinkView.nativeAdd(synergistsNativeLinkViewPtr, cacheItemIndexsynergists);
            }
        }

        RealmList<RealmString> stabilizersList = ((MuscleGroupsRealmProxyInterface) object).realmGet$stabilizers();
        if (stabilizersList != null) {
            long stabilizersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stabilizersIndex, rowIndex);
            for (RealmString stabilizersItem : stabilizersList) {
                Long cacheItemIndexstabilizers = cache.get(stabilizersItem);
                if (cacheItemIndexstabilizers == null) {
                    cacheItemIndexstabilizers = RealmStringRealmProxy.insert(realm, stabilizersItem, cache);
                }
                LinkView.nativeAdd(stabilizersNativeLinkViewPtr, cacheItemIndexstabilizers);
            }
        }

        RealmList<RealmString> lengtheningsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$lengthenings();
        if (lengtheningsList != null) {
            long lengtheningsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.lengtheningsIndex, rowIndex);
            for (RealmString lengtheningsItem : lengtheningsList) {
                Long cacheItemIndexlengthenings = cache.get(lengtheningsItem);
                if (cacheItemIndexlengthenings == null) {
                    cacheItemIndexlengthenings = RealmStringRealmProxy.insert(realm, lengtheningsItem, cache);
                }
                LinkView.nativeAdd(lengtheningsNativeLinkViewPtr, cacheItemIndexlengthenings);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts each MuscleGroups from objects with one cache for the whole batch; nothing is
     * returned, so callers read the row indices from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(MuscleGroups.class);
        long tableNativePtr = table.getNativePtr();
        MuscleGroupsColumnInfo columnInfo = (MuscleGroupsColumnInfo) realm.f.a(MuscleGroups.class);
        MuscleGroups object = null;
        while (objects.hasNext()) {
            object = (MuscleGroups) objects.next();
            // Objects already in cache were handled earlier in this batch, so an object that
            // appears several times is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in a Realm on this file gets its existing index
                    // recorded and no new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the steps match the single-object insert, using the table data
                // resolved once above.
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);

                RealmList<RealmString> targetsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$targets();
                if (targetsList != null) {
                    long targetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.targetsIndex, rowIndex);
                    for (RealmString targetsItem : targetsList) {
                        Long cacheItemIndextargets = cache.get(targetsItem);
                        if (cacheItemIndextargets == null) {
                            cacheItemIndextargets = RealmStringRealmProxy.insert(realm, targetsItem, cache);
                        }
                        LinkView.nativeAdd(targetsNativeLinkViewPtr, cacheItemIndextargets);
                    }
                }

                RealmList<RealmString> synergistsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$synergists();
                if (synergistsList != null) {
                    long synergistsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.synergistsIndex, rowIndex);
                    for (RealmString synergistsItem : synergistsList) {
                        Long cacheItemIndexsynergists = cache.get(synergistsItem);
                        if (cacheItemIndexsynergists == null) {
                            cacheItemIndexsynergists = RealmStringRealmProxy.insert(realm, synergistsItem, cache);
                        }
                        LinkView.nativeAdd(synergistsNativeLinkViewPtr, cacheItemIndexsynergists);
                    }
                }

                RealmList<RealmString> stabilizersList = ((MuscleGroupsRealmProxyInterface) object).realmGet$stabilizers();
                if (stabilizersList != null) {
                    long stabilizersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stabilizersIndex, rowIndex);
                    for (RealmString stabilizersItem : stabilizersList) {
                        Long cacheItemIndexstabilizers = cache.get(stabilizersItem);
                        if (cacheItemIndexstabilizers == null) {
                            cacheItemIndexstabilizers = RealmStringRealmProxy.insert(realm, stabilizersItem, cache);
                        }
                        LinkView.nativeAdd(stabilizersNativeLinkViewPtr, cacheItemIndexstabilizers);
                    }
                }

                RealmList<RealmString> lengtheningsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$lengthenings();
                if (lengtheningsList != null) {
                    long lengtheningsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.lengtheningsIndex, rowIndex);
                    for (RealmString lengtheningsItem : lengtheningsList) {
                        Long cacheItemIndexlengthenings = cache.get(lengtheningsItem);
                        if (cacheItemIndexlengthenings == null) {
                            cacheItemIndexlengthenings = RealmStringRealmProxy.insert(realm, lengtheningsItem, cache);
                        }
                        LinkView.nativeAdd(lengtheningsNativeLinkViewPtr, cacheItemIndexlengthenings);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but each of the four link lists is cleared before being filled and elements go
     * through RealmStringRealmProxy.insertOrUpdate; returns the row index.
     */
    public static long insertOrUpdate(Realm realm, MuscleGroups object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.f.g(MuscleGroups.class);
        long tableNativePtr = table.getNativePtr();
        MuscleGroupsColumnInfo columnInfo = (MuscleGroupsColumnInfo) realm.f.a(MuscleGroups.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);

        // The link list is cleared whether or not the source list is null, so a null source list
        // yields an empty list.
        long targetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.targetsIndex, rowIndex);
        LinkView.nativeClear(targetsNativeLinkViewPtr);
        RealmList<RealmString> targetsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$targets();
        if (targetsList != null) {
            for (RealmString targetsItem : targetsList) {
                Long cacheItemIndextargets = cache.get(targetsItem);
                if (cacheItemIndextargets == null) {
                    cacheItemIndextargets = RealmStringRealmProxy.insertOrUpdate(realm, targetsItem, cache);
                }
                LinkView.nativeAdd(targetsNativeLinkViewPtr, cacheItemIndextargets);
            }
        }

        // Same clear-then-fill for synergists.
        long synergistsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.synergistsIndex, rowIndex);
        LinkView.nativeClear(synergistsNativeLinkViewPtr);
        RealmList<RealmString> synergistsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$synergists();
        if (synergistsList != null) {
            for (RealmString synergistsItem : synergistsList) {
                Long cacheItemIndexsynergists = cache.get(synergistsItem);
                if (cacheItemIndexsynergists == null) {
                    cacheItemIndexsynergists = RealmStringRealmProxy.insertOrUpdate(realm, synergistsItem, cache);
                }
                LinkView.nativeAdd(synergistsNativeLinkViewPtr, cacheItemIndexsynergists);
            }
        }

        // Same clear-then-fill for stabilizers.
        long stabilizersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stabilizersIndex, rowIndex);
        LinkView.nativeClear(stabilizersNativeLinkViewPtr);
        RealmList<RealmString> stabilizersList = ((MuscleGroupsRealmProxyInterface) object).realmGet$stabilizers();
        if (stabilizersList != null) {
            for (RealmString stabilizersItem : stabilizersList) {
                Long cacheItemIndexstabilizers = cache.get(stabilizersItem);
                if (cacheItemIndexstabilizers == null) {
                    cacheItemIndexstabilizers = RealmStringRealmProxy.insertOrUpdate(realm, stabilizersItem, cache);
                }
                LinkView.nativeAdd(stabilizersNativeLinkViewPtr, cacheItemIndexstabilizers);
            }
        }

        // Same clear-then-fill for lengthenings.
        long lengtheningsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.lengtheningsIndex, rowIndex);
        LinkView.nativeClear(lengtheningsNativeLinkViewPtr);
        RealmList<RealmString> lengtheningsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$lengthenings();
        if (lengtheningsList != null) {
            for (RealmString lengtheningsItem : lengtheningsList) {
                Long cacheItemIndexlengthenings = cache.get(lengtheningsItem);
                if (cacheItemIndexlengthenings == null) {
                    cacheItemIndexlengthenings = RealmStringRealmProxy.insertOrUpdate(realm, lengtheningsItem, cache);
                }
                LinkView.nativeAdd(lengtheningsNativeLinkViewPtr, cacheItemIndexlengthenings);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table data resolved once, repeated objects skipped through
     * cache, and each new row filled by clearing and rebuilding its four link lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(MuscleGroups.class);
        long tableNativePtr = table.getNativePtr();
        MuscleGroupsColumnInfo columnInfo = (MuscleGroupsColumnInfo) realm.f.a(MuscleGroups.class);
        MuscleGroups object = null;
        while (objects.hasNext()) {
            object = (MuscleGroups) objects.next();
            if(!cache.containsKey(object)) {
                // As in the batch insert, an object managed in a Realm on this file only has its
                // existing index recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);

                long targetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.targetsIndex, rowIndex);
                LinkView.nativeClear(targetsNativeLinkViewPtr);
                RealmList<RealmString> targetsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$targets();
                if (targetsList != null) {
                    for (RealmString targetsItem : targetsList) {
                        Long cacheItemIndextargets = cache.get(targetsItem);
                        if (cacheItemIndextargets == null) {
                            cacheItemIndextargets = RealmStringRealmProxy.insertOrUpdate(realm, targetsItem, cache);
                        }
                        LinkView.nativeAdd(targetsNativeLinkViewPtr, cacheItemIndextargets);
                    }
                }

                long synergistsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.synergistsIndex, rowIndex);
                LinkView.nativeClear(synergistsNativeLinkViewPtr);
                RealmList<RealmString> synergistsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$synergists();
                if (synergistsList != null) {
                    for (RealmString synergistsItem : synergistsList) {
                        Long cacheItemIndexsynergists = cache.get(synergistsItem);
                        if (cacheItemIndexsynergists == null) {
                            cacheItemIndexsynergists = RealmStringRealmProxy.insertOrUpdate(realm, synergistsItem, cache);
                        }
                        LinkView.nativeAdd(synergistsNativeLinkViewPtr, cacheItemIndexsynergists);
                    }
                }

                long stabilizersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.stabilizersIndex, rowIndex);
                LinkView.nativeClear(stabilizersNativeLinkViewPtr);
                RealmList<RealmString> stabilizersList = ((MuscleGroupsRealmProxyInterface) object).realmGet$stabilizers();
                if (stabilizersList != null) {
                    for (RealmString stabilizersItem : stabilizersList) {
                        Long cacheItemIndexstabilizers = cache.get(stabilizersItem);
                        if (cacheItemIndexstabilizers == null) {
                            cacheItemIndexstabilizers = RealmStringRealmProxy.insertOrUpdate(realm, stabilizersItem, cache);
                        }
                        LinkView.nativeAdd(stabilizersNativeLinkViewPtr, cacheItemIndexstabilizers);
                    }
                }

                long lengtheningsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.lengtheningsIndex, rowIndex);
                LinkView.nativeClear(lengtheningsNativeLinkViewPtr);
                RealmList<RealmString> lengtheningsList = ((MuscleGroupsRealmProxyInterface) object).realmGet$lengthenings();
                if (lengtheningsList != null) {
                    for (RealmString lengtheningsItem : lengtheningsList) {
                        Long cacheItemIndexlengthenings = cache.get(lengtheningsItem);
                        if (cacheItemIndexlengthenings == null) {
                            cacheItemIndexlengthenings = RealmStringRealmProxy.insertOrUpdate(realm, lengtheningsItem, cache);
                        }
                        LinkView.nativeAdd(lengtheningsNativeLinkViewPtr, cacheItemIndexlengthenings);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. The cache stores
     * each copy with the smallest depth it was reached at, so an object met again at the same or a
     * deeper level reuses its copy, while one met at a shallower level has its lists rebuilt with
     * the larger remaining budget.
     */
    public static MuscleGroups createDetachedCopy(MuscleGroups realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MuscleGroups unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MuscleGroups();
            // The copy is registered before its lists are filled, so a reference back to
            // realmObject during the walk finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy first made at depth 2 and met again at depth 1 falls through, gets
            // minDepth 1 and is refilled; met again at depth 2 or 3 it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (MuscleGroups) cachedObject.object;
            }
            unmanagedObject = (MuscleGroups) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At maxDepth the lists are set to null instead of followed; for example maxDepth 0 gives
        // an object with all four lists null, and maxDepth 1 gives lists of RealmString copies
        // made at depth 1.
        if (currentDepth == maxDepth) {
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$targets(null);
        } else {
            RealmList<RealmString> managedtargetsList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$targets();
            // A new unmanaged list is attached before it is filled; each element is copied one
            // level deeper through RealmStringRealmProxy.createDetachedCopy.
            RealmList<RealmString> unmanagedtargetsList = new RealmList<RealmString>();
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$targets(unmanagedtargetsList);
            int nextDepth = currentDepth + 1;
            int size = managedtargetsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedtargetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtargetsList.add(item);
            }
        }

        // Same depth rule and list copy for synergists.
        if (currentDepth == maxDepth) {
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$synergists(null);
        } else {
            RealmList<RealmString> managedsynergistsList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$synergists();
            RealmList<RealmString> unmanagedsynergistsList = new RealmList<RealmString>();
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$synergists(unmanagedsynergistsList);
            int nextDepth = currentDepth + 1;
            int size = managedsynergistsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedsynergistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsynergistsList.add(item);
            }
        }

        // Same depth rule and list copy for stabilizers.
        if (currentDepth == maxDepth) {
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$stabilizers(null);
        } else {
            RealmList<RealmString> managedstabilizersList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$stabilizers();
            RealmList<RealmString> unmanagedstabilizersList = new RealmList<RealmString>();
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$stabilizers(unmanagedstabilizersList);
            int nextDepth = currentDepth + 1;
            int size = managedstabilizersList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedstabilizersList.get(i), nextDepth, maxDepth, cache);
                unmanagedstabilizersList.add(item);
            }
        }

        // Same depth rule and list copy for lengthenings.
        if (currentDepth == maxDepth) {
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$lengthenings(null);
        } else {
            RealmList<RealmString> managedlengtheningsList = ((MuscleGroupsRealmProxyInterface) realmObject).realmGet$lengthenings();
            RealmList<RealmString> unmanagedlengtheningsList = new RealmList<RealmString>();
            ((MuscleGroupsRealmProxyInterface) unmanagedObject).realmSet$lengthenings(unmanagedlengtheningsList);
            int nextDepth = currentDepth + 1;
            int size = managedlengtheningsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedlengtheningsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlengtheningsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Describes the list properties by size only, never their contents, and returns a fixed text
     * for an invalid object instead of reading its row. Example with two targets and the rest
     * empty: MuscleGroups =
     * proxy[{targets:RealmList<RealmString>[2]},{synergists:RealmList<RealmString>[0]},{stabilizers:RealmList<RealmString>[0]},{lengthenings:RealmList<RealmString>[0]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MuscleGroups = proxy[");
        stringBuilder.append("{targets:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$targets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synergists:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$synergists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stabilizers:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$stabilizers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthenings:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$lengthenings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other proxies and the static helpers use to reach this object's Realm
     * and row; null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the same three values equals compares, Realm path, table name and row index,
     * so equal proxies hash alike. The row index is folded into an int by xoring its upper and
     * lower 32 bits; for index 5 that term is just 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm at the same path, even as distinct instances; list contents are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MuscleGroupsRealmProxy aMuscleGroups = (MuscleGroupsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMuscleGroups.proxyState.getRealm$realm().getPath();
        // A null path matches only another null path, and likewise for the table name below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMuscleGroups.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aMuscleGroups.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
