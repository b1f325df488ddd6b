/*
 * Stores up to ten int values, with bit i of enabledFlags recording that slot i was set.
 */
package unnamed;

public final class SlotTable {
    public int enabledFlags;
    public final int[] slotValues = new int[10];

    public final int getSlotFour() {
        // Bit 16 is slot 4's flag; until setSlot(4, ...) runs, this returns 65535.
        return (this.enabledFlags & 16) != 0 ? this.slotValues[4] : 65535;
    }

    public final void setSlot(int slotIndex, int value) {
        if (slotIndex >= 0 && slotIndex < this.slotValues.length) {
            this.enabledFlags = (1 << slotIndex) | this.enabledFlags;
            this.slotValues[slotIndex] = value;
        }
    }
}
