/*
 * Makes collecting flow send each value through a new ForwardingCollector built from the caller's
 * collector, label and a step number. Branch 0 passes step 1, branch 1 passes step 2, and any
 * other branch passes step 3. b hands the continuation through unchanged and returns either the
 * suspension marker or Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
public final class FlowCollectorWrapper implements xv3 {
    /**
     * Selects the step number given to ForwardingCollector; every value other than 0 and 1 falls
     * to the default case.
     */
    public final int branch;
    public final kx3 flow;
    public final String label;

    public FlowCollectorWrapper(kx3 flow, String label, int branch) {
        this.branch = branch;
        this.flow = flow;
        this.label = label;
    }

    @Override
    public final Object b(aw3 collector, Continuation continuation) {
        switch (this.branch){
            case 0: {
                Object collected = this.flow.b(new ForwardingCollector(collector, this.label, 1), continuation);
                // The suspension marker is returned as is so the caller suspends. Any other result
                // becomes Unit.INSTANCE.
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 1: {
                Object collected = this.flow.b(new ForwardingCollector(collector, this.label, 2), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            default: {
                Object collected = this.flow.b(new ForwardingCollector(collector, this.label, 3), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
        }
    }
}
