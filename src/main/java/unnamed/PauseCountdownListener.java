/*
 * Counts down a counter held in a one-element array and runs onDone when the count hits zero. Kind
 * 0 logs completion of polling; any other kind logs completion of writing.
 */
package unnamed;

public final class PauseCountdownListener implements EventListener4 {
    public final int kind;
    public final int[] remaining;
    public final MultiTypeRunnable onDone;

    public PauseCountdownListener(int[] iArr, MultiTypeRunnable multiTypeRunnable, int i) {
        this.kind = i;
        this.remaining = iArr;
        this.onDone = multiTypeRunnable;
    }

    @Override
    public final void call(Object... objArr) {
        switch (this.kind) {
            case 0:
                PollingTransport.LOGGER.fine("pre-pause polling complete");
                int[] iArr = this.remaining;
                // Holding the count in an array lets every holder of the same array decrement one
                // value. Starting at 2, the second call reaches 0 and runs onDone. A count already
                // at 0 drops to -1, and onDone does not run.
                iArr[0] = iArr[0] - 1;
                if (iArr[0] == 0) {
                    this.onDone.run();
                    return;
                }
                return;
            default:
                PollingTransport.LOGGER.fine("pre-pause writing complete");
                int[] iArr2 = this.remaining;
                int i = iArr2[0] - 1;
                iArr2[0] = i;
                if (i == 0) {
                    this.onDone.run();
                    return;
                }
                return;
        }
    }
}
