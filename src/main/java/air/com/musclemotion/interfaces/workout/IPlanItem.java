/*
 * Read-only contract for a plan item: string id, name, description, comment and thumbnail URL, a
 * long display id and timestamps, a week count, creator id and type string.
 */
package air.com.musclemotion.interfaces.workout;

public interface IPlanItem {

    String getId();

    String getName();

    String getDescription();

    String getComment();

    String getThumbUrl();

    long getDisplayId();

    long getCreatedAt();

    long getUpdatedAt();

    int getNumberOfWeeks();

    String getCreatorId();

    String getType();
}
