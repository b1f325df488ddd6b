/*
 * Backs the FolderFile model with rows of a Realm table named class_FolderFile, which has eleven
 * columns: ten nullable strings keyed by the string primary key id, plus a non-null integer index.
 * Instances read and write their row through the shared proxyState and the column indices in
 * columnInfo, both filled by realm$injectObjectContext from the thread's BaseRealm.objectContext.
 * Static helpers declare and check the schema, and turn JSONObject or JsonReader input into
 * managed objects. They also copy unmanaged objects in with copy and copyOrUpdate, write rows
 * directly with insert and insertOrUpdate, and build unmanaged snapshots with createDetachedCopy.
 * In those helpers, a lookup by id decides whether a row is created, reused or reported as a
 * duplicate.
 */
package io.realm;

import air.com.musclemotion.entities.response.FolderFile;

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
 * Each instance stands for one row and keeps no field values of its own, so every getter and
 * setter goes through the row held in proxyState.
 */
public class FolderFileRealmProxy extends FolderFile
    implements RealmObjectProxy, FolderFileRealmProxyInterface {

    /**
     * Holds the table column index of each of the eleven fields, so accessors address cells by
     * number instead of by name. A separate instance is built whenever b is asked for one with a
     * given mutability flag.
     */
    public static final class FolderFileColumnInfo extends ColumnInfo {

        /**
         * Index of the primary key column; validateTable compares it with the primary key index
         * the table itself reports.
         */
        public long idColumn;
        public long chapterColumn;
        public long sectionColumn;
        public long itemIdColumn;
        public long assetIdColumn;
        public long nameColumn;
        public long thumbnailImageColumn;
        public long videoUrlColumn;
        public long audioUrlColumn;
        public long subtitlesUrlColumn;
        /**
         * The only integer column; every other index in this class refers to a string column.
         */
        public long indexColumn;

        /**
         * Resolves every column index from the live table. The 11 passed to the superclass matches
         * the number of fields resolved below, so adding a field means changing both.
         */
        public FolderFileColumnInfo(Table table) {
            super(11);
            this.idColumn = a(table, "id", RealmFieldType.STRING);
            this.chapterColumn = a(table, "chapter", RealmFieldType.STRING);
            this.sectionColumn = a(table, "section", RealmFieldType.STRING);
            this.itemIdColumn = a(table, "itemId", RealmFieldType.STRING);
            this.assetIdColumn = a(table, "assetId", RealmFieldType.STRING);
            this.nameColumn = a(table, "name", RealmFieldType.STRING);
            this.thumbnailImageColumn = a(table, "thumbnailImage", RealmFieldType.STRING);
            this.videoUrlColumn = a(table, "videoUrl", RealmFieldType.STRING);
            this.audioUrlColumn = a(table, "audioUrl", RealmFieldType.STRING);
            this.subtitlesUrlColumn = a(table, "subtitlesUrl", RealmFieldType.STRING);
            this.indexColumn = a(table, "index", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: the superclass receives src and the mutability flag, then c fills the
         * eleven indices from src.
         */
        public FolderFileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            c(src, this);
        }

        @Override
        public final ColumnInfo b(boolean mutable) {
            return new FolderFileColumnInfo(this, mutable);
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final FolderFileColumnInfo srcInfo = (FolderFileColumnInfo) src;
            final FolderFileColumnInfo dstInfo = (FolderFileColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.chapterColumn = srcInfo.chapterColumn;
            dstInfo.sectionColumn = srcInfo.sectionColumn;
            dstInfo.itemIdColumn = srcInfo.itemIdColumn;
            dstInfo.assetIdColumn = srcInfo.assetIdColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.thumbnailImageColumn = srcInfo.thumbnailImageColumn;
            dstInfo.videoUrlColumn = srcInfo.videoUrlColumn;
            dstInfo.audioUrlColumn = srcInfo.audioUrlColumn;
            dstInfo.subtitlesUrlColumn = srcInfo.subtitlesUrlColumn;
            dstInfo.indexColumn = srcInfo.indexColumn;

        }
    }

    /**
     * Field names in the same order as the column info and the schema declaration. The list is
     * wrapped as unmodifiable, so an add or remove through getFieldNames throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("chapter");
        fieldNames.add("section");
        fieldNames.add("itemId");
        fieldNames.add("assetId");
        fieldNames.add("name");
        fieldNames.add("thumbnailImage");
        fieldNames.add("videoUrl");
        fieldNames.add("audioUrl");
        fieldNames.add("subtitlesUrl");
        fieldNames.add("index");
        // Assigned once in the static initializer, so every caller sees the same list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's table, set in realm$injectObjectContext and read by every
     * accessor.
     */
    private FolderFileColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row. It stays null until realm$injectObjectContext runs,
     * which uses null as its sign that nothing has been bound yet.
     */
    private ProxyState<FolderFile> proxyState;

    public FolderFileRealmProxy() {
        // The field has no initializer, so this line needs proxyState set before the body runs, as
        // realm$injectObjectContext does. The setters below branch on isUnderConstruction, so this
        // call decides which of their two paths later writes take.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes a second call a no-op, so an object keeps its first row instead of
        // being rebound to whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that callers such as copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with objectContext.set just before constructing a
        // proxy. If the context was not set for this object, the proxy takes whatever realm and
        // row it holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info, as the callers here pass
        // realm.schema.getColumnInfo(FolderFile.class).
        this.columnInfo = (FolderFileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FolderFile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chapter() {
        // Same pattern as realmGet$id: d() on the realm, then a direct read of the chapter cell,
        // which may return null.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chapterColumn);
    }

    @Override
    public void realmSet$chapter(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any value assigned during construction is dropped, so
            // the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument clears the cell rather than storing a string; validateTable demands
            // a nullable column here, so both forms fit the stored schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.chapterColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chapterColumn, row.getIndex(), value, true);
            }
        } else {
            // Called before the write on the finished-object path, the same as in every getter.
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chapterColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.chapterColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$section() {
        // Reads the section cell directly; null comes back when the cell was cleared.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sectionColumn);
    }

    @Override
    public void realmSet$section(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sectionColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sectionColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sectionColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sectionColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemId() {
        // Reads the itemId cell directly; the value is never cached on the object.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemIdColumn);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemIdColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemIdColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetId() {
        // Reads the assetId cell directly from the row.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetIdColumn);
    }

    @Override
    public void realmSet$assetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assetIdColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.assetIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.assetIdColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Reads the name cell directly from the row.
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
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnailImage() {
        // Reads the thumbnailImage cell directly from the row.
        proxyState.getRealm$realm().d();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailImageColumn);
    }

    @Override
    public void realmSet$thumbnailImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailImageColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailImageColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thumbnailImageColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thumbnailImageColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        // Reads the videoUrl cell directly from the row.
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
            } else {
                row.getTable().setString(columnInfo.videoUrlColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoUrlColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$audioUrl() {
        // Reads the audioUrl cell directly from the row.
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
            } else {
                row.getTable().setString(columnInfo.audioUrlColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.audioUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.audioUrlColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitlesUrl() {
        // Reads the subtitlesUrl cell directly from the row.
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
            } else {
                row.getTable().setString(columnInfo.subtitlesUrlColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().d();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtitlesUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subtitlesUrlColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().d();
        // The cell holds a 64-bit value and the cast to int keeps only its low 32 bits, so a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write still depends on acceptDefaultValue, the same as for
            // the string setters.
            row.getTable().setLong(columnInfo.indexColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().d();
            proxyState.getRow$realm().setLong(columnInfo.indexColumn, value);
        }
    }

    /**
     * Declares the FolderFile class with its eleven fields only when the schema lacks it.
     * Otherwise it returns the existing definition unchanged, so a second call does not declare
     * the fields again.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FolderFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FolderFile");
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("chapter", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("section", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("itemId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("assetId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("thumbnailImage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("videoUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("audioUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("subtitlesUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("index", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("FolderFile");
    }

    /**
     * Checks an existing class_FolderFile table against the fields this proxy expects and returns
     * column indices resolved from it. Every mismatch throws RealmMigrationNeededException
     * carrying the file path, and the first failing check wins. For example, a file where
     * 'chapter' has the wrong type and 'index' is nullable reports only 'chapter'.
     */
    public static FolderFileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_FolderFile")) {
            Table table = sharedRealm.getTable("class_FolderFile");
            // Column count examples: 10 columns always throws, and exactly 11 skips both branches.
            // With 12 columns it throws unless allowExtraColumns is set, in which case it only
            // logs a debug line and checking continues.
            final long columnCount = table.getColumnCount();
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
            // Maps each column name to its type, so the checks below can test presence and type by
            // name. When extra columns are allowed, their names simply sit unused in the map.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Indices are resolved before the per-field checks below, which then confirm by name
            // that each column exists with the expected type and nullability.
            final FolderFileColumnInfo columnInfo = new FolderFileColumnInfo(table);

            // The primary key checks run in this order: a key must exist, it must be the id
            // column, and id must be a nullable, indexed string column.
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
            // Each string field must exist, be a STRING column and be nullable, which matches the
            // null branches in the setters.
            if (!columnTypes.containsKey("chapter")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'chapter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("chapter") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'chapter' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.chapterColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'chapter' is required. Either set @Required to field 'chapter' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("section")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'section' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("section") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'section' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.sectionColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'section' is required. Either set @Required to field 'section' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("itemId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("itemId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemId' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.itemIdColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemId' is required. Either set @Required to field 'itemId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("assetId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("assetId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'assetId' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.assetIdColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assetId' is required. Either set @Required to field 'assetId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.nameColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("thumbnailImage")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumbnailImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("thumbnailImage") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'thumbnailImage' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.thumbnailImageColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'thumbnailImage' is required. Either set @Required to field 'thumbnailImage' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("videoUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.videoUrlColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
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
            // index is the opposite case: it must be INTEGER and must not be nullable, because
            // realmGet$index returns a primitive int.
            if (!columnTypes.containsKey("index")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("index") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.indexColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // A missing table is reported as a missing class; this method never creates it.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FolderFile' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must match the table name checked in validateTable; renaming one without the other makes
     * validation report the class as missing.
     */
    public static String getTableName() {
        return "class_FolderFile";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed FolderFile. With update true it first tries to reuse the
     * row whose id matches; otherwise, or when nothing matches, it creates a row keyed by the JSON
     * id. Each non-key field present in the JSON is then written: absent keys leave the cell as it
     * is, and explicit JSON nulls clear string fields. JSONException from getString or getInt
     * propagates to the caller.
     */
    @SuppressWarnings("cast")
    public static FolderFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        FolderFileRealmProxy obj = null;
        if (update) {
            Table table = realm.schema.getTable(FolderFile.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update true and no
            // 'id' key, the lookup searches for a row whose key is null, and the has check below
            // throws only if no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread's object context is filled just around the constructor call and
                // cleared in finally. This leaves no stale row for the next proxy built on this
                // thread, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FolderFile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FolderFileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row with this id was found.
        if (obj == null) {
            // Unlike the update lookup, this uses has, so a missing key is an error while an
            // explicit null id is passed on as a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.FolderFileRealmProxy) realm.m(FolderFile.class, null, true, excludeFields);
            } else {
                obj = (io.realm.FolderFileRealmProxy) realm.m(FolderFile.class, json.getString("id"), true, excludeFields);
            }
        }
        // Every string field follows this pattern: an absent key leaves the cell untouched, a JSON
        // null clears it, and any other value is read with getString.
        if (json.has("chapter")) {
            if (json.isNull("chapter")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$chapter(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$chapter((String) json.getString("chapter"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$section(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$section((String) json.getString("section"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$itemId(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$itemId((String) json.getString("itemId"));
            }
        }
        if (json.has("assetId")) {
            if (json.isNull("assetId")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$assetId(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$assetId((String) json.getString("assetId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("thumbnailImage")) {
            if (json.isNull("thumbnailImage")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$thumbnailImage(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$thumbnailImage((String) json.getString("thumbnailImage"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("audioUrl")) {
            if (json.isNull("audioUrl")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$audioUrl(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$audioUrl((String) json.getString("audioUrl"));
            }
        }
        if (json.has("subtitlesUrl")) {
            if (json.isNull("subtitlesUrl")) {
                ((FolderFileRealmProxyInterface) obj).realmSet$subtitlesUrl(null);
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$subtitlesUrl((String) json.getString("subtitlesUrl"));
            }
        }
        // index cannot hold null, so an explicit null throws IllegalArgumentException after the
        // earlier fields have already been written to obj. An absent key leaves the stored value
        // as it is.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((FolderFileRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        // The returned object is the managed proxy, not a fresh unmanaged instance.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged FolderFile, then hands it to realm.copyToRealm, so
     * nothing reaches the realm until the whole object has been read. Names other than the eleven
     * fields are skipped along with their values. An id of JSON null still counts as present and
     * is passed on as a null key.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FolderFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final FolderFile obj = new FolderFile();
        final FolderFileRealmProxyInterface objProxy = (FolderFileRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The code peeks before reading because a JSON null token must be consumed with
                // skipValue; nextString throws IllegalStateException on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // This flag is set for null ids too, so only a missing 'id' name fails the check
                // after the loop.
                hasPrimaryKey = true;
            } else if (name.equals("chapter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chapter(null);
                } else {
                    objProxy.realmSet$chapter((String) reader.nextString());
                }
            } else if (name.equals("section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$section(null);
                } else {
                    objProxy.realmSet$section((String) reader.nextString());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$itemId(null);
                } else {
                    objProxy.realmSet$itemId((String) reader.nextString());
                }
            } else if (name.equals("assetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assetId(null);
                } else {
                    objProxy.realmSet$assetId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("thumbnailImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailImage(null);
                } else {
                    objProxy.realmSet$thumbnailImage((String) reader.nextString());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoUrl(null);
                } else {
                    objProxy.realmSet$videoUrl((String) reader.nextString());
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
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still ends the
                    // parse and nothing is stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // nextInt throws NumberFormatException for numbers that are not whole or do
                    // not fit an int, such as 2.5.
                    objProxy.realmSet$index((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their entire value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so a missing id is reported only once the object has
        // been read through to its end.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only this step touches the realm; a failure while reading leaves it unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FolderFile for object, choosing in this order. It returns the object
     * itself if it already lives in this realm's file, or the cached result if the same source was
     * handled earlier in this operation. With update true and a matching id, it updates the
     * existing row field by field. Otherwise it creates a new row through copy.
     */
    public static FolderFile copyOrUpdate(Realm realm, FolderFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            // Objects managed by a realm on another thread are refused with
            // IllegalArgumentException before any other check.
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // The same file path means the object is already managed here, so it is returned unchanged
        // and no row is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one copy operation, so a
        // source met twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FolderFile) cachedRealmObject;
        } else {
            FolderFile realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.schema.getTable(FolderFile.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((FolderFileRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // A null id is looked up with findFirstNull because the key column is nullable. A
                // miss turns the update into a plain copy.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FolderFile.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.FolderFileRealmProxy();
                        // The result is cached before any field is copied, so a repeat lookup for
                        // this source finds the managed object.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Every non-key field is overwritten, nulls included, so the row ends up matching the
            // source. id is left alone, since it already matches and realmSet$id rejects changes
            // on a finished proxy.
            if (canUpdate) {
                ((FolderFileRealmProxyInterface) realmObject).realmSet$chapter(((FolderFileRealmProxyInterface) object).realmGet$chapter());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$section(((FolderFileRealmProxyInterface) object).realmGet$section());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$itemId(((FolderFileRealmProxyInterface) object).realmGet$itemId());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$assetId(((FolderFileRealmProxyInterface) object).realmGet$assetId());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$name(((FolderFileRealmProxyInterface) object).realmGet$name());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$thumbnailImage(((FolderFileRealmProxyInterface) object).realmGet$thumbnailImage());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$videoUrl(((FolderFileRealmProxyInterface) object).realmGet$videoUrl());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$audioUrl(((FolderFileRealmProxyInterface) object).realmGet$audioUrl());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$subtitlesUrl(((FolderFileRealmProxyInterface) object).realmGet$subtitlesUrl());
                ((FolderFileRealmProxyInterface) realmObject).realmSet$index(((FolderFileRealmProxyInterface) object).realmGet$index());
                return realmObject;
            } else {
                // copy always creates a new row; with update false, this branch is the only one
                // taken.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the ten other fields into it through
     * the managed setters. The cache is checked first, so a source already copied in this
     * operation returns its existing result instead of a second row.
     */
    public static FolderFile copy(Realm realm, FolderFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FolderFile) cachedRealmObject;
        } else {
            // The source's id is passed in along with the class; the remaining fields are set one
            // by one after this call.
            FolderFile realmObject = realm.m(FolderFile.class, ((FolderFileRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The source is registered before its fields are copied, so any later lookup of this
            // source in the same operation finds this result.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((FolderFileRealmProxyInterface) realmObject).realmSet$chapter(((FolderFileRealmProxyInterface) newObject).realmGet$chapter());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$section(((FolderFileRealmProxyInterface) newObject).realmGet$section());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$itemId(((FolderFileRealmProxyInterface) newObject).realmGet$itemId());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$assetId(((FolderFileRealmProxyInterface) newObject).realmGet$assetId());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$name(((FolderFileRealmProxyInterface) newObject).realmGet$name());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$thumbnailImage(((FolderFileRealmProxyInterface) newObject).realmGet$thumbnailImage());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$videoUrl(((FolderFileRealmProxyInterface) newObject).realmGet$videoUrl());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$audioUrl(((FolderFileRealmProxyInterface) newObject).realmGet$audioUrl());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$subtitlesUrl(((FolderFileRealmProxyInterface) newObject).realmGet$subtitlesUrl());
            ((FolderFileRealmProxyInterface) realmObject).realmSet$index(((FolderFileRealmProxyInterface) newObject).realmGet$index());
            // index is copied last; as a primitive it is always written, even when it is 0.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row index. A managed
     * object from this same file just returns its own row index and writes nothing. The id is
     * looked up first, and a match is passed to Table.throwDuplicatePrimaryKeyException instead of
     * creating a row.
     */
    public static long insert(Realm realm, FolderFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // NO_MATCH is the value the find calls return when no row is found, so it doubles as the
        // starting value.
        long rowIndex = Table.NO_MATCH;
        Table table = realm.schema.getTable(FolderFile.class);
        // The native pointer lets each field be written with static Table calls, bypassing the Row
        // wrapper that the proxy setters use.
        long tableNativePtr = table.getNativePtr();
        FolderFileColumnInfo columnInfo = (FolderFileColumnInfo) realm.schema.getColumnInfo(FolderFile.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((FolderFileRealmProxyInterface) object).realmGet$id();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key already in place, so the key column is never
            // written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached so the caller can map this source object to its row index.
        cache.put(object, Long.valueOf(rowIndex));
        // Null strings are skipped rather than cleared, since the row was just created by
        // createRowWithPrimaryKey and holds nothing older to overwrite.
        String realmGet$chapter = ((FolderFileRealmProxyInterface) object).realmGet$chapter();
        if (realmGet$chapter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
        }
        String realmGet$section = ((FolderFileRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        }
        String realmGet$itemId = ((FolderFileRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
        }
        String realmGet$assetId = ((FolderFileRealmProxyInterface) object).realmGet$assetId();
        if (realmGet$assetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdColumn, rowIndex, realmGet$assetId, false);
        }
        String realmGet$name = ((FolderFileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$thumbnailImage = ((FolderFileRealmProxyInterface) object).realmGet$thumbnailImage();
        if (realmGet$thumbnailImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColumn, rowIndex, realmGet$thumbnailImage, false);
        }
        String realmGet$videoUrl = ((FolderFileRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
        }
        String realmGet$audioUrl = ((FolderFileRealmProxyInterface) object).realmGet$audioUrl();
        if (realmGet$audioUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
        }
        String realmGet$subtitlesUrl = ((FolderFileRealmProxyInterface) object).realmGet$subtitlesUrl();
        if (realmGet$subtitlesUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
        }
        // index is written unconditionally because a primitive int has no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((FolderFileRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    /**
     * Applies the single insert's row writing to every object the iterator yields. The table,
     * pointer, column info and key index are looked up once for the whole batch. Objects already
     * in the cache are skipped, so an instance yielded twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(FolderFile.class);
        long tableNativePtr = table.getNativePtr();
        FolderFileColumnInfo columnInfo = (FolderFileColumnInfo) realm.schema.getColumnInfo(FolderFile.class);
        long pkColumnIndex = table.getPrimaryKey();
        FolderFile object = null;
        while (objects.hasNext()) {
            object = (FolderFile) objects.next();
            // The cache check comes first, so the key lookup runs only for objects not yet handled
            // in this batch.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file get a cache entry pointing at their own row,
                    // and nothing is written for them.
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String value = ((FolderFileRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                // A second object with the same id as an earlier one in this batch finds the row
                // created for the first, and goes to Table.throwDuplicatePrimaryKeyException.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$chapter = ((FolderFileRealmProxyInterface) object).realmGet$chapter();
                if (realmGet$chapter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
                }
                String realmGet$section = ((FolderFileRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                }
                String realmGet$itemId = ((FolderFileRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
                }
                String realmGet$assetId = ((FolderFileRealmProxyInterface) object).realmGet$assetId();
                if (realmGet$assetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetIdColumn, rowIndex, realmGet$assetId, false);
                }
                String realmGet$name = ((FolderFileRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$thumbnailImage = ((FolderFileRealmProxyInterface) object).realmGet$thumbnailImage();
                if (realmGet$thumbnailImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColumn, rowIndex, realmGet$thumbnailImage, false);
                }
                String realmGet$videoUrl = ((FolderFileRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
                }
                String realmGet$audioUrl = ((FolderFileRealmProxyInterface) object).realmGet$audioUrl();
                if (realmGet$audioUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
                }
                String realmGet$subtitlesUrl = ((FolderFileRealmProxyInterface) object).realmGet$subtitlesUrl();
                if (realmGet$subtitlesUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
                }
                // This is the last write for each object; index has no null case to skip.
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((FolderFileRealmProxyInterface) object).realmGet$index(), false);
            }
        }
    }

    /**
     * Works like insert, but a row whose id already matches is reused instead of reported, and
     * every field is then overwritten. Returns the row index, or the managed object's own index
     * when it already lives in this file.
     */
    public static long insertOrUpdate(Realm realm, FolderFile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.schema.getTable(FolderFile.class);
        long tableNativePtr = table.getNativePtr();
        FolderFileColumnInfo columnInfo = (FolderFileColumnInfo) realm.schema.getColumnInfo(FolderFile.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((FolderFileRealmProxyInterface) object).realmGet$id();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // There is no else branch: a matching row is simply reused, so two calls with the same id
        // leave one row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, value);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$chapter = ((FolderFileRealmProxyInterface) object).realmGet$chapter();
        // Nulls are written explicitly with nativeSetNull here, unlike in insert, because a reused
        // row may still hold older values. Skipping them would leave, for example, an old chapter
        // in place when the source now has none.
        if (realmGet$chapter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterColumn, rowIndex, false);
        }
        String realmGet$section = ((FolderFileRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
        }
        String realmGet$itemId = ((FolderFileRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumn, rowIndex, false);
        }
        String realmGet$assetId = ((FolderFileRealmProxyInterface) object).realmGet$assetId();
        if (realmGet$assetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdColumn, rowIndex, realmGet$assetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColumn, rowIndex, false);
        }
        String realmGet$name = ((FolderFileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$thumbnailImage = ((FolderFileRealmProxyInterface) object).realmGet$thumbnailImage();
        if (realmGet$thumbnailImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColumn, rowIndex, realmGet$thumbnailImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageColumn, rowIndex, false);
        }
        String realmGet$videoUrl = ((FolderFileRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
        }
        String realmGet$audioUrl = ((FolderFileRealmProxyInterface) object).realmGet$audioUrl();
        if (realmGet$audioUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
        }
        String realmGet$subtitlesUrl = ((FolderFileRealmProxyInterface) object).realmGet$subtitlesUrl();
        if (realmGet$subtitlesUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
        }
        // index is overwritten on reused rows as well, so a source value of 0 replaces any older
        // number.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((FolderFileRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache is found by id or created,
     * then all its fields are overwritten, nulls included. Two objects with the same id in one
     * batch end up on the same row, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(FolderFile.class);
        long tableNativePtr = table.getNativePtr();
        FolderFileColumnInfo columnInfo = (FolderFileColumnInfo) realm.schema.getColumnInfo(FolderFile.class);
        long pkColumnIndex = table.getPrimaryKey();
        FolderFile object = null;
        while (objects.hasNext()) {
            object = (FolderFile) objects.next();
            // Cached objects are skipped, so the first time an instance appears decides its row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String value = ((FolderFileRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                // A miss creates the row; a hit leaves rowIndex pointing at the existing one,
                // which the writes below then overwrite.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, value);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$chapter = ((FolderFileRealmProxyInterface) object).realmGet$chapter();
                if (realmGet$chapter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chapterColumn, rowIndex, false);
                }
                String realmGet$section = ((FolderFileRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
                }
                String realmGet$itemId = ((FolderFileRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumn, rowIndex, false);
                }
                String realmGet$assetId = ((FolderFileRealmProxyInterface) object).realmGet$assetId();
                if (realmGet$assetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetIdColumn, rowIndex, realmGet$assetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColumn, rowIndex, false);
                }
                String realmGet$name = ((FolderFileRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$thumbnailImage = ((FolderFileRealmProxyInterface) object).realmGet$thumbnailImage();
                if (realmGet$thumbnailImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColumn, rowIndex, realmGet$thumbnailImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageColumn, rowIndex, false);
                }
                String realmGet$videoUrl = ((FolderFileRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
                }
                String realmGet$audioUrl = ((FolderFileRealmProxyInterface) object).realmGet$audioUrl();
                if (realmGet$audioUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
                }
                String realmGet$subtitlesUrl = ((FolderFileRealmProxyInterface) object).realmGet$subtitlesUrl();
                if (realmGet$subtitlesUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
                }
                // This is the last write per object. The method returns nothing, so callers learn
                // each object's row index only through the cache.
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((FolderFileRealmProxyInterface) object).realmGet$index(), false);
            }
        }
    }

    /**
     * Builds an unmanaged FolderFile holding the current field values of realmObject. A null
     * input, or a depth past maxDepth, gives null. For example, with maxDepth 0 a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static FolderFile createDetachedCopy(FolderFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed on the managed object and records the shallowest depth at which its
        // copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        FolderFile standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, if the copy was cached at depth 2 and met again at depth 3, it is
                // returned untouched, since 3 is at least 2.
                return (FolderFile)cachedObject.object;
            } else {
                // For example, if the object was cached at depth 2 and is met again at depth 1,
                // the same copy is reused, its minDepth drops to 1, and its fields are filled
                // again below.
                standaloneObject = (FolderFile)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new FolderFile();
            // A new copy is cached before its fields are set, with the current depth recorded as
            // its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$id(((FolderFileRealmProxyInterface) realmObject).realmGet$id());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$chapter(((FolderFileRealmProxyInterface) realmObject).realmGet$chapter());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$section(((FolderFileRealmProxyInterface) realmObject).realmGet$section());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$itemId(((FolderFileRealmProxyInterface) realmObject).realmGet$itemId());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$assetId(((FolderFileRealmProxyInterface) realmObject).realmGet$assetId());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$name(((FolderFileRealmProxyInterface) realmObject).realmGet$name());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$thumbnailImage(((FolderFileRealmProxyInterface) realmObject).realmGet$thumbnailImage());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$videoUrl(((FolderFileRealmProxyInterface) realmObject).realmGet$videoUrl());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$audioUrl(((FolderFileRealmProxyInterface) realmObject).realmGet$audioUrl());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$subtitlesUrl(((FolderFileRealmProxyInterface) realmObject).realmGet$subtitlesUrl());
        ((FolderFileRealmProxyInterface) standaloneObject).realmSet$index(((FolderFileRealmProxyInterface) realmObject).realmGet$index());
        // Unlike copy, which passes id along with the class, this path sets id through realmSet$id
        // like every other field.
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid reports false, the fixed text "Invalid object" is returned
        // without reading any cell.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id a, a null chapter and index 3, the output reads FolderFile =
        // proxy[{id:a},{chapter:null},...,{index:3}], with null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("FolderFile = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice here, once for the null test and once for the value, so each cell
        // is read twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapter:");
        stringBuilder.append(realmGet$chapter() != null ? realmGet$chapter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        stringBuilder.append(realmGet$assetId() != null ? realmGet$assetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailImage:");
        stringBuilder.append(realmGet$thumbnailImage() != null ? realmGet$thumbnailImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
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
        stringBuilder.append("{index:");
        // index is appended as a number, since it has no null case.
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row state that the static helpers use to tell whether an object is managed
        // and in which file.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on realm path, table name and row index, never on field values. It
        // matches equals below, and changing a field leaves it unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 and 31 combine the three parts in order; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For row 5 the high half is 0, so the term is 5. For
        // 4294967301 the term is 4294967301 ^ 1 = 4294967300, whose low 32 bits give 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain FolderFile never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        FolderFileRealmProxy aFolderFile = (FolderFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFolderFile.proxyState.getRealm$realm().getPath();
        // The two file paths must be equal, or both null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFolderFile.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same way as paths, with two nulls counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row of the same file compare equal.
        if (proxyState.getRow$realm().getIndex() != aFolderFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
