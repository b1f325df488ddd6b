/*
 * Maps Priority values to fixed integer codes and back, with a HashMap for one direction and a
 * SparseArray for the other. Both tables are filled once in the static initializer from the same
 * three pairs.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // Filling the reverse table from the forward one keeps both in step; SparseArray.append
        // accepts keys in any order.
        for (Priority q : priorityToValue.keySet())
            valueToPriority.append(priorityToValue.get(q), q);
    }

    public static int getValue(Priority priority) {
        Integer value = priorityToValue.get(priority);

        if (value != null) return value;
        // An unmapped priority is reported and encoded as 0, the same code as DEFAULT.
        Logger3.report(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority != null) return priority;
        // An unknown code fails the argument check; null is returned only if that call returns.
        Preconditions4.failArgument(Strings2.concat(value, "Unknown Priority for value "));
        return null;
    }

}
