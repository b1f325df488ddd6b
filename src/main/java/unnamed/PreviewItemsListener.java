package unnamed;

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import java.util.ArrayList;

public final class PreviewItemsListener implements PlaybackEvents.ViewportTarget {
    public final InlineVideoPreviewView preview;

    public PreviewItemsListener(InlineVideoPreviewView preview) {
        this.preview = preview;
    }

    @Override
    public final void onItemsUpdated(CueBatch items) {
        int i = InlineVideoPreviewView.ZERO_VALUE;
        // Copies the cue list so the preview keeps its own list, not the batch's.
        ArrayList updatedItems = new ArrayList<>(items.items);
        preview.subtitleCues = updatedItems;
        preview.updateSubtitles(updatedItems);
    }
}
