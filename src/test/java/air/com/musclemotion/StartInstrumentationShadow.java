package air.com.musclemotion;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.room.MultiInstanceInvalidationService;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of an app start that Robolectric leaves out (robolectric#8461): Android creates
 * the manifest's content providers (here the Facebook SDK's init provider) before
 * Application.onCreate; and the device is online: its active network is a validated Wi-Fi network
 * with internet access (Robolectric's default network is not validated). Registered for every test
 * in robolectric.properties.
 * Android also runs the services an app binds; Robolectric hands a connection no binder unless told
 * one, so Room's invalidation service (which the app's database binds) is built and its binder given.
 */
@Implements(Instrumentation.class)
public class StartInstrumentationShadow extends ShadowInstrumentation {

    @Implementation
    @SuppressWarnings("unchecked")
    protected void callApplicationOnCreate(Application app) throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        }
        Intent invalidation = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(invalidation, invalidation.getComponent(),
                Robolectric.buildService(MultiInstanceInvalidationService.class, invalidation).create().get().onBind(invalidation));
        app.onCreate();
    }
}
