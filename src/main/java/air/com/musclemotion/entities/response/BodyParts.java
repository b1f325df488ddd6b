package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.BodyPart;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body parts the exercise videos are grouped by.
 */
public class BodyParts extends BaseTimestampModel {

    @SerializedName("body_parts")
    private List<BodyPart> bodyParts;

    public List<BodyPart> getBodyParts() {
        return bodyParts;
    }
}
