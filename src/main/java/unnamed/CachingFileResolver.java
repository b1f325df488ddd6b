/*
 * Gives string-keyed access to a disk cache. Each key is hashed to a SHA-256 hex string before
 * lookup, so any key maps to a fixed-length entry name.
 */
package unnamed;

public final class CachingFileResolver implements FileSystemStore {
    public final FileSystemAccess fileSystem;
    public final DiskCache cache;

    public CachingFileResolver(long j, CoroutineDispatcher coroutineDispatcher, FileSystemAccess fileSystemAccess, TimeSource timeSource) {
        this.fileSystem = fileSystemAccess;
        this.cache = new DiskCache(j, coroutineDispatcher, fileSystemAccess, timeSource);
    }

    @Override
    public final Source openSource(String str) {
        String strHex = MethodFilter.of(str).digest("SHA-256").hex();
        SettingsStore snapshot = this.cache.get(strHex);
        // A missing entry yields null rather than an empty source. openSink likewise returns null
        // when the cache gives no editor.
        if (snapshot == null) {
            return null;
        }
        return new Source(snapshot);
    }

    @Override
    public final Sink openSink(final String str) {
        String strHex = MethodFilter.of(str).digest("SHA-256").hex();
        Editor editor = this.cache.edit(strHex);
        if (editor == null) {
            return null;
        }
        return new Sink(editor);
    }

    @Override
    public final FileSystemAccess getFileSystem() {
        return this.fileSystem;
    }
}
