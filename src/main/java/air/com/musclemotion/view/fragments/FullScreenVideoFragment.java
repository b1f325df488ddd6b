/*
 * Full-screen variant of the favorite video screen. It builds the same content arguments as the
 * base video fragment, pauses playback when the fragment pauses and shows the like state with two
 * drawables. When the player is created, it sets up progress, repeat mode and the title before
 * preparing the video and possibly starting it.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.DownloadsMode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullScreenVideoFragment extends FavoriteVideoFragment {

    public static FullScreenVideoFragment createInstance(
            @NonNull String videoUrl,
            @Nullable String audioUrl,
            @NonNull String assetId,
            @Nullable String subtitleUrl,
            @Nullable String itemId,
            @NonNull String section,
            @NonNull String chapter,
            @Nullable String chapterName,
            @Nullable String desc,
            @Nullable DownloadsMode downloadsMode,
            boolean isPullingMode,
            boolean isLooping) {
        FullScreenVideoFragment fullScreenVideoFragment = new FullScreenVideoFragment();

        // Every argument passes through unchanged, except for a fixed true placed between
        // isPullingMode and isLooping.
        Bundle arguments = BaseVideoFragment.getContentBundle(
                videoUrl,
                audioUrl,
                assetId,
                subtitleUrl,
                itemId,
                section,
                chapter,
                chapterName,
                desc,
                downloadsMode,
                isPullingMode,
                true,
                isLooping);
        fullScreenVideoFragment.setArguments(arguments);

        return fullScreenVideoFragment;

    }

    @NonNull
    @Override
    public final String getScreenName() {
        return "FullScreenVideoFragment";
    }

    @Override
    public void onPause() {
        // The video is paused before super.onPause, so playback stops as the fragment leaves the
        // foreground.
        pauseVideo();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        if (isFavorite) {
            likeImageView.setImageResource(R.drawable.ic_like_selected);
        } else {
            likeImageView.setImageResource(R.drawable.ic_like_not_selected);
        }
    }

    @Override
    public void onPlayerCreated() {
        bindCustomProgressView();
        enableRepeatMode();
        videoTitleTextView.setText(title);

        // Whether to play is read before preparePlayVideo runs. A restored fragment is prepared
        // but not started here, while a freshly created one starts playing.
        boolean needToPlay = !isRestoredState;

        preparePlayVideo(false);

        if (needToPlay) {
            playVideo();
        }
    }

    @Override
    public void updateAudioPlayingState(boolean playing) {
    }

}
