/*
 * Binds the AssetExtendedEJ model to rows of the "class_AssetExtendedEJ" table: each
 * realmGet$/realmSet$ pair reads or writes one column of the row held in proxyState, using the
 * column indexes kept in AssetExtendedEJColumnInfo. Static helpers declare the schema and check an
 * existing table against the thirteen expected columns. They also bring data in from a JSONObject,
 * a streaming JsonReader, an unmanaged object (copyOrUpdate and copy) or straight into native
 * tables (insert and insertOrUpdate), while createDetachedCopy builds unmanaged copies back out to
 * a chosen depth. Link fields go to the matching proxy classes with an identity map passed along,
 * so an object met twice maps to one row. Setters behave differently while proxyState reports
 * construction in progress, so every creation path sets the thread's object context right before
 * building a proxy and clears it right after.
 */
package io.realm;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.realm.RealmString;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

/**
 * Subclass of the model whose overridden accessors redirect every field to the database row
 * instead of Java fields. Each helper below lists the fields one by one, so a field added to
 * AssetExtendedEJ needs matching entries in the column info, FIELD_NAMES, the schema,
 * validateTable, every copy and insert path, createDetachedCopy and toString.
 */
@SuppressWarnings("all")
public class AssetExtendedEJRealmProxy extends AssetExtendedEJ
    implements RealmObjectProxy, AssetExtendedEJRealmProxyInterface {

  /**
   * Resolves and holds the table column index of each model field, so accessors can address cells
   * by number instead of looking columns up by name on every call.
   */
  public static final class AssetExtendedEJColumnInfo extends ColumnInfo {
    /**
     * Each of these thirteen fields is a column index in the AssetExtendedEJ table, filled by the
     * table constructor or copied from another instance by c. Accessors pass them straight to Row
     * and Table calls, so a stale value would address the wrong column.
     */
    public long idColumn;
    public long nameColumn;
    public long isPaidColumn;
    public long thumbUrlColumn;
    public long filtersColumn;
    public long analyseImageUrlColumn;
    public long correctVideosColumn;
    public long mistakeVideosColumn;
    public long preparatoryExercisesColumn;
    public long muscleGroupsColumn;
    public long lastSyncColumn;
    public long languageColumn;
    public long modeColumn;

    /**
     * Looks up each field by name together with its expected RealmFieldType through a(...). The 13
     * given to super matches the number of fields resolved here and the column count validateTable
     * insists on, so these must change together.
     */
    public AssetExtendedEJColumnInfo(Table table) {
      super(13);
      this.idColumn = a(table, "id", RealmFieldType.STRING);
      this.nameColumn = a(table, "name", RealmFieldType.STRING);
      this.isPaidColumn = a(table, "isPaid", RealmFieldType.BOOLEAN);
      this.thumbUrlColumn = a(table, "thumbUrl", RealmFieldType.STRING);
      this.filtersColumn = a(table, "filters", RealmFieldType.LIST);
      this.analyseImageUrlColumn = a(table, "analyseImageUrl", RealmFieldType.STRING);
      this.correctVideosColumn = a(table, "correctVideos", RealmFieldType.LIST);
      this.mistakeVideosColumn = a(table, "mistakeVideos", RealmFieldType.LIST);
      this.preparatoryExercisesColumn = a(table, "preparatoryExercises", RealmFieldType.LIST);
      this.muscleGroupsColumn = a(table, "muscleGroups", RealmFieldType.OBJECT);
      this.lastSyncColumn = a(table, "lastSync", RealmFieldType.INTEGER);
      this.languageColumn = a(table, "language", RealmFieldType.STRING);
      this.modeColumn = a(table, "mode", RealmFieldType.STRING);
    }

    /**
     * Copy constructor: super receives the source and the mutability flag, then c copies all
     * thirteen indexes from src into the new instance.
     */
    public AssetExtendedEJColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      c(src, this);
    }

    /**
     * Produces an independent copy with the requested mutability by going through the copy
     * constructor, which in turn calls c.
     */
    @Override
    public final ColumnInfo b(boolean mutable) {
      return new AssetExtendedEJColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to AssetExtendedEJColumnInfo, so column info of another model throws
     * ClassCastException. Every index field must be listed here, since one left out would keep its
     * default value in the copy.
     */
    @Override
    public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AssetExtendedEJColumnInfo src = (AssetExtendedEJColumnInfo) rawSrc;
      final AssetExtendedEJColumnInfo dst = (AssetExtendedEJColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.nameColumn = src.nameColumn;
      dst.isPaidColumn = src.isPaidColumn;
      dst.thumbUrlColumn = src.thumbUrlColumn;
      dst.filtersColumn = src.filtersColumn;
      dst.analyseImageUrlColumn = src.analyseImageUrlColumn;
      dst.correctVideosColumn = src.correctVideosColumn;
      dst.mistakeVideosColumn = src.mistakeVideosColumn;
      dst.preparatoryExercisesColumn = src.preparatoryExercisesColumn;
      dst.muscleGroupsColumn = src.muscleGroupsColumn;
      dst.lastSyncColumn = src.lastSyncColumn;
      dst.languageColumn = src.languageColumn;
      dst.modeColumn = src.modeColumn;
    }
  }

  /**
   * Assigned only in realm$injectObjectContext from the thread's object context. Every getter and
   * setter reads column positions from it, so none of them works before injection.
   */
  private AssetExtendedEJColumnInfo columnInfo;

  /**
   * Null until realm$injectObjectContext runs. It then carries the owning realm, the row, whether
   * values from field initializers are accepted, and the names of excluded link fields that the
   * setters consult.
   */
  private ProxyState<AssetExtendedEJ> proxyState;
  /**
   * Lazily created wrappers for the row's link lists: each is built on the first call to its
   * getter and returned on every later call, and nothing in this class resets them.
   */
  private RealmList<RealmString> filtersRealmList;
  private RealmList<Video> correctVideosRealmList;
  private RealmList<Video> mistakeVideosRealmList;
  private RealmList<Video> preparatoryExercisesRealmList;

  /**
   * Field names in the same order as the columns resolved by AssetExtendedEJColumnInfo and
   * declared in createRealmObjectSchema. The list is wrapped as unmodifiable, so callers of
   * getFieldNames cannot change the shared instance.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("isPaid");
    fieldNames.add("thumbUrl");
    fieldNames.add("filters");
    fieldNames.add("analyseImageUrl");
    fieldNames.add("correctVideos");
    fieldNames.add("mistakeVideos");
    fieldNames.add("preparatoryExercises");
    fieldNames.add("muscleGroups");
    fieldNames.add("lastSync");
    fieldNames.add("language");
    fieldNames.add("mode");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * proxyState is assigned only in realm$injectObjectContext, so that method must already have run
   * for this instance when this line executes, or the call fails with a NullPointerException.
   * Marking construction finished switches every setter from its construction path to its normal
   * path.
   */
  public AssetExtendedEJRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields out of the
   * per-thread BaseRealm.objectContext. Creation paths such as createOrUpdateUsingJsonObject and
   * copyOrUpdate set that context just before constructing a proxy and clear it in a finally
   * block, so setting and constructing must happen on the same thread.
   */
  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the state from the first, so a context set later for another object
    // cannot rebind an existing proxy to a different row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AssetExtendedEJColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AssetExtendedEJ>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Like every accessor here, calls d() on the owning realm before touching the row, then reads
   * the id column through the cached index.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().d();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
  }

  /**
   * During construction any value is dropped, including one a field initializer would assign.
   * Afterwards every call ends in a RealmException, so the id can only be given when the row is
   * created, as copy and createOrUpdateUsingJsonObject do through m(...).
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is the primary key, it can only be changed before object will be inserted into realm.
    proxyState.getRealm$realm().d();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().d();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
  }

  /**
   * Two paths. During construction a value is written only if the context accepted default values,
   * through Table with the row index and a trailing true. Once built, the value is written through
   * Row. In both paths null clears the column with setNull instead of storing a string.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults rejected, an assignment made by a field initializer during construction is
      // discarded and the cell keeps what the row already holds. This matters when the proxy wraps
      // an existing row found by primary key.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameColumn, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameColumn, (String) value);
  }

  /**
   * The column is non-nullable, as validateTable checks, so the value comes back as a plain
   * boolean with no null case.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isPaid() {
    proxyState.getRealm$realm().d();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumn);
  }

  /**
   * Same construction and normal paths as realmSet$name, without a null branch because the column
   * holds a primitive boolean.
   */
  @Override
  public void realmSet$isPaid(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPaidColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumn, (boolean) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$thumbUrl() {
    proxyState.getRealm$realm().d();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbUrlColumn);
  }

  /**
   * Follows realmSet$name exactly, on the thumbUrl column.
   */
  @Override
  public void realmSet$thumbUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.thumbUrlColumn, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.thumbUrlColumn, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.thumbUrlColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.thumbUrlColumn, (String) value);
  }

  /**
   * Returns a live RealmList over the row's LinkView, not a snapshot. The first call builds and
   * caches it, so repeated calls yield the same instance and changes made through it land directly
   * in the row's link list.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$filters() {
    proxyState.getRealm$realm().d();
    // use the cached value if available
    if (filtersRealmList != null) {
      return filtersRealmList;
    } else {
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.filtersColumn);
      filtersRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
      return filtersRealmList;
    }
  }

  /**
   * During construction the call is ignored when defaults are rejected or when "filters" is among
   * the excluded fields; createOrUpdateUsingJsonObject adds that name when its JSON carries the
   * key, so the JSON value wins over any initializer. Otherwise, and always after construction,
   * the row's links are replaced by the given elements.
   */
  @Override
  public void realmSet$filters(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("filters")) {
        return;
      }
      // An unmanaged list is rebuilt before linking: null and already-managed items are kept, and
      // each unmanaged item is copied in with copyToRealm. For example, [managed A, unmanaged B]
      // becomes [A, copy of B]. This conversion exists only on the construction path; afterwards
      // unmanaged elements are rejected below.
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
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.filtersColumn);
    // Clearing first makes the setter replace the list rather than append, so a null value leaves
    // the list empty. The clear happens before any element is checked, so an element rejected
    // below leaves only the elements before it linked.
    links.clear();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      // Elements must be managed, valid and owned by this very realm instance, compared by
      // reference rather than by path. Any other element raises IllegalArgumentException.
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Links are stored as row indexes of the target rows, so each linked object must already
      // have a row.
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Reads the analyseImageUrl column; null comes back when the cell is null, which validateTable
   * allows.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$analyseImageUrl() {
    proxyState.getRealm$realm().d();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.analyseImageUrlColumn);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the analyseImageUrl column.
   */
  @Override
  public void realmSet$analyseImageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.analyseImageUrlColumn, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.analyseImageUrlColumn, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.analyseImageUrlColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.analyseImageUrlColumn, (String) value);
  }

  /**
   * Same lazy, cached, live wrapper as realmGet$filters, over the correctVideos LinkView with
   * Video elements.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<Video> realmGet$correctVideos() {
    proxyState.getRealm$realm().d();
    // use the cached value if available
    if (correctVideosRealmList != null) {
      return correctVideosRealmList;
    } else {
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.correctVideosColumn);
      correctVideosRealmList = new RealmList<Video>(Video.class, linkView, proxyState.getRealm$realm());
      return correctVideosRealmList;
    }
  }

  /**
   * Mirrors realmSet$filters for Video elements. It is skipped during construction when defaults
   * are rejected or "correctVideos" is excluded, and unmanaged items are copied in only on that
   * path. Then links are cleared and each element is checked and added by row index.
   */
  @Override
  public void realmSet$correctVideos(RealmList<Video> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("correctVideos")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Video> original = value;
        value = new RealmList<Video>();
        for (Video item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().d();
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.correctVideosColumn);
    links.clear();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Cached live wrapper over the mistakeVideos LinkView, built on the first call.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<Video> realmGet$mistakeVideos() {
    proxyState.getRealm$realm().d();
    // use the cached value if available
    if (mistakeVideosRealmList != null) {
      return mistakeVideosRealmList;
    } else {
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.mistakeVideosColumn);
      mistakeVideosRealmList = new RealmList<Video>(Video.class, linkView, proxyState.getRealm$realm());
      return mistakeVideosRealmList;
    }
  }

  /**
   * Mirrors realmSet$filters for the mistakeVideos column, with "mistakeVideos" as the exclusion
   * key.
   */
  @Override
  public void realmSet$mistakeVideos(RealmList<Video> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mistakeVideos")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Video> original = value;
        value = new RealmList<Video>();
        for (Video item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().d();
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.mistakeVideosColumn);
    links.clear();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Cached live wrapper over the preparatoryExercises LinkView, built on the first call.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<Video> realmGet$preparatoryExercises() {
    proxyState.getRealm$realm().d();
    // use the cached value if available
    if (preparatoryExercisesRealmList != null) {
      return preparatoryExercisesRealmList;
    } else {
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.preparatoryExercisesColumn);
      preparatoryExercisesRealmList = new RealmList<Video>(Video.class, linkView, proxyState.getRealm$realm());
      return preparatoryExercisesRealmList;
    }
  }

  /**
   * Mirrors realmSet$filters for the preparatoryExercises column, with "preparatoryExercises" as
   * the exclusion key.
   */
  @Override
  public void realmSet$preparatoryExercises(RealmList<Video> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("preparatoryExercises")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Video> original = value;
        value = new RealmList<Video>();
        for (Video item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().d();
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.preparatoryExercisesColumn);
    links.clear();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns null for an empty link; otherwise g(...) receives the MuscleGroups class and the
   * linked row index. No field caches the result, unlike the list getters, so each call asks g
   * again.
   */
  @Override
  @SuppressWarnings("cast")
  public MuscleGroups realmGet$muscleGroups() {
    proxyState.getRealm$realm().d();
    if (proxyState.getRow$realm().isNullLink(columnInfo.muscleGroupsColumn)) {
      return null;
    }
    return (air.com.musclemotion.entities.MuscleGroups) proxyState.getRealm$realm().g(air.com.musclemotion.entities.MuscleGroups.class, proxyState.getRow$realm().getLink(columnInfo.muscleGroupsColumn), false, Collections.<String>emptyList());
  }

  /**
   * During construction the setter honours the default-value flag and the "muscleGroups"
   * exclusion, copies an unmanaged value in with copyToRealm, then checks validity and realm
   * before linking through Table. After construction, null clears the link and anything not both
   * managed and valid is rejected instead of copied.
   */
  @Override
  public void realmSet$muscleGroups(MuscleGroups value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("muscleGroups")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // Only reached during construction, so only a construction-time assignment may supply an
        // unmanaged MuscleGroups.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm((MuscleGroups) value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.muscleGroupsColumn);
        return;
      }
      if (!RealmObject.isValid(value))
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      row.getTable().setLink(columnInfo.muscleGroupsColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.muscleGroupsColumn);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    // The value must belong to this very realm instance, compared by reference. A managed object
    // of another instance, even one opened on the same file, is refused.
    if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    proxyState.getRow$realm().setLink(columnInfo.muscleGroupsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * The column is non-nullable, so the long is returned directly with no null case.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$lastSync() {
    proxyState.getRealm$realm().d();
    return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncColumn);
  }

  /**
   * Same construction and normal paths as realmSet$isPaid, storing a long in the lastSync column.
   */
  @Override
  public void realmSet$lastSync(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.lastSyncColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    proxyState.getRow$realm().setLong(columnInfo.lastSyncColumn, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$language() {
    proxyState.getRealm$realm().d();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColumn);
  }

  /**
   * Same two-path pattern as realmSet$name, on the language column.
   */
  @Override
  public void realmSet$language(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.languageColumn, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.languageColumn, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.languageColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.languageColumn, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mode() {
    proxyState.getRealm$realm().d();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modeColumn);
  }

  /**
   * Same two-path pattern as realmSet$name, on the mode column.
   */
  @Override
  public void realmSet$mode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.modeColumn, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.modeColumn, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.modeColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.modeColumn, (String) value);
  }

  /**
   * Returns null before realm$injectObjectContext has run. Other proxies call it to compare realms
   * and to read this object's row index when linking to it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Declares the AssetExtendedEJ class in the schema only when it is absent, adding fields in
   * FIELD_NAMES order. Each link field needs its target class declared first, so a missing
   * RealmString, Video or MuscleGroups class is created through its own proxy before the link is
   * added.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("AssetExtendedEJ")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("AssetExtendedEJ");
      realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
      realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("isPaid", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("thumbUrl", RealmFieldType.STRING, false, false, false);
      if (!realmSchema.contains("RealmString")) {
        RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a("filters", RealmFieldType.LIST, realmSchema.get("RealmString"));
      realmObjectSchema.b("analyseImageUrl", RealmFieldType.STRING, false, false, false);
      if (!realmSchema.contains("Video")) {
        VideoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a("correctVideos", RealmFieldType.LIST, realmSchema.get("Video"));
      // The first Video check already created that class if needed, so this check and the next are
      // always false. They keep each link field's step self-contained.
      if (!realmSchema.contains("Video")) {
        VideoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a("mistakeVideos", RealmFieldType.LIST, realmSchema.get("Video"));
      if (!realmSchema.contains("Video")) {
        VideoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a("preparatoryExercises", RealmFieldType.LIST, realmSchema.get("Video"));
      if (!realmSchema.contains("MuscleGroups")) {
        MuscleGroupsRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a("muscleGroups", RealmFieldType.OBJECT, realmSchema.get("MuscleGroups"));
      realmObjectSchema.b("lastSync", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("language", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("mode", RealmFieldType.STRING, false, false, false);
      return realmObjectSchema;
    }
    // An existing class is returned as it is, without any check of its fields; that is left to
    // validateTable.
    return realmSchema.get("AssetExtendedEJ");
  }

  /**
   * Compares the on-disk table with the model field by field in declaration order and throws
   * RealmMigrationNeededException on the first difference. On success it returns the column info
   * the accessors use.
   */
  public static AssetExtendedEJColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_AssetExtendedEJ")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AssetExtendedEJ' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_AssetExtendedEJ");
    final long columnCount = table.getColumnCount();
    // Fewer than 13 columns always fails, and more are accepted only with allowExtraColumns. For
    // example, with 15 columns and allowExtraColumns true a debug line is logged and checking
    // continues; with false the method throws.
    if (columnCount != 13) {
      if (columnCount < 13) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
      }
    }
    // Keying types by name lets each later check find its column wherever it sits in the table.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the field checks because the nullability, index and link-target checks below
    // address columns through its indexes.
    final AssetExtendedEJColumnInfo columnInfo = new AssetExtendedEJColumnInfo(table);

    // The table must have a primary key, and it must be the id column. A key on any other column
    // fails with a message naming that column.
    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    } else {
      if (table.getPrimaryKey() != columnInfo.idColumn) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
      }
    }

    // id must exist, be a string column, accept null and carry a search index.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.idColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    // name, like thumbUrl, analyseImageUrl, language and mode, must exist as a string column that
    // accepts null, matching the null branches in the setters.
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.nameColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    // isPaid must be a boolean column that does not accept null; lastSync below follows the same
    // rule for an integer column.
    if (!columnTypes.containsKey("isPaid")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPaid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isPaid") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPaid' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.isPaidColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPaid' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPaid' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("thumbUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumbUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("thumbUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'thumbUrl' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.thumbUrlColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'thumbUrl' is required. Either set @Required to field 'thumbUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    // Each list field must be a LIST column whose target table exists and has the same schema as
    // the expected model table.
    if (!columnTypes.containsKey("filters")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'filters'");
    }
    if (columnTypes.get("filters") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'filters'");
    }
    if (!sharedRealm.hasTable("class_RealmString")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'filters'");
    }
    Table table_4 = sharedRealm.getTable("class_RealmString");
    // Compares the link target stored in the column with the table fetched by name, so a list that
    // points at another class fails even when the column type is right.
    if (!table.getLinkTarget(columnInfo.filtersColumn).hasSameSchema(table_4)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'filters': '" + table.getLinkTarget(columnInfo.filtersColumn).getName() + "' expected - was '" + table_4.getName() + "'");
    }
    if (!columnTypes.containsKey("analyseImageUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'analyseImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("analyseImageUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'analyseImageUrl' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.analyseImageUrlColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'analyseImageUrl' is required. Either set @Required to field 'analyseImageUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("correctVideos")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'correctVideos'");
    }
    if (columnTypes.get("correctVideos") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Video' for field 'correctVideos'");
    }
    // class_Video is fetched separately for each of the three Video lists, and all three columns
    // must point at it.
    if (!sharedRealm.hasTable("class_Video")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Video' for field 'correctVideos'");
    }
    Table table_6 = sharedRealm.getTable("class_Video");
    if (!table.getLinkTarget(columnInfo.correctVideosColumn).hasSameSchema(table_6)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'correctVideos': '" + table.getLinkTarget(columnInfo.correctVideosColumn).getName() + "' expected - was '" + table_6.getName() + "'");
    }
    if (!columnTypes.containsKey("mistakeVideos")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mistakeVideos'");
    }
    if (columnTypes.get("mistakeVideos") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Video' for field 'mistakeVideos'");
    }
    if (!sharedRealm.hasTable("class_Video")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Video' for field 'mistakeVideos'");
    }
    Table table_8 = sharedRealm.getTable("class_Video");
    if (!table.getLinkTarget(columnInfo.mistakeVideosColumn).hasSameSchema(table_8)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'mistakeVideos': '" + table.getLinkTarget(columnInfo.mistakeVideosColumn).getName() + "' expected - was '" + table_8.getName() + "'");
    }
    if (!columnTypes.containsKey("preparatoryExercises")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'preparatoryExercises'");
    }
    if (columnTypes.get("preparatoryExercises") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Video' for field 'preparatoryExercises'");
    }
    if (!sharedRealm.hasTable("class_Video")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Video' for field 'preparatoryExercises'");
    }
    Table table_10 = sharedRealm.getTable("class_Video");
    if (!table.getLinkTarget(columnInfo.preparatoryExercisesColumn).hasSameSchema(table_10)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'preparatoryExercises': '" + table.getLinkTarget(columnInfo.preparatoryExercisesColumn).getName() + "' expected - was '" + table_10.getName() + "'");
    }
    // muscleGroups must be a single OBJECT link whose target matches class_MuscleGroups.
    if (!columnTypes.containsKey("muscleGroups")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'muscleGroups' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("muscleGroups") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MuscleGroups' for field 'muscleGroups'");
    }
    if (!sharedRealm.hasTable("class_MuscleGroups")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MuscleGroups' for field 'muscleGroups'");
    }
    Table table_12 = sharedRealm.getTable("class_MuscleGroups");
    if (!table.getLinkTarget(columnInfo.muscleGroupsColumn).hasSameSchema(table_12)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'muscleGroups': '" + table.getLinkTarget(columnInfo.muscleGroupsColumn).getName() + "' expected - was '" + table_12.getName() + "'");
    }
    if (!columnTypes.containsKey("lastSync")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastSync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("lastSync") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'lastSync' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.lastSyncColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastSync' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastSync' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("language")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("language") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'language' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.languageColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("mode")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mode") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mode' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.modeColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mode' is required. Either set @Required to field 'mode' or migrate using RealmObjectSchema.setNullable().");
    }
    // Only reached when every check has passed.
    return columnInfo;
  }

  /**
   * The "class_" prefix plus the model name, the same name validateTable looks up.
   */
  public static String getTableName() {
    return "class_AssetExtendedEJ";
  }

  /**
   * Returns the shared unmodifiable list itself, not a fresh copy per call.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Applies a JSONObject to a managed object. With update true, the row whose id matches is reused
   * when found; otherwise a new row is made with that id, and JSON without an "id" key throws.
   * Keys present in the JSON are then applied one by one: absent keys leave fields untouched, and
   * explicit nulls clear nullable fields.
   */
  @SuppressWarnings("cast")
  public static AssetExtendedEJ createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Sized for the five link fields, the only names ever added.
    final List<String> excludeFields = new ArrayList<String>(5);
    AssetExtendedEJRealmProxy obj = null;
    if (update) {
      Table table = realm.f.g(AssetExtendedEJ.class);
      long pkColumnIndex = table.getPrimaryKey();
      long rowIndex = -1L;
      // A JSON null id is matched against a null key cell; any other id is read with getString.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      // -1 means no row holds this key, so the object falls through to creation below.
      if (rowIndex != -1L) {
        // The context is set, the proxy built and the context cleared in finally. The constructor
        // picks up the row through realm$injectObjectContext, and clearing even on failure keeps
        // this row out of the next proxy built on the thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(AssetExtendedEJ.class), false, Collections.<String> emptyList());
          obj = new io.realm.AssetExtendedEJRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Only for a new row: every link field the JSON provides is excluded, so the setters ignore
    // initializer values during construction and only the JSON values applied below are stored.
    if (obj == null) {
      if (json.has("filters")) {
        excludeFields.add("filters");
      }
      if (json.has("correctVideos")) {
        excludeFields.add("correctVideos");
      }
      if (json.has("mistakeVideos")) {
        excludeFields.add("mistakeVideos");
      }
      if (json.has("preparatoryExercises")) {
        excludeFields.add("preparatoryExercises");
      }
      if (json.has("muscleGroups")) {
        excludeFields.add("muscleGroups");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          // m(...) receives the key, true and the exclusions, while a row found above was wrapped
          // with false and an empty list through the context.
          obj = (io.realm.AssetExtendedEJRealmProxy) realm.m(AssetExtendedEJ.class, null, true, excludeFields);
        } else {
          obj = (io.realm.AssetExtendedEJRealmProxy) realm.m(AssetExtendedEJ.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Each plain field is applied only if its key exists: JSON null sets null, and any other value
    // is read as a string.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    // isPaid cannot hold null, so an explicit JSON null throws instead of clearing.
    if (json.has("isPaid")) {
      if (json.isNull("isPaid")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$isPaid((boolean) json.getBoolean("isPaid"));
      }
    }
    if (json.has("thumbUrl")) {
      if (json.isNull("thumbUrl")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$thumbUrl(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$thumbUrl((String) json.getString("thumbUrl"));
      }
    }
    // A null array empties the list through the setter. Otherwise the existing list is cleared,
    // and each array element is created or updated through RealmStringRealmProxy with the same
    // update flag, then appended in array order. An array of two objects leaves exactly two links.
    if (json.has("filters")) {
      if (json.isNull("filters")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$filters(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmGet$filters().clear();
        JSONArray array = json.getJSONArray("filters");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((AssetExtendedEJRealmProxyInterface) obj).realmGet$filters().add(item);
        }
      }
    }
    if (json.has("analyseImageUrl")) {
      if (json.isNull("analyseImageUrl")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$analyseImageUrl(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$analyseImageUrl((String) json.getString("analyseImageUrl"));
      }
    }
    // Same clear and rebuild as filters, with each element handled by VideoRealmProxy.
    if (json.has("correctVideos")) {
      if (json.isNull("correctVideos")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$correctVideos(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmGet$correctVideos().clear();
        JSONArray array = json.getJSONArray("correctVideos");
        for (int i = 0; i < array.length(); i++) {
          Video item = VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((AssetExtendedEJRealmProxyInterface) obj).realmGet$correctVideos().add(item);
        }
      }
    }
    // Same clear and rebuild for mistakeVideos.
    if (json.has("mistakeVideos")) {
      if (json.isNull("mistakeVideos")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mistakeVideos(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmGet$mistakeVideos().clear();
        JSONArray array = json.getJSONArray("mistakeVideos");
        for (int i = 0; i < array.length(); i++) {
          Video item = VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((AssetExtendedEJRealmProxyInterface) obj).realmGet$mistakeVideos().add(item);
        }
      }
    }
    // Same clear and rebuild for preparatoryExercises.
    if (json.has("preparatoryExercises")) {
      if (json.isNull("preparatoryExercises")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$preparatoryExercises(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmGet$preparatoryExercises().clear();
        JSONArray array = json.getJSONArray("preparatoryExercises");
        for (int i = 0; i < array.length(); i++) {
          Video item = VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((AssetExtendedEJRealmProxyInterface) obj).realmGet$preparatoryExercises().add(item);
        }
      }
    }
    // A null value clears the link; an object is created or updated through MuscleGroupsRealmProxy
    // and then linked.
    if (json.has("muscleGroups")) {
      if (json.isNull("muscleGroups")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$muscleGroups(null);
      } else {
        MuscleGroups muscleGroupsObj = MuscleGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("muscleGroups"), update);
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$muscleGroups(muscleGroupsObj);
      }
    }
    // lastSync cannot hold null, so an explicit null throws; otherwise getLong reads the value.
    if (json.has("lastSync")) {
      if (json.isNull("lastSync")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$lastSync((long) json.getLong("lastSync"));
      }
    }
    if (json.has("language")) {
      if (json.isNull("language")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$language(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$language((String) json.getString("language"));
      }
    }
    if (json.has("mode")) {
      if (json.isNull("mode")) {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mode(null);
      } else {
        ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mode((String) json.getString("mode"));
      }
    }
    // The result is the managed proxy, whether it was found or newly created.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged AssetExtendedEJ, field by field in the
   * order the fields appear, skipping unknown names, then copies it into the realm. Unlike
   * createOrUpdateUsingJsonObject it has no update mode, and the id requirement is only checked
   * after the whole object is consumed.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static AssetExtendedEJ createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    AssetExtendedEJ obj = new AssetExtendedEJ();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null token must be consumed with skipValue before setting null; otherwise the reader
        // would still sit on it when the next name is read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$id(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        }
        // Set whether the id was null or a string, because only the key's presence is required.
        jsonHasPrimaryKey = true;
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("isPaid")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null is consumed before throwing so the reader's position stays consistent, but
          // parsing stops here.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$isPaid((boolean) reader.nextBoolean());
        }
      } else if (name.equals("thumbUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$thumbUrl(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$thumbUrl((String) reader.nextString());
        }
      } else if (name.equals("filters")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$filters(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$filters(new RealmList<RealmString>());
          // The fresh list assigned just above is what the getter returns for these appends. Each
          // call to RealmStringRealmProxy.createUsingJsonStream reads one array item from the same
          // reader.
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            ((AssetExtendedEJRealmProxyInterface) obj).realmGet$filters().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("analyseImageUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$analyseImageUrl(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$analyseImageUrl((String) reader.nextString());
        }
      } else if (name.equals("correctVideos")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$correctVideos(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$correctVideos(new RealmList<Video>());
          // Same list pattern for correctVideos, with elements read by VideoRealmProxy.
          reader.beginArray();
          while (reader.hasNext()) {
            Video item = VideoRealmProxy.createUsingJsonStream(realm, reader);
            ((AssetExtendedEJRealmProxyInterface) obj).realmGet$correctVideos().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("mistakeVideos")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mistakeVideos(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mistakeVideos(new RealmList<Video>());
          // Same list pattern for mistakeVideos.
          reader.beginArray();
          while (reader.hasNext()) {
            Video item = VideoRealmProxy.createUsingJsonStream(realm, reader);
            ((AssetExtendedEJRealmProxyInterface) obj).realmGet$mistakeVideos().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("preparatoryExercises")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$preparatoryExercises(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$preparatoryExercises(new RealmList<Video>());
          // Same list pattern for preparatoryExercises.
          reader.beginArray();
          while (reader.hasNext()) {
            Video item = VideoRealmProxy.createUsingJsonStream(realm, reader);
            ((AssetExtendedEJRealmProxyInterface) obj).realmGet$preparatoryExercises().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("muscleGroups")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$muscleGroups(null);
        } else {
          // The nested object is read from the same reader, and the result is assigned to the link
          // field of the unmanaged object.
          MuscleGroups muscleGroupsObj = MuscleGroupsRealmProxy.createUsingJsonStream(realm, reader);
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$muscleGroups(muscleGroupsObj);
        }
      } else if (name.equals("lastSync")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$lastSync((long) reader.nextLong());
        }
      } else if (name.equals("language")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$language(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$language((String) reader.nextString());
        }
      } else if (name.equals("mode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mode(null);
        } else {
          ((AssetExtendedEJRealmProxyInterface) obj).realmSet$mode((String) reader.nextString());
        }
      } else {
        // An unknown name has its whole value skipped, nested or not, so extra JSON keys are
        // ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so a missing id is reported once the whole object has been
    // read.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Everything gathered on the unmanaged object, lists included, enters the realm in one copy.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the managed counterpart of object. An object of a realm with a different c_3 is
   * rejected, and one already in cache is returned from there. With update true and a row holding
   * the same id, that row is reused and every field overwritten; otherwise copy creates a new row.
   */
  public static AssetExtendedEJ copyOrUpdate(Realm realm, AssetExtendedEJ object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Already managed by a realm on the same path: there is nothing to copy, so the object itself
    // is the result.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to managed proxies across the whole graph being copied, so an
    // object reached twice, or through a cycle, maps to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AssetExtendedEJ) cachedRealmObject;
    } else {
      AssetExtendedEJ realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.f.g(AssetExtendedEJ.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        String value = ((AssetExtendedEJRealmProxyInterface) object).realmGet$id();
        // A null id is matched against a null key cell, as in createOrUpdateUsingJsonObject.
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex != -1L) {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(AssetExtendedEJ.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.AssetExtendedEJRealmProxy();
            // Recorded before any field is copied, so a nested link that leads back to this object
            // finds realmObject in cache instead of copying it again.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          // With no matching row, the code falls back to copy, which creates one.
          canUpdate = false;
        }
      }

      if (canUpdate) {
        // update the existing managed object with the values of the given one
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$name(((AssetExtendedEJRealmProxyInterface) object).realmGet$name());
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$isPaid(((AssetExtendedEJRealmProxyInterface) object).realmGet$isPaid());
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$thumbUrl(((AssetExtendedEJRealmProxyInterface) object).realmGet$thumbUrl());
        // The target list is cleared and refilled, so it ends up equal to the source list in
        // order, and a null source list leaves it empty. Items come from cache when already
        // converted, otherwise from RealmStringRealmProxy.copyOrUpdate with update true.
        RealmList<RealmString> filtersList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$filters();
        RealmList<RealmString> filtersRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$filters();
        filtersRealmList.clear();
        if (filtersList != null) {
          for (int i = 0; i < filtersList.size(); i++) {
            RealmString filtersItem = filtersList.get(i);
            RealmString cachefilters = (RealmString) cache.get(filtersItem);
            if (cachefilters != null) {
              filtersRealmList.add(cachefilters);
            } else {
              filtersRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, filtersList.get(i), true, cache));
            }
          }
        }
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$analyseImageUrl(((AssetExtendedEJRealmProxyInterface) object).realmGet$analyseImageUrl());
        // Same clear and refill as filters, with Video items converted through
        // VideoRealmProxy.copyOrUpdate.
        RealmList<Video> correctVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$correctVideos();
        RealmList<Video> correctVideosRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$correctVideos();
        correctVideosRealmList.clear();
        if (correctVideosList != null) {
          for (int i = 0; i < correctVideosList.size(); i++) {
            Video correctVideosItem = correctVideosList.get(i);
            Video cachecorrectVideos = (Video) cache.get(correctVideosItem);
            if (cachecorrectVideos != null) {
              correctVideosRealmList.add(cachecorrectVideos);
            } else {
              correctVideosRealmList.add(VideoRealmProxy.copyOrUpdate(realm, correctVideosList.get(i), true, cache));
            }
          }
        }
        RealmList<Video> mistakeVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mistakeVideos();
        RealmList<Video> mistakeVideosRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$mistakeVideos();
        mistakeVideosRealmList.clear();
        if (mistakeVideosList != null) {
          for (int i = 0; i < mistakeVideosList.size(); i++) {
            Video mistakeVideosItem = mistakeVideosList.get(i);
            Video cachemistakeVideos = (Video) cache.get(mistakeVideosItem);
            if (cachemistakeVideos != null) {
              mistakeVideosRealmList.add(cachemistakeVideos);
            } else {
              mistakeVideosRealmList.add(VideoRealmProxy.copyOrUpdate(realm, mistakeVideosList.get(i), true, cache));
            }
          }
        }
        RealmList<Video> preparatoryExercisesList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$preparatoryExercises();
        RealmList<Video> preparatoryExercisesRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$preparatoryExercises();
        preparatoryExercisesRealmList.clear();
        if (preparatoryExercisesList != null) {
          for (int i = 0; i < preparatoryExercisesList.size(); i++) {
            Video preparatoryExercisesItem = preparatoryExercisesList.get(i);
            Video cachepreparatoryExercises = (Video) cache.get(preparatoryExercisesItem);
            if (cachepreparatoryExercises != null) {
              preparatoryExercisesRealmList.add(cachepreparatoryExercises);
            } else {
              preparatoryExercisesRealmList.add(VideoRealmProxy.copyOrUpdate(realm, preparatoryExercisesList.get(i), true, cache));
            }
          }
        }
        // A null source clears the link; otherwise the cached or freshly converted MuscleGroups is
        // linked.
        MuscleGroups muscleGroupsObj = ((AssetExtendedEJRealmProxyInterface) object).realmGet$muscleGroups();
        if (muscleGroupsObj != null) {
          MuscleGroups cachemuscleGroups = (MuscleGroups) cache.get(muscleGroupsObj);
          if (cachemuscleGroups != null) {
            ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$muscleGroups(cachemuscleGroups);
          } else {
            ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$muscleGroups(MuscleGroupsRealmProxy.copyOrUpdate(realm, muscleGroupsObj, true, cache));
          }
        } else {
          ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$muscleGroups(null);
        }
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$lastSync(((AssetExtendedEJRealmProxyInterface) object).realmGet$lastSync());
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$language(((AssetExtendedEJRealmProxyInterface) object).realmGet$language());
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$mode(((AssetExtendedEJRealmProxyInterface) object).realmGet$mode());
        return realmObject;
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates a new row keyed by the source id through m(...) and copies every field onto it. Nested
   * objects are converted with the same update flag and taken from cache when already converted.
   * Lists are appended without clearing because the row is new.
   */
  public static AssetExtendedEJ copy(Realm realm, AssetExtendedEJ newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AssetExtendedEJ) cachedRealmObject;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      AssetExtendedEJ realmObject = realm.m(AssetExtendedEJ.class, ((AssetExtendedEJRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
      // Cached immediately after the row exists, so cycles leading back to newObject resolve to
      // this row.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$name(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$name());
      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$isPaid(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$isPaid());
      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$thumbUrl(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$thumbUrl());

      RealmList<RealmString> filtersList = ((AssetExtendedEJRealmProxyInterface) newObject).realmGet$filters();
      // A null source list leaves the new row's list empty.
      if (filtersList != null) {
        RealmList<RealmString> filtersRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$filters();
        for (int i = 0; i < filtersList.size(); i++) {
          RealmString filtersItem = filtersList.get(i);
          RealmString cachefilters = (RealmString) cache.get(filtersItem);
          if (cachefilters != null) {
            filtersRealmList.add(cachefilters);
          } else {
            filtersRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, filtersList.get(i), update, cache));
          }
        }
      }

      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$analyseImageUrl(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$analyseImageUrl());

      RealmList<Video> correctVideosList = ((AssetExtendedEJRealmProxyInterface) newObject).realmGet$correctVideos();
      if (correctVideosList != null) {
        RealmList<Video> correctVideosRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$correctVideos();
        for (int i = 0; i < correctVideosList.size(); i++) {
          Video correctVideosItem = correctVideosList.get(i);
          Video cachecorrectVideos = (Video) cache.get(correctVideosItem);
          if (cachecorrectVideos != null) {
            correctVideosRealmList.add(cachecorrectVideos);
          } else {
            correctVideosRealmList.add(VideoRealmProxy.copyOrUpdate(realm, correctVideosList.get(i), update, cache));
          }
        }
      }

      RealmList<Video> mistakeVideosList = ((AssetExtendedEJRealmProxyInterface) newObject).realmGet$mistakeVideos();
      if (mistakeVideosList != null) {
        RealmList<Video> mistakeVideosRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$mistakeVideos();
        for (int i = 0; i < mistakeVideosList.size(); i++) {
          Video mistakeVideosItem = mistakeVideosList.get(i);
          Video cachemistakeVideos = (Video) cache.get(mistakeVideosItem);
          if (cachemistakeVideos != null) {
            mistakeVideosRealmList.add(cachemistakeVideos);
          } else {
            mistakeVideosRealmList.add(VideoRealmProxy.copyOrUpdate(realm, mistakeVideosList.get(i), update, cache));
          }
        }
      }

      RealmList<Video> preparatoryExercisesList = ((AssetExtendedEJRealmProxyInterface) newObject).realmGet$preparatoryExercises();
      if (preparatoryExercisesList != null) {
        RealmList<Video> preparatoryExercisesRealmList = ((AssetExtendedEJRealmProxyInterface) realmObject).realmGet$preparatoryExercises();
        for (int i = 0; i < preparatoryExercisesList.size(); i++) {
          Video preparatoryExercisesItem = preparatoryExercisesList.get(i);
          Video cachepreparatoryExercises = (Video) cache.get(preparatoryExercisesItem);
          if (cachepreparatoryExercises != null) {
            preparatoryExercisesRealmList.add(cachepreparatoryExercises);
          } else {
            preparatoryExercisesRealmList.add(VideoRealmProxy.copyOrUpdate(realm, preparatoryExercisesList.get(i), update, cache));
          }
        }
      }

      // As with the lists, the cache is consulted first so that a shared MuscleGroups is linked
      // rather than copied twice.
      MuscleGroups muscleGroupsObj = ((AssetExtendedEJRealmProxyInterface) newObject).realmGet$muscleGroups();
      if (muscleGroupsObj != null) {
        MuscleGroups cachemuscleGroups = (MuscleGroups) cache.get(muscleGroupsObj);
        if (cachemuscleGroups != null) {
          ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$muscleGroups(cachemuscleGroups);
        } else {
          ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$muscleGroups(MuscleGroupsRealmProxy.copyOrUpdate(realm, muscleGroupsObj, update, cache));
        }
      } else {
        ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$muscleGroups(null);
      }
      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$lastSync(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$lastSync());
      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$language(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$language());
      ((AssetExtendedEJRealmProxyInterface) realmObject).realmSet$mode(((AssetExtendedEJRealmProxyInterface) newObject).realmGet$mode());
      return realmObject;
    }
  }

  /**
   * Writes the object into a new row through native table calls without building proxies, and
   * returns the row index. An object already managed by a realm with this path returns its own row
   * index. A row already holding the id makes throwDuplicatePrimaryKeyException throw.
   */
  public static long insert(Realm realm, AssetExtendedEJ object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.f.g(AssetExtendedEJ.class);
    long tableNativePtr = table.getNativePtr();
    AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.f.a(AssetExtendedEJ.class);
    long pkColumnIndex = table.getPrimaryKey();
    String primaryKeyValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Example: with id "a" already at row 4 the call throws; with no such row, a row is created
    // carrying "a" and its index is used from here on.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the children are written, so a link back to this object reuses rowIndex.
    cache.put(object, rowIndex);
    String nameValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$name();
    // Null strings are not written, leaving the new row's cell as created; insertOrUpdate writes
    // null explicitly instead.
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$isPaid(), false);
    String thumbUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$thumbUrl();
    if (thumbUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, thumbUrlValue, false);
    }

    RealmList<RealmString> filtersList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$filters();
    if (filtersList != null) {
      // Link lists are filled through the native LinkView pointer. Each item's row index comes
      // from cache, or from inserting that item first.
      long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumn, rowIndex);
      for (RealmString filtersItem : filtersList) {
        Long cacheItemIndexfilters = cache.get(filtersItem);
        if (cacheItemIndexfilters == null) {
          cacheItemIndexfilters = RealmStringRealmProxy.insert(realm, filtersItem, cache);
        }
        LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
      }
    }

    String analyseImageUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$analyseImageUrl();
    if (analyseImageUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlColumn, rowIndex, analyseImageUrlValue, false);
    }

    RealmList<Video> correctVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$correctVideos();
    if (correctVideosList != null) {
      long correctVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.correctVideosColumn, rowIndex);
      for (Video correctVideosItem : correctVideosList) {
        Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
        if (cacheItemIndexcorrectVideos == null) {
          cacheItemIndexcorrectVideos = VideoRealmProxy.insert(realm, correctVideosItem, cache);
        }
        LinkView.nativeAdd(correctVideosNativeLinkViewPtr, cacheItemIndexcorrectVideos);
      }
    }

    RealmList<Video> mistakeVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mistakeVideos();
    if (mistakeVideosList != null) {
      long mistakeVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mistakeVideosColumn, rowIndex);
      for (Video mistakeVideosItem : mistakeVideosList) {
        Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
        if (cacheItemIndexmistakeVideos == null) {
          cacheItemIndexmistakeVideos = VideoRealmProxy.insert(realm, mistakeVideosItem, cache);
        }
        LinkView.nativeAdd(mistakeVideosNativeLinkViewPtr, cacheItemIndexmistakeVideos);
      }
    }

    RealmList<Video> preparatoryExercisesList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$preparatoryExercises();
    if (preparatoryExercisesList != null) {
      long preparatoryExercisesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.preparatoryExercisesColumn, rowIndex);
      for (Video preparatoryExercisesItem : preparatoryExercisesList) {
        Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
        if (cacheItemIndexpreparatoryExercises == null) {
          cacheItemIndexpreparatoryExercises = VideoRealmProxy.insert(realm, preparatoryExercisesItem, cache);
        }
        LinkView.nativeAdd(preparatoryExercisesNativeLinkViewPtr, cacheItemIndexpreparatoryExercises);
      }
    }

    MuscleGroups muscleGroupsObj = ((AssetExtendedEJRealmProxyInterface) object).realmGet$muscleGroups();
    if (muscleGroupsObj != null) {
      // The linked MuscleGroups is inserted first when it is not yet in cache, so its row index
      // exists before the link is set.
      Long cachemuscleGroups = cache.get(muscleGroupsObj);
      if (cachemuscleGroups == null) {
        cachemuscleGroups = MuscleGroupsRealmProxy.insert(realm, muscleGroupsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsColumn, rowIndex, cachemuscleGroups, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$lastSync(), false);
    String languageValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$language();
    if (languageValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
    }
    String modeValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mode();
    if (modeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.modeColumn, rowIndex, modeValue, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, native pointer, column info and key column are read once,
   * then each object follows the single-object steps.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.f.g(AssetExtendedEJ.class);
    long tableNativePtr = table.getNativePtr();
    AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.f.a(AssetExtendedEJ.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext()) {
      AssetExtendedEJ object = (AssetExtendedEJ) objects.next();
      // Objects already handled are skipped, for instance one inserted earlier in the same batch
      // as a link of another object.
      if (cache.containsKey(object)) {
        continue;
      }
      // A managed object of a realm with this path only has its row index recorded; nothing is
      // written for it.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      String primaryKeyValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String nameValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$isPaid(), false);
      String thumbUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$thumbUrl();
      if (thumbUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, thumbUrlValue, false);
      }

      RealmList<RealmString> filtersList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$filters();
      if (filtersList != null) {
        long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumn, rowIndex);
        for (RealmString filtersItem : filtersList) {
          Long cacheItemIndexfilters = cache.get(filtersItem);
          if (cacheItemIndexfilters == null) {
            cacheItemIndexfilters = RealmStringRealmProxy.insert(realm, filtersItem, cache);
          }
          LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
        }
      }

      String analyseImageUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$analyseImageUrl();
      if (analyseImageUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlColumn, rowIndex, analyseImageUrlValue, false);
      }

      RealmList<Video> correctVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$correctVideos();
      if (correctVideosList != null) {
        long correctVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.correctVideosColumn, rowIndex);
        for (Video correctVideosItem : correctVideosList) {
          Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
          if (cacheItemIndexcorrectVideos == null) {
            cacheItemIndexcorrectVideos = VideoRealmProxy.insert(realm, correctVideosItem, cache);
          }
          LinkView.nativeAdd(correctVideosNativeLinkViewPtr, cacheItemIndexcorrectVideos);
        }
      }

      RealmList<Video> mistakeVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mistakeVideos();
      if (mistakeVideosList != null) {
        long mistakeVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mistakeVideosColumn, rowIndex);
        for (Video mistakeVideosItem : mistakeVideosList) {
          Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
          if (cacheItemIndexmistakeVideos == null) {
            cacheItemIndexmistakeVideos = VideoRealmProxy.insert(realm, mistakeVideosItem, cache);
          }
          LinkView.nativeAdd(mistakeVideosNativeLinkViewPtr, cacheItemIndexmistakeVideos);
        }
      }

      RealmList<Video> preparatoryExercisesList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$preparatoryExercises();
      if (preparatoryExercisesList != null) {
        long preparatoryExercisesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.preparatoryExercisesColumn, rowIndex);
        for (Video preparatoryExercisesItem : preparatoryExercisesList) {
          Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
          if (cacheItemIndexpreparatoryExercises == null) {
            cacheItemIndexpreparatoryExercises = VideoRealmProxy.insert(realm, preparatoryExercisesItem, cache);
          }
          LinkView.nativeAdd(preparatoryExercisesNativeLinkViewPtr, cacheItemIndexpreparatoryExercises);
        }
      }

      MuscleGroups muscleGroupsObj = ((AssetExtendedEJRealmProxyInterface) object).realmGet$muscleGroups();
      if (muscleGroupsObj != null) {
        Long cachemuscleGroups = cache.get(muscleGroupsObj);
        if (cachemuscleGroups == null) {
          cachemuscleGroups = MuscleGroupsRealmProxy.insert(realm, muscleGroupsObj, cache);
        }
        // Same row index handling as the single insert, but here the link is set through the Table
        // instance instead of the static native call.
        table.setLink(columnInfo.muscleGroupsColumn, rowIndex, cachemuscleGroups, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$lastSync(), false);
      String languageValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$language();
      if (languageValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
      }
      String modeValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mode();
      if (modeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.modeColumn, rowIndex, modeValue, false);
      }
    }
  }

  /**
   * Like insert, but a row already holding the id is reused instead of rejected, and every field
   * is overwritten. Null strings are written as null, lists are cleared before refilling, and a
   * null MuscleGroups clears the link. Example: a row whose name is "x", updated from an object
   * with a null name, ends with a null name.
   */
  public static long insertOrUpdate(Realm realm, AssetExtendedEJ object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.f.g(AssetExtendedEJ.class);
    long tableNativePtr = table.getNativePtr();
    AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.f.a(AssetExtendedEJ.class);
    long pkColumnIndex = table.getPrimaryKey();
    String primaryKeyValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String nameValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$isPaid(), false);
    String thumbUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$thumbUrl();
    if (thumbUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, thumbUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, false);
    }

    // Clearing before adding makes the stored list equal to the object's list, so a null list
    // leaves it empty rather than untouched.
    long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumn, rowIndex);
    LinkView.nativeClear(filtersNativeLinkViewPtr);
    RealmList<RealmString> filtersList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$filters();
    if (filtersList != null) {
      for (RealmString filtersItem : filtersList) {
        Long cacheItemIndexfilters = cache.get(filtersItem);
        if (cacheItemIndexfilters == null) {
          // Nested items also go through insertOrUpdate, so they too are matched by key instead of
          // failing as duplicates.
          cacheItemIndexfilters = RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache);
        }
        LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
      }
    }

    String analyseImageUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$analyseImageUrl();
    if (analyseImageUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlColumn, rowIndex, analyseImageUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.analyseImageUrlColumn, rowIndex, false);
    }

    long correctVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.correctVideosColumn, rowIndex);
    LinkView.nativeClear(correctVideosNativeLinkViewPtr);
    RealmList<Video> correctVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$correctVideos();
    if (correctVideosList != null) {
      for (Video correctVideosItem : correctVideosList) {
        Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
        if (cacheItemIndexcorrectVideos == null) {
          cacheItemIndexcorrectVideos = VideoRealmProxy.insertOrUpdate(realm, correctVideosItem, cache);
        }
        LinkView.nativeAdd(correctVideosNativeLinkViewPtr, cacheItemIndexcorrectVideos);
      }
    }

    long mistakeVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mistakeVideosColumn, rowIndex);
    LinkView.nativeClear(mistakeVideosNativeLinkViewPtr);
    RealmList<Video> mistakeVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mistakeVideos();
    if (mistakeVideosList != null) {
      for (Video mistakeVideosItem : mistakeVideosList) {
        Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
        if (cacheItemIndexmistakeVideos == null) {
          cacheItemIndexmistakeVideos = VideoRealmProxy.insertOrUpdate(realm, mistakeVideosItem, cache);
        }
        LinkView.nativeAdd(mistakeVideosNativeLinkViewPtr, cacheItemIndexmistakeVideos);
      }
    }

    long preparatoryExercisesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.preparatoryExercisesColumn, rowIndex);
    LinkView.nativeClear(preparatoryExercisesNativeLinkViewPtr);
    RealmList<Video> preparatoryExercisesList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$preparatoryExercises();
    if (preparatoryExercisesList != null) {
      for (Video preparatoryExercisesItem : preparatoryExercisesList) {
        Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
        if (cacheItemIndexpreparatoryExercises == null) {
          cacheItemIndexpreparatoryExercises = VideoRealmProxy.insertOrUpdate(realm, preparatoryExercisesItem, cache);
        }
        LinkView.nativeAdd(preparatoryExercisesNativeLinkViewPtr, cacheItemIndexpreparatoryExercises);
      }
    }

    MuscleGroups muscleGroupsObj = ((AssetExtendedEJRealmProxyInterface) object).realmGet$muscleGroups();
    if (muscleGroupsObj != null) {
      Long cachemuscleGroups = cache.get(muscleGroupsObj);
      if (cachemuscleGroups == null) {
        cachemuscleGroups = MuscleGroupsRealmProxy.insertOrUpdate(realm, muscleGroupsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsColumn, rowIndex, cachemuscleGroups, false);
    } else {
      // A null link on the object clears any existing link on the row, whereas insert leaves the
      // link unset.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.muscleGroupsColumn, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$lastSync(), false);
    String languageValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$language();
    if (languageValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, rowIndex, false);
    }
    String modeValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mode();
    if (modeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.modeColumn, rowIndex, modeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.modeColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: it reads table metadata once and skips objects already in cache
   * or already managed by a realm with this path.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.f.g(AssetExtendedEJ.class);
    long tableNativePtr = table.getNativePtr();
    AssetExtendedEJColumnInfo columnInfo = (AssetExtendedEJColumnInfo) realm.f.a(AssetExtendedEJ.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext()) {
      AssetExtendedEJ object = (AssetExtendedEJ) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      String primaryKeyValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String nameValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$isPaid(), false);
      String thumbUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$thumbUrl();
      if (thumbUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, thumbUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, false);
      }

      long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumn, rowIndex);
      LinkView.nativeClear(filtersNativeLinkViewPtr);
      RealmList<RealmString> filtersList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$filters();
      if (filtersList != null) {
        for (RealmString filtersItem : filtersList) {
          Long cacheItemIndexfilters = cache.get(filtersItem);
          if (cacheItemIndexfilters == null) {
            cacheItemIndexfilters = RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache);
          }
          LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
        }
      }

      String analyseImageUrlValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$analyseImageUrl();
      if (analyseImageUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.analyseImageUrlColumn, rowIndex, analyseImageUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.analyseImageUrlColumn, rowIndex, false);
      }

      long correctVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.correctVideosColumn, rowIndex);
      LinkView.nativeClear(correctVideosNativeLinkViewPtr);
      RealmList<Video> correctVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$correctVideos();
      if (correctVideosList != null) {
        for (Video correctVideosItem : correctVideosList) {
          Long cacheItemIndexcorrectVideos = cache.get(correctVideosItem);
          if (cacheItemIndexcorrectVideos == null) {
            cacheItemIndexcorrectVideos = VideoRealmProxy.insertOrUpdate(realm, correctVideosItem, cache);
          }
          LinkView.nativeAdd(correctVideosNativeLinkViewPtr, cacheItemIndexcorrectVideos);
        }
      }

      long mistakeVideosNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.mistakeVideosColumn, rowIndex);
      LinkView.nativeClear(mistakeVideosNativeLinkViewPtr);
      RealmList<Video> mistakeVideosList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mistakeVideos();
      if (mistakeVideosList != null) {
        for (Video mistakeVideosItem : mistakeVideosList) {
          Long cacheItemIndexmistakeVideos = cache.get(mistakeVideosItem);
          if (cacheItemIndexmistakeVideos == null) {
            cacheItemIndexmistakeVideos = VideoRealmProxy.insertOrUpdate(realm, mistakeVideosItem, cache);
          }
          LinkView.nativeAdd(mistakeVideosNativeLinkViewPtr, cacheItemIndexmistakeVideos);
        }
      }

      long preparatoryExercisesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.preparatoryExercisesColumn, rowIndex);
      LinkView.nativeClear(preparatoryExercisesNativeLinkViewPtr);
      RealmList<Video> preparatoryExercisesList = ((AssetExtendedEJRealmProxyInterface) object).realmGet$preparatoryExercises();
      if (preparatoryExercisesList != null) {
        for (Video preparatoryExercisesItem : preparatoryExercisesList) {
          Long cacheItemIndexpreparatoryExercises = cache.get(preparatoryExercisesItem);
          if (cacheItemIndexpreparatoryExercises == null) {
            cacheItemIndexpreparatoryExercises = VideoRealmProxy.insertOrUpdate(realm, preparatoryExercisesItem, cache);
          }
          LinkView.nativeAdd(preparatoryExercisesNativeLinkViewPtr, cacheItemIndexpreparatoryExercises);
        }
      }

      MuscleGroups muscleGroupsObj = ((AssetExtendedEJRealmProxyInterface) object).realmGet$muscleGroups();
      if (muscleGroupsObj != null) {
        Long cachemuscleGroups = cache.get(muscleGroupsObj);
        if (cachemuscleGroups == null) {
          cachemuscleGroups = MuscleGroupsRealmProxy.insertOrUpdate(realm, muscleGroupsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.muscleGroupsColumn, rowIndex, cachemuscleGroups, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.muscleGroupsColumn, rowIndex);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, ((AssetExtendedEJRealmProxyInterface) object).realmGet$lastSync(), false);
      String languageValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$language();
      if (languageValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, rowIndex, false);
      }
      String modeValue = ((AssetExtendedEJRealmProxyInterface) object).realmGet$mode();
      if (modeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.modeColumn, rowIndex, modeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.modeColumn, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, descending into links until maxDepth, and returns
   * null past maxDepth or for a null input. cache holds each copy with the smallest depth it was
   * made at, so shared or cyclic objects map to one copy.
   */
  public static AssetExtendedEJ createDetachedCopy(AssetExtendedEJ realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AssetExtendedEJ unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AssetExtendedEJ();
      // Cached before the fields are filled, so a cycle leading back here returns this same copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // reuse the cached copy unless it was made at a greater depth
      if (currentDepth >= cachedObject.minDepth) {
        return (AssetExtendedEJ) cachedObject.object;
      }
      // Reached now at a shallower depth than before, for example first at depth 3 and now at
      // depth 1. The same object is refilled so its links can reach deeper, and minDepth drops to
      // 1.
      unmanagedObject = (AssetExtendedEJ) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    AssetExtendedEJRealmProxyInterface unmanagedCopy = (AssetExtendedEJRealmProxyInterface) unmanagedObject;
    AssetExtendedEJRealmProxyInterface realmSource = (AssetExtendedEJRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$isPaid(realmSource.realmGet$isPaid());
    unmanagedCopy.realmSet$thumbUrl(realmSource.realmGet$thumbUrl());

    // At the depth limit the list is set to null rather than to an empty list, and none of the
    // managed elements are read.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$filters(null);
    } else {
      RealmList<RealmString> managedfiltersList = realmSource.realmGet$filters();
      RealmList<RealmString> unmanagedfiltersList = new RealmList<RealmString>();
      // The new list is assigned before it is filled; each element is copied at nextDepth with the
      // same cache.
      unmanagedCopy.realmSet$filters(unmanagedfiltersList);
      int nextDepth = currentDepth + 1;
      int size = managedfiltersList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = RealmStringRealmProxy.createDetachedCopy(managedfiltersList.get(i), nextDepth, maxDepth, cache);
        unmanagedfiltersList.add(item);
      }
    }
    unmanagedCopy.realmSet$analyseImageUrl(realmSource.realmGet$analyseImageUrl());

    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$correctVideos(null);
    } else {
      RealmList<Video> managedcorrectVideosList = realmSource.realmGet$correctVideos();
      RealmList<Video> unmanagedcorrectVideosList = new RealmList<Video>();
      unmanagedCopy.realmSet$correctVideos(unmanagedcorrectVideosList);
      int nextDepth = currentDepth + 1;
      int size = managedcorrectVideosList.size();
      for (int i = 0; i < size; i++) {
        Video item = VideoRealmProxy.createDetachedCopy(managedcorrectVideosList.get(i), nextDepth, maxDepth, cache);
        unmanagedcorrectVideosList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$mistakeVideos(null);
    } else {
      RealmList<Video> managedmistakeVideosList = realmSource.realmGet$mistakeVideos();
      RealmList<Video> unmanagedmistakeVideosList = new RealmList<Video>();
      unmanagedCopy.realmSet$mistakeVideos(unmanagedmistakeVideosList);
      int nextDepth = currentDepth + 1;
      int size = managedmistakeVideosList.size();
      for (int i = 0; i < size; i++) {
        Video item = VideoRealmProxy.createDetachedCopy(managedmistakeVideosList.get(i), nextDepth, maxDepth, cache);
        unmanagedmistakeVideosList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$preparatoryExercises(null);
    } else {
      RealmList<Video> managedpreparatoryExercisesList = realmSource.realmGet$preparatoryExercises();
      RealmList<Video> unmanagedpreparatoryExercisesList = new RealmList<Video>();
      unmanagedCopy.realmSet$preparatoryExercises(unmanagedpreparatoryExercisesList);
      int nextDepth = currentDepth + 1;
      int size = managedpreparatoryExercisesList.size();
      for (int i = 0; i < size; i++) {
        Video item = VideoRealmProxy.createDetachedCopy(managedpreparatoryExercisesList.get(i), nextDepth, maxDepth, cache);
        unmanagedpreparatoryExercisesList.add(item);
      }
    }

    // The link is copied one level deeper with the same cache, just as list elements are.
    unmanagedCopy.realmSet$muscleGroups(MuscleGroupsRealmProxy.createDetachedCopy(realmSource.realmGet$muscleGroups(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$lastSync(realmSource.realmGet$lastSync());
    unmanagedCopy.realmSet$language(realmSource.realmGet$language());
    unmanagedCopy.realmSet$mode(realmSource.realmGet$mode());
    return unmanagedObject;
  }

  /**
   * Summarises the object on one line: plain fields by value, lists by size only, and muscleGroups
   * only as present or null, e.g. "{filters:RealmList<RealmString>[2]}". An invalid object yields
   * "Invalid object" without any field being read.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AssetExtendedEJ = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPaid:");
    stringBuilder.append(realmGet$isPaid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbUrl:");
    stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filters:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$filters().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{analyseImageUrl:");
    stringBuilder.append(realmGet$analyseImageUrl() != null ? realmGet$analyseImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{correctVideos:");
    stringBuilder.append("RealmList<Video>[").append(realmGet$correctVideos().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mistakeVideos:");
    stringBuilder.append("RealmList<Video>[").append(realmGet$mistakeVideos().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{preparatoryExercises:");
    stringBuilder.append("RealmList<Video>[").append(realmGet$preparatoryExercises().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{muscleGroups:");
    stringBuilder.append(realmGet$muscleGroups() != null ? "MuscleGroups" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastSync:");
    stringBuilder.append(realmGet$lastSync());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{language:");
    stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mode:");
    stringBuilder.append(realmGet$mode() != null ? realmGet$mode() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Derived from the realm path, table name and row index, the same three values equals compares,
   * so equal proxies hash alike. Starting at 17 and multiplying by 31 before each part makes the
   * order of the parts count.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by xoring its high and low halves: row 5
    // contributes 5, and row 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they have the same class and point at the same row index of the
   * same table in a realm with the same path. Field values are not compared, and separate
   * instances for one row are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AssetExtendedEJRealmProxy aAssetExtendedEJ = (AssetExtendedEJRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aAssetExtendedEJ.proxyState.getRealm$realm().getPath();
    // Both paths being null counts as a match; one null and one not does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAssetExtendedEJ.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aAssetExtendedEJ.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
