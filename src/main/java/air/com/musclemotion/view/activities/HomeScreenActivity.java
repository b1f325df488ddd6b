/*
 * Generic home-screen activity type whose only addition is a static factory for its launch intent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;

import android.content.Context;
import android.content.Intent;

import io.reactivex.annotations.NonNull;

public abstract class HomeScreenActivity<T extends IHomeScreenPA.VA> extends BaseHomeScreenActivity<T> {

    @NonNull
    public static Intent createIntent(Context context, boolean forcePopularTab) {
        // Delegates entirely to the base class and passes forcePopularTab through unchanged.
        return BaseHomeScreenActivity.createIntent(context, forcePopularTab);
    }
}
