/*
 * Listener that adjusts the player view when the video turns out to be portrait.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

public final class VideoSizeListener implements PlayerContract.ViewportTarget {
    public final VideoPlayerFragment videoHost;

    /**
     * Acts only on portrait video with positive width. For example, 1080×1920 sets resize mode 0,
     * while 1920×1080 or a zero width leaves the view alone. A null playerView is skipped, and a
     * null size throws.
     */
    @Override
    public final void onVideoSizeChanged(final VideoDimensions size) {
        size.getClass();
        if (size.width > 0 && size.height > size.width) {
            final PlayerView playerView = this.videoHost.playerView;
            if (playerView != null) {
                playerView.setResizeMode(0);
            }
        }
    }

    public VideoSizeListener(final VideoPlayerFragment videoHost) {
        super();
        this.videoHost = videoHost;
    }
}
