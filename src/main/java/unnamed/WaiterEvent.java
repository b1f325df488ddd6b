/*
 * Wraps one ItemActionListener and prints it as WaiterEB(listener).
 */
package unnamed;

public final class WaiterEvent {
    public final ItemActionListener event;

    public WaiterEvent(ItemActionListener aWaiter) {
        this.event = aWaiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
