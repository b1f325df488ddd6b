/*
 * Wraps one billing service request as a Callable: call takes the client's current service stub,
 * invokes zzg with the app's package name and the stored arguments, and returns the Bundle it gets
 * back. Failures are returned, not thrown: a missing stub or any Exception is turned into an error
 * Bundle built by zzc.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzar;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;

import java.util.concurrent.Callable;

public final class BillingCallable implements Callable {
    public final hg0 billingClient;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public BillingCallable(hg0 billingClient, int apiVersion, String sku, String type, og0 params, Bundle extras) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        Bundle bundleFromError;
        hg0 billingClient = this.billingClient;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String type = this.type;
        Bundle extras = this.extras;
        try {
            zzar service;
            // Only the read of o0 holds the g0 lock; the remote call runs after the lock is
            // released.
            synchronized (billingClient.g0) {
                service = billingClient.o0;
            }
            if (service == null) {
                return zzc.zzd(lkc.j, zzjs.SERVICE_RESET_TO_NULL);
            }
            return service.zzg(apiVersion, billingClient.m0.getPackageName(), sku, type, null, extras);
        } catch (DeadObjectException e) {
            bundleFromError = zzc.zze(lkc.j, zzjs.LAUNCH_BILLING_FLOW_EXCEPTION, jkc.a(e));
            return bundleFromError;
        } catch (Exception e2) {
            bundleFromError = zzc.zze(lkc.h, zzjs.LAUNCH_BILLING_FLOW_EXCEPTION, jkc.a(e2));
            return bundleFromError;
        }
    }
}
