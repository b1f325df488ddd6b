/*
 * Maps the id of a selected drawer item to the screen it opens, locking the UI first. Ids it does
 * not know go to the base drawer presenter. Several branches log an analytics event before
 * launching, and the book entry depends on the premium flag.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.strength.mobile.view.activities.GeneralPosturalTestsActivity;
import air.com.musclemotion.strength.mobile.view.activities.TheoryChapterActivity;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.activities.BookActivity;
import air.com.musclemotion.view.activities.MyofascialReleaseActivity;
import air.com.musclemotion.view.activities.PosturalActivity;
import air.com.musclemotion.view.activities.SearchActivity;
import air.com.musclemotion.view.activities.TherapeuticActivity;
import air.com.musclemotion.view.activities.YogaAsanasActivity;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class DrawerItemSelectPresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends BaseDrawerItemSelectPresenter<T, M> {

    public DrawerItemSelectPresenter(@NonNull T view) {
        super(view);
    }

    @Override
    public void onDrawerItemSelected(DrawerItem item) {
        // When either the view or the model controller is missing, nothing happens, not even the
        // lock.
        if (getView() != null && getModelController() != null) {
            // The UI is locked before the switch. Only the non-premium book branch and the default
            // branch unlock it here.
            getView().lockUi();
            switch (item.getId()) {
                case 830:
                    getView().launchActivity(GeneralPosturalTestsActivity.class, false);
                    break;
                case 829:
                    getView().launchActivity(MyofascialReleaseActivity.class, false);
                    break;
                case 822:
                    logAnalyticsEvent("yoga_asanas");
                    getView().launchActivity(YogaAsanasActivity.class, false);
                    break;
                case 805:
                    logAnalyticsEvent("theory");
                    getView().launchActivity(TheoryChapterActivity.class, false);
                    break;
                case 818:
                    logAnalyticsEvent("postural");
                    getView().launchActivity(PosturalActivity.class, false);
                    break;
                case 819:
                    logAnalyticsEvent("therapeutic");
                    getView().launchActivity(TherapeuticActivity.class, false);
                    break;
                case 817:
                    logAnalyticsEvent("ebook");
                    // A non-premium user gets a limit dialog instead of the book. The dialog needs
                    // an Activity, so it is skipped when the view context is not one.
                    if (App.getApp().isPremium()) {
                        getView().launchActivity(BookActivity.class, false);
                    } else {
                        getView().unlockUi();
                        if (getView() != null && getView().getContext() != null && getView().getContext() instanceof Activity)
                            AppModernDialogBuilder.showDownloadBookLimitDialog((Activity) getView().getContext());
                    }
                    break;
                case 832:
                    // This branch opens the drawer and launches the search screen through a
                    // prepared intent rather than by class.
                    getView().openDrawer();
                    getView().launchIntent(SearchActivity.prepareIntent(getContext(),
                            9, true), false);
                    break;
                default:
                    // Ids not matched above go to the base presenter, and the UI is unlocked after
                    // it returns.
                    super.onDrawerItemSelected(item);
                    getView().unlockUi();
                    break;
            }
        }
    }
}
