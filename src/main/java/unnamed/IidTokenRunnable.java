/*
 * Runs one of two installation tasks on a worker thread: type 0 only asks InstallationsImpl to
 * refresh its auth token, while any other type runs a full cycle. That cycle reads the persisted
 * entry, registers it or generates a token from it, writes the result back, notifies listeners and
 * reports success or failure. Store reads and writes happen under the static
 * InstallationsImpl.LOCK plus a cross-process lock, but the registration or token call between
 * them runs with neither lock held.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.HashSet;

public final class IidTokenRunnable implements Runnable {
    public IidTokenRunnable(InstallationsImpl installations, boolean useNetwork, int type) {
        this.type = type;
        this.installations = installations;
        this.useNetwork = useNetwork;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.installations.refreshAuthToken(this.useNetwork);
                return;
            default: {
                InstallationsImpl installations = this.installations;

                boolean useNetwork = this.useNetwork;

                Object globalLock = InstallationsImpl.LOCK;
                PersistedInstallationEntry prefs;
                synchronized (globalLock) {
                    AppHandle app = installations.context;
                    app.ensureActive();
                    // The cross-process lock may be null, leaving only the in-process monitor
                    // around the read; release sits in finally so an exception from readPersisted
                    // still frees it.
                    CrossProcessLock lock = CrossProcessLock.acquireCrossProcessLock(app.applicationContext);

                    try {
                        prefs = installations.store.readPersisted();
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                PersistedInstallationEntry resultPrefs;
                try {
                    int status = prefs.status;

                    // Statuses 5 and 3 go to registration and every other status to token
                    // generation. With useNetwork false, an entry the validator rejects ends the
                    // task silently.
                    if (status != 5 && status != 3) {
                        if (!useNetwork && !installations.validator.isValid(prefs)) {
                            return;
                        }
                        resultPrefs = installations.generateAuthToken(prefs);
                    } else {
                        resultPrefs = installations.registerInstallation(prefs);
                    }
                } catch (FirebaseInstallationsException e) {
                    installations.handleException(e);
                    return;
                }

                synchronized (globalLock) {
                    AppHandle app = installations.context;
                    app.ensureActive();
                    CrossProcessLock lock = CrossProcessLock.acquireCrossProcessLock(app.applicationContext);

                    try {
                        installations.store.writePersisted(resultPrefs);
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }

                // Listeners are notified only when the fid differs between the entry read and the
                // result, inside the instance monitor.
                synchronized (installations) {
                    if (installations.listeners.size() != 0 && !TextUtils.equals(prefs.fid, resultPrefs.fid)) {
                        for (StateListener listener : (HashSet<StateListener>) installations.listeners) {
                            listener.onStateChanged();
                        }
                    }
                }

                // Status 4 is the only status whose fid is cached on the instance.
                if (resultPrefs.status == 4) {
                    String fid = resultPrefs.fid;

                    synchronized (installations) {
                        installations.fid = fid;
                    }
                }

                // Final dispatch: status 5 reports a FirebaseInstallationsException, statuses 1
                // and 2 report an IOException asking for a retry, and every other status goes to
                // handleSuccess.
                int status = resultPrefs.status;
                if (status == 5) {
                    installations.handleException(new FirebaseInstallationsException());
                } else if (status != 2 && status != 1) {
                    installations.handleSuccess(resultPrefs);
                } else {
                    installations.handleException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }


    public final int type;
    public final InstallationsImpl installations;
    public final boolean useNetwork;
}
