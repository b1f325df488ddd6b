package unnamed;

import com.github.nkzawa.emitter.Emitter;

/**
 * Logs the connection state of the WebSocketClient's socket: kind 0 on "connect", any other kind
 * on "disconnect".
 */
public final class SocketListener implements Emitter.Listener {
    public final WebSocketClient client;
    public final int kind;

    public SocketListener(WebSocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        client.logger.logMessage("WebSocketClient", kind == 0 ? "Socket connected" : "Socket disconnected", null);
    }
}
