/*
 * Maps a ServerUpdateData model onto a storage table of seventeen non-null integer columns, one
 * per counter field. Column positions are resolved once into ServerUpdateDataColumnInfo, by
 * validateTable for an existing file, and every managed getter and setter reads or writes the row
 * held in proxyState at those positions. Static helpers move values in and out: copy and
 * copyOrUpdate build a managed object from another instance, the insert variants write rows
 * straight to the table and record row indices in a caller's map, and createDetachedCopy and two
 * JSON readers build objects. equals and hashCode rest on realm path, table name and row index.
 */
package io.realm;

import air.com.musclemotion.entities.response.ServerUpdateData;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.common.util.helper.RealmProxyHelper;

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

public class ServerUpdateDataRealmProxy extends ServerUpdateData
        implements RealmObjectProxy, ServerUpdateDataRealmProxyInterface {

    /**
     * Holds the column index of each of the seventeen fields in the ServerUpdateData table, so
     * accessors address cells by a stored long rather than by name. Instances come either from
     * validateTable resolving an opened table or from copying another instance; the field list
     * here, the assignments in the table constructor and the copies in c must stay in step.
     */
    public static final class ServerUpdateDataColumnInfo extends ColumnInfo {
        /**
         * Index of the muscularAssets column; each field below follows the same pattern, one index
         * per stored integer field, read by the getters, setters and insert helpers.
         */
        public long muscularAssetsColumn;
        public long muscularSubmusclesColumn;
        public long skeletalAssetsColumn;
        public long skeletalSubjointsColumn;
        public long skeletalBonesColumn;
        public long videoWithDetailsBodyPartsColumn;
        public long videoWithDetailsExercisesColumn;
        public long videoWithDetailsMusclesColumn;
        public long videoWithDetailsFiltersColumn;
        public long justVideoIndexCategoriesColumn;
        public long justVideoIndexSubcategoriesColumn;
        public long justVideoIndexItemsColumn;
        public long booksColumn;
        public long newsColumn;
        public long programCategoriesColumn;
        public long programCategoryItemsColumn;
        public long programVideosColumn;

        /**
         * Resolves every index from an opened table, one stored column name and INTEGER type per
         * field. The count passed to super must equal the number of fields resolved here, so
         * adding a field means raising 17 and adding a line.
         */
        public ServerUpdateDataColumnInfo(Table table) {
            super(17);
            this.muscularAssetsColumn = a(table, "muscularAssets", RealmFieldType.INTEGER);
            this.muscularSubmusclesColumn = a(table, "muscularSubmuscles", RealmFieldType.INTEGER);
            this.skeletalAssetsColumn = a(table, "skeletalAssets", RealmFieldType.INTEGER);
            this.skeletalSubjointsColumn = a(table, "skeletalSubjoints", RealmFieldType.INTEGER);
            this.skeletalBonesColumn = a(table, "skeletalBones", RealmFieldType.INTEGER);
            // The stored name keeps an underscore, videoWithDetailsBody_parts, while the Java
            // field drops it; the string here must match the schema and JSON key, not the field
            // name.
            this.videoWithDetailsBodyPartsColumn = a(table, "videoWithDetailsBody_parts", RealmFieldType.INTEGER);
            this.videoWithDetailsExercisesColumn = a(table, "videoWithDetailsExercises", RealmFieldType.INTEGER);
            this.videoWithDetailsMusclesColumn = a(table, "videoWithDetailsMuscles", RealmFieldType.INTEGER);
            this.videoWithDetailsFiltersColumn = a(table, "videoWithDetailsFilters", RealmFieldType.INTEGER);
            this.justVideoIndexCategoriesColumn = a(table, "justVideoIndexCategories", RealmFieldType.INTEGER);
            this.justVideoIndexSubcategoriesColumn = a(table, "justVideoIndexSubcategories", RealmFieldType.INTEGER);
            this.justVideoIndexItemsColumn = a(table, "justVideoIndexItems", RealmFieldType.INTEGER);
            this.booksColumn = a(table, "books", RealmFieldType.INTEGER);
            this.newsColumn = a(table, "news", RealmFieldType.INTEGER);
            this.programCategoriesColumn = a(table, "programCategories", RealmFieldType.INTEGER);
            this.programCategoryItemsColumn = a(table, "programCategoryItems", RealmFieldType.INTEGER);
            this.programVideosColumn = a(table, "programVideos", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: after the superclass copy, c transfers every index from src, so the
         * new instance addresses the same columns whatever mutable flag it is given.
         */
        public ServerUpdateDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            c(src, this);
        }

        /**
         * Returns a fresh copy of this index set carrying the requested mutable flag; since every
         * field is a primitive long, later changes to either instance do not reach the other.
         */
        @Override
        public final ColumnInfo b(boolean mutable) {
            return new ServerUpdateDataColumnInfo(this, mutable);
        }

        /**
         * Copies all seventeen indices from src to dst. Both arguments are cast to this class, so
         * passing a ColumnInfo of another model throws ClassCastException; a field left out here
         * would keep the destination's old index.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServerUpdateDataColumnInfo src = (ServerUpdateDataColumnInfo) rawSrc;
            final ServerUpdateDataColumnInfo dst = (ServerUpdateDataColumnInfo) rawDst;
            dst.muscularAssetsColumn = src.muscularAssetsColumn;
            dst.muscularSubmusclesColumn = src.muscularSubmusclesColumn;
            dst.skeletalAssetsColumn = src.skeletalAssetsColumn;
            dst.skeletalSubjointsColumn = src.skeletalSubjointsColumn;
            dst.skeletalBonesColumn = src.skeletalBonesColumn;
            dst.videoWithDetailsBodyPartsColumn = src.videoWithDetailsBodyPartsColumn;
            dst.videoWithDetailsExercisesColumn = src.videoWithDetailsExercisesColumn;
            dst.videoWithDetailsMusclesColumn = src.videoWithDetailsMusclesColumn;
            dst.videoWithDetailsFiltersColumn = src.videoWithDetailsFiltersColumn;
            dst.justVideoIndexCategoriesColumn = src.justVideoIndexCategoriesColumn;
            dst.justVideoIndexSubcategoriesColumn = src.justVideoIndexSubcategoriesColumn;
            dst.justVideoIndexItemsColumn = src.justVideoIndexItemsColumn;
            dst.booksColumn = src.booksColumn;
            dst.newsColumn = src.newsColumn;
            dst.programCategoriesColumn = src.programCategoriesColumn;
            dst.programCategoryItemsColumn = src.programCategoryItemsColumn;
            dst.programVideosColumn = src.programVideosColumn;
        }
    }

    /**
     * Column positions for this proxy's table, set by realm$injectObjectContext; each accessor
     * reads its index from here.
     */
    private ServerUpdateDataColumnInfo columnInfo;
    /**
     * Binds this object to a realm and a row. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it directly, so binding must come first.
     */
    private ProxyState<ServerUpdateData> proxyState;
    /**
     * Field names in schema order, wrapped read-only so callers of getFieldNames cannot change it;
     * the same seventeen names appear in the schema builder and in the validation checks.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads; the order mirrors createRealmObjectSchema and the
        // column info constructor.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("muscularAssets");
        fieldNames.add("muscularSubmuscles");
        fieldNames.add("skeletalAssets");
        fieldNames.add("skeletalSubjoints");
        fieldNames.add("skeletalBones");
        fieldNames.add("videoWithDetailsBody_parts");
        fieldNames.add("videoWithDetailsExercises");
        fieldNames.add("videoWithDetailsMuscles");
        fieldNames.add("videoWithDetailsFilters");
        fieldNames.add("justVideoIndexCategories");
        fieldNames.add("justVideoIndexSubcategories");
        fieldNames.add("justVideoIndexItems");
        fieldNames.add("books");
        fieldNames.add("news");
        fieldNames.add("programCategories");
        fieldNames.add("programCategoryItems");
        fieldNames.add("programVideos");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction done so that later setter calls write through the managed row rather than
     * taking the default-value branch. proxyState is used here, so the context injection has to
     * have run before this line.
     */
    public ServerUpdateDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the row and realm held in the current object context. It returns at
     * once when proxyState already exists, so repeated calls keep the first binding and never
     * replace it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, row, column info, default-value flag and exclude list
        // prepared for the object now being created; each is copied into this proxy below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this model; a ColumnInfo of another class
        // would throw ClassCastException here.
        this.columnInfo = (ServerUpdateDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        // Realm, row, default flag and exclude fields all come from the same context object, so
        // together they describe the one object under creation.
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads muscularAssets from the bound row using the cached column index. The call on the realm
     * runs first on every read; the column is validated as non-nullable, so there is no null case
     * to handle and a primitive long comes back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$muscularAssets() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.muscularAssetsColumn);
    }

    /**
     * Writes muscularAssets. Two paths exist: one while the object is still under construction,
     * where writes depend on the accept-default flag, and one afterwards, where the value goes
     * directly to the managed row.
     */
    @Override
    public void realmSet$muscularAssets(long value) {
        // This branch applies before the constructor marks construction finished; whether the
        // value is kept depends on the accept-default flag copied from the object context.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted the value is dropped and the row keeps what it
            // already holds; for example a 0 set during construction leaves the cell unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setLong takes the row index explicitly and a true final flag,
            // whereas the insert helpers below pass false to nativeSetLong.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.muscularAssetsColumn, row.getIndex(), value, true);
            return;
        }
        // Outside construction the realm call runs before the row write, the same order the
        // getters use.
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.muscularAssetsColumn, value);
    }

    /**
     * Reads muscularSubmuscles from its cached column; same sequence as the muscularAssets getter,
     * differing only in the index used.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$muscularSubmuscles() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.muscularSubmusclesColumn);
    }

    /**
     * Writes muscularSubmuscles; during construction the value is kept only if the context accepts
     * defaults, after construction it goes straight to the row.
     */
    @Override
    public void realmSet$muscularSubmuscles(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.muscularSubmusclesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.muscularSubmusclesColumn, value);
    }

    /**
     * Reads skeletalAssets. The full long range comes back unaltered; a stored -1 reads back as
     * -1, since nothing here clamps values.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$skeletalAssets() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.skeletalAssetsColumn);
    }

    /**
     * Writes skeletalAssets; the value is stored as given, with no range or sign check.
     */
    @Override
    public void realmSet$skeletalAssets(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skeletalAssetsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.skeletalAssetsColumn, value);
    }

    /**
     * Reads skeletalSubjoints; needs a proxy already bound by realm$injectObjectContext, since
     * proxyState and columnInfo are dereferenced directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$skeletalSubjoints() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.skeletalSubjointsColumn);
    }

    /**
     * Writes skeletalSubjoints; the construction check comes before the realm call, so default
     * writes during construction skip that call.
     */
    @Override
    public void realmSet$skeletalSubjoints(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skeletalSubjointsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.skeletalSubjointsColumn, value);
    }

    /**
     * Reads skeletalBones; the index comes from columnInfo, so a table whose columns sit in
     * another order still reads the right cell once validateTable has resolved them by name.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$skeletalBones() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.skeletalBonesColumn);
    }

    /**
     * Writes skeletalBones; repeated writes simply overwrite, and the last value set is the one
     * stored.
     */
    @Override
    public void realmSet$skeletalBones(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skeletalBonesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.skeletalBonesColumn, value);
    }

    /**
     * Reads the column stored as videoWithDetailsBody_parts through the
     * videoWithDetailsBodyPartsColumn index; the accessor name keeps the underscore of the stored
     * name.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$videoWithDetailsBody_parts() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoWithDetailsBodyPartsColumn);
    }

    /**
     * Writes the videoWithDetailsBody_parts column; copy, the insert helpers and both JSON readers
     * reach it under this underscore name.
     */
    @Override
    public void realmSet$videoWithDetailsBody_parts(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoWithDetailsBodyPartsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.videoWithDetailsBodyPartsColumn, value);
    }

    /**
     * Reads videoWithDetailsExercises; toString and the insert helpers call this getter as well as
     * application code.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$videoWithDetailsExercises() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoWithDetailsExercisesColumn);
    }

    /**
     * Writes videoWithDetailsExercises; createUsingJsonStream calls the setter on a plain new
     * ServerUpdateData, so that path does not run this proxy body.
     */
    @Override
    public void realmSet$videoWithDetailsExercises(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoWithDetailsExercisesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.videoWithDetailsExercisesColumn, value);
    }

    /**
     * Reads videoWithDetailsMuscles; equals and hashCode ignore this and every other field value.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$videoWithDetailsMuscles() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoWithDetailsMusclesColumn);
    }

    /**
     * Writes videoWithDetailsMuscles; createDetachedCopy never reaches this body, as its target is
     * a plain new ServerUpdateData rather than a proxy.
     */
    @Override
    public void realmSet$videoWithDetailsMuscles(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoWithDetailsMusclesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.videoWithDetailsMusclesColumn, value);
    }

    /**
     * Reads videoWithDetailsFilters; validateTable requires the column to be a non-nullable
     * INTEGER, so getLong has an integer to return.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$videoWithDetailsFilters() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoWithDetailsFiltersColumn);
    }

    /**
     * Writes videoWithDetailsFilters through the row after construction, or through the table with
     * an explicit row index while defaults are accepted during construction.
     */
    @Override
    public void realmSet$videoWithDetailsFilters(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoWithDetailsFiltersColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.videoWithDetailsFiltersColumn, value);
    }

    /**
     * Reads justVideoIndexCategories, the first of three justVideoIndex columns, each with its own
     * index field.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$justVideoIndexCategories() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.justVideoIndexCategoriesColumn);
    }

    /**
     * Writes justVideoIndexCategories; a value dropped during construction leaves the cell as it
     * was when the row was created.
     */
    @Override
    public void realmSet$justVideoIndexCategories(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.justVideoIndexCategoriesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.justVideoIndexCategoriesColumn, value);
    }

    /**
     * Reads justVideoIndexSubcategories from its own column, independent of the categories column
     * beside it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$justVideoIndexSubcategories() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.justVideoIndexSubcategoriesColumn);
    }

    /**
     * Writes justVideoIndexSubcategories; no relation to the categories value is checked or
     * maintained.
     */
    @Override
    public void realmSet$justVideoIndexSubcategories(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.justVideoIndexSubcategoriesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.justVideoIndexSubcategoriesColumn, value);
    }

    /**
     * Reads justVideoIndexItems, the twelfth of the seventeen columns in FIELD_NAMES order.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$justVideoIndexItems() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.justVideoIndexItemsColumn);
    }

    /**
     * Writes justVideoIndexItems with the same two-branch rule as every other setter in this
     * class.
     */
    @Override
    public void realmSet$justVideoIndexItems(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.justVideoIndexItemsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.justVideoIndexItemsColumn, value);
    }

    /**
     * Reads books, a column with no prefix, checked under the plain key books in validateTable and
     * in both JSON readers.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$books() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.booksColumn);
    }

    /**
     * Writes books; the value goes to booksColumn whether it comes from copy, JSON or application
     * code.
     */
    @Override
    public void realmSet$books(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.booksColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.booksColumn, value);
    }

    /**
     * Reads news, the fourteenth column in field order.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$news() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.newsColumn);
    }

    /**
     * Writes news; zero is stored like any other value and is not treated as absent.
     */
    @Override
    public void realmSet$news(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.newsColumn, value);
    }

    /**
     * Reads programCategories, the first of the three program columns.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$programCategories() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.programCategoriesColumn);
    }

    /**
     * Writes programCategories; the three program columns are written independently of one
     * another.
     */
    @Override
    public void realmSet$programCategories(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.programCategoriesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.programCategoriesColumn, value);
    }

    /**
     * Reads programCategoryItems from programCategoryItemsColumn, a separate column from
     * programCategories despite the shared prefix.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$programCategoryItems() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.programCategoryItemsColumn);
    }

    /**
     * Writes programCategoryItems under the same construction and default-value rules as the other
     * setters.
     */
    @Override
    public void realmSet$programCategoryItems(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.programCategoryItemsColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.programCategoryItemsColumn, value);
    }

    /**
     * Reads programVideos, the last column, which toString prints without a trailing comma.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$programVideos() {
        proxyState.getRealm$realm().d();
        return (long) proxyState.getRow$realm().getLong(columnInfo.programVideosColumn);
    }

    /**
     * Writes programVideos; copy and createDetachedCopy set it last, after the other sixteen
     * fields.
     */
    @Override
    public void realmSet$programVideos(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.programVideosColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().d();
        proxyState.getRow$realm().setLong(columnInfo.programVideosColumn, value);
    }

    /**
     * Exposes the proxy state to the static helpers, which read its realm and row to decide
     * whether an object is already stored in a given realm.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates a new managed object in realm and copies each field from newObject. The cache is
     * checked first and filled before any field is copied, so the same source passed twice within
     * one operation yields one managed object rather than two rows.
     */
    public static ServerUpdateData copy(Realm realm, ServerUpdateData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServerUpdateData) cachedRealmObject;
        }

        // The false and empty exclude list passed here differ from the true used by the JsonObject
        // reader; the result is cast to RealmObjectProxy on the next line, so it must be a proxy.
        ServerUpdateData realmObject = realm.n(ServerUpdateData.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ServerUpdateData realmObjectSource = newObject;
        ServerUpdateData realmObjectCopy = realmObject;

        // Each field is read from the source through its getter and written through the copy's
        // setter; when the source is itself a proxy, each read goes to the source's own row.
        realmObjectCopy.realmSet$muscularAssets(realmObjectSource.realmGet$muscularAssets());
        realmObjectCopy.realmSet$muscularSubmuscles(realmObjectSource.realmGet$muscularSubmuscles());
        realmObjectCopy.realmSet$skeletalAssets(realmObjectSource.realmGet$skeletalAssets());
        realmObjectCopy.realmSet$skeletalSubjoints(realmObjectSource.realmGet$skeletalSubjoints());
        realmObjectCopy.realmSet$skeletalBones(realmObjectSource.realmGet$skeletalBones());
        realmObjectCopy.realmSet$videoWithDetailsBody_parts(realmObjectSource.realmGet$videoWithDetailsBody_parts());
        realmObjectCopy.realmSet$videoWithDetailsExercises(realmObjectSource.realmGet$videoWithDetailsExercises());
        realmObjectCopy.realmSet$videoWithDetailsMuscles(realmObjectSource.realmGet$videoWithDetailsMuscles());
        realmObjectCopy.realmSet$videoWithDetailsFilters(realmObjectSource.realmGet$videoWithDetailsFilters());
        realmObjectCopy.realmSet$justVideoIndexCategories(realmObjectSource.realmGet$justVideoIndexCategories());
        realmObjectCopy.realmSet$justVideoIndexSubcategories(realmObjectSource.realmGet$justVideoIndexSubcategories());
        realmObjectCopy.realmSet$justVideoIndexItems(realmObjectSource.realmGet$justVideoIndexItems());
        realmObjectCopy.realmSet$books(realmObjectSource.realmGet$books());
        realmObjectCopy.realmSet$news(realmObjectSource.realmGet$news());
        realmObjectCopy.realmSet$programCategories(realmObjectSource.realmGet$programCategories());
        realmObjectCopy.realmSet$programCategoryItems(realmObjectSource.realmGet$programCategoryItems());
        realmObjectCopy.realmSet$programVideos(realmObjectSource.realmGet$programVideos());
        return realmObject;
    }

    /**
     * Returns a managed object for object in realm, in this order: reject a proxy whose realm
     * fails the c_3 comparison, return a proxy already stored at the same path unchanged, reuse a
     * cached copy, otherwise copy. A plain unmanaged object skips both proxy checks.
     */
    public static ServerUpdateData copyOrUpdate(Realm realm, ServerUpdateData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Throws IllegalArgumentException when the object's realm is set and its c_3 value
            // differs from the target realm's; a proxy whose realm is null passes this check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().c_3 != realm.c_3) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A matching file path means the object already lives in this realm, so it is returned
            // as is and nothing is written or cached.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit returns the object produced earlier in the same operation, so a model reached
        // twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServerUpdateData) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Writes object into a new row and returns that row's index. When object is already a proxy
     * stored at this realm's path its existing row index is returned and the cache is left
     * untouched; otherwise the new index is cached before the columns are set.
     */
    public static long insert(Realm realm, ServerUpdateData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyHelper.getRowIndex(proxy);
            }
        }
        Table table = realm.f.g(ServerUpdateData.class);
        long tableNativePtr = table.getNativePtr();
        ServerUpdateDataColumnInfo columnInfo = (ServerUpdateDataColumnInfo) realm.f.a(ServerUpdateData.class);
        // The row is created before any column is set, and the table pointer fetched above is
        // reused for all seventeen writes.
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        // Each write passes false as its last argument; values are read through the object's
        // getters, so a proxy from another realm is read from its own row.
        Table.nativeSetLong(tableNativePtr, columnInfo.muscularAssetsColumn, rowIndex, object.realmGet$muscularAssets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.muscularSubmusclesColumn, rowIndex, object.realmGet$muscularSubmuscles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skeletalAssetsColumn, rowIndex, object.realmGet$skeletalAssets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skeletalSubjointsColumn, rowIndex, object.realmGet$skeletalSubjoints(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skeletalBonesColumn, rowIndex, object.realmGet$skeletalBones(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsBodyPartsColumn, rowIndex, object.realmGet$videoWithDetailsBody_parts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsExercisesColumn, rowIndex, object.realmGet$videoWithDetailsExercises(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsMusclesColumn, rowIndex, object.realmGet$videoWithDetailsMuscles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsFiltersColumn, rowIndex, object.realmGet$videoWithDetailsFilters(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexCategoriesColumn, rowIndex, object.realmGet$justVideoIndexCategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexSubcategoriesColumn, rowIndex, object.realmGet$justVideoIndexSubcategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexItemsColumn, rowIndex, object.realmGet$justVideoIndexItems(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.booksColumn, rowIndex, object.realmGet$books(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newsColumn, rowIndex, object.realmGet$news(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programCategoriesColumn, rowIndex, object.realmGet$programCategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programCategoryItemsColumn, rowIndex, object.realmGet$programCategoryItems(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programVideosColumn, rowIndex, object.realmGet$programVideos(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table and column info are looked up once, then each object not yet in
     * the cache gets a row. An empty iterator writes nothing. Every element is cast to
     * ServerUpdateData, so a different model type in the iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(ServerUpdateData.class);
        long tableNativePtr = table.getNativePtr();
        ServerUpdateDataColumnInfo columnInfo = (ServerUpdateDataColumnInfo) realm.f.a(ServerUpdateData.class);
        ServerUpdateData object = null;
        while (objects.hasNext()) {
            object = (ServerUpdateData) objects.next();
            // Cached objects are skipped, so an object appearing twice in the iterator is written
            // once; for [a, b, a] two rows are created.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy already at this path contributes its existing row index to the cache
                    // and creates no row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // The index is cached right after the row exists, before any column is written.
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                // Each of the seventeen getters is called once per new row, in the same column
                // order as the single-object form.
                Table.nativeSetLong(tableNativePtr, columnInfo.muscularAssetsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$muscularAssets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.muscularSubmusclesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$muscularSubmuscles(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skeletalAssetsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$skeletalAssets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skeletalSubjointsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$skeletalSubjoints(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skeletalBonesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$skeletalBones(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsBodyPartsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsBody_parts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsExercisesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsExercises(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsMusclesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsMuscles(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsFiltersColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsFilters(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexCategoriesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$justVideoIndexCategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexSubcategoriesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$justVideoIndexSubcategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexItemsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$justVideoIndexItems(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.booksColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$books(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$news(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.programCategoriesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$programCategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.programCategoryItemsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$programCategoryItems(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.programVideosColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$programVideos(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single-object insert: a proxy at this realm's path returns its
     * own row index, anything else gets a newly created row that is cached and filled column by
     * column. validateTable requires the table to have no primary key, and nothing here searches
     * for a matching row, so each call that reaches createRow adds a row.
     */
    public static long insertOrUpdate(Realm realm, ServerUpdateData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmProxyHelper.getRowIndex(proxy);
            }
        }
        Table table = realm.f.g(ServerUpdateData.class);
        long tableNativePtr = table.getNativePtr();
        ServerUpdateDataColumnInfo columnInfo = (ServerUpdateDataColumnInfo) realm.f.a(ServerUpdateData.class);
        // New row first, then the cache entry, then the seventeen column writes, matching the
        // order in insert.
        long rowIndex = OsObject.createRow(realm.e, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.muscularAssetsColumn, rowIndex, object.realmGet$muscularAssets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.muscularSubmusclesColumn, rowIndex, object.realmGet$muscularSubmuscles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skeletalAssetsColumn, rowIndex, object.realmGet$skeletalAssets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skeletalSubjointsColumn, rowIndex, object.realmGet$skeletalSubjoints(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skeletalBonesColumn, rowIndex, object.realmGet$skeletalBones(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsBodyPartsColumn, rowIndex, object.realmGet$videoWithDetailsBody_parts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsExercisesColumn, rowIndex, object.realmGet$videoWithDetailsExercises(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsMusclesColumn, rowIndex, object.realmGet$videoWithDetailsMuscles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsFiltersColumn, rowIndex, object.realmGet$videoWithDetailsFilters(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexCategoriesColumn, rowIndex, object.realmGet$justVideoIndexCategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexSubcategoriesColumn, rowIndex, object.realmGet$justVideoIndexSubcategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexItemsColumn, rowIndex, object.realmGet$justVideoIndexItems(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.booksColumn, rowIndex, object.realmGet$books(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newsColumn, rowIndex, object.realmGet$news(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programCategoriesColumn, rowIndex, object.realmGet$programCategories(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programCategoryItemsColumn, rowIndex, object.realmGet$programCategoryItems(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programVideosColumn, rowIndex, object.realmGet$programVideos(), false);
        return rowIndex;
    }

    /**
     * Bulk form with the same skip rules as the iterator insert: cached objects are skipped,
     * same-path proxies record their row index, and every other object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.f.g(ServerUpdateData.class);
        long tableNativePtr = table.getNativePtr();
        ServerUpdateDataColumnInfo columnInfo = (ServerUpdateDataColumnInfo) realm.f.a(ServerUpdateData.class);
        ServerUpdateData object = null;
        while (objects.hasNext()) {
            object = (ServerUpdateData) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from the
            // caller, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Same-path proxies are recorded by their current row index so later lookups
                    // in the cache resolve to that row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmProxyHelper.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Table pointer and column indices fetched before the loop serve every object in
                // the iterator.
                long rowIndex = OsObject.createRow(realm.e, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.muscularAssetsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$muscularAssets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.muscularSubmusclesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$muscularSubmuscles(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skeletalAssetsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$skeletalAssets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skeletalSubjointsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$skeletalSubjoints(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skeletalBonesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$skeletalBones(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsBodyPartsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsBody_parts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsExercisesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsExercises(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsMusclesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsMuscles(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoWithDetailsFiltersColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$videoWithDetailsFilters(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexCategoriesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$justVideoIndexCategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexSubcategoriesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$justVideoIndexSubcategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.justVideoIndexItemsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$justVideoIndexItems(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.booksColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$books(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$news(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.programCategoriesColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$programCategories(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.programCategoryItemsColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$programCategoryItems(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.programVideosColumn, rowIndex, ((ServerUpdateDataRealmProxyInterface)object).realmGet$programVideos(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged ServerUpdateData holding the current values of realmObject. This
     * model's fields are all integers, so the depth arguments and the cache alone decide whether a
     * new object is made, an old one refilled or null returned.
     */
    public static ServerUpdateData createDetachedCopy(ServerUpdateData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input; currentDepth 3 with maxDepth 2
        // gives null, while 2 with 2 proceeds.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServerUpdateData unmanagedObject;
        // First visit: a fresh object is cached with the current depth as its minimum, and its
        // fields are filled below.
        if (cachedObject == null) {
            unmanagedObject = new ServerUpdateData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is; cached at depth
            // 1 and reached again at depth 2, the cached object returns without re-reading.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServerUpdateData) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at 2 and now at 1: the
            // same object is refilled and minDepth drops to 1, so later visits at depth 1 or more
            // reuse it.
            unmanagedObject = (ServerUpdateData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are copied getter to setter in field order; reads come from the managed source.
        unmanagedObject.realmSet$muscularAssets(realmObject.realmGet$muscularAssets());
        unmanagedObject.realmSet$muscularSubmuscles(realmObject.realmGet$muscularSubmuscles());
        unmanagedObject.realmSet$skeletalAssets(realmObject.realmGet$skeletalAssets());
        unmanagedObject.realmSet$skeletalSubjoints(realmObject.realmGet$skeletalSubjoints());
        unmanagedObject.realmSet$skeletalBones(realmObject.realmGet$skeletalBones());
        unmanagedObject.realmSet$videoWithDetailsBody_parts(realmObject.realmGet$videoWithDetailsBody_parts());
        unmanagedObject.realmSet$videoWithDetailsExercises(realmObject.realmGet$videoWithDetailsExercises());
        unmanagedObject.realmSet$videoWithDetailsMuscles(realmObject.realmGet$videoWithDetailsMuscles());
        unmanagedObject.realmSet$videoWithDetailsFilters(realmObject.realmGet$videoWithDetailsFilters());
        unmanagedObject.realmSet$justVideoIndexCategories(realmObject.realmGet$justVideoIndexCategories());
        unmanagedObject.realmSet$justVideoIndexSubcategories(realmObject.realmGet$justVideoIndexSubcategories());
        unmanagedObject.realmSet$justVideoIndexItems(realmObject.realmGet$justVideoIndexItems());
        unmanagedObject.realmSet$books(realmObject.realmGet$books());
        unmanagedObject.realmSet$news(realmObject.realmGet$news());
        unmanagedObject.realmSet$programCategories(realmObject.realmGet$programCategories());
        unmanagedObject.realmSet$programCategoryItems(realmObject.realmGet$programCategoryItems());
        unmanagedObject.realmSet$programVideos(realmObject.realmGet$programVideos());
        return unmanagedObject;
    }

    /**
     * Creates a managed object and sets each field whose key is present in json. Absent keys leave
     * the field as created, a key present with JSON null throws IllegalArgumentException, and a
     * value org.json cannot read as a long throws JSONException. Keys are checked in schema order
     * and any other keys are ignored.
     */
    public static ServerUpdateData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclude list; the true passed with it contrasts with the false used in copy.
        final List<String> excludeFields = Collections.<String> emptyList();
        ServerUpdateData obj = realm.n(ServerUpdateData.class, true, excludeFields);
        // has is true for a key mapped to JSON null, so the isNull test inside is what separates
        // an explicit null from a missing key; {"muscularAssets": null} throws while {} leaves the
        // field alone.
        if (json.has("muscularAssets")) {
            if (json.isNull("muscularAssets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'muscularAssets' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$muscularAssets((long) json.getLong("muscularAssets"));
            }
        }
        if (json.has("muscularSubmuscles")) {
            if (json.isNull("muscularSubmuscles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'muscularSubmuscles' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$muscularSubmuscles((long) json.getLong("muscularSubmuscles"));
            }
        }
        if (json.has("skeletalAssets")) {
            if (json.isNull("skeletalAssets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalAssets' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$skeletalAssets((long) json.getLong("skeletalAssets"));
            }
        }
        if (json.has("skeletalSubjoints")) {
            if (json.isNull("skeletalSubjoints")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalSubjoints' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$skeletalSubjoints((long) json.getLong("skeletalSubjoints"));
            }
        }
        if (json.has("skeletalBones")) {
            if (json.isNull("skeletalBones")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skeletalBones' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$skeletalBones((long) json.getLong("skeletalBones"));
            }
        }
        if (json.has("videoWithDetailsBody_parts")) {
            if (json.isNull("videoWithDetailsBody_parts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoWithDetailsBody_parts' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsBody_parts((long) json.getLong("videoWithDetailsBody_parts"));
            }
        }
        // The remaining keys follow the same three outcomes: absent leaves the field, null throws,
        // any readable value is written through the setter.
        if (json.has("videoWithDetailsExercises")) {
            if (json.isNull("videoWithDetailsExercises")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoWithDetailsExercises' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsExercises((long) json.getLong("videoWithDetailsExercises"));
            }
        }
        if (json.has("videoWithDetailsMuscles")) {
            if (json.isNull("videoWithDetailsMuscles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoWithDetailsMuscles' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsMuscles((long) json.getLong("videoWithDetailsMuscles"));
            }
        }
        if (json.has("videoWithDetailsFilters")) {
            if (json.isNull("videoWithDetailsFilters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoWithDetailsFilters' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsFilters((long) json.getLong("videoWithDetailsFilters"));
            }
        }
        if (json.has("justVideoIndexCategories")) {
            if (json.isNull("justVideoIndexCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'justVideoIndexCategories' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$justVideoIndexCategories((long) json.getLong("justVideoIndexCategories"));
            }
        }
        if (json.has("justVideoIndexSubcategories")) {
            if (json.isNull("justVideoIndexSubcategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'justVideoIndexSubcategories' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$justVideoIndexSubcategories((long) json.getLong("justVideoIndexSubcategories"));
            }
        }
        if (json.has("justVideoIndexItems")) {
            if (json.isNull("justVideoIndexItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'justVideoIndexItems' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$justVideoIndexItems((long) json.getLong("justVideoIndexItems"));
            }
        }
        if (json.has("books")) {
            if (json.isNull("books")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'books' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$books((long) json.getLong("books"));
            }
        }
        if (json.has("news")) {
            if (json.isNull("news")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'news' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$news((long) json.getLong("news"));
            }
        }
        if (json.has("programCategories")) {
            if (json.isNull("programCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programCategories' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$programCategories((long) json.getLong("programCategories"));
            }
        }
        if (json.has("programCategoryItems")) {
            if (json.isNull("programCategoryItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programCategoryItems' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$programCategoryItems((long) json.getLong("programCategoryItems"));
            }
        }
        // programVideos is the last key checked; a null here throws after the earlier keys present
        // have already been written to obj.
        if (json.has("programVideos")) {
            if (json.isNull("programVideos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programVideos' to null.");
            } else {
                ((ServerUpdateDataRealmProxyInterface) obj).realmSet$programVideos((long) json.getLong("programVideos"));
            }
        }
        // The object returned is the managed one created at the start, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a plain ServerUpdateData, then returns the result of
     * copyToRealm on it. Names are matched exactly, unknown names are skipped, and JSON null for a
     * known name throws the exception built by RealmProxyHelper.createNullFieldException. A value
     * nextLong cannot read as a long makes the reader throw.
     */
    @TargetApi(11)
    public static ServerUpdateData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged, so values land in the plain object and only the finished object is
        // copied into the realm.
        ServerUpdateData obj = new ServerUpdateData();
        // beginObject requires the next token to be an object start, so the reader must be
        // positioned at an opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // A name seen twice is handled twice, so with {"books":1,"books":2} the later 2 wins.
            String name = reader.nextName();
            if (name.equals("muscularAssets")) {
                // peek checks for null without consuming it, so the exception is raised with the
                // reader still on the null value.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'muscularAssets' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$muscularAssets((long) reader.nextLong());
                }
            } else if (name.equals("muscularSubmuscles")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'muscularSubmuscles' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$muscularSubmuscles((long) reader.nextLong());
                }
            } else if (name.equals("skeletalAssets")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'skeletalAssets' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$skeletalAssets((long) reader.nextLong());
                }
            } else if (name.equals("skeletalSubjoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'skeletalSubjoints' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$skeletalSubjoints((long) reader.nextLong());
                }
            } else if (name.equals("skeletalBones")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'skeletalBones' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$skeletalBones((long) reader.nextLong());
                }
            } else if (name.equals("videoWithDetailsBody_parts")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'videoWithDetailsBody_parts' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsBody_parts((long) reader.nextLong());
                }
            } else if (name.equals("videoWithDetailsExercises")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'videoWithDetailsExercises' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsExercises((long) reader.nextLong());
                }
            } else if (name.equals("videoWithDetailsMuscles")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'videoWithDetailsMuscles' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsMuscles((long) reader.nextLong());
                }
            } else if (name.equals("videoWithDetailsFilters")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'videoWithDetailsFilters' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$videoWithDetailsFilters((long) reader.nextLong());
                }
            } else if (name.equals("justVideoIndexCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'justVideoIndexCategories' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$justVideoIndexCategories((long) reader.nextLong());
                }
            } else if (name.equals("justVideoIndexSubcategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'justVideoIndexSubcategories' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$justVideoIndexSubcategories((long) reader.nextLong());
                }
            } else if (name.equals("justVideoIndexItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'justVideoIndexItems' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$justVideoIndexItems((long) reader.nextLong());
                }
            } else if (name.equals("books")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'books' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$books((long) reader.nextLong());
                }
            } else if (name.equals("news")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'news' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$news((long) reader.nextLong());
                }
            } else if (name.equals("programCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'programCategories' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$programCategories((long) reader.nextLong());
                }
            } else if (name.equals("programCategoryItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'programCategoryItems' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$programCategoryItems((long) reader.nextLong());
                }
            } else if (name.equals("programVideos")) {
                // Last recognised name; anything else falls through to skipValue.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmProxyHelper.createNullFieldException(reader, "Trying to set non-nullable field 'programVideos' to null.");
                } else {
                    ((ServerUpdateDataRealmProxyInterface) obj).realmSet$programVideos((long) reader.nextLong());
                }
            } else {
                // The value of an unknown name is consumed whole, nested objects and arrays
                // included, so reading resumes at the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; fields never named keep whatever the model's
        // constructor gave them.
        reader.endObject();
        // Only this call touches the realm, so any parse error above leaves the realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the ServerUpdateData schema entry, creating it first when absent. Creation passes
     * each of the seventeen names with INTEGER type and the flags false, false, true; an existing
     * entry is returned unchanged, so a second call creates nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ServerUpdateData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ServerUpdateData");
            // Names and order match FIELD_NAMES and the column info constructor; a renamed field
            // must change in all three places.
            realmObjectSchema.b("muscularAssets", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("muscularSubmuscles", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("skeletalAssets", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("skeletalSubjoints", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("skeletalBones", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("videoWithDetailsBody_parts", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("videoWithDetailsExercises", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("videoWithDetailsMuscles", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("videoWithDetailsFilters", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("justVideoIndexCategories", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("justVideoIndexSubcategories", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("justVideoIndexItems", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("books", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("news", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("programCategories", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("programCategoryItems", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("programVideos", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        // The existing entry is returned as stored; it is not compared against the seventeen
        // fields here.
        return realmSchema.get("ServerUpdateData");
    }

    /**
     * Checks an opened file's ServerUpdateData table against this model and returns its column
     * indices. Any mismatch throws RealmMigrationNeededException naming the file path: missing
     * table, too few columns, extra columns unless allowed, a primary key, or any of the seventeen
     * fields missing, not INTEGER, or nullable.
     */
    public static ServerUpdateDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the class_ prefix, the same string getTableName returns.
        if (!sharedRealm.hasTable("class_ServerUpdateData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ServerUpdateData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ServerUpdateData");
        final long columnCount = table.getColumnCount();
        // Worked cases: 17 passes straight on; 16 throws; 18 logs a debug line when
        // allowExtraColumns is true and throws otherwise.
        if (columnCount != 17) {
            if (columnCount < 17) {
                // Fewer columns fail whatever allowExtraColumns says.
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The logger fills %1$d with columnCount, so eighteen columns log "expected 17 but
                // was 18".
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Every column, extra ones included, is mapped from name to type, so the per-field checks
        // below find each field by name wherever it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Indices are resolved here, before the per-field checks below, and the nullability checks
        // rely on them.
        final ServerUpdateDataColumnInfo columnInfo = new ServerUpdateDataColumnInfo(table);
        // Any primary key is rejected; the message names the column the table reports as its key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field goes through three checks in order: present, INTEGER, not nullable. The first
        // failure stops validation, so one run reports one problem.
        if (!columnTypes.containsKey("muscularAssets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'muscularAssets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("muscularAssets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'muscularAssets' in existing Realm file.");
        }
        // Non-null is required because the getters return a primitive long; a nullable column
        // fails here even if it holds no nulls.
        if (table.isColumnNullable(columnInfo.muscularAssetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'muscularAssets' does support null values in the existing Realm file. Use corresponding boxed type for field 'muscularAssets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("muscularSubmuscles")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'muscularSubmuscles' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("muscularSubmuscles") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'muscularSubmuscles' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.muscularSubmusclesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'muscularSubmuscles' does support null values in the existing Realm file. Use corresponding boxed type for field 'muscularSubmuscles' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skeletalAssets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skeletalAssets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skeletalAssets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'skeletalAssets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.skeletalAssetsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skeletalAssets' does support null values in the existing Realm file. Use corresponding boxed type for field 'skeletalAssets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skeletalSubjoints")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skeletalSubjoints' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skeletalSubjoints") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'skeletalSubjoints' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.skeletalSubjointsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skeletalSubjoints' does support null values in the existing Realm file. Use corresponding boxed type for field 'skeletalSubjoints' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skeletalBones")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skeletalBones' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skeletalBones") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'skeletalBones' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.skeletalBonesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skeletalBones' does support null values in the existing Realm file. Use corresponding boxed type for field 'skeletalBones' or migrate using RealmObjectSchema.setNullable().");
        }
        // The check uses the stored name videoWithDetailsBody_parts, while its index lives in
        // videoWithDetailsBodyPartsColumn.
        if (!columnTypes.containsKey("videoWithDetailsBody_parts")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoWithDetailsBody_parts' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoWithDetailsBody_parts") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'videoWithDetailsBody_parts' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.videoWithDetailsBodyPartsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoWithDetailsBody_parts' does support null values in the existing Realm file. Use corresponding boxed type for field 'videoWithDetailsBody_parts' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoWithDetailsExercises")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoWithDetailsExercises' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoWithDetailsExercises") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'videoWithDetailsExercises' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.videoWithDetailsExercisesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoWithDetailsExercises' does support null values in the existing Realm file. Use corresponding boxed type for field 'videoWithDetailsExercises' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoWithDetailsMuscles")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoWithDetailsMuscles' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoWithDetailsMuscles") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'videoWithDetailsMuscles' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.videoWithDetailsMusclesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoWithDetailsMuscles' does support null values in the existing Realm file. Use corresponding boxed type for field 'videoWithDetailsMuscles' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoWithDetailsFilters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoWithDetailsFilters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoWithDetailsFilters") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'videoWithDetailsFilters' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.videoWithDetailsFiltersColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoWithDetailsFilters' does support null values in the existing Realm file. Use corresponding boxed type for field 'videoWithDetailsFilters' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("justVideoIndexCategories")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'justVideoIndexCategories' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("justVideoIndexCategories") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'justVideoIndexCategories' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.justVideoIndexCategoriesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'justVideoIndexCategories' does support null values in the existing Realm file. Use corresponding boxed type for field 'justVideoIndexCategories' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("justVideoIndexSubcategories")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'justVideoIndexSubcategories' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("justVideoIndexSubcategories") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'justVideoIndexSubcategories' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.justVideoIndexSubcategoriesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'justVideoIndexSubcategories' does support null values in the existing Realm file. Use corresponding boxed type for field 'justVideoIndexSubcategories' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("justVideoIndexItems")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'justVideoIndexItems' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("justVideoIndexItems") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'justVideoIndexItems' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.justVideoIndexItemsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'justVideoIndexItems' does support null values in the existing Realm file. Use corresponding boxed type for field 'justVideoIndexItems' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("books")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'books' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("books") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'books' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.booksColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'books' does support null values in the existing Realm file. Use corresponding boxed type for field 'books' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("news")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'news' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("news") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'news' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.newsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'news' does support null values in the existing Realm file. Use corresponding boxed type for field 'news' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("programCategories")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'programCategories' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("programCategories") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'programCategories' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.programCategoriesColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'programCategories' does support null values in the existing Realm file. Use corresponding boxed type for field 'programCategories' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("programCategoryItems")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'programCategoryItems' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("programCategoryItems") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'programCategoryItems' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.programCategoryItemsColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'programCategoryItems' does support null values in the existing Realm file. Use corresponding boxed type for field 'programCategoryItems' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("programVideos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'programVideos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("programVideos") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'programVideos' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.programVideosColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'programVideos' does support null values in the existing Realm file. Use corresponding boxed type for field 'programVideos' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all seventeen fields passed, so the returned indices cover every
        // accessor in this class.
        return columnInfo;
    }

    /**
     * Must equal the name validateTable looks up with hasTable.
     */
    public static String getTableName() {
        return "class_ServerUpdateData";
    }

    /**
     * Returns the shared read-only list itself, not a copy; every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Renders each field as {name:value}, separated by commas inside "ServerUpdateData =
     * proxy[...]". With muscularAssets 3 and all others 0 the text begins "ServerUpdateData =
     * proxy[{muscularAssets:3},{muscularSubmuscles:0}," and ends "{programVideos:0}]".
     */
    @Override
    public String toString() {
        // Checked first because every getter below reads the row; an invalid object gives the
        // fixed text without touching it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServerUpdateData = proxy[");
        stringBuilder.append("{muscularAssets:");
        stringBuilder.append(realmGet$muscularAssets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muscularSubmuscles:");
        stringBuilder.append(realmGet$muscularSubmuscles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalAssets:");
        stringBuilder.append(realmGet$skeletalAssets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalSubjoints:");
        stringBuilder.append(realmGet$skeletalSubjoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skeletalBones:");
        stringBuilder.append(realmGet$skeletalBones());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoWithDetailsBody_parts:");
        stringBuilder.append(realmGet$videoWithDetailsBody_parts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoWithDetailsExercises:");
        stringBuilder.append(realmGet$videoWithDetailsExercises());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoWithDetailsMuscles:");
        stringBuilder.append(realmGet$videoWithDetailsMuscles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoWithDetailsFilters:");
        stringBuilder.append(realmGet$videoWithDetailsFilters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{justVideoIndexCategories:");
        stringBuilder.append(realmGet$justVideoIndexCategories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{justVideoIndexSubcategories:");
        stringBuilder.append(realmGet$justVideoIndexSubcategories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{justVideoIndexItems:");
        stringBuilder.append(realmGet$justVideoIndexItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{books:");
        stringBuilder.append(realmGet$books());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{news:");
        stringBuilder.append(realmGet$news());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programCategories:");
        stringBuilder.append(realmGet$programCategories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programCategoryItems:");
        stringBuilder.append(realmGet$programCategoryItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programVideos:");
        stringBuilder.append(realmGet$programVideos());
        stringBuilder.append("}");
        // No comma before the closing bracket; each earlier field is followed by one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index; field values are
     * not compared. A plain ServerUpdateData never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ServerUpdateDataRealmProxy aServerUpdateData = (ServerUpdateDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aServerUpdateData.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = RealmProxyHelper.getTableName(proxyState);
        String otherTableName = RealmProxyHelper.getTableName(aServerUpdateData.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table match, the row index alone decides, so two proxies obtained
        // separately for the same row are equal.
        return proxyState.getRow$realm().getIndex() == aServerUpdateData.proxyState.getRow$realm().getIndex();

    }

    /**
     * Combines the same three values equals uses, so equal proxies hash alike: start at 17,
     * multiply by 31 before each term, and let a null string contribute 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmProxyHelper.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 adds 5; index 4294967299 (2^32+3) gives
        // (2^32+3) ^ 1 = 2^32+2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
