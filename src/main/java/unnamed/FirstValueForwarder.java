/*
 * Passes every key and page pair on to the sink. Just before the first key that compares above
 * BASE, it emits one extra BASE entry holding the source's snapshot.
 */
package unnamed;

public final class FirstValueForwarder extends ChangeObserver {

    public final ObserverSink sink;
    public boolean emitted;

    public final ObservableSource3 source;

    public FirstValueForwarder(ObservableSource3 source, ObserverSink sink) {
        this.source = source;
        this.sink = sink;
        this.emitted = false;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ValueKey key = (ValueKey) obj;
        PageSource page = (PageSource) obj2;
        // If the first key is BASE itself, nothing extra is sent. The first later key above BASE
        // triggers the snapshot once, and emitted keeps it from happening again.
        if (!this.emitted && key.compare(ValueKey.BASE) > 0) {
            this.emitted = true;
            this.sink.emit(ValueKey.BASE, this.source.snapshot());
        }
        this.sink.emit(key, page);
    }
}
