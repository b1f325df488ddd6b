package unnamed;

/**
 * How often the subscription banner was closed and when it was closed last; CounterStore keeps it
 * under "banner_close_count" and "banner_last_closed_time".
 */
public final class BannerState {
    public final int closeCount;
    public final long lastClosedTime;

    public BannerState(int closeCount, long lastClosedTime) {
        this.closeCount = closeCount;
        this.lastClosedTime = lastClosedTime;
    }
}
