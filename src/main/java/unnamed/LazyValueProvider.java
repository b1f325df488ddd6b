/*
 * Zero-argument lambda whose mode chooses what to compute from its LazyScope: mode 0 asks for
 * every descriptor under the ALL kind and name filters, and any other mode returns the collection
 * obtained from the owner descriptor's constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.Collection;

public final class LazyValueProvider extends Lambda implements Function0 {
    public final LazyScope owner;
    public final int mode;

    public LazyValueProvider(LazyScope owner, int angle) {
        super(0);
        this.mode = angle;
        this.owner = owner;
    }

    @Override 
    public final Object invoke() {
        int mode = this.mode;
        LazyScope owner = this.owner;
        switch (mode) {
            case 0:
                DescriptorKindFilter all = DescriptorKindFilter.ALL;
                al6.a.getClass();
                return owner.computeDescriptors(all, NameFilters.ALL);
            default:
                ScopeContext scope = owner.context;
                ScopeOwner descriptor = owner.ownerDescriptor;
                // The getClass() calls act as null checks, throwing NullPointerException if the
                // context, descriptor or resulting collection is null.
                scope.getClass();
                descriptor.getClass();
                Collection collection = ((a9b) (DescriptorBase) descriptor.getConstructor()).b();
                collection.getClass();
                return collection;
        }
    }
}
