package air.com.musclemotion.view.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A screen without a presenter whose toolbar back arrow leaves it. Subclasses set up their views
 * in initView once the layout is bound.
 */
public abstract class BackToolbarActivity extends BaseActivity {

    public abstract void initView();

    @Override
    public void setupContent(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
