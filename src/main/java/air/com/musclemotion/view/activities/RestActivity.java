/*
 * Rest pause between workout exercises: it shows the rest length passed in the intent and, on the
 * toolbar action, asks RestPresenter to move on to the next exercise.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IRestPA;
import air.com.musclemotion.presenter.RestPresenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class RestActivity extends BaseToolbarViewActivity {

    private static final String DURATION = "duration";

    @Override
    public final IBasePA.VA createPresenter() {
        return new RestPresenter(this);
    }

    @Override
    public String getTagName() {
        // The current time is appended, so each call returns a different tag, e.g. "RestActivity
        // 1000".
        return "RestActivity" + " " + System.currentTimeMillis();
    }

    public static Intent prepareIntent(Activity activity, int restTime) {
        Intent intent = new Intent(activity, RestActivity.class);
        intent.putExtra(DURATION, restTime);
        return intent;
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public final void initViews() {
        TextView restView = findViewById(R.id.restView);
        // A missing duration extra reads as 0 and shows the plural text with 0.
        int duration = getIntent().getIntExtra(DURATION, 0);
        // Exactly 1 uses the singular string; every other value is formatted into the plural one.
        if (duration == 1) {
            restView.setText(getString(R.string.rest_one_second));
        } else {
            restView.setText(getString(R.string.rest_seconds, duration));
        }

        // The toolbar button is the only way forward; with no presenter the click does nothing.
        findViewById(R.id.toolbarActionBtn).setOnClickListener(this::handleNextClick);
    }

    private void handleNextClick(View v) {
        if (getPresenter() != null) {
            ((IRestPA.VA) getPresenter()).onNextExerciseSelected();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rest_activity;
    }
}
