package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * One class serves two unrelated callbacks. What first and second hold depends on which callback
 * runs, and flag is passed through unchanged.
 */
public final class IapPurchaseContinuation implements Continuation, z6 {
    public final boolean flag;
    public final Object first;
    public final Object second;

    public IapPurchaseContinuation(Object first, Object second, boolean flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.z6
    public void a(ug0 billingResult) {
        GoogleBillingManager manager = (GoogleBillingManager) this.first;
        mi8 purchase = (mi8) this.second;
        billingResult.getClass();

        int responseCode = billingResult.a;
        manager.logger.logMessage("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase -> responseCode: " + responseCode, null);

        // Only response code 0 counts as success, and only then is the purchase sent to the
        // server.
        if (responseCode == 0) {
            manager.logger.logMessage("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase -> SUCCESS", null);
            manager.sendPurchaseToServer(purchase, this.flag, null);
        } else {
            manager.logger.logMessage("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.c, null);
            // On failure the error listener, if set, receives the raw code. The handler is then
            // cleared and a new connection is forced.
            TextAndIndexListener textAndIndexListener = manager.purchaseErrorListener;
            if (textAndIndexListener != null) {
                textAndIndexListener.selectIndex(responseCode);
            }
            manager.clearEventHandler();
            manager.establishConnection(true);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // The service is bound again only on Android O or later and only when the result is 402.
        // Otherwise the original task is returned unchanged.
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return MultiRoleHolder.bindMessagingService(context, intent, this.flag).continueWith(new ConfigHolder(1), new IndexedContinuation(25));
    }
}
