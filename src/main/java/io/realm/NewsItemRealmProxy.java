/*
 * Maps NewsItem objects onto rows of the class_NewsItem table. Instances of the proxy are managed
 * objects whose getters and setters read and write their row directly, while the static methods
 * check the stored schema, build objects from JSON, copy unmanaged objects in, bulk insert rows
 * and make detached copies. NewsItemColumnInfo holds the column index of each of the twelve
 * fields; validateTable produces it after checking the table, and the accessors and insert paths
 * address columns only through it. A proxy gets its realm, row and column info from the shared
 * object context, which the callers here set right before constructing it and clear right after.
 * The string id column is the primary key: it is fixed once construction ends, and the update and
 * insert paths look rows up by it.
 */
package io.realm;

import air.com.musclemotion.entities.NewsItem;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import common.code.shared.outline.OutlineHelper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends NewsItem so a managed object can be passed wherever a NewsItem is expected, and
 * overrides NewsItem's realmGet$/realmSet$ accessors so reads and writes go to the database row.
 * It also implements NewsItemRealmProxyInterface, which the static helpers cast to when they need
 * the accessors of objects that may or may not be managed.
 */
@SuppressWarnings("all")
public class NewsItemRealmProxy extends NewsItem
        implements RealmObjectProxy, NewsItemRealmProxyInterface {

    /**
     * Caches the column index of every persisted field, so accessors and native insert calls
     * address columns by number instead of looking names up on every access.
     */
    public static final class NewsItemColumnInfo extends ColumnInfo {
        /**
         * Twelve column indexes, one per persisted field. Each is filled from the table in the
         * first constructor or copied from another instance by c.
         */
        public long idColumn;
        public long typeColumn;
        public long titleColumn;
        public long subtitleColumn;
        public long imageUrlColumn;
        public long dateColumn;
        public long isPaidColumn;
        public long theoryIdColumn;
        public long sectionColumn;
        public long exerciseIdColumn;
        public long muscularIdColumn;
        public long skeletalIdColumn;

        /**
         * Resolves all twelve indexes against a concrete table. validateTable builds one only
         * after the column count check has passed.
         */
        public NewsItemColumnInfo(Table table) {
            // 12 matches the number of index fields declared in this class and the exact column
            // count validateTable demands.
            super(12);
            // The local named fields holds the STRING type, which the ten string columns share;
            // date and isPaid pass their own types instead.
            RealmFieldType fields = RealmFieldType.STRING;
            // Each index is whatever a returns for the table, the field name and the expected
            // type. The field order here follows FIELD_NAMES.
            idColumn = a(table, "id", fields);
            typeColumn = a(table, "type", fields);
            titleColumn = a(table, "title", fields);
            subtitleColumn = a(table, "subtitle", fields);
            imageUrlColumn = a(table, "imageUrl", fields);
            dateColumn = a(table, "date", RealmFieldType.INTEGER);
            isPaidColumn = a(table, "isPaid", RealmFieldType.BOOLEAN);
            theoryIdColumn = a(table, "theoryId", fields);
            sectionColumn = a(table, "section", fields);
            exerciseIdColumn = a(table, "exerciseId", fields);
            muscularIdColumn = a(table, "muscularId", fields);
            skeletalIdColumn = a(table, "skeletalId", fields);
        }

        /**
         * Copy constructor: the superclass receives src and the mutability flag, then c copies the
         * twelve indexes from src into this new instance.
         */
        public NewsItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // src must be a NewsItemColumnInfo, because c casts both of its arguments.
            c(src, this);
        }

        @Override
        public final ColumnInfo b(boolean mutable) {
            return new NewsItemColumnInfo(this, mutable);
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final NewsItemColumnInfo src2 = (NewsItemColumnInfo) src;
            final NewsItemColumnInfo dst2 = (NewsItemColumnInfo) dst;
            dst2.idColumn = src2.idColumn;
            dst2.typeColumn = src2.typeColumn;
            dst2.titleColumn = src2.titleColumn;
            dst2.subtitleColumn = src2.subtitleColumn;
            dst2.imageUrlColumn = src2.imageUrlColumn;
            dst2.dateColumn = src2.dateColumn;
            dst2.isPaidColumn = src2.isPaidColumn;
            dst2.theoryIdColumn = src2.theoryIdColumn;
            dst2.sectionColumn = src2.sectionColumn;
            dst2.exerciseIdColumn = src2.exerciseIdColumn;
            dst2.muscularIdColumn = src2.muscularIdColumn;
            dst2.skeletalIdColumn = src2.skeletalIdColumn;
        }
    }

    /**
     * Persisted field names in declaration order, shared by every caller of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The names are added in three steps, yet the result holds the same twelve names in the
        // same order as the NewsItemColumnInfo fields.
        List<String> fields = OutlineHelper.asList("id", "type", "title", "subtitle", "imageUrl");
        OutlineHelper.addAll(fields,
                "date", "isPaid", "theoryId", "section");
        fields.add("exerciseId");
        fields.add("muscularId");
        fields.add("skeletalId");
        // Wrapped as unmodifiable so the single shared list can be handed out without callers
        // changing it.
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    /**
     * Column indexes taken from the object context. Null until realm$injectObjectContext runs, and
     * every accessor reads it.
     */
    private NewsItemColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and construction state. Null until
     * injected, and every accessor dereferences it.
     */
    private ProxyState<NewsItem> proxyState;

    /**
     * The body needs proxyState to be non-null when it runs. realm$injectObjectContext assigns
     * proxyState from the shared object context, which createOrUpdateUsingJsonObject and
     * copyOrUpdate set just before constructing and clear just after.
     */
    public NewsItemRealmProxy() {
        // Ends the construction phase. From here on, setters write through the row with d() called
        // first, and realmSet$id throws.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once the proxy is injected, so a second call cannot swap the row or realm
        // of an existing proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever context the caller set; the callers shown set it inside a try block and
        // clear it in finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries a NewsItemColumnInfo. Those callers pass
        // realm.f.a(NewsItem.class) into it, which the insert methods cast the same way.
        this.columnInfo = (NewsItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row at all or
        // drop the value.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclusion list is stored as given; nothing else in this class reads it back.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // After construction any call throws the exception built by OutlineHelper, even one that
        // passes the current value.
        throw OutlineHelper.immutablePrimaryKeyException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value assigned during construction is
            // dropped silently rather than stored.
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

        // As in the getters, d() is called before touching the row.
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColumn);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColumn, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColumn);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColumn, value);
    }

    @Override
    public long realmGet$date() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getLong(columnInfo.dateColumn);
    }

    @Override
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.dateColumn, value);
    }

    @Override
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPaidColumn);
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
    public String realmGet$theoryId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.theoryIdColumn);
    }

    @Override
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

    @Override
    public String realmGet$section() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.sectionColumn);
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

    @Override
    public String realmGet$exerciseId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.exerciseIdColumn);
    }

    @Override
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

    @Override
    public String realmGet$muscularId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.muscularIdColumn);
    }

    @Override
    public void realmSet$muscularId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.muscularIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.muscularIdColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.muscularIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.muscularIdColumn, value);
    }

    @Override
    public String realmGet$skeletalId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.skeletalIdColumn);
    }

    @Override
    public void realmSet$skeletalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skeletalIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.skeletalIdColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skeletalIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skeletalIdColumn, value);
    }

    /**
     * Returns the NewsItem object schema, creating it with all twelve fields only when the realm
     * schema does not contain it yet.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // An existing schema is returned untouched, and no fields are added to it.
        if (!realmSchema.contains("NewsItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("NewsItem");
            RealmFieldType fields = RealmFieldType.STRING;
            // The flag pattern matches validateTable's checks. id alone gets true, true in the
            // first two flags, and it is the only field required to be the primary key with a
            // search index. date and isPaid alone get true in the last flag, and they are the only
            // fields required to be non-nullable.
            realmObjectSchema.b("id", fields, true, true, false);
            realmObjectSchema.b("type", fields, false, false, false);
            realmObjectSchema.b("title", fields, false, false, false);
            realmObjectSchema.b("subtitle", fields, false, false, false);
            realmObjectSchema.b("imageUrl", fields, false, false, false);
            realmObjectSchema.b("date", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("isPaid", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("theoryId", fields, false, false, false);
            realmObjectSchema.b("section", fields, false, false, false);
            realmObjectSchema.b("exerciseId", fields, false, false, false);
            realmObjectSchema.b("muscularId", fields, false, false, false);
            realmObjectSchema.b("skeletalId", fields, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("NewsItem");
    }

    /**
     * Checks that the stored class_NewsItem table fits this class and returns its column indexes,
     * throwing RealmMigrationNeededException with the realm path on the first mismatch. The checks
     * run in this order: the table exists, its column count, the primary key, and then, for each
     * field, its presence, type and nullability.
     */
    public static NewsItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails at once, before any column is looked at.
        if (!sharedRealm.hasTable("class_NewsItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NewsItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NewsItem");
        final long columnCount = table.getColumnCount();
        // Fewer than 12 columns always throws. With more than 12, allowExtraColumns decides: 13
        // columns are logged and accepted when it is true and rejected when it is false.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), OutlineHelper.messageWithCount("Field count is less than expected - expected 12 but was ", columnCount));
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), OutlineHelper.messageWithCount("Field count is more than expected - expected 12 but was ", columnCount));
            }
        }
        // Filled by the loop below with each column name and its type, so the field checks can
        // look types up by name.
        HashMap<String, RealmFieldType> columnTypes = new HashMap<>();
        // records each column's type and yields the next column index
        for (long i = 0; i < columnCount; i = OutlineHelper.mapColumn(table, i, columnTypes, table.getColumnName(i), i, 1L)) {
        }

        // Built only after the count check, so the indexes come from the table being validated.
        final NewsItemColumnInfo columnInfo = new NewsItemColumnInfo(table);

        // The table must have a primary key, and that key must sit on the column resolved for id.
        // A key on any other column, or no key at all, needs a migration.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.idColumn) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), OutlineHelper.primaryKeyChangedMessage(table, OutlineHelper.primaryKeyChangedPrefix("Primary Key annotation definition was changed, from field ")," to field id"));
        }

        // For each field, three checks run in turn: the name exists, its type matches, then its
        // nullability. The first failure throws, so later fields go unchecked.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Like every other string column, id must accept null.
        if (!table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // id is the only field that must also carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // Every optional string column must be nullable, matching the setters, which write null
        // through setNull.
        if (!table.isColumnNullable(columnInfo.typeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subtitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subtitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subtitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subtitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subtitleColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subtitle' is required. Either set @Required to field 'subtitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageUrl' is required. Either set @Required to field 'imageUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'date' in existing Realm file.");
        }
        // The nullability check is inverted for date: its column must not be nullable, matching
        // the primitive long accessor.
        if (table.isColumnNullable(columnInfo.dateColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' does support null values in the existing Realm file. Use corresponding boxed type for field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPaid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPaid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPaid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPaid' in existing Realm file.");
        }
        // isPaid must also be non-nullable, matching its primitive boolean accessor.
        if (table.isColumnNullable(columnInfo.isPaidColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPaid' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPaid' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("section")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'section' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("section") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'section' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sectionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'section' is required. Either set @Required to field 'section' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("muscularId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'muscularId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("muscularId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'muscularId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.muscularIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'muscularId' is required. Either set @Required to field 'muscularId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skeletalId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skeletalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skeletalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skeletalId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skeletalIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skeletalId' is required. Either set @Required to field 'skeletalId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all twelve fields pass.
        return columnInfo;
    }

    public static String getTableName() {
        // This is the table name validateTable and the native insert paths rely on: the class name
        // with a class_ prefix.
        return "class_NewsItem";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so any attempt to change it throws
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a NewsItem from a JSONObject. With update set, it first tries to bind a
     * proxy to the row already holding the JSON id. Otherwise, or when no row matches, it creates
     * an object through realm.m. Then it applies every known key present in the JSON.
     */
    @SuppressWarnings("cast")
    public static NewsItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, passed to realm.m when a new object is created.
        final List<String> excludeFields = Collections.emptyList();
        NewsItem obj = null;
        if (update) {
            // In update mode the row is looked up by primary key before anything is created.
            Table table = realm.f.g(NewsItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is absent, so in update mode without an
            // id key the lookup searches for a row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has this key; obj then stays null and a new object is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so an exception thrown while constructing the
                // proxy does not leave it set for a later construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(NewsItem.class), false, Collections.<String> emptyList());
                    // The new proxy picks up the realm, row and column info just placed in the
                    // context.
                    obj = new NewsItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The id key must then be present,
        // although its value may be null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // realm.m receives the id, null included, and its result is cast to the proxy
                    // type.
                    obj = (NewsItemRealmProxy) realm.m(NewsItem.class, null, true, excludeFields);
                } else {
                    obj = (NewsItemRealmProxy) realm.m(NewsItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written, and absent ones keep their current value. For
        // example, an update with {"id":"a","title":"x"} on an existing row changes only title.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$subtitle(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // date and isPaid cannot be set to null. An explicit JSON null throws
        // IllegalArgumentException, and any fields applied earlier in this method stay written.
        if (json.has("date")) {
            if (json.isNull("date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaid' to null.");
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        if (json.has("theoryId")) {
            if (json.isNull("theoryId")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$theoryId(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$theoryId((String) json.getString("theoryId"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$section(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$section((String) json.getString("section"));
            }
        }
        if (json.has("exerciseId")) {
            if (json.isNull("exerciseId")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$exerciseId(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$exerciseId((String) json.getString("exerciseId"));
            }
        }
        if (json.has("muscularId")) {
            if (json.isNull("muscularId")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$muscularId(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$muscularId((String) json.getString("muscularId"));
            }
        }
        if (json.has("skeletalId")) {
            if (json.isNull("skeletalId")) {
                ((NewsItemRealmProxyInterface) obj).realmSet$skeletalId(null);
            } else {
                ((NewsItemRealmProxyInterface) obj).realmSet$skeletalId((String) json.getString("skeletalId"));
            }
        }
        // Returns either the proxy bound to the matched row or the object created by realm.m.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged NewsItem, then persists it with copyToRealm.
     * Unlike the JSONObject variant, it never looks up an existing row.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static NewsItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id key was seen anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        // The values are collected on an unmanaged NewsItem, so these realmSet$ calls run
        // NewsItem's own accessors, not the row-backed ones in this class.
        final NewsItem obj = new NewsItem();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for null without consuming it. skipValue then consumes the null
                // token, so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set for an explicit null id too. Only a missing id key fails the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$subtitle(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$imageUrl(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                // A null date throws the exception built from the reader. Fields read before it
                // remain only on the unmanaged object, which is then never persisted.
                if (reader.peek() == JsonToken.NULL) {
                    throw OutlineHelper.jsonParseException(reader, "Trying to set non-nullable field 'date' to null.");
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("isPaid")) {
                // A null isPaid fails the same way as a null date.
                if (reader.peek() == JsonToken.NULL) {
                    throw OutlineHelper.jsonParseException(reader, "Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("theoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$theoryId(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$theoryId((String) reader.nextString());
                }
            } else if (name.equals("section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$section(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$section((String) reader.nextString());
                }
            } else if (name.equals("exerciseId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$exerciseId(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$exerciseId((String) reader.nextString());
                }
            } else if (name.equals("muscularId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$muscularId(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$muscularId((String) reader.nextString());
                }
            } else if (name.equals("skeletalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsItemRealmProxyInterface) obj).realmSet$skeletalId(null);
                } else {
                    ((NewsItemRealmProxyInterface) obj).realmSet$skeletalId((String) reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, including any nested object or
                // array, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the reader is left just after this object.
        reader.endObject();
        // Checked only after the whole object has been read, because the id key may appear at any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns what copyToRealm gives back, not the unmanaged obj the values were collected on.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this realm. A proxy already bound to this realm is returned as is. In
     * update mode an existing row with the same id is reused and overwritten. Otherwise the work
     * goes to copy. The cache keeps results consistent when the same source object appears more
     * than once in one operation.
     */
    public static NewsItem copyOrUpdate(Realm realm, NewsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a realm is rejected with IllegalArgumentException when c_3 differs
        // between its realm and this one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.c_3 != realm.c_3) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            // When the realm paths are equal, the object already lives in this realm file and is
            // returned unchanged rather than copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && OutlineHelper.getRealmPath(proxy).equals(realm.getPath())) {
                return object;
            }
        }
        // The object context is fetched here but used only when an existing row is found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it, so a source object
        // reached twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsItem) cachedRealmObject;
        }

        NewsItem realmObject = null;
        boolean canUpdate = update;
        // Update mode looks up the row by the source's id, with null searched as a null key.
        if (canUpdate) {
            Table table = realm.f.g(NewsItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((NewsItemRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no matching row, update mode falls back to copy, which creates the row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(NewsItem.class), false, Collections.<String> emptyList());
                    realmObject = new NewsItemRealmProxy();
                    // Cached before the fields are copied, matching the order used in copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            NewsItemRealmProxyInterface realmObjectTarget = (NewsItemRealmProxyInterface) realmObject;
            NewsItemRealmProxyInterface realmObjectSource = (NewsItemRealmProxyInterface) object;
            // id is not copied, because the row was found by that id and already holds it.
            realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
            realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectTarget.realmSet$subtitle(realmObjectSource.realmGet$subtitle());
            realmObjectTarget.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
            realmObjectTarget.realmSet$date(realmObjectSource.realmGet$date());
            realmObjectTarget.realmSet$isPaid(realmObjectSource.realmGet$isPaid());
            realmObjectTarget.realmSet$theoryId(realmObjectSource.realmGet$theoryId());
            realmObjectTarget.realmSet$section(realmObjectSource.realmGet$section());
            realmObjectTarget.realmSet$exerciseId(realmObjectSource.realmGet$exerciseId());
            realmObjectTarget.realmSet$muscularId(realmObjectSource.realmGet$muscularId());
            realmObjectTarget.realmSet$skeletalId(realmObjectSource.realmGet$skeletalId());
            return realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object with realm.m, passing the source's id, false and an empty
     * exclusion list, then copies the other eleven fields across through the accessors. A cached
     * source returns its earlier copy instead.
     */
    public static NewsItem copy(Realm realm, NewsItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsItem) cachedRealmObject;
        }

        NewsItem realmObject = realm.m(NewsItem.class, ((NewsItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after creation, so a repeated reference to newObject resolves to this same
        // object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        NewsItemRealmProxyInterface realmObjectSource = (NewsItemRealmProxyInterface) newObject;
        NewsItemRealmProxyInterface realmObjectCopy = (NewsItemRealmProxyInterface) realmObject;

        // id is not set here, because realm.m already received it.
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$subtitle(realmObjectSource.realmGet$subtitle());
        realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
        realmObjectCopy.realmSet$date(realmObjectSource.realmGet$date());
        realmObjectCopy.realmSet$isPaid(realmObjectSource.realmGet$isPaid());
        realmObjectCopy.realmSet$theoryId(realmObjectSource.realmGet$theoryId());
        realmObjectCopy.realmSet$section(realmObjectSource.realmGet$section());
        realmObjectCopy.realmSet$exerciseId(realmObjectSource.realmGet$exerciseId());
        realmObjectCopy.realmSet$muscularId(realmObjectSource.realmGet$muscularId());
        realmObjectCopy.realmSet$skeletalId(realmObjectSource.realmGet$skeletalId());
        return realmObject;
    }

    /**
     * Writes one object into the table with native calls and returns its row index. A proxy
     * already bound to this realm is not copied; its row index is returned instead.
     */
    public static long insert(Realm realm, NewsItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && OutlineHelper.getRealmPath(proxy).equals(realm.getPath())) {
                return OutlineHelper.getRowIndex(proxy);
            }
        }
        long rowIndex = -1L;
        Table table = realm.f.g(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.f.a(NewsItem.class);
        // The key column comes from the table, and the field indexes come from the column info
        // cast from realm.f.a.
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((NewsItemRealmProxyInterface) object).realmGet$id();
        // A null id is searched as a null key, so at most one row can hold a null id.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // insert never overwrites. A key already present goes to
        // Table.throwDuplicatePrimaryKeyException rather than being reused; inserting id "a" twice
        // reaches that call on the second insert.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Records the source object's row before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$type = ((NewsItemRealmProxyInterface) object).realmGet$type();
        // Null strings are skipped rather than written, so the freshly created row keeps its
        // initial value. insertOrUpdate differs here and writes nulls explicitly.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }
        String realmGet$title = ((NewsItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = ((NewsItemRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$imageUrl = ((NewsItemRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
        }
        // date and isPaid are primitives, so they are always written.
        long realmGet$date = ((NewsItemRealmProxyInterface) object).realmGet$date();
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date, false);
        boolean realmGet$isPaid = ((NewsItemRealmProxyInterface) object).realmGet$isPaid();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
        String realmGet$theoryId = ((NewsItemRealmProxyInterface) object).realmGet$theoryId();
        if (realmGet$theoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
        }
        String realmGet$section = ((NewsItemRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        }
        String realmGet$exerciseId = ((NewsItemRealmProxyInterface) object).realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
        }
        String realmGet$muscularId = ((NewsItemRealmProxyInterface) object).realmGet$muscularId();
        if (realmGet$muscularId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumn, rowIndex, realmGet$muscularId, false);
        }
        String realmGet$skeletalId = ((NewsItemRealmProxyInterface) object).realmGet$skeletalId();
        if (realmGet$skeletalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumn, rowIndex, realmGet$skeletalId, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer, the column info and the key column are
     * looked up once. Each object not yet in cache is then handled as in the single-object insert,
     * including the duplicate-key call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex = -1L;
        Table table = realm.f.g(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.f.a(NewsItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewsItem object = null;
        while (objects.hasNext()) {
            // Every element must be a NewsItem, or the cast throws ClassCastException.
            object = (NewsItem) objects.next();
            // Objects already in cache were handled earlier in this operation and are skipped, so
            // an object repeated in the iterator is inserted only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy bound to this realm only records its existing row index.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && OutlineHelper.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String value = ((NewsItemRealmProxyInterface) object).realmGet$id();
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                // rowIndex is reused across iterations, but it is always reassigned by the lookup
                // before this test.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                // As in the single-object insert, null strings leave the new row's initial value
                // in place.
                String realmGet$type = ((NewsItemRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
                }
                String realmGet$title = ((NewsItemRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = ((NewsItemRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$imageUrl = ((NewsItemRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
                }
                long realmGet$date = ((NewsItemRealmProxyInterface) object).realmGet$date();
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date, false);
                boolean realmGet$isPaid = ((NewsItemRealmProxyInterface) object).realmGet$isPaid();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
                String realmGet$theoryId = ((NewsItemRealmProxyInterface) object).realmGet$theoryId();
                if (realmGet$theoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
                }
                String realmGet$section = ((NewsItemRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                }
                String realmGet$exerciseId = ((NewsItemRealmProxyInterface) object).realmGet$exerciseId();
                if (realmGet$exerciseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
                }
                String realmGet$muscularId = ((NewsItemRealmProxyInterface) object).realmGet$muscularId();
                if (realmGet$muscularId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumn, rowIndex, realmGet$muscularId, false);
                }
                String realmGet$skeletalId = ((NewsItemRealmProxyInterface) object).realmGet$skeletalId();
                if (realmGet$skeletalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumn, rowIndex, realmGet$skeletalId, false);
                }
            }
        }
    }

    /**
     * Writes one object with native calls, like insert, but a row that already holds the same key
     * is reused and overwritten instead of treated as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, NewsItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && OutlineHelper.getRealmPath(proxy).equals(realm.getPath())) {
                return OutlineHelper.getRowIndex(proxy);
            }
        }
        long rowIndex = -1L;
        Table table = realm.f.g(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.f.a(NewsItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((NewsItemRealmProxyInterface) object).realmGet$id();
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // Only a missing key creates a row. If id "a" is already at row 4, rowIndex stays 4 and
        // that row's columns are rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, value);
        }
        // Cached before the writes, as in insert.
        cache.put(object, rowIndex);
        String realmGet$type = (String) ((NewsItemRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            // Null strings are written as null, so an update clears values the old row held.
            // insert skips nulls instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        String realmGet$title = (String) ((NewsItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$subtitle = (String) ((NewsItemRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, rowIndex, false);
        }
        String realmGet$imageUrl = (String) ((NewsItemRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, false);
        }
        long realmGet$date = (long) ((NewsItemRealmProxyInterface) object).realmGet$date();
        // Primitives are written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date, false);
        boolean realmGet$isPaid = (boolean) ((NewsItemRealmProxyInterface) object).realmGet$isPaid();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
        String realmGet$theoryId = (String) ((NewsItemRealmProxyInterface) object).realmGet$theoryId();
        if (realmGet$theoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, false);
        }
        String realmGet$section = (String) ((NewsItemRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
        }
        String realmGet$exerciseId = (String) ((NewsItemRealmProxyInterface) object).realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, false);
        }
        String realmGet$muscularId = (String) ((NewsItemRealmProxyInterface) object).realmGet$muscularId();
        if (realmGet$muscularId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumn, rowIndex, realmGet$muscularId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.muscularIdColumn, rowIndex, false);
        }
        String realmGet$skeletalId = (String) ((NewsItemRealmProxyInterface) object).realmGet$skeletalId();
        if (realmGet$skeletalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumn, rowIndex, realmGet$skeletalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skeletalIdColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup across all objects. Existing rows with
     * a matching key are overwritten, and no duplicate-key call is made.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex = -1L;
        Table table = realm.f.g(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.f.a(NewsItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        NewsItem object = null;
        while (objects.hasNext()) {
            object = (NewsItem) objects.next();
            // Objects already in cache are skipped, so a repeated element is written once.
            if (!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy bound to this realm only records its row index.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && OutlineHelper.getRealmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String value = ((NewsItemRealmProxyInterface) object).realmGet$id();
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }
            // A row is created only when no row holds the key; otherwise the found row is
            // rewritten in place.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, value);
            }
            cache.put(object, rowIndex);
            String realmGet$type = (String) ((NewsItemRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                // As in the single-object form, null writes clear the old value.
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            String realmGet$title = (String) ((NewsItemRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }
            String realmGet$subtitle = (String) ((NewsItemRealmProxyInterface) object).realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, rowIndex, false);
            }
            String realmGet$imageUrl = (String) ((NewsItemRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumn, rowIndex, false);
            }
            long realmGet$date = (long) ((NewsItemRealmProxyInterface) object).realmGet$date();
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColumn, rowIndex, realmGet$date, false);
            boolean realmGet$isPaid = (boolean) ((NewsItemRealmProxyInterface) object).realmGet$isPaid();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColumn, rowIndex, realmGet$isPaid, false);
            String realmGet$theoryId = (String) ((NewsItemRealmProxyInterface) object).realmGet$theoryId();
            if (realmGet$theoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, realmGet$theoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.theoryIdColumn, rowIndex, false);
            }
            String realmGet$section = (String) ((NewsItemRealmProxyInterface) object).realmGet$section();
            if (realmGet$section != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
            }
            String realmGet$exerciseId = (String) ((NewsItemRealmProxyInterface) object).realmGet$exerciseId();
            if (realmGet$exerciseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, realmGet$exerciseId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColumn, rowIndex, false);
            }
            String realmGet$muscularId = (String) ((NewsItemRealmProxyInterface) object).realmGet$muscularId();
            if (realmGet$muscularId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.muscularIdColumn, rowIndex, realmGet$muscularId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.muscularIdColumn, rowIndex, false);
            }
            String realmGet$skeletalId = (String) ((NewsItemRealmProxyInterface) object).realmGet$skeletalId();
            if (realmGet$skeletalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skeletalIdColumn, rowIndex, realmGet$skeletalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skeletalIdColumn, rowIndex, false);
            }
            }
        }
    }

    /**
     * Copies a managed NewsItem into a new unmanaged one, limited by depth and deduplicated
     * through cache. CacheData keeps the object together with the shallowest depth at which it was
     * copied. NewsItem holds no links, so currentDepth matters only when a caller reaches it from
     * a parent object.
     */
    public static NewsItem createDetachedCopy(NewsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null. With maxDepth 0, depth 0 makes
        // a copy and depth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsItem unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new NewsItem();
            // The new object is cached before its fields are filled.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. When the object is
            // reached at a shallower depth than before, for example depth 1 after depth 3, the
            // same unmanaged object is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsItem) cachedObject.object;
            }
            unmanagedObject = (NewsItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All twelve fields, id included, go through NewsItem's own setters, because the copy has
        // no row and no construction phase.
        unmanagedObject.realmSet$id(((NewsItemRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$type(((NewsItemRealmProxyInterface) realmObject).realmGet$type());
        unmanagedObject.realmSet$title(((NewsItemRealmProxyInterface) realmObject).realmGet$title());
        unmanagedObject.realmSet$subtitle(((NewsItemRealmProxyInterface) realmObject).realmGet$subtitle());
        unmanagedObject.realmSet$imageUrl(((NewsItemRealmProxyInterface) realmObject).realmGet$imageUrl());
        unmanagedObject.realmSet$date(((NewsItemRealmProxyInterface) realmObject).realmGet$date());
        unmanagedObject.realmSet$isPaid(((NewsItemRealmProxyInterface) realmObject).realmGet$isPaid());
        unmanagedObject.realmSet$theoryId(((NewsItemRealmProxyInterface) realmObject).realmGet$theoryId());
        unmanagedObject.realmSet$section(((NewsItemRealmProxyInterface) realmObject).realmGet$section());
        unmanagedObject.realmSet$exerciseId(((NewsItemRealmProxyInterface) realmObject).realmGet$exerciseId());
        unmanagedObject.realmSet$muscularId(((NewsItemRealmProxyInterface) realmObject).realmGet$muscularId());
        unmanagedObject.realmSet$skeletalId(((NewsItemRealmProxyInterface) realmObject).realmGet$skeletalId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text, and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix comes from OutlineHelper. Each field follows as {name:value}, separated by
        // commas, and a closing bracket ends the text.
        StringBuilder stringBuilder = OutlineHelper.newBuilder("NewsItem = proxy[", "{id:");
        // A null string prints as the text null. Each string getter runs twice, once for the null
        // test and once for the append.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // date and isPaid are primitives, so they are appended directly with no null test.
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaid:");
        stringBuilder.append(realmGet$isPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theoryId:");
        stringBuilder.append(realmGet$theoryId() != null ? realmGet$theoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseId:");
        stringBuilder.append(realmGet$exerciseId() != null ? realmGet$exerciseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muscularId:");
        stringBuilder.append(realmGet$muscularId() != null ? realmGet$muscularId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalId:");
        stringBuilder.append(realmGet$skeletalId() != null ? realmGet$skeletalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String idKey = OutlineHelper.getPrimaryKeyValue(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((idKey != null) ? idKey.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high half into its low half. Row 5
        // gives 5, while row 4294967297 (2^32 + 1) gives 4294967296, which becomes 0 when cast to
        // int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another NewsItemRealmProxy can be equal, so an unmanaged NewsItem with identical
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        NewsItemRealmProxy aNewsItem = (NewsItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNewsItem.proxyState.getRealm$realm().getPath();
        // A null-safe path comparison: two null paths count as equal, and a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Primary key values are compared null-safely in the same way.
        String idKey = OutlineHelper.getPrimaryKeyValue(proxyState);
        String otherIdKey = OutlineHelper.getPrimaryKeyValue(aNewsItem.proxyState);
        if (idKey != null ? !idKey.equals(otherIdKey) : otherIdKey != null) return false;

        // Finally, the row indexes must match.
        if (proxyState.getRow$realm().getIndex() != aNewsItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
