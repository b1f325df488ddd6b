/*
 * Shared constants: an id key, a -1 invalid code, two account type strings and a video progress
 * delay.
 */
package air.com.musclemotion.utils;

public class AppConstants {

    public static final String ID_KEY = "id";
    public static final int INVALID_CODE = -1;
    public static final String INDIVIDUAL = "individual";
    public static final String PROFESSIONAL = "professional";
    public static final int VIDEO_PROGRESS_DELAY_UPDATE = 200;
}
