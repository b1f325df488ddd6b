/*
 * Runs database blocks on an SQLite connection that is opened lazily once and shared across calls.
 * withConnection first looks for a holder already bound to the coroutine context and reuses it.
 * Otherwise it wraps the lazy connection in a new holder and runs the block under a context
 * element carrying that holder, so nested calls find it. close shuts the connection only if it was
 * ever opened.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class LazyProvider implements ScopedRunner {
  public final ResourceLookup provider;
  public final String key;
  public final SuspendFunction2 fallback;
  public final SyncLazy lazyValue;

  public LazyProvider(ResourceLookup provider, String key, SuspendFunction2 fallback) {
    this.provider = provider;
    this.key = key;
    this.fallback = fallback;
    // Nothing is opened here; the connection is created on the first getValue call.
    this.lazyValue = new SyncLazy(new CallableDispatcherLibraryRoles(this, 25));
  }

  @Override
  public final Object withConnection(boolean ignoredInTx, SuspendFunction2 block, Continuation2 c) {
    ContextElement2 element = (ContextElement2) c.getContext().get(ContextElement2.Key);
    ConnectionHolder value = element != null ? element.holder : null;
    // Reuse the connection already bound to the current context
    if (value != null) {
      return block.invoke(value, c);
    }

    SQLiteConnection db = (SQLiteConnection) this.lazyValue.getValue();
    SuspendFunction2 factory = this.fallback;
    // A new holder is built per outer call, but each one wraps the same lazily created connection.
    ConnectionHolder holder = new ConnectionHolder(factory, db);

    return CommonFunctions.withContext(new ContextElement2(holder), new FetchFunction(block, holder, null, 18), c);
  }

  @Override
  public final void close() throws Exception {
    SyncLazy lazy = this.lazyValue;
    // Checking isInitialized first keeps close from creating a connection just to close it,
    // because getValue would trigger initialization.
    if (lazy.isInitialized()) {
      ((SQLiteConnection) lazy.getValue()).close();
    }

  }
}
