/*
 * Holds four header values of a cache index and stores them in a file as a fixed 24-byte record.
 * Format version and entry count come first as ints, then two longs, in DataOutputStream's
 * big-endian order. read and write use the same field order, so a file written by write reads back
 * as an equal header. File streams pass through Sentry's instrumentation factories and are closed
 * by try-with-resources.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheIndexHeader {
	public final int formatVersion;
	public final int entryCount;
	public final long createdAt;
	public final long modifiedAt;

	public CacheIndexHeader(int formatVersion, int entryCount, long createdAt, long modifiedAt) {
		this.formatVersion = formatVersion;
		this.entryCount = entryCount;
		this.createdAt = createdAt;
		this.modifiedAt = modifiedAt;
	}

	public static CacheIndexHeader read(File file) throws IOException {
		try (DataInputStream stream = new DataInputStream(io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(file), file))) {
			// Arguments are evaluated left to right, so the reads happen in field order; a file
			// shorter than 24 bytes throws EOFException.
			return new CacheIndexHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
		}
	}

	public final void write(File file) throws IOException {
		// Removes any previous file first; a missing file just makes delete return false.
		file.delete();
		try (DataOutputStream stream = new DataOutputStream(io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file))) {
			stream.writeInt(this.formatVersion);
			stream.writeInt(this.entryCount);
			stream.writeLong(this.createdAt);
			stream.writeLong(this.modifiedAt);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && o instanceof CacheIndexHeader) {
			CacheIndexHeader other = (CacheIndexHeader) o;
			if (this.entryCount == other.entryCount && this.createdAt == other.createdAt && this.formatVersion == other.formatVersion && this.modifiedAt == other.modifiedAt) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes the same four fields equals compares, so equal headers hash equally.
		return Objects.hash(this.entryCount, this.createdAt, this.formatVersion, this.modifiedAt);
	}
}
