/*
 * Adds back navigation to the base presenter: the system back key and the toolbar home item both
 * launch a stored back intent through the view. When no intent is set or the view is gone, neither
 * does anything. It also stores the deeplink sender id that the view-facing interface passes in.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBackNavigationPA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseBackNavigationPresenter<T extends IBaseVA, M extends IBaseMA>
        extends BasePresenter<T, M>
                implements IBackNavigationPA.VA {

    /**
     * Assigned from outside this class; while it stays null, back and home presses launch nothing.
     */
    public Intent backIntent;
    @Nullable
    public String senderDeeplinkId;

    public BaseBackNavigationPresenter(@NonNull T view) {
        super(view);
    }

    /**
     * Requires both a back intent and an attached view; if either is missing, the call returns
     * without doing anything.
     */
    private void goBackNavigation() {
        if (backIntent != null && getView() != null) {
            getView().launchIntent(backIntent, true);
        }
    }

    @Override
    public void onBackPressed() {
        goBackNavigation();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item triggers back navigation; other menu ids are ignored here.
        if (item.getItemId() == android.R.id.home) {
            goBackNavigation();
        }
    }

    @Override
    public void setSenderDeeplinkId(@Nullable String exerciseId) {
        this.senderDeeplinkId = exerciseId;
    }
}
