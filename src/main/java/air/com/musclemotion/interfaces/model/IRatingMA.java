/*
 * Rating model: loads its state, records a not-now choice, controls tracking with a count of
 * displays before blocking, and reads the user email.
 */
package air.com.musclemotion.interfaces.model;

public interface IRatingMA extends IBaseMA {

    void disableTrackingForever(boolean enable, int displaysBeforeBlocking);

    void enableSubscriptionTracking();

    void loadRatingModel();

    String getUserEmail();

    void saveNotNowChoice();
}
