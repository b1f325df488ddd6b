/*
 * Holds a static DownloadsOfflineViewModel slot and an idle state constant of 0.
 */
package unnamed;

public final class StateHolder2 {
	static DownloadsOfflineViewModel sharedState;
	public static final int STATE_IDLE = 0;
}
