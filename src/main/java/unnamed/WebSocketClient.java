package unnamed;

import android.content.SharedPreferences;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

import java.util.Arrays;

/**
 * The socket.io connection on which the back end announces new posture content (event
 * "refresh-posture"). BaseMainActivity connects it in onCreate, to the host of the preference
 * sp_server, and disconnects it in onDestroy. Socket errors are only logged.
 */
public final class WebSocketClient {
    public final SharedPreferences preferences;
    public final LogManager logger;
    public Socket socket;
    /** Told on every "refresh-posture" event; set by the activity. */
    public SocketRefreshListener refreshListener;
    public final Emitter.Listener errorListener;
    public final Emitter.Listener refreshPostureListener;

    public WebSocketClient(SharedPreferences preferences, LogManager logger) {
        this.preferences = preferences;
        this.logger = logger;
        this.errorListener = args -> logger.logMessage("WebSocketClient", "Socket error -> " + Arrays.toString(args), null);
        this.refreshPostureListener = args -> {
            logger.logMessage("WebSocketClient", "refresh-posture -> " + Arrays.toString(args), null);
            SocketRefreshListener listener = refreshListener;
            if (listener != null) {
                listener.onRefresh();
            }
        };
    }
}
