/*
 * Holds four untyped fields whose meaning depends on how they were filled, and each method casts
 * them to the types its role needs. As a disk-cache editor, lock is the DiskCache, owner its
 * CacheEntry, values per-file written flags and closed the end of the edit. As a Firebase
 * Messaging auto-init reader, lock is the messaging instance, values caches the answer and closed
 * marks it as loaded. The mode constructor instead presets values or allocates two 4x4 float
 * matrices and a ValueQueue. Calling a method on an instance filled for another role fails its
 * casts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.opengl.Matrix;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;

public class SettingsStore
{
    public Object owner;
    public Object values;
    public boolean closed;
    public Object lock;

    public SettingsStore(int mode) {
        switch (mode) {
            case 6:
                this.values = io.sentry.i4.AUTO;
                this.closed = false;
                this.owner = null;
                this.lock = "manual";
                return;
            default:
                // Other modes allocate two 16-entry arrays, the size of a 4x4 matrix as
                // android.opengl.Matrix expects.
                this.owner = new float[16];
                this.values = new float[16];
                this.lock = new ValueQueue(10, false);
                return;
        }
    }

    public SettingsStore() {
    }

    // Sets array to a rotation about the Y axis built from entries 8 and 10 of the source matrix.
    public static void buildRotationMatrix(final float[] array, final float[] array2) {
        Matrix.setIdentityM(array, 0);
        final float n = array2[10];
        final float n2 = array2[8];
        // Normalises by the length of the pair (entry 10, entry 8). For example, 3 and 4 give
        // length 5, so entries 0 and 10 become 0.6, entry 2 becomes 0.8 and entry 8 becomes -0.8.
        // If both inputs are zero, every written entry is NaN.
        final float n3 = (float)Math.sqrt(n * n + n2 * n2);
        array[0] = array2[10] / n3;
        array[2] = array2[8] / n3;
        array[8] = -array2[8] / n3;
        array[10] = array[0];
    }

    public void apply(final boolean b) {
        final DiskCache cache = (DiskCache)this.lock;
        synchronized (cache) {
            // Runs under the cache lock. A second apply on the same editor throws because closed
            // is already set.
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            // The edit is completed, with b passed through, only while the entry still names this
            // instance as its current editor; closed is set either way.
            if (ObjectChecks.areEqual(((CacheEntry)this.owner).currentEditor, (Object)this)) {
                DiskCache.completeEdit(cache, this, b);
            }
            this.closed = true;
        }
    }

    public FilePath getEntry(int index) {
        DiskCache lock = ((DiskCache)this.lock);
        synchronized (lock) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[])this.values)[index] = true;
            lock = ((DiskCache)this.lock);
            FilePath value = (FilePath)((CacheEntry)this.owner).dirtyFiles.get(index);
            // A missing dirty file is created empty, and the returned stream is closed at once.
            if (!lock.fileSystem.exists(value)) {
                IoUtils.closeQuietly(lock.fileSystem.createFile(value));
            }

            return value;
        }
    }

    // Reads the auto-init flag from preferences, falling back to the manifest meta-data; null when neither is set.
    public Boolean readAutoInitSetting(){
        FirebaseApp firebase = ((FirebaseMessaging) lock).a;
        firebase.b();
        Context context = firebase.a;
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference takes priority over the manifest meta-data.
        if (preferences.contains("auto_init")) {
            return preferences.getBoolean("auto_init", false);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in; an unknown package falls through to null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                            return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            return null;
        }
    }

    public boolean isAutoInitEnabled() {
        synchronized (SettingsStore.this) {

            synchronized (SettingsStore.this) {
                // The setting is read only on the first call, and closed then marks it as loaded.
                // A null setting also subscribes Logger3(4) to owner. The inner synchronized block
                // re-enters the same monitor, which Java allows.
                if (!closed) {
                    values = readAutoInitSetting();
                    if (values == null) {
                        ((EventSubscriber) owner).subscribe(new Logger3(4));
                    }

                    closed = true;
                }
            }
            Boolean z = (Boolean) values;
            // With no explicit setting, the answer comes from the FirebaseApp's i().
            return z != null ? z.booleanValue() : ((FirebaseMessaging) lock).a.i();
        }
    }

    public void unregister() {
        // Does nothing unless closed is set; otherwise it posts a BackStackCallback with code 8 to
        // the dispatcher and clears the flag.
        if (!this.closed) {
            return;
        }
        ((Dispatcher) lock).post(new BackStackCallback(SettingsStore.this, 8));
        this.closed = false;
    }

    public SettingsStore(DiskCache cacheVar, CacheEntry entryVar) {
        this.lock = cacheVar;
        this.owner = entryVar;
        this.values = new boolean[2];
    }

}
