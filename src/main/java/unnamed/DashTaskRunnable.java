/*
 * Runs one of two actions on a DashMediaSource, chosen by kind. Kind 0 calls A(). Any other kind
 * calls y(false) and, instead of letting an exception escape, stores it wrapped in an IOException
 * in field C.
 */
package unnamed;

import java.io.IOException;

public final class DashTaskRunnable implements Runnable {
    public final int kind;
    public final androidx.media3.exoplayer.dash.DashMediaSource mediaSource;

    public DashTaskRunnable(androidx.media3.exoplayer.dash.DashMediaSource cVar, int i) {
        this.kind = i;
        this.mediaSource = cVar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        androidx.media3.exoplayer.dash.DashMediaSource cVar = this.mediaSource;
        switch (i) {
            case 0:
                cVar.A();
                break;
            default:
                try {
                    cVar.y(false);
                } catch (Exception e) {
                    cVar.C = new IOException(e);
                }
                break;
        }
    }
}
