/*
 * Supplies ViewPager2 pages for a list of media items, where each item's URL chooses a video page,
 * an image page or an empty placeholder. The host later finds built pages by the tag ViewPager2
 * gives them, so it can tell the current page about visibility changes or ask a video page to
 * refresh its download view. The shared chapter, section, title, mode and theory flag are passed
 * into every video page. In playlist mode, chapter and title are taken from each item instead.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;
import air.com.musclemotion.view.fragments.ImageFragment;
import air.com.musclemotion.view.fragments.PagerFavoriteVideoFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class VideoPagesAdapter extends FragmentStateAdapter {

    private final List<VideoData> videos;
    private final FragmentManager fragmentManager;
    /**
     * Not final because in playlist mode createFragment overwrites it, together with title, with
     * the values of the last item it built a page for.
     */
    private String chapter;
    private final String section;
    private String title;
    private final DownloadsMode mode;
    private final boolean isTheoryExercise;
    /**
     * Set through setPlaylist, and it must be set before pages are created, since pages already
     * built keep the values they were given.
     */
    private boolean isPlaylist;


    public VideoPagesAdapter(@NonNull FragmentActivity fragmentActivity,
            List<VideoData> videos,
            String chapter,
            String section,
            String title,
            DownloadsMode mode,
            boolean isTheoryExercise) {
        super(fragmentActivity);
        // This is the same manager FragmentStateAdapter uses for an activity host, so getFragment
        // searches where this adapter adds its pages.
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
        this.videos = videos;
        this.chapter = chapter;
        this.title = title;
        this.section = section;
        this.mode = mode;
        this.isTheoryExercise = isTheoryExercise;
    }

    public VideoPagesAdapter(@NonNull Fragment fragment,
            List<VideoData> videos,
            String chapter,
            String section,
            String title,
            DownloadsMode mode,
            boolean isTheoryExercise) {
        super(fragment);
        // For a fragment host, FragmentStateAdapter places pages in the child manager, so
        // getFragment must search this one.
        this.fragmentManager = fragment.getChildFragmentManager();
        this.videos = videos;
        this.chapter = chapter;
        this.title = title;
        this.section = section;
        this.mode = mode;
        this.isTheoryExercise = isTheoryExercise;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        if (videos != null) {
            VideoData video = videos.get(position);
            String url = video.getVideoUrl();
            // The match is case-sensitive and has no dot: "clip.mp4" gives a video page, while
            // "clip.MP4" fails both checks and becomes an empty page.
            if (url.endsWith("mp4")) {
                DebugLogger.e("Adapter", "position:" + position + ", mp4 url:" + url);

                if (isPlaylist) {
                    chapter = video.getVideoChapter();
                    title = video.getVideoTitle();
                }

                // A video item with no item id gets no video page and so falls through to the
                // placeholder.
                if (video.getItemId() != null) {
                    fragment = PagerFavoriteVideoFragment.createInstance(video.getItemId(), url,
                            video.getAudioUrl(),
                            video.getSubtitlesUrl(),
                            video.getVideoId(), chapter, section, title, mode,
                            isPlaylist, isTheoryExercise);
                }

            } else if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {
                fragment = ImageFragment.newInstance(url);
            }
        }
        // Items that get neither page type are shown as an empty page.
        return fragment != null ? fragment : new Fragment();
    }

    @Nullable
    public Fragment getFragment(int position) {
        // FragmentStateAdapter tags each page "f" plus its item id, and this adapter keeps the
        // default id, which is the position. A page not yet created, or already destroyed, gives
        // null.
        return fragmentManager.findFragmentByTag("f" + position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    private void notifyFragmentOnPageChanged(int position, boolean isVisibleToUser) {
        Fragment fragment = getFragment(position);
        // Null pages and pages that are not PagerFragment are skipped without any call.
        if (fragment instanceof PagerFragment) {
            ((PagerFragment) fragment).onPageChanged(isVisibleToUser);
        }
    }

    public VideoData getVideo(int position) {
        return videos.get(position);
    }

    public List<VideoData> getVideos() {
        return videos;
    }

    public void notifyCurrentItem(int position) {
        Fragment fragment = getFragment(position);
        // The isAdded check keeps the call away from a fragment that was found but is not
        // attached, whose views may not exist.
        if (fragment instanceof FavoriteVideoFragment && fragment.isAdded()) {
            ((FavoriteVideoFragment) fragment).updateDownloadView();
        }
    }

    public void notifyPageChanged(int newPosition, boolean result) {
        notifyFragmentOnPageChanged(newPosition, result);
    }

    public void setPlaylist(boolean playlist) {
        isPlaylist = playlist;
    }

}
