package unnamed;

/**
 * Reloads the app's data when the back end announces new content on the socket.
 */
public final class SocketRefreshListener {
    public final FragmentHost activity;
    public final int kind;

    public SocketRefreshListener(FragmentHost activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onRefresh() {
        activity.requestDataRefresh();
    }
}
