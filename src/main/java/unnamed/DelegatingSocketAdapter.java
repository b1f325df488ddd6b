/*
 * A SocketAdapter that hands protocol work to a delegate, which the factory creates lazily for the
 * first SSL socket it matches. getSelectedProtocol and configureProtocols both go through
 * getDelegate. Until a delegate exists, unmatched sockets get null or no action.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
  public final SslSocketAdapter socketAdapterFactory;
  public SocketAdapter delegate;

  public DelegatingSocketAdapter(SslSocketAdapter sslSocketAdapter) {
    this.socketAdapterFactory = sslSocketAdapter;
  }

  @Override
  public final boolean isSupported(SSLSocket sSLSocket) {
    return this.socketAdapterFactory.matchesSocket(sSLSocket);
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
    SocketAdapter delegate = getDelegate(sSLSocket);
    if (delegate != null) {
      return delegate.getSelectedProtocol(sSLSocket);
    }
    return null;
  }

  @Override
  public final void configureProtocols(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
    // getClass() makes a null protocol list throw NullPointerException before any delegate is
    // looked up.
    list.getClass();
    SocketAdapter delegate = getDelegate(sSLSocket);
    if (delegate != null) {
      delegate.configureProtocols(sSLSocket, str, list);
    }
  }

  /**
   * synchronized, so concurrent callers create at most one delegate. Once set, that delegate
   * serves every later socket, including sockets the factory would not match.
   */
  public final synchronized SocketAdapter getDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
    if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sSLSocket)) {
      this.delegate = this.socketAdapterFactory.create(sSLSocket);
    }
    return this.delegate;
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }
}
