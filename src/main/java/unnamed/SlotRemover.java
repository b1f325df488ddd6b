/*
 * Completer that, on release, clears its own slot in an Emitter's slot array and lets the emitter
 * advance, all while holding the emitter's lock.
 */
package unnamed;

public final class SlotRemover implements Completer {
    public final Emitter buffer;
    public final long index;
    public final Object item;
    public final AbstractContinuation cleanup;

    public SlotRemover(Emitter buffer, long l, Object obj, AbstractContinuation cleanup) {
        this.buffer = buffer;
        this.index = l;
        this.item = obj;
        this.cleanup = cleanup;
    }

    @Override
    public final void release() {
        Emitter buffer = this.buffer;
        synchronized (buffer) {
            // Clears only when index is not behind the cursor and the slot still holds this
            // object; masking with slots.length - 1 requires a power-of-two length.
            if (index >= buffer.getCursor() && buffer.slots[(int) index & (buffer.slots.length - 1)] == this) {
                FlowsKt.setSlot(buffer.slots, index, FlowsKt.EMPTY_MARKER);
                buffer.advance();
            }
        }
    }
}
