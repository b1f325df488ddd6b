/*
 * Immutable key made of ten values: four longs, two int counts and two Timeline/PeriodInfo pairs.
 * Its equality is value-based, so equal keys match in hash-based collections. equals and hashCode
 * use the same ten fields.
 */
package unnamed;

import java.util.Objects;

public final class ConfigKey
{
    public final long timestamp;
    public final int count;
    public final Timeline startPoint;
    public final PeriodInfo startInfo;
    public final long endTime;
    public final int endCount;
    public final Timeline endPoint;
    public final PeriodInfo endInfo;
    public final long duration;
    public final long offset;

    /**
     * The parameters put startPoint before count, unlike the field order, so callers must follow
     * this signature.
     */
    public ConfigKey(long timestamp, Timeline startPoint, int count, PeriodInfo startInfo, long endTime, Timeline endPoint,
                     int endCount, PeriodInfo endInfo, long duration, long offset)
    {
        this.timestamp = timestamp;
        this.startPoint = startPoint;
        this.count = count;
        this.startInfo = startInfo;
        this.endTime = endTime;
        this.endPoint = endPoint;
        this.endCount = endCount;
        this.endInfo = endInfo;
        this.duration = duration;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        ConfigKey key = (ConfigKey) obj;
        // Primitives are compared first. startPoint is called directly, so it must be non-null on
        // this key; the other object fields go through Objects.equals and may be null.
        return timestamp == key.timestamp && count == key.count
                && endTime == key.endTime && endCount == key.endCount
                && duration == key.duration && offset == key.offset
                && startPoint.equals(key.startPoint)
                && Objects.equals(startInfo, key.startInfo)
                && Objects.equals(endPoint, key.endPoint)
                && Objects.equals(endInfo, key.endInfo);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash accepts null elements, so a null startInfo, endPoint or endInfo hashes
        // without error.
        return Objects.hash(timestamp, startPoint, count, startInfo, endTime, endPoint, endCount, endInfo, duration, offset);
    }

}
