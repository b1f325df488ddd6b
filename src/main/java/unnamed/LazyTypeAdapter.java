/*
 * Reads and writes values by forwarding to a delegate c7b that adapterProvider returns for factory
 * and typeToken. The delegate is looked up the first time either direction needs it and is then
 * cached in delegate. When nullSafeRead is set, reading skips the delegate, calls J() on the
 * reader and returns null. When nullSafeWrite is set, writing skips the delegate and calls o() on
 * the writer.
 */
package unnamed;

public final class LazyTypeAdapter extends c7b {
    public final boolean nullSafeRead;
    public final boolean nullSafeWrite;
    public final ClassExclusionFilter factory;
    public final AdapterProvider adapterProvider;
    public final kbb typeToken;
    /**
     * Set without a lock, so threads racing on first use may each fetch an adapter; whichever
     * writes last stays cached.
     */
    public volatile c7b delegate;

    public LazyTypeAdapter(ClassExclusionFilter factory, boolean nullSafeRead, boolean nullSafeWrite, AdapterProvider adapterProvider, kbb typeToken) {
        this.factory = factory;
        this.nullSafeRead = nullSafeRead;
        this.nullSafeWrite = nullSafeWrite;
        this.adapterProvider = adapterProvider;
        this.typeToken = typeToken;
    }

    @Override
    public final Object b(xg5 reader) {
        c7b adapter;
        // Both flags are fixed at construction, so with this one set, every read returns null.
        if (this.nullSafeRead) {
            reader.J();
            return null;
        }
        // The delegate adapter is looked up lazily on first use
        adapter = this.delegate;
        if (adapter == null) {
            adapter = this.adapterProvider.getDelegateAdapter(this.factory, this.typeToken);
            this.delegate = adapter;
        }
        return adapter.b(reader);
    }

    @Override
    public final void c(mi5 writer, Object value) {
        c7b adapter;
        if (this.nullSafeWrite) {
            writer.o();
            return;
        }
        adapter = this.delegate;
        if (adapter == null) {
            adapter = this.adapterProvider.getDelegateAdapter(this.factory, this.typeToken);
            this.delegate = adapter;
        }
        adapter.c(writer, value);
    }
}
