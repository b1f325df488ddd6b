package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.SampleStream;

/**
 * Serves one in-memory sample from its period to a media3 renderer: first the format, then, once
 * loading has finished, the whole sample as one keyframe at time zero, then end of stream.
 * readState tracks the progress: 0 before the format, 1 after it, 2 once the sample is consumed or
 * skipped. maybeNotifyFormat sends the downstream format event only once per stream.
 */
public final class SampleStreamImpl implements SampleStream {
    public final SingleSamplePeriod sampleStream;
    public int readState = 0;
    public boolean formatSent;

    public SampleStreamImpl(SingleSamplePeriod sampleStreamImpl) {
        this.sampleStream = sampleStreamImpl;
    }

    @Override
    public final boolean isReady() {
        return this.sampleStream.loadingFinished;
    }

    @Override
    public final void maybeThrowError() {
        SingleSamplePeriod sampleStreamImpl = this.sampleStream;
        // When load errors are treated as end of stream, this method never rethrows them.
        if (!sampleStreamImpl.treatLoadErrorsAsEndOfStream) {
            sampleStreamImpl.loader.maybeThrowError();
        }
    }

    public final void maybeNotifyFormat() {
        if (!this.formatSent) {
            SingleSamplePeriod sampleStreamImpl = this.sampleStream;
            sampleStreamImpl.eventDispatcher.downstreamFormatChanged(MimeTypes.getTrackType(sampleStreamImpl.format.sampleMimeType), sampleStreamImpl.format, 0, null, 0L);
            this.formatSent = true;
        }
    }

    @Override
    public final int readData(OnboardingQuestionBinding formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        maybeNotifyFormat();
        SingleSamplePeriod sampleStreamImpl = this.sampleStream;
        boolean loadingFinished = sampleStreamImpl.loadingFinished;
        // If loading has finished with no data, the stream jumps straight to end of stream.
        if (loadingFinished && sampleStreamImpl.sampleData == null) {
            this.readState = 2;
        }
        int state = this.readState;
        if (state == 2) {
            // Flag 4 marks end of stream, and -4 reports that a buffer was read.
            decoderInputBuffer.addFlag(4);
            return -4;
        }
        // A format result (-5) is returned on the first read, or whenever flag 2 requires the
        // format, and readState moves to 1.
        if ((i & 2) != 0 || state == 0) {
            formatHolder.format = sampleStreamImpl.format;
            this.readState = 1;
            return -5;
        }
        // -3 means nothing was read yet because loading has not finished.
        if (!loadingFinished) {
            return -3;
        }
        sampleStreamImpl.sampleData.getClass();
        decoderInputBuffer.addFlag(1);
        decoderInputBuffer.timeUs = 0L;
        // Flag 4 skips copying the bytes. Flag 1 is a peek, so readState stays 1 and the same
        // sample can be read again.
        if ((i & 4) == 0) {
            decoderInputBuffer.ensureSpaceForWrite(sampleStreamImpl.sampleSize);
            decoderInputBuffer.data.put(sampleStreamImpl.sampleData, 0, sampleStreamImpl.sampleSize);
        }
        if ((i & 1) == 0) {
            this.readState = 2;
        }
        return -4;
    }

    @Override
    public final int skipData(long positionUs) {
        maybeNotifyFormat();
        // A skip to any positive position consumes the sample and reports one skipped. A position
        // of 0 or below, or an already consumed sample, skips nothing.
        if (positionUs <= 0 || this.readState == 2) {
            return 0;
        }
        this.readState = 2;
        return 1;
    }
}
