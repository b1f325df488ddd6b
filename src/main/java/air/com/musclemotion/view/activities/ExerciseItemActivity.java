/*
 * Shows exercise text passed in through an intent extra, and forwards the toolbar action button to
 * the presenter as a request for the next exercise.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IExerciseItemPA;
import air.com.musclemotion.presenter.ExerciseItemPresenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ExerciseItemActivity extends BaseToolbarViewActivity {

    private static final String TEXT = "text";

    private void notifyNextExerciseSelected(final View view) {
        if (getPresenter() != null) ((IExerciseItemPA.VA) getPresenter()).onNextExerciseSelected();
    }

    /**
     * The text travels under the TEXT key and is read back in initViews; a missing extra leaves
     * the text view empty.
     */
    public static Intent prepareIntent(Activity activity, String exerciseText) {
        Intent intent = new Intent(activity, ExerciseItemActivity.class);
        intent.putExtra(TEXT, exerciseText);
        return intent;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ExerciseItemPresenter(this);
    }

    @Override
    public String getTagName() {
        // The current time is appended, so instances created at different milliseconds get
        // distinct tags.
        return "ExerciseItemActivity" + " " + System.currentTimeMillis();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.exercise_text_activity;
    }

    @Override
    public final void initViews() {
        TextView textView = findViewById(R.id.textView);
        final String text = getIntent().getStringExtra(TEXT);
        textView.setText(text);
        // Clicks ignore the view and only notify the presenter, if one exists.
        findViewById(R.id.toolbarActionBtn).setOnClickListener(v -> notifyNextExerciseSelected(v));
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public void showError(@Nullable final AppError error) {

    }
}
