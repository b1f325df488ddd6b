/*
 * Runs one dispatch pass for an event through the uploader: it hands a MultiTypeCallback over the
 * uploader's store to the uploader's qna field, then checks the active network and either hands an
 * OfflineUploadSection to that same field or calls uploader.a with the event and attempt.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class NetworkDispatchRunnable implements Runnable {
    public final k70 event;
    public final int attempt;
    public final Runnable onComplete;
    public final vlb uploader;

    public NetworkDispatchRunnable(
            vlb uploader,
            k70 event,
            int attempt,
            Runnable onComplete) {
        this.uploader = uploader;
        this.event = event;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        k70 event = this.event;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        vlb uploader = this.uploader;
        qna guard = uploader.f;
        try {
            q73 store = uploader.c;
            Objects.requireNonNull(store);
            guard.d(new MultiTypeCallback(store, 18));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means no active network and is treated like a disconnected one.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // not connected
                guard.d(new OfflineUploadSection(uploader, event, attempt));
            } else {
                uploader.a(event, attempt);
            }
        } catch (SynchronizationException e) {
            // Only SynchronizationException is caught; it reschedules the event with attempt + 1,
            // while other exceptions propagate after onComplete runs.
            z8c scheduler = uploader.d;
            scheduler.b(event, attempt + 1);
        } finally {
            onComplete.run();
        }
    }
}
