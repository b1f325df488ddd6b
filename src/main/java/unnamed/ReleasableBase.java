/*
 * Base for items that can be attached to an owner and released once. Subclasses supply binding,
 * view creation, a key, identity checks and re-parenting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReleasableBase {
    public final AtomicBoolean released = new AtomicBoolean(false);
    public ReleasableOwner owner;
    public boolean enabled = false;

    public final void release() {
        // compareAndSet lets only the first call, even among concurrent ones, detach from the
        // owner; later calls do nothing.
        if (this.released.compareAndSet(false, true)) {
            ReleasableOwner owner = this.owner;
            if (owner != null) {
                owner.remove(this);
                // The owner reference is dropped after removal, so the owner is no longer
                // reachable from here.
                this.owner = null;
            }
        }
    }

    public abstract void bind(BindState bindState);

    public abstract ItemView createView(ViewContext viewContext, ItemKey itemKey);

    public abstract ItemKey getKey();

    public abstract boolean isSameAs(ReleasableBase releasableBase);

    public abstract boolean supports(int i);

    public abstract ReleasableBase withParent(ItemKey itemKey);
}
