/*
 * OkHttp interceptor that points each outgoing request at the server saved under the sp_server
 * preference, falling back to a built-in default address. Only the host is replaced; the request
 * keeps its own scheme, port, path and query.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.SharedPreferences;

public final class HostSelectionInterceptor implements Interceptor {

    public final SharedPreferences prefs;

    public final LogManager logger;

    public HostSelectionInterceptor(final LogManager logger, final SharedPreferences prefs) {
        this.prefs = prefs;
        this.logger = logger;
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        final String stored = this.prefs.getString("sp_server", "https://app.example/api/v1/");
        final String s = stored != null ? stored : "https://app.example/api/v1/";
        // An unparsable stored server leaves the host empty.
        final HttpUrl parsed = HttpUrl.parse(s);
        final String host = parsed == null ? "" : parsed.host();
        // If the builder rejects the host, the empty one for example, the exception is logged and
        // the original request proceeds unchanged.
        try {
            final HttpUrl url = request.url().newBuilder().host(host).build();
            request = request.newBuilder().url(url).build();
        }
        catch (final Exception ex) {
            logger.logMessage("HostSelectionInterceptor", "intercept() -> exception message: " + ex.getMessage() + "\nexception: " + ex, null);
        }
        return chain.proceed(request);
    }
}
