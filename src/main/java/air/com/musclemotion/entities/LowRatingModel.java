/*
 * Holds the five strings of a low-rating email prompt as read from Firebase Realtime Database.
 */
package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * Makes the Firebase mapper skip database keys that match no field instead of warning about them.
 */
@IgnoreExtraProperties
public class LowRatingModel implements Serializable {
    /**
     * The snake_case public fields match the database keys directly; the getters below only read
     * them back.
     */
    public String body_text;
    public String body_text_orange_part;
    public String email_send_button;
    public String email_subject;
    public String email_us_address;

    public String getBodyText() {
        return body_text;
    }

    public String getBodyTextOrangePart() {
        return body_text_orange_part;
    }

    public String getEmailSendButton() {
        return email_send_button;
    }

    public String getEmailSubject() {
        return email_subject;
    }

    public String getEmailUsAddress() {
        return email_us_address;
    }
}
