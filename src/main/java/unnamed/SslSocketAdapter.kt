/*
 * Checks whether an SSL socket is supported and returns a SocketAdapter for it.
 */
package unnamed

import javax.net.ssl.SSLSocket

public interface SslSocketAdapter {
  public fun isSupported(sslSocket: SSLSocket): Boolean

  @Throws(NoSuchMethodException::class)
  public fun adapterFor(sslSocket: SSLSocket): SocketAdapter
}
