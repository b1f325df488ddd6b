/*
 * Record of a workout made of eight strings and two lists, with field-wise equals, hashCode and
 * toString. The constructor passes the eight strings to requireAllNotNull helpers before storing
 * anything. The ArrayLists are stored as passed, so a caller who later changes them also changes
 * this object's equality, hash and text.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkoutDomain {
    public final String id;
    public final String name;
    public final String description;
    public final String comment;
    public final String creatorId;
    public final String displayId;
    public final String date;
    public final String duration;
    public final ArrayList steps;
    public final ArrayList items;

    public WorkoutDomain(String id, String name, String description, String comment, String creatorId, String displayId, String date, String duration, ArrayList steps, ArrayList items) {
        // The strings go through two helpers, five and then three; steps and items are not passed
        // to either.
        AnalyticsLogger.requireAllNotNull(id, name, description, comment, creatorId);
        StringUtils.requireAllNotNull(displayId, date, duration);
        this.id = id;
        this.name = name;
        this.description = description;
        this.comment = comment;
        this.creatorId = creatorId;
        this.displayId = displayId;
        this.date = date;
        this.duration = duration;
        this.steps = steps;
        this.items = items;
    }

    /**
     * Strings are compared with EqualityUtil.areEqual and lists with ArrayList.equals, which
     * compares elements pairwise in order. All ten fields must match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkoutDomain) {
            WorkoutDomain workoutDomain = (WorkoutDomain) obj;
            return EqualityUtil.areEqual(this.id, workoutDomain.id) && EqualityUtil.areEqual(this.name, workoutDomain.name) && EqualityUtil.areEqual(this.description, workoutDomain.description) && EqualityUtil.areEqual(this.comment, workoutDomain.comment) && EqualityUtil.areEqual(this.creatorId, workoutDomain.creatorId) && EqualityUtil.areEqual(this.displayId, workoutDomain.displayId) && EqualityUtil.areEqual(this.date, workoutDomain.date) && EqualityUtil.areEqual(this.duration, workoutDomain.duration) && this.steps.equals(workoutDomain.steps) && this.items.equals(workoutDomain.items);
        }
        return false;
    }

    /**
     * The hash starts from id.hashCode times 31, folds in each remaining string in declaration
     * order and then steps, with hashStep and multiplier 31 at each step, and adds items.hashCode
     * at the end.
     */
    public final int hashCode() {
        return this.items.hashCode() + CodecStrings.hashStep(this.steps, StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(StringUtils.hashStep(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.comment), 31, this.creatorId), 31, this.displayId), 31, this.date), 31, this.duration), 31);
    }

    /**
     * Builds text such as WorkoutDomain(id=..., name=..., ..., steps=[...], items=[...]),
     * appending the fields in declaration order, with each list printed through its own toString.
     */
    public final String toString() {
        StringBuilder p = AnalyticsLogger.newBuilder("WorkoutDomain(id=", this.id, ", name=", this.name, ", description=");
        StringUtils.appendAll(p, this.description, ", comment=", this.comment, ", creatorId=");
        StringUtils.appendAll(p, this.creatorId, ", displayId=", this.displayId, ", date=");
        StringUtils.appendAll(p, this.date, ", duration=", this.duration, ", steps=");
        p.append(this.steps);
        p.append(", items=");
        p.append(this.items);
        p.append(")");
        return p.toString();
    }
}
