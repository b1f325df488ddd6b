/*
 * Handler callback that, for message code 0, dispatches result 2 for the message's WeakFragmentRef
 * only if it is still the owner's tertiary or quaternary reference. Other codes return false, so
 * the Handler's own handling runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final ButtonsBindingLibraryRoles owner;

    public MessageCallback(ButtonsBindingLibraryRoles buttonsBinding) {
        this.owner = buttonsBinding;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        ButtonsBindingLibraryRoles buttonsBinding = this.owner;
        WeakFragmentRef weakFragmentRef = (WeakFragmentRef) message.obj;
        // The check and the dispatch share the primary lock, so the references cannot change
        // between them.
        synchronized (buttonsBinding.primary) {
            WeakFragmentRef weakFragmentRef2 = (WeakFragmentRef) buttonsBinding.tertiary;
            // Compared by identity, so a ref that has been replaced by another is ignored.
            if (weakFragmentRef2 == weakFragmentRef || ((WeakFragmentRef) buttonsBinding.quaternary) == weakFragmentRef) {
                buttonsBinding.dispatchResult(weakFragmentRef, 2);
            }
        }
        return true;
    }
}
