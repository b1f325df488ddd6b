/*
 * Splash model: checks tutorial, updates and login, sets the first launch date, builds a deep link
 * URL from an image URL, and loads banner and positive-experience data.
 */
package air.com.musclemotion.interfaces.model;

public interface ISplashMA extends IBaseMA{

    void checkTutorial();

    void checkLastUpdates();

    void checkLogin();

    void initFirstLaunchDate();

    boolean isLoggedIn();

    String getDeepLinkUrl(String imageUrl);

    void loadPositiveExperiences();

    void initBannerData();

    void positiveExperiencesManagerLoaded();
}
