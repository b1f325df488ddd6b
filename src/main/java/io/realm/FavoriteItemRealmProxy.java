/*
 * Binds the FavoriteItem model to a stored table. Each getter and setter reads or writes one
 * column of the row held in proxyState, using the column indices kept in FavoriteItemColumnInfo.
 * Static helpers move data into and out of that table through a JSON object, a JSON stream, object
 * copying, direct native row writes or detached copies, and they look rows up by the string key
 * "id". A proxy takes its realm, row and column info from BaseRealm.objectContext, so callers set
 * that context just before constructing one and clear it afterwards. validateTable checks an
 * existing table against the eleven expected columns before the returned column info is used.
 */
package io.realm;

import air.com.musclemotion.entities.FavoriteItem;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.support.util.helpers.RealmProxyHelper;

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
 * A managed FavoriteItem whose accessors go to a stored row rather than to superclass fields. It
 * can only read or write once realm$injectObjectContext has filled columnInfo and proxyState from
 * the object context.
 */
public class FavoriteItemRealmProxy extends FavoriteItem
    implements RealmObjectProxy, FavoriteItemRealmProxyInterface {

    /**
     * Holds the column index of each of the eleven model fields. These indices are passed to every
     * row getter and setter in this class, and a proxy receives an instance through the object
     * context.
     */
    public static final class FavoriteItemColumnInfo extends ColumnInfo {
        public long idColumn;
        public long videoIdColumn;
        public long itemIdColumn;
        public long chapterColumn;
        public long thumbUrlColumn;
        public long nameColumn;
        public long videoUrlColumn;
        public long audioUrlColumn;
        public long subtitlesUrlColumn;
        public long createdAtColumn;
        public long sectionColumn;

        /**
         * Fills each index by calling a with the field name and its expected type. super receives
         * 11, the number of index fields assigned here, so adding a field means raising that count
         * as well as adding a line.
         */
        public FavoriteItemColumnInfo(Table table) {
            super(11);
            this.idColumn = this.a(table, "id", RealmFieldType.STRING);
            this.videoIdColumn = this.a(table, "videoId", RealmFieldType.STRING);
            this.itemIdColumn = this.a(table, "itemId", RealmFieldType.STRING);
            this.chapterColumn = this.a(table, "chapter", RealmFieldType.STRING);
            this.thumbUrlColumn = this.a(table, "thumbUrl", RealmFieldType.STRING);
            this.nameColumn = this.a(table, "name", RealmFieldType.STRING);
            this.videoUrlColumn = this.a(table, "videoUrl", RealmFieldType.STRING);
            this.audioUrlColumn = this.a(table, "audioUrl", RealmFieldType.STRING);
            this.subtitlesUrlColumn = this.a(table, "subtitlesUrl", RealmFieldType.STRING);
            this.createdAtColumn = this.a(table, "createdAt", RealmFieldType.INTEGER);
            this.sectionColumn = this.a(table, "section", RealmFieldType.STRING);
        }

        /**
         * Copy constructor. It passes the mutability flag to the base and then copies all eleven
         * indices from src through c, so src has to be a FavoriteItemColumnInfo.
         */
        public FavoriteItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.c(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability, built through
         * the copy constructor above.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new FavoriteItemColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass. A new field must be copied here too, or copies
         * made through the copy constructor would keep Java's default index of 0 for it.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
            final FavoriteItemColumnInfo srcInfo = (FavoriteItemColumnInfo)src;
            final FavoriteItemColumnInfo dstInfo = (FavoriteItemColumnInfo)dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.videoIdColumn = srcInfo.videoIdColumn;
            dstInfo.itemIdColumn = srcInfo.itemIdColumn;
            dstInfo.chapterColumn = srcInfo.chapterColumn;
            dstInfo.thumbUrlColumn = srcInfo.thumbUrlColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.videoUrlColumn = srcInfo.videoUrlColumn;
            dstInfo.audioUrlColumn = srcInfo.audioUrlColumn;
            dstInfo.subtitlesUrlColumn = srcInfo.subtitlesUrlColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.sectionColumn = srcInfo.sectionColumn;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column index from here,
     * so the field must not be used before injection.
     */
    private FavoriteItemColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags for this object. It stays null until
     * realm$injectObjectContext runs, which is why that method's null test works as a once-only
     * guard.
     */
    private ProxyState<FavoriteItem> proxyState;

    /**
     * Field names in the same order as the indices in FavoriteItemColumnInfo and the fields added
     * in createRealmObjectSchema. The list is wrapped as unmodifiable, so callers of getFieldNames
     * cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> tmp = new ArrayList<>();
        tmp.add("id");
        tmp.add("videoId");
        tmp.add("itemId");
        tmp.add("chapter");
        tmp.add("thumbUrl");
        tmp.add("name");
        tmp.add("videoUrl");
        tmp.add("audioUrl");
        tmp.add("subtitlesUrl");
        tmp.add("createdAt");
        tmp.add("section");
        FIELD_NAMES = Collections.unmodifiableList(tmp);
    }

    /**
     * proxyState has to be non-null by the time this body runs, so realm$injectObjectContext must
     * already have run during superclass construction. Because the field has no initializer, that
     * earlier assignment is kept. After this call the setters stop taking their under-construction
     * branch, and realmSet$id starts throwing.
     */
    public FavoriteItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs out of BaseRealm.objectContext: column info, realm, row,
     * the default-value flag and the excluded fields. Callers such as
     * createOrUpdateUsingJsonObject and copyOrUpdate set that context right before constructing a
     * proxy and clear it in a finally block. For that reason every value is stored in a field now
     * rather than read later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read once here; it is cleared right after the constructor returns, so a
        // later read would no longer find this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteItem>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * As in every accessor here, d() is called on the owning realm before the row is touched. The
     * result is the string stored at idColumn, or null when the key column holds null.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // Values set while the object is under construction are ignored.
        if (!proxyState.isUnderConstruction()) {
            // Once construction has finished, the key cannot be changed. Any call, even one
            // passing the current value, throws the exception built by RealmProxyHelper.
            throw RealmProxyHelper.immutableFieldException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads videoId from the bound row. Null comes back when the column is null, which
     * validateTable allows for every string column.
     */
    @Override
    public String realmGet$videoId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.videoIdColumn);
    }

    /**
     * There are two write paths. During construction the value goes through the row's table at the
     * row's index, with a trailing true flag, and it is dropped entirely when the context did not
     * accept default values. After construction, d() runs and the row is written directly. In both
     * paths null clears the column rather than storing a string.
     */
    @Override
    public void realmSet$videoId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, a construction-time call changes nothing, and the
            // column keeps whatever the row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoIdColumn, value);
    }

    /**
     * Reads itemId from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$itemId() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.itemIdColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for itemId. The construction branch
     * writes through the table with the true flag, and the later branch calls d() first and writes
     * the row.
     */
    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemIdColumn, value);
    }

    /**
     * Reads chapter from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$chapter() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.chapterColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for chapter. A null value clears the
     * column in either branch.
     */
    @Override
    public void realmSet$chapter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chapterColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.chapterColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chapterColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chapterColumn, value);
    }

    /**
     * Reads thumbUrl from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.thumbUrlColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for thumbUrl. It is ignored during
     * construction when the context refuses default values.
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
            row.getTable().setString(columnInfo.thumbUrlColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbUrlColumn, value);
    }

    /**
     * Reads name from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for name. Outside construction, d()
     * runs before the row is changed.
     */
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

    /**
     * Reads videoUrl from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for videoUrl.
     */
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

    /**
     * Reads audioUrl from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$audioUrl() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.audioUrlColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for audioUrl.
     */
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

    /**
     * Reads subtitlesUrl from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$subtitlesUrl() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.subtitlesUrlColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for subtitlesUrl.
     */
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

    /**
     * Returns the stored long. validateTable rejects a nullable createdAt column, so there is no
     * null value to map here.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColumn);
    }

    /**
     * There is no null branch. createdAt is a primitive long and its column must be non-nullable,
     * so both paths write only a long value. A value of 0 is stored as 0, not as a missing value.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColumn, value);
    }

    /**
     * Reads section from the bound row; the column may hold null.
     */
    @Override
    public String realmGet$section() {
        proxyState.getRealm$realm().d();
        return proxyState.getRow$realm().getString(columnInfo.sectionColumn);
    }

    /**
     * Follows the same two-path write as realmSet$videoId, for section, the last of the ten
     * writable fields.
     */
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

    /**
     * Adds the FavoriteItem class with its eleven fields only when the schema does not already
     * contain it. An existing class is returned as found, without comparing its fields to the list
     * below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FavoriteItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FavoriteItem");
            // Only id passes true for the first two flags of b, and only createdAt passes true for
            // the last one. The other nine string fields pass false for all three flags.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("videoId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("itemId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("chapter", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("thumbUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("videoUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("audioUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("subtitlesUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("createdAt", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("section", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("FavoriteItem");
    }

    /**
     * Returns the same unmodifiable list instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is set, this looks for the row whose key equals the JSON id and wraps it in a
     * proxy. Otherwise, or when no row matches, it asks realm.m for an object keyed by that id.
     * After that, only keys present in json are written. An absent key leaves the stored value
     * alone, a JSON null clears a string column, and a null createdAt throws. Example:
     * {"id":"a1","name":null} with update true and row a1 present clears name and keeps every
     * other column.
     */
    public static FavoriteItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Left empty, so no field is excluded when realm.m is called below.
        final List<String> excludeFields = Collections.<String> emptyList();
        FavoriteItem obj = null;
        if (update) {
            Table table = realm.f.g(FavoriteItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // In org.json, isNull is true both for a JSON null and for a missing key. So with
            // update set, an id that is absent or null searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row holds the key, which leaves obj null and falls through to the
            // creation branch.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set before the constructor runs, and that is what binds the
                    // new proxy to the found row through realm$injectObjectContext.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(FavoriteItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FavoriteItemRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor cannot leave this row in the
                    // context for the next proxy that gets built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Unlike the lookup above, the id key has
        // to be present here, although its value may still be a JSON null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.FavoriteItemRealmProxy) realm.m(FavoriteItem.class, null, true, excludeFields);
            } else {
                obj = (io.realm.FavoriteItemRealmProxy) realm.m(FavoriteItem.class, json.getString("id"), true, excludeFields);
            }
        }
        // Every field below follows the same rule: has() skips absent keys, so a partial JSON
        // object overwrites only what it names. For a row found by lookup, these setters write to
        // the row directly, because that proxy has already finished construction.
        if (json.has("videoId")) {
            if (json.isNull("videoId")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$videoId(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$videoId(json.getString("videoId"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$itemId(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$itemId(json.getString("itemId"));
            }
        }
        if (json.has("chapter")) {
            if (json.isNull("chapter")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$chapter(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$chapter(json.getString("chapter"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$thumbUrl(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$thumbUrl(json.getString("thumbUrl"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$videoUrl(json.getString("videoUrl"));
            }
        }
        if (json.has("audioUrl")) {
            if (json.isNull("audioUrl")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$audioUrl(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$audioUrl(json.getString("audioUrl"));
            }
        }
        if (json.has("subtitlesUrl")) {
            if (json.isNull("subtitlesUrl")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$subtitlesUrl(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$subtitlesUrl(json.getString("subtitlesUrl"));
            }
        }
        // createdAt cannot hold null, so an explicit JSON null is an error, while an absent key
        // keeps the stored value. org.json's getLong also accepts numeric strings and throws
        // JSONException for anything else.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                // By the time this throws, the keys handled earlier in this method have already
                // been applied to obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$createdAt(json.getLong("createdAt"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$section(null);
            } else {
                ((FavoriteItemRealmProxyInterface) obj).realmSet$section(json.getString("section"));
            }
        }
        // Returns the object bound to the row: either the looked-up proxy or the one returned by
        // realm.m.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged FavoriteItem and then hands it to copyToRealm, so
     * nothing reaches the realm until the whole object is parsed and the id check passes. Unknown
     * names are skipped, a JSON null clears a string field, and a null createdAt throws. Unlike
     * createOrUpdateUsingJsonObject, there is no update path.
     */
    @TargetApi(11)
    public static FavoriteItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever an id name is read, even with a null value. Only a completely missing id is
        // rejected after parsing.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain FavoriteItem, so the realmSet calls below go to its own methods rather
        // than to the row-writing ones of this proxy.
        final FavoriteItem obj = new FavoriteItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeks first because a NULL token has to be consumed with skipValue; nextString
                // throws IllegalStateException on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$id(reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("videoId")) {
                // Each string field repeats the same peek, skip-or-read steps as id, with null
                // stored on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$videoId(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$videoId(reader.nextString());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$itemId(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$itemId(reader.nextString());
                }
            } else if (name.equals("chapter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$chapter(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$chapter(reader.nextString());
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$thumbUrl(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$thumbUrl(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$name(reader.nextString());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$videoUrl(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$videoUrl(reader.nextString());
                }
            } else if (name.equals("audioUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$audioUrl(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$audioUrl(reader.nextString());
                }
            } else if (name.equals("subtitlesUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$subtitlesUrl(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$subtitlesUrl(reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                // A null createdAt is rejected without consuming the token. The exception built by
                // RealmProxyHelper is thrown, and parsing stops there.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.nonNullableFieldException(reader, "Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$createdAt(reader.nextLong());
                }
            } else if (name.equals("section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$section(null);
                } else {
                    ((FavoriteItemRealmProxyInterface) obj).realmSet$section(reader.nextString());
                }
            } else {
                // Names that are not in the model are consumed, value included, so the reader
                // stays positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after endObject, so a missing id is reported only once the whole object
        // has been read. Example: {"name":"x"} sets name on the unmanaged object and then throws
        // here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object returned by copyToRealm, not obj, is the managed copy, and it is what the
        // caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FavoriteItem for object. That is the object itself when a realm at the
     * same path already manages it, or a cached result when this operation already handled it.
     * When update is set and the id is found, the existing row is updated field by field;
     * otherwise copy() creates a new one. Objects managed on another thread are refused before any
     * of this.
     */
    public static FavoriteItem copyOrUpdate(Realm realm, FavoriteItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids must match. This check comes before the path check, so a same-path
                // object from another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && RealmProxyHelper.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so the
        // same source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteItem) cachedRealmObject;
        }

        io.realm.FavoriteItemRealmProxy realmObject = null;
        boolean found;
        if (update) {
            Table table = realm.f.g(FavoriteItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            String value = ((FavoriteItemRealmProxyInterface) object).realmGet$id();
            // A null id searches for the row whose key column holds null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is set only around the constructor, so that the new proxy binds
                    // to the found row. The proxy is cached before its fields are written.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.f.a(FavoriteItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FavoriteItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                // found becomes true only here, when update was true and a row holds the key.
                // Example: update true with id "a1" missing from the table leaves found false, so
                // copy() creates a new row.
                found = update;
            } else {
                found = false;
            }
        } else {
            // update is false in this branch, so found is false and copy() always runs.
            found = update;
        }

        // Copies every field except id, which already matches. Nulls in object are written as
        // nulls, overwriting the stored values.
        if (found) {
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$videoId(((FavoriteItemRealmProxyInterface) object).realmGet$videoId());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$itemId(((FavoriteItemRealmProxyInterface) object).realmGet$itemId());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$chapter(((FavoriteItemRealmProxyInterface) object).realmGet$chapter());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$thumbUrl(((FavoriteItemRealmProxyInterface) object).realmGet$thumbUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$name(((FavoriteItemRealmProxyInterface) object).realmGet$name());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$videoUrl(((FavoriteItemRealmProxyInterface) object).realmGet$videoUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$audioUrl(((FavoriteItemRealmProxyInterface) object).realmGet$audioUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$subtitlesUrl(((FavoriteItemRealmProxyInterface) object).realmGet$subtitlesUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$createdAt(((FavoriteItemRealmProxyInterface) object).realmGet$createdAt());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$section(((FavoriteItemRealmProxyInterface) object).realmGet$section());
            return realmObject;
        }
        // Handles both a plain copy and an update whose key was not found.
        return copy(realm, object, update, cache);
    }

    /**
     * Builds the managed object through realm.m, using the source's id as its key, and copies the
     * other ten fields through the getters. The result goes into the cache before the fields are
     * set, so a later request for the same source within this operation returns it instead of
     * adding a second row.
     */
    public static FavoriteItem copy(Realm realm, FavoriteItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteItem) cachedRealmObject;
        } else {
            // The key is passed in at this point instead of being set afterwards, because
            // realmSet$id throws once a proxy has finished construction.
            FavoriteItem realmObject = realm.m(FavoriteItem.class, ((FavoriteItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$videoId(((FavoriteItemRealmProxyInterface) newObject).realmGet$videoId());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$itemId(((FavoriteItemRealmProxyInterface) newObject).realmGet$itemId());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$chapter(((FavoriteItemRealmProxyInterface) newObject).realmGet$chapter());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$thumbUrl(((FavoriteItemRealmProxyInterface) newObject).realmGet$thumbUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$name(((FavoriteItemRealmProxyInterface) newObject).realmGet$name());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$videoUrl(((FavoriteItemRealmProxyInterface) newObject).realmGet$videoUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$audioUrl(((FavoriteItemRealmProxyInterface) newObject).realmGet$audioUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$subtitlesUrl(((FavoriteItemRealmProxyInterface) newObject).realmGet$subtitlesUrl());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$createdAt(((FavoriteItemRealmProxyInterface) newObject).realmGet$createdAt());
            ((FavoriteItemRealmProxyInterface) realmObject).realmSet$section(((FavoriteItemRealmProxyInterface) newObject).realmGet$section());
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table through native calls, without creating a proxy, and
     * returns its row index. An object already managed by a realm at this path just returns its
     * own row index. A key that already exists goes to Table.throwDuplicatePrimaryKeyException
     * instead of being updated. Null string fields are not written at all, so a new row keeps the
     * columns' initial contents there.
     */
    public static long insert(Realm realm, FavoriteItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.f.g(FavoriteItem.class);
        // The native table pointer is used by every static set call below and is fetched once per
        // insert.
        long tableNativePtr = table.getNativePtr();
        FavoriteItemColumnInfo columnInfo = (FavoriteItemColumnInfo) realm.f.a(FavoriteItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        String primaryKeyValue = ((FavoriteItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 is the not-found result of both find calls, and it is the only case in which a new
        // row is created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes. The bulk form checks this cache to skip objects it has
        // already written.
        cache.put(object, rowIndex);
        String realmGet$videoId = ((FavoriteItemRealmProxyInterface) object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumn, rowIndex, realmGet$videoId, false);
        }
        String realmGet$itemId = ((FavoriteItemRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
        }
        String realmGet$chapter = ((FavoriteItemRealmProxyInterface) object).realmGet$chapter();
        if (realmGet$chapter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
        }
        String realmGet$thumbUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, realmGet$thumbUrl, false);
        }
        String realmGet$name = ((FavoriteItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$videoUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
        }
        String realmGet$audioUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$audioUrl();
        if (realmGet$audioUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
        }
        String realmGet$subtitlesUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$subtitlesUrl();
        if (realmGet$subtitlesUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
        }
        // Written unconditionally, because a primitive long has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((FavoriteItemRealmProxyInterface) object).realmGet$createdAt(), false);
        String realmGet$section = ((FavoriteItemRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but the table, pointer, column info and
     * key column are looked up once before the loop. Objects already in the cache are skipped, so
     * an object listed twice is written once instead of reaching the duplicate-key check. Managed
     * objects of this realm are cached with their own row index and are not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.f.g(FavoriteItem.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteItemColumnInfo columnInfo = (FavoriteItemColumnInfo) realm.f.a(FavoriteItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        FavoriteItem object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only FavoriteItem instances; anything else
            // throws ClassCastException.
            object = (FavoriteItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    // continue skips the write for an object that is already stored in this realm.
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((FavoriteItemRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
                } else {
                    // Objects earlier in the iterator have already been written by the time a
                    // duplicate key is reported here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$videoId = ((FavoriteItemRealmProxyInterface) object).realmGet$videoId();
                if (realmGet$videoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumn, rowIndex, realmGet$videoId, false);
                }
                String realmGet$itemId = ((FavoriteItemRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
                }
                String realmGet$chapter = ((FavoriteItemRealmProxyInterface) object).realmGet$chapter();
                if (realmGet$chapter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
                }
                String realmGet$thumbUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, realmGet$thumbUrl, false);
                }
                String realmGet$name = ((FavoriteItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$videoUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
                }
                String realmGet$audioUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$audioUrl();
                if (realmGet$audioUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
                }
                String realmGet$subtitlesUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$subtitlesUrl();
                if (realmGet$subtitlesUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
                }
                // createdAt is always written here as well, whatever its value.
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((FavoriteItemRealmProxyInterface) object).realmGet$createdAt(), false);
                String realmGet$section = ((FavoriteItemRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a found key reuses that row instead of being reported as a
     * duplicate. Every column except the key is rewritten, and null strings are written as null
     * through nativeSetNull, so no stale value from the old row survives. Example: stored row a1
     * with name "x", inserted object a1 with a null name, results in name becoming null.
     */
    public static long insertOrUpdate(Realm realm, FavoriteItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.f.g(FavoriteItem.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteItemColumnInfo columnInfo = (FavoriteItemColumnInfo) realm.f.a(FavoriteItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        String primaryKeyValue = ((FavoriteItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found key falls through, and every column of that
        // row is overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$videoId = ((FavoriteItemRealmProxyInterface) object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumn, rowIndex, realmGet$videoId, false);
        } else {
            // This explicit null is what separates update from insert. In insert, a fresh row
            // needs no clearing, so nulls are simply skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIdColumn, rowIndex, false);
        }
        String realmGet$itemId = ((FavoriteItemRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumn, rowIndex, false);
        }
        String realmGet$chapter = ((FavoriteItemRealmProxyInterface) object).realmGet$chapter();
        if (realmGet$chapter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterColumn, rowIndex, false);
        }
        String realmGet$thumbUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, false);
        }
        String realmGet$name = ((FavoriteItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$videoUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
        }
        String realmGet$audioUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$audioUrl();
        if (realmGet$audioUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
        }
        String realmGet$subtitlesUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$subtitlesUrl();
        if (realmGet$subtitlesUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((FavoriteItemRealmProxyInterface) object).realmGet$createdAt(), false);
        String realmGet$section = ((FavoriteItemRealmProxyInterface) object).realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with a single lookup of the table and column info. Objects
     * already in the cache are skipped. Two different objects with the same id both write to the
     * same row, and the one later in the iterator leaves its values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.f.g(FavoriteItem.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteItemColumnInfo columnInfo = (FavoriteItemColumnInfo) realm.f.a(FavoriteItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        FavoriteItem object = null;
        while (objects.hasNext()) {
            object = (FavoriteItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && RealmProxyHelper.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((FavoriteItemRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // There is no duplicate check here; a found row index is reused and overwritten.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.e, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$videoId = ((FavoriteItemRealmProxyInterface) object).realmGet$videoId();
                if (realmGet$videoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIdColumn, rowIndex, realmGet$videoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoIdColumn, rowIndex, false);
                }
                String realmGet$itemId = ((FavoriteItemRealmProxyInterface) object).realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumn, rowIndex, realmGet$itemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumn, rowIndex, false);
                }
                String realmGet$chapter = ((FavoriteItemRealmProxyInterface) object).realmGet$chapter();
                if (realmGet$chapter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapterColumn, rowIndex, realmGet$chapter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chapterColumn, rowIndex, false);
                }
                String realmGet$thumbUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, realmGet$thumbUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumn, rowIndex, false);
                }
                String realmGet$name = ((FavoriteItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$videoUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColumn, rowIndex, false);
                }
                String realmGet$audioUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$audioUrl();
                if (realmGet$audioUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, realmGet$audioUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlColumn, rowIndex, false);
                }
                String realmGet$subtitlesUrl = ((FavoriteItemRealmProxyInterface) object).realmGet$subtitlesUrl();
                if (realmGet$subtitlesUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, realmGet$subtitlesUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesUrlColumn, rowIndex, false);
                }
                // The primitive createdAt is written on both new and reused rows.
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColumn, rowIndex, ((FavoriteItemRealmProxyInterface) object).realmGet$createdAt(), false);
                String realmGet$section = ((FavoriteItemRealmProxyInterface) object).realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sectionColumn, rowIndex, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sectionColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged FavoriteItem holding the values of realmObject, down to maxDepth. Input
     * that is deeper than that, or null, gives null. The cache records, for each source, the
     * shallowest depth it has been copied at. Example: with maxDepth 1, currentDepth 2 returns
     * null. First seen at depth 1, the source gets a new copy cached with minDepth 1; seen again
     * at depth 1 or 2, that cached copy is returned unchanged.
     */
    public static FavoriteItem createDetachedCopy(FavoriteItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavoriteItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteItem();
            // Cached before the fields are filled, with the current depth as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FavoriteItem)cachedObject.object;
            } else {
                // The source was seen before at a greater depth. The same instance is refilled
                // below and its recorded depth lowered, for example from 3 to 1, so anyone holding
                // the earlier result sees the refreshed values.
                unmanagedObject = (FavoriteItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$id(((FavoriteItemRealmProxyInterface) realmObject).realmGet$id());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$videoId(((FavoriteItemRealmProxyInterface) realmObject).realmGet$videoId());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$itemId(((FavoriteItemRealmProxyInterface) realmObject).realmGet$itemId());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$chapter(((FavoriteItemRealmProxyInterface) realmObject).realmGet$chapter());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$thumbUrl(((FavoriteItemRealmProxyInterface) realmObject).realmGet$thumbUrl());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$name(((FavoriteItemRealmProxyInterface) realmObject).realmGet$name());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$videoUrl(((FavoriteItemRealmProxyInterface) realmObject).realmGet$videoUrl());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$audioUrl(((FavoriteItemRealmProxyInterface) realmObject).realmGet$audioUrl());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$subtitlesUrl(((FavoriteItemRealmProxyInterface) realmObject).realmGet$subtitlesUrl());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$createdAt(((FavoriteItemRealmProxyInterface) realmObject).realmGet$createdAt());
        ((FavoriteItemRealmProxyInterface) unmanagedObject).realmSet$section(((FavoriteItemRealmProxyInterface) realmObject).realmGet$section());
        // Returns the instance stored in the cache, now holding all eleven fields, id included, as
        // read from the managed object.
        return unmanagedObject;
    }

    /**
     * Renders each field as {name:value}, separated by commas, between "FavoriteItem = proxy[" and
     * "]", with the text null for null strings. Example: FavoriteItem =
     * proxy[{id:a1},{videoId:null},...,{createdAt:0},{section:null}]. An object failing
     * RealmObject.isValid gives "Invalid object" instead, without its row being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteItem = proxy[");
        stringBuilder.append("{id:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // so d() runs twice per field.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapter:");
        stringBuilder.append(realmGet$chapter() != null ? realmGet$chapter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbUrl:");
        stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers use to read this object's realm path and row
     * index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17 and 31 scheme. These are the same
     * three values that equals compares, so equal proxies hash alike. The row index is folded from
     * 64 to 32 bits by xor with its upper half: row 5 gives 5, and row 4294967296 gives 1.
     */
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

    /**
     * The stored table name, which carries the class_ prefix that validateTable also uses.
     */
    public static String getTableName() {
        return "class_FavoriteItem";
    }

    /**
     * Checks an existing table against this model and returns the column indices to use. It throws
     * RealmMigrationNeededException at the first mismatch: a missing table, too few columns, extra
     * columns unless they are allowed, the wrong primary key, and for each field a missing column,
     * the wrong type or the wrong nullability.
     */
    public static FavoriteItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FavoriteItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FavoriteItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FavoriteItem");
        final long columnCount = table.getColumnCount();
        // Example: a table with 10 columns always throws. A table with 12 columns throws unless
        // allowExtraColumns is set, in which case the count is only logged and the checks
        // continue.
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
        // A name-to-type map of every column present, extra ones included, used by the per-field
        // checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the key checks, because the table's primary key column is compared against
        // idColumn.
        final FavoriteItemColumnInfo columnInfo = new FavoriteItemColumnInfo(table);
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must be on the id column itself. A key on any other column is reported using
            // that column's name.
            if (table.getPrimaryKey() != columnInfo.idColumn) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " +  table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be both nullable and indexed, which fits the null-key lookups that the JSON,
        // copy and insert helpers perform.
        if (!table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining string field gets the same three checks in order: present, of type
        // STRING, and nullable.
        if (!columnTypes.containsKey("videoId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoId' is required. Either set @Required to field 'videoId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemId' is required. Either set @Required to field 'itemId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("chapter")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'chapter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chapter") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'chapter' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.chapterColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'chapter' is required. Either set @Required to field 'chapter' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'createdAt' in existing Realm file.");
        }
        // The nullability check is reversed for createdAt. Its column must not be nullable,
        // because the accessors read and write it as a primitive long.
        if (table.isColumnNullable(columnInfo.createdAtColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only when all eleven fields have passed; extra columns, where allowed, are
        // ignored.
        return columnInfo;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index, so two proxy
     * instances for one row compare equal. getClass must match exactly, so a proxy never equals an
     * unmanaged FavoriteItem, even one with the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FavoriteItemRealmProxy aFavoriteItem = (FavoriteItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFavoriteItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavoriteItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table, so rows with the same index in
        // different tables or files stay unequal.
        if (proxyState.getRow$realm().getIndex() != aFavoriteItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
