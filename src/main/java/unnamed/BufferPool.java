package unnamed;

/**
 * Keeps a Filament builder's native handle together with what it builds (kind: 1 an engine, 5 a
 * light, 9 a skybox) for as long as the builder is in use, as Filament's builders keep theirs.
 */
public final class BufferPool {
    public final long nativeBuilder;
    public final int kind;

    public BufferPool(long nativeBuilder, int kind) {
        this.nativeBuilder = nativeBuilder;
        this.kind = kind;
    }
}
