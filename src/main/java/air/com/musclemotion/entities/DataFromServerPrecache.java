/*
 * Extends the base precache flow with extra loads for each start mode. A token-based start fetches
 * the new-and-popular feed, muscular and skeletal data and six theory kinds, then runs the
 * paid-user step, which adds the book load.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.di.AppComponent;

public class DataFromServerPrecache extends DataFromServerPrecacheBase {
    public DataFromServerPrecache(AppComponent component) {
        super(component);
        // Runs after the base constructor has received the component, passing this instance to
        // injector.
        injector(this);
    }

    @Override
    public void startDataCaching() {
        super.startDataCaching();
    }

    @Override
    public void startDataCachingForPaidUser() {
        super.startDataCachingForPaidUser();
        loadBook();
    }

    @Override
    public void startDataCachingWithAuthToken(boolean search) {
        super.startDataCachingWithAuthToken(search);
        loadDataFeedNewAndPopular();
        loadMuscularData();
        loadSkeletalData();
        loadDataTheory("theory");
        loadDataTheory("myofascial");
        loadDataTheory("postural_tests");
        loadDataTheory("postural");
        loadDataTheory("therapeutics");
        loadDataTheory("asanas");
        // Called last, so the base paid-user work and then loadBook come after every other load
        // call in this method.
        startDataCachingForPaidUser();
    }
}
