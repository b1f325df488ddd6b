/*
 * OkHttp interceptor that sends each request to the host of the server stored in the default
 * preferences. It reads the preference on every request, so a server change takes effect on the
 * next call without rebuilding the client. Only the host is replaced; the scheme, port, path and
 * query of the original URL stay as they were.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostSelectionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // Redirect every request to the host of the server chosen in the preferences
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getApp());
        // The stored value must be a full http or https URL; otherwise HttpUrl.parse returns null
        // and host() throws NullPointerException.
        final String host = HttpUrl.parse(prefs.getString("sp_server",
                NetworkConstants.getDefaultServerUrl())).host();

        // Example: a request whose URL has host A and path /x becomes the same URL with host B
        // when B is stored.
        final HttpUrl newUrl = request.url().newBuilder().host(host).build();

        return chain.proceed(request.newBuilder().url(newUrl).build());
    }

}
