/*
 * Backs a BoneStop with a row of the class_BoneStop table, which holds an int column stop and a
 * list of links to BoneClickable rows named clickables. Instance accessors read and write the row
 * held in proxyState, using column indices from a BoneStopColumnInfo; both are filled from the
 * thread's object context when realm$injectObjectContext runs. Static helpers bring data in from
 * JSON objects or streams, from unmanaged or foreign objects through copy and copyOrUpdate, or
 * straight into native rows through insert and insertOrUpdate. Each of them recurses into
 * BoneClickableRealmProxy for list items and uses an identity cache, so an object reached twice is
 * handled once. createDetachedCopy goes the other way, making depth-limited unmanaged copies, and
 * validateTable checks an existing table against this two-column layout.
 */
package io.realm;

import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.BoneStop;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class BoneStopRealmProxy extends BoneStop implements RealmObjectProxy, BoneStopRealmProxyInterface {

    /**
     * Holds the column indices of stop and clickables for one table, so accessors never look
     * columns up by name; one constructor reads the indices from a Table, the other copies them
     * from another instance.
     */
    public static final class BoneStopColumnInfo extends ColumnInfo {
        public long stopIndex;
        public long clickablesIndex;

        public BoneStopColumnInfo(Table table) {
            super(2);
            stopIndex = a(table, "stop", RealmFieldType.INTEGER);
            clickablesIndex = a(table, "clickables", RealmFieldType.LIST);
        }

        /**
         * Copies both indices from src, which must be a BoneStopColumnInfo or the cast throws
         * ClassCastException; mutable is passed to the superclass unchanged.
         */
        public BoneStopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            final BoneStopColumnInfo srcInfo = (BoneStopColumnInfo) src;
            stopIndex = srcInfo.stopIndex;
            clickablesIndex = srcInfo.clickablesIndex;
        }

        @Override
        public final ColumnInfo b(boolean mutable) {
            return new BoneStopColumnInfo(this, mutable);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BoneStopColumnInfo src = (BoneStopColumnInfo) rawSrc;
            final BoneStopColumnInfo dst = (BoneStopColumnInfo) rawDst;
            dst.stopIndex = src.stopIndex;
            dst.clickablesIndex = src.clickablesIndex;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor; both
     * stay null until that call.
     */
    private BoneStopColumnInfo columnInfo;
    private ProxyState<BoneStop> proxyState;
    /**
     * Lazily built wrapper over the clickables link list, reused by every later call to
     * realmGet$clickables on this proxy.
     */
    private RealmList<BoneClickable> clickablesRealmList;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("stop");
        fieldNames.add("clickables");
        // Wrapped read-only because the one static list is shared by all callers of getFieldNames.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public BoneStopRealmProxy() {
        // Dereferences proxyState, so proxyState must already be non-null when this body runs, or
        // it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early once proxyState is set makes repeat calls no-ops, so the first context
        // seen stays in effect for this proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BoneStopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BoneStop>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$stop() {
        proxyState.getRealm$realm().d();
        // The column is read as a long and narrowed to int, which keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stopIndex);
    }

    public void realmSet$stop(int value) {
        // While the object is under construction, the value is dropped unless default values are
        // accepted, and it is written through the table at the row's index instead of through the
        // row; after construction it goes to the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stopIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.stopIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<BoneClickable> realmGet$clickables() {
        // Builds the RealmList once from the row's link view and then returns that same instance,
        // so all callers see and edit one managed list.
        proxyState.getRealm$realm().d();
        // use the cached value if available
        if (clickablesRealmList != null) {
            return clickablesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.clickablesIndex);
            clickablesRealmList = new RealmList<BoneClickable>(BoneClickable.class, linkView, proxyState.getRealm$realm());
            return clickablesRealmList;
        }
    }

    public void realmSet$clickables(RealmList<BoneClickable> value) {
        // During construction, the list is left untouched when defaults are not accepted or when
        // clickables is in the exclusion list; otherwise execution falls through to the
        // replacement below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clickables")) {
                return;
            }
            // An unmanaged list is rebuilt: null or managed elements are kept as they are, and
            // each unmanaged element is replaced by its copyToRealm result, so [managedA, newB]
            // becomes [managedA, copyOfB].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BoneClickable> original = value;
                value = new RealmList<BoneClickable>();
                for (BoneClickable item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add((BoneClickable) item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The link list is replaced wholesale: it is cleared first, then each element's row index
        // is appended in list order. A null value leaves the list empty.
        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.clickablesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // An unmanaged or invalid element throws IllegalArgumentException after the list was
            // already cleared and earlier elements were re-added, so a failure leaves a partial
            // list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The Realm instances are compared by reference, so a managed object from another
            // instance is rejected even when it uses the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Creates the BoneStop schema only when it is absent; an existing one is returned as it
        // is, without its fields being checked.
        if (!realmSchema.contains("BoneStop")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BoneStop");
            realmObjectSchema.b("stop", RealmFieldType.INTEGER, false, false, true);
            // The BoneClickable schema has to exist first because the clickables list field takes
            // it as its element type.
            if (!realmSchema.contains("BoneClickable")) {
                BoneClickableRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("clickables", RealmFieldType.LIST, realmSchema.get("BoneClickable"));
            return realmObjectSchema;
        }
        return realmSchema.get("BoneStop");
    }

    @SuppressWarnings("cast")
    public static BoneStop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries clickables, that field is listed as excluded for the new object,
        // since the list is rebuilt from the array below.
        List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("clickables")) {
            excludeFields.add("clickables");
        }
        // A new BoneStop is made on every call; update is only passed on to the nested
        // BoneClickable creation.
        BoneStop obj = realm.n(BoneStop.class, true, excludeFields);

        if (json.has("stop")) {
            // A JSON null for stop is rejected because the int column is not nullable; a missing
            // key leaves stop as the new object holds it.
            if (json.isNull("stop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop' to null.");
            }
            obj.realmSet$stop((int) json.getInt("stop"));
        }
        if (json.has("clickables")) {
            if (json.isNull("clickables")) {
                // A JSON null clears the link list through the setter.
                obj.realmSet$clickables(null);
            } else {
                // Existing links are cleared before appending, so the list ends up holding exactly
                // the array's items in order; an empty array leaves it empty.
                obj.realmGet$clickables().clear();
                JSONArray array = json.getJSONArray("clickables");
                for (int i = 0; i < array.length(); i++) {
                    BoneClickable item = BoneClickableRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$clickables().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BoneStop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads the whole JSON object into an unmanaged BoneStop first, skipping unknown names, so
        // the BoneStop row is only made at the end, after parsing has succeeded.
        BoneStop obj = new BoneStop();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stop")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stop' to null.");
                }
                obj.realmSet$stop((int) reader.nextInt());
            } else if (name.equals("clickables")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$clickables(null);
                } else {
                    // A fresh unmanaged list is set first, so the parsed items can be appended to
                    // it through the getter.
                    obj.realmSet$clickables(new RealmList<BoneClickable>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BoneClickable item = BoneClickableRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$clickables().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy that copyToRealm returns replaces the unmanaged object as the result.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static BoneStop copyOrUpdate(Realm realm, BoneStop object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // A managed object whose Realm belongs to another thread is refused.
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread with the same file path, the object is already usable here
                // and is returned as is; objects from another path, and unmanaged ones, fall
                // through to be copied.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation maps to its earlier copy, so it is never
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BoneStop) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed BoneStop through realm.n, then copies stop and each clickables item
     * into it.
     */
    public static BoneStop copy(Realm realm, BoneStop newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BoneStop) cachedRealmObject;
        } else {
            BoneStop realmObject = realm.n(BoneStop.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so a cycle that leads back to
            // newObject resolves to this same managed object instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Finally set the object values
            ((BoneStopRealmProxyInterface) realmObject).realmSet$stop(((BoneStopRealmProxyInterface) newObject).realmGet$stop());
            RealmList<BoneClickable> clickablesList = ((BoneStopRealmProxyInterface) newObject).realmGet$clickables();
            // A null source list leaves the new list as created. Otherwise each item is taken from
            // the cache or copied through BoneClickableRealmProxy.copyOrUpdate with the same cache
            // and update flag, and list order is kept.
            if (clickablesList != null) {
                RealmList<BoneClickable> clickablesRealmList = ((BoneStopRealmProxyInterface) realmObject).realmGet$clickables();
                for (int i = 0; i < clickablesList.size(); i++) {
                    BoneClickable clickablesItem = clickablesList.get(i);
                    BoneClickable cacheclickables = (BoneClickable) cache.get(clickablesItem);
                    if (cacheclickables != null) {
                        clickablesRealmList.add(cacheclickables);
                    } else {
                        clickablesRealmList.add(BoneClickableRealmProxy.copyOrUpdate(realm, clickablesItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new native row and returns that row's index. An object already managed
     * at the same path is not written again; its existing index is returned instead.
     */
    public static long insert(Realm realm, BoneStop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.f.g(BoneStop.class);
        long tableNativePtr = table.getNativePtr();
        BoneStopColumnInfo columnInfo = (BoneStopColumnInfo) realm.f.a(BoneStop.class);
        long pkColumnInfo = OsObject.createRow(realm.e, table);
        // The object is mapped to its row index before its links are written, so nested inserts
        // that reach it again reuse this row.
        cache.put(object, pkColumnInfo);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopIndex, pkColumnInfo, ((BoneStopRealmProxyInterface)object).realmGet$stop(), false);

        RealmList<BoneClickable> clickablesList = ((BoneStopRealmProxyInterface) object).realmGet$clickables();
        // Each item is linked by its row index, and it is inserted through
        // BoneClickableRealmProxy.insert only when the cache has no row for it yet, so an item
        // shared by several stops gets one row; a null list adds no links.
        if (clickablesList != null) {
            long clickablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clickablesIndex, pkColumnInfo);
            for (BoneClickable clickablesItem : clickablesList) {
                Long cacheItemIndexclickables = cache.get(clickablesItem);
                if (cacheItemIndexclickables == null) {
                    cacheItemIndexclickables = BoneClickableRealmProxy.insert(realm, clickablesItem, cache);
                }
                LinkView.nativeAdd(clickablesNativeLinkViewPtr, cacheItemIndexclickables);
            }
        }

        return pkColumnInfo;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table and column indices are looked up once, outside the loop, and reused for every
        // object.
        Table table = realm.f.g(BoneStop.class);
        long tableNativePtr = table.getNativePtr();
        BoneStopColumnInfo columnInfo = (BoneStopColumnInfo) realm.f.a(BoneStop.class);
        BoneStop object = null;
        while (objects.hasNext()) {
            object = (BoneStop) objects.next();
            // Objects already in the cache are skipped, and managed objects from the same path are
            // only recorded with their existing index, without being written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long pkColumnInfo = OsObject.createRow(realm.e, table);
                cache.put(object, pkColumnInfo);
                Table.nativeSetLong(tableNativePtr, columnInfo.stopIndex, pkColumnInfo, ((BoneStopRealmProxyInterface)object).realmGet$stop(), false);

                RealmList<BoneClickable> clickablesList = ((BoneStopRealmProxyInterface) object).realmGet$clickables();
                if (clickablesList != null) {
                    long clickablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clickablesIndex, pkColumnInfo);
                    for (BoneClickable clickablesItem : clickablesList) {
                        Long cacheItemIndexclickables = cache.get(clickablesItem);
                        if (cacheItemIndexclickables == null) {
                            cacheItemIndexclickables = BoneClickableRealmProxy.insert(realm, clickablesItem, cache);
                        }
                        LinkView.nativeAdd(clickablesNativeLinkViewPtr, cacheItemIndexclickables);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, except that items go through BoneClickableRealmProxy.insertOrUpdate and
     * the link list is cleared before links are added. A new row is made for each object not
     * already managed at this path; no existing row is looked up to update.
     */
    public static long insertOrUpdate(Realm realm, BoneStop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.f.g(BoneStop.class);
        long tableNativePtr = table.getNativePtr();
        BoneStopColumnInfo columnInfo = (BoneStopColumnInfo) realm.f.a(BoneStop.class);
        long pkColumnInfo = OsObject.createRow(realm.e, table);
        cache.put(object, pkColumnInfo);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopIndex, pkColumnInfo, ((BoneStopRealmProxyInterface)object).realmGet$stop(), false);

        // The link list is fetched and cleared even when the source list is null, so a null list
        // leaves the row with no links.
        long clickablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clickablesIndex, pkColumnInfo);
        LinkView.nativeClear(clickablesNativeLinkViewPtr);
        RealmList<BoneClickable> clickablesList = ((BoneStopRealmProxyInterface) object).realmGet$clickables();
        if (clickablesList != null) {
            for (BoneClickable clickablesItem : clickablesList) {
                Long cacheItemIndexclickables = cache.get(clickablesItem);
                if (cacheItemIndexclickables == null) {
                    cacheItemIndexclickables = BoneClickableRealmProxy.insertOrUpdate(realm, clickablesItem, cache);
                }
                LinkView.nativeAdd(clickablesNativeLinkViewPtr, cacheItemIndexclickables);
            }
        }

        return pkColumnInfo;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(BoneStop.class);
        long tableNativePtr = table.getNativePtr();
        BoneStopColumnInfo columnInfo = (BoneStopColumnInfo) realm.f.a(BoneStop.class);
        BoneStop object = null;
        while (objects.hasNext()) {
            object = (BoneStop) objects.next();
            // The same skip rules as the batch insert apply: cached objects are passed over, and
            // managed objects from the same path record only their existing index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long pkColumnInfo = OsObject.createRow(realm.e, table);
                cache.put(object, pkColumnInfo);
                Table.nativeSetLong(tableNativePtr, columnInfo.stopIndex, pkColumnInfo, ((BoneStopRealmProxyInterface)object).realmGet$stop(), false);

                long clickablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.clickablesIndex, pkColumnInfo);
                LinkView.nativeClear(clickablesNativeLinkViewPtr);
                RealmList<BoneClickable> clickablesList = ((BoneStopRealmProxyInterface) object).realmGet$clickables();
                if (clickablesList != null) {
                    for (BoneClickable clickablesItem : clickablesList) {
                        Long cacheItemIndexclickables = cache.get(clickablesItem);
                        if (cacheItemIndexclickables == null) {
                            cacheItemIndexclickables = BoneClickableRealmProxy.insertOrUpdate(realm, clickablesItem, cache);
                        }
                        LinkView.nativeAdd(clickablesNativeLinkViewPtr, cacheItemIndexclickables);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links, sharing one copy
     * per source object through cache.
     */
    public static BoneStop createDetachedCopy(BoneStop realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object, which ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BoneStop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BoneStop();
            // The copy is cached with the depth it was made at before its fields are filled, so a
            // cycle returns it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BoneStop)cachedObject.object;
            } else {
                // A visit at a shallower depth reuses the same object, lowers minDepth and fills
                // it again, so deeper links get copied: for example, first reached at depth 2 with
                // maxDepth 2, its clickables were null, and a later visit at depth 1 fills them.
                unmanagedObject = (BoneStop)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((BoneStopRealmProxyInterface) unmanagedObject).realmSet$stop(((BoneStopRealmProxyInterface) realmObject).realmGet$stop());

        // Deep copy of clickables
        if (currentDepth == maxDepth) {
            ((BoneStopRealmProxyInterface) unmanagedObject).realmSet$clickables(null);
        } else {
            // Below maxDepth, each item is copied at currentDepth + 1 into a new unmanaged list in
            // the same order, so with currentDepth 0 and maxDepth 1 the items are copied at depth
            // 1; at maxDepth the list is set to null instead of being left empty.
            RealmList<BoneClickable> managedclickablesList = ((BoneStopRealmProxyInterface) realmObject).realmGet$clickables();
            RealmList<BoneClickable> unmanagedclickablesList = new RealmList<BoneClickable>();
            ((BoneStopRealmProxyInterface) unmanagedObject).realmSet$clickables(unmanagedclickablesList);
            int nextDepth = currentDepth + 1;
            int size = managedclickablesList.size();
            for (int i = 0; i < size; i++) {
                BoneClickable item = BoneClickableRealmProxy.createDetachedCopy(managedclickablesList.get(i), nextDepth, maxDepth, cache);
                unmanagedclickablesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints as Invalid object; a valid one with stop 3 and two links prints
        // BoneStop = proxy[{stop:3},{clickables:RealmList<BoneClickable>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BoneStop = proxy[");
        stringBuilder.append("{stop:");
        stringBuilder.append(realmGet$stop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clickables:");
        stringBuilder.append("RealmList<BoneClickable>[").append(realmGet$clickables().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its halves, so index 5 gives 5 and index
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoneStopRealmProxy aBoneStop = (BoneStopRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBoneStop.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBoneStop.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aBoneStop.proxyState.getRow$realm().getIndex();
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        // The same name that validateTable looks up in the file.
        return "class_BoneStop";
    }

    /**
     * Checks that the file's class_BoneStop table matches this class and returns its column
     * indices, throwing RealmMigrationNeededException at the first mismatch.
     */
    public static BoneStopColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_BoneStop")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BoneStop' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_BoneStop");
        final long columnCount = table.getColumnCount();
        // Fewer than 2 columns always fails. More than 2 only logs at debug level when
        // allowExtraColumns is true, so 3 columns gives a log line with the flag set and an
        // exception without it.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field checks because the nullability and link-target
        // checks below need them.
        final BoneStopColumnInfo columnInfo = new BoneStopColumnInfo(table);

        // This class has no primary key, so a table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("stop")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stop' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stop") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'stop' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stopIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stop' does support null values in the existing Realm file. Use corresponding boxed type for field 'stop' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("clickables")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clickables'");
        }
        if (columnTypes.get("clickables") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'BoneClickable' for field 'clickables'");
        }
        if (!sharedRealm.hasTable("class_BoneClickable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_BoneClickable' for field 'clickables'");
        }
        Table table_1 = sharedRealm.getTable("class_BoneClickable");
        // The clickables column must link to a table with the same schema as class_BoneClickable.
        if (!table.getLinkTarget(columnInfo.clickablesIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'clickables': '" + table.getLinkTarget(columnInfo.clickablesIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        return columnInfo;
    }
}
