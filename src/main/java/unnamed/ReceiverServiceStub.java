/*
 * Binder base class for ReceiverService. Its asInterface returns a same-process implementation
 * directly and wraps any other IBinder in a ReceiverServiceProxy that holds the binder as remote.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub
extends Binder
implements ReceiverService {
    public static ReceiverService asInterface(IBinder binder) {
        ReceiverServiceProxy receiverServiceProxy;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iInterface != null && iInterface instanceof ReceiverService) {
            return (ReceiverService)iInterface;
        }
        receiverServiceProxy = new ReceiverServiceProxy();
        receiverServiceProxy.remote = binder;
        return receiverServiceProxy;
    }
}
