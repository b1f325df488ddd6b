package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Binds the messaging service again after a 402 result: first holds the context, second the
 * intent, and flag is passed through unchanged.
 */
public final class IapPurchaseContinuation implements Continuation {
    public final boolean flag;
    public final Object first;
    public final Object second;

    public IapPurchaseContinuation(Object first, Object second, boolean flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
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
        return MultiRoleHolderLibraryRoles.bindMessagingService(context, intent, this.flag).continueWith(new ConfigHolder(1), new IndexedContinuation(25));
    }
}
