/*
 * invoke returns one of two values from the captured b52, chosen by kind. Kind 0 resolves the
 * store's file, registers its canonical absolute path in the shared up3.d set and builds an xp3
 * over it. Any other kind returns d() of the gaa held in viewModel.j. Exceptions, checked ones
 * included, are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer implements t54 {
    public final int kind;
    public final b52 viewModel;

    public DataStoreInitializer(b52 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            b52 viewModel = this.viewModel;
            switch (kind) {
                case 0:
                    up3 store = viewModel.a;
                    File invoke = (File) store.c.invoke();
                    // Canonicalising first makes relative paths, symlinks and ".." segments that
                    // name one file produce the same key.
                    invoke = invoke.getCanonicalFile();
                    // The contains check and the add share the up3.e lock, so two concurrent calls
                    // cannot both register one path.
                    synchronized (up3.e) {
                        String absolutePath = invoke.getAbsolutePath();
                        Set files = up3.d;
                        if (files.contains(absolutePath)) {
                            throw new IllegalStateException(
                                    "There are multiple DataStores active for the same file: " + absolutePath + ". You " + "should " +
                                            "either " + "maintain your DataStore as a singleton or confirm that there is no two DataStore's" + " " +
                                            "active " + "on the same " + "file (by confirming that the scope is cancelled).");
                        }

                        absolutePath.getClass();
                        files.add(absolutePath);
                    }

                    return new xp3(invoke, store.a, (u15) store.b.invoke(invoke), new cc(invoke, 9));

                default:
                    return ((gaa) viewModel.j.getValue()).d();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the IOException of getCanonicalFile without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
