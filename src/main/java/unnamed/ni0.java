/*
 * Extends a92 with a Bitmap and a pi0. v() clears the bitmap and resets the inherited T, U and V;
 * w() passes this instance to X.m.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ni0 extends a92 {
    public Bitmap W;
    public final pi0 X;

    public ni0(pi0 pi) {
        this.X = pi;
    }

    @Override
    public final void v() {
        this.W = null;
        this.T = 0;
        this.U = 0L;
        this.V = false;
    }

    @Override
    public final void w() {
        this.X.m(this);
    }
}
