/*
 * A video page for use inside a pager, built on FavoriteVideoFragment: a static factory packs its
 * content into arguments, and pager callbacks and lifecycle callbacks drive playback. When a
 * scroll starts it pauses video and audio, saves the playback state and sets isRestoredState. When
 * a page settles it refreshes the download view and prepares playback again. onPlayerCreated reads
 * isRestoredState to decide whether to start playing at once. onResume and onPause keep
 * isFragmentEnabled in step with whether the page is shown.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.utils.DownloadsMode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerFavoriteVideoFragment extends FavoriteVideoFragment implements PagerFragment {

    public static PagerFavoriteVideoFragment createInstance(@NonNull String id, @NonNull String subheader,
                                                            @Nullable String title, @Nullable String description,
                                                            @NonNull String videoUrl, @NonNull String previewUrl,
                                                            @Nullable String subtitleStr, @Nullable String header,
                                                            @Nullable DownloadsMode downloadsMode, boolean isRepeatEnabled,
                                                            boolean shouldBePlayedOnSelect) {

        // The second argument is null and the flag before shouldBePlayedOnSelect is fixed to
        // false; every other value passes through in order.
        Bundle bundle = BaseVideoFragment.getContentBundle(id, null, subheader, title, description,
                videoUrl, previewUrl, subtitleStr, header, downloadsMode, isRepeatEnabled, false, shouldBePlayedOnSelect);

        PagerFavoriteVideoFragment fragment = new PagerFavoriteVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public final String getScreenName() {
        // Fixed name, final so subclasses report the same screen name.
        return "PagerFavoriteVideoFragment";
    }

    /**
     * User started scrolling the pager, stop playback
     */
    @Override
    public void onFragmentStartScrolled() {
        //stop playing current video
        pauseVideo();
        pauseAudio();
        // The state is saved after both players are paused, so the saved position is where
        // playback stopped.
        saveCurrentPlaybackState();
        // With this flag set, a later onPlayerCreated calls updatePlayState with
        // isTransitionAnimation false, so playback is prepared but not started.
        isRestoredState = true;
    }

    @Override
    public void updateAudioPlayingState(boolean isAudioPlaying) {
        //not used in this fragment
    }

    /**
     * User has scrolled to the new page
     * check if video needs to be played
     */
    @Override
    public void onPageChanged(boolean isMiddlePage) {
        updateDownloadView();
        // Passes true for the transition, so playVideo runs unless shouldPausePlayback() says to
        // stay paused.
        updatePlayState(isMiddlePage, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setUserVisible(false);
    }

    @Override
    public void onPlayerCreated() {
        bindCustomProgressView();
        enableRepeatMode();
        videoTitleTextView.setText(title);
        updatePlayState(false, !isRestoredState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisible(true);
    }

    @Override
    public void onStop() {
        // Video is paused before the superclass stop handling runs.
        pauseVideo();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setFavorite(boolean selected) {
        if (selected) {
            likeImageView.setImageResource(R.drawable.ic_like_selected);
        } else {
            likeImageView.setImageResource(R.drawable.ic_like_not_selected);
        }
    }

    public void setUserVisible(boolean visible) {
        isFragmentEnabled = visible;
    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error, or one with a null or empty message, shows nothing.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            showSimpleToast(error.getMessage());
        }
    }

    /**
     * For example, onPlayerCreated on a fresh page gives (false, true): preparePlayVideo(false)
     * and then playVideo(); after a scroll gives (false, false): prepare only; when
     * shouldPausePlayback() is true, both inputs are ignored and the video is paused.
     */
    private void updatePlayState(boolean isShouldBePlayed, boolean isTransitionAnimation) {
        // prepare and optionally start playback, or pause if playback must stay paused
        if (!shouldPausePlayback()) {
            preparePlayVideo(isShouldBePlayed);
            if (isTransitionAnimation) {
                playVideo();
            }
        } else {
            pauseVideo();
        }
    }

}
