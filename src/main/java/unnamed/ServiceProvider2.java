package unnamed;

import java.util.concurrent.Executor;

public final class ServiceProvider2 implements Provider {
  public final ContextSupplier executor;
  public final ContextSupplier store;
  public final SchedulerSupplier config;
  public final ContextSupplier logger;

  public ServiceProvider2(
      ContextSupplier executor,
      ContextSupplier store,
      SchedulerSupplier config,
      ContextSupplier logger) {
    this.executor = executor;
    this.store = store;
    this.config = config;
    this.logger = logger;
  }

  @Override
  public final Object get() {
    return
        new SchedulerInitializer(
            ((Executor) executor.get()),
            ((EventStorage) store.get()),
            ((TaskScheduler) config.get()),
            ((ExecutionGuard) logger.get()));
  }
}
