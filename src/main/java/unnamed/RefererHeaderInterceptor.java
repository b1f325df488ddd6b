/*
 * Adds a fixed Referer header to each request passing through this OkHttp interceptor, then
 * continues the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RefererHeaderInterceptor
        implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("Referer", "https://app.example/").build());
    }
}
