/*
 * Provider that builds a new ServiceImpl on every get() call, with nothing cached. It reads its
 * five suppliers in the order executor, config, time source, storage and scope.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements kj3 {
    public final ContextSupplier executorProvider;
    public final ContextSupplier configProvider;
    public final InstanceSupplier timeSourceProvider;
    public final ContextSupplier storageProvider;
    public final ContextSupplier scopeProvider;

    public ServiceFactory(ContextSupplier contextSupplier, ContextSupplier contextSupplier2, InstanceSupplier instanceSupplier, ContextSupplier contextSupplier3, ContextSupplier contextSupplier4) {
        this.executorProvider = contextSupplier;
        this.configProvider = contextSupplier2;
        this.timeSourceProvider = instanceSupplier;
        this.storageProvider = contextSupplier3;
        this.scopeProvider = contextSupplier4;
    }

    @Override
    public final Object get() {
        // Each supplier's result is cast to the type the constructor needs, so a supplier yielding
        // another type fails here with ClassCastException.
        return new ServiceImpl((Executor) this.executorProvider.get(), (ServiceConfig) this.configProvider.get(), (TimeSource) this.timeSourceProvider.get(), (ServiceStorage) this.storageProvider.get(), (ServiceScope) this.scopeProvider.get());
    }
}
