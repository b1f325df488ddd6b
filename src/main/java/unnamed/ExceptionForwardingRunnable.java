/*
 * Runs a wrapped Runnable and reports its outcome to a CustomExerciseUseCase; kind, fixed at
 * construction, picks how failures and successes are reported.
 */
package unnamed;

public final class ExceptionForwardingRunnable implements Runnable {

    public final int kind;

    public ExceptionForwardingRunnable(Runnable runnable, CustomExerciseUseCase futureCallback, int i) {
        this.kind = i;
        this.runnable = runnable;
        this.callback = futureCallback;
    }
    public final CustomExerciseUseCase callback;
    public final Runnable runnable;

    @Override
    public final void run() {
        int kind = this.kind;
        CustomExerciseUseCase futureCallback = this.callback;
        Runnable runnable = this.runnable;
        // Kind 0 reports an Exception to W and rethrows it; kind 1 reports it and swallows it; any
        // other kind also calls V(null) after a normal run.
        switch (kind) {
            case 0:
                // Only Exception is caught, so an Error skips W in every kind.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    futureCallback.W(e);
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                } catch (Exception e) {
                    futureCallback.W(e);
                }
                return;
            default:
                try {
                    runnable.run();
                    futureCallback.V(null);
                } catch (Exception e) {
                    futureCallback.W(e);
                }
                return;
        }
    }
}
