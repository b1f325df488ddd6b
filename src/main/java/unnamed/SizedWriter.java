/*
 * Exposes a fixed byte body together with its format and writes the whole body to a sink in one
 * call.
 */
package unnamed;

public final class SizedWriter extends AbstractSource {
    public final RequestBodyInfo source;
    public final ByteSequence body;

    public SizedWriter(RequestBodyInfo source, ByteSequence body) {
        this.source = source;
        this.body = body;
    }

    @Override
    public final long getDurationUs() {
        // Reports the size of the body as the duration value.
        return this.body.size();
    }

    @Override
    public final RequestBodyInfo getFormat() {
        return this.source;
    }

    @Override
    public final void readInto(ByteSink sink) {
        sink.write(this.body);
    }
}
