package unnamed;

import air.com.musclemotion.ui.custom.MMToolbar;

/**
 * What the screens ask of the main activity: its toolbar and its bottom navigation (tabs).
 * BaseMainActivity implements it; screens reach it by casting their activity.
 */
public interface ActivityCallback {
    MMToolbar getMainToolbar();

    void showToolbar();

    void hideToolbar();

    void setToolbarTitle(String title);

    void setToolbarMenuVisible(boolean visible);

    void showTabsContainer();

    void hideTabsContainer();

    void setTabsElevation(float elevation);

    /** The pricing screen has opened; the host may adjust its own bars. */
    default void onPricingOpened() {
    }

    /** The sale popup has opened; the host may adjust its own bars. */
    default void onPopupOpened() {
    }

    /** The one-time offer has opened; the host may adjust its own bars. */
    default void onOfferScreenShown() {
    }

    /** A purchase started on the pricing screen has finished. */
    default void onPurchaseFlowFinished() {
    }

    /** The pricing screen has closed. */
    default void onPricingClosed() {
    }

    /** A screen that keeps its own toolbar has resumed; the host may adjust its own bars. */
    default void onFragmentResumed() {
    }
}
