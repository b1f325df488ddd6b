/*
 * Function0 that creates a side file next to a FileStore's file, with the kind choosing which
 * file. Kind 0 returns the lock file, named by appending lockSuffix to the store's absolute path.
 * Any other kind opens the counterSuffix file and maps it into a native shared counter, returned
 * as a CounterHandle. Both create their file first if it is missing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;

public final class SharedCounterFactory implements Function0 {
    public final int kind;
    public final FileStore store;

    public SharedCounterFactory(FileStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            FileStore store = this.store;
            switch (kind) {
                case 0: {
                    String lockSuffix = store.lockSuffix;
                    File file = new File(store.file.getAbsolutePath() + lockSuffix);
                    FileStore.createIfNotExists(file);
                    return file;
                }
                default: {
                    CounterFactory.INSTANCE.getClass();
                    String counterSuffix = store.counterSuffix;
                    File file = new File(store.file.getAbsolutePath() + counterSuffix);
                    FileStore.createIfNotExists(file);
                    CounterHandle counter = null;
                    ParcelFileDescriptor descriptor = null;
                    try {
                        // MODE_READ_WRITE | MODE_CREATE
                        descriptor = ParcelFileDescriptor.open(file, 939524096);
                        descriptor.getClass();
                        NativeSharedCounter nativeCounter = CounterLibrary.nativeCounter;
                        // A counter is built only when the native library is loaded, truncation
                        // returns 0 and the returned address is non-negative; each failure goes to
                        // its own error call.
                        if (nativeCounter != null) {
                            int fd = descriptor.getFd();
                            if (nativeCounter.nativeTruncateFile(fd) == 0) {
                                long address = nativeCounter.nativeCreateSharedCounter(fd);
                                if (address >= 0L) {
                                    counter = new CounterHandle(nativeCounter, address);
                                } else {
                                    StateErrors.error("Failed to mmap counter file");
                                }
                            } else {
                                StateErrors.error("Failed to truncate counter file");
                            }
                        } else {
                            SetupErrors.error("DataStore failed to load the native library to create SharedCounter.");
                        }
                    } catch (Throwable failure) {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        throw failure;
                    }
                    // On the normal path the descriptor is closed after the counter has been
                    // created from its fd.
                    descriptor.close();
                    return counter;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from creating or opening the file leave through rethrow without
            // wrapping, since invoke declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
