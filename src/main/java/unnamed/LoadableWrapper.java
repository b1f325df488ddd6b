/*
 * Wraps a ta8 holder: b() sets the j flag on holder.d, and c() runs holder.d.a() and returns null.
 * c() may throw DataSourceException or InterruptedIOException.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

import java.io.InterruptedIOException;

public final class LoadableWrapper extends z99 {
        public final ta8 holder;

        public LoadableWrapper(ta8 holder) {
            super();
            this.holder = holder;
        }

        @Override
        public final void b() {
            this.holder.d.j = true;
        }

        @Override
        public final Object c() throws DataSourceException, InterruptedIOException {
            this.holder.d.a();
            return null;
        }
    }
