/*
 * Backs a SubCategoryEJ entity with a row in a Realm table that has two nullable string columns
 * and a list of links to RealmString rows. Managed instances read and write the row through a
 * ProxyState holding the realm and row, using column positions resolved once in
 * SubCategoryEJColumnInfo. Static helpers build the schema and check an existing table against it.
 * They also turn JSON into managed objects, copy unmanaged objects in, bulk-insert rows through
 * native table calls, and produce detached unmanaged copies. Identity maps passed into the copy,
 * insert and detach methods make a linked object that is reached twice map to one row or one copy.
 */
package io.realm;

import air.com.musclemotion.entities.SubCategoryEJ;
import air.com.musclemotion.realm.RealmString;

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

public class SubCategoryEJRealmProxy extends SubCategoryEJ
    implements RealmObjectProxy, SubCategoryEJRealmProxyInterface {

  /**
   * Holds the table positions of the three fields. Built from a Table, each position is looked up
   * by field name and expected type. Built from another instance, the positions are copied as they
   * are.
   */
  public static final class SubCategoryEJColumnInfo extends ColumnInfo {
    public long idColumnIndex;
    public long subCategoryNameColumnIndex;
    public long exercisesIdsColumnIndex;

    public SubCategoryEJColumnInfo(Table table) {
      // The 3 equals the number of columns resolved below.
      super(3);
      this.idColumnIndex = a(table, "id", RealmFieldType.STRING);
      this.subCategoryNameColumnIndex = a(table, "subCategoryName", RealmFieldType.STRING);
      this.exercisesIdsColumnIndex = a(table, "exercisesIds", RealmFieldType.LIST);
    }

    /**
     * src must be a SubCategoryEJColumnInfo, or the cast throws ClassCastException; the mutable
     * flag is handed to the base class unchanged.
     */
    public SubCategoryEJColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      final SubCategoryEJColumnInfo src_ = (SubCategoryEJColumnInfo) src;
      this.idColumnIndex = src_.idColumnIndex;
      this.subCategoryNameColumnIndex = src_.subCategoryNameColumnIndex;
      this.exercisesIdsColumnIndex = src_.exercisesIdsColumnIndex;
    }

    @Override
    public final ColumnInfo b(boolean mutable) {
      return new SubCategoryEJColumnInfo(this, mutable);
    }

    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
      final SubCategoryEJColumnInfo src_ = (SubCategoryEJColumnInfo) src;
      final SubCategoryEJColumnInfo dst_ = (SubCategoryEJColumnInfo) dst;
      dst_.idColumnIndex = src_.idColumnIndex;
      dst_.subCategoryNameColumnIndex = src_.subCategoryNameColumnIndex;
      dst_.exercisesIdsColumnIndex = src_.exercisesIdsColumnIndex;
    }
  }

  /**
   * Null until realm$injectObjectContext runs; every getter and setter reads column positions from
   * here.
   */
  private SubCategoryEJColumnInfo columnInfo;
  /**
   * Also null until injection; it carries the realm, the row, the default-value flag and the
   * excluded field names.
   */
  private ProxyState<SubCategoryEJ> proxyState;
  /**
   * Caches the list wrapper so repeated getter calls return the same RealmList bound to this row.
   */
  private RealmList<RealmString> exercisesIdsRealmList;
  /**
   * The field names in schema order; the list is wrapped unmodifiable so that getFieldNames can
   * hand it out directly.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("id");
    fieldNames.add("subCategoryName");
    fieldNames.add("exercisesIds");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public SubCategoryEJRealmProxy() {
    // proxyState must already be set when this runs, or the call throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the context from the first injection is kept and never
    // replaced.
    if (this.proxyState != null) {
      return;
    }
    // Everything the proxy needs (realm, row, column info and creation flags) comes from the
    // object context held in BaseRealm.objectContext, which the creating code must fill before
    // this proxy is built.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SubCategoryEJColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SubCategoryEJ>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$id() {
    // Calls d() on the realm before each read; the string comes straight from the row, so a null
    // column is whatever getString returns for it.
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // While the object is still under construction, a field initializer's assignment is dropped
    // when default values are not accepted, so the row keeps its current content. Otherwise the
    // value is written through the table by row index and the method returns before the normal
    // path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.idColumnIndex, row.getIndex(), value, true);
      return;
    }

    // Normal path: d() first, then null and non-null values take separate row setters, because a
    // String column needs setNull for null.
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
  }

  @Override
  public String realmGet$subCategoryName() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.subCategoryNameColumnIndex);
  }

  @Override
  public void realmSet$subCategoryName(String value) {
    // Same construction rules as realmSet$id, applied to the subCategoryName column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subCategoryNameColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.subCategoryNameColumnIndex, row.getIndex(), value, true);
      return;
    }

    // Normal path: d() first, then a null value goes to setNull and any other value to setString.
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subCategoryNameColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.subCategoryNameColumnIndex, value);
  }

  @Override
  public RealmList<RealmString> realmGet$exercisesIds() {
    // The wrapper is created only on the first call, from the row's link list and this realm, and
    // then cached in exercisesIdsRealmList.
    proxyState.getRealm$realm().d();
    // use the cached value if available
    if (exercisesIdsRealmList != null) {
      return exercisesIdsRealmList;
    } else {
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.exercisesIdsColumnIndex);
      exercisesIdsRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
      return exercisesIdsRealmList;
    }
  }

  @Override
  public void realmSet$exercisesIds(RealmList<RealmString> value) {
    // During construction the list is skipped when default values are not accepted, or when the
    // caller listed exercisesIds as excluded (the JSON path does this so the JSON fills the list
    // instead).
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("exercisesIds")) {
        return;
      }
      // An unmanaged list is rebuilt item by item: null and already-managed items are kept as they
      // are, and every other item is replaced by its copyToRealm result, so that the link checks
      // below can pass.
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

    // The link list is cleared first, so a set replaces the old links rather than appending; a
    // null value therefore leaves the list empty.
    proxyState.getRealm$realm().d();
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.exercisesIdsColumnIndex);
    links.clear();
    if (value == null) {
      return;
    }
    // Each element must be managed, valid and from this very realm instance, or
    // IllegalArgumentException is thrown; links added before the failing element stay in place.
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
   * Returns the existing class schema when one is registered under this name. Otherwise it adds
   * the two string fields and then the list field, which needs the RealmString schema as its
   * target.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema schema) {
    if (schema.contains("SubCategoryEJ")) {
      return schema.get("SubCategoryEJ");
    }
    RealmObjectSchema realmObjectSchema = schema.create("SubCategoryEJ");
    realmObjectSchema.b("id", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("subCategoryName", RealmFieldType.STRING, false, false, false);
    // the linked class schema has to exist before the list field can point to it
    if (!schema.contains("RealmString")) {
      RealmStringRealmProxy.createRealmObjectSchema(schema);
    }
    realmObjectSchema.a("exercisesIds", RealmFieldType.LIST, schema.get("RealmString"));
    return realmObjectSchema;
  }

  @SuppressWarnings("cast")
  public static SubCategoryEJ createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // When the JSON has exercisesIds, the field is excluded at creation so realmSet$exercisesIds
    // skips it, and the list is filled from the array below instead.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("exercisesIds")) {
      excludeFields.add("exercisesIds");
    }
    // The update flag is not used for this object itself; it is only passed on to the list items.
    SubCategoryEJ obj = realm.n(SubCategoryEJ.class, true, excludeFields);
    // Keys missing from the JSON leave the field untouched, while an explicit JSON null sets the
    // field to null.
    if (json.has("id")) {
      if (json.isNull("id")) {
        ((SubCategoryEJRealmProxyInterface) obj).realmSet$id(null);
      } else {
        ((SubCategoryEJRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("subCategoryName")) {
      if (json.isNull("subCategoryName")) {
        ((SubCategoryEJRealmProxyInterface) obj).realmSet$subCategoryName(null);
      } else {
        ((SubCategoryEJRealmProxyInterface) obj).realmSet$subCategoryName((String) json.getString("subCategoryName"));
      }
    }
    // For example, {"id":"a","exercisesIds":[{...},{...}]} sets id to "a", leaves subCategoryName
    // untouched, clears the list and appends two RealmString objects.
    if (json.has("exercisesIds")) {
      if (json.isNull("exercisesIds")) {
        ((SubCategoryEJRealmProxyInterface) obj).realmSet$exercisesIds(null);
      } else {
        ((SubCategoryEJRealmProxyInterface) obj).realmGet$exercisesIds().clear();
        // The current list is cleared before this loop, so the array replaces the old contents
        // rather than adding to them.
        JSONArray array = json.getJSONArray("exercisesIds");
        for (int i = 0; i < array.length(); i++) {
          // Each element must be a JSON object, or getJSONObject throws JSONException; the item is
          // created or updated with the same update flag.
          RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((SubCategoryEJRealmProxyInterface) obj).realmGet$exercisesIds().add(item);
        }
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static SubCategoryEJ createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged object from the stream and copies it into the realm only after the whole
    // JSON object has been read, so a parse error leaves the realm unchanged.
    SubCategoryEJ obj = new SubCategoryEJ();
    reader.beginObject();
    // Keys are handled in any order. A repeated key is applied again, so the later value wins, and
    // a repeated exercisesIds key replaces the list with a new one.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // A null token must still be consumed with skipValue to advance the reader before the
          // field is set to null.
          reader.skipValue();
          ((SubCategoryEJRealmProxyInterface) obj).realmSet$id(null);
        } else {
          ((SubCategoryEJRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        }
      } else if (name.equals("subCategoryName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SubCategoryEJRealmProxyInterface) obj).realmSet$subCategoryName(null);
        } else {
          ((SubCategoryEJRealmProxyInterface) obj).realmSet$subCategoryName((String) reader.nextString());
        }
      } else if (name.equals("exercisesIds")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SubCategoryEJRealmProxyInterface) obj).realmSet$exercisesIds(null);
        } else {
          ((SubCategoryEJRealmProxyInterface) obj).realmSet$exercisesIds(new RealmList<RealmString>());
          // A fresh unmanaged list is set first, and then each array element is parsed by the
          // RealmString stream reader and appended to it.
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            ((SubCategoryEJRealmProxyInterface) obj).realmGet$exercisesIds().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped along with their whole value, including nested objects and
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Nested RealmString items are still unmanaged here and are copied in together with this
    // object.
    return realm.copyToRealm(obj);
  }

  /**
   * Rejects a proxy whose realm differs from this one in c_3, using the message shown. A proxy
   * already managed by a realm with the same file path is returned unchanged. Otherwise an object
   * already in the cache maps to its earlier copy, and any other object is copied.
   */
  public static SubCategoryEJ copyOrUpdate(Realm realm, SubCategoryEJ object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.c_3 != realm.c_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        // Equal paths count as the same realm here, so no new row is made for an object that is
        // already stored in this file.
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubCategoryEJ) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row, then copies the two strings and the list. A source that is already in the
   * cache returns its earlier copy instead.
   */
  public static SubCategoryEJ copy(Realm realm, SubCategoryEJ newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SubCategoryEJ) cachedRealmObject;
    } else {
      SubCategoryEJ realmObject = realm.n(SubCategoryEJ.class, false, Collections.<String>emptyList());
      // The new object is registered before the list is copied, so a reference back to newObject
      // met during the item copies resolves to this row rather than creating another.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((SubCategoryEJRealmProxyInterface) realmObject).realmSet$id(((SubCategoryEJRealmProxyInterface) newObject).realmGet$id());
      ((SubCategoryEJRealmProxyInterface) realmObject).realmSet$subCategoryName(((SubCategoryEJRealmProxyInterface) newObject).realmGet$subCategoryName());

      RealmList<RealmString> exercisesIdsList = ((SubCategoryEJRealmProxyInterface) newObject).realmGet$exercisesIds();
      // A null source list leaves the new object's list empty.
      if (exercisesIdsList != null) {
        RealmList<RealmString> exercisesIdsRealmList = ((SubCategoryEJRealmProxyInterface) realmObject).realmGet$exercisesIds();
        for (int i = 0; i < exercisesIdsList.size(); i++) {
          RealmString exercisesIdsItem = exercisesIdsList.get(i);
          // An item copied earlier in the same operation is linked again rather than copied twice.
          RealmString cacheexercisesIds = (RealmString) cache.get(exercisesIdsItem);
          if (cacheexercisesIds != null) {
            exercisesIdsRealmList.add(cacheexercisesIds);
          } else {
            exercisesIdsRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, exercisesIdsItem, update, cache));
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Writes one object straight into the table through native calls and returns its row index. An
   * object already managed by a realm with the same path returns its existing index without
   * writing anything.
   */
  public static long insert(Realm realm, SubCategoryEJ object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getIndex();
        }
      }
    }
    Table table = realm.f.g(SubCategoryEJ.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryEJColumnInfo columnInfo = (SubCategoryEJColumnInfo) realm.f.a(SubCategoryEJ.class);
    long rowIndex = OsObject.createRow(realm.e, table);
    // The object is cached before its links are written, so recursive inserts that meet it again
    // get this row index.
    cache.put(object, rowIndex);
    String realmGet$id = ((SubCategoryEJRealmProxyInterface) object).realmGet$id();
    // Null strings are skipped here, so the column keeps whatever value createRow gave it.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$subCategoryName = ((SubCategoryEJRealmProxyInterface) object).realmGet$subCategoryName();
    if (realmGet$subCategoryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColumnIndex, rowIndex, realmGet$subCategoryName, false);
    }

    RealmList<RealmString> realmGet$exercisesIds = ((SubCategoryEJRealmProxyInterface) object).realmGet$exercisesIds();
    if (realmGet$exercisesIds != null) {
      long exercisesIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exercisesIdsColumnIndex, rowIndex);
      // For example, a list [s1, s1] inserts s1 once to get row r, finds r in the cache for the
      // second entry, and so links row r twice.
      for (RealmString realmString : realmGet$exercisesIds) {
        Long cacheItemIndexexercisesIds = cache.get(realmString);
        if (cacheItemIndexexercisesIds == null) {
          cacheItemIndexexercisesIds = RealmStringRealmProxy.insert(realm, realmString, cache);
        }
        LinkView.nativeAdd(exercisesIdsNativeLinkViewPtr, cacheItemIndexexercisesIds);
      }
    }
    return rowIndex;
  }

  /**
   * Same per-object steps as the single insert, but the table pointer and column positions are
   * looked up once for all objects in the iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.f.g(SubCategoryEJ.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryEJColumnInfo columnInfo = (SubCategoryEJColumnInfo) realm.f.a(SubCategoryEJ.class);
    SubCategoryEJ object = null;
    while (objects.hasNext()) {
      object = (SubCategoryEJ) objects.next();
      // Objects already in the cache, from this call or an earlier one sharing the map, are
      // skipped and nothing is written for them.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object that is already managed is only recorded with its existing row index, so
            // later links can point to it.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
      }
      long rowIndex = OsObject.createRow(realm.e, table);
      cache.put(object, rowIndex);
      String realmGet$id = ((SubCategoryEJRealmProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
      }
      String realmGet$subCategoryName = ((SubCategoryEJRealmProxyInterface) object).realmGet$subCategoryName();
      if (realmGet$subCategoryName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColumnIndex, rowIndex, realmGet$subCategoryName, false);
      }

      RealmList<RealmString> realmGet$exercisesIds = ((SubCategoryEJRealmProxyInterface) object).realmGet$exercisesIds();
      if (realmGet$exercisesIds != null) {
        long exercisesIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exercisesIdsColumnIndex, rowIndex);
        for (RealmString realmString : realmGet$exercisesIds) {
          Long cacheItemIndexexercisesIds = cache.get(realmString);
          if (cacheItemIndexexercisesIds == null) {
            cacheItemIndexexercisesIds = RealmStringRealmProxy.insert(realm, realmString, cache);
          }
          LinkView.nativeAdd(exercisesIdsNativeLinkViewPtr, cacheItemIndexexercisesIds);
        }
      }

    }
  }

  /**
   * Unlike insert, null strings are written as explicit nulls and the link list is cleared before
   * adding, and list items go through insertOrUpdate. A new row is still created for each object,
   * because the table has no primary key to match on.
   */
  public static long insertOrUpdate(Realm realm, SubCategoryEJ object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getIndex();
        }
      }
    }
    Table table = realm.f.g(SubCategoryEJ.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryEJColumnInfo columnInfo = (SubCategoryEJColumnInfo) realm.f.a(SubCategoryEJ.class);
    long rowIndex = OsObject.createRow(realm.e, table);
    cache.put(object, rowIndex);
    String realmGet$id = ((SubCategoryEJRealmProxyInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
    }
    String realmGet$subCategoryName = ((SubCategoryEJRealmProxyInterface) object).realmGet$subCategoryName();
    if (realmGet$subCategoryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColumnIndex, rowIndex, realmGet$subCategoryName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryNameColumnIndex, rowIndex, false);
    }

    long exercisesIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exercisesIdsColumnIndex, rowIndex);
    // Clearing here means the list ends up empty when the object's list is null.
    LinkView.nativeClear(exercisesIdsNativeLinkViewPtr);
    RealmList<RealmString> realmGet$exercisesIds = ((SubCategoryEJRealmProxyInterface) object).realmGet$exercisesIds();
    if (realmGet$exercisesIds != null) {
      for (RealmString realmString : realmGet$exercisesIds) {
        Long cacheItemIndexexercisesIds = cache.get(realmString);
        if (cacheItemIndexexercisesIds == null) {
          cacheItemIndexexercisesIds = RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
        }
        LinkView.nativeAdd(exercisesIdsNativeLinkViewPtr, cacheItemIndexexercisesIds);
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that applies the same null-writing and link-clearing rules, with
   * the table and column lookups done once for all objects.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.f.g(SubCategoryEJ.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryEJColumnInfo columnInfo = (SubCategoryEJColumnInfo) realm.f.a(SubCategoryEJ.class);
    SubCategoryEJ object = null;
    while (objects.hasNext()) {
      object = (SubCategoryEJ) objects.next();
      // Already cached objects are skipped, and same-realm managed objects are only recorded with
      // their row index.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
      }
      long rowIndex = OsObject.createRow(realm.e, table);
      cache.put(object, rowIndex);
      String realmGet$id = ((SubCategoryEJRealmProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
      }
      String realmGet$subCategoryName = ((SubCategoryEJRealmProxyInterface) object).realmGet$subCategoryName();
      if (realmGet$subCategoryName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColumnIndex, rowIndex, realmGet$subCategoryName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryNameColumnIndex, rowIndex, false);
      }

      long exercisesIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.exercisesIdsColumnIndex, rowIndex);
      LinkView.nativeClear(exercisesIdsNativeLinkViewPtr);
      RealmList<RealmString> realmGet$exercisesIds = ((SubCategoryEJRealmProxyInterface) object).realmGet$exercisesIds();
      if (realmGet$exercisesIds != null) {
        for (RealmString realmString : realmGet$exercisesIds) {
          Long cacheItemIndexexercisesIds = cache.get(realmString);
          if (cacheItemIndexexercisesIds == null) {
            cacheItemIndexexercisesIds = RealmStringRealmProxy.insertOrUpdate(realm, realmString, cache);
          }
          LinkView.nativeAdd(exercisesIdsNativeLinkViewPtr, cacheItemIndexexercisesIds);
        }
      }

    }
  }

  /**
   * Returns an unmanaged copy that follows links down to maxDepth. It returns null for a null
   * object or past the depth limit. The cache maps each managed object to its copy and the
   * smallest depth at which it was met.
   */
  public static SubCategoryEJ createDetachedCopy(SubCategoryEJ realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SubCategoryEJ unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SubCategoryEJ();
      // Cache the unmanaged object before its fields are copied.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SubCategoryEJ)cachedObject.object;
      } else {
        unmanagedObject = (SubCategoryEJ)cachedObject.object;
        // Recording the smaller depth makes later visits at this depth or deeper reuse the
        // refilled copy.
        cachedObject.minDepth = currentDepth;
      }
    }
    ((SubCategoryEJRealmProxyInterface)unmanagedObject).realmSet$id(((SubCategoryEJRealmProxyInterface)realmObject).realmGet$id());
    ((SubCategoryEJRealmProxyInterface)unmanagedObject).realmSet$subCategoryName(((SubCategoryEJRealmProxyInterface)realmObject).realmGet$subCategoryName());

    // At the depth limit the list is set to null rather than left empty. For example, maxDepth 0
    // gives a copy with both strings and a null exercisesIds, while maxDepth 1 copies each item at
    // depth 1.
    if (currentDepth == maxDepth) {
      ((SubCategoryEJRealmProxyInterface)unmanagedObject).realmSet$exercisesIds(null);
    } else {
      RealmList<RealmString> managedexercisesIdsList = ((SubCategoryEJRealmProxyInterface)realmObject).realmGet$exercisesIds();
      RealmList<RealmString> unmanagedexercisesIdsList = new RealmList<RealmString>();
      ((SubCategoryEJRealmProxyInterface)unmanagedObject).realmSet$exercisesIds(unmanagedexercisesIdsList);
      int nextDepth = currentDepth + 1;
      // The size is read once, and each item is detached through the RealmString proxy with the
      // shared cache.
      int size = managedexercisesIdsList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = RealmStringRealmProxy.createDetachedCopy(managedexercisesIdsList.get(i), nextDepth, maxDepth, cache);
        unmanagedexercisesIdsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object cannot read its row, so a fixed text is returned instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SubCategoryEJ = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subCategoryName:");
    stringBuilder.append(realmGet$subCategoryName() != null ? realmGet$subCategoryName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{exercisesIds:");
    // The list is shown only by its size, for example RealmList<RealmString>[2], not by its items.
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$exercisesIds().size()).append("]");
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
    // The hash is built from the realm path, table name and row index, so two proxies on the same
    // row hash alike, which matches equals.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // This folds the 64-bit row index into an int; for example, row index 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only objects of exactly this proxy class can be equal, so an unmanaged SubCategoryEJ never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    SubCategoryEJRealmProxy aSubCategoryEJ = (SubCategoryEJRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSubCategoryEJ.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSubCategoryEJ.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Proxies are equal when the path, the table name and the row index all match, regardless of
    // the field values.
    if (proxyState.getRow$realm().getIndex() != aSubCategoryEJ.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  public static String getTableName() {
    // The class_ prefix plus the class name is the table name that validateTable checks for.
    return "class_SubCategoryEJ";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Checks that an existing table matches this class and returns its column positions. Any
   * mismatch throws RealmMigrationNeededException. Extra columns beyond three are only logged, and
   * only when allowExtraColumns is true; for example, 4 columns with the flag set logs a debug
   * line and goes on checking.
   */
  public static SubCategoryEJColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_SubCategoryEJ")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SubCategoryEJ' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_SubCategoryEJ");
    final long columnCount = table.getColumnCount();
    if (columnCount != 3) {
      if (columnCount < 3) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
      }
    }
    // Columns are keyed by name, so the checks below do not depend on the column order in the
    // file.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // The column info is built before the field checks because the nullability and link checks
    // need the resolved positions.
    final SubCategoryEJColumnInfo columnInfo = new SubCategoryEJColumnInfo(table);

    // Any primary key on this table fails validation, since this class defines none.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
    }

    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // Both string fields must be nullable columns; a required column fails here.
    if (!table.isColumnNullable(columnInfo.idColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("subCategoryName")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subCategoryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("subCategoryName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subCategoryName' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.subCategoryNameColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subCategoryName' is required. Either set @Required to field 'subCategoryName' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("exercisesIds")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'exercisesIds'");
    }
    if (columnTypes.get("exercisesIds") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'exercisesIds'");
    }
    if (!sharedRealm.hasTable("class_RealmString")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'exercisesIds'");
    }
    Table table_1 = sharedRealm.getTable("class_RealmString");
    // The list column must link to a table with the same schema as class_RealmString; otherwise
    // the message names both tables.
    if (!table.getLinkTarget(columnInfo.exercisesIdsColumnIndex).hasSameSchema(table_1)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'exercisesIds': '" + table.getLinkTarget(columnInfo.exercisesIdsColumnIndex).getName() + "' expected - was '" + table_1.getName() + "'");
    }
    return columnInfo;
  }
}
