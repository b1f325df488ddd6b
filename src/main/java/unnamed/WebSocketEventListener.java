/*
 * Socket event callback whose kind selects the handling, with every message logged under the
 * "WebSocketClient" tag. Kind 0 logs a connect along with the socket id, kind 1 logs a disconnect,
 * and kind 2 logs a connection error with the argument array. Any other kind reads the "cache"
 * string from the first argument, runs it through IntParser.replace, logs it, and invokes
 * client.converter when the result is non-empty.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebSocketEventListener implements EventListener4 {
    public final int kind;
    public final PreferenceStore client;

    public WebSocketEventListener(PreferenceStore webSocketClient, int i) {
        this.kind = i;
        this.client = webSocketClient;
    }

    @Override
    public final void call(Object[] objArr) {
        switch (kind) {
            case 0:
                LogManager logManager = client.executor;
                SocketConnection webSocket = client.listener;
                webSocket.getClass();
                // A null listener throws NullPointerException before anything is logged.
                logManager.logMessage("WebSocketClient", "Connected!!!! " + webSocket.socketId, null);
                break;
            case 1:
                client.executor.logMessage("WebSocketClient", "Disconnected------", null);
                break;
            case 2:
                objArr.getClass();
                client.executor.logMessage("WebSocketClient", "onConnectError -> " + objArr, null);
                break;
            default:
                objArr.getClass();
                LogManager logManager2 = client.executor;
                logManager2.logMessage("WebSocketClient", "Message came!!!", null);
                // The first argument must exist and be a JSONObject. An empty array or a different
                // type throws an exception that the catch below does not handle.
                Object obj = objArr[0];
                obj.getClass();
                JSONObject jSONObject = (JSONObject) obj;
                try {
                    String string = jSONObject.getString("cache");
                    string.getClass();
                    String string2 = IntParser.replace(string, "\\\\", "");
                    logManager2.logMessage("WebSocketClient", "Cache = " + string2, null);
                    // An empty cache string is logged but triggers no conversion.
                    if (string2.length() != 0) {
                        client.converter.invoke();
                    }
                    break;
                } catch (JSONException e) {
                    // A missing or non-string "cache" key is logged at info level and otherwise
                    // ignored.
                    logManager2.logInfo("WebSocketClient", e.toString());
                    break;
                }
        }
    }
}
