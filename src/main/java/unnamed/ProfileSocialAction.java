/*
 * Runs a profile-and-settings action picked by index when invoked, reaching its target through
 * presenter.data cast to ProductListBuilder.
 */
package unnamed;

import kotlin.Unit;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;

public final class ProfileSocialAction implements t54 {

    public final int index;
    /**
     * Its data must be a ProductListBuilder for every index, and for index 0 that builder's owner
     * must be a ProfileAndSettingsFragment, or the casts throw ClassCastException.
     */
    public final MainListAdapter presenter;

    /**
     * index is not range-checked, so any value is accepted and only invoke gives it meaning.
     */
    public ProfileSocialAction(MainListAdapter mainListAdapter, int i) {
        this.index = i;
        this.presenter = mainListAdapter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainListAdapter presenter = this.presenter;
        // Index 0 shows the log-out warning, and 1 to 3 open the Instagram, YouTube and Facebook
        // links. Any other index opens Pinterest. Every branch returns Unit.INSTANCE.
        switch (index) {
            case 0: {
                ProfileAndSettingsFragment fragment = (ProfileAndSettingsFragment) ((ProductListBuilder) presenter.data).owner;
                new LogOutWarningDialog().show(fragment.getChildFragmentManager(), "warning_log_out_dialog_tag");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this branch needs the fragment's view to exist.
                fragment.getChildFragmentManager().g0("key_submit", fragment.getViewLifecycleOwner(), new LogOutResultListener(fragment, 0));
                return unit;
            }
            case 1: {
                // Indexes 1 to 3 and the default differ only in the key passed to openLink.
                ProductListBuilder builder = (ProductListBuilder) presenter.data;
                builder.openLink("social_instagram");
                return unit;
            }
            case 2: {
                ProductListBuilder builder = (ProductListBuilder) presenter.data;
                builder.openLink("social_youtube");
                return unit;
            }
            case 3: {
                ProductListBuilder builder = (ProductListBuilder) presenter.data;
                builder.openLink("social_facebook");
                return unit;
            }
            default: {
                ProductListBuilder builder = (ProductListBuilder) presenter.data;
                builder.openLink("social_pinterest");
                return unit;
            }
        }
    }
}
