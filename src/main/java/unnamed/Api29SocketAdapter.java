/*
 * Adapter for TLS application-protocol negotiation on Android API 29 and above, built on the
 * platform SSLSockets helper. isAvailable gates on the SDK level. configureProtocols turns on
 * session tickets and writes the protocol list into the socket's SSL parameters.
 * getSelectedProtocol reads the negotiated result back.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Api29SocketAdapter implements SocketAdapter {

    @Override
    public final boolean isSupported(final SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean isAvailable() {
        final PlatformInfo platform = PlatformInfo.INSTANCE;
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final String getSelectedProtocol(final SSLSocket sslSocket) {
        try {
            final String applicationProtocol = sslSocket.getApplicationProtocol();
            // JSSE returns null when no protocol has been determined yet and an empty string when
            // none was negotiated; both cases are reported as null.
            if (applicationProtocol == null) {
                return null;
            }
            if (applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        }
        catch (final UnsupportedOperationException ex) {
            return null;
        }
    }

    @Override
    public final void configureProtocols(final SSLSocket sslSocket, final String s, final List list) throws IOException {
        list.getClass();
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            final SSLParameters sslParameters = sslSocket.getSSLParameters();
            final PlatformInfo platform = PlatformInfo.INSTANCE;
            sslParameters.setApplicationProtocols((String[]) Converters.toProtocolList(list).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        }
        catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from the platform is rethrown as an IOException, with
            // the original exception as its cause.
            throw new IOException("Android internal error", ex);
        }
    }
}
