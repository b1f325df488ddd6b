/*
 * TimerTask that sets flagA when it fires and, if flagB is already set, asks the
 * ExercisesFragment's view model to reload with a null argument. Both flags are shared holders, so
 * this reload only happens when flagB was set before the timer ran.
 */
package unnamed;

import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public final BooleanHolder flagA;
    public final BooleanHolder flagB;
    public final ExercisesFragment owner;

    public DelayedTask(BooleanHolder booleanHolder, BooleanHolder booleanHolder2, ExercisesFragment exercisesFragment) {
        this.flagA = booleanHolder;
        this.flagB = booleanHolder2;
        this.owner = exercisesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.flagA.value = true;
        if (this.flagB.value) {
            this.owner.getViewModel().reload(null);
        }
    }
}
