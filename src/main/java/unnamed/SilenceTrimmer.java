/*
 * Audio processor for linear PCM that drops trimStartFrames frames from the start and holds back
 * the most recent trimEndFrames frames in endBuffer while input flows. onFlush turns the frame
 * counts into byte counts. queueInput first eats the start bytes, then outputs whatever exceeds
 * the end buffer's capacity. Once upstream has ended, getOutput emits the withheld bytes, and
 * isEnded stays false until that happens. trimmedFrameCount adds up the frames dropped at the
 * start and any held bytes discarded in onQueueEndOfStream.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends BaseAudioProcessor {
    public int trimStartFrames;
    public int trimEndFrames;
    public boolean active;
    public int pendingTrimStartBytes;
    public byte[] endBuffer;
    public int endBufferSize;
    public long trimmedFrameCount;

    @Override
    public final void onFlush() {
        // active is set by onConfigure and cleared here, so buffers are resized only on the first
        // flush after a new configuration; later flushes just empty endBuffer.
        if (this.active) {
            this.active = false;
            int bytesPerFrame = this.inputAudioFormat.bytesPerFrame;
            // Example: trimEndFrames 100 with 4-byte frames gives a 400-byte endBuffer.
            this.endBuffer = new byte[this.trimEndFrames * bytesPerFrame];
            this.pendingTrimStartBytes = this.trimStartFrames * bytesPerFrame;
        }
        this.endBufferSize = 0;
    }

    @Override
    public final long getDurationAfterProcessorApplied(long durationUs) {
        long trimFrames = this.trimEndFrames + this.trimStartFrames;
        // Example: 1000 start plus 500 end frames at 48000 Hz is 31250 us, so a 1000000 us input
        // reports 968750 us; a shorter input is clamped to 0.
        return Math.max(0L, durationUs - AudioFormatUtils.sampleCountToDurationUs(this.inputAudioFormat.sampleRate, trimFrames));
    }

    @Override
    public final ByteBuffer getOutput() {
        // After upstream ends, the held-back tail is written out as one final buffer and the count
        // is reset so it is emitted once.
        if (super.isEnded() && this.endBufferSize > 0) {
            replaceOutputBuffer(this.endBufferSize).put(this.endBuffer, 0, this.endBufferSize).flip();
            this.endBufferSize = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.endBufferSize == 0;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        if (!AudioFormatUtils.isEncodingLinearPcm(audioFormat.encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
        }
        this.active = true;
        // With nothing to trim, the output format is NOT_SET; active is still set, so the next
        // flush resizes the buffers.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormat.NOT_SET : audioFormat;
    }

    @Override
    public final void onQueueEndOfStream() {
        // The held bytes are counted as trimmed and dropped only while a configuration has not yet
        // been flushed; otherwise they stay for getOutput to emit.
        if (this.active) {
            int size = this.endBufferSize;
            if (size > 0) {
                this.trimmedFrameCount += size / this.inputAudioFormat.bytesPerFrame;
            }
            this.endBufferSize = 0;
        }
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Start trimming takes bytes first, up to the whole buffer, and counts whole frames as
        // trimmed.
        int trimBytes = Math.min(remaining, this.pendingTrimStartBytes);
        this.trimmedFrameCount += trimBytes / this.inputAudioFormat.bytesPerFrame;
        this.pendingTrimStartBytes -= trimBytes;
        byteBuffer.position(position + trimBytes);
        // Still inside the start region: the input buffer has been fully consumed, and this call
        // produces no output.
        if (this.pendingTrimStartBytes > 0) {
            return;
        }
        // Output everything except the last trimEndFrames, which are held back in endBuffer.
        int inputBytes = remaining - trimBytes;
        // Example: endBuffer length 400 and holding 400, with 1000 new bytes, gives outputSize
        // 1000: 400 come from endBuffer, 600 from the input, and the last 400 input bytes refill
        // endBuffer. If holding 100 with 200 new bytes, nothing is output and endBuffer grows to
        // 300.
        int outputSize = (this.endBufferSize + inputBytes) - this.endBuffer.length;
        ByteBuffer outputBuffer = replaceOutputBuffer(outputSize);
        int endBufferBytesOut = AudioFormatUtils.constrainValue(outputSize, 0, this.endBufferSize);
        outputBuffer.put(this.endBuffer, 0, endBufferBytesOut);
        int inputBytesOut = AudioFormatUtils.constrainValue(outputSize - endBufferBytesOut, 0, inputBytes);
        // The limit is narrowed so put copies only inputBytesOut bytes, then restored so the
        // leftover input can be read into endBuffer.
        byteBuffer.limit(byteBuffer.position() + inputBytesOut);
        outputBuffer.put(byteBuffer);
        byteBuffer.limit(limit);
        int leftoverBytes = inputBytes - inputBytesOut;
        int newSize = this.endBufferSize - endBufferBytesOut;
        this.endBufferSize = newSize;
        byte[] buffer = this.endBuffer;
        // The unsent part of endBuffer is shifted to its front before the leftover input is
        // appended, which keeps the audio in order.
        System.arraycopy(buffer, endBufferBytesOut, buffer, 0, newSize);
        byteBuffer.get(this.endBuffer, this.endBufferSize, leftoverBytes);
        this.endBufferSize += leftoverBytes;
        outputBuffer.flip();
    }

    @Override
    public final void onReset() {
        // An onFlush after the next onConfigure allocates a real buffer again.
        this.endBuffer = AudioFormatUtils.EMPTY_BYTE_ARRAY;
    }
}
