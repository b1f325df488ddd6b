/*
 * Creates a BitmapDecoder for each request, passing the shared allocator built from
 * allocatorByteLimit and the sink. Every StreamFactory equals every other and shares one
 * class-based hash code, whatever its limit or sink.
 */
package unnamed;

public final class StreamFactory implements s82.a {
    public final pd3 sink;
    public final qn9 allocator;

    public StreamFactory(int allocatorByteLimit, pd3 sink) {
        this.sink = sink;
        int byteLimit = rn9.a;
        this.allocator = new qn9(allocatorByteLimit);
    }

    @Override
    public s82 a(o3a sourceResult, ok7 options, qo8 imageLoader) {
        return new BitmapDecoder(sourceResult.a, options, this.allocator, this.sink);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamFactory;
    }

    @Override
    public int hashCode() {
        return StreamFactory.class.hashCode();
    }
}
