/*
 * Forwards each int received through zza unchanged to the wrapped zzp delegate's zzb, adding no
 * logic of its own.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbb;
import com.google.android.gms.internal.play_billing.zzp;

public final class ResponseCallbackAdapter extends zzbb {
    public final zzp delegate;

    public ResponseCallbackAdapter(zzp delegate) {
        this.delegate = delegate;
    }

    @Override 
    public final void zza(int value) {
        this.delegate.zzb(value);
    }
}
