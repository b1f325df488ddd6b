/*
 * Provider that builds a work initializer from an executor, an event store, a work scheduler and a
 * synchronization guard, each drawn from its own provider.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** The transport runtime's WorkInitializer factory (library copy, on the served datatransport classes). */

public final class WorkInitializerProvider implements Provider {
  public final Provider executor;
  public final Provider store;
  /**
   * Whatever the names suggest, config must supply a WorkScheduler and logger a
   * SynchronizationGuard; get casts each result and throws ClassCastException otherwise.
   */
  public final Provider config;
  public final Provider logger;

  public WorkInitializerProvider(
      Provider executor,
      Provider store,
      Provider config,
      Provider logger) {
    this.executor = executor;
    this.store = store;
    this.config = config;
    this.logger = logger;
  }

  @Override
  public final Object get() {
    // Nothing is cached: every call queries all four providers again.
    return
        WorkInitializer_Factory.newInstance(
            ((Executor) executor.get()),
            ((EventStore) store.get()),
            ((WorkScheduler) config.get()),
            ((SynchronizationGuard) logger.get()));
  }
}
