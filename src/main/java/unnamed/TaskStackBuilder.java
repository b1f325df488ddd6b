/*
 * Collects intents for a back stack of activities and starts them together. addParentStack walks
 * parent-activity metadata upward and places each parent so the root comes first. startActivities
 * launches the list as a new task, and iteration walks the stored intents in order.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {

    public final ArrayList intents = new ArrayList();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }


    public final void addParentStack(ComponentName sourceActivityName) {
        Context context = this.context;
        ArrayList dest = this.intents;
        int insertAt = dest.size();

        try {
            Intent previous;
            for (Intent parent = CommonUtils.getParentActivityIntentFor(context, sourceActivityName); parent != null; parent = CommonUtils.getParentActivityIntentFor(context, previous.getComponent())) {
                // Every parent goes in at the same index, pushing earlier ones right: if A's
                // parent is B and B's parent is C, the list gains C then B.
                dest.add(insertAt, parent);
                previous = parent;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // Parents found before the lookup failed stay in the list; the error is logged and
            // reported, not rethrown.
            SentryLogcatAdapter.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            ErrorReporter.report(e);
        }
    }

    public final void startActivities() {
        ArrayList intents = this.intents;
        Intent[] array = (Intent[]) intents.toArray(new Intent[intents.size()]);
        if (array.length != 0) {
            // The first intent is copied before the flags are added, so the stored intent is left
            // unchanged.
            Intent first = new Intent(array[0]);
            // NEW_TASK | CLEAR_TASK | TASK_ON_HOME
            first.addFlags(268484608);
            array[0] = first;
            this.context.startActivities(array, null);
        } else {
            // With no intents nothing is started, and the case goes to Preconditions4.fail.
            Preconditions4.fail("No intents added to TaskStackBuilder; cannot startActivities");
        }
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
