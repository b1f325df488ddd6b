/*
 * Takes a snapshot of a ScreenRequestBuilder's five lists as new mutable ArrayLists. Callers can
 * then append fetcher factories and suspend callbacks, each tagged with a Class.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class ScreenRequestSet {
    public final ArrayList extras;
    public final ArrayList fetcherFactories;
    public final ArrayList modules;
    public final ArrayList providers;
    public final ArrayList suspendCallbacks;

    public ScreenRequestSet(ScreenRequestBuilder builder) {
        // toMutableList copies, so later edits here and in the builder stay apart.
        this.modules = CollectionsKt.toMutableList(builder.modules);
        this.suspendCallbacks = CollectionsKt.toMutableList(builder.suspendCallbacks);
        this.providers = CollectionsKt.toMutableList(builder.providers);
        this.fetcherFactories = CollectionsKt.toMutableList(builder.fetcherFactories);
        this.extras = CollectionsKt.toMutableList(builder.extras);
    }

    public final void addFetcherFactory(vm3.a fetcherFactory, Class cls) {
        // Appends in call order, with no duplicate check.
        this.fetcherFactories.add(new ClassIndexPair(fetcherFactory, cls));
    }

    public final void addSuspendCallback(SuspendCallback suspendCallback, Class cls) {
        this.suspendCallbacks.add(new ClassIndexPair(suspendCallback, cls));
    }
}
