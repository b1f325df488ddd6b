package unnamed;

/**
 * Stand-in for the Lottie-style player's thread option (what WelveRioBitmapDrawable hands to
 * com.welverio.dlplayer.WelveRioPlayer.withThreads): the number of threads the player may render
 * with.
 */
public final class PlayerThreadOptions {
    public final int threads;

    public PlayerThreadOptions(int threads) {
        this.threads = threads;
    }
}
