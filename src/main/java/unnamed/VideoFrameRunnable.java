/*
 * Runnable that makes one of two calls through its owner: kind 0 calls owner.b.h.d() and any other
 * kind calls owner.b.h.g(). The chain is read when run executes, not at construction.
 */
package unnamed;

public final class VideoFrameRunnable implements Runnable {
    public final int kind;
    public final androidx.media3.exoplayer.video.a owner;

    public VideoFrameRunnable(androidx.media3.exoplayer.video.a owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        androidx.media3.exoplayer.video.a owner = this.owner;
        switch (i) {
            case 0:
                owner.b.h.d();
                return;
            default:
                owner.b.h.g();
                return;
        }
    }
}
