/*
 * Contract for opening and closing the app's server event socket.
 */
package air.com.musclemotion.service.sockets;

@SuppressWarnings("WeakerAccess")
public interface EventService {

    void connect();

    void disconnect();

}
