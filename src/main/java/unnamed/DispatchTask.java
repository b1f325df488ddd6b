package unnamed;

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

/**
 * Posted to an item view after a full bind of the inline-preview carousels, chosen by kind. A bind
 * hides the preview's buttons; once it has returned, this asks the preview to report its playback
 * state again, so a preview that is still playing shows them (see PlaybackStartedListener). When the
 * holder has been bound to another item meanwhile, nothing is done.
 * Kinds: 17 MostPopularVideosAdapter (MostPopularVideoHolder), 23 HomeContentAdapter (InlineVideoPreviewHolder),
 * 29 BookmarkedVideoAdapter (PreviewViewHolder), 18 BookmarkAdapter (MostViewedVideoHolder). The other forms
 * (kinds 11, 19-21) are created only outside the App set and are not written.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object item;

    public DispatchTask(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17: {
                MostPopularVideoHolder h = (MostPopularVideoHolder) holder;
                if (h.item == item) {
                    ((InlineVideoPreviewView) h.binding.progressIndicator).notifyPlaybackState();
                }
                return;
            }
            case 23: {
                InlineVideoPreviewHolder h = (InlineVideoPreviewHolder) holder;
                if (h.item == item) {
                    h.binding.videoPreview.notifyPlaybackState();
                }
                return;
            }
            case 18: {
                MostViewedVideoHolder h = (MostViewedVideoHolder) holder;
                if (h.item == item) {
                    ((InlineVideoPreviewView) h.binding.ninth).notifyPlaybackState();
                }
                return;
            }
            default: {
                PreviewViewHolder h = (PreviewViewHolder) holder;
                if (h.item == item) {
                    ((InlineVideoPreviewView) h.binding.progressIndicator).notifyPlaybackState();
                }
            }
        }
    }
}
