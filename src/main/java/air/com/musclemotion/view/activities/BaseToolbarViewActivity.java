package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IBasePA;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen with a presenter whose toolbar carries a back arrow instead of the drawer. Subclasses
 * set up their views in initViews once the layout is bound.
 */
public abstract class BaseToolbarViewActivity<T extends IBasePA.VA> extends BaseViewActivity<T> {

    public abstract void initViews();

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initViews();
    }
}
