/*
 * Wraps an upstream media DataSource and copies every byte read through it into a MediaDataSink.
 * Call a first: it opens upstream and then the sink. read forwards data to the caller and the sink
 * while counting down bytesRemaining. close shuts upstream first, then the sink if it was opened.
 * The other calls pass straight to upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class CachingDataSource implements androidx.media3.datasource.DataSource {
    public long bytesRemaining;
    public boolean opened;
    public final MediaDataSink sink;
    public final androidx.media3.datasource.DataSource upstream;

    public CachingDataSource(androidx.media3.datasource.DataSource upstreamSource, MediaDataSink dataSink) {
        upstreamSource.getClass();
        this.upstream = upstreamSource;
        dataSink.getClass();
        this.sink = dataSink;
    }

    @Override // androidx.media3.datasource.DataSource
    public final void q(TransferObserver transferObserver) {
        transferObserver.getClass();
        this.upstream.q(transferObserver);
    }

    @Override // androidx.media3.datasource.DataSource
    public final void close() {
        MediaDataSink dataSink = this.sink;
        try {
            this.upstream.close();
        } finally {
            // The sink is closed in finally, so it closes even if upstream.close throws. opened is
            // reset first, so a second close leaves the sink alone.
            if (this.opened) {
                this.opened = false;
                dataSink.close();
            }
        }
    }

    @Override // androidx.media3.datasource.DataSource
    public final long a(MediaDataSpec dataSpec) throws ParserException, DataSourceException, UnsupportedEncodingException {
        long open = this.upstream.a(dataSpec);
        this.bytesRemaining = open;
        // A zero-length open never opens the sink, so opened stays false and close skips it.
        if (open == 0) {
            return 0L;
        }
        long j = dataSpec.length;
        // When the request length is unset (-1) but upstream reported a length, the sink gets a
        // spec trimmed to that length. For example, open returning 500 gives subrange(0, 500).
        if (j == -1 && open != -1) {
            dataSpec = dataSpec.subrange(0L, open);
        }
        // Set before sink.open, so a later close still closes the sink even if open throws.
        this.opened = true;
        this.sink.open(dataSpec);
        return this.bytesRemaining;
    }

    @Override // androidx.media3.datasource.DataSource
    public final int read(byte[] bArr, int i, int i2) {
        // Once a known length is used up, this returns end of input without calling upstream. An
        // unknown length (-1) is never decremented, so it never reaches zero here.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int read = this.upstream.read(bArr, i, i2);
        if (read > 0) {
            this.sink.write(bArr, i, read);
            long j = this.bytesRemaining;
            if (j != -1) {
                this.bytesRemaining = j - read;
            }
        }
        return read;
    }

    @Override // androidx.media3.datasource.DataSource
    public final Map k() {
        return this.upstream.k();
    }

    @Override // androidx.media3.datasource.DataSource
    public final Uri c() {
        return this.upstream.c();
    }
}
