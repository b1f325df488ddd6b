/*
 * Maps the SubItem entity onto one row of the "class_SubItem" table in a Realm database. The proxy
 * subclass overrides every field accessor so that reads and writes go to the row held in its
 * ProxyState, using the column indices stored in the nested SubItemColumnInfo. Static helpers
 * define the schema and check an existing table against the twelve expected columns. Other helpers
 * bring data in from a JSONObject, from a streaming JsonReader, from plain objects by copy or
 * native insert, and copy data back out into detached instances. A proxy must get its realm, row
 * and column info from the thread-local object context before its constructor ends, so every
 * caller here that creates one sets that context first and clears it afterward.
 */
package io.realm;

import air.com.musclemotion.entities.SubItem;

import android.annotation.TargetApi;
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
 * Subclass of SubItem whose accessors read and write a bound table row instead of the inherited
 * fields. Identity for equals and hashCode is the realm path, the table name and the row index,
 * not the field values.
 */
public class SubItemRealmProxy extends air.com.musclemotion.entities.SubItem implements RealmObjectProxy, SubItemRealmProxyInterface {

    /**
     * Holds the table column index for each of the twelve persisted fields, so accessors and
     * inserts can reach a column without looking it up by name each time. When a field is added,
     * it needs a slot here, a line in each constructor and a line in c.
     */
    public static final class SubItemColumnInfo extends ColumnInfo {
        public long idColumn;
        public long subcategoryIdColumn;
        public long nameColumn;
        public long isPaidColumn;
        public long thumbnailUrlColumn;
        public long videoUrlColumn;
        public long linkVideoUrlColumn;
        public long audioUrlColumn;
        public long subtitlesUrlColumn;
        public long comingsoonColumn;
        public long lastSyncColumn;
        public long languageColumn;

        /**
         * Resolves all twelve indices from an existing table, one per field, in the same order as
         * FIELD_NAMES. The value passed to super matches the twelve columns that validateTable
         * requires.
         */
        public SubItemColumnInfo(Table table) {
            super(12);
            this.idColumn = a(table, "id", RealmFieldType.STRING);
            this.subcategoryIdColumn = a(table, "subcategoryId", RealmFieldType.STRING);
            this.nameColumn = a(table, "name", RealmFieldType.STRING);
            this.isPaidColumn = a(table, "isPaid", RealmFieldType.BOOLEAN);
            this.thumbnailUrlColumn = a(table, "thumbnailUrl", RealmFieldType.STRING);
            this.videoUrlColumn = a(table, "videoUrl", RealmFieldType.STRING);
            this.linkVideoUrlColumn = a(table, "linkVideoUrl", RealmFieldType.STRING);
            this.audioUrlColumn = a(table, "audioUrl", RealmFieldType.STRING);
            this.subtitlesUrlColumn = a(table, "subtitlesUrl", RealmFieldType.STRING);
            this.comingsoonColumn = a(table, "comingsoon", RealmFieldType.BOOLEAN);
            this.lastSyncColumn = a(table, "lastSync", RealmFieldType.INTEGER);
            this.languageColumn = a(table, "language", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of another column info. It delegates to c, so the copy holds the same
         * twelve indices as src.
         */
        public SubItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            c(src, this);
        }

        @Override
        public final ColumnInfo b(boolean mutable) {
            return new SubItemColumnInfo(this, mutable);
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final SubItemColumnInfo srcInfo = (SubItemColumnInfo) src;
            final SubItemColumnInfo dstInfo = (SubItemColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.subcategoryIdColumn = srcInfo.subcategoryIdColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.isPaidColumn = srcInfo.isPaidColumn;
            dstInfo.thumbnailUrlColumn = srcInfo.thumbnailUrlColumn;
            dstInfo.videoUrlColumn = srcInfo.videoUrlColumn;
            dstInfo.linkVideoUrlColumn = srcInfo.linkVideoUrlColumn;
            dstInfo.audioUrlColumn = srcInfo.audioUrlColumn;
            dstInfo.subtitlesUrlColumn = srcInfo.subtitlesUrlColumn;
            dstInfo.comingsoonColumn = srcInfo.comingsoonColumn;
            dstInfo.lastSyncColumn = srcInfo.lastSyncColumn;
            dstInfo.languageColumn = srcInfo.languageColumn;
        }
    }

    /**
     * Set only in realm$injectObjectContext. Every accessor depends on it, so it must be set
     * before any get or set on a bound proxy.
     */
    private SubItemColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and the constructor below dereferences it directly.
     */
    private ProxyState<SubItem> proxyState;
    /**
     * Persisted field names in schema order, shared by all instances and returned by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("subcategoryId");
        fieldNames.add("name");
        fieldNames.add("isPaid");
        fieldNames.add("thumbnailUrl");
        fieldNames.add("videoUrl");
        fieldNames.add("linkVideoUrl");
        fieldNames.add("audioUrl");
        fieldNames.add("subtitlesUrl");
        fieldNames.add("comingsoon");
        fieldNames.add("lastSync");
        fieldNames.add("language");
        // Wrapped as unmodifiable, so callers of getFieldNames get an
        // UnsupportedOperationException if they try to add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Precondition: proxyState has already been filled in by realm$injectObjectContext, or this
     * line throws NullPointerException. Marking construction finished switches the setters from
     * their under-construction branch to normal row writes.
     */
    public SubItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy already holding a ProxyState keeps its first binding; a second call does nothing
        // rather than rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SubItem>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter in this class follows this shape: the same call on the realm, then a typed
        // read from the bound row at the column index held in columnInfo.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The primary key of an object already bound to a row cannot be changed.
        proxyState.getRealm$realm().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subcategoryId() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subcategoryIdColumn);
    }

    @Override
    public void realmSet$subcategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table with an explicit row
            // index, not through the row's own setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subcategoryIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subcategoryIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        // Null becomes setNull rather than an empty string. validateTable requires this column to
        // be nullable, so the write is accepted.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subcategoryIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subcategoryIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumn);
    }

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
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnailUrl() {
        // Same read pattern as the other string getters; a null in the column comes back as a Java
        // null.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColumn);
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlColumn);
    }

    @Override
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkVideoUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkVideoUrlColumn);
    }

    @Override
    public void realmSet$linkVideoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkVideoUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkVideoUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkVideoUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkVideoUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$audioUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioUrlColumn);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitlesUrl() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitlesUrlColumn);
    }

    @Override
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

    @Override
    public boolean realmGet$comingsoon() {
        proxyState.getRealm$realm().d();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comingsoonColumn);
    }

    @Override
    public void realmSet$comingsoon(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.comingsoonColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setBoolean(columnInfo.comingsoonColumn, value);
    }

    @Override
    public long realmGet$lastSync() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncColumn);
    }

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
        proxyState.getRow$realm().setLong(columnInfo.lastSyncColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColumn);
    }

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
            row.getTable().setString(columnInfo.languageColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageColumn, value);
    }

    /**
     * Returns the existing "SubItem" class when the schema already has one, without checking its
     * fields. Otherwise it creates the class and defines all twelve fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema schema) {
        if (schema.contains("SubItem")) {
            return schema.get("SubItem");
        }
        RealmObjectSchema realmObjectSchema = schema.create("SubItem");
        // Only the id line passes true for the second and third flags. The final flag is true only
        // for the three primitive fields isPaid, comingsoon and lastSync, which matches the
        // columns validateTable requires to be non-nullable.
        realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
        realmObjectSchema.b("subcategoryId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("isPaid", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("thumbnailUrl", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("videoUrl", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("linkVideoUrl", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("audioUrl", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("subtitlesUrl", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("comingsoon", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("lastSync", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("language", RealmFieldType.STRING, false, false, false);
        return realmObjectSchema;
    }

    /**
     * Checks an existing table against the layout this proxy expects and returns the resolved
     * column indices. On the first mismatch it throws RealmMigrationNeededException carrying the
     * realm path. Checks run in a fixed order: the table exists, the column count, the primary
     * key, then each field by name, type and nullability.
     */
    public static SubItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SubItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SubItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SubItem");
        final long columnCount = table.getColumnCount();
        // Example: 11 columns always throws. 13 columns only logs when allowExtraColumns is true
        // and throws otherwise. Exactly 12 goes straight on to the per-field checks.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column present, including extras, so each field below
        // can be checked by name regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the checks because the primary key and nullability tests
        // below need the id column index and the other field indices.
        final SubItemColumnInfo columnInfo = new SubItemColumnInfo(table);

        // The primary key must exist, must be the id column, and must be a nullable,
        // search-indexed string column; each condition has its own message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.idColumn) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        } else if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The eight String fields each must exist, be of type STRING, and be nullable, so the
        // setters' null-to-setNull path is valid.
        if (!columnTypes.containsKey("subcategoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subcategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("subcategoryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subcategoryId' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.subcategoryIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subcategoryId' is required. Either set @Required to field 'subcategoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        // The three primitive fields are checked the other way round: the column must not be
        // nullable, because a primitive cannot hold null.
        if (!columnTypes.containsKey("isPaid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPaid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("isPaid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPaid' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.isPaidColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPaid' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPaid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("thumbnailUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumbnailUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("thumbnailUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'thumbnailUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.thumbnailUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'thumbnailUrl' is required. Either set @Required to field 'thumbnailUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.videoUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkVideoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkVideoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("linkVideoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkVideoUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.linkVideoUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkVideoUrl' is required. Either set @Required to field 'linkVideoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("audioUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'audioUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("audioUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'audioUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.audioUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'audioUrl' is required. Either set @Required to field 'audioUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subtitlesUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subtitlesUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("subtitlesUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subtitlesUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.subtitlesUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subtitlesUrl' is required. Either set @Required to field 'subtitlesUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comingsoon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comingsoon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("comingsoon") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'comingsoon' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.comingsoonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comingsoon' does support null values in the existing Realm file. Use corresponding boxed type for field 'comingsoon' or migrate using RealmObjectSchema.setNullable().");
        }
        // lastSync must be an INTEGER column that does not accept null, which matches the long
        // accessors.
        if (!columnTypes.containsKey("lastSync")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastSync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("lastSync") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'lastSync' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.lastSyncColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastSync' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastSync' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("language")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("language") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'language' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.languageColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching here means every check passed; the caller receives the indices resolved from
        // this table.
        return columnInfo;
    }

    /**
     * Table name used by validateTable; it is the class name "SubItem" with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_SubItem";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SubItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The same empty exclusion list is passed to every realm.m call below.
        final List<String> excludeFields = Collections.emptyList();
        SubItem obj = null;
        if (update) {
            Table table = realm.f.g(SubItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is also true when the key is missing, so with update true and no
            // id at all, this looks for a row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched, so obj stays null and a new object is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just before the proxy is built, so the new
                    // SubItemRealmProxy binds to the row that was found.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(SubItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SubItemRealmProxy();
                } finally {
                    // Clearing in finally keeps a later proxy built on this thread from picking up
                    // this row, even when construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When a new object is needed, the id key must be present, though it may be null. With
            // no id key this throws before anything is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.SubItemRealmProxy) realm.m(SubItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SubItemRealmProxy) realm.m(SubItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on obj is either the reused proxy or the object from realm.m, and both receive
        // the same field writes.
        final SubItemRealmProxyInterface objProxy = (SubItemRealmProxyInterface) obj;
        if (json.has("subcategoryId")) {
            if (json.isNull("subcategoryId")) {
                objProxy.realmSet$subcategoryId(null);
            } else {
                objProxy.realmSet$subcategoryId((String) json.getString("subcategoryId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // A null for a primitive field throws, but any fields written earlier in this method stay
        // set on obj.
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
            } else {
                // json.getBoolean also accepts the strings "true" and "false" and throws
                // JSONException for other values.
                objProxy.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        if (json.has("thumbnailUrl")) {
            if (json.isNull("thumbnailUrl")) {
                objProxy.realmSet$thumbnailUrl(null);
            } else {
                objProxy.realmSet$thumbnailUrl((String) json.getString("thumbnailUrl"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                objProxy.realmSet$videoUrl(null);
            } else {
                objProxy.realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("linkVideoUrl")) {
            if (json.isNull("linkVideoUrl")) {
                objProxy.realmSet$linkVideoUrl(null);
            } else {
                objProxy.realmSet$linkVideoUrl((String) json.getString("linkVideoUrl"));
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
        if (json.has("comingsoon")) {
            if (json.isNull("comingsoon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comingsoon' to null.");
            } else {
                objProxy.realmSet$comingsoon((boolean) json.getBoolean("comingsoon"));
            }
        }
        if (json.has("lastSync")) {
            if (json.isNull("lastSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
            } else {
                // json.getLong accepts numbers and numeric strings. Non-integer numbers are
                // narrowed by JSONObject, and other values throw JSONException.
                objProxy.realmSet$lastSync((long) json.getLong("lastSync"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                objProxy.realmSet$language((String) json.getString("language"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static SubItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SubItem obj = new SubItem();
        final SubItemRealmProxyInterface objProxy = (SubItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, or the next
                // nextName call would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set whether the id was null or a string, so an explicit "id": null counts as
                // having the key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("subcategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subcategoryId(null);
                } else {
                    objProxy.realmSet$subcategoryId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the reader is left partway through
                    // the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    objProxy.realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumbnailUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailUrl(null);
                } else {
                    objProxy.realmSet$thumbnailUrl((String) reader.nextString());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoUrl(null);
                } else {
                    objProxy.realmSet$videoUrl((String) reader.nextString());
                }
            } else if (name.equals("linkVideoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkVideoUrl(null);
                } else {
                    objProxy.realmSet$linkVideoUrl((String) reader.nextString());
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
            } else if (name.equals("comingsoon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comingsoon' to null.");
                } else {
                    objProxy.realmSet$comingsoon((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
                } else {
                    objProxy.realmSet$lastSync((long) reader.nextLong());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$language(null);
                } else {
                    objProxy.realmSet$language((String) reader.nextString());
                }
            } else {
                // Skips any unrecognised key's value, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read before a missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing is written to the database until this copy; a failure above leaves no row
        // behind.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SubItem for object. A proxy already bound to a realm at the same path is
     * returned unchanged. Otherwise the cache is checked, then, if update is true, a row with the
     * same id is reused and overwritten. Any remaining case falls through to copy.
     */
    public static SubItem copyOrUpdate(Realm realm, SubItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm differs from this one in c_3 is rejected with
                // IllegalArgumentException before any path check or copy.
                if (otherRealm.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this database, so no copy is made. A
                // different path falls through and the object is copied like a plain one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache links source objects to proxies already produced in this operation, so the
        // same source object yields the same proxy each time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubItem) cachedRealmObject;
        } else {
            SubItem realmObject = null;
            // canUpdate starts as update and is turned off when no row with this id exists, which
            // sends control to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.f.g(SubItem.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                String value = ((SubItemRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The thread-local context is filled so the proxy built next binds to the
                        // matched row; it is cleared in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(SubItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SubItemRealmProxy();
                        // Cached before the fields are copied, so a later lookup of the same
                        // source object returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // All fields except id are copied, because the target row was matched on that id
                // and the id setter throws after construction.
                SubItemRealmProxyInterface realmObjectTarget = (SubItemRealmProxyInterface) realmObject;
                SubItemRealmProxyInterface realmObjectSource = (SubItemRealmProxyInterface) object;
                realmObjectTarget.realmSet$subcategoryId(realmObjectSource.realmGet$subcategoryId());
                realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
                realmObjectTarget.realmSet$isPaid(realmObjectSource.realmGet$isPaid());
                realmObjectTarget.realmSet$thumbnailUrl(realmObjectSource.realmGet$thumbnailUrl());
                realmObjectTarget.realmSet$videoUrl(realmObjectSource.realmGet$videoUrl());
                realmObjectTarget.realmSet$linkVideoUrl(realmObjectSource.realmGet$linkVideoUrl());
                realmObjectTarget.realmSet$audioUrl(realmObjectSource.realmGet$audioUrl());
                realmObjectTarget.realmSet$subtitlesUrl(realmObjectSource.realmGet$subtitlesUrl());
                realmObjectTarget.realmSet$comingsoon(realmObjectSource.realmGet$comingsoon());
                realmObjectTarget.realmSet$lastSync(realmObjectSource.realmGet$lastSync());
                realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
                return realmObject;
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source id and copies the other eleven fields into it. A
     * source already in the cache returns its cached proxy instead of a second row.
     */
    public static SubItem copy(Realm realm, SubItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubItem) cachedRealmObject;
        } else {
            // The id goes in at creation, since realmSet$id throws once a proxy is built.
            SubItem realmObject = realm.m(SubItem.class, ((SubItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are set, so repeat references to newObject within the same
            // operation reuse this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            SubItemRealmProxyInterface realmObjectSource = (SubItemRealmProxyInterface) newObject;
            SubItemRealmProxyInterface realmObjectCopy = (SubItemRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$subcategoryId(realmObjectSource.realmGet$subcategoryId());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$isPaid(realmObjectSource.realmGet$isPaid());
            realmObjectCopy.realmSet$thumbnailUrl(realmObjectSource.realmGet$thumbnailUrl());
            realmObjectCopy.realmSet$videoUrl(realmObjectSource.realmGet$videoUrl());
            realmObjectCopy.realmSet$linkVideoUrl(realmObjectSource.realmGet$linkVideoUrl());
            realmObjectCopy.realmSet$audioUrl(realmObjectSource.realmGet$audioUrl());
            realmObjectCopy.realmSet$subtitlesUrl(realmObjectSource.realmGet$subtitlesUrl());
            realmObjectCopy.realmSet$comingsoon(realmObjectSource.realmGet$comingsoon());
            realmObjectCopy.realmSet$lastSync(realmObjectSource.realmGet$lastSync());
            realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
            return realmObject;
        }
    }

    /**
     * Writes one SubItem straight to the table through native setters and returns its row index. A
     * proxy already in this realm's file returns its own row index with no write. A key already
     * present in the table is a duplicate and is rejected; otherwise a new row is created with
     * that key.
     */
    public static long insert(Realm realm, SubItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.f.g(SubItem.class);
        long tableNativePtr = table.getNativePtr();
        SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.f.a(SubItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is looked up with nativeFindFirstNull, since a string search cannot match
        // null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means the key is free, so a row is created. Any other index means the key is taken,
        // and the duplicate-key call is made.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records source object to row index, so the bulk insert below can skip objects
        // it has already written.
        cache.put(object, rowIndex);
        String subcategoryIdValue = object.realmGet$subcategoryId();
        // Null strings are not written, because the row was just created and its nullable columns
        // need no explicit clear.
        if (subcategoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, rowIndex, subcategoryIdValue, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
        }
        // Primitive fields are always written; there is no null case for them.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, object.realmGet$isPaid(), false);
        String thumbnailUrlValue = object.realmGet$thumbnailUrl();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, rowIndex, thumbnailUrlValue, false);
        }
        String videoUrlValue = object.realmGet$videoUrl();
        if (videoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, videoUrlValue, false);
        }
        String linkVideoUrlValue = object.realmGet$linkVideoUrl();
        if (linkVideoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, rowIndex, linkVideoUrlValue, false);
        }
        String audioUrlValue = object.realmGet$audioUrl();
        if (audioUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, audioUrlValue, false);
        }
        String subtitlesUrlValue = object.realmGet$subtitlesUrl();
        if (subtitlesUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, subtitlesUrlValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, rowIndex, object.realmGet$comingsoon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, object.realmGet$lastSync(), false);
        String languageValue = object.realmGet$language();
        if (languageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer, the column info and the key column are
     * resolved once, then each object gets the same per-object steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(SubItem.class);
        long tableNativePtr = table.getNativePtr();
        SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.f.a(SubItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            SubItem object = (SubItem) objects.next();
            // Objects already in the cache, from an earlier pass or an earlier element, are
            // skipped, so the same instance twice in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this realm's file is not rewritten; its existing row index is
                // just recorded in the cache.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
            } else {
                // A taken key is rejected the same way as in the single insert, so the whole batch
                // stops at the first duplicate.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String subcategoryIdValue = object.realmGet$subcategoryId();
            if (subcategoryIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, rowIndex, subcategoryIdValue, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, object.realmGet$isPaid(), false);
            String thumbnailUrlValue = object.realmGet$thumbnailUrl();
            if (thumbnailUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, rowIndex, thumbnailUrlValue, false);
            }
            String videoUrlValue = object.realmGet$videoUrl();
            if (videoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, videoUrlValue, false);
            }
            String linkVideoUrlValue = object.realmGet$linkVideoUrl();
            if (linkVideoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, rowIndex, linkVideoUrlValue, false);
            }
            String audioUrlValue = object.realmGet$audioUrl();
            if (audioUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, audioUrlValue, false);
            }
            String subtitlesUrlValue = object.realmGet$subtitlesUrl();
            if (subtitlesUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, subtitlesUrlValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, rowIndex, object.realmGet$comingsoon(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, object.realmGet$lastSync(), false);
            String languageValue = object.realmGet$language();
            if (languageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
            }
        }
    }

    /**
     * Like insert, but a row with an existing key is reused and overwritten rather than rejected.
     * Every column is written, nulls included, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, SubItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.f.g(SubItem.class);
        long tableNativePtr = table.getNativePtr();
        SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.f.a(SubItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the key is absent; otherwise rowIndex points at the
        // existing row, which the writes below overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String subcategoryIdValue = object.realmGet$subcategoryId();
        if (subcategoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, rowIndex, subcategoryIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subcategoryIdColumn, rowIndex, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, object.realmGet$isPaid(), false);
        String thumbnailUrlValue = object.realmGet$thumbnailUrl();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, rowIndex, thumbnailUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumn, rowIndex, false);
        }
        String videoUrlValue = object.realmGet$videoUrl();
        if (videoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, videoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
        }
        String linkVideoUrlValue = object.realmGet$linkVideoUrl();
        if (linkVideoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, rowIndex, linkVideoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkVideoUrlColumn, rowIndex, false);
        }
        String audioUrlValue = object.realmGet$audioUrl();
        if (audioUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, audioUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
        }
        String subtitlesUrlValue = object.realmGet$subtitlesUrl();
        if (subtitlesUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, subtitlesUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
        }
        // Both primitives are always overwritten; lastSync keeps its full 64-bit value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, rowIndex, object.realmGet$comingsoon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, object.realmGet$lastSync(), false);
        String languageValue = object.realmGet$language();
        if (languageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table data once and, for each uncached object,
     * finds or creates a row by id and overwrites all columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(SubItem.class);
        long tableNativePtr = table.getNativePtr();
        SubItemColumnInfo columnInfo = (SubItemColumnInfo) realm.f.a(SubItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            SubItem object = (SubItem) objects.next();
            // Cache hits are skipped, so an object appearing twice is written only on its first
            // occurrence.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing key is not an error here; the row found is reused and overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String subcategoryIdValue = object.realmGet$subcategoryId();
            if (subcategoryIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subcategoryIdColumn, rowIndex, subcategoryIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subcategoryIdColumn, rowIndex, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, object.realmGet$isPaid(), false);
            String thumbnailUrlValue = object.realmGet$thumbnailUrl();
            if (thumbnailUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumn, rowIndex, thumbnailUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumn, rowIndex, false);
            }
            String videoUrlValue = object.realmGet$videoUrl();
            if (videoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, videoUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
            }
            String linkVideoUrlValue = object.realmGet$linkVideoUrl();
            if (linkVideoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkVideoUrlColumn, rowIndex, linkVideoUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkVideoUrlColumn, rowIndex, false);
            }
            String audioUrlValue = object.realmGet$audioUrl();
            if (audioUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, audioUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
            }
            String subtitlesUrlValue = object.realmGet$subtitlesUrl();
            if (subtitlesUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, subtitlesUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comingsoonColumn, rowIndex, object.realmGet$comingsoon(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncColumn, rowIndex, object.realmGet$lastSync(), false);
            String languageValue = object.realmGet$language();
            if (languageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, rowIndex, languageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds a SubItem that is not bound to any row from a managed one, copying all twelve fields.
     * Null is returned when the depth limit is passed or the source is null. The cache maps each
     * source to its copy and the smallest depth at which it was reached.
     */
    public static SubItem createDetachedCopy(SubItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the call at currentDepth 0 copies the object, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubItem();
            // The new copy is cached before its fields are set, with this call's depth as its
            // minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubItem)cachedObject.object;
            }
            unmanagedObject = (SubItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SubItemRealmProxyInterface unmanagedCopy = (SubItemRealmProxyInterface) unmanagedObject;
        SubItemRealmProxyInterface realmSource = (SubItemRealmProxyInterface) realmObject;
        // id is copied along with the rest, because the copy is a plain object, not a proxy, so
        // the throwing proxy id setter does not run.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$subcategoryId(realmSource.realmGet$subcategoryId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isPaid(realmSource.realmGet$isPaid());
        unmanagedCopy.realmSet$thumbnailUrl(realmSource.realmGet$thumbnailUrl());
        unmanagedCopy.realmSet$videoUrl(realmSource.realmGet$videoUrl());
        unmanagedCopy.realmSet$linkVideoUrl(realmSource.realmGet$linkVideoUrl());
        unmanagedCopy.realmSet$audioUrl(realmSource.realmGet$audioUrl());
        unmanagedCopy.realmSet$subtitlesUrl(realmSource.realmGet$subtitlesUrl());
        unmanagedCopy.realmSet$comingsoon(realmSource.realmGet$comingsoon());
        unmanagedCopy.realmSet$lastSync(realmSource.realmGet$lastSync());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubItem = proxy[");
        stringBuilder.append("{id:");
        // The getter is called twice here, once for the null test and once for the value, so there
        // are two reads of the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subcategoryId:");
        stringBuilder.append(realmGet$subcategoryId() != null ? realmGet$subcategoryId() : "null");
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
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkVideoUrl:");
        stringBuilder.append(realmGet$linkVideoUrl() != null ? realmGet$linkVideoUrl() : "null");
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
        stringBuilder.append("{comingsoon:");
        stringBuilder.append(realmGet$comingsoon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSync:");
        stringBuilder.append(realmGet$lastSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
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
        // The long row index is folded to an int by XOR-ing its upper 32 bits into the lower ones.
        // Example: index 5 has zero upper bits, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubItemRealmProxy aSubItem = (SubItemRealmProxy)o;

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = aSubItem.proxyState.getRealm$realm().getPath();
        // Null paths are handled on both sides: two nulls count as equal, and one null against a
        // non-null path is unequal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSubItem.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        long index1 = proxyState.getRow$realm().getIndex();
        long index2 = aSubItem.proxyState.getRow$realm().getIndex();
        // Once path and table match, the row index alone decides the result.
        if (index1 != index2) return false;

        return true;
    }

}
