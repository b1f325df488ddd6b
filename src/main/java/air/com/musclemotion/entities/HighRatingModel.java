/*
 * Holds rating-prompt texts read from Firebase Realtime Database into public fields named like the
 * database keys. getBodyText() returns android_body_text.
 */
package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class HighRatingModel implements Serializable {
    public String android_body_text;
    public String android_send_to_store_button;
    public String body_text_orange_part;

    public String getAndroidSendToStoreButton() {
        return android_send_to_store_button;
    }

    public String getBodyText() {
        return android_body_text;
    }

    public String getBodyTextOrangePart() {
        return body_text_orange_part;
    }
}
