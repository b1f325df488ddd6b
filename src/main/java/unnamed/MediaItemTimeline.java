package unnamed;

import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.MediaItem;

/**
 * A {@link ForwardingTimeline} that wraps another {@link Timeline} and replaces the
 * {@link MediaItem} of every window it returns.
 */
public final class MediaItemTimeline extends ForwardingTimeline {

  public final MediaItem mediaItem;

  /**
   * Creates a media item timeline for the given {@code timeline}.
   *
   * @param timeline The timeline to delegate to.
   * @param mediaItem The media item to use as a replacement in the windows of the wrapped
   *     {@link Timeline}.
   */
  public MediaItemTimeline(Timeline timeline, MediaItem mediaItem) {
    super(timeline);
    this.mediaItem = mediaItem;
  }

  @Override
  public final Window2 getWindow(
      int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    // The wrapped timeline fills the window first; the media item is then overwritten, so this
    // order must stay.
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.mediaItem = mediaItem;
    LocalConfiguration localConfiguration = mediaItem.localConfiguration;
    window.tag = localConfiguration != null ? localConfiguration.tag : null;
    return window;
  }
}
