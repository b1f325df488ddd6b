/*
 * Home screen model: tracks launches, saves initiated data, fetches app info from Firebase.
 */
package air.com.musclemotion.interfaces.model;

public interface IHomeScreenMA extends IDrawerBaseMA {

    void trackLaunches();

    void saveDataInitiated();

    void getAppInfoFromFirebase();
}
