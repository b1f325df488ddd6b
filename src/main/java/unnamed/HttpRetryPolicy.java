/*
 * Decides how failed loads are retried. a picks one of two fallback options for six HTTP status
 * codes, and b gives a retry count by type. c gives a delay that grows with loadErrorInfo.T,
 * unless a cause in the chain is one of five listed kinds.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.Loader$UnexpectedLoaderException;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class HttpRetryPolicy implements y06 {
    @Override
    public final WavChunkHeader a(x06 context, bi6 loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.U;
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource.InvalidResponseCodeException) exception).U;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                // Option 1 with 300000 ms is preferred. Option 2 with 60000 ms is tried only when
                // context.a(1) is false, and null results when neither is allowed.
                if (context.a(1)) {
                    return new WavChunkHeader(1, 300000L);
                }
                if (context.a(2)) {
                    return new WavChunkHeader(2, 60000L);
                }
            }
        }
        return null;
    }

    @Override
    public final int b(int type) {
        if (type == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public final long c(bi6 loadErrorInfo) {
        // The whole cause chain is searched, so a listed exception wrapped inside another
        // IOException still matches.
        for (Throwable cause = (IOException) loadErrorInfo.U; cause != null; cause = cause.getCause()) {
            if (cause instanceof ParserException || cause instanceof FileNotFoundException
                    || cause instanceof HttpDataSource.CleartextNotPermittedException
                    || cause instanceof Loader$UnexpectedLoaderException
                    || cause instanceof DataSourceException && ((DataSourceException) cause).v == 2008) {
                // Long.MIN_VALUE + 1 lies outside the 0 to 5000 range of computed delays.
                return -9223372036854775807L;
            }
        }
        // Worked example: T 1 gives 0, T 3 gives 2000, and T 10 is capped at 5000.
        return Math.min((loadErrorInfo.T - 1) * 1000, 5000);
    }
}
