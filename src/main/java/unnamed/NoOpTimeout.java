package unnamed;

/** Timeout.NONE: a timeout that never runs out; setting a timeout or deadline on it changes nothing. */
public final class NoOpTimeout extends Timeout {
    @Override
    public Timeout timeout(long timeout) {
        return this;
    }

    @Override
    public Timeout deadline(long deadline) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
