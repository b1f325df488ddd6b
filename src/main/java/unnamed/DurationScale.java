/*
 * Declares conversion of a duration to nanoseconds, plus step size and precision.
 */
package unnamed;

interface DurationScale extends TrackerSource {
    long convertToNanos(long duration);

    long getStepNanos();

    int getPrecision();
}
