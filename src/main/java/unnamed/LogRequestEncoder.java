/*
 * Stateless singleton vc7 that encodes a batched log request by casting it to pe0, then f60, and
 * writing its list a to the context under the "logRequest" descriptor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements vc7 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final bn3 LOG_REQUEST_DESCRIPTOR = bn3.a("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        pe0 batchedLogRequest = (pe0) obj;
        wc7 objectEncoderContext = (wc7) obj2;
        ArrayList logRequests = ((f60) batchedLogRequest).a;
        objectEncoderContext.a(LOG_REQUEST_DESCRIPTOR, logRequests);
    }
}
