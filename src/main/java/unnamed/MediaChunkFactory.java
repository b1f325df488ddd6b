/*
 * Flow operator whose copies keep the same source but can take a new context, buffer capacity and
 * overflow policy.
 */
package unnamed;

public final class MediaChunkFactory extends FlowOperator {
    /**
     * Only context, capacity and overflow policy change; this.source is reused.
     */
    @Override
    public final FusibleFlowBase create(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        return new MediaChunkFactory(this.source, context, capacity, onBufferOverflow);
    }

    public MediaChunkFactory(DataFlow dataFlow, ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(dataFlow, context, capacity, onBufferOverflow);
    }
}
