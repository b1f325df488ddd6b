/*
 * Thread whose priority is set from the CPU core count and whose start swallows failures, retrying
 * once after an OutOfMemoryError.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

public class PriorityThread extends Thread {
    private static final int ADVANCED_PRIORITY = 7;
    private static final int PROCESSORS_FOR_ADVANCED_PRIORITY = 2;
    private static final int PROCESSORS_FOR_NORM_PRIORITY = 1;
    public static final int NUMBER_OF_CORES =
            Runtime.getRuntime().availableProcessors();

    public PriorityThread(Runnable runnable) {
        super(runnable);

        try {
            // One core gets 5 (MIN_PRIORITY 1 plus 4), two cores get 7 and three or more get
            // MAX_PRIORITY 10; setPriority failures are logged so construction still succeeds.
            if (NUMBER_OF_CORES == PROCESSORS_FOR_NORM_PRIORITY) {
                setPriority(MIN_PRIORITY + 4);
            } else if (NUMBER_OF_CORES == PROCESSORS_FOR_ADVANCED_PRIORITY) {
                setPriority(ADVANCED_PRIORITY);
            } else {
                setPriority(MAX_PRIORITY);
            }
        } catch (Throwable e) {
            Logger.e("PriorityThread", "Cannot modify thread priority", e);
        }
    }

    @Override
    public synchronized void start() {
        try {
            super.start();
        } catch (Throwable e) {
            // Start errors are logged, not rethrown, so a caller cannot tell the thread never ran.
            if (e instanceof OutOfMemoryError) {
                System.gc();
                // retry once after freeing memory
                if (this.getState() == State.NEW) {
                    try {
                        super.start();
                    } catch (Throwable e1) {
                        Logger.e("PriorityThread", "Cannot restart thread", e1);
                    }
                }
            } else {
                Logger.e("PriorityThread", "Cannot start thread", e);
            }
        }
    }
}
