/*
 * Registry that records listeners together with the executor each should run on; a listener added
 * without an executor gets the shared SingletonExecutor. Listeners live in a map keyed by event
 * class, whose value is a concurrent map from listener to executor, and every listener added here
 * is filed under RegisteredEvent.class.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ExecutorListenerRegistry implements EventRegistry, EventSink {
    public final HashMap listeners;
    public ArrayDeque pendingEvents;
    public final SingletonExecutor defaultExecutor;

    public ExecutorListenerRegistry() {
        SingletonExecutor executor = SingletonExecutor.INSTANCE;
        this.listeners = new HashMap<>();
        this.pendingEvents = new ArrayDeque<>();
        this.defaultExecutor = executor;
    }

    @Override
    public final void addListener(EventSubscriber listener) {
        addListener(this.defaultExecutor, listener);
    }

    @Override
    public final synchronized void addListener(Executor executor, EventHandler listener) {
        // A null executor throws NullPointerException before anything is stored.
        Objects.requireNonNull(executor);
        // The inner map is created on first use, and the method is synchronized so two first
        // registrations can't both create it; adding the same listener again replaces its
        // executor.
        if (!this.listeners.containsKey(RegisteredEvent.class)) {
            this.listeners.put(RegisteredEvent.class, new ConcurrentHashMap<>());
        }
        ((ConcurrentHashMap) this.listeners.get(RegisteredEvent.class)).put(listener, executor);
    }
}
