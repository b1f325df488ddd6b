/*
 * Abstract base for sources that write into an OutputSink and report a format and a duration in
 * microseconds; isLive defaults to false.
 */
package unnamed;

public abstract class AbstractSource {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Touching ByteBlock.EMPTY forces ByteBlock to be initialized when this class loads.
     */
    static
    {
        ByteBlock.EMPTY.getClass();
    }

    public abstract void readInto(OutputSink sink);

    public abstract RequestBodyInfo getFormat();

    public boolean isLive() {
        return false;
    }

    public abstract long getDurationUs();
}
