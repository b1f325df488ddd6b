package unnamed;

import air.com.musclemotion.ui.PostureMainActivity;

/**
 * Implemented by the activity component: fills the main activity's injected fields.
 */
public interface PostureMainActivityInjector {
    void injectPostureMainActivity(PostureMainActivity activity);
}
