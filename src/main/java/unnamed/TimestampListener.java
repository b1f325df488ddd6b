package unnamed;

/**
 * Callback receiving a long value together with a ParsableByteArray buffer.
 */
public interface TimestampListener {
    void onTimestampChanged(long j, ParsableByteArray parsableByteArray);
}
