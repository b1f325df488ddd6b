/*
 * Stores two ints and, when invoked, casts its argument to ViewportEvents.ViewportTarget and
 * passes both values to handle.
 */
package unnamed;

public final class IntPairConsumer implements Consumer {
    public final int firstValue;
    public final int secondValue;

    public IntPairConsumer(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        ((ViewportEvents.ViewportTarget)obj).handle(this.firstValue, this.secondValue);
    }
}
