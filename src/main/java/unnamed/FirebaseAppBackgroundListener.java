/*
 * Relays background state changes from the Play services BackgroundDetector to the background
 * listeners of each registered app whose resourceManagementEnabled flag is set. The whole pass
 * runs while holding RegisteredApp.LOCK.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseAppBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
	public static final AtomicReference listenerRef = new AtomicReference<>();

	@Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
	public final void onBackgroundStateChanged(boolean background) {
		synchronized (RegisteredApp.LOCK) {
			// Iterating over a copy of the map's values means changes made to INSTANCES during the
			// loop do not disturb it.
			for (RegisteredApp app : new ArrayList<>(RegisteredApp.INSTANCES.values())) {
				// Apps without resource management are skipped, and none of their listeners are
				// called.
				if (app.resourceManagementEnabled.get()) {
					Log.d("FirebaseApp", "Notifying background state change listeners.");
					for (BackgroundStateListener listener : (CopyOnWriteArrayList<BackgroundStateListener>) app.backgroundListeners) {
						listener.onBackgroundStateChanged(background);
					}
				}
			}
		}
	}
}
