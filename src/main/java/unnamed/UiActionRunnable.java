package unnamed;

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

/**
 * Posted to an item view after a full bind, chosen by kind: like DispatchTask, it asks the preview
 * to report its playback state once the bind has returned, unless the holder shows another item by
 * then. Kinds: 0 RecommendedVideosAdapter (InlineVideoViewHolder), 21 InlinePreviewAdapter
 * (TrendingVideoHolder). Kinds 7, 14 and 17 are created only outside the App set and are not written.
 */
public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object item;

    public UiActionRunnable(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            InlineVideoViewHolder h = (InlineVideoViewHolder) holder;
            if (h.item == item) {
                ((InlineVideoPreviewView) h.binding.progressIndicator).notifyPlaybackState();
            }
            return;
        }
        TrendingVideoHolder h = (TrendingVideoHolder) holder;
        if (h.item == item) {
            ((InlineVideoPreviewView) h.binding.progressIndicator).notifyPlaybackState();
        }
    }
}
