/*
 * Ties a job's life to a lifecycle. The job is cancelled at construction if the lifecycle is
 * already destroyed, and again on any dispatched event once the state is ordered at or before
 * DESTROYED, at which point the observer also removes itself.
 */
package unnamed;

public final class LifecycleBoundObserver implements ResultDispatcher, ResultProvider2 {

    public final Lifecycle lifecycle;
    
    public final JobContext observer;

	public LifecycleBoundObserver(Lifecycle lifecycle, JobContext observer) {
		// getClass() throws NullPointerException for a null observer before any field is set.
		observer.getClass();
        this.lifecycle = lifecycle;
        this.observer = observer;
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            AppUtils2LibraryRoles.cancelJob(observer, null);
        }
	}

    @Override
    public final void dispatch(HasLifecycle hasLifecycle, LifecycleEvent lifecycleEvent) {
		Lifecycle lifecycle = this.lifecycle;
        // Any state comparing at or below DESTROYED triggers the teardown; removing the observer
        // first stops further dispatches to it.
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            AppUtils2LibraryRoles.cancelJob(this.observer, null);
        }
	}

    @Override
    public final JobContext getResult() {
        return this.observer;
    }
}
