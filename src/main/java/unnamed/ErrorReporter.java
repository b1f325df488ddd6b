/*
 * Runnable that passes a stored exception to the m0 object inside the player held in
 * target.secondary. kind picks the call: 0 calls c0, and any other value calls B.
 */
package unnamed;

public final class ErrorReporter implements Runnable {

    public final int kind;
    public final MultiRoleHolder target;
    public final Exception error;

    public ErrorReporter(MultiRoleHolder target, Exception error, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (kind)
        {
            // Kind 0 is the only value that uses c0; every other kind falls to the default branch.
            case 0:
            {
                androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) target.secondary;
                String info = AudioFormatUtils.INFO;
                player.v.m0.c0(error);
                return;
            }
            default:
            {
                androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d) target.secondary;
                String info = AudioFormatUtils.INFO;
                player.v.m0.B(error);
                return;
            }
        }
    }
}
