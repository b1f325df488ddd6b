package unnamed;

import air.com.musclemotion.ui.PostureMainActivity;

/**
 * Hilt's class between PostureMainActivity and BaseMainActivity: injects the activity's fields
 * (logger, connectivity, socket client, download manager) from the activity component.
 */
public abstract class HiltPostureMainActivity extends BaseMainActivity {
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PostureMainActivityInjector) generatedComponent()).injectPostureMainActivity((PostureMainActivity) this);
        }
    }
}
