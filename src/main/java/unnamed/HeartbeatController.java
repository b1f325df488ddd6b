/*
 * Keeps a store built from the application context and a persistence key, and answers b() by
 * testing and then updating that store under locks. Other work goes to the executor as rb2 tasks:
 * selector 0 from a() and 1 from scheduleHeartbeat(). Both of those skip the executor when
 * pm0.I(context) is false.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements if4, jf4 {

	public final ts5 store;
	public final Set names;
	public final Executor executor;
	public final uh8 clock;
	public final Context context;

	public HeartbeatController(Context applicationContext, String persistenceKey, Set names, uh8 clock, Executor executor) {
		final ts5 store = new ts5(new ej1(1, applicationContext, persistenceKey));
		this.store = store;
		this.names = names;
		this.executor = executor;
		this.clock = clock;
		this.context = applicationContext;
	}

	@Override
	public final Task a() {
		// When the check fails, an already completed task with an empty string is returned and
		// nothing is queued.
		if (!pm0.I(this.context)) {
			return Tasks.forResult("");
		}
		rb2 callable = new rb2(this, 0);
		return Tasks.call(this.executor, callable);
	}

	@Override
	public final int b() {
		synchronized (this) {
			long currentTimeMillis = System.currentTimeMillis();
			lf4 storage = (lf4) this.store.get();
            synchronized (storage) {
				// If e rejects the current time, nothing is written and 1 is returned.
				if (!storage.e(lf4.b, currentTimeMillis)) {
					return 1;
				}
			}
            synchronized (storage) {
                // The time is read again here, so the string written can reflect a moment slightly
                // later than the one just checked.
                String dateString = storage.b(System.currentTimeMillis());
                storage.a.a(new sh(18, storage, dateString));
            }
			return 3;
		}
	}

	public final void scheduleHeartbeat() {
		// An empty name set, or a false pm0.I check, returns before any task is queued. The
		// completed forResult tasks are discarded.
		if (this.names.size() <= 0) {
			Tasks.forResult(null);
			return;
		}
		if (!pm0.I(this.context)) {
			Tasks.forResult(null);
			return;
		}
		rb2 callable = new rb2(this, 1);
		Tasks.call(this.executor, callable);
	}
}
