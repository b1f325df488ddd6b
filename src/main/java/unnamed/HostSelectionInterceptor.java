package unnamed;

import okhttp3.HttpUrl;

import android.content.SharedPreferences;

/**
 * Points every request at the host of the server URL saved under "sp_server", falling back to the
 * built-in default.
 */
public final class HostSelectionInterceptor implements Resolver {

    public final SharedPreferences prefs;

    public final LogManager logger;

    public HostSelectionInterceptor(final LogManager logger, final SharedPreferences prefs) {
        this.prefs = prefs;
        this.logger = logger;
    }

    @Override
    public final Response2 resolve(final Chain chain) {
        Request request = chain.request;
        final String stored = this.prefs.getString("sp_server", "https://app.example/api/v1/");
        final String s = stored != null ? stored : "https://app.example/api/v1/";
        HttpUrl parsed = null;
        try {
            final HttpUrlBuilder builder = new HttpUrlBuilder(0);
            builder.parse(null, s);
            parsed = builder.build();
        }
        catch (final IllegalArgumentException ex) {
            // an unparsable stored server leaves the host empty
        }
        String host;
        // A failed parse leaves host empty.
        if (parsed == null || (host = parsed.host) == null) {
            host = "";
        }
        // Any failure while rewriting, including a host the builder rejects, is logged and the
        // original request goes ahead unchanged.
        try {
            final HttpUrlBuilder urlBuilder = request.url.newBuilder();
            urlBuilder.setHost(host);
            final HttpUrl url = urlBuilder.build();
            final ExercisesBinding newBuilder = request.newBuilder();
            newBuilder.url = url;
            request = new Request(newBuilder);
        }
        catch (final Exception ex) {
            logger.logMessage("HostSelectionInterceptor", "intercept() -> exception message: " + ex.getMessage() + "\nexception: " + ex, null);
        }
        // Reached on every path, so a bad stored server never blocks the request.
        return chain.proceed(request);
    }
}
