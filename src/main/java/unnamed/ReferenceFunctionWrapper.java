package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.io.Closeable;

/**
 * A Kotlin function reference with no argument: variant picks the bound member. The library
 * reference merged into the class is in ReferenceFunctionWrapperLibraryRoles.
 */
public final class ReferenceFunctionWrapper extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public ReferenceFunctionWrapper(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        try {
            // Variant picks the target. 0 and 1 read the preview audio and subtitle settings from a
            // HomeViewModel, and 3 and 4 do the same for a TheoryViewModel. Any other value clears the
            // PreviewPositionStore.
            switch (this.variant) {
                case 0:
                    return ((HomeViewModel) this.receiver).getAudioEnabledForVideoPreview();
                case 1:
                    return ((HomeViewModel) this.receiver).getSubtitlesEnabledForVideoPreview();
                case 3:
                    return ((TheoryViewModel) this.receiver).getPreferences().isVideoPreviewAudioEnabled();
                case 4:
                    return ((TheoryViewModel) this.receiver).getPreferences().isVideoPreviewSubtitlesEnabled();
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
