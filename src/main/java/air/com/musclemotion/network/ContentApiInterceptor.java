package air.com.musclemotion.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the content client's calls (file downloads and the api.php filters call) with the content
 * server's token and the site as referer.
 */
public class ContentApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(NetworkConstants.TOKEN_SERVER, NetworkConstants.TOKEN_SERVER_VALUE)
                .header(NetworkConstants.REFERER, NetworkConstants.SERVER_SECURE)
                .build();
        return chain.proceed(request);
    }
}
