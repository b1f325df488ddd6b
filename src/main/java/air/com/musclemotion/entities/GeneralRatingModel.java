/*
 * Holds the texts and the retry interval of a rating prompt, read from Firebase Realtime Database
 * into public snake_case fields named like the database keys. The getters give camelCase access.
 * Because it is Serializable, it can be passed along in Java-serialized form.
 */
package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class GeneralRatingModel implements Serializable {
    public String header;
    public String sub_header;
    public String sub_header_orange_part;
    public String dont_ask_again_button;
    public String not_now_button;
    /**
     * This is a primitive int, so it stays 0 when the key is missing.
     */
    public int not_now_hours_interval;

    public String getDontAskAgainButton() {
        return dont_ask_again_button;
    }

    public String getHeader() {
        return header;
    }

    public String getNotNowButton() {
        return not_now_button;
    }

    public int getNotNowHoursInterval() {
        return not_now_hours_interval;
    }

    public String getSubHeader() {
        return sub_header;
    }

    public String getSubHeaderOrangePart() {
        return sub_header_orange_part;
    }
}
