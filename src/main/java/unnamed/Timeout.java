package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoOpTimeout NONE = new NoOpTimeout();

    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout() {
    }

    /**
     * Sets the timeout in milliseconds; a negative value is rejected.
     */
    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Zero is accepted; 1500 ms is stored as 1,500,000,000 ns.
        if (timeout >= 0L) {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
        Failures.failArgument(HashHelper2.concat(timeout, "timeout < 0: "));
        return null;
    }

    /**
     * Returns true if a deadline is enabled.
     */
    public boolean hasDeadline() {
        return hasDeadline;
    }

    /**
     * Returns the {@linkplain System#nanoTime() nano time} when the deadline will be reached.
     */
    public long deadlineNanoTime() {
        if (hasDeadline) {
            return deadlineNanos;
        }
        Failures.failState("No deadline");
        return 0L;
    }

    /**
     * Sets the {@linkplain System#nanoTime() nano time} when the deadline will be reached.
     */
    public Timeout deadline(long deadline) {
        // The value is an absolute System.nanoTime reading, not a duration.
        hasDeadline = true;
        deadlineNanos = deadline;
        return this;
    }

    /**
     * Clears the timeout.
     */
    public Timeout clearTimeout() {
        timeoutNanos = 0L;
        return this;
    }

    /**
     * Disables the deadline.
     */
    public Timeout clearDeadline() {
        // deadlineNanos is kept, but deadlineNanoTime fails until a deadline is set again.
        hasDeadline = false;
        return this;
    }

    /**
     * Throws an {@link InterruptedIOException} if the deadline has been reached or if the current
     * thread has been interrupted.
     */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }

        // Interruption is checked first; subtracting, not comparing, keeps the check right when
        // nanoTime wraps around.
        if (hasDeadline && deadlineNanos - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
