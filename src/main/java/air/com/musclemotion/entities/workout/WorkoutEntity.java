/*
 * Workout record that Gson fills from server JSON and Realm stores under its id, with its exercise
 * items and steps held as RealmLists. The public getters and setters go through the
 * realmGet$/realmSet$ accessors, which on a plain instance read and write the fields directly.
 * clone() builds an editable copy: its item and step lists are new lists of cloned elements, and
 * its duration is cleared. clearItemsIds() then removes the item ids that such a copy still shares
 * with its source.
 */
package air.com.musclemotion.entities.workout;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_workout_WorkoutEntityRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Because the class implements the generated Realm proxy interface, it has to provide one
 * realmGet$/realmSet$ pair for every field that interface names.
 */
public class WorkoutEntity extends RealmObject implements Cloneable,
        air_com_musclemotion_entities_workout_WorkoutEntityRealmProxyInterface {

    @SerializedName("display_id")
    private String displayId;

    @SerializedName("creator_id")
    private String creatorId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("comment")
    private String comment;

    /**
     * This is the Realm primary key. clone() copies it unchanged, so a copy starts with the same
     * id as its source.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    private String date;

    private String duration;

    @Expose(serialize = false, deserialize = false)
    private boolean isSelected;

    @Expose(serialize = false, deserialize = false)
    private String calendarDate;

    /**
     * Either list may be null, for example when the key is absent from the JSON. clone() and
     * clearItemsIds() check for null before they iterate.
     */
    private RealmList<WorkoutItemEntity> items;

    private RealmList<StepEntity> steps;

    @Expose(serialize = false, deserialize = false)
    private String planId;

    @Expose(serialize = false, deserialize = false)
    private String planName;

    @Expose(serialize = false, deserialize = false)
    private String dateForSorting;

    @Expose(serialize = false, deserialize = false)
    private String workoutCalendarName;

    /**
     * The instanceof check passes only for a Realm proxy subclass, which has its object context
     * injected here. A plain new WorkoutEntity skips the call and stays unmanaged.
     */
    public WorkoutEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field by reference, so at this point the copy still shares the
        // original's items and steps lists.
        WorkoutEntity workoutEntity = (WorkoutEntity) super.clone();
        if (getItems() != null) {
            // A new unmanaged RealmList receives a clone of each item, so adding, removing or
            // editing items on the copy leaves the original untouched. Each item clone also gets
            // its own list of cloned sets.
            RealmList<WorkoutItemEntity> deepCopyItems = new RealmList<>();
            for (WorkoutItemEntity item : getItems()) {
                WorkoutItemEntity cloneItem = (WorkoutItemEntity) item.clone();
                deepCopyItems.add(cloneItem);
            }
            workoutEntity.setItems(deepCopyItems);
        }
        if (getSteps() != null) {
            // Steps get the same treatment, and the new list keeps their order. A null steps list
            // stays null on the copy.
            RealmList<StepEntity> deepCopySteps = new RealmList<>();
            for (StepEntity step : getSteps()) {
                StepEntity cloneStep = (StepEntity) step.clone();
                deepCopySteps.add(cloneStep);
            }
            workoutEntity.setSteps(deepCopySteps);
        }
        // Only duration is reset on the copy; the original keeps its value. Every other scalar
        // field, including id and the local calendar and plan fields, keeps the source value.
        workoutEntity.realmSet$duration(null);
        return workoutEntity;
    }

    /**
     * Sets the id of every item to null in place, and does nothing when items is null. clone()
     * keeps item ids, so calling this on a copy strips the ids its items shared with the source
     * items without touching the source.
     */
    public void clearItemsIds() {
        if (getItems() != null) {
            for (WorkoutItemEntity item : getItems()) {
                item.setId(null);
            }
        }
    }

    /**
     * These public accessors call realmGet$/realmSet$ rather than touching the fields, so a proxy
     * subclass that overrides those methods is read and written through the same API.
     */
    public String getDisplayId() {
        return realmGet$displayId();
    }

    public String getCreatorId() {
        return realmGet$creatorId();
    }

    public String getWorkoutCalendarName() {
        return realmGet$workoutCalendarName();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getCalendarDate() {
        return realmGet$calendarDate();
    }

    public void setCalendarDate(String calendarDate) {
        realmSet$calendarDate(calendarDate);
    }

    /**
     * Returns null right after clone(), because clone() clears this field.
     */
    public String getDuration() {
        return realmGet$duration();
    }

    /**
     * Starts false, since isSelected is a primitive and is normally not filled from JSON.
     */
    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    public RealmList<WorkoutItemEntity> getItems() {
        return realmGet$items();
    }

    public void setItems(RealmList<WorkoutItemEntity> items) {
        realmSet$items(items);
    }

    public RealmList<StepEntity> getSteps() {
        return realmGet$steps();
    }

    public void setSteps(RealmList<StepEntity> steps) {
        realmSet$steps(steps);
    }

    public String getPlanName() {
        return realmGet$planName();
    }

    public String getPlanId() {
        return realmGet$planId();
    }

    public void setPlanId(String planId) {
        realmSet$planId(planId);
    }

    public void setPlanName(String planName) {
        realmSet$planName(planName);
    }

    public String getDateForSorting() {
        return realmGet$dateForSorting();
    }

    public void setDateForSorting(String dateForSorting) {
        realmSet$dateForSorting(dateForSorting);
    }

    public void setWorkoutCalendarName(String workoutCalendarName) {
        realmSet$workoutCalendarName(workoutCalendarName);
    }

    /**
     * These field-backed accessors implement the proxy interface. On an unmanaged instance they
     * are the actual storage that the getters and setters above rely on.
     */
    @Override
    public String realmGet$planName() {
        return planName;
    }

    @Override
    public String realmGet$planId() {
        return planId;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$displayId() {
        return displayId;
    }

    @Override
    public String realmGet$creatorId() {
        return creatorId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public RealmList<WorkoutItemEntity> realmGet$items() {
        return items;
    }

    @Override
    public RealmList<StepEntity> realmGet$steps() {
        return steps;
    }

    @Override
    public String realmGet$calendarDate() {
        return calendarDate;
    }

    @Override
    public String realmGet$dateForSorting() {
        return dateForSorting;
    }

    @Override
    public String realmGet$workoutCalendarName() {
        return workoutCalendarName;
    }

    @Override
    public void realmSet$planName(String planName) {
        this.planName = planName;
    }

    @Override
    public void realmSet$planId(String planId) {
        this.planId = planId;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$displayId(String displayId) {
        this.displayId = displayId;
    }

    @Override
    public void realmSet$creatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$items(RealmList<WorkoutItemEntity> items) {
        this.items = items;
    }

    @Override
    public void realmSet$steps(RealmList<StepEntity> steps) {
        this.steps = steps;
    }

    @Override
    public void realmSet$calendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }

    @Override
    public void realmSet$dateForSorting(String dateForSorting) {
        this.dateForSorting = dateForSorting;
    }

    @Override
    public void realmSet$workoutCalendarName(String workoutCalendarName) {
        this.workoutCalendarName = workoutCalendarName;
    }
}
