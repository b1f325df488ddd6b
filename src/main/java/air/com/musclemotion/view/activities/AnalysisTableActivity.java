/*
 * Screen that shows one zoomable picture, loaded by Glide from a string passed in the intent,
 * under a title from the same intent. Callers build the intent with createIntent, and onCreate
 * reads both extras. The screen closes at once when the picture string is missing.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import java.util.Objects;

public class AnalysisTableActivity extends BackToolbarActivity {
    private static final String TITLE_KEY = "title_key";
    private static final String PICTURE_KEY = "picture_key";

    private ZoomageView analysisPicture;


    public static Intent createIntent(Context context, String title, String picture){
        Intent intent = new Intent(context, AnalysisTableActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(PICTURE_KEY, picture);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.analytics_table_activity;
    }

    @Override
    public final void initView() {
        analysisPicture = findViewById(R.id.analysis_picture);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws NullPointerException if no support action bar was set up during
        // the base onCreate.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        setTitle(getIntent().getStringExtra(TITLE_KEY));

        String picture = getIntent().getStringExtra(PICTURE_KEY);
        // A null or empty picture string finishes the screen before Glide is called.
        if(TextUtils.isEmpty(picture)){
            finish();
            return;
        }

        Glide.with(this)
                .load(picture)
                .apply(AppUtils.createRequestOptions())
                .into(analysisPicture);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }
}
