/*
 * Maps the BoneClickable model onto a Realm table with two nullable string columns and one link
 * column to SubBoneCJ rows. Static helpers do several jobs: they copy unmanaged objects into a
 * Realm, detach managed ones into plain objects, build objects from JSON, write rows directly
 * through native table calls, and check an existing file's table against the expected shape.
 * Instances act as managed proxies. realm$injectObjectContext must fill proxyState and columnInfo
 * before any getter or setter runs, and each accessor then reads or writes the bound row by the
 * column indices held in columnInfo. The identity maps threaded through the copy, insert and
 * detach helpers are handed on to SubBoneCJRealmProxy, so a SubBoneCJ already recorded in a map is
 * reused rather than processed again.
 */
package io.realm;

import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.SubBoneCJ;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import shared.support.realm.helpers.RealmProxyHelper;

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

public class BoneClickableRealmProxy extends BoneClickable
    implements RealmObjectProxy, BoneClickableRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, resolved once per table so every
     * accessor can address its column by number instead of by name.
     */
    public static final class BoneClickableColumnInfo extends ColumnInfo {
        public long imageUrlIndex;
        public long muscleIdIndex;
        public long subboneIndex;

        /**
         * Resolves each index from the table by field name and expected type, and passes the field
         * count of 3 to the base class.
         */
        public BoneClickableColumnInfo(Table table) {
            super(3);
            this.imageUrlIndex = a(table, "imageUrl", RealmFieldType.STRING);
            this.muscleIdIndex = a(table, "muscleId", RealmFieldType.STRING);
            this.subboneIndex = a(table, "subbone", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor that takes over the three indices of another BoneClickableColumnInfo.
         * The cast throws ClassCastException if columnInfo is some other ColumnInfo subclass.
         */
        public BoneClickableColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            BoneClickableColumnInfo source = (BoneClickableColumnInfo) columnInfo;
            this.imageUrlIndex = source.imageUrlIndex;
            this.muscleIdIndex = source.muscleIdIndex;
            this.subboneIndex = source.subboneIndex;
        }

        /**
         * Overwrites the three indices of dst with those of src. Both arguments must be
         * BoneClickableColumnInfo, or the casts throw.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            BoneClickableColumnInfo source = (BoneClickableColumnInfo) src;
            BoneClickableColumnInfo target = (BoneClickableColumnInfo) dst;
            target.imageUrlIndex = source.imageUrlIndex;
            target.muscleIdIndex = source.muscleIdIndex;
            target.subboneIndex = source.subboneIndex;
        }

        /**
         * Returns a fresh copy of this info that carries the given mutable flag, built through the
         * copy constructor above.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new BoneClickableColumnInfo(this, mutable);
        }
    }

    /**
     * Field names in the same order as the columns. The list is wrapped as unmodifiable, so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indices for this object's table. They are set in realm$injectObjectContext and read
     * by every getter and setter.
     */
    private BoneClickableColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and its isUnderConstruction state decides which branch each setter takes.
     */
    private ProxyState<BoneClickable> proxyState;

    static {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add("imageUrl");
        arrayList.add("muscleId");
        arrayList.add("subbone");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Ends the construction phase; from then on the setters write straight to the row instead of
     * taking the default-value branch.
     */
    public BoneClickableRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed BoneClickable and copies the fields of boneClickable into it. The map
     * pairs each source object with its copy and is checked first, so an object already copied in
     * this pass is returned as is. The new object is put into the map before the subbone is
     * followed, so any nested lookup of boneClickable in the same map finds this copy.
     */
    public static BoneClickable copy(Realm realm, BoneClickable boneClickable, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmModel realmModel = (RealmObjectProxy) map.get(boneClickable);
        if (realmModel != null) {
            return (BoneClickable) realmModel;
        }
        // The cast assumes the Realm hands back a BoneClickable for this class.
        BoneClickable realmObject = (BoneClickable) realm.n(BoneClickable.class, false, Collections.emptyList());
        map.put(boneClickable, (RealmObjectProxy) realmObject);
        BoneClickableRealmProxyInterface source = boneClickable;
        BoneClickableRealmProxyInterface target = realmObject;
        target.realmSet$imageUrl(source.realmGet$imageUrl());
        target.realmSet$muscleId(source.realmGet$muscleId());
        SubBoneCJ realmGet$subbone = source.realmGet$subbone();
        // A null subbone clears the link on the new object rather than leaving it unset.
        if (realmGet$subbone == null) {
            target.realmSet$subbone(null);
        } else {
            // A subbone already copied in this pass is linked directly; only an unseen one goes
            // through SubBoneCJRealmProxy.copyOrUpdate, with the same map and update flag.
            SubBoneCJ cachedSubbone = (SubBoneCJ) map.get(realmGet$subbone);
            if (cachedSubbone != null) {
                target.realmSet$subbone(cachedSubbone);
            } else {
                target.realmSet$subbone(SubBoneCJRealmProxy.copyOrUpdate(realm, realmGet$subbone, update, map));
            }
        }
        return realmObject;
    }

    /**
     * Returns boneClickable unchanged when it is already managed by a Realm at the same path.
     * Otherwise it returns an earlier copy recorded in map, or makes a new one with copy.
     */
    public static BoneClickable copyOrUpdate(Realm realm, BoneClickable boneClickable, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean isProxy = boneClickable instanceof RealmObjectProxy;
        if (isProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) boneClickable;
            // A proxy with no Realm skips this check. A proxy whose Realm differs from realm in
            // c_3 fails with the other-thread IllegalArgumentException.
            if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || realmObjectProxy.realmGet$proxyState().getRealm$realm().c_3 == realm.c_3)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // The same-path test comes after the check above, so a proxy that fails that check throws
        // even when its path matches.
        if (isProxy) {
            BaseRealm realm$realm = ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRealm$realm();
            if (realm$realm != null && realm$realm.getPath().equals(realm.getPath())) {
                return boneClickable;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmModel realmModel = (RealmObjectProxy) map.get(boneClickable);
        return realmModel != null ? (BoneClickable) realmModel : copy(realm, boneClickable, update, map);
    }

    /**
     * Builds an unmanaged copy of boneClickable, following the subbone link one level deeper at
     * each step. It returns null once currentDepth exceeds maxDepth, or when the object is null.
     * The map stores, for each source object, its copy and the shallowest depth at which it was
     * filled. Take maxDepth 1: an object first reached at depth 1 gets a null subbone, because
     * depth 2 exceeds 1. If the same object is reached again at depth 0, its copy is refilled and
     * now holds a subbone copied at depth 1.
     */
    public static BoneClickable createDetachedCopy(BoneClickable boneClickable, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || boneClickable == null) {
            return null;
        }
        CacheData<RealmModel> cacheData = map.get(boneClickable);
        BoneClickable unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new BoneClickable();
            map.put(boneClickable, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (BoneClickable) cacheData.object;
        } else {
            // The object is reached now at a shallower depth than before. The same instance is
            // reused but refilled, so its links get the extra depth, and minDepth is lowered to
            // match.
            unmanagedObject = (BoneClickable) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$imageUrl(boneClickable.realmGet$imageUrl());
        unmanagedObject.realmSet$muscleId(boneClickable.realmGet$muscleId());
        // Recurses one level deeper with the same map. A null subbone comes back as null through
        // the null check at the top.
        unmanagedObject.realmSet$subbone(SubBoneCJRealmProxy.createDetachedCopy(boneClickable.realmGet$subbone(), currentDepth + 1, maxDepth, map));
        return unmanagedObject;
    }

    /**
     * Builds a managed BoneClickable from a JSON object. Only keys present in the JSON are
     * written: an absent key leaves the field as the new object has it, an explicit JSON null sets
     * the field to null, and any other value is read with getString. A nested subbone object is
     * built by SubBoneCJRealmProxy.createOrUpdateUsingJsonObject with the same update flag.
     */
    public static BoneClickable createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        // Capacity 1, since "subbone" is the only name this list can receive, and only when the
        // JSON has that key.
        ArrayList arrayList = new ArrayList(1);
        if (jSONObject.has("subbone")) {
            arrayList.add("subbone");
        }
        BoneClickable boneClickable = (BoneClickable) realm.n(BoneClickable.class, true, (List) arrayList);
        BoneClickableRealmProxyInterface boneClickableRealmProxyInterface = (BoneClickableRealmProxyInterface) boneClickable;
        if (jSONObject.has("imageUrl")) {
            if (jSONObject.isNull("imageUrl")) {
                boneClickableRealmProxyInterface.realmSet$imageUrl(null);
            } else {
                boneClickableRealmProxyInterface.realmSet$imageUrl(jSONObject.getString("imageUrl"));
            }
        }
        if (jSONObject.has("muscleId")) {
            if (jSONObject.isNull("muscleId")) {
                boneClickableRealmProxyInterface.realmSet$muscleId(null);
            } else {
                boneClickableRealmProxyInterface.realmSet$muscleId(jSONObject.getString("muscleId"));
            }
        }
        // The subbone is written last, after both string fields, from the nested JSON object.
        if (jSONObject.has("subbone")) {
            if (jSONObject.isNull("subbone")) {
                boneClickableRealmProxyInterface.realmSet$subbone(null);
            } else {
                boneClickableRealmProxyInterface.realmSet$subbone(SubBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("subbone"), update));
            }
        }
        return boneClickable;
    }

    /**
     * Returns the existing "BoneClickable" schema when there is one. Otherwise it creates the
     * schema with two string fields and a SubBoneCJ link.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("BoneClickable")) {
            return realmSchema.get("BoneClickable");
        }
        RealmObjectSchema create = realmSchema.create("BoneClickable");
        create.b("imageUrl", RealmFieldType.STRING, false, false, false);
        create.b("muscleId", RealmFieldType.STRING, false, false, false);
        // The link field needs its target schema to exist, so the SubBoneCJ schema is created
        // first when it is missing; otherwise realmSchema.get("SubBoneCJ") below would have
        // nothing to return.
        if (!realmSchema.contains("SubBoneCJ")) {
            SubBoneCJRealmProxy.createRealmObjectSchema(realmSchema);
        }
        create.a("subbone", RealmFieldType.OBJECT, realmSchema.get("SubBoneCJ"));
        return create;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged BoneClickable, then copies it
     * into realm and returns the managed copy. The object built here is never bound itself.
     * android.util.JsonReader exists only from API 11, hence the annotation.
     */
    @TargetApi(11)
    public static BoneClickable createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        BoneClickable boneClickable = new BoneClickable();
        BoneClickableRealmProxyInterface boneClickableRealmProxyInterface = (BoneClickableRealmProxyInterface) boneClickable;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("imageUrl")) {
                // A JSON null token has to be consumed with skipValue before the field is set, or
                // the reader would not advance past it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    boneClickableRealmProxyInterface.realmSet$imageUrl(null);
                } else {
                    boneClickableRealmProxyInterface.realmSet$imageUrl(jsonReader.nextString());
                }
            } else if (nextName.equals("muscleId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    boneClickableRealmProxyInterface.realmSet$muscleId(null);
                } else {
                    boneClickableRealmProxyInterface.realmSet$muscleId(jsonReader.nextString());
                }
            } else if (!nextName.equals("subbone")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                boneClickableRealmProxyInterface.realmSet$subbone(null);
            } else {
                // The nested object is read from the same reader by SubBoneCJRealmProxy, which
                // leaves the reader past that object before the loop goes on.
                boneClickableRealmProxyInterface.realmSet$subbone(SubBoneCJRealmProxy.createUsingJsonStream(realm, jsonReader));
            }
        }
        jsonReader.endObject();
        // Copying happens only after the whole object has been read, so a parse error leaves
        // nothing written to the Realm.
        return (BoneClickable) realm.copyToRealm((RealmModel) boneClickable);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Name of the table in the Realm file; validateTable looks up this same name.
     */
    public static String getTableName() {
        return "class_BoneClickable";
    }

    /**
     * Writes boneClickable into a new row and returns the row index. An object already managed by
     * a Realm at the same path is not written again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, BoneClickable boneClickable, Map<RealmModel, Long> map) {
        if ((boneClickable instanceof RealmObjectProxy) && ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.f.g(BoneClickable.class);
        long nativePtr = table.getNativePtr();
        BoneClickableColumnInfo boneClickableColumnInfo = (BoneClickableColumnInfo) realm.f.a(BoneClickable.class);
        long createRow = OsObject.createRow(realm.e, table);
        // The row is registered before the subbone is followed, so a nested insert that meets
        // boneClickable again can find its row in the map.
        map.put(boneClickable, Long.valueOf(createRow));
        BoneClickableRealmProxyInterface boneClickableRealmProxyInterface = boneClickable;
        String realmGet$imageUrl = boneClickableRealmProxyInterface.realmGet$imageUrl();
        // Null strings are skipped, so those columns are left as the new row has them rather than
        // being set to null explicitly.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(nativePtr, boneClickableColumnInfo.imageUrlIndex, createRow, realmGet$imageUrl, false);
        }
        String realmGet$muscleId = boneClickableRealmProxyInterface.realmGet$muscleId();
        if (realmGet$muscleId != null) {
            Table.nativeSetString(nativePtr, boneClickableColumnInfo.muscleIdIndex, createRow, realmGet$muscleId, false);
        }
        SubBoneCJ realmGet$subbone = boneClickableRealmProxyInterface.realmGet$subbone();
        if (realmGet$subbone != null) {
            // A subbone already in the map is linked to its recorded row. An unseen subbone is
            // inserted first and then linked to its new row.
            Long subboneRow = (Long) map.get(realmGet$subbone);
            if (subboneRow == null) {
                subboneRow = Long.valueOf(SubBoneCJRealmProxy.insert(realm, realmGet$subbone, map));
            }
            Table.nativeSetLink(nativePtr, boneClickableColumnInfo.subboneIndex, createRow, subboneRow.longValue(), false);
        }
        return createRow;
    }

    /**
     * Bulk insert that reads the table, native pointer and column info once for the whole batch.
     * Each element is cast to BoneClickable, so another model type in the iterator throws
     * ClassCastException. Objects already in map are skipped, so a duplicate in the iterator, or
     * an object inserted earlier in the same pass, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowIndex;
        Table table = realm.f.g(BoneClickable.class);
        long nativePtr = table.getNativePtr();
        BoneClickableColumnInfo boneClickableColumnInfo = (BoneClickableColumnInfo) realm.f.a(BoneClickable.class);
        while (it.hasNext()) {
            BoneClickableRealmProxyInterface boneClickableRealmProxyInterface = (BoneClickable) it.next();
            if (!map.containsKey(boneClickableRealmProxyInterface)) {
                // A managed object at the same path gets no new row. Its existing row index is
                // recorded in map so later links to it resolve.
                if ((boneClickableRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) boneClickableRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) boneClickableRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(boneClickableRealmProxyInterface, Long.valueOf(((RealmObjectProxy) boneClickableRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.e, table);
                    ((Map) map).put(boneClickableRealmProxyInterface, Long.valueOf(createRow));
                    String realmGet$imageUrl = boneClickableRealmProxyInterface.realmGet$imageUrl();
                    if (realmGet$imageUrl != null) {
                        // rowIndex only carries createRow forward to the later column writes; both
                        // branches set it to the same value.
                        rowIndex = createRow;
                        Table.nativeSetString(nativePtr, boneClickableColumnInfo.imageUrlIndex, createRow, realmGet$imageUrl, false);
                    } else {
                        rowIndex = createRow;
                    }
                    String realmGet$muscleId = boneClickableRealmProxyInterface.realmGet$muscleId();
                    if (realmGet$muscleId != null) {
                        Table.nativeSetString(nativePtr, boneClickableColumnInfo.muscleIdIndex, rowIndex, realmGet$muscleId, false);
                    }
                    SubBoneCJ realmGet$subbone = boneClickableRealmProxyInterface.realmGet$subbone();
                    if (realmGet$subbone != null) {
                        Long subboneRow = (Long) map.get(realmGet$subbone);
                        if (subboneRow == null) {
                            subboneRow = Long.valueOf(SubBoneCJRealmProxy.insert(realm, realmGet$subbone, map));
                        }
                        // Unlike the single-object form, the link here is set through the Table
                        // object rather than the static native call.
                        table.setLink(boneClickableColumnInfo.subboneIndex, rowIndex, subboneRow.longValue(), false);
                    }
                }
            }
        }
    }

    /**
     * Like the single-object insert, but every column is written. A null string sets its column to
     * null and a null subbone nullifies the link, so the row fully reflects the object. For an
     * unmanaged object a new row is always created; no existing row is looked up. Nested subbones
     * go through SubBoneCJRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, BoneClickable boneClickable, Map<RealmModel, Long> map) {
        if ((boneClickable instanceof RealmObjectProxy) && ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) boneClickable).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.f.g(BoneClickable.class);
        long nativePtr = table.getNativePtr();
        BoneClickableColumnInfo boneClickableColumnInfo = (BoneClickableColumnInfo) realm.f.a(BoneClickable.class);
        long createRow = OsObject.createRow(realm.e, table);
        map.put(boneClickable, Long.valueOf(createRow));
        BoneClickableRealmProxyInterface boneClickableRealmProxyInterface = boneClickable;
        String realmGet$imageUrl = boneClickableRealmProxyInterface.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(nativePtr, boneClickableColumnInfo.imageUrlIndex, createRow, realmGet$imageUrl, false);
        } else {
            // An explicit null is written here, where insert would skip the column.
            Table.nativeSetNull(nativePtr, boneClickableColumnInfo.imageUrlIndex, createRow, false);
        }
        String realmGet$muscleId = boneClickableRealmProxyInterface.realmGet$muscleId();
        if (realmGet$muscleId != null) {
            Table.nativeSetString(nativePtr, boneClickableColumnInfo.muscleIdIndex, createRow, realmGet$muscleId, false);
        } else {
            Table.nativeSetNull(nativePtr, boneClickableColumnInfo.muscleIdIndex, createRow, false);
        }
        SubBoneCJ realmGet$subbone = boneClickableRealmProxyInterface.realmGet$subbone();
        if (realmGet$subbone != null) {
            Long subboneRow = (Long) map.get(realmGet$subbone);
            if (subboneRow == null) {
                subboneRow = Long.valueOf(SubBoneCJRealmProxy.insertOrUpdate(realm, realmGet$subbone, map));
            }
            Table.nativeSetLink(nativePtr, boneClickableColumnInfo.subboneIndex, createRow, subboneRow.longValue(), false);
        } else {
            // Clears the link so the row holds no leftover reference when the object has no
            // subbone.
            Table.nativeNullifyLink(nativePtr, boneClickableColumnInfo.subboneIndex, createRow);
        }
        return createRow;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same skipping rules as the bulk insert: elements
     * already in map are passed over and same-path managed objects are recorded by their existing
     * row. For the rest it writes explicit nulls and clears links the way the single-object
     * insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowIndex;
        Table table = realm.f.g(BoneClickable.class);
        long nativePtr = table.getNativePtr();
        BoneClickableColumnInfo boneClickableColumnInfo = (BoneClickableColumnInfo) realm.f.a(BoneClickable.class);
        while (it.hasNext()) {
            BoneClickableRealmProxyInterface boneClickableRealmProxyInterface = (BoneClickable) it.next();
            if (!map.containsKey(boneClickableRealmProxyInterface)) {
                if ((boneClickableRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) boneClickableRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) boneClickableRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(boneClickableRealmProxyInterface, Long.valueOf(((RealmObjectProxy) boneClickableRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.e, table);
                    ((Map) map).put(boneClickableRealmProxyInterface, Long.valueOf(createRow));
                    String realmGet$imageUrl = boneClickableRealmProxyInterface.realmGet$imageUrl();
                    if (realmGet$imageUrl != null) {
                        rowIndex = createRow;
                        Table.nativeSetString(nativePtr, boneClickableColumnInfo.imageUrlIndex, createRow, realmGet$imageUrl, false);
                    } else {
                        rowIndex = createRow;
                        // The null branch writes the null after setting rowIndex, so both branches
                        // leave rowIndex equal to createRow.
                        Table.nativeSetNull(nativePtr, boneClickableColumnInfo.imageUrlIndex, rowIndex, false);
                    }
                    String realmGet$muscleId = boneClickableRealmProxyInterface.realmGet$muscleId();
                    if (realmGet$muscleId != null) {
                        Table.nativeSetString(nativePtr, boneClickableColumnInfo.muscleIdIndex, rowIndex, realmGet$muscleId, false);
                    } else {
                        Table.nativeSetNull(nativePtr, boneClickableColumnInfo.muscleIdIndex, rowIndex, false);
                    }
                    SubBoneCJ realmGet$subbone = boneClickableRealmProxyInterface.realmGet$subbone();
                    if (realmGet$subbone != null) {
                        Long subboneRow = (Long) map.get(realmGet$subbone);
                        if (subboneRow == null) {
                            subboneRow = Long.valueOf(SubBoneCJRealmProxy.insertOrUpdate(realm, realmGet$subbone, map));
                        }
                        Table.nativeSetLink(nativePtr, boneClickableColumnInfo.subboneIndex, rowIndex, subboneRow.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(nativePtr, boneClickableColumnInfo.subboneIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Checks the existing BoneClickable table against this model and returns its column info. At
     * the first mismatch it throws RealmMigrationNeededException. Fewer than 3 columns always
     * fails. More than 3 fails unless allowExtraColumns is set, in which case it is only logged at
     * debug level. The remaining checks run in a fixed order, each one reached only if the one
     * before passed. Example: a table with 4 columns and allowExtraColumns false throws with the
     * count 4 in its message.
     */
    public static BoneClickableColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BoneClickable")) {
            Table table = sharedRealm.getTable("class_BoneClickable");
            long columnCount = table.getColumnCount();
            if (columnCount != 3) {
                if (columnCount < 3) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concat("Field count is less than expected - expected 3 but was ", columnCount));
                } else if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concat("Field count is more than expected - expected 3 but was ", columnCount));
                } else {
                    RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", Long.valueOf(columnCount));
                }
            }
            // Maps each column name to its RealmFieldType, so the field checks below can test
            // presence and type by name.
            HashMap hashMap = new HashMap();
            // Collects each column's type by name; the helper returns the next column index.
            for (long columnIndex = 0; columnIndex < columnCount; columnIndex = RealmProxyHelper.putColumnType(table, columnIndex, hashMap, table.getColumnName(columnIndex), columnIndex, 1)) {
            }
            // Built before the field checks, so the nullability and link-target checks can use the
            // resolved indices.
            BoneClickableColumnInfo boneClickableColumnInfo = new BoneClickableColumnInfo(table);
            // A primary key on the table fails right away, before any field is examined. imageUrl
            // and muscleId must then exist, be STRING and be nullable, and subbone must exist and
            // be OBJECT.
            if (!table.hasPrimaryKey()) {
                if (!hashMap.containsKey("imageUrl")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("imageUrl") == RealmFieldType.STRING) {
                    if (!table.isColumnNullable(boneClickableColumnInfo.imageUrlIndex)) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageUrl' is required. Either set @Required to field 'imageUrl' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!hashMap.containsKey("muscleId")) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'muscleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (hashMap.get("muscleId") == RealmFieldType.STRING) {
                        if (!table.isColumnNullable(boneClickableColumnInfo.muscleIdIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'muscleId' is required. Either set @Required to field 'muscleId' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!hashMap.containsKey("subbone")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subbone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (hashMap.get("subbone") == RealmFieldType.OBJECT) {
                            // The SubBoneCJ table must exist, and the link column's target must
                            // share its schema. Only when this last check passes is the column
                            // info returned.
                            if (sharedRealm.hasTable("class_SubBoneCJ")) {
                                Table subBoneTable = sharedRealm.getTable("class_SubBoneCJ");
                                if (!table.getLinkTarget(boneClickableColumnInfo.subboneIndex).hasSameSchema(subBoneTable)) {
                                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'subbone': '" + table.getLinkTarget(boneClickableColumnInfo.subboneIndex).getName() + "' expected - was '" + subBoneTable.getName() + "'");
                                }
                                return boneClickableColumnInfo;
                            } else {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SubBoneCJ' for field 'subbone'");
                            }
                        } else {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SubBoneCJ' for field 'subbone'");
                        }
                    } else {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'muscleId' in existing Realm file.");
                    }
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imageUrl' in existing Realm file.");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.appendPrimaryKey(table, RealmProxyHelper.newBuilder("Primary Key defined for field "), " was removed."));
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BoneClickable' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index. A null path or
     * table name matches only another null. Any object of a different runtime class, including a
     * plain BoneClickable, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        boolean sameIndex = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BoneClickableRealmProxy boneClickableRealmProxy = (BoneClickableRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = boneClickableRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = RealmProxyHelper.tableNameOf(this.proxyState);
        String otherTableName = RealmProxyHelper.tableNameOf(boneClickableRealmProxy.proxyState);
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() != boneClickableRealmProxy.proxyState.getRow$realm().getIndex()) {
            sameIndex = false;
        }
        return sameIndex;
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyHelper.tableNameOf(this.proxyState);
        long index = this.proxyState.getRow$realm().getIndex();
        int tableNameHash = 0;
        // 527 is 17 times 31, the seed that the path hash is added to.
        int hashCode = (path != null ? path.hashCode() : 0) + 527;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        // The row index is folded into an int by XORing its upper 32 bits into the lower ones. For
        // index 5 the upper bits are 0, so the term is 5.
        return (((hashCode * 31) + tableNameHash) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm's per-thread object context. Later calls find
     * proxyState already set and do nothing. Besides the row, the context supplies the
     * default-value flag and the excluded-field list that the setters consult.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (BoneClickableColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.a());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Reads imageUrl from the bound row by its column index; a null column gives null.
     */
    @Override
    public String realmGet$imageUrl() {
        this.proxyState.getRealm$realm().d();
        return this.proxyState.getRow$realm().getString(this.columnInfo.imageUrlIndex);
    }

    /**
     * Reads muscleId from the bound row the same way, using muscleIdIndex.
     */
    @Override
    public String realmGet$muscleId() {
        this.proxyState.getRealm$realm().d();
        return this.proxyState.getRow$realm().getString(this.columnInfo.muscleIdIndex);
    }

    /**
     * Gives other helpers access to this proxy's Realm and row, for the same-path and same-Realm
     * checks used throughout this class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns null for an empty link. Otherwise the Realm builds a managed SubBoneCJ for the
     * linked row index, so each call returns a fresh object bound to that row.
     */
    @Override
    public SubBoneCJ realmGet$subbone() {
        this.proxyState.getRealm$realm().d();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.subboneIndex)) {
            return null;
        }
        return (SubBoneCJ) this.proxyState.getRealm$realm().g(SubBoneCJ.class, this.proxyState.getRow$realm().getLink(this.columnInfo.subboneIndex), false, Collections.emptyList());
    }

    /**
     * After construction, the value goes straight to the row, and null is stored as null. While
     * still under construction, a value is written only if the proxy accepts default values,
     * through the table with a final true argument. Otherwise the call does nothing.
     */
    @Override
    public void realmSet$imageUrl(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().d();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.imageUrlIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.imageUrlIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.imageUrlIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.imageUrlIndex, row$realm.getIndex(), str, true);
            }
        }
    }

    /**
     * Follows the same two paths as realmSet$imageUrl: a direct row write after construction, and
     * a write through the table during construction only when default values are accepted.
     */
    @Override
    public void realmSet$muscleId(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().d();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.muscleIdIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.muscleIdIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.muscleIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.muscleIdIndex, row$realm.getIndex(), str, true);
            }
        }
    }

    /**
     * During construction, the value is written only when default values are accepted and
     * "subbone" is not among the excluded fields. In that case an unmanaged value is first copied
     * into this Realm, null nullifies the link, and a managed value must be valid and belong to
     * the same Realm instance. After construction, the value must already be managed and valid; an
     * unmanaged object is rejected with IllegalArgumentException rather than copied.
     */
    @Override
    public void realmSet$subbone(SubBoneCJ subBoneCJ) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("subbone")) {
                return;
            }
            // Unmanaged values are copied into this Realm before being linked.
            if (subBoneCJ != null && !RealmObject.isManaged(subBoneCJ)) {
                // After this copy, the same validity and same-Realm checks apply as for a value
                // that was already managed.
                subBoneCJ = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(subBoneCJ);
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (subBoneCJ == null) {
                row$realm.nullifyLink(this.columnInfo.subboneIndex);
                return;
            }
            if (!RealmObject.isValid(subBoneCJ)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) subBoneCJ;
            // Realms are compared by reference, so an object from another instance of the same
            // file is refused as well.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row$realm.getTable().setLink(this.columnInfo.subboneIndex, row$realm.getIndex(), realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        this.proxyState.getRealm$realm().d();
        if (subBoneCJ == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.subboneIndex);
            return;
        }
        if (!RealmObject.isManaged(subBoneCJ) || !RealmObject.isValid(subBoneCJ)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) subBoneCJ;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        this.proxyState.getRow$realm().setLink(this.columnInfo.subboneIndex, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns a one-line description of the three fields. The subbone appears only as its type
     * name or null, not its contents, and an object that is no longer valid is described as
     * "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = RealmProxyHelper.newBuilder("BoneClickable = proxy[");
        builder.append("{imageUrl:");
        builder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{muscleId:");
        builder.append(realmGet$muscleId() != null ? realmGet$muscleId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{subbone:");
        builder.append(realmGet$subbone() != null ? "SubBoneCJ" : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }
}
