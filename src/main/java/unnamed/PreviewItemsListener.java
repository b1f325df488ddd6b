package unnamed;

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.ArrayList;

/** The subtitle cues of the playing video, shown under it. */
public final class PreviewItemsListener implements Player.Listener {
    public final InlineVideoPreviewView preview;

    public PreviewItemsListener(InlineVideoPreviewView preview) {
        this.preview = preview;
    }

    @Override
    public final void onCues(CueGroup items) {
        // Copies the cue list so the preview keeps its own list, not the group's.
        ArrayList<Cue> updatedItems = new ArrayList<>(items.cues);
        preview.subtitleCues = updatedItems;
        preview.updateSubtitles(updatedItems);
    }
}
