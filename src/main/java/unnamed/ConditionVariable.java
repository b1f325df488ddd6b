/*
 * Lets threads wait until a one-shot flag is set. open sets isOpen under the monitor lock and
 * wakes every waiter. Each block method loops on wait until the flag is true; blockTimeout also
 * stops once a deadline taken from the injected clock passes. No method here clears the flag, so
 * after an open every later block call returns at once.
 */
package unnamed;

public final class ConditionVariable {
    public boolean isOpen;
    public final Clock clock;

    public ConditionVariable() {
        this(Clock.DEFAULT);
    }

    public final synchronized void block() throws InterruptedException {
        while (!this.isOpen) {
            wait();
        }
    }

    public final synchronized void blockUninterruptibly() {
        // Interrupts are caught so that waiting goes on, and this flag restores the thread's
        // interrupt status once the wait ends, so callers can still see it.
        boolean z = false;
        while (!this.isOpen) {
            try {
                wait();
            } catch (InterruptedException unused) {
                z = true;
            }
        }
        if (z) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockTimeout(long j) {
        // A zero or negative timeout only reports the current state and never waits.
        if (j <= 0) {
            return this.isOpen;
        }
        long jElapsedRealtime = this.clock.elapsedRealtime();
        long j3 = j + jElapsedRealtime;
        // On overflow of the deadline, wait without a timeout.
        if (j3 < jElapsedRealtime) {
            blockUninterruptibly();
        } else {
            boolean z = false;
            while (!this.isOpen && jElapsedRealtime < j3) {
                try {
                    wait(j3 - jElapsedRealtime);
                } catch (InterruptedException unused) {
                    z = true;
                }
                // The clock is read again after each wakeup, so early or interrupted wakeups wait
                // only for the time left. Example: a timeout of 100 starting at 1000 gives a
                // deadline of 1100, and a wakeup at 1040 waits another 60.
                jElapsedRealtime = this.clock.elapsedRealtime();
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
        return this.isOpen;
    }

    public final boolean open() {
        synchronized (this) {
            // Returns false when the variable is already open, so only the first successful call
            // notifies waiters.
            if (this.isOpen) {
                return false;
            }
            this.isOpen = true;
            notifyAll();
            return true;
        }
    }

    public ConditionVariable(Clock clock) {
        this.clock = clock;
    }
}
