/*
 * The buy-now model contract: it supplies the user id and marks the user paid.
 */
package air.com.musclemotion.interfaces.model;

public interface IBuyNowMA extends IBaseMA {

    String getUserId();

    void makeUserPaid();
}
