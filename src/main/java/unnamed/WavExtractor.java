/*
 * Turns a PCM WAV data stream into samples for a TrackOutput. The constructor checks the header
 * and builds the output format; init publishes a constant-bitrate seek map, the format and the
 * duration; reset sets the start time for a new read position; and readSamples copies bytes into
 * the output, emitting one sample per batch of whole frames. pendingBytes and framesWritten carry
 * partial progress between readSamples calls, so reset must run before reading from a new
 * position.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.ParserException;

import java.math.RoundingMode;

public final class WavExtractor implements Extractor {
    public long startTimeUs;
    public int pendingBytes;
    public long framesWritten;
    public final EventSink4 output;
    public final TrackOutput trackOutput;
    public final WavHeader wavHeader;
    public final int maxInputSize;
    public final FormatInfo format;

    public WavExtractor(EventSink4 eventSink4, TrackOutput trackOutput, WavHeader wavHeader, String str, int i) throws ParserException {
        this.output = eventSink4;
        this.trackOutput = trackOutput;
        this.wavHeader = wavHeader;
        int numChannels = wavHeader.numChannels;
        int sampleRate = wavHeader.sampleRateHz;
        // For 16-bit stereo: 16 * 2 / 8 = 4 bytes per frame.
        int bytesPerFrame = wavHeader.bitsPerSample * numChannels / 8;
        int blockSize = wavHeader.blockSize;
        // The header's declared block size must equal the frame size computed from its own fields,
        // or the stream is rejected.
        if (blockSize != bytesPerFrame) {
            throw ParserException.a(null, "Expected block size: " + bytesPerFrame + "; got: " + blockSize);
        }
        int bytesPerSecond = sampleRate * bytesPerFrame;
        // PCM has a constant rate, so the same value serves as both average and peak bitrate.
        int bitrate = bytesPerSecond * 8;
        // About a tenth of a second of audio but never less than one frame: 44100 Hz 16-bit stereo
        // gives 176400 / 10 = 17640 bytes.
        this.maxInputSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.containerMimeType = MimeTypes.normalizeMimeType("audio/wav");
        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(str);
        formatBuilder.averageBitrate = bitrate;
        formatBuilder.peakBitrate = bitrate;
        formatBuilder.maxInputSize = this.maxInputSize;
        formatBuilder.channelCount = numChannels;
        formatBuilder.sampleRate = sampleRate;
        formatBuilder.pcmEncoding = i;
        this.format = new FormatInfo(formatBuilder);
    }

    @Override
    public void init(int i, long j) {
        // The seek map is built from the header and the two arguments, and its duration is also
        // reported to the track.
        ConstantBitrateSeekMap constantBitrateSeekMap = new ConstantBitrateSeekMap(this.wavHeader, 1, i, j);
        this.output.dispatch(constantBitrateSeekMap);
        this.trackOutput.format(this.format);
        this.trackOutput.durationUs(constantBitrateSeekMap.durationUs);
    }

    @Override
    public void reset(long j) {
        // Clears partial progress so timestamps after a seek count from the new start time.
        this.startTimeUs = j;
        this.pendingBytes = 0;
        this.framesWritten = 0L;
    }

    @Override
    public boolean readSamples(ExtractorInput2 extractorInput2, long j) {
        // Pulls at most j bytes, stopping early once maxInputSize bytes are pending; each read is
        // capped at the room left in that budget.
        while (j > 0) {
            int i = this.pendingBytes;
            int i2 = this.maxInputSize;
            if (i >= i2) {
                break;
            }
            int i3 = (int) Math.min(i2 - i, j);
            int c = this.trackOutput.sampleData(extractorInput2, i3, true);
            // A result of -1 zeroes j, which ends the loop and makes the method return true.
            if (c == -1) {
                j = 0;
            } else {
                this.pendingBytes += c;
                j -= c;
            }
        }
        WavHeader wavHeader = this.wavHeader;
        int i4 = wavHeader.blockSize;
        // Only whole frames are emitted and leftover bytes stay pending: with blockSize 4 and 10
        // pending bytes, 2 frames (8 bytes) are emitted and 2 bytes remain.
        int i5 = this.pendingBytes / i4;
        if (i5 > 0) {
            long j2 = this.startTimeUs;
            long j3 = this.framesWritten;
            long j4 = wavHeader.sampleRateHz;
            String str = CryptoScheme.DEVICE_INFO;
            // Timestamp is start plus framesWritten * 1,000,000 / sampleRate, rounded down: after
            // 44100 frames at 44100 Hz it is start + 1 s.
            long j5 = j2 + CryptoScheme.scaleLargeValue(j3, 1000000L, j4, RoundingMode.DOWN);
            int i6 = i5 * i4;
            int i7 = this.pendingBytes - i6;
            // The last i7 bytes written are not part of this sample; passing them as the offset
            // leaves them to begin the next one.
            this.trackOutput.sampleMetadata(j5, 1, i6, i7, null);
            this.framesWritten += i5;
            this.pendingBytes = i7;
        }
        // True when all requested bytes were consumed or the input returned -1; false when reading
        // stopped because the pending budget was full.
        return j <= 0;
    }
}
