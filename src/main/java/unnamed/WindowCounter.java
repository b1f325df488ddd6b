/*
 * Mutable counter whose constructors tag it with type 0, 1 or 2; only type 2 gets the custom
 * toString. update adds non-negative deltas to total and acknowledged under the instance lock, and
 * unacknowledged reads their difference under the same lock. computeSunTimes reuses the same three
 * fields for sunset, sunrise and a day-or-night flag.
 */
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;
    public int streamId;

    /**
     * The three-argument constructor takes total, streamId and acknowledged in that order, so
     * DEFAULT holds total Long.MIN_VALUE + 1, streamId -3 and acknowledged -1.
     */
    public static final WindowCounter DEFAULT = new WindowCounter(
        Long.MIN_VALUE + 1, -3, -1
    );

    public static WindowCounter sharedInstance;
    public final int type;

    public WindowCounter() {
        this.type = 1;
    }

    public WindowCounter(int streamId) {
        this.type = 2;
        this.streamId = streamId;
    }

    public WindowCounter(long total, int streamId, long acknowledged) {
        this.type = 0;
        this.streamId = streamId;
        this.total = total;
        this.acknowledged = acknowledged;
    }

    // Sunrise/sunset calculation: total receives the sunset time, acknowledged the sunrise time,
    // streamId becomes 0 for day and 1 for night.
    public void computeSunTimes(double latitude, double longitude, long timestamp) {
        float daysSinceEpoch = (timestamp - 946728000000L) / 8.64E7f;
        float meanAnomaly = 0.01720197f * daysSinceEpoch + 6.24006f;
        double anomaly = meanAnomaly;
        double firstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondTerm = Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + firstTerm;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924e-06 + secondTerm
            + 1.796593063
            + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;

        double solarNoon = Math.round(daysSinceEpoch - 0.0009f - longitudeOffset) + 0.0009f + longitudeOffset;
        solarNoon = Math.sin(anomaly) * 0.0053 + solarNoon;
        solarNoon = Math.sin(2.0 * eclipticLongitude) * -0.0069 + solarNoon;

        double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
        double latitudeRadians = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRadians))
            / (Math.cos(declination) * Math.cos(latitudeRadians));

        // acos is undefined outside [-1, 1], so a cosine of at least 1 is recorded as night and
        // one of at most -1 as day, both with total and acknowledged set to -1.
        if (cosHourAngle >= 1.0) {
            streamId = 1;
            total = -1;
            acknowledged = -1;
            return;
        }
        if (cosHourAngle <= -1.0) {
            streamId = 0;
            total = -1;
            acknowledged = -1;
            return;
        }

        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        long sunsetTime = Math.round((solarNoon + hourAngle) * 8.64E7) + 946728000000L;
        total = sunsetTime;
        long sunriseTime = Math.round((solarNoon - hourAngle) * 8.64E7) + 946728000000L;
        acknowledged = sunriseTime;

        // Day only when timestamp lies strictly between sunrise and sunset; a timestamp equal to
        // either counts as night.
        if (sunriseTime < timestamp && total > timestamp) {
            streamId = 0;
            return;
        }
        streamId = 1;
    }

    public synchronized long unacknowledged() {
        return total - acknowledged;
    }

    @Override
    public String toString() {
        switch (type) {
            case 2:
                return "WindowCounter(streamId=" + streamId
                    + ", total=" + total
                    + ", acknowledged=" + acknowledged
                    + ", unacknowledged=" + unacknowledged() + ")";
            default:
                return super.toString();
        }
    }

    public static void update(
        WindowCounter counter, long totalDelta, long acknowledgedDelta,
        int flags
    ) {
        // Flag 0x1 zeroes totalDelta and 0x2 zeroes acknowledgedDelta before the checks.
        if ((flags & 1) != 0) totalDelta = 0;
        if ((flags & 2) != 0) acknowledgedDelta = 0;
        synchronized (counter) {
            if (totalDelta < 0) throw new IllegalStateException(
                "Check failed.".toString()
            );
            if (acknowledgedDelta < 0) throw new IllegalStateException(
                "Check failed.".toString()
            );
            // Both fields are updated before the final check, so a throw leaves them changed.
            // Example: with total 10 and acknowledged 4, update(c, 5, 3, 0) gives 15 and 7, while
            // update(c, 0, 8, 0) makes acknowledged 12 and throws.
            counter.total += totalDelta;
            counter.acknowledged += acknowledgedDelta;
            if (counter.acknowledged > counter.total) {
                throw new IllegalStateException(
                    "Check failed.".toString()
                );
            }
        }
    }
}
