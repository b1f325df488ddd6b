/*
 * Keeps one Socket.io connection to the server host stored in preferences and turns each
 * "refresh-posture" message into a data sync followed by an app-wide "refresh" broadcast.
 * getInstance lazily builds the shared EventServiceImpl and injects syncApiManager, dataManager
 * and preferences, which connect and the sync chain need. connect registers listeners that route
 * back into this object through SocketEventHandler or only log through ConnectionStateListener. A
 * message with a non-empty "cache" value runs checkSync, saves the result through
 * SaveUpdatesFunction, and then broadcasts that value on the main thread. refreshSocket clears
 * pending syncs and listeners before connecting again.
 */
package air.com.musclemotion.service.sockets;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public abstract class BaseEventServiceImpl implements EventService {

    private static final String TAG = "BaseEventServiceImpl";
    /**
     * Stays null until connect succeeds, and is set back to null when the server address cannot be
     * parsed, so disconnect and clearConfigurations do nothing.
     */
    private Socket mSocket;

    @Inject
    public SyncApiManager syncApiManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public SharedPreferences preferences;
    /**
     * Holds the running sync subscriptions so clearConfigurations can dispose them.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Extra key under which the cleaned "cache" value rides on the "refresh" broadcast.
     */
    public static final String INTENT_VALUE = "intent_value";
	 
	 /**
	  * One handler class covers both connect and message events; the boolean flag picks which
	  * forward method it calls.
	  */
	 private Emitter.Listener onConnect = new SocketEventHandler(BaseEventServiceImpl.this, false);
	 private Emitter.Listener onDisconnect = new ConnectionStateListener(false);
    private Emitter.Listener onConnectError = new ConnectionStateListener(true);
	 private Emitter.Listener onNewMessage = new SocketEventHandler(BaseEventServiceImpl.this, true);
	 
    @SuppressWarnings("deprecation")
    private static EventServiceImpl instance;

    @SuppressWarnings("deprecation")
    public static EventServiceImpl getInstance() {
        // Injection must finish before connect runs, because connect reads preferences right away.
        if (instance == null) {
            instance = new EventServiceImpl();
            App.getApp().getAppComponent().inject(instance);
        }
        return instance;
    }

    @Override
    public void connect() {
        try {
            IO.Options options = new IO.Options();
            // Limits the client to the websocket transport and skips HTTP polling.
            options.transports = new String[]{"websocket"};
            // Only scheme and host of the stored address are kept, so any port, path or query in
            // it is dropped from the socket address.
            String server = preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl());
            Uri uri = Uri.parse(server);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String socketServer = scheme + "://" + host;
            Logger.d(TAG, "socketServer -> " + socketServer);
            mSocket = IO.socket(socketServer, options);
            if (mSocket != null) {
                // Each listener is added with once, so it fires at most one time on this socket; a
                // later "refresh-posture" message is handled only after connect runs again.
                mSocket.once(Socket.EVENT_CONNECT, onConnect);
                mSocket.once(Socket.EVENT_DISCONNECT, onDisconnect);
                mSocket.once(Socket.EVENT_CONNECT_ERROR, onConnectError);
                mSocket.once(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
                mSocket.once("refresh-posture", onNewMessage);
                mSocket.connect();

                // This is read just after connecting starts, before connect events arrive, so it
                // may still be false.
                boolean connected = mSocket.connected();
                Logger.d(TAG, "Socket connected -> " + connected);
            }
        } catch (URISyntaxException e) {
            mSocket = null;
            Logger.e(TAG, "Try init Socket.io", e);
            App.logToCrashlytics(e);
        }
    }

    @Override
    public void disconnect() {
        if (mSocket != null) {
            mSocket.disconnect();
            // Removes every listener from the socket, including those added with once that have
            // not fired yet.
            mSocket.off();
        }
    }

    private void clearConfigurations() {
        if (mSocket == null)
            return;

        try {
            // Disposing pending syncs stops their results from reaching notifySubscribers after
            // the socket is torn down.
            disposables.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSocket.disconnect();
        mSocket.off();
    }

    /**
     * Tears down the old socket and pending syncs first, so the old socket's listeners cannot fire
     * next to the new one's.
     */
    public void refreshSocket() {
        clearConfigurations();
        connect();
    }

    private static class SocketEventHandler implements Emitter.Listener {

        private boolean mIsMessage;
        private BaseEventServiceImpl mService;

        SocketEventHandler(BaseEventServiceImpl service, boolean isMessage) {
            mIsMessage = isMessage;
            mService = service;
        }

        @Override
        public void call(Object... args) {
            if (mIsMessage) {
                mService.forwardNewMessage(args);
            } else {
                mService.forwardConnected(args);
            }
        }
    }

    private void forwardConnected(Object[] args) {
        Logger.d(TAG, "Connected!!!! " + mSocket.connected());
    }

    private void forwardNewMessage(Object[] args) {
        Logger.d(TAG, "Message came!!!");
        // The payload is taken to be a JSONObject in the first argument.
        JSONObject serverUpdateJson = (JSONObject) args[0];
        String cacheTimestamp;
        try {
            cacheTimestamp = serverUpdateJson.getString("cache");
            // The Java literal "\\\\" is two backslash characters, so "12\\34" becomes "1234".
            cacheTimestamp = cacheTimestamp.replace("\\\\", "");
            Logger.d(TAG, "Cache = " + cacheTimestamp);
        } catch (JSONException e) {
            // A message without a "cache" field is dropped with no sync and no broadcast.
            return;
        }

        if (!TextUtils.isEmpty(cacheTimestamp)) {
            String notifyValue = cacheTimestamp;
            // checkSync and the save run on io threads; observing on the main thread means each
            // emitted result sends the broadcast from there.
            disposables.add(syncApiManager.checkSync()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new SaveUpdatesFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(completable -> forwardNotifySubscribers(notifyValue, completable),
                            BaseEventServiceImpl::forwardInitError));
        }
    }

    private void forwardNotifySubscribers(String value, Completable completable) throws Exception {
        notifySubscribers(value);
    }

    private static void forwardInitError(Throwable throwable) throws Exception {
        Logger.e(TAG, "Try init Socket.io", throwable);
    }

    /**
     * Sends an app-wide broadcast with action "refresh" that carries the cache value under
     * INTENT_VALUE.
     */
    private void notifySubscribers(String value) {
        Intent i = new Intent("refresh");
        i.putExtra(INTENT_VALUE, value);
        App.getApp().sendBroadcast(i);
    }

    /**
     * Listens for disconnect, connect-error and timeout events and only logs them; the flag picks
     * error or debug logging.
     */
    private static class ConnectionStateListener implements Emitter.Listener {

        private boolean mError;

        ConnectionStateListener(boolean error) {
            mError = error;
        }

        @Override
        public void call(Object... args) {
            if (mError) {
                Logger.e(TAG, "onConnectError -> " + args);
            } else {
                Logger.d(TAG, "Disconnected------");
            }
        }
    }
}
