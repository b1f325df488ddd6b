package air.com.musclemotion;

import android.Manifest;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import branch.BranchServer;

import io.branch.referral.Branch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of an app start that Robolectric leaves out (robolectric#8461): Android creates
 * the manifest's content providers (here the Facebook SDK's init provider) before
 * Application.onCreate; and the device is online: its active network is a validated Wi-Fi network
 * with internet access (Robolectric's default network is not validated), and the app holds the
 * manifest's normal permissions (INTERNET, ACCESS_NETWORK_STATE), as Android grants them at install
 * (Robolectric grants none; the Branch SDK makes no link without INTERNET). Registered for every test
 * in robolectric.properties. It binds a service of the app's manifest to whoever asks for it, as
 * Android does (Robolectric hands out a null binder), and a service the app starts is created (once,
 * until it stops itself) and handed each intent (Robolectric only records it). The app runs in its
 * default process (process name = package name), where WorkManager schedules work. Each start gets its own disk-IO threads, as
 * each process has: Room runs its queries and transactions there, and a transaction a finished test
 * left waiting on its stopped main looper would otherwise hold one of the shared threads for good.
 * Branch's server is not to be had: the Branch SDK the app starts asks its stand-in (BranchServer).
 * The clock has run for an hour before the app starts, as a device's has since its boot. The device
 * decodes H.264 video, as every Android device does (Robolectric has no codecs: a player would play a
 * video's time without its picture, and a looping clip would stall at each repeat).
 */
@Implements(Instrumentation.class)
public class StartInstrumentationShadow extends ShadowInstrumentation {
    private final Map<String, Service> started = new HashMap<>();
    private int startId;

    @Implementation
    @SuppressWarnings("unchecked")
    protected void callApplicationOnCreate(Application app) throws Exception {
        // A device has been up a while when the app starts; Robolectric's clock starts at 100 ms, where
        // a click listener that ignores clicks within 600 ms of the last one (none yet: 0) drops the first.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor());
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The manifest's normal permissions, which Android grants at install (Robolectric grants none).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        CodecProfileLevel baseline = new CodecProfileLevel();
        baseline.profile = CodecProfileLevel.AVCProfileBaseline;
        baseline.level = CodecProfileLevel.AVCLevel52;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {baseline})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(65536, 65536, (in, out) -> out.put(in)));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        }
        // A start is a process of its own: the Branch SDK begins without an earlier start's session.
        ReflectionHelpers.callStaticMethod(Branch.class, "shutDown");
        app.onCreate();
        // Tests on a plain Application start no Branch SDK.
        if (Branch.getInstance() != null) {
            Branch.getInstance().setBranchRemoteInterface(new BranchServer());
        }
    }

    /** As Android does, a started service is created and handed the intent on the main thread. */
    @Override
    protected ComponentName startService(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> startOnMainThread(intent));
        return super.startService(intent);
    }

    @SuppressWarnings("unchecked")
    private void startOnMainThread(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            return;
        }
        Service service = started.get(component.getClassName());
        if (service != null && shadowOf(service).isStoppedBySelf()) {
            service.onDestroy();
            service = null;
        }
        if (service == null) {
            try {
                service = Robolectric.buildService((Class<Service>) Class.forName(component.getClassName()), intent).get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            started.put(component.getClassName(), service);
            // Created without running the main looper, so a start posted meanwhile finds this one.
            service.onCreate();
        }
        service.onStartCommand(intent, 0, ++startId);
    }

    /** As Android does, the service is created and bound on the main thread. */
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        new Handler(Looper.getMainLooper()).post(() -> bindOnMainThread(intent, connection, flags));
        return true;
    }

    @SuppressWarnings("unchecked")
    private void bindOnMainThread(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            try {
                Service service = Robolectric.buildService((Class<Service>) Class.forName(component.getClassName()), intent).create().get();
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        super.bindService(intent, connection, flags);
    }
}
