/*
 * A workout plan that Gson fills from the JSON keys named in @SerializedName and that Realm stores
 * under the primary key id; getters and setters expose each field, several of them through
 * IPlanItem. clone builds a copy of the plan for reuse. It deep-copies the calendar and start-date
 * lists item by item, drops trainees, renames type "mm_plans" to "my_plans" and clears the paid
 * flag. Every other field comes from the shallow copy made by super.clone. getStartDateForTrainee
 * looks up one trainee's start date in startDates.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.interfaces.workout.IPlanItem;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlanEntity extends RealmObject implements IPlanItem, Cloneable {

    /**
     * Realm primary key, so at most one stored plan exists per id value.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("display_id")
    private long displayId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("calendar")
    private RealmList<CalendarItemEntity> calendar;

    private RealmList<RealmString> trainees;

    @SerializedName("creator_id")
    private String creatorId;

    @SerializedName("coach_name")
    private String coachName;

    @SerializedName("comment")
    private String comment;

    /**
     * Each entry's id is matched against a trainee id by getStartDateForTrainee.
     */
    @SerializedName("start_dates")
    private RealmList<StartDate> startDates;

    @SerializedName("type")
    private String type;

    @SerializedName("is_paid")
    private boolean isPaid;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @SerializedName("number_of_weeks")
    private int numberOfWeeks;

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("updatedAt")
    private long updatedAt;

    @Override
    public long getDisplayId() {
        return displayId;
    }

    @Override
    public String getId() {
        return id;
    }

    public RealmList<RealmString> getTrainees() {
        return trainees;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public RealmList<CalendarItemEntity> getCalendar() {
        return calendar;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone is shallow, so without the loops below the copy would share the same
        // calendar and start-date lists as this plan.
        PlanEntity planEntity = (PlanEntity) super.clone();
        if (getCalendar() != null) {
            // A new list is filled with clones of each calendar item. Editing the copy's days
            // therefore leaves the original's days unchanged.
            RealmList<CalendarItemEntity> colendarItemEntities = new RealmList<>();
            for (int i = 0; i < getCalendar().size(); i++) {
                colendarItemEntities.add((CalendarItemEntity) getCalendar().get(i).clone());
            }
            planEntity.setCalendar(colendarItemEntities);
        }
        // The copy starts with no trainees assigned.
        planEntity.setTrainees(null);
        if (getStartDates() != null) {
            RealmList<StartDate> startDates = new RealmList<>();
            for (int i = 0; i < getStartDates().size(); i++) {
                startDates.add((StartDate) getStartDates().get(i).clone());
            }
            planEntity.setStartDates(startDates);
        }

        // Calling equals on the literal handles a null type, which is left as is. For example,
        // "mm_plans" becomes "my_plans", while "my_plans" or any other value stays unchanged.
        if ("mm_plans".equals(planEntity.getType())) {
            planEntity.setType("my_plans");
        }
        // Every clone is marked unpaid, whatever the original's flag.
        planEntity.setPaid(false);
        return planEntity;
    }

    public void setStartDates(RealmList<StartDate> startDates) {
        this.startDates = startDates;
    }

    public RealmList<StartDate> getStartDates() {
        return startDates;
    }

    @Nullable
    public String getStartDateForTrainee(String traineeId) {
        // A null or empty list goes straight to the null return.
        if (startDates != null && startDates.size() > 0) {
            for (StartDate startDate : startDates) {
                // The first matching entry wins, and later duplicates for the same trainee are
                // ignored. Example: with entries (a, x) and (b, y), traineeId "b" returns "y",
                // while "c" or a null id returns null.
                if (startDate.getId().equals(traineeId)) {
                    return startDate.getDate();
                }
            }
        }
        return null;
    }

    @Override
    public String getCreatorId() {
        return creatorId;
    }

    public String getCoachName() {
        return coachName;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getType() {
        return type;
    }

    public boolean isPaid() {
        return isPaid;
    }

    @Override
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public int getNumberOfWeeks() {
        return numberOfWeeks;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setDisplayId(long displayId) {
        this.displayId = displayId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCalendar(RealmList<CalendarItemEntity> calendar) {
        this.calendar = calendar;
    }

    public void setTrainees(RealmList<RealmString> trainees) {
        this.trainees = trainees;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setThumbUrl(String imageUrl) {
        this.thumbUrl = imageUrl;
    }

    public void setNumberOfWeeks(int numberOfWeeks) {
        this.numberOfWeeks = numberOfWeeks;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
