/*
 * Releases connections from a pool's caller back to the pool or closes them. closeIfOwner closes
 * the socket of a non-multiplexed connection only while the given owner still holds it. recycle
 * untags a released, still-alive connection's socket and pushes it onto the pool's idle list under
 * the pool's monitor, closing the socket instead when the connection is dead or untagging fails.
 * Multiplexed connections are skipped by recycle and passed to Preconditions4.illegalState() by
 * closeIfOwner.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.util.LinkedList;
import java.util.logging.Logger;

public final class ConnectionPoolHelper {
    public static final Logger logger = Logger.getLogger(NetworkClient.class.getName());
    public static ConnectionPoolHelper instance;

    /**
     * The ownership check and the clearing of owner happen together under connection.lock, so a
     * later call with the same non-null owner sees null and returns without closing again; the
     * socket itself is closed after the lock is released.
     */
    public void closeIfOwner(PooledConnection connection, Object owner) throws IOException {
        if (!connection.isMultiplexed()) {
            synchronized (connection.lock) {
                if (connection.owner != owner) {
                    return;
                }
                connection.owner = null;
            }
            connection.socket.close();
            return;
        }
        Preconditions4.illegalState();
    }

    public void recycle(ConnectionPool pool, PooledConnection connection) {
        pool.getClass();
        if (!connection.isMultiplexed() && connection.releaseOwner()) {
            // A released connection that is no longer alive is not pooled; its socket is closed
            // quietly and the method ends.
            if (!connection.isAlive()) {
                EmptyArrays.closeQuietly(connection.socket);
                return;
            }
            try {
                PlatformSupport.current.untagSocket(connection.socket);
                synchronized (pool) {
                    LinkedList connections = pool.connections;

                    // Emptiness is read before addFirst, so the cleanup task is submitted only
                    // when this connection is the first idle one; otherwise threads waiting on the
                    // pool monitor are woken instead.
                    boolean isEmpty = connections.isEmpty();
                    // addFirst keeps the most recently released connection at the head of the idle
                    // list.
                    connections.addFirst(connection);

                    if (isEmpty) {
                        pool.executor.execute(pool.cleanupTask);
                    } else {
                        pool.notifyAll();
                    }
                    connection.recycleCount++;
                    if (connection.spdyConnection != null) {
                        throw new IllegalStateException("spdyConnection != null");
                    }
                    // idleSince uses System.nanoTime, which is monotonic and only meaningful when
                    // compared with other nanoTime readings.
                    connection.idleSince = System.nanoTime();
                }
            } catch (SocketException e) {
                // When untagging fails the connection never reaches the pool: the error text is
                // printed and the socket is closed quietly.
                StringBuilder s = new StringBuilder().append("Unable to untagSocket(): ").append(e);
                String someString = s.toString();

                PlatformSupport platform = PlatformSupport.current;
                platform.getClass();
                System.out.println(someString);
                EmptyArrays.closeQuietly(connection.socket);
            }
        }
    }
}
