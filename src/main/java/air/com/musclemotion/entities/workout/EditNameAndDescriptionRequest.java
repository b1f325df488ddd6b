/*
 * Holds a name and a description for a request. The class has no getters, so only reflection, as a
 * serializer uses, reads the fields.
 */
package air.com.musclemotion.entities.workout;

public class EditNameAndDescriptionRequest {
    private String name;
    private String description;

    public EditNameAndDescriptionRequest(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
