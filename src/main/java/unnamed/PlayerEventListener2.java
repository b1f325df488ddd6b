/*
 * Listener that asks its VideoPlayerPresenter to refresh playback state after player events.
 */
package unnamed;

public final class PlayerEventListener2 implements PlayerContract.ViewportTarget
{
    public final VideoPlayerPresenter owner;

    /**
     * Refreshes only when the event set contains at least one of the listed codes; a null player
     * throws NullPointerException first.
     */
    @Override
    public final void onEvents(final androidx.media3.exoplayer.ExoPlayer player, final PlayerEventSet events) {
        player.getClass();
        if (events.containsAny(4, 5, 7, 11, 0, 13)) {
            final VideoPlayerPresenter owner = this.owner;
            owner.refreshPlaybackState();
        }
    }

    public PlayerEventListener2(final VideoPlayerPresenter owner) {
        super();
        this.owner = owner;
    }
}
