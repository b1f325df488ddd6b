/*
 * A socket-adapter factory that reports no SSL socket as supported, yet still returns a new
 * PlatformSocketAdapter when asked.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslPlatformFactory implements SslSocketAdapter {
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        boolean supported = PlatformSocketAdapter.isSupported;
        return false;
    }

    @Override
    public SocketAdapter adapterFor(SSLSocket sslSocket) {
        return new PlatformSocketAdapter();
    }
}
