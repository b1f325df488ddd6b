/*
 * Answers seek requests for a stream of known duration. A requested time is first mapped by
 * timeMapper. SeekInterpolator then combines it with the stored data size, offset, bitrate and
 * bytes per second to produce the position returned for that time.
 */
package unnamed;

public final class TimedSeekMap implements TrackerSource {
    public final long bitrate;
    public final long bytesPerSecond;
    public final long dataOffset;
    public final long dataSize;
    public final long durationUs;
    public final TimeMapper timeMapper;

    public TimedSeekMap(TimeMapper timeMapper2, long durationUs2, long dataSize2, long dataOffset2, long bitrate2, long bytesPerSecond2) {
        this.durationUs = durationUs2;
        this.timeMapper = timeMapper2;
        this.dataSize = dataSize2;
        this.dataOffset = dataOffset2;
        this.bitrate = bitrate2;
        this.bytesPerSecond = bytesPerSecond2;
    }

    @Override
    public long getTimestamp() {
        // Returns the stored duration in microseconds.
        return this.durationUs;
    }

    @Override
    public il9 getSnapshot(long timeUs) {
        // The mapped time goes into the interpolation, while the returned TimePosition keeps the
        // requested timeUs.
        long currentCarouselItemOffsetScale = this.timeMapper.c(timeUs);
        long dataOffset2 = SeekInterpolator.a(currentCarouselItemOffsetScale, 0, this.dataSize, this.dataOffset, this.bitrate, this.bytesPerSecond);
        TimePosition carouselItemOffsetScale = new TimePosition(timeUs, dataOffset2);
        // The same position is given as both entries of the result.
        return new il9(carouselItemOffsetScale, carouselItemOffsetScale);
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
