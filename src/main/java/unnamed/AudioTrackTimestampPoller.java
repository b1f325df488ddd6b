/*
 * Tracks how far an AudioTrack has played, both as a frame count and in microseconds.
 * getPositionUs polls the track's 32-bit playback head at most once per 5 ms of clock time. It
 * widens each reading to 64 bits by counting wraparounds and folding in expected resets, and keeps
 * the parts in the raw* fields. Once stopTimestampUs is set, estimatePlaybackTimeUs extrapolates
 * frames from stopPlaybackHeadPosition using elapsed time and playbackSpeed, and both
 * getPositionUs and getWriteTimestampUs cap their result at endPlaybackHeadPosition.
 * onPositionDiscontinuity turns a reached pendingDiscontinuityPositionUs into a back-dated event
 * on the sink's dispatcher.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioTrackTimestampPoller {
    public long timeOffsetUs;
    public long extraOffsetUs;
    public long lastPositionPollTimeMs;
    public int sampleCount;
    public int outputMode;
    public long stopPlaybackHeadPosition;
    public long endPlaybackHeadPosition;
    public final androidx.media3.exoplayer.audio.d audioSink;
    public final TimeSource clock;
    public final AudioTrack audioTrack;
    public Method getLatencyMethod;
    public final long[] sampleBuffer;
    public long firstSampleTimeUs;
    public long lastSampleTimeUs;
    public final AudioTimestampReader timestampSmoother;
    public final int sampleRate;
    public final boolean isPcm;
    public final long bufferSizeUs;
    /**
     * Last accepted 32-bit head reading. Each wrap adds 2^32 through rawPlaybackHeadWrapCount, and
     * sumRawPlaybackHeadPosition banks frames played before an expected reset.
     */
    public long rawPlaybackHeadPosition;
    public long rawPlaybackHeadWrapCount;
    public boolean expectRawPlaybackHeadReset;
    public long sumRawPlaybackHeadPosition;
    public long stopTimestampUs;
    public long forceResetWorkaroundTimeMs;
    public long lastReportedPositionUs;
    public long startPositionOffsetUs;
    public float playbackSpeed;
    public long pendingDiscontinuityPositionUs;

    public AudioTrackTimestampPoller(androidx.media3.exoplayer.audio.d audioSink, TimeSource clock, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
        this.audioSink = audioSink;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // Reflective lookup; where the platform lacks this method, getLatencyMethod stays
            // null.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            // getLatency is not available on this platform.
        }
        this.sampleBuffer = new long[10];
        // -9223372036854775807L is the "unset" marker; stopTimestampUs, forceResetWorkaroundTimeMs
        // and pendingDiscontinuityPositionUs are tested against it before use.
        this.firstSampleTimeUs = -9223372036854775807L;
        this.lastSampleTimeUs = -9223372036854775807L;
        this.timestampSmoother = new AudioTimestampReader(audioTrack, audioSink);
        this.sampleRate = audioTrack.getSampleRate();
        this.isPcm = MediaUtils.isEncodingPcm(encoding);
        // For PCM this is bufferSize / frameSize frames passed through sampleCountToDurationUs at
        // sampleRate; for example, 17640 bytes with 4-byte frames gives 4410 frames. Non-PCM
        // encodings get the unset marker.
        this.bufferSizeUs = isPcm ? MediaUtils.sampleCountToDurationUs(this.sampleRate, bufferSize / frameSize) : -9223372036854775807L;
        this.rawPlaybackHeadPosition = 0L;
        this.rawPlaybackHeadWrapCount = 0L;
        this.expectRawPlaybackHeadReset = false;
        this.sumRawPlaybackHeadPosition = 0L;
        this.stopTimestampUs = -9223372036854775807L;
        this.forceResetWorkaroundTimeMs = -9223372036854775807L;
        this.lastReportedPositionUs = 0L;
        this.startPositionOffsetUs = 0L;
        this.playbackSpeed = 1.0F;
        this.pendingDiscontinuityPositionUs = -9223372036854775807L;
    }

    public final long getPositionUs() {
        // After a stop, the head is not polled; the position is extrapolated and capped at
        // endPlaybackHeadPosition frames.
        if (stopTimestampUs != -9223372036854775807L) {
            long estimatedPosition = estimatePlaybackTimeUs();
            return Math.min(endPlaybackHeadPosition, estimatedPosition);
        }
        long elapsedRealtime = clock.elapsedRealtime();
        // Calls within 5 ms of the last poll return the cached sum; lastPositionPollTimeMs starts
        // at 0, so the first call polls.
        if (elapsedRealtime - lastPositionPollTimeMs >= 5L) {
            int playState = audioTrack.getPlayState();
            readHead:
            {
                // Play state 1 (stopped) skips reading the head and reuses the cached value.
                if (playState != 1) {
                    // The playback head position is an unsigned 32-bit value.
                    long position = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
                    if (Build.VERSION.SDK_INT <= 29) {
                        // On API 29 and below, a zero reading while playing (state 3) after a
                        // positive position is ignored and the old value is kept. The time at
                        // which this run of zero readings began is recorded once; any other
                        // reading clears it.
                        if (position == 0L && rawPlaybackHeadPosition > 0L && playState == 3) {
                            if (forceResetWorkaroundTimeMs == -9223372036854775807L) {
                                forceResetWorkaroundTimeMs = elapsedRealtime;
                            }
                            break readHead;
                        }
                        forceResetWorkaroundTimeMs = -9223372036854775807L;
                    }
                    long previousPosition = rawPlaybackHeadPosition;
                    // A backward move banks the old position when a reset was expected, and
                    // otherwise counts as a 32-bit wrap. For example, 4294967200 followed by 100
                    // with no reset expected yields 100 + 2^32.
                    if (previousPosition > position) {
                        if (expectRawPlaybackHeadReset) {
                            sumRawPlaybackHeadPosition += previousPosition;
                            expectRawPlaybackHeadReset = false;
                        } else {
                            rawPlaybackHeadWrapCount += 1L;
                        }
                    }
                    rawPlaybackHeadPosition = position;
                }
            }
            lastPositionPollTimeMs = elapsedRealtime;
        }
        return rawPlaybackHeadPosition + sumRawPlaybackHeadPosition + (rawPlaybackHeadWrapCount << 32);
    }

    public final long getWriteTimestampUs(long positionUs) {
        long position;
        // outputMode 0 derives time from the frame position. Other modes scale the caller's
        // positionUs plus timeOffsetUs by playbackSpeed.
        if (outputMode == 0) {
            position = stopTimestampUs != -9223372036854775807L
                    ? MediaUtils.sampleCountToDurationUs(sampleRate, estimatePlaybackTimeUs())
                    : MediaUtils.sampleCountToDurationUs(sampleRate, getPositionUs());
        } else {
            position = MediaUtils.mediaDurationFor(positionUs + timeOffsetUs, playbackSpeed);
        }
        // Removes startPositionOffsetUs and clamps at zero; for example, 3000 with an offset of
        // 5000 gives 0.
        long max = Math.max(0L, position - startPositionOffsetUs);
        if (stopTimestampUs != -9223372036854775807L) {
            return Math.min(MediaUtils.sampleCountToDurationUs(sampleRate, endPlaybackHeadPosition), max);
        }
        return max;
    }

    public final long estimatePlaybackTimeUs() {
        // Play state 2 (paused) returns the frozen stop position without adding elapsed time.
        if (audioTrack.getPlayState() == 2) {
            return stopPlaybackHeadPosition;
        }
        // Elapsed clock time since the stop is adjusted for speed, then scaled by sampleRate /
        // 1000000 rounding up; for example, 500000 us at 48000 Hz gives 24000 frames.
        long elapsedFrames = MediaUtils.scaleLargeValue(
                MediaUtils.mediaDurationFor(MediaUtils.msToUs(clock.elapsedRealtime()) - stopTimestampUs, playbackSpeed),
                sampleRate, 1000000L, RoundingMode.UP);
        return stopPlaybackHeadPosition + elapsedFrames;
    }

    public final void onPositionDiscontinuity(long positionUs) {
        long pendingPosition = this.pendingDiscontinuityPositionUs;
        // Positions before the pending one leave it pending.
        if (pendingPosition != -9223372036854775807L && positionUs >= pendingPosition) {
            long playoutDurationUs = MediaUtils.playoutDurationFor(positionUs - pendingPosition, playbackSpeed);
            // Back-dates the event by how long the overshoot past the pending position took to
            // play out.
            long eventTimeMs = clock.currentTimeMillis() - MediaUtils.usToMs(playoutDurationUs);
            // Cleared before dispatch, so one pending position yields at most one event.
            this.pendingDiscontinuityPositionUs = -9223372036854775807L;
            EventDispatcher dispatcher = audioSink.a.j_2;
            dispatcher.getClass();
            // Off the dispatcher's event thread the event is dropped, and the pending value is
            // already gone.
            if (Thread.currentThread() == dispatcher.eventThread) {
                dispatcher.sendEvent(-1, new PositionTimeEvent(eventTimeMs));
            }
        }
    }
}
