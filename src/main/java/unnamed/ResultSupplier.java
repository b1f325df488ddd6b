/*
 * No-argument function whose switching_field picks which owner field goes to
 * ValueFactory.INSTANCE.create on each call: 0 selects lockFlag, and any other value selects lock.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier extends Lambda implements Function0 {
    public final int switching_field;
    public final SupplierOwner owner;

    public ResultSupplier(SupplierOwner l, int i) {
        super(0);
        this.switching_field = i;
        this.owner = l;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return ValueFactory.INSTANCE.create(this.owner.lockFlag);
            default:
                return ValueFactory.INSTANCE.create(this.owner.lock);
        }
    }
}
