/*
 * Maps the Video model onto a database table, so each field read or write goes to a stored row
 * instead of a plain Java field. VideoColumnInfo holds the column position of each of the eleven
 * fields; it is resolved from the table once and then shared by the accessors and the bulk insert
 * helpers. A proxy gets its realm, row and column info from the object context in
 * realm$injectObjectContext, and every accessor afterwards reaches the row through proxyState.
 * Static helpers create the schema, check an existing table against it, build rows from JSON
 * objects, JSON streams or plain Video objects, and copy managed rows back into unmanaged Video
 * instances. Cache maps passed into the insert and copy helpers let one batch reuse the row or
 * copy already made for a given source object.
 */
package io.realm;

import air.com.musclemotion.entities.Video;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed form of Video: each realmGet$ and realmSet$ override reads or writes the backing row
 * instead of the superclass fields. Equality and hashing use the row's identity (realm path, table
 * name, row index), not the field values, so two proxies on the same row are equal even when read
 * at different moments.
 */
@SuppressWarnings("all")
public class VideoRealmProxy extends Video
    implements RealmObjectProxy, VideoRealmProxyInterface {

    /**
     * Column indexes for the eleven Video fields, each a position in the table found by field name
     * and expected type. Accessors, the bulk insert helpers and validateTable all read these
     * longs, so every instance must hold the positions of the table it is used with.
     */
    public static final class VideoColumnInfo extends ColumnInfo {
        /**
         * Each long below is the table column index for the model field of the same name; a wrong
         * value makes the accessors read or write a different column without any error.
         */
        public long idColumn;
        public long indexColumn;
        public long assetUrlColumn;
        public long audioUrlColumn;
        public long subtitlesUrlColumn;
        public long descriptionColumn;
        public long typeColumn;
        public long theoryIdColumn;
        public long exerciseIdColumn;
        public long sectionColumn;
        public long isPaidColumn;

        /**
         * Resolves every column against a live table. The 11 passed to super equals the number of
         * column lookups that follow, so adding a field to the model means raising that count and
         * adding one more lookup.
         */
        public VideoColumnInfo(Table table) {
            super(11);
            this.idColumn = a(table, "id", RealmFieldType.STRING);
            this.indexColumn = a(table, "index", RealmFieldType.INTEGER);
            this.assetUrlColumn = a(table, "assetUrl", RealmFieldType.STRING);
            this.audioUrlColumn = a(table, "audioUrl", RealmFieldType.STRING);
            this.subtitlesUrlColumn = a(table, "subtitlesUrl", RealmFieldType.STRING);
            this.descriptionColumn = a(table, "description", RealmFieldType.STRING);
            this.typeColumn = a(table, "type", RealmFieldType.STRING);
            this.theoryIdColumn = a(table, "theoryId", RealmFieldType.STRING);
            this.exerciseIdColumn = a(table, "exerciseId", RealmFieldType.STRING);
            this.sectionColumn = a(table, "section", RealmFieldType.STRING);
            this.isPaidColumn = a(table, "isPaid", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: the mutable flag goes to the base class unchanged, then c copies all
         * eleven indexes from src so the new instance starts with identical positions.
         */
        public VideoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            c(src, this);
        }

        @Override
        public final ColumnInfo b(boolean mutable) {
            return new VideoColumnInfo(this, mutable);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoColumnInfo src = (VideoColumnInfo) rawSrc;
            final VideoColumnInfo dst = (VideoColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.indexColumn = src.indexColumn;
            dst.assetUrlColumn = src.assetUrlColumn;
            dst.audioUrlColumn = src.audioUrlColumn;
            dst.subtitlesUrlColumn = src.subtitlesUrlColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.typeColumn = src.typeColumn;
            dst.theoryIdColumn = src.theoryIdColumn;
            dst.exerciseIdColumn = src.exerciseIdColumn;
            dst.sectionColumn = src.sectionColumn;
            dst.isPaidColumn = src.isPaidColumn;
        }
    }

    /**
     * Column positions for this proxy's table; set once in realm$injectObjectContext and read by
     * every getter and setter.
     */
    private VideoColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and that null check is also what keeps injection from
     * running twice.
     */
    private ProxyState<Video> proxyState;
    /**
     * Field names in declaration order; the static block wraps them unmodifiable, so the list
     * returned by getFieldNames can be shared without callers altering it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("assetUrl");
        fieldNames.add("audioUrl");
        fieldNames.add("subtitlesUrl");
        fieldNames.add("description");
        fieldNames.add("type");
        fieldNames.add("theoryId");
        fieldNames.add("exerciseId");
        fieldNames.add("section");
        fieldNames.add("isPaid");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase: afterwards setters take the normal row path instead of the
     * default-value path. proxyState is used here, so the context must already have been injected
     * when this body runs.
     */
    public VideoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Early return when injection already happened, so a repeated call keeps the first realm,
        // row and column info rather than replacing them.
        if (this.proxyState != null) {
            return;
        }
        // All five values copied below come from this one context object, so the realm, row,
        // column info and flags describe the same stored object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry Video column info; any other ColumnInfo type
        // throws ClassCastException here.
        this.columnInfo = (VideoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Video>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters may write while the object is still under construction; see the
        // early return at the top of each realmSet$ method.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the id from the row on every call rather than from a cached field, so it always shows
     * what is stored now; d() is called first, as in every accessor in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * Two write paths. While the proxy is under construction, the value is written only if default
     * values are accepted, and it goes through the Table setter with a trailing true argument.
     * After construction it goes straight through Row. On both paths null is stored as null
     * instead of being skipped, so a field can be cleared.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, a value set during construction is dropped silently and the
            // row keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only for its table and index, which the Table-level setters below
            // take as arguments.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        // Null takes its own call because setString receives only the string value; validateTable
        // requires this column to be nullable, so storing null is accepted.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().d();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    /**
     * No null branch, because an int always has a value and validateTable rejects a nullable index
     * column. The int widens to long on its way into the row, so any int round-trips exactly.
     */
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assetUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetUrlColumn);
    }

    /**
     * Same two-path write as realmSet$id: the construction-phase write depends on the
     * default-value flag, and null is stored as null on both paths.
     */
    public void realmSet$assetUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetUrlColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$audioUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioUrlColumn);
    }

    /**
     * Mirrors realmSet$id for the audioUrl column, including the silent drop during construction
     * when defaults are refused.
     */
    public void realmSet$audioUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.audioUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audioUrlColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$subtitlesUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitlesUrlColumn);
    }

    /**
     * Writes the subtitlesUrl column through the same construction-phase and normal paths as the
     * other string setters.
     */
    public void realmSet$subtitlesUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitlesUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitlesUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitlesUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitlesUrlColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    /**
     * Writes description; null clears the column instead of being ignored.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Writes the type column following the shared string-setter pattern.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$theoryId() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.theoryIdColumn);
    }

    /**
     * Writes theoryId; the null check comes before any string write on both paths.
     */
    public void realmSet$theoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theoryIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.theoryIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.theoryIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.theoryIdColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$exerciseId() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exerciseIdColumn);
    }

    /**
     * Writes exerciseId using the same two paths as the other string setters.
     */
    public void realmSet$exerciseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exerciseIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exerciseIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exerciseIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exerciseIdColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$section() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sectionColumn);
    }

    /**
     * Writes section; when defaults are refused during construction the value is discarded without
     * error.
     */
    public void realmSet$section(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sectionColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sectionColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sectionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sectionColumn, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isPaid() {
        proxyState.getRealm$realm().d();
        if (proxyState.getRow$realm().isNull(columnInfo.isPaidColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumn);
    }

    /**
     * Null goes to setNull on both paths, so the column can keep three states: true, false or
     * null. Non-null values go to the boolean setters only after that check.
     */
    public void realmSet$isPaid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPaidColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isPaidColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPaidColumn);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumn, value);
    }

    /**
     * Returns the registered Video schema if one exists; otherwise creates it with the same eleven
     * names and types that VideoColumnInfo and validateTable expect. index is the only field whose
     * last argument is true, and it is also the only field validateTable requires to be
     * non-nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Video")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Video");
            realmObjectSchema.b("id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("index", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("assetUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("audioUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("subtitlesUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("type", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("theoryId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("exerciseId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("section", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("isPaid", RealmFieldType.BOOLEAN, false, false, false);
            return realmObjectSchema;
        }
        // A repeated call returns the already registered schema unchanged; no fields are added to
        // an existing entry.
        return realmSchema.get("Video");
    }

    /**
     * Checks a stored table against the model and returns its column positions for the accessors.
     * Checks run in order: table exists, column count, no primary key, then presence, type and
     * nullability for each field. The first failure throws RealmMigrationNeededException with the
     * file path, so a passing table has at least the eleven columns with the expected shapes.
     */
    public static VideoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Video")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Video' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Video");
        final long columnCount = table.getColumnCount();
        // Count example: 12 columns with allowExtraColumns true only logs and goes on; 12 with it
        // false throws; 10 throws either way, since the lower bound is checked first.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Name-to-type map of the columns that actually exist, so the field checks below find
        // columns by name whatever their order in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved here, before the per-field presence checks, and these
        // indexes feed the isColumnNullable calls below.
        final VideoColumnInfo columnInfo = new VideoColumnInfo(table);

        // Video declares no primary key, so any key found on the stored table counts as a mismatch
        // and ends validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets the same three checks in turn: present, expected type, expected
        // nullability. String fields and isPaid must be nullable; index must not be.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        // The nullability test is reversed here compared with the other fields: index maps to a
        // primitive int, so a column that allows null is the mismatch.
        if (table.isColumnNullable(columnInfo.indexColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("assetUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assetUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assetUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'assetUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.assetUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assetUrl' is required. Either set @Required to field 'assetUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("audioUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'audioUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audioUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'audioUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.audioUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'audioUrl' is required. Either set @Required to field 'audioUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("subtitlesUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subtitlesUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subtitlesUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subtitlesUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subtitlesUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subtitlesUrl' is required. Either set @Required to field 'subtitlesUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("theoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'theoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theoryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'theoryId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.theoryIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'theoryId' is required. Either set @Required to field 'theoryId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("exerciseId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'exerciseId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exerciseId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'exerciseId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.exerciseIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'exerciseId' is required. Either set @Required to field 'exerciseId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("section")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'section' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("section") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'section' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sectionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'section' is required. Either set @Required to field 'section' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isPaid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPaid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPaid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isPaid' in existing Realm file.");
        }
        // isPaid is a boxed Boolean, so like the string columns it must allow null; a non-nullable
        // column fails here.
        if (!table.isColumnNullable(columnInfo.isPaidColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPaid' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isPaid' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passed; the returned indexes match this file's actual
        // column layout.
        return columnInfo;
    }

    /**
     * The table name is the class name with a class_ prefix; validateTable uses the same literal,
     * so both must change together.
     */
    public static String getTableName() {
        return "class_Video";
    }

    /**
     * Returns the shared unmodifiable list; any attempt by a caller to add or remove names throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Video and copies each key present in json onto it through the proxy
     * setters. A key missing from json leaves that column as the new row has it; a JSON null
     * clears a nullable field. The row exists before any field is read, so a failure partway
     * through leaves a partly filled row.
     */
    @SuppressWarnings("cast")
    public static Video createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Video obj = realm.n(Video.class, true, excludeFields);
        // Setters are called through the interface, so the proxy's row-writing versions run rather
        // than plain field assignments.
        final VideoRealmProxyInterface objProxy = (VideoRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // index has no null form: a JSON null throws IllegalArgumentException after the row
        // already exists and after id has been written.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                // getInt follows org.json coercion, so a numeric string such as "7" is accepted
                // and a fractional number such as 7.9 is truncated to 7.
                objProxy.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("assetUrl")) {
            if (json.isNull("assetUrl")) {
                objProxy.realmSet$assetUrl(null);
            } else {
                objProxy.realmSet$assetUrl((String) json.getString("assetUrl"));
            }
        }
        if (json.has("audioUrl")) {
            if (json.isNull("audioUrl")) {
                objProxy.realmSet$audioUrl(null);
            } else {
                objProxy.realmSet$audioUrl((String) json.getString("audioUrl"));
            }
        }
        if (json.has("subtitlesUrl")) {
            if (json.isNull("subtitlesUrl")) {
                objProxy.realmSet$subtitlesUrl(null);
            } else {
                objProxy.realmSet$subtitlesUrl((String) json.getString("subtitlesUrl"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("theoryId")) {
            if (json.isNull("theoryId")) {
                objProxy.realmSet$theoryId(null);
            } else {
                objProxy.realmSet$theoryId((String) json.getString("theoryId"));
            }
        }
        if (json.has("exerciseId")) {
            if (json.isNull("exerciseId")) {
                objProxy.realmSet$exerciseId(null);
            } else {
                objProxy.realmSet$exerciseId((String) json.getString("exerciseId"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                objProxy.realmSet$section(null);
            } else {
                objProxy.realmSet$section((String) json.getString("section"));
            }
        }
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                objProxy.realmSet$isPaid(null);
            } else {
                // The cast to boolean autoboxes into the Boolean setter; only an explicit JSON
                // null takes the null branch above.
                objProxy.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        // The returned object is the managed proxy, not a detached copy, so later changes to it go
        // to the database.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Video, then hands it to copyToRealm.
     * Unknown keys are skipped, so extra input fields are ignored; for a repeated key the later
     * value wins because each one overwrites the field. A missing key leaves that field as the new
     * Video has it.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Video createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filled first and passed to copyToRealm only after the whole JSON object has been read.
        Video obj = new Video();
        final VideoRealmProxyInterface objProxy = (VideoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek comes before reading because nextString does not accept a null token; the
                // null must still be consumed with skipValue so the reader moves on to the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed and then rejected, because index maps to a
                    // primitive int with no null state.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // Unlike the JSONObject path, nextInt does not truncate: a fractional number
                    // such as 7.5 throws NumberFormatException instead of becoming 7.
                    objProxy.realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("assetUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assetUrl(null);
                } else {
                    objProxy.realmSet$assetUrl((String) reader.nextString());
                }
            } else if (name.equals("audioUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$audioUrl(null);
                } else {
                    objProxy.realmSet$audioUrl((String) reader.nextString());
                }
            } else if (name.equals("subtitlesUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitlesUrl(null);
                } else {
                    objProxy.realmSet$subtitlesUrl((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("theoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$theoryId(null);
                } else {
                    objProxy.realmSet$theoryId((String) reader.nextString());
                }
            } else if (name.equals("exerciseId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exerciseId(null);
                } else {
                    objProxy.realmSet$exerciseId((String) reader.nextString());
                }
            } else if (name.equals("section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$section(null);
                } else {
                    objProxy.realmSet$section((String) reader.nextString());
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isPaid(null);
                } else {
                    objProxy.realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown key's value is skipped whole, nested objects and arrays included, so
                // the next loop turn starts on a name.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace next, which holds because the loop consumed every
        // name and its value.
        reader.endObject();
        // copyToRealm returns the managed copy; the local unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes object into a new row through the native Table setters, not the proxy setters, and
     * returns the row index. An object already managed by a realm with the same path returns its
     * existing index and writes nothing. Null fields are skipped, leaving those columns as
     * createRow left them.
     */
    public static long insert(Realm realm, Video object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A same-path realm counts as the same realm; a managed object from another file falls
            // through and is copied into a new row here.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.f.g(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.f.a(Video.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        // Recorded before the fields are written, so a batch that meets the same object again
        // finds this row in cache.
        cache.put(object, rowIndex);
        String realmGet$id = ((VideoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        }
        // Written without a check, since an int always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((VideoRealmProxyInterface) object).realmGet$index(), false);
        String realmGet$assetUrl = ((VideoRealmProxyInterface) object).realmGet$assetUrl();
        if (realmGet$assetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetUrlColumn, rowIndex, realmGet$assetUrl, false);
        }
        String realmGet$audioUrl = ((VideoRealmProxyInterface) object).realmGet$audioUrl();
        if (realmGet$audioUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
        }
        String realmGet$subtitlesUrl = ((VideoRealmProxyInterface) object).realmGet$subtitlesUrl();
        if (realmGet$subtitlesUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
        }
        String realmGet$description = ((VideoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        String realmGet$type = ((VideoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        String realmGet$theoryId = ((VideoRealmProxyInterface) object).realmGet$theoryId();
        if (realmGet$theoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
        }
        String realmGet$exerciseId = ((VideoRealmProxyInterface) object).realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
        }
        String realmGet$section = ((VideoRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        }
        Boolean realmGet$isPaid = ((VideoRealmProxyInterface) object).realmGet$isPaid();
        if (realmGet$isPaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in cache are skipped, so a duplicate yields one row; a
     * managed object from a same-path realm is cached at its existing row and not copied. Unlike
     * the single insert, nothing is returned; row indexes are available through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.f.g(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.f.a(Video.class);
        Video object = null;
        while (objects.hasNext()) {
            object = (Video) objects.next();
            // This check runs before the managed-object test, so an object cached earlier in the
            // batch is neither copied again nor looked up again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // New row per uncached object, recorded at once so later duplicates in the
                // iterator find it.
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                String realmGet$id = ((VideoRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
                }
                // index is always written; the string and Boolean fields that follow are written
                // only when non-null.
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((VideoRealmProxyInterface) object).realmGet$index(), false);
                String realmGet$assetUrl = ((VideoRealmProxyInterface) object).realmGet$assetUrl();
                if (realmGet$assetUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetUrlColumn, rowIndex, realmGet$assetUrl, false);
                }
                String realmGet$audioUrl = ((VideoRealmProxyInterface) object).realmGet$audioUrl();
                if (realmGet$audioUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
                }
                String realmGet$subtitlesUrl = ((VideoRealmProxyInterface) object).realmGet$subtitlesUrl();
                if (realmGet$subtitlesUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
                }
                String realmGet$description = ((VideoRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                }
                String realmGet$type = ((VideoRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }
                String realmGet$theoryId = ((VideoRealmProxyInterface) object).realmGet$theoryId();
                if (realmGet$theoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
                }
                String realmGet$exerciseId = ((VideoRealmProxyInterface) object).realmGet$exerciseId();
                if (realmGet$exerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
                }
                String realmGet$section = ((VideoRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                }
                Boolean realmGet$isPaid = ((VideoRealmProxyInterface) object).realmGet$isPaid();
                if (realmGet$isPaid != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null field is written as an explicit null
     * instead of being skipped, so every column of the new row is set. Already managed same-path
     * objects still return their existing row index with no write.
     */
    public static long insertOrUpdate(Realm realm, Video object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.f.g(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.f.a(Video.class);
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        String realmGet$id = ((VideoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            // The explicit null write here, repeated for each nullable column, is what separates
            // this method from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((VideoRealmProxyInterface) object).realmGet$index(), false);
        String realmGet$assetUrl = ((VideoRealmProxyInterface) object).realmGet$assetUrl();
        if (realmGet$assetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetUrlColumn, rowIndex, realmGet$assetUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetUrlColumn, rowIndex, false);
        }
        String realmGet$audioUrl = ((VideoRealmProxyInterface) object).realmGet$audioUrl();
        if (realmGet$audioUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
        }
        String realmGet$subtitlesUrl = ((VideoRealmProxyInterface) object).realmGet$subtitlesUrl();
        if (realmGet$subtitlesUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
        }
        String realmGet$description = ((VideoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$type = ((VideoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        String realmGet$theoryId = ((VideoRealmProxyInterface) object).realmGet$theoryId();
        if (realmGet$theoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, false);
        }
        String realmGet$exerciseId = ((VideoRealmProxyInterface) object).realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, false);
        }
        String realmGet$section = ((VideoRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
        }
        Boolean realmGet$isPaid = ((VideoRealmProxyInterface) object).realmGet$isPaid();
        if (realmGet$isPaid != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPaidColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-path handling as the bulk insert,
     * but writing explicit nulls for each null field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.f.g(Video.class);
        long tableNativePtr = table.getNativePtr();
        VideoColumnInfo columnInfo = (VideoColumnInfo) realm.f.a(Video.class);
        Video object = null;
        while (objects.hasNext()) {
            object = (Video) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                // Every nullable column below gets either its value or an explicit null, never
                // neither.
                String realmGet$id = ((VideoRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((VideoRealmProxyInterface) object).realmGet$index(), false);
                String realmGet$assetUrl = ((VideoRealmProxyInterface) object).realmGet$assetUrl();
                if (realmGet$assetUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetUrlColumn, rowIndex, realmGet$assetUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetUrlColumn, rowIndex, false);
                }
                String realmGet$audioUrl = ((VideoRealmProxyInterface) object).realmGet$audioUrl();
                if (realmGet$audioUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
                }
                String realmGet$subtitlesUrl = ((VideoRealmProxyInterface) object).realmGet$subtitlesUrl();
                if (realmGet$subtitlesUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
                }
                String realmGet$description = ((VideoRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                String realmGet$type = ((VideoRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
                }
                String realmGet$theoryId = ((VideoRealmProxyInterface) object).realmGet$theoryId();
                if (realmGet$theoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, false);
                }
                String realmGet$exerciseId = ((VideoRealmProxyInterface) object).realmGet$exerciseId();
                if (realmGet$exerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, false);
                }
                String realmGet$section = ((VideoRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
                }
                Boolean realmGet$isPaid = ((VideoRealmProxyInterface) object).realmGet$isPaid();
                if (realmGet$isPaid != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPaidColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Video into an unmanaged one. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth. cache maps each source to its copy and the shallowest depth
     * it was made at: a request at that depth or deeper reuses the copy as is, while a shallower
     * one refills it and lowers the stored depth. Example: copied at depth 2, a request at 3
     * returns the cached copy; a request at 1 recopies and sets minDepth to 1.
     */
    public static Video createDetachedCopy(Video realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Raw cast because the map holds CacheData of RealmModel; the stored object is cast back
        // to Video below.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Video unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Video();
            // Cached before fields are copied, so a repeated request for this source during the
            // same copy returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Video) cachedObject.object;
            }
            unmanagedObject = (Video) cachedObject.object;
            // Lowering the recorded depth means only an even shallower request will cause another
            // refill.
            cachedObject.minDepth = currentDepth;
        }
        // Video has only value fields, so depth does not change what is copied; each field is read
        // once from the managed row and set on the plain object.
        unmanagedObject.realmSet$id(((VideoRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$index(((VideoRealmProxyInterface) realmObject).realmGet$index());
        unmanagedObject.realmSet$assetUrl(((VideoRealmProxyInterface) realmObject).realmGet$assetUrl());
        unmanagedObject.realmSet$audioUrl(((VideoRealmProxyInterface) realmObject).realmGet$audioUrl());
        unmanagedObject.realmSet$subtitlesUrl(((VideoRealmProxyInterface) realmObject).realmGet$subtitlesUrl());
        unmanagedObject.realmSet$description(((VideoRealmProxyInterface) realmObject).realmGet$description());
        unmanagedObject.realmSet$type(((VideoRealmProxyInterface) realmObject).realmGet$type());
        unmanagedObject.realmSet$theoryId(((VideoRealmProxyInterface) realmObject).realmGet$theoryId());
        unmanagedObject.realmSet$exerciseId(((VideoRealmProxyInterface) realmObject).realmGet$exerciseId());
        unmanagedObject.realmSet$section(((VideoRealmProxyInterface) realmObject).realmGet$section());
        unmanagedObject.realmSet$isPaid(((VideoRealmProxyInterface) realmObject).realmGet$isPaid());
        return unmanagedObject;
    }

    /**
     * Returns a managed Video for object in this realm. It throws if object belongs to a realm on
     * another thread, returns object itself if its realm has the same path, returns a copy this
     * call chain already made if cache has one, and otherwise lets copy create a new row.
     */
    public static Video copyOrUpdate(Realm realm, Video object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs first, so a managed object from another thread is rejected even
        // when its path matches this realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same-path managed objects are returned unchanged; no row is created and cache is not
        // touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Video) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and sets each field through the proxy setters, reading from
     * newObject's getters. Returns the cached proxy instead when newObject was already copied in
     * this call chain.
     */
    public static Video copy(Realm realm, Video newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Video) cachedRealmObject;
        } else {
            Video realmObject =
                    realm.n(Video.class, false, Collections.<String>emptyList());
            // Cached before any field is set, so a later lookup in the same batch maps to this one
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((VideoRealmProxyInterface) realmObject).realmSet$id(((VideoRealmProxyInterface) newObject).realmGet$id());
            ((VideoRealmProxyInterface) realmObject).realmSet$index(((VideoRealmProxyInterface) newObject).realmGet$index());
            ((VideoRealmProxyInterface) realmObject).realmSet$assetUrl(((VideoRealmProxyInterface) newObject).realmGet$assetUrl());
            ((VideoRealmProxyInterface) realmObject).realmSet$audioUrl(((VideoRealmProxyInterface) newObject).realmGet$audioUrl());
            ((VideoRealmProxyInterface) realmObject).realmSet$subtitlesUrl(((VideoRealmProxyInterface) newObject).realmGet$subtitlesUrl());
            ((VideoRealmProxyInterface) realmObject).realmSet$description(((VideoRealmProxyInterface) newObject).realmGet$description());
            ((VideoRealmProxyInterface) realmObject).realmSet$type(((VideoRealmProxyInterface) newObject).realmGet$type());
            ((VideoRealmProxyInterface) realmObject).realmSet$theoryId(((VideoRealmProxyInterface) newObject).realmGet$theoryId());
            ((VideoRealmProxyInterface) realmObject).realmSet$exerciseId(((VideoRealmProxyInterface) newObject).realmGet$exerciseId());
            ((VideoRealmProxyInterface) realmObject).realmSet$section(((VideoRealmProxyInterface) newObject).realmGet$section());
            ((VideoRealmProxyInterface) realmObject).realmSet$isPaid(((VideoRealmProxyInterface) newObject).realmGet$isPaid());
            return realmObject;
        }
    }

    /**
     * Builds a dump in the form Video = proxy[{id:...},{index:...},...,{isPaid:...}], with null
     * fields shown as the text null. Example: id v1, index 3, isPaid true and other fields null
     * gives Video = proxy[{id:v1},{index:3},{assetUrl:null},...,{isPaid:true}]. Each non-null
     * getter is called twice, once to test and once to append.
     */
    @Override
    public String toString() {
        // Checked first so that no getter touches the row of an object that fails
        // RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Video = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetUrl:");
        stringBuilder.append(realmGet$assetUrl() != null ? realmGet$assetUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioUrl:");
        stringBuilder.append(realmGet$audioUrl() != null ? realmGet$audioUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitlesUrl:");
        stringBuilder.append(realmGet$subtitlesUrl() != null ? realmGet$subtitlesUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theoryId:");
        stringBuilder.append(realmGet$theoryId() != null ? realmGet$theoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseId:");
        stringBuilder.append(realmGet$exerciseId() != null ? realmGet$exerciseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaid:");
        stringBuilder.append(realmGet$isPaid() != null ? realmGet$isPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than its content: realm path, table name and row index,
     * combined with the usual 17 and 31 multiplier scheme. Two proxies on the same row hash alike
     * no matter what their fields hold.
     */
    @Override
    public int hashCode() {
        // Reads proxyState directly, so it needs an injected proxy with a realm and row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its halves: index 5 gives 5, and index
        // 4294967296 (2^32) gives 4294967297, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when realm path, table name and row index all match. The getClass
     * comparison means a plain Video is never equal to a proxy, even when its fields hold the same
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoRealmProxy aVideo = (VideoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means a different stored object, even if
        // all field values match.
        if (proxyState.getRow$realm().getIndex() != aVideo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
