/*
 * Sends every OkHttp logging line to the app's log file under the LocalHttpLogger tag, with no
 * throwable attached.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class LocalHttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger.writeToLogsFile("LocalHttpLogger", message, null);
    }
}
