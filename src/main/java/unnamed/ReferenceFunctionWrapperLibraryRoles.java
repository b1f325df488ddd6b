package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.io.Closeable;

/**
 * The library function reference merged into ReferenceFunctionWrapper (a scope teardown):
 * library copy, no caller creates variant 2.
 */
public final class ReferenceFunctionWrapperLibraryRoles extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public ReferenceFunctionWrapperLibraryRoles(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        try {
            // Variant picks the target. 0 and 1 read labels and strings from a HomeViewModel, and
            // 3 and 4 do the same for a TheoryViewModel. 2 tears down a w79, and any other value
            // clears the PreviewPositionStore.
            switch (this.variant) {
                case 0:
                    return ((HomeViewModel) this.receiver).localization.getLabels();
                case 1:
                    return ((HomeViewModel) this.receiver).localization.getStrings();
                case 2:
                    w79 target = (w79) this.receiver;
                    ys1 scope = target.a;
                    // Teardown order is: pass the scope to rv1.b, call j(), close f, then close g
                    // only if it is present.
                    if (scope != null) {
                        rv1.b(scope);
                        target.j();
                        r79 manager = target.e;
                        if (manager != null) {
                            manager.f.close();
                            Closeable g = manager.g;
                            if (g != null) {
                                g.close();
                            }
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        // Reached only if Intrinsics.throwUninitializedPropertyAccessException returns; throwing null then raises
                        // NullPointerException.
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                case 3:
                    return ((TheoryViewModel) this.receiver).localization.getLabels();
                case 4:
                    return ((TheoryViewModel) this.receiver).localization.getStrings();
                default:
                    ((PreviewPositionStore) this.receiver).clearAll();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the targets pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
