/*
 * Helpers and callback implementations that share no state apart from a lazily cached
 * ComponentProvider guarded by LOCK. They turn a permissions JSON payload into granted, declined
 * and expired lists, map a ResultFormat to an int code, and log install result codes. For HTTP
 * Basic challenges they ask java.net.Authenticator for credentials and build a response with the
 * matching authorization header set. They also pick a metadata decoder by MIME type and supply
 * fixed handler lists and ResultPair values. Every public static instance is built with the int
 * constructor, which does nothing.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Player;

import android.content.Context;
import android.util.Log;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppServices implements RequestAuthenticator, MetadataDecoderSource, ExecutorFactoryProvider, ProxyAuthenticatorSource, ResultPairFactory, InstallResultListener, ComponentContextListener, DefaultConstants, ScaleCalculator, EvaluationHandler {
    public static final AppServices DEFAULT2 = new AppServices(0);
    public static final AppServices SHARED = new AppServices(0);
    public static boolean enabled;
    /**
     * Used only as the monitor for resolveComponent's one-time initialisation; nothing reads its
     * fields.
     */
    public static final AppServices LOCK = new AppServices(0);
    /**
     * Written once by resolveComponent while holding LOCK; every later call returns this same
     * provider.
     */
    public static ComponentProvider cachedComponent;
    public static final AppServices BASIC = new AppServices(0);
    public static final AppServices FRESH = new AppServices(0);
    public static final AppServices EMPTY2 = new AppServices(0);

    public AppServices(int n) {}
    public AppServices() {
        new IdentityHashMap();
    }
    
    /**
     * Throws JSONException when "permissions" or its "data" array is absent. Entries whose
     * permission is empty or "installed" are skipped, and any status other than the three known
     * values is dropped. Each list keeps input order and keeps duplicates, so
     * [{permission:"a",status:"granted"},{permission:"b",status:"expired"}] gives granted=[a],
     * declined=[], expired=[b].
     */
    public static final PermissionSet parsePermissions(JSONObject data) throws JSONException {
        JSONArray permissions = data.getJSONObject("permissions").getJSONArray("data");
        ArrayList granted = new ArrayList();
        ArrayList declined = new ArrayList();
        ArrayList expired = new ArrayList();

        for (int i = 0, count = permissions.length(); i < count; i++) {
            JSONObject perm = permissions.optJSONObject(i);
            String permission = perm.optString("permission");

            if (permission.length() == 0 || permission.equals("installed")) continue;

            String status = perm.optString("status");
            if (status != null) {
                // The switch only narrows the choice by hash; each case still calls equals, so a
                // different status that shares a hash is not added.
                switch (status.hashCode()) {
                    case 280295099:
                        if (status.equals("granted")) granted.add(permission);
                        break;
                    case 568196142:
                        if (status.equals("declined")) declined.add(permission);
                        break;
                    case -1309235419:
                        if (status.equals("expired")) expired.add(permission);
                        break;
                }
            }
        }

        PermissionSet result = new PermissionSet();
        result.granted = granted;
        result.declined = declined;
        result.expired = expired;
        return result;
    }

    /**
     * Uses double-checked locking. When the application context implements ComponentHost, that
     * host's provider is shared. Otherwise a ComponentFactory built from the given context creates
     * it.
     */
    public static final ComponentProvider resolveComponent(Context context) {
        ComponentProvider cached = cachedComponent;
        if (cached == null) {
            synchronized (LOCK) {
                // Reads the field again under the lock, so that of two threads passing the first
                // null check only one builds the provider.
                cached = cachedComponent;
                if (cached == null) {
                    Context app = context.getApplicationContext();
                    ComponentHost host = app instanceof ComponentHost ? (ComponentHost) app : null;
                    cached = (host != null) ? host.getComponentProvider() : new ComponentFactory(context).create();
                    cachedComponent = cached;
                }
            }
        }
        return cached;
    }

    /**
     * A null format becomes -1 and falls through to 1, as does any mapping value outside 1 to 4.
     * Mapping 2 returns 3, mapping 3 returns 4 and mapping 4 returns 2.
     */
    public static int mapFormat(ResultFormat format) {
        int mapped;
        if (format == null) {
            mapped = -1;
        } else {
            mapped = FormatMapping.$EnumSwitchMapping$0[format.ordinal()];
        }
        if (mapped == 1) return 1;
        if (mapped == 2) return 3;
        if (mapped == 3) return 4;
        if (mapped == 4) return 2;
        return 1;
    }

    @Override
    public float computeScale(ScaleTarget target, boolean horizontal) {
        // The chosen scale is multiplied by 0.1, so a horizontalScale of 15 returns 1.5.
        ScaleConfig config = target.scaleConfig;
        if (horizontal) {
            return config.horizontalScale * 0.1f;
        } else if (!horizontal) {
            return config.verticalScale * 0.1f;
        } else {
            Unreachable.fail();
            return 0.0f;
        }
    }

    @Override
    public EvalResult createUnsupported(ParseContext context, String funcName, ArgType argType, ArgType fallbackType) {
        // Always throws, whatever the arguments.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public void logInstallResult(int resultCode, Object cause) {
        // A code not listed here is logged with this empty label.
        String label = "";
        if (resultCode == 10) label = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        else if (resultCode == 11) label = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        else if (resultCode == 1) label = "RESULT_INSTALL_SUCCESS";
        else if (resultCode == 2) label = "RESULT_ALREADY_INSTALLED";
        else if (resultCode == 5) label = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        else if (resultCode == 3) label = "RESULT_UNSUPPORTED_ART_VERSION";
        else if (resultCode == 4) label = "RESULT_NOT_WRITABLE";
        else if (resultCode == 6) label = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        else if (resultCode == 7) label = "RESULT_IO_EXCEPTION";
        else if (resultCode == 8) label = "RESULT_PARSE_EXCEPTION";

        // Codes 6, 7 and 8 go to the io.sentry call together with the cause, cast to Throwable; a
        // non-null cause of another type raises ClassCastException.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", label);
        } else {
            io.sentry.android.core.f1.d("ProfileInstaller", label, (Throwable) cause);
        }
    }

    @Override
    public void checkNotNull(ComponentContext annotator) {
    }

    /**
     * Tries the challenges in order and skips any scheme other than Basic, case-insensitively. The
     * first non-null PasswordAuthentication produces the returned response. With no challenges, or
     * with no credentials for any of them, the result is null.
     */
    @Override
    public Response authenticateServer(Proxy proxy, Player chain) throws UnknownHostException {
        List credentials = chain.challenges();
        Response response = (Response) chain.response;
        URL url = response.url();
        int count = credentials.size();

        for (int i = 0; i < count; i++) {
            Credential credential = (Credential) credentials.get(i);
            if (!("Basic".equalsIgnoreCase(credential.scheme))) continue;

            String host = url.getHost();
            // Through a non-DIRECT proxy the proxy's own address is reported. Otherwise the URL
            // host is resolved by DNS, which can throw UnknownHostException.
            InetAddress serverAddr = proxy != null && proxy.type() != Proxy.Type.DIRECT
                    ? ((InetSocketAddress) proxy.address()).getAddress()
                    : InetAddress.getByName(url.getHost());
            byte[] emptyBytes = EmptyArrays.EMPTY_BYTES;

            PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(
                    host,
                    serverAddr,
                    EmptyArrays.resolvePort(url.getPort(), url.getProtocol()),
                    url.getProtocol(),
                    credential.realm,
                    credential.scheme,
                    url,
                    Authenticator.RequestorType.SERVER);

            if (auth != null) {
                String header = AppUtils2LibraryRoles.buildBasicAuthHeader(
                        auth.getUserName(),
                        new String(auth.getPassword()));
                UseCaseHolder builder = response.newBuilder();
                HeaderMap headers = (HeaderMap) builder.headers;
                headers.set("Authorization", header);
                return builder.build();
            }
        }

        return null;
    }

    /**
     * Both slots of the pair hold the same shared ImmutableArray.EMPTY instance.
     */
    @Override
    public ResultPair empty() {
        ListCursor mainList = ImmutableLists.EMPTY_CURSOR;
        ImmutableArray mainSet = ImmutableArray.EMPTY;
        return new ResultPair(mainSet, mainSet);
    }

    @Override
    public void onReset(ComponentContext annotator) {
    }

    @Override
    public ResultPair wrap(ArrayList items, AbstractList listView) {
        // Stores the given references as they are, so later changes to either list show through
        // the pair.
        return new ResultPair(items, listView);
    }

    /**
     * Works like authenticateServer, except that the host name and port come from the proxy's
     * socket address. It sends RequestorType.PROXY and sets Proxy-Authorization. Because
     * proxy.address() is dereferenced, proxy must be non-null.
     */
    @Override
    public Response authenticateProxy(Proxy proxy, Player chain) throws UnknownHostException {
        List credentials = chain.challenges();
        Response response = (Response) chain.response;
        URL url = response.url();
        int count = credentials.size();

        for (int i = 0; i < count; i++) {
            Credential credential = (Credential) credentials.get(i);
            if (!("Basic".equalsIgnoreCase(credential.scheme))) continue;

            // The cast requires the proxy's address to be an InetSocketAddress.
            InetSocketAddress proxyAddr = (InetSocketAddress) proxy.address();
            PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(
                    proxyAddr.getHostName(),
                    proxy.type() != Proxy.Type.DIRECT
                            ? ((InetSocketAddress) proxy.address()).getAddress()
                            : InetAddress.getByName(url.getHost()),
                    proxyAddr.getPort(),
                    url.getProtocol(),
                    credential.realm,
                    credential.scheme,
                    url,
                    Authenticator.RequestorType.PROXY);

            if (auth != null) {
                String header = AppUtils2LibraryRoles.buildBasicAuthHeader(
                        auth.getUserName(),
                        new String(auth.getPassword()));
                UseCaseHolder builder = response.newBuilder();
                HeaderMap headers = (HeaderMap) builder.headers;
                headers.set("Proxy-Authorization", header);
                return builder.build();
            }
        }

        return null;
    }

    /**
     * Accepts only the five MIME types in the switch; emsg and DVB AIT share MetadataTableDecoder,
     * with arguments 1 and 0. A null MIME type, or any other type, logs a warning and returns
     * null.
     */
    public AppUtils createDecoder(Format format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-emsg":
                    return new MetadataTableDecoder(1);
                case "application/vnd.dvb.ait":
                    return new MetadataTableDecoder(0);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-scte35":
                    return new SegmentParser();
            }
        }
        Preconditions4.logWarning(StringUtils.concat(
                "Attempted to create decoder for unsupported MIME type: ",
                mimeType));
        return null;
    }

    /**
     * Returns a one-element immutable list whose worker runs on the given executor.
     */
    public List createHandlers(Executor executor) {
        return Collections.singletonList(new ScheduledWorker(executor));
    }

    public List emptyFactories() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Checks the same five MIME types that createDecoder handles, so a true result means
     * createDecoder returns a decoder. A null MIME type gives false.
     */
    public boolean isMetadataFormat(Format format) {
        String mimeType = format.mimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

}
