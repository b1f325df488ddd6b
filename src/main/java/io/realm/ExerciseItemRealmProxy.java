/*
 * Maps the ExerciseItem model onto a Realm table of ten columns: six nullable strings (id, name,
 * nameEnglish, thumbnailUrl, targetMuscle, firstVideo), two non-nullable booleans (isPaid,
 * comingsoon), a list of links to RealmString rows (filters) and a non-nullable int (index).
 * Instance accessors read and write the bound row through proxyState and the column positions held
 * in columnInfo, and both of these are filled once by realm$injectObjectContext. The static
 * methods build the schema, check an existing table and return its column positions, build objects
 * from JSON, copy unmanaged objects into a Realm, write rows straight through native table calls,
 * and make detached copies. Every RealmString element is handed to RealmStringRealmProxy along
 * with the same cache map, so an object reached twice maps to one row or one copy. Setters treat
 * the construction phase apart from normal writes, writing default values only when the context
 * accepts them.
 */
package io.realm;

import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.realm.RealmString;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import common.app.util.helpers.RealmProxyHelper;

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

public class ExerciseItemRealmProxy extends ExerciseItem
    implements RealmObjectProxy, ExerciseItemRealmProxyInterface {

  /**
   * Holds the table column position of each of the ten fields, looked up by name when built from a
   * Table and copied field by field when built from another ColumnInfo.
   */
  public static final class ExerciseItemColumnInfo extends ColumnInfo {
    /**
     * Each value is a column position in the ExerciseItem table; accessors and the native insert
     * calls address cells by these numbers, not by field names.
     */
    public long idColumnIndex;
    public long nameColumnIndex;
    public long nameEnglishColumnIndex;
    public long isPaidColumnIndex;
    public long comingsoonColumnIndex;
    public long thumbnailUrlColumnIndex;
    public long targetMuscleColumnIndex;
    public long firstVideoColumnIndex;
    /**
     * Points at a LIST column whose cells hold links to RealmString rows, not plain values, so it
     * is read through getLinkList or nativeGetLinkView.
     */
    public long filtersColumnIndex;
    public long indexColumnIndex;

    /**
     * The 10 passed to super matches the ten lookups below; adding or removing a field means
     * changing both the count and the lookups, as well as c, FIELD_NAMES and validateTable.
     */
    public ExerciseItemColumnInfo(Table table) {
      super(10);
      this.idColumnIndex = a(table, "id", RealmFieldType.STRING);
      this.nameColumnIndex = a(table, "name", RealmFieldType.STRING);
      this.nameEnglishColumnIndex = a(table, "nameEnglish", RealmFieldType.STRING);
      this.isPaidColumnIndex = a(table, "isPaid", RealmFieldType.BOOLEAN);
      this.comingsoonColumnIndex = a(table, "comingsoon", RealmFieldType.BOOLEAN);
      this.thumbnailUrlColumnIndex = a(table, "thumbnailUrl", RealmFieldType.STRING);
      this.targetMuscleColumnIndex = a(table, "targetMuscle", RealmFieldType.STRING);
      this.firstVideoColumnIndex = a(table, "firstVideo", RealmFieldType.STRING);
      this.filtersColumnIndex = a(table, "filters", RealmFieldType.LIST);
      this.indexColumnIndex = a(table, "index", RealmFieldType.INTEGER);
    }

    /**
     * Copy constructor: the superclass takes the source and mutability, then c copies the ten
     * positions so the new object matches the source.
     */
    public ExerciseItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      c(src, this);
    }

    /**
     * Returns a fresh copy of this info with the given mutability, built by the copy constructor,
     * so the caller gets its own object rather than this one.
     */
    @Override
    public final ColumnInfo b(boolean mutable) {
      return new ExerciseItemColumnInfo(this, mutable);
    }

    /**
     * Both arguments must really be ExerciseItemColumnInfo or the casts throw ClassCastException;
     * any field left out here keeps Java's default 0 in a new copy, which is the position read for
     * whichever column sits first.
     */
    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
      final ExerciseItemColumnInfo srcCasted = (ExerciseItemColumnInfo) src;
      final ExerciseItemColumnInfo dstCasted = (ExerciseItemColumnInfo) dst;
      dstCasted.idColumnIndex = srcCasted.idColumnIndex;
      dstCasted.nameColumnIndex = srcCasted.nameColumnIndex;
      dstCasted.nameEnglishColumnIndex = srcCasted.nameEnglishColumnIndex;
      dstCasted.isPaidColumnIndex = srcCasted.isPaidColumnIndex;
      dstCasted.comingsoonColumnIndex = srcCasted.comingsoonColumnIndex;
      dstCasted.thumbnailUrlColumnIndex = srcCasted.thumbnailUrlColumnIndex;
      dstCasted.targetMuscleColumnIndex = srcCasted.targetMuscleColumnIndex;
      dstCasted.firstVideoColumnIndex = srcCasted.firstVideoColumnIndex;
      dstCasted.filtersColumnIndex = srcCasted.filtersColumnIndex;
      dstCasted.indexColumnIndex = srcCasted.indexColumnIndex;
    }
  }

  /**
   * Null until realm$injectObjectContext runs; every accessor and equals/hashCode dereference it,
   * so none can be used before injection.
   */
  private ExerciseItemColumnInfo columnInfo;
  /**
   * Also null until injection; realm$injectObjectContext uses its nullness to decide whether
   * injection has already happened.
   */
  private ProxyState<ExerciseItem> proxyState;
  /**
   * Lazily built wrapper around the row's link list, kept so repeated realmGet$filters calls hand
   * back the same RealmList instance.
   */
  private RealmList<RealmString> filtersRealmList;
  /**
   * Field names in the same order as the schema and the column lookups; getFieldNames hands out
   * this shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("nameEnglish");
    fieldNames.add("isPaid");
    fieldNames.add("comingsoon");
    fieldNames.add("thumbnailUrl");
    fieldNames.add("targetMuscle");
    fieldNames.add("firstVideo");
    fieldNames.add("filters");
    fieldNames.add("index");
    // Wrapped as unmodifiable because getFieldNames returns this one instance to every caller, and
    // none of them may change it.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Requires proxyState to be set before this body runs, else this call throws
   * NullPointerException; once it runs, the setters stop taking their construction branch.
   */
  public ExerciseItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to its realm, row and column info, taken from the context
   * BaseRealm.objectContext holds for this call; a second call returns at once, so state bound
   * once is never replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // Column info, realm, row, the default-value flag and the excluded fields all come from this
    // one context object, so they describe the same row.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ExerciseItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ExerciseItem>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the id cell of the bound row by position; a null stored in the nullable column comes
   * back as null.
   */
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
  }

  /**
   * Two paths: while the object is under construction the write goes through the row's table with
   * a final true argument, and only if the context accepts default values, otherwise it is
   * dropped; after construction it writes the row directly. A null value always goes to setNull
   * because the string setters are never given null.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, values assigned during construction (such as field
      // initialisers) are ignored and leave the row as it was.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The column is nullable (validateTable insists on it), so null is stored as a real null,
      // not an empty string.
      if (value == null) {
        row.getTable().setNull(columnInfo.idColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idColumnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
    }
  }

  /**
   * Same row read as realmGet$id, for the name column.
   */
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
  }

  /**
   * Same construction and null handling as realmSet$id, for the name column.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameColumnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }
  }

  /**
   * Same row read as realmGet$id, for the nameEnglish column.
   */
  @Override
  public String realmGet$nameEnglish() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.nameEnglishColumnIndex);
  }

  /**
   * Same construction and null handling as realmSet$id, for the nameEnglish column.
   */
  @Override
  public void realmSet$nameEnglish(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameEnglishColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameEnglishColumnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameEnglishColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameEnglishColumnIndex, value);
    }
  }

  /**
   * Reads the boolean cell; the column is non-nullable, so there is no null case to handle.
   */
  @Override
  public boolean realmGet$isPaid() {
    proxyState.getRealm$realm().d();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumnIndex);
  }

  /**
   * Same two-phase rule as realmSet$id, but a primitive value cannot be null, so there is no
   * setNull branch.
   */
  @Override
  public void realmSet$isPaid(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPaidColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumnIndex, value);
  }

  /**
   * Same as realmGet$isPaid, for the comingsoon column.
   */
  @Override
  public boolean realmGet$comingsoon() {
    proxyState.getRealm$realm().d();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comingsoonColumnIndex);
  }

  /**
   * Same as realmSet$isPaid, for the comingsoon column.
   */
  @Override
  public void realmSet$comingsoon(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.comingsoonColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    proxyState.getRow$realm().setBoolean(columnInfo.comingsoonColumnIndex, value);
  }

  /**
   * Same row read as realmGet$id, for the thumbnailUrl column.
   */
  @Override
  public String realmGet$thumbnailUrl() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColumnIndex);
  }

  /**
   * Same construction and null handling as realmSet$id, for the thumbnailUrl column.
   */
  @Override
  public void realmSet$thumbnailUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.thumbnailUrlColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.thumbnailUrlColumnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColumnIndex, value);
    }
  }

  /**
   * Same row read as realmGet$id, for the targetMuscle column.
   */
  @Override
  public String realmGet$targetMuscle() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.targetMuscleColumnIndex);
  }

  /**
   * Same construction and null handling as realmSet$id, for the targetMuscle column.
   */
  @Override
  public void realmSet$targetMuscle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.targetMuscleColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.targetMuscleColumnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.targetMuscleColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.targetMuscleColumnIndex, value);
    }
  }

  /**
   * Same row read as realmGet$id, for the firstVideo column.
   */
  @Override
  public String realmGet$firstVideo() {
    proxyState.getRealm$realm().d();
    return proxyState.getRow$realm().getString(columnInfo.firstVideoColumnIndex);
  }

  /**
   * Same construction and null handling as realmSet$id, for the firstVideo column.
   */
  @Override
  public void realmSet$firstVideo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.firstVideoColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.firstVideoColumnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().d();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.firstVideoColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.firstVideoColumnIndex, value);
    }
  }

  /**
   * Returns a live RealmList over the row's link list, built on first call and cached in
   * filtersRealmList; edits through it change the stored links, and it is never null.
   */
  @Override
  public RealmList<RealmString> realmGet$filters() {
    proxyState.getRealm$realm().d();
    if (filtersRealmList != null) {
      return filtersRealmList;
    } else {
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.filtersColumnIndex);
      filtersRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
      return filtersRealmList;
    }
  }

  /**
   * Replaces the stored links with the elements of value, in order. During construction the call
   * is skipped when defaults are not accepted or 'filters' is excluded, and an unmanaged list is
   * first rebuilt so that unmanaged elements become managed copies. A null value leaves the list
   * empty.
   */
  @Override
  public void realmSet$filters(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Callers that fill filters themselves after creation, as createOrUpdateUsingJsonObject
      // does, list it here so a default set during construction does not touch the links.
      if (proxyState.getExcludeFields$realm().contains("filters")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        // This cast needs the proxy's realm to be a Realm; other BaseRealm kinds would throw
        // ClassCastException here.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          // Null and already managed elements are kept as they are; only unmanaged ones are copied
          // in with copyToRealm, so the rebuilt list can pass the managed check below.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().d();
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.filtersColumnIndex);
    // Clearing first makes the stored list mirror value exactly; duplicates in value become
    // duplicate links.
    links.clear();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      // Checked per element after the clear, so if one element throws, the links keep the elements
      // added before it and lose the rest.
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Compares realm instances by reference, so an object from another instance of the same file
      // is rejected as well.
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // A link is stored as the target's row index in its own table.
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * The cell holds a long and is narrowed to int; values written through realmSet$index are
   * widened ints, so they round-trip unchanged.
   */
  @Override
  public int realmGet$index() {
    proxyState.getRealm$realm().d();
    return (int) proxyState.getRow$realm().getLong(columnInfo.indexColumnIndex);
  }

  /**
   * Same two-phase rule as realmSet$isPaid; the int is widened to long for storage.
   */
  @Override
  public void realmSet$index(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.indexColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().d();
    proxyState.getRow$realm().setLong(columnInfo.indexColumnIndex, (long) value);
  }

  /**
   * Returns the existing ExerciseItem schema if there is one, else defines the ten fields in
   * FIELD_NAMES order. The last argument to b is true only for isPaid, comingsoon and index, the
   * same fields validateTable requires to be non-nullable.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema schema) {
    if (schema.contains("ExerciseItem")) {
      return schema.get("ExerciseItem");
    }
    RealmObjectSchema realmObjectSchema = schema.create("ExerciseItem");
    realmObjectSchema.b("id", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("nameEnglish", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("isPaid", RealmFieldType.BOOLEAN, false, false, true);
    realmObjectSchema.b("comingsoon", RealmFieldType.BOOLEAN, false, false, true);
    realmObjectSchema.b("thumbnailUrl", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("targetMuscle", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("firstVideo", RealmFieldType.STRING, false, false, false);
    // The RealmString class must exist before the link field is added, since a gets its target
    // from schema.get("RealmString").
    if (!schema.contains("RealmString")) {
      RealmStringRealmProxy.createRealmObjectSchema(schema);
    }
    realmObjectSchema.a("filters", RealmFieldType.LIST, schema.get("RealmString"));
    realmObjectSchema.b("index", RealmFieldType.INTEGER, false, false, true);
    return realmObjectSchema;
  }

  /**
   * Checks an existing file against this model and returns the column positions accessors will
   * use. The table must exist and have no primary key. Fewer than 10 columns always fails; more
   * than 10 fails unless allowExtraColumns, which only logs it: with 12 columns and
   * allowExtraColumns true, a debug line is written and checking goes on. Each field must then be
   * present, have the right type and nullability, and filters must link to a table shaped like
   * class_RealmString.
   */
  public static ExerciseItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_ExerciseItem")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ExerciseItem' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_ExerciseItem");
    final long columnCount = table.getColumnCount();
    if (columnCount != 10L) {
      if (columnCount < 10L) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concat("Field count is less than expected - expected 10 but was ", columnCount));
      }
      if (allowExtraColumns) {
        RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.concat("Field count is more than expected - expected 10 but was ", columnCount));
      }
    }
    HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // columnTypes maps every column name, extras included, to its type, so the checks below find
    // fields by name wherever they sit.
    for (long i = 0L; i < columnCount; i = RealmProxyHelper.putColumnType(table, i, columnTypes, table.getColumnName(i), i, 1L)) {
      // each step records the type of column i and yields the next index
    }

    // Built before the checks because the nullability tests below need each field's column
    // position.
    final ExerciseItemColumnInfo columnInfo = new ExerciseItemColumnInfo(table);

    // This model has no primary key, so a file whose table defines one is rejected and must be
    // migrated.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), RealmProxyHelper.appendPrimaryKeyField(table, RealmProxyHelper.newStringBuilder("Primary Key defined for field "), " was removed."));
    }

    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // String fields must allow null to match the Java String fields, which may hold null.
    if (!table.isColumnNullable(columnInfo.idColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.nameColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("nameEnglish")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nameEnglish' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("nameEnglish") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nameEnglish' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.nameEnglishColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nameEnglish' is required. Either set @Required to field 'nameEnglish' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isPaid")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPaid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isPaid") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPaid' in existing Realm file.");
    }
    // Primitive fields are the reverse: the column must not allow null, since a boolean cannot
    // hold one.
    if (table.isColumnNullable(columnInfo.isPaidColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPaid' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPaid' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("comingsoon")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comingsoon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("comingsoon") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'comingsoon' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.comingsoonColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comingsoon' does support null values in the existing Realm file. Use corresponding boxed type for field 'comingsoon' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("thumbnailUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumbnailUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("thumbnailUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'thumbnailUrl' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.thumbnailUrlColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'thumbnailUrl' is required. Either set @Required to field 'thumbnailUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("targetMuscle")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'targetMuscle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("targetMuscle") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'targetMuscle' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.targetMuscleColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'targetMuscle' is required. Either set @Required to field 'targetMuscle' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("firstVideo")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'firstVideo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("firstVideo") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'firstVideo' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.firstVideoColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'firstVideo' is required. Either set @Required to field 'firstVideo' or migrate using RealmObjectSchema.setNullable().");
    }
    // A list field is matched by name and LIST type first; its element type is checked after it.
    if (!columnTypes.containsKey("filters")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'filters'");
    }
    if (columnTypes.get("filters") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'filters'");
    }
    // The link target table must exist before its schema can be compared.
    if (!sharedRealm.hasTable("class_RealmString")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'filters'");
    }
    Table filtersTargetTable = sharedRealm.getTable("class_RealmString");
    // Compares the target table's schema with class_RealmString, not just its name; on mismatch
    // the message names both tables.
    if (!table.getLinkTarget(columnInfo.filtersColumnIndex).hasSameSchema(filtersTargetTable)) {
      String path = sharedRealm.getPath();
      StringBuilder message = RealmProxyHelper.newStringBuilder("Invalid RealmList type for field 'filters': '");
      RealmProxyHelper.appendLinkTargetName(table, columnInfo.filtersColumnIndex, message, "' expected - was '");
      throw new RealmMigrationNeededException(path, RealmProxyHelper.appendTableName(filtersTargetTable, message, "'"));
    }
    if (!columnTypes.containsKey("index")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("index") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
    }
    // Same rule as for isPaid: an int field needs a non-nullable column.
    if (table.isColumnNullable(columnInfo.indexColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
    }

    return columnInfo;
  }

  /**
   * The "class_" prefix plus the model name is the same name validateTable and the schema code
   * look up.
   */
  public static String getTableName() {
    return "class_ExerciseItem";
  }

  /**
   * Returns the shared unmodifiable list, in schema order.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a new object through realm.n and then sets only the keys present in json; absent keys
   * keep whatever the object was created with. For {"id":"a","isPaid":true} only id and isPaid are
   * set. A JSON null on a string field stores null, while on isPaid, comingsoon or index it throws
   * IllegalArgumentException after the object already exists. The update flag is only passed on to
   * the RealmString elements.
   */
  @SuppressWarnings("cast")
  public static ExerciseItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // When the JSON carries filters, that field is excluded from construction so the list below is
    // its only source.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("filters")) {
      excludeFields.add("filters");
    }
    ExerciseItem obj = realm.n(ExerciseItem.class, true, excludeFields);

    final ExerciseItemRealmProxyInterface objProxy = (ExerciseItemRealmProxyInterface) obj;
    if (json.has("id")) {
      if (json.isNull("id")) {
        objProxy.realmSet$id(null);
      } else {
        objProxy.realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("nameEnglish")) {
      if (json.isNull("nameEnglish")) {
        objProxy.realmSet$nameEnglish(null);
      } else {
        objProxy.realmSet$nameEnglish((String) json.getString("nameEnglish"));
      }
    }
    if (json.has("isPaid")) {
      if (json.isNull("isPaid")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
      } else {
        objProxy.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
      }
    }
    if (json.has("comingsoon")) {
      if (json.isNull("comingsoon")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'comingsoon' to null.");
      } else {
        objProxy.realmSet$comingsoon((boolean) json.getBoolean("comingsoon"));
      }
    }
    if (json.has("thumbnailUrl")) {
      if (json.isNull("thumbnailUrl")) {
        objProxy.realmSet$thumbnailUrl(null);
      } else {
        objProxy.realmSet$thumbnailUrl((String) json.getString("thumbnailUrl"));
      }
    }
    if (json.has("targetMuscle")) {
      if (json.isNull("targetMuscle")) {
        objProxy.realmSet$targetMuscle(null);
      } else {
        objProxy.realmSet$targetMuscle((String) json.getString("targetMuscle"));
      }
    }
    if (json.has("firstVideo")) {
      if (json.isNull("firstVideo")) {
        objProxy.realmSet$firstVideo(null);
      } else {
        objProxy.realmSet$firstVideo((String) json.getString("firstVideo"));
      }
    }
    if (json.has("filters")) {
      if (json.isNull("filters")) {
        objProxy.realmSet$filters(null);
      } else {
        // Cleared first so the JSON array replaces any existing links rather than adding to them.
        objProxy.realmGet$filters().clear();
        JSONArray array = json.getJSONArray("filters");
        for (int i = 0; i < array.length(); i++) {
          // Each array element must be a JSON object; a bare string or number makes getJSONObject
          // throw JSONException.
          RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$filters().add(item);
        }
      }
    }
    if (json.has("index")) {
      if (json.isNull("index")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
      } else {
        objProxy.realmSet$index((int) json.getInt("index"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a new unmanaged ExerciseItem, then copies it into the realm in one
   * step at the end. Unknown keys are skipped, and a null on isPaid, comingsoon or index throws
   * the exception built by RealmProxyHelper. If the stream fails partway, nothing has been copied
   * into the realm yet.
   */
  @TargetApi(11)
  public static ExerciseItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    ExerciseItem obj = new ExerciseItem();
    final ExerciseItemRealmProxyInterface objProxy = (ExerciseItemRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null token must still be consumed with skipValue, or the reader would not be
        // positioned at the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$id(null);
        } else {
          objProxy.realmSet$id((String) reader.nextString());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("nameEnglish")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nameEnglish(null);
        } else {
          objProxy.realmSet$nameEnglish((String) reader.nextString());
        }
      } else if (name.equals("isPaid")) {
        if (reader.peek() == JsonToken.NULL) {
          throw RealmProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'isPaid' to null.");
        } else {
          objProxy.realmSet$isPaid((boolean) reader.nextBoolean());
        }
      } else if (name.equals("comingsoon")) {
        if (reader.peek() == JsonToken.NULL) {
          throw RealmProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'comingsoon' to null.");
        } else {
          objProxy.realmSet$comingsoon((boolean) reader.nextBoolean());
        }
      } else if (name.equals("thumbnailUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$thumbnailUrl(null);
        } else {
          objProxy.realmSet$thumbnailUrl((String) reader.nextString());
        }
      } else if (name.equals("targetMuscle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$targetMuscle(null);
        } else {
          objProxy.realmSet$targetMuscle((String) reader.nextString());
        }
      } else if (name.equals("firstVideo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$firstVideo(null);
        } else {
          objProxy.realmSet$firstVideo((String) reader.nextString());
        }
      } else if (name.equals("filters")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$filters(null);
        } else {
          // A fresh list is set before the elements are read, so the array's elements are what the
          // object ends up with.
          objProxy.realmSet$filters(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$filters().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("index")) {
        if (reader.peek() == JsonToken.NULL) {
          throw RealmProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'index' to null.");
        } else {
          objProxy.realmSet$index((int) reader.nextInt());
        }
      } else {
        // skipValue consumes the whole value, nested objects and arrays included, so unknown keys
        // do not upset the reader.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The unmanaged object is only a staging copy; the managed one returned by copyToRealm is what
    // callers get.
    return realm.copyToRealm(obj);
  }

  /**
   * Rejects an object whose realm's c_3 differs from this realm's (the message calls this another
   * thread). Returns a managed object from a realm with the same path unchanged, returns an
   * earlier copy from the cache, and otherwise makes a new copy.
   */
  public static ExerciseItem copyOrUpdate(Realm realm, ExerciseItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && RealmProxyHelper.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExerciseItem) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Makes a new row and copies every field of newObject into it, recursing into RealmString
   * elements through the shared cache; an object already in the cache returns its earlier copy, so
   * an object reached twice is copied once.
   */
  public static ExerciseItem copy(Realm realm, ExerciseItem newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ExerciseItem) cachedRealmObject;
    } else {
      ExerciseItem realmObject = realm.n(ExerciseItem.class, false, Collections.<String>emptyList());
      // Registered before the fields and children are copied, so a later lookup of newObject
      // during this copy finds this row instead of making another.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ExerciseItemRealmProxyInterface realmObjectSource = (ExerciseItemRealmProxyInterface) newObject;
      ExerciseItemRealmProxyInterface realmObjectCopy = (ExerciseItemRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
      realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
      realmObjectCopy.realmSet$nameEnglish(realmObjectSource.realmGet$nameEnglish());
      realmObjectCopy.realmSet$isPaid(realmObjectSource.realmGet$isPaid());
      realmObjectCopy.realmSet$comingsoon(realmObjectSource.realmGet$comingsoon());
      realmObjectCopy.realmSet$thumbnailUrl(realmObjectSource.realmGet$thumbnailUrl());
      realmObjectCopy.realmSet$targetMuscle(realmObjectSource.realmGet$targetMuscle());
      realmObjectCopy.realmSet$firstVideo(realmObjectSource.realmGet$firstVideo());

      RealmList<RealmString> filtersList = realmObjectSource.realmGet$filters();
      // A null source list is skipped, leaving the new row's list as it was created.
      if (filtersList != null) {
        RealmList<RealmString> filtersRealmList = realmObjectCopy.realmGet$filters();
        for (int i = 0; i < filtersList.size(); i++) {
          RealmString filtersItem = filtersList.get(i);
          // Elements already copied during this call are reused, so an element that appears twice
          // links to the same RealmString row.
          RealmString cachefilters = (RealmString) cache.get(filtersItem);
          if (cachefilters != null) {
            filtersRealmList.add(cachefilters);
          } else {
            filtersRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, filtersList.get(i), update, cache));
          }
        }
      }

      realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
      return realmObject;
    }
  }

  /**
   * Writes the object as a new row through native table calls without building a managed object,
   * and returns the row index. An object already managed by a realm with the same path is not
   * copied; its row index is returned. Null strings are skipped, booleans and index are always
   * written, and filters elements come from the cache or are inserted through
   * RealmStringRealmProxy.insert.
   */
  public static long insert(Realm realm, ExerciseItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && RealmProxyHelper.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
      return RealmProxyHelper.getRowIndex(((RealmObjectProxy) object));
    }
    Table table = realm.f.g(ExerciseItem.class);
    long tableNativePtr = table.getNativePtr();
    ExerciseItemColumnInfo columnInfo = (ExerciseItemColumnInfo) realm.f.a(ExerciseItem.class);
    // The row is created and cached before its cells are filled, so element inserts that share
    // this cache see it already mapped.
    long rowIndex = OsObject.createRow(realm.e, table);
    cache.put(object, rowIndex);
    String realmGet$id = ((ExerciseItemRealmProxyInterface) object).realmGet$id();
    // A null string is not written, so that cell keeps whatever the new row starts with.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$name = ((ExerciseItemRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$nameEnglish = ((ExerciseItemRealmProxyInterface) object).realmGet$nameEnglish();
    if (realmGet$nameEnglish != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameEnglishColumnIndex, rowIndex, realmGet$nameEnglish, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$isPaid(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$comingsoon(), false);
    String realmGet$thumbnailUrl = ((ExerciseItemRealmProxyInterface) object).realmGet$thumbnailUrl();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnIndex, rowIndex, realmGet$thumbnailUrl, false);
    }
    String realmGet$targetMuscle = ((ExerciseItemRealmProxyInterface) object).realmGet$targetMuscle();
    if (realmGet$targetMuscle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetMuscleColumnIndex, rowIndex, realmGet$targetMuscle, false);
    }
    String realmGet$firstVideo = ((ExerciseItemRealmProxyInterface) object).realmGet$firstVideo();
    if (realmGet$firstVideo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstVideoColumnIndex, rowIndex, realmGet$firstVideo, false);
    }

    // A null list writes no links; the link view is only fetched when there are elements to add.
    RealmList<RealmString> filtersList = ((ExerciseItemRealmProxyInterface) object).realmGet$filters();
    if (filtersList != null) {
      long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumnIndex, rowIndex);
      for (RealmString filtersItem : filtersList) {
        Long cacheItemIndexfilters = cache.get(filtersItem);
        if (cacheItemIndexfilters == null) {
          cacheItemIndexfilters = RealmStringRealmProxy.insert(realm, filtersItem, cache);
        }
        // Each link is the target's row index, whether it came from the cache or from a fresh
        // insert.
        LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$index(), false);
    return rowIndex;
  }

  /**
   * Like insert, but every string cell is written, with nativeSetNull for nulls, and the link list
   * is cleared before elements are added, so the row holds exactly the object's values. A new row
   * is created each call; no existing row is looked up.
   */
  public static long insertOrUpdate(Realm realm, ExerciseItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && RealmProxyHelper.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
      return RealmProxyHelper.getRowIndex(((RealmObjectProxy) object));
    }
    Table table = realm.f.g(ExerciseItem.class);
    long tableNativePtr = table.getNativePtr();
    ExerciseItemColumnInfo columnInfo = (ExerciseItemColumnInfo) realm.f.a(ExerciseItem.class);
    long rowIndex = OsObject.createRow(realm.e, table);
    cache.put(object, rowIndex);
    String realmGet$id = ((ExerciseItemRealmProxyInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
    }
    String realmGet$name = ((ExerciseItemRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
    }
    String realmGet$nameEnglish = ((ExerciseItemRealmProxyInterface) object).realmGet$nameEnglish();
    if (realmGet$nameEnglish != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameEnglishColumnIndex, rowIndex, realmGet$nameEnglish, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameEnglishColumnIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$isPaid(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$comingsoon(), false);
    String realmGet$thumbnailUrl = ((ExerciseItemRealmProxyInterface) object).realmGet$thumbnailUrl();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnIndex, rowIndex, realmGet$thumbnailUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumnIndex, rowIndex, false);
    }
    String realmGet$targetMuscle = ((ExerciseItemRealmProxyInterface) object).realmGet$targetMuscle();
    if (realmGet$targetMuscle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetMuscleColumnIndex, rowIndex, realmGet$targetMuscle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.targetMuscleColumnIndex, rowIndex, false);
    }
    String realmGet$firstVideo = ((ExerciseItemRealmProxyInterface) object).realmGet$firstVideo();
    if (realmGet$firstVideo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstVideoColumnIndex, rowIndex, realmGet$firstVideo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstVideoColumnIndex, rowIndex, false);
    }

    long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumnIndex, rowIndex);
    // The list is cleared before filling so the links match the object's list exactly and in
    // order.
    LinkView.nativeClear(filtersNativeLinkViewPtr);
    RealmList<RealmString> filtersList = ((ExerciseItemRealmProxyInterface) object).realmGet$filters();
    if (filtersList != null) {
      for (RealmString filtersItem : filtersList) {
        Long cacheItemIndexfilters = cache.get(filtersItem);
        if (cacheItemIndexfilters == null) {
          // Elements go through RealmStringRealmProxy.insertOrUpdate, keeping the same write mode
          // down the object graph.
          cacheItemIndexfilters = RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache);
        }
        LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$index(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table, native pointer and column info are fetched once for the whole
   * run. Objects already in the cache are skipped, so an object listed twice is written once.
   * Managed objects from a realm with the same path are only recorded with their existing row
   * index. Every element must be an ExerciseItem or the cast throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.f.g(ExerciseItem.class);
    long tableNativePtr = table.getNativePtr();
    ExerciseItemColumnInfo columnInfo = (ExerciseItemColumnInfo) realm.f.a(ExerciseItem.class);
    ExerciseItem object = null;
    while (objects.hasNext()) {
      object = (ExerciseItem) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && RealmProxyHelper.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
          // Recording the existing index lets later links to this object, from elements that share
          // this cache, point at its current row.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        String realmGet$id = ((ExerciseItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$name = ((ExerciseItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameEnglish = ((ExerciseItemRealmProxyInterface) object).realmGet$nameEnglish();
        if (realmGet$nameEnglish != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameEnglishColumnIndex, rowIndex, realmGet$nameEnglish, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$isPaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$comingsoon(), false);
        String realmGet$thumbnailUrl = ((ExerciseItemRealmProxyInterface) object).realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnIndex, rowIndex, realmGet$thumbnailUrl, false);
        }
        String realmGet$targetMuscle = ((ExerciseItemRealmProxyInterface) object).realmGet$targetMuscle();
        if (realmGet$targetMuscle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetMuscleColumnIndex, rowIndex, realmGet$targetMuscle, false);
        }
        String realmGet$firstVideo = ((ExerciseItemRealmProxyInterface) object).realmGet$firstVideo();
        if (realmGet$firstVideo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firstVideoColumnIndex, rowIndex, realmGet$firstVideo, false);
        }

        RealmList<RealmString> filtersList = ((ExerciseItemRealmProxyInterface) object).realmGet$filters();
        if (filtersList != null) {
          long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumnIndex, rowIndex);
          for (RealmString filtersItem : filtersList) {
            Long cacheItemIndexfilters = cache.get(filtersItem);
            if (cacheItemIndexfilters == null) {
              cacheItemIndexfilters = RealmStringRealmProxy.insert(realm, filtersItem, cache);
            }
            LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$index(), false);
      }
    }
  }

  /**
   * Bulk form of insertOrUpdate, with the same skip and cache rules as the bulk insert, but it
   * writes nulls explicitly and clears each new row's link list before filling it.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.f.g(ExerciseItem.class);
    long tableNativePtr = table.getNativePtr();
    ExerciseItemColumnInfo columnInfo = (ExerciseItemColumnInfo) realm.f.a(ExerciseItem.class);
    ExerciseItem object = null;
    while (objects.hasNext()) {
      object = (ExerciseItem) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && RealmProxyHelper.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        String realmGet$id = ((ExerciseItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$name = ((ExerciseItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$nameEnglish = ((ExerciseItemRealmProxyInterface) object).realmGet$nameEnglish();
        if (realmGet$nameEnglish != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameEnglishColumnIndex, rowIndex, realmGet$nameEnglish, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameEnglishColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$isPaid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$comingsoon(), false);
        String realmGet$thumbnailUrl = ((ExerciseItemRealmProxyInterface) object).realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnIndex, rowIndex, realmGet$thumbnailUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumnIndex, rowIndex, false);
        }
        String realmGet$targetMuscle = ((ExerciseItemRealmProxyInterface) object).realmGet$targetMuscle();
        if (realmGet$targetMuscle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetMuscleColumnIndex, rowIndex, realmGet$targetMuscle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.targetMuscleColumnIndex, rowIndex, false);
        }
        String realmGet$firstVideo = ((ExerciseItemRealmProxyInterface) object).realmGet$firstVideo();
        if (realmGet$firstVideo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.firstVideoColumnIndex, rowIndex, realmGet$firstVideo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.firstVideoColumnIndex, rowIndex, false);
        }

        long filtersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.filtersColumnIndex, rowIndex);
        LinkView.nativeClear(filtersNativeLinkViewPtr);
        RealmList<RealmString> filtersList = ((ExerciseItemRealmProxyInterface) object).realmGet$filters();
        if (filtersList != null) {
          for (RealmString filtersItem : filtersList) {
            Long cacheItemIndexfilters = cache.get(filtersItem);
            if (cacheItemIndexfilters == null) {
              cacheItemIndexfilters = RealmStringRealmProxy.insertOrUpdate(realm, filtersItem, cache);
            }
            LinkView.nativeAdd(filtersNativeLinkViewPtr, cacheItemIndexfilters);
          }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((ExerciseItemRealmProxyInterface) object).realmGet$index(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, following filters links down to maxDepth.
   * currentDepth above maxDepth or a null object gives null. The cache stores each copy with the
   * shallowest depth it was reached at; a later visit at that depth or deeper returns the cached
   * copy unchanged, while a shallower visit refills the same copy and lowers minDepth. With
   * maxDepth 2, an item first copied at depth 2 has null filters; reached again at depth 1, it is
   * refilled with its filters copied at depth 2.
   */
  public static ExerciseItem createDetachedCopy(ExerciseItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExerciseItem standaloneObject;
    if (cachedObject != null) {
      // Equal or deeper depth cannot copy any further than the earlier visit did, so the cached
      // copy is already complete enough.
      if (currentDepth >= cachedObject.minDepth) {
        return (ExerciseItem) cachedObject.object;
      }
      standaloneObject = (ExerciseItem) cachedObject.object;
      // The same instance is reused and refilled, so references already handed out see the deeper
      // copy.
      cachedObject.minDepth = currentDepth;
    } else {
      standaloneObject = new ExerciseItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    }
    ExerciseItemRealmProxyInterface standaloneObjectProxy = (ExerciseItemRealmProxyInterface) standaloneObject;
    ExerciseItemRealmProxyInterface realmObjectProxy = (ExerciseItemRealmProxyInterface) realmObject;

    standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
    standaloneObjectProxy.realmSet$name(realmObjectProxy.realmGet$name());
    standaloneObjectProxy.realmSet$nameEnglish(realmObjectProxy.realmGet$nameEnglish());
    standaloneObjectProxy.realmSet$isPaid(realmObjectProxy.realmGet$isPaid());
    standaloneObjectProxy.realmSet$comingsoon(realmObjectProxy.realmGet$comingsoon());
    standaloneObjectProxy.realmSet$thumbnailUrl(realmObjectProxy.realmGet$thumbnailUrl());
    standaloneObjectProxy.realmSet$targetMuscle(realmObjectProxy.realmGet$targetMuscle());
    standaloneObjectProxy.realmSet$firstVideo(realmObjectProxy.realmGet$firstVideo());

    // At the depth limit filters is set to null, not an empty list, so "not copied" differs from
    // "copied but empty".
    if (currentDepth == maxDepth) {
      standaloneObjectProxy.realmSet$filters(null);
    } else {
      RealmList<RealmString> managedfiltersList = realmObjectProxy.realmGet$filters();
      RealmList<RealmString> standalonefiltersList = new RealmList<RealmString>();
      standaloneObjectProxy.realmSet$filters(standalonefiltersList);
      // Elements sit one level deeper than their parent; each RealmString copy applies the same
      // depth and cache rules.
      int nextDepth = currentDepth + 1;
      int size = managedfiltersList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = RealmStringRealmProxy.createDetachedCopy(managedfiltersList.get(i), nextDepth, maxDepth, cache);
        standalonefiltersList.add(item);
      }
    }

    standaloneObjectProxy.realmSet$index(realmObjectProxy.realmGet$index());

    return standaloneObject;
  }

  /**
   * Returns "Invalid object" for a deleted or closed object instead of reading cells. Otherwise it
   * lists each field in schema order in braces, prints null strings as the text null, and gives
   * filters only as its element count.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = RealmProxyHelper.startStringBuilder("ExerciseItem = proxy[", "{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameEnglish:");
    stringBuilder.append(realmGet$nameEnglish() != null ? realmGet$nameEnglish() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPaid:");
    stringBuilder.append(realmGet$isPaid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comingsoon:");
    stringBuilder.append(realmGet$comingsoon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailUrl:");
    stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{targetMuscle:");
    stringBuilder.append(realmGet$targetMuscle() != null ? realmGet$targetMuscle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstVideo:");
    stringBuilder.append(realmGet$firstVideo() != null ? realmGet$firstVideo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filters:");
    // Only the size is printed, so a long list does not load every element.
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$filters().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{index:");
    stringBuilder.append(realmGet$index());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Other proxies read this to reach the object's realm and row, as realmSet$filters and
   * copyOrUpdate do.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the same three things equals compares: realm path, table name and row index. The 64-bit
   * row index is folded to 32 bits by XORing its halves, so row 5 gives 5 ^ 0 = 5. Two proxies for
   * the same row hash alike even when they are different instances.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = RealmProxyHelper.tableNameOf(proxyState);
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match is required, so an unmanaged ExerciseItem never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    ExerciseItemRealmProxy aExerciseItem = (ExerciseItemRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aExerciseItem.proxyState.getRealm$realm().getPath();
    // Paths are compared null-safely: two null paths count as equal, and one null against a
    // non-null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = RealmProxyHelper.tableNameOf(proxyState);
    String otherTableName = RealmProxyHelper.tableNameOf(aExerciseItem.proxyState);
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same file, same table and same row index mean the same stored object, whatever the field
    // values are.
    if (proxyState.getRow$realm().getIndex() != aExerciseItem.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
