/*
 * Detailed asset record that Realm stores keyed by id; AssetExtendedDeserializer reads it from
 * JSON and tags its correct and mistake videos. Its fields fall into three groups. JSON-mapped
 * fields are both parsed and persisted. The language, last sync and mode fields carry @Expose skip
 * flags and are set through setters. The four MuscleItemCJ lists are marked @Ignore, so Realm
 * never stores them, and after a Realm read they are null until set again.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class AssetExtendedEJ extends RealmObject {

    @SerializedName("analyse_table_image_url")
    private String analyseImageUrl;
    @SerializedName("correct_videos")
    private RealmList<Video> correctVideos;
    /**
     * Filter ids arrive as strings wrapped in RealmString. getFilters returns this list typed as
     * List<RealmString>, the type that AssetsFilter.isAnyFilterAvailableForSelectedSubFilters
     * takes.
     */
    @SerializedName("filter_ids")
    private RealmList<RealmString> filters;
    /**
     * Realm primary key: storing another instance with the same id through an insert-or-update
     * replaces the stored row.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("content_language")
    @Expose(deserialize = false, serialize = false)
    private String language;
    @SerializedName("last_sync")
    @Expose(deserialize = false, serialize = false)
    private long lastSync;
    /**
     * Realm does not persist these lists; they live only on the in-memory object. Gson would still
     * fill them from keys named after the fields if such keys are present.
     */
    @Ignore
    private List<MuscleItemCJ> lengthenings;
    @SerializedName("mistake_videos")
    private RealmList<Video> mistakeVideos;
    @SerializedName("mode")
    @Expose(deserialize = false, serialize = false)
    private String mode;
    /**
     * The muscle_ids key maps to a single MuscleGroups object, not to a list.
     */
    @SerializedName("muscle_ids")
    private MuscleGroups muscleGroups;
    @SerializedName("name")
    private String name;
    @SerializedName("preparatory_exercises")
    private RealmList<Video> preparatoryExercises;
    @Ignore
    private List<MuscleItemCJ> stabilizers;
    @Ignore
    private List<MuscleItemCJ> synergists;
    @Ignore
    private List<MuscleItemCJ> targets;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @Ignore
    private transient List<Integer> filterIds = null;

    public AssetExtendedEJ() {
    }

    public String getAnalyseImageUrl() {
        return analyseImageUrl;
    }

    public RealmList<Video> getCorrectVideos() {
        return correctVideos;
    }

    /**
     * Returned as a List, but the backing RealmList is null when filter_ids was absent from the
     * JSON and nothing else set it.
     */
    public List<RealmString> getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public List<MuscleItemCJ> getLengthenings() {
        return lengthenings;
    }

    public RealmList<Video> getMistakeVideos() {
        return mistakeVideos;
    }

    public String getMode() {
        return mode;
    }

    public MuscleGroups getMuscleGroups() {
        return muscleGroups;
    }

    public String getName() {
        return name;
    }

    public RealmList<Video> getPreparatoryExercises() {
        return preparatoryExercises;
    }

    public List<MuscleItemCJ> getStabilizers() {
        return stabilizers;
    }

    public List<MuscleItemCJ> getSynergists() {
        return synergists;
    }

    public List<MuscleItemCJ> getTargets() {
        return targets;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setAnalyseImageUrl(String analyseImageUrl) {
        this.analyseImageUrl = analyseImageUrl;
    }

    public void setCorrectVideos(RealmList<Video> correctVideos) {
        this.correctVideos = correctVideos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public void setLengthenings(List<MuscleItemCJ> lengthenings) {
        this.lengthenings = lengthenings;
    }

    public void setMistakeVideos(RealmList<Video> mistakeVideos) {
        this.mistakeVideos = mistakeVideos;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMuscleGroups(MuscleGroups muscleGroups) {
        this.muscleGroups = muscleGroups;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setPreparatoryExercises(RealmList<Video> preparatoryExercises) {
        this.preparatoryExercises = preparatoryExercises;
    }

    public void setStabilizers(List<MuscleItemCJ> stabilizers) {
        this.stabilizers = stabilizers;
    }

    public void setSynergists(List<MuscleItemCJ> synergists) {
        this.synergists = synergists;
    }

    public void setTargets(List<MuscleItemCJ> targets) {
        this.targets = targets;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
