/*
 * Maps playback times to byte offsets for audio whose frames all have the same byte size, and
 * reports itself as always active. The constructor derives the frame count and total duration once
 * from the byte range and blockAlign. getSnapshot turns a requested time into a frame index, then
 * returns either one point or two points that bracket that time.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements TrackerSource {
    public final WavHeader format;
    public final int bytesPerFrame;
    public final long startOffset;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(WavHeader format, int bytesPerFrame, long startOffset, long endOffsetInclusive) {
        this.format = format;
        this.bytesPerFrame = bytesPerFrame;
        this.startOffset = startOffset;
        // Counts whole frames in the byte range and drops any trailing partial frame; for example,
        // 4000 bytes with blockAlign 4 gives 1000 frames.
        this.frameCount = (endOffsetInclusive - startOffset) / format.blockAlign;
        this.durationUs = framesToUs(this.frameCount);
    }

    public final long framesToUs(long frames) {
        // Scales frames times bytes per frame by one million over the byte rate, rounding down;
        // for example, 1000 frames of 4 bytes at 4000 bytes/s gives 1,000,000 µs.
        return AudioFormatUtils.multiplyDivide(frames * this.bytesPerFrame, 1000000L, this.format.bytesPerSecond, RoundingMode.DOWN);
    }

    @Override // unnamed.TrackerSource
    public long getTimestamp() {
        return this.durationUs;
    }

    @Override // unnamed.TrackerSource
    public SeekPoints getSnapshot(long timeUs) {
        WavHeader format = this.format;
        long j = format.bytesPerSecond;
        int i = this.bytesPerFrame;
        long j2 = this.frameCount - 1;
        // Estimates the frame index for timeUs and clamps it to 0 through frameCount - 1; for
        // example, 500,000 µs at 4000 bytes/s with 4-byte frames gives frame 500.
        long clamp = AudioFormatUtils.clamp((j * timeUs) / (i * 1000000L), 0L, j2);
        int i2 = format.blockAlign;
        long framesToUs = framesToUs(clamp);
        TimePosition timePosition = new TimePosition(framesToUs, (i2 * clamp) + this.startOffset);
        // Returns a single point when the chosen frame already starts at or after the target time
        // or is the last frame; otherwise the following frame is added as the upper bound.
        if (framesToUs >= timeUs || clamp == j2) {
            return new SeekPoints(timePosition, timePosition);
        }
        long j3 = clamp + 1;
        long framesToUs2 = framesToUs(j3);
        return new SeekPoints(timePosition, new TimePosition(framesToUs2, (i2 * j3) + this.startOffset));
    }

    @Override // unnamed.TrackerSource
    public boolean isActive() {
        return true;
    }
}
