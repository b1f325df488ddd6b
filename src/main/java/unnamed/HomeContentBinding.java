/*
 * Keeps the views of one home content cell as final fields, so the adapter and listeners such as
 * HomeContentToggleClickListener reach them directly without lookups; getRoot returns the
 * FrameLayout that is the cell's view.
 */
package unnamed;

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout item_home_screen_content_big, one cell of HomeContentAdapter's endless
 * carousel: the inline preview, its lock/bookmark, sound and subtitle buttons, the title and the
 * area and category tags.
 */
public final class HomeContentBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout areaTagContainer;
    public final LinearLayout categoryTagContainer;
    public final ImageView ivAreaTag;
    public final ImageView ivCategoryTag;
    public final ImageView ivChapter;
    /**
     * HomeContentToggleClickListener swaps this image on each sound tap: ic_mute when sound was on
     * before the tap, ic_unmuted when it was off.
     */
    public final ImageView ivMute;
    /**
     * Shows the subtitles-on or subtitles-off drawable, set by HomeContentToggleClickListener to
     * match the new subtitle state.
     */
    public final ImageView ivSubtitles;
    public final ImageView lock;
    public final LinearLayout tagsContainer;
    public final TextView tvAreaTag;
    public final TextView tvCategoryTag;
    public final TextView tvDaysAgo;
    public final TextView tvTitle;
    /**
     * The sound and subtitle toggles call setAudioEnabled and setSubtitlesEnabled on this view,
     * alongside the icon change.
     */
    public final InlineVideoPreviewView videoPreview;

    /**
     * Only stores the references, with no lookup or null check, so callers must pass views already
     * found in the inflated layout, in this parameter order.
     */
    public HomeContentBinding(FrameLayout root, LinearLayout areaTagContainer, LinearLayout categoryTagContainer, ImageView ivAreaTag, ImageView ivCategoryTag, ImageView ivChapter, ImageView ivMute, ImageView ivSubtitles, ImageView lock, LinearLayout tagsContainer, TextView tvAreaTag, TextView tvCategoryTag, TextView tvDaysAgo, TextView tvTitle, InlineVideoPreviewView videoPreview) {
        this.root = root;
        this.areaTagContainer = areaTagContainer;
        this.categoryTagContainer = categoryTagContainer;
        this.ivAreaTag = ivAreaTag;
        this.ivCategoryTag = ivCategoryTag;
        this.ivChapter = ivChapter;
        this.ivMute = ivMute;
        this.ivSubtitles = ivSubtitles;
        this.lock = lock;
        this.tagsContainer = tagsContainer;
        this.tvAreaTag = tvAreaTag;
        this.tvCategoryTag = tvCategoryTag;
        this.tvDaysAgo = tvDaysAgo;
        this.tvTitle = tvTitle;
        this.videoPreview = videoPreview;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
