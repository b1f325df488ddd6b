/*
 * Single workout entry, read from JSON and stored in Realm under its id, holding an exercise
 * reference, free text, a type, a duration and a list of sets. The public accessors go through the
 * realmGet$/realmSet$ methods of the proxy interface. clone() returns a copy with its own list of
 * cloned sets, which is what WorkoutEntity.clone() calls for each item.
 */
package air.com.musclemotion.entities.workout;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class WorkoutItemEntity extends RealmObject implements Cloneable,
        air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxyInterface {

    /**
     * This is the primary key. clone() keeps it, and WorkoutEntity.clearItemsIds() sets it to
     * null.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    /**
     * This is the same display_id key as on WorkoutEntity, but typed int here, so Gson must read
     * its JSON value as a number. A missing key leaves 0.
     */
    @SerializedName("display_id")
    private int displayId;

    @SerializedName("creator_id")
    private String creatorId;

    /**
     * duration and the unannotated fields below are matched by their field names, and an absent
     * int stays 0.
     */
    private int duration;

    private String name;

    private String text;

    private String type;

    @SerializedName("exercise_id")
    private String exerciseId;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    private String description;

    /**
     * May be null. clone() then leaves it null on the copy instead of building a list.
     */
    private RealmList<SetEntity> sets;

    /**
     * The instanceof check passes only for a Realm proxy subclass, which has its context injected
     * here. A plain instance stays unmanaged.
     */
    public WorkoutItemEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only type, exerciseId, name and thumbUrl. The id, creatorId, text, description and sets
     * stay null, and displayId and duration stay 0.
     */
    public WorkoutItemEntity(String type, String exerciseId, String name, String thumbUrl) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(type);
        realmSet$exerciseId(exerciseId);
        realmSet$name(name);
        realmSet$thumbUrl(thumbUrl);
    }

    @Override
    @NonNull
    public final Object clone() throws CloneNotSupportedException {
        // super.clone shares the sets list by reference until the list is replaced below. The id
        // and every scalar field are copied unchanged.
        WorkoutItemEntity item = (WorkoutItemEntity) super.clone();
        if (getSets() != null) {
            // Each SetEntity is cloned into a new unmanaged RealmList in the same order, so edits
            // to the copy's sets do not reach the source.
            RealmList<SetEntity> deepCopySets = new RealmList<>();
            for (SetEntity set : getSets()) {
                SetEntity clone = (SetEntity) set.clone();
                deepCopySets.add(clone);
            }
            item.setSets(deepCopySets);
        }
        return item;
    }

    public String getCreatorId() {
        return realmGet$creatorId();
    }

    public void setCreatorId(String creatorId) {
        realmSet$creatorId(creatorId);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public RealmList<SetEntity> getSets() {
        return realmGet$sets();
    }

    public void setSets(RealmList<SetEntity> sets) {
        realmSet$sets(sets);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getDisplayId() {
        return realmGet$displayId();
    }

    public void setDisplayId(int displayId) {
        realmSet$displayId(displayId);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String  name) {
        realmSet$name(name);
    }

    public String getExerciseId() {
        return realmGet$exerciseId();
    }

    public void setExerciseId(String exerciseId) {
        realmSet$exerciseId(exerciseId);
    }

    /**
     * These field-backed accessors implement the proxy interface, and the public getters and
     * setters above depend on them.
     */
    @Override
    public String realmGet$creatorId() {
        return creatorId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    @Override
    public RealmList<SetEntity> realmGet$sets() {
        return sets;
    }

    @Override
    public int realmGet$displayId() {
        return displayId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$exerciseId() {
        return exerciseId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$creatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$thumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void realmSet$sets(RealmList<SetEntity> sets) {
        this.sets = sets;
    }

    @Override
    public void realmSet$displayId(int displayId) {
        this.displayId = displayId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$exerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }
}
