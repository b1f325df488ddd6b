/*
 * Declares TLS helpers for an SSLSocket: support and availability checks, reading the selected
 * protocol, and setting protocols along with a server name. Two of the methods declare checked
 * exceptions for Java callers.
 */
package unnamed

import java.io.IOException
import javax.net.ssl.SSLSocket

public interface SslSocketSupport {
    public abstract fun isSupported(sslSocket: SSLSocket): Boolean

    public abstract fun isAvailable(): Boolean

    @Throws(NoSuchMethodException::class)
    public abstract fun getSelectedProtocol(sslSocket: SSLSocket): String?

    @Throws(IOException::class, NoSuchMethodException::class)
    public abstract fun configureProtocols(
        sslSocket: SSLSocket,
        serverName: String,
        protocols: List<*>,
    )
}
