/*
 * Zero-argument function object whose invoke returns the list it was given at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSupplier extends lr5 implements t54 {
    public final int variant;
    public final ArrayList $media;

    public ListSupplier(int i, ArrayList arrayList) {
        super(0);
        this.variant = i;
        this.$media = arrayList;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        return this.$media;
    }
}
