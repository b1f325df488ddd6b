/*
 * Displays details for the sub-muscle chosen in the hosting overview screen: a name, descriptive
 * text, and up to two buttons that open strengthening or stretching videos. onViewCreated finds
 * the views and asks a MorePresenter to load data for the host's sub-muscle. Results come back
 * through the IMoreVA callbacks here, which fill the text and configure each button. The buttons
 * build VideoData from the callback values plus the host activity's sub-muscle id, and open
 * TheoryVideoActivity.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMorePA;
import air.com.musclemotion.interfaces.view.IMoreVA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.MorePresenter;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MoreFragment extends BaseActivityListenerFragment implements IMuscleChangeListener, IMoreVA {
    private TextView title;
    private TextView text;
    private View strengthening;
    private View stretching;

    @Override
    public final int getLayoutResId() {
        return R.layout.more_fragment;
    }

    @Override
    public String getTagName() {
        return "MoreFragment";
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.title);
        text = view.findViewById(R.id.text);
        strengthening = view.findViewById(R.id.strengthening);
        stretching = view.findViewById(R.id.stretching);
        if (getPresenter() != null) {
            // When restoring from saved state, the view is handed to the presenter again before
            // the load call; on a first creation that step is skipped.
            if (savedInstanceState != null) {
                ((IMorePA.VA) getPresenter()).setView(this);
            }
            ((IMorePA.VA) getPresenter()).loadMuscleInformation(((IMuscularOverviewVA) context).getSubmuscle());
        }
    }

    @Override
    public void showError(@androidx.annotation.Nullable AppError error) {
        // An error only releases the UI lock; the title, text and buttons keep whatever they
        // already showed.
        unlockUi();
    }

    @Override
    public void displayMuscleName(String name) {
        title.setText(name);
    }

    @Override
    public void displayInfo(String moreInfo) {
        text.setText(moreInfo);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void configStrengthButton(String name, String videoUrl, String url, String muscleId) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the button; a non-empty
        // URL makes it visible again even if an earlier call hid it.
        if (TextUtils.isEmpty(videoUrl)) {
            strengthening.setVisibility(View.GONE);
        } else {
            strengthening.setVisibility(View.VISIBLE);
            // The second constructor argument is always passed as an empty string here.
            VideoData data = new VideoData(videoUrl, "", muscleId, url);
            FragmentActivity activity = getActivity();
            // Throws NullPointerException if the fragment is detached, and the cast below also
            // requires the host to be a MuscularOverviewActivity.
            Objects.requireNonNull(activity);
            data.setItemId(((MuscularOverviewActivity) activity).getSubMuscleId());
            data.setVideoType(VideoData.getVideoTypeStringFromEnum(VideoData.VideoType.STRENGTHENING));
            // The listener captures this data and name, so a later call replaces them with new
            // values.
            strengthening.setOnClickListener(v -> launchStrengthVideo(data, name, v));
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void configStretchButton(String name, String videoUrl, String url, String muscleId) {
        // Same rule as the strength button: a null or empty URL hides the button, and anything
        // else shows it and rebinds its click.
        if (TextUtils.isEmpty(videoUrl)) {
            stretching.setVisibility(View.GONE);
        } else {
            stretching.setVisibility(View.VISIBLE);
            VideoData data = new VideoData(videoUrl, "", muscleId, url);
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            data.setItemId(((MuscularOverviewActivity) activity).getSubMuscleId());
            // Only the video type and the target button differ from configStrengthButton.
            data.setVideoType(VideoData.getVideoTypeStringFromEnum(VideoData.VideoType.STRETCHING));
            stretching.setOnClickListener(v -> {
                launchStretchVideo(data, name, v);
            });
        }
    }

    /**
     * Does nothing on a muscle change; content is requested only in onViewCreated.
     */
    @Override
    public void muscleChanged() {
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MorePresenter(this);
    }

    private void launchStrengthVideo(VideoData data, String name, View view) {
        Context context = getContext();
        // Throws NullPointerException if the click arrives after the fragment has been detached.
        Objects.requireNonNull(context);
        launchIntent(TheoryVideoActivity.prepareIntent(context, data, "muscular", name), false);
    }

    private void launchStretchVideo(VideoData data, String name, View view) {
        Context context = getContext();
        Objects.requireNonNull(context);
        launchIntent(TheoryVideoActivity.prepareIntent(context, data, "muscular", name), false);
    }
}
