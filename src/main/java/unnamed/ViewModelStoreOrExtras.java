/*
 * Zero-argument function that, on each call, gets an owner from a lazy value and returns either
 * that owner's ViewModelStore or its default creation extras, as chosen by kind. The store
 * branches cast the owner to txb. The extras branches test it against ViewModelOwner and fall back
 * to rx1.b when it is not one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOrExtras extends Lambda implements Function0 {
    /**
     * Selects the branch: each value from 0 to 28 has its own case, and anything else takes
     * default.
     */
    public final int kind;

    /**
     * Read on every invoke; this object never stores the owner itself.
     */
    public final KotlinLazy viewModelLazy;

    public ViewModelStoreOrExtras(KotlinLazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    // Even kinds return the owner's ViewModelStore, odd kinds its default creation extras.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Starts as null so that a value which is not a ViewModelOwner leads to the rx1.b
        // fallback.
        ViewModelOwner owner = null;
        KotlinLazy lazy = this.viewModelLazy;
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if the lazy value is not a txb, and a
                // null value throws NullPointerException on the call.
                return ((txb) lazy.getValue()).getViewModelStore();
            case 1:
                {
                    txb value = (txb) lazy.getValue();
                    // instanceof is false for null, so a null lazy value reaches rx1.b here
                    // instead of failing.
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 2 takes the same path as kind 0: the store of the lazily obtained owner.
            case 2:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 3:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 4 returns the store exactly as kinds 0 and 2 do; the number itself changes
            // nothing here.
            case 4:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 5:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            case 6:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 7:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 8, like every even kind up to 28, needs the lazy value to be a non-null txb.
            case 8:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 9:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            case 10:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 11:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 12 returns the store, and kind 13 below returns the extras.
            case 12:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 13:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            case 14:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 15:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 16 returns the store; kind 17 gives rx1.b for an owner that is not a
            // ViewModelOwner.
            case 16:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 17:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            case 18:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 19:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 20 returns the store through the same cast as kind 0.
            case 20:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 21:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            case 22:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 23:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 24 returns the store; no case keeps state between calls.
            case 24:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 25:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            case 26:
                return ((txb) lazy.getValue()).getViewModelStore();
            case 27:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
            // Kind 28 is the highest value that returns a store.
            case 28:
                return ((txb) lazy.getValue()).getViewModelStore();
            // Kind 29 and every value outside 0 to 28, such as 30 or -1, land here and return
            // extras, even when the value is even.
            default:
                {
                    txb value = (txb) lazy.getValue();
                    if (value instanceof ViewModelOwner) {
                        owner = (ViewModelOwner) value;
                    }
                    return owner != null ? owner.getDefaultViewModelCreationExtras() : rx1.b;
                }
        }
    }
}
