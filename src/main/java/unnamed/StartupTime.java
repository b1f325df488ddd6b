/*
 * Value holding three long readings: epochMillis, elapsedRealtime and uptimeMillis. equals,
 * hashCode and toString use all three.
 */
package unnamed;

public final class StartupTime {

    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof StartupTime) {
            StartupTime that = (StartupTime) object;
            // All three fields must match exactly. Two objects that differ in any one reading are
            // not equal.
            if (epochMillis == that.epochMillis && elapsedRealtime == that.elapsedRealtime
                    && uptimeMillis == that.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low halves. They are combined as
        // ((epoch ^ 1000003) * 1000003 ^ elapsed) * 1000003 ^ uptime in int arithmetic, so equal
        // objects always hash alike.
        return (int) (uptime >>> 32 ^ uptime)
                ^ (((int) (epoch ^ epoch >>> 32) ^ 1000003) * 1000003 ^ (int) (elapsed ^ elapsed >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("StartupTime{epochMillis=").append(epochMillis)
                .append(", elapsedRealtime=").append(elapsedRealtime)
                .append(", uptimeMillis="), uptimeMillis, "}");
    }
}
