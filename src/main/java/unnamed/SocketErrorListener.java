package unnamed;

import com.github.nkzawa.socketio.client.SocketIOException;

/**
 * SocketErrorListener - Callback interface for socket errors.
 *
 * @see SocketIOException
 */
public interface SocketErrorListener {

    /**
     * Called when a socket error occurs
     * @param e The socket exception containing error details
     */
    void onError(SocketIOException e);
}
