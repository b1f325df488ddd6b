/*
 * Holds one long per server resource, read by Gson from keys such as "muscular/assets", in an
 * object that can be stored in Realm. Public getters and setters never touch the fields
 * themselves. They go through the realmGet$ and realmSet$ methods, which read and write the plain
 * fields on an unmanaged instance and which a managed Realm proxy overrides to use the database
 * row. A value missing from the JSON stays 0.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_response_ServerUpdateDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the Realm proxy interface so each persisted field has a realmGet$/realmSet$ pair that
 * managed subclasses can override.
 */
public class ServerUpdateData extends RealmObject
        implements air_com_musclemotion_entities_response_ServerUpdateDataRealmProxyInterface {

    /**
     * Each field is a long; if its key is absent from the JSON, Gson leaves it at 0, which callers
     * cannot tell apart from a 0 the server sent.
     */
    @SerializedName("news")
    private long news;

    @SerializedName("books")
    private long books;

    /**
     * These keys contain a slash, so each needs an explicit SerializedName; the Java name drops
     * the slash and joins the parts, e.g. "muscular/assets" to muscularAssets.
     */
    @SerializedName("muscular/assets")
    private long muscularAssets;

    @SerializedName("muscular/submuscles")
    private long muscularSubmuscles;

    /**
     * The four video_with_details keys map to fields prefixed videoWithDetails; Gson ignores any
     * other key under that prefix.
     */
    @SerializedName("video_with_details/exercises")
    private long videoWithDetailsExercises;

    /**
     * The key "video_with_details/body_parts" keeps its underscore in the Java name, so its getter
     * and setter read VideoWithDetailsBody_parts.
     */
    @SerializedName("video_with_details/body_parts")
    private long videoWithDetailsBody_parts;

    @SerializedName("video_with_details/muscles")
    private long videoWithDetailsMuscles;

    @SerializedName("video_with_details/filters")
    private long videoWithDetailsFilters;

    @SerializedName("just_video_index/items")
    private long justVideoIndexItems;

    @SerializedName("just_video_index/subcategories")
    private long justVideoIndexSubcategories;

    @SerializedName("just_video_index/categories")
    private long justVideoIndexCategories;

    @SerializedName("programs/videos")
    private long programVideos;

    @SerializedName("programs/categories")
    private long programCategories;

    /**
     * The key "programs/items" lands in programCategoryItems, a name not built from the key, so
     * match server data by key, not by field name.
     */
    @SerializedName("programs/items")
    private long programCategoryItems;

    /**
     * The skeletal keys are bones, assets and subjoints; each of the seventeen fields has its own
     * getter, setter and realm accessor pair.
     */
    @SerializedName("skeletal/bones")
    private long skeletalBones;

    @SerializedName("skeletal/assets")
    private long skeletalAssets;

    @SerializedName("skeletal/subjoints")
    private long skeletalSubjoints;

    /**
     * Gson builds instances through this no-arg constructor; when the instance is a Realm proxy,
     * realm$injectObjectContext gives it its Realm context before use, and for a plain unmanaged
     * object the check is false and nothing happens.
     */
    public ServerUpdateData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter goes through realmGet$ instead of returning the field, so a managed object reads
     * its stored row; returning the field directly would bypass the database on a managed proxy.
     */
    public long getNews() {
        return realmGet$news();
    }

    public long getBooks() {
        return realmGet$books();
    }

    public long getMuscularAssets() {
        return realmGet$muscularAssets();
    }

    public long getMuscularSubmuscles() {
        return realmGet$muscularSubmuscles();
    }

    public long getVideoWithDetailsExercises() {
        return realmGet$videoWithDetailsExercises();
    }

    public long getVideoWithDetailsBody_parts() {
        return realmGet$videoWithDetailsBody_parts();
    }

    public long getVideoWithDetailsFilters() {
        return realmGet$videoWithDetailsFilters();
    }

    public long getVideoWithDetailsMuscles() {
        return realmGet$videoWithDetailsMuscles();
    }

    public long getJustVideoIndexItems() {
        return realmGet$justVideoIndexItems();
    }

    public long getJustVideoIndexSubcategories() {
        return realmGet$justVideoIndexSubcategories();
    }

    public long getJustVideoIndexCategories() {
        return realmGet$justVideoIndexCategories();
    }

    public long getProgramCategories() {
        return realmGet$programCategories();
    }

    public long getProgramCategoryItems() {
        return realmGet$programCategoryItems();
    }

    public long getProgramVideos() {
        return realmGet$programVideos();
    }

    public long getSkeletalBones() {
        return realmGet$skeletalBones();
    }

    public long getSkeletalAssets() {
        return realmGet$skeletalAssets();
    }

    public long getSkeletalSubjoints() {
        return realmGet$skeletalSubjoints();
    }

    /**
     * Setters likewise go through realmSet$; on a managed object Realm requires an open write
     * transaction for the change, while on an unmanaged one the field is simply assigned.
     */
    public void setNews(long news) {
        realmSet$news(news);
    }

    public void setBooks(long books) {
        realmSet$books(books);
    }

    public void setMuscularAssets(long muscularAssets) {
        realmSet$muscularAssets(muscularAssets);
    }

    public void setMuscularSubmuscles(long muscularSubmuscles) {
        realmSet$muscularSubmuscles(muscularSubmuscles);
    }

    public void setVideoWithDetailsExercises(long videoWithDetailsExercises) {
        realmSet$videoWithDetailsExercises(videoWithDetailsExercises);
    }

    public void setVideoWithDetailsBody_parts(long videoWithDetailsBody_parts) {
        realmSet$videoWithDetailsBody_parts(videoWithDetailsBody_parts);
    }

    public void setVideoWithDetailsFilters(long videoWithDetailsFilters) {
        realmSet$videoWithDetailsFilters(videoWithDetailsFilters);
    }

    public void setVideoWithDetailsMuscles(long videoWithDetailsMuscles) {
        realmSet$videoWithDetailsMuscles(videoWithDetailsMuscles);
    }

    public void setJustVideoIndexItems(long justVideoIndexItems) {
        realmSet$justVideoIndexItems(justVideoIndexItems);
    }

    public void setJustVideoIndexSubcategories(long justVideoIndexSubcategories) {
        realmSet$justVideoIndexSubcategories(justVideoIndexSubcategories);
    }

    public void setJustVideoIndexCategories(long justVideoIndexCategories) {
        realmSet$justVideoIndexCategories(justVideoIndexCategories);
    }

    public void setProgramCategories(long programCategories) {
        realmSet$programCategories(programCategories);
    }

    public void setProgramCategoryItems(long programCategoryItems) {
        realmSet$programCategoryItems(programCategoryItems);
    }

    public void setProgramVideos(long programVideos) {
        realmSet$programVideos(programVideos);
    }

    public void setSkeletalBones(long skeletalBones) {
        realmSet$skeletalBones(skeletalBones);
    }

    public void setSkeletalAssets(long skeletalAssets) {
        realmSet$skeletalAssets(skeletalAssets);
    }

    public void setSkeletalSubjoints(long skeletalSubjoints) {
        realmSet$skeletalSubjoints(skeletalSubjoints);
    }

    /**
     * Base accessor used by unmanaged instances: it returns the field that Gson filled or a setter
     * assigned, and a managed proxy overrides it.
     */
    @Override
    public long realmGet$news() {
        return news;
    }

    @Override
    public long realmGet$books() {
        return books;
    }

    @Override
    public long realmGet$muscularAssets() {
        return muscularAssets;
    }

    @Override
    public long realmGet$muscularSubmuscles() {
        return muscularSubmuscles;
    }

    @Override
    public long realmGet$videoWithDetailsExercises() {
        return videoWithDetailsExercises;
    }

    @Override
    public long realmGet$videoWithDetailsBody_parts() {
        return videoWithDetailsBody_parts;
    }

    @Override
    public long realmGet$videoWithDetailsMuscles() {
        return videoWithDetailsMuscles;
    }

    @Override
    public long realmGet$videoWithDetailsFilters() {
        return videoWithDetailsFilters;
    }

    @Override
    public long realmGet$justVideoIndexItems() {
        return justVideoIndexItems;
    }

    @Override
    public long realmGet$justVideoIndexSubcategories() {
        return justVideoIndexSubcategories;
    }

    @Override
    public long realmGet$justVideoIndexCategories() {
        return justVideoIndexCategories;
    }

    @Override
    public long realmGet$programVideos() {
        return programVideos;
    }

    @Override
    public long realmGet$programCategories() {
        return programCategories;
    }

    @Override
    public long realmGet$programCategoryItems() {
        return programCategoryItems;
    }

    @Override
    public long realmGet$skeletalBones() {
        return skeletalBones;
    }

    @Override
    public long realmGet$skeletalAssets() {
        return skeletalAssets;
    }

    @Override
    public long realmGet$skeletalSubjoints() {
        return skeletalSubjoints;
    }

    /**
     * Base mutator for unmanaged instances: plain assignment with no validation, so any long,
     * negative included, is kept as given.
     */
    @Override
    public void realmSet$news(long news) {
        this.news = news;
    }

    @Override
    public void realmSet$books(long books) {
        this.books = books;
    }

    @Override
    public void realmSet$muscularAssets(long muscularAssets) {
        this.muscularAssets = muscularAssets;
    }

    @Override
    public void realmSet$muscularSubmuscles(long muscularSubmuscles) {
        this.muscularSubmuscles = muscularSubmuscles;
    }

    @Override
    public void realmSet$videoWithDetailsExercises(long videoWithDetailsExercises) {
        this.videoWithDetailsExercises = videoWithDetailsExercises;
    }

    @Override
    public void realmSet$videoWithDetailsBody_parts(long videoWithDetailsBody_parts) {
        this.videoWithDetailsBody_parts = videoWithDetailsBody_parts;
    }

    @Override
    public void realmSet$videoWithDetailsMuscles(long videoWithDetailsMuscles) {
        this.videoWithDetailsMuscles = videoWithDetailsMuscles;
    }

    @Override
    public void realmSet$videoWithDetailsFilters(long videoWithDetailsFilters) {
        this.videoWithDetailsFilters = videoWithDetailsFilters;
    }

    @Override
    public void realmSet$justVideoIndexItems(long justVideoIndexItems) {
        this.justVideoIndexItems = justVideoIndexItems;
    }

    @Override
    public void realmSet$justVideoIndexSubcategories(long justVideoIndexSubcategories) {
        this.justVideoIndexSubcategories = justVideoIndexSubcategories;
    }

    @Override
    public void realmSet$justVideoIndexCategories(long justVideoIndexCategories) {
        this.justVideoIndexCategories = justVideoIndexCategories;
    }

    @Override
    public void realmSet$programVideos(long programVideos) {
        this.programVideos = programVideos;
    }

    @Override
    public void realmSet$programCategories(long programCategories) {
        this.programCategories = programCategories;
    }

    @Override
    public void realmSet$programCategoryItems(long programCategoryItems) {
        this.programCategoryItems = programCategoryItems;
    }

    @Override
    public void realmSet$skeletalBones(long skeletalBones) {
        this.skeletalBones = skeletalBones;
    }

    @Override
    public void realmSet$skeletalAssets(long skeletalAssets) {
        this.skeletalAssets = skeletalAssets;
    }

    /**
     * Adding a server key means a field with its SerializedName, a getter, a setter, a
     * realmGet$/realmSet$ pair and, for Realm, a schema change.
     */
    @Override
    public void realmSet$skeletalSubjoints(long skeletalSubjoints) {
        this.skeletalSubjoints = skeletalSubjoints;
    }
}
