/*
 * Loads the whole content described by dataSpec into memory. b() opens the counting wrapper and
 * reads until the source reports -1, growing data as needed. It closes the source in every case,
 * even when reading throws.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class FullyReadLoader implements c16 {
    public final CountingDataSource dataSource;
    public final g42 dataSpec;
    public byte[] data;

    /**
     * Each loader takes the next id from a shared counter and wraps the source so reads can be
     * counted.
     */
    public FullyReadLoader(g42 dataSpec, androidx.media3.datasource.DataSource dataSource) {
        TrackEventInfo.nextId.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new CountingDataSource(dataSource);
    }

    @Override
    public final void b() throws ParserException, DataSourceException, UnsupportedEncodingException {
        CountingDataSource dataSource = this.dataSource;
        dataSource.bytesRead = 0L;
        try {
            dataSource.open(dataSpec);
            int read = 0;
            while (read != -1) {
                // The write position is the wrapper's bytesRead, reset to 0 before opening, so
                // data may end up longer than the bytes actually read.
                int position = (int) dataSource.bytesRead;
                // The buffer starts at 1024 bytes and doubles only when full: 1024, 2048, 4096 and
                // so on.
                if (data == null) {
                    data = new byte[1024];
                } else if (position == data.length) {
                    data = Arrays.copyOf(data, data.length * 2);
                }
                read = dataSource.read(data, position, data.length - position);
            }
        } finally {
            NavHelper.closeQuietly(dataSource);
        }
    }

    @Override
    public final void d() {
        // No op.
    }
}
