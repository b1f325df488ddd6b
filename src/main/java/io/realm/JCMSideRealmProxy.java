/*
 * Binds the JCMSide model to a database table with three non-null integer columns and one column
 * that is a list of links to JCMArea rows. Reads and writes on a managed instance go straight to
 * its row, through column indexes held in JCMSideColumnInfo and a per-instance proxyState filled
 * by realm$injectObjectContext. Static helpers bring data in from a JSONObject, a JsonReader
 * stream, an unmanaged object graph or raw native row writes, and createDetachedCopy copies data
 * back out to unmanaged objects down to a depth limit. Each graph walk passes one identity cache
 * along, so an object reached twice maps to one row or copy, and JCMArea items are handed to
 * JCMAreaRealmProxy.
 */
package io.realm;

import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMSide;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.support.outline.helper.RealmProxyHelper;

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

public class JCMSideRealmProxy extends JCMSide implements RealmObjectProxy, JCMSideRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, found by field name and expected type.
     * Accessors read these indexes instead of assuming a column order, so a table whose columns
     * sit in another order still maps correctly.
     */
    public static final class JCMSideColumnInfo extends ColumnInfo {
        public long sideColumnIndex;
        public long stopColumnIndex;
        public long nextStopColumnIndex;
        public long areasColumnIndex;

        /**
         * super(4) sizes the base for the four columns below; each index comes from a, given the
         * column name and the type it must have.
         */
        public JCMSideColumnInfo(Table table) {
            super(4);
            this.sideColumnIndex = a(table, "side", RealmFieldType.INTEGER);
            this.stopColumnIndex = a(table, "stop", RealmFieldType.INTEGER);
            this.nextStopColumnIndex = a(table, "nextStop", RealmFieldType.INTEGER);
            this.areasColumnIndex = a(table, "areas", RealmFieldType.LIST);
        }

        /**
         * Copies all four indexes from src through c, so the new info matches src; the mutable
         * flag is passed to the base unchanged.
         */
        public JCMSideColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            c(src, this);
        }

        @Override
        public final ColumnInfo b(boolean mutable) {
            return new JCMSideColumnInfo(this, mutable);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JCMSideColumnInfo src = (JCMSideColumnInfo) rawSrc;
            final JCMSideColumnInfo dst = (JCMSideColumnInfo) rawDst;
            dst.sideColumnIndex = src.sideColumnIndex;
            dst.stopColumnIndex = src.stopColumnIndex;
            dst.nextStopColumnIndex = src.nextStopColumnIndex;
            dst.areasColumnIndex = src.areasColumnIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, so every accessor
     * below depends on that call having happened.
     */
    private JCMSideColumnInfo columnInfo;
    private ProxyState<JCMSide> proxyState;
    /**
     * Lazily built wrapper over the row's link list; once set it is returned by every later
     * realmGet$areas call.
     */
    private RealmList<JCMArea> areasRealmList;

    /**
     * Field names in the same order as the columns in JCMSideColumnInfo; the list is unmodifiable,
     * so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("side");
        fieldNames.add("stop");
        fieldNames.add("nextStop");
        fieldNames.add("areas");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public JCMSideRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call returns here, so the object stays bound to
        // its first row and column info.
        if (this.proxyState != null) {
            return;
        }

        // Everything this proxy needs comes from the thread-local object context: column info,
        // realm, row, whether defaults may be written and which fields to skip while the object is
        // under construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JCMSideColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JCMSide>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$side() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sideColumnIndex);
    }

    public void realmSet$side(int value) {
        // While the object is under construction, a value is written only if the context accepts
        // default values; it then goes through the table with a trailing true flag rather than
        // through the row, and d is not called.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sideColumnIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, d runs before the write and the value is set on this object's row
        // directly.
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.sideColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$stop() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stopColumnIndex);
    }

    public void realmSet$stop(int value) {
        // Same construction-time rule as realmSet$side, applied to the stop column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stopColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.stopColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$nextStop() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nextStopColumnIndex);
    }

    public void realmSet$nextStop(int value) {
        // Same construction-time rule as realmSet$side, applied to the nextStop column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextStopColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.nextStopColumnIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<JCMArea> realmGet$areas() {
        proxyState.getRealm$realm().d();
        if (areasRealmList != null) {
            return areasRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.areasColumnIndex);
            areasRealmList = new RealmList<JCMArea>(JCMArea.class, linkView, proxyState.getRealm$realm());
            return areasRealmList;
        }
    }

    public void realmSet$areas(RealmList<JCMArea> value) {
        // During construction the write is skipped when defaults are not accepted or when "areas"
        // is in the excluded fields; createOrUpdateUsingJsonObject excludes it when its JSON has
        // that key, so the JSON list is not overwritten here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("areas")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept
            // as they are, and every other item is copied in with copyToRealm, so the links below
            // can point at rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<JCMArea> original = value;
                value = new RealmList<JCMArea>();
                for (JCMArea item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().d();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.areasColumnIndex);
        // The link list is cleared before any element is checked, so value replaces the old
        // contents instead of appending; passing null leaves the list empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed, valid and held by the same realm instance as this row,
            // or IllegalArgumentException is thrown; since the clear has already happened, the
            // list then keeps only the elements linked before the bad one.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by row index, so the list stores references to existing JCMArea rows rather
            // than copies.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new object is obtained first with "areas" excluded when the JSON has that key, then only
     * the keys present are set; absent keys keep the values the new row starts with. An explicit
     * null for side, stop or nextStop throws IllegalArgumentException, and json.getInt throws
     * JSONException for a value that is not a number. The update flag is used only for the nested
     * JCMArea items.
     */
    public static JCMSide createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("areas")) {
            excludeFields.add("areas");
        }
        // The exclude list built above is passed in here, before any field is set.
        JCMSide obj = realm.n(JCMSide.class, true, excludeFields);
        final JCMSideRealmProxyInterface objProxy = (JCMSideRealmProxyInterface) obj;
        if (json.has("side")) {
            if (json.isNull("side")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'side' to null.");
            } else {
                objProxy.realmSet$side((int) json.getInt("side"));
            }
        }
        if (json.has("stop")) {
            if (json.isNull("stop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop' to null.");
            } else {
                objProxy.realmSet$stop((int) json.getInt("stop"));
            }
        }
        if (json.has("nextStop")) {
            if (json.isNull("nextStop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextStop' to null.");
            } else {
                objProxy.realmSet$nextStop((int) json.getInt("nextStop"));
            }
        }
        if (json.has("areas")) {
            // A JSON null for areas clears the list through realmSet$areas, which treats null as
            // empty.
            if (json.isNull("areas")) {
                objProxy.realmSet$areas(null);
            } else {
                // Clearing first makes the JSON array replace the list; each entry is built by
                // JCMAreaRealmProxy with the same update flag and appended in array order, and an
                // entry that is not an object makes getJSONObject throw JSONException.
                objProxy.realmGet$areas().clear();
                JSONArray array = json.getJSONArray("areas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    JCMArea realme = JCMAreaRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$areas().add(realme);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static JCMSide createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged JCMSide from the stream and only copies it into the realm at
        // the end, so if parsing throws nothing from this object has reached copyToRealm.
        JCMSide obj = new JCMSide();
        final JCMSideRealmProxyInterface objProxy = (JCMSideRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("side")) {
                // A JSON null for an int field throws through RealmProxyHelper.nullValueException;
                // keys not listed here are skipped with skipValue, so unknown keys are ignored.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.nullValueException(reader, "Trying to set non-nullable field 'side' to null.");
                } else {
                    objProxy.realmSet$side((int) reader.nextInt());
                }
            } else if (name.equals("stop")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.nullValueException(reader, "Trying to set non-nullable field 'stop' to null.");
                } else {
                    objProxy.realmSet$stop((int) reader.nextInt());
                }
            } else if (name.equals("nextStop")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.nullValueException(reader, "Trying to set non-nullable field 'nextStop' to null.");
                } else {
                    objProxy.realmSet$nextStop((int) reader.nextInt());
                }
            } else if (name.equals("areas")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader can move on to the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$areas(null);
                } else {
                    // An empty list is set before the array is read, and each element parsed by
                    // JCMAreaRealmProxy is appended in stream order.
                    objProxy.realmSet$areas(new RealmList<JCMArea>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        JCMArea item = JCMAreaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$areas().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole unmanaged graph, nested areas included, and its managed
        // result is what callers get back.
        return realm.copyToRealm(obj);
    }

    public static JCMSide copyOrUpdate(Realm realm, JCMSide object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose realm has a different c_3 from the target realm is refused with
        // IllegalArgumentException before any copying starts.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // An object already managed by a realm with the same path is returned as is;
                // nothing is copied.
                if (RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this walk returns its earlier copy, so shared or repeated
        // objects are copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JCMSide) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies one unmanaged JCMSide into a new managed object and recurses into its areas with the
     * same cache.
     */
    public static JCMSide copy(Realm realm, JCMSide newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JCMSide) cachedRealmObject;
        } else {
            JCMSide realmObject = realm.n(JCMSide.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields and children are written, so a later lookup of
            // newObject during the nested copies finds this copy instead of making another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            JCMSideRealmProxyInterface realmObjectSource = (JCMSideRealmProxyInterface) newObject;
            JCMSideRealmProxyInterface realmObjectCopy = (JCMSideRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$side(realmObjectSource.realmGet$side());
            realmObjectCopy.realmSet$stop(realmObjectSource.realmGet$stop());
            realmObjectCopy.realmSet$nextStop(realmObjectSource.realmGet$nextStop());
            RealmList<JCMArea> areasList = realmObjectSource.realmGet$areas();
            // A null source list adds nothing, leaving the new object's list as it was created;
            // otherwise items are appended in source order, each either a cached copy or the
            // result of JCMAreaRealmProxy.copyOrUpdate.
            if (areasList != null) {
                RealmList<JCMArea> areasRealmList = realmObjectCopy.realmGet$areas();
                for (int i = 0; i < areasList.size(); i++) {
                    JCMArea areasItem = areasList.get(i);
                    JCMArea cacheareas = (JCMArea) cache.get(areasItem);
                    if (cacheareas != null) {
                        areasRealmList.add(cacheareas);
                    } else {
                        areasRealmList.add(JCMAreaRealmProxy.copyOrUpdate(realm, areasItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight into native storage without building a managed proxy and returns
     * the row index. An object already managed by a realm at the same path only yields its current
     * row index, and nothing is written.
     */
    public static long insert(Realm realm, JCMSide object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                    return RealmProxyHelper.getRowIndex(proxy);
                }
            }
        }
        // Table, native pointer and column info are fetched once and reused for all writes to this
        // row.
        Table table = realm.f.g(JCMSide.class);
        long tableNativePtr = table.getNativePtr();
        JCMSideColumnInfo columnInfo = (JCMSideColumnInfo) realm.f.a(JCMSide.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        // The new row index goes into the cache before the fields and links are written, so nested
        // inserts that meet this object again reuse this row.
        cache.put(object, rowIndex);
        // Each int getter result is widened to long for nativeSetLong, with a trailing false flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.sideColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$side(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$stop(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextStopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$nextStop(), false);
        RealmList<JCMArea> areasList = ((JCMSideRealmProxyInterface) object).realmGet$areas();
        if (areasList != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.areasColumnIndex, rowIndex);
            // Each area reuses its cached row index when it has one and is otherwise inserted by
            // JCMAreaRealmProxy.insert; for example, two sides whose lists both hold the same
            // JCMArea, inserted with one cache, produce one area row linked from both sides.
            for (JCMArea areasItem : areasList) {
                Long cacheItemIndexareas = cache.get(areasItem);
                if (cacheItemIndexareas == null) {
                    cacheItemIndexareas = JCMAreaRealmProxy.insert(realm, areasItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexareas);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table and column info are resolved once before the loop, every element
     * must be a JCMSide or the cast throws ClassCastException, and nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(JCMSide.class);
        long tableNativePtr = table.getNativePtr();
        JCMSideColumnInfo columnInfo = (JCMSideColumnInfo) realm.f.a(JCMSide.class);
        JCMSide object = null;
        while (objects.hasNext()) {
            object = (JCMSide) objects.next();
            // Objects already in the cache are skipped, so an object listed twice in the iterator
            // gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    // An object already managed by this realm path is only recorded with its
                    // existing row index, so later links to it point at that row.
                    if (RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(realm.e, table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sideColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$side(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$stop(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextStopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$nextStop(), false);
            RealmList<JCMArea> areasList = ((JCMSideRealmProxyInterface) object).realmGet$areas();
            if (areasList != null) {
                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.areasColumnIndex, rowIndex);
                for (JCMArea areasItem : areasList) {
                    Long cacheItemIndexareas = cache.get(areasItem);
                    if (cacheItemIndexareas == null) {
                        cacheItemIndexareas = JCMAreaRealmProxy.insert(realm, areasItem, cache);
                    }
                    LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexareas);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, but the link list is always fetched and cleared
     * before linking, and nested areas go through JCMAreaRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, JCMSide object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                    return RealmProxyHelper.getRowIndex(proxy);
                }
            }
        }
        Table table = realm.f.g(JCMSide.class);
        long tableNativePtr = table.getNativePtr();
        JCMSideColumnInfo columnInfo = (JCMSideColumnInfo) realm.f.a(JCMSide.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sideColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$side(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$stop(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextStopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$nextStop(), false);
        // Clearing runs even when areas is null, so a null list ends up as an empty link list.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.areasColumnIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<JCMArea> areasList = ((JCMSideRealmProxyInterface) object).realmGet$areas();
        if (areasList != null) {
            for (JCMArea areasItem : areasList) {
                Long cacheItemIndexareas = cache.get(areasItem);
                if (cacheItemIndexareas == null) {
                    cacheItemIndexareas = JCMAreaRealmProxy.insertOrUpdate(realm, areasItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexareas);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped and objects already in this realm path are only recorded by row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(JCMSide.class);
        long tableNativePtr = table.getNativePtr();
        JCMSideColumnInfo columnInfo = (JCMSideColumnInfo) realm.f.a(JCMSide.class);
        JCMSide object = null;
        while (objects.hasNext()) {
            object = (JCMSide) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(realm.e, table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sideColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$side(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$stop(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextStopColumnIndex, rowIndex, ((JCMSideRealmProxyInterface)object).realmGet$nextStop(), false);
            // The link list is cleared and refilled for each new row, with nested areas written by
            // JCMAreaRealmProxy.insertOrUpdate.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.areasColumnIndex, rowIndex);
            LinkView.nativeClear(linkViewNativePtr);
            RealmList<JCMArea> areasList = ((JCMSideRealmProxyInterface) object).realmGet$areas();
            if (areasList != null) {
                for (JCMArea areasItem : areasList) {
                    Long cacheItemIndexareas = cache.get(areasItem);
                    if (cacheItemIndexareas == null) {
                        cacheItemIndexareas = JCMAreaRealmProxy.insertOrUpdate(realm, areasItem, cache);
                    }
                    LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexareas);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed JCMSide, following areas until maxDepth; returns null
     * for a null object or once currentDepth is past maxDepth.
     */
    public static JCMSide createDetachedCopy(JCMSide realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each copy with the smallest depth it was reached at, so one source maps
        // to one unmanaged object across the walk.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JCMSide unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new JCMSide();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned untouched. A copy
            // reached again at a shallower depth is reused but filled again, so its list can go
            // deeper: with maxDepth 1, a side first reached at depth 1 gets null areas; reached
            // later at depth 0, minDepth becomes 0 and its areas are filled with items copied at
            // depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (JCMSide)cachedObject.object;
            }
            unmanagedObject = (JCMSide)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        JCMSideRealmProxyInterface unmanagedCopy = (JCMSideRealmProxyInterface) unmanagedObject;
        JCMSideRealmProxyInterface realmSource = (JCMSideRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$side(realmSource.realmGet$side());
        unmanagedCopy.realmSet$stop(realmSource.realmGet$stop());
        unmanagedCopy.realmSet$nextStop(realmSource.realmGet$nextStop());
        // At the depth limit areas is set to null, not to an empty list, so callers can tell a
        // cut-off list from one that was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$areas(null);
        } else {
            RealmList<JCMArea> managedareasList = realmSource.realmGet$areas();
            RealmList<JCMArea> unmanagedareasList = new RealmList<JCMArea>();
            unmanagedCopy.realmSet$areas(unmanagedareasList);
            // Each list item is copied one level deeper with the same cache, in the managed list's
            // order.
            int nextDepth = currentDepth + 1;
            int size = managedareasList.size();
            for (int i = 0; i < size; i++) {
                JCMArea item = JCMAreaRealmProxy.createDetachedCopy(managedareasList.get(i), nextDepth, maxDepth, cache);
                unmanagedareasList.add(item);
            }
        }
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static String getTableName() {
        // The "class_" prefixed name is the same one validateTable looks up.
        return "class_JCMSide";
    }

    /**
     * Does nothing when the JCMSide schema already exists and returns it; otherwise it defines the
     * three int fields and the areas list, creating the JCMArea schema first if needed so the list
     * has a target type.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("JCMSide")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("JCMSide");
            realmObjectSchema.b("side", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("stop", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("nextStop", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.contains("JCMArea")) {
                JCMAreaRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("areas", RealmFieldType.LIST, realmSchema.get("JCMArea"));
            return realmObjectSchema;
        }
        return realmSchema.get("JCMSide");
    }

    @Override
    public String toString() {
        // An invalid object yields "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For side 1, stop 2, nextStop 3 and two areas the result is "JCMSide =
        // proxy[{side:1},{stop:2},{nextStop:3},{areas:RealmList<JCMArea>[2]}]"; only the list size
        // is printed, not its items.
        StringBuilder stringBuilder = new StringBuilder("JCMSide = proxy[");
        stringBuilder.append("{side:");
        stringBuilder.append(realmGet$side());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stop:");
        stringBuilder.append(realmGet$stop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextStop:");
        stringBuilder.append(realmGet$nextStop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areas:");
        stringBuilder.append("RealmList<JCMArea>[").append(realmGet$areas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JCMSideRealmProxy other = (JCMSideRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Checks that the stored JCMSide table matches this model and returns its column info; each
     * mismatch throws RealmMigrationNeededException carrying the realm path. The checks run in
     * order: the table exists, the column count is right, there is no primary key, the three int
     * fields exist as non-null INTEGER, and areas is a LIST that links to a JCMArea table with the
     * same schema.
     */
    public static JCMSideColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_JCMSide")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(), "The 'JCMSide' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_JCMSide");
        final long columnCount = table.getColumnCount();
        // Fewer than four columns always fails; more than four only logs a debug message when
        // allowExtraColumns is true, so for example a five-column table passes with that flag and
        // fails without it.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(
                        sharedRealm.getPath(),
                        "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug(
                        "Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(
                        sharedRealm.getPath(),
                        "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every column name to its type, so the field checks below are by name and not by
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built here because the nullability and link-target checks below need
        // its indexes.
        final JCMSideColumnInfo columnInfo = new JCMSideColumnInfo(table);
        // Any primary key on this table fails, since this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(), RealmProxyHelper.primaryKeyMessage(table, new StringBuilder("Primary Key defined for field "), " was removed."));
        }
        if (!columnTypes.containsKey("side")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Missing field 'side' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("side") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Invalid type 'int' for field 'side' in existing Realm file.");
        }
        // A nullable column cannot back a primitive int field, so a nullable side column fails
        // here; stop and nextStop get the same check below.
        if (table.isColumnNullable(columnInfo.sideColumnIndex)) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Field 'side' does support null values in the existing Realm file. Use corresponding boxed type for field 'side' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stop")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Missing field 'stop' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stop") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Invalid type 'int' for field 'stop' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stopColumnIndex)) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Field 'stop' does support null values in the existing Realm file. Use corresponding boxed type for field 'stop' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nextStop")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Missing field 'nextStop' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextStop") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Invalid type 'int' for field 'nextStop' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nextStopColumnIndex)) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Field 'nextStop' does support null values in the existing Realm file. Use corresponding boxed type for field 'nextStop' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("areas")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Missing field 'areas'");
        }
        if (columnTypes.get("areas") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Invalid type 'JCMArea' for field 'areas'");
        }
        // The JCMArea table must exist, and the table that the areas column links to must have the
        // same schema as it, or the message names both tables.
        if (!sharedRealm.hasTable("class_JCMArea")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    "Missing class 'class_JCMArea' for field 'areas'");
        }
        Table areaTable = sharedRealm.getTable("class_JCMArea");
        if (!table.getLinkTarget(columnInfo.areasColumnIndex).hasSameSchema(areaTable)) {
            StringBuilder message = new StringBuilder("Invalid RealmList type for field 'areas': '");
            RealmProxyHelper.appendLinkTarget(table, columnInfo.areasColumnIndex, message, "' expected - was '");
            throw new RealmMigrationNeededException(
                    sharedRealm.getPath(),
                    RealmProxyHelper.appendTableName(areaTable, message, "'"));
        }
        return columnInfo;
    }
}
