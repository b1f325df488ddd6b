/*
 * Zero-argument lambda whose result depends on kind. Kind 0 builds through DescriptorBuilder.build
 * with false. Any other kind returns the config's default descriptor, or one created by
 * BooleanFormatter.createDefault with RowType.DEFAULT when the config has none.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider2 extends Lambda implements Function0 {
    public final Container owner;
    public final int kind;

    public LazyValueProvider2(Container owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DescriptorBuilder.build(this.owner, false);
            default:
                Descriptor descriptor = this.owner.getComponent().getConfig().findDefault();
                return descriptor == null ? BooleanFormatter.createDefault(this.owner.getComponent().getConfig(), RowType.DEFAULT) : descriptor;
        }
    }
}
