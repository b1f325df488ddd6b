package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

public final class CacheFactory implements Function0 {

    public CacheFactory(ComponentFactory context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Context context = this.context.appContext;

                Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                double percent = 0.2;
                try {
                    Object service = context.getSystemService(ActivityManager.class);
                    service.getClass();
                    if (((ActivityManager) service).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception e) {
                }

                int maxCacheSize = 0;
                DatabaseFileUtil bitmapPool = new DatabaseFileUtil('\u0000', 14);
                if (percent > 0.0) {
                    Bitmap.Config[] configs2 = BitmapUtils.CONFIGS;
                    int memoryClass = 256;
                    try {
                        Object service = context.getSystemService(ActivityManager.class);
                        service.getClass();
                        ActivityManager manager = (ActivityManager) service;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception e) {
                    }
                    maxCacheSize = (int) (percent * memoryClass * 1024.0 * 1024.0);
                }
                BitmapRequestCallbacks memoryCache = maxCacheSize > 0 ? (BitmapRequestCallbacks) (new RemoteConfigLoaderLibraryRoles(maxCacheSize, bitmapPool)) : new DescriptionBinding(bitmapPool, 13);
                return new MemoryCacheHolder(memoryCache, bitmapPool);
            }
            default: {
                Converters lockObject = Converters.INSTANCE;
                Context applicationContext = this.context.appContext;
                CachingFileResolver diskCache;
                synchronized (lockObject) {
                    diskCache = Converters.diskCache;
                    if (diskCache == null) {
                        FileSystemApi systemFileSystem = FileSystems.system;
                        TaskDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
                        Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                        File cacheRoot = applicationContext.getCacheDir();
                        if (cacheRoot == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheRoot.mkdirs();
                        File cacheDir = FileUtils.imageCacheDir(cacheRoot);
                        String cacheDirName = FilePath.SEPARATOR;
                        FilePath dir = ChapterNameResolver.toPath(cacheDir);

                        long maxSizeBytes = 10485760L;
                        try {
                            File dirFile = dir.toFile();
                            dirFile.mkdir();
                            String absolutePath = dirFile.getAbsolutePath();
                            StatFs stat = new StatFs(absolutePath);
                            maxSizeBytes = RangesKt.coerceIn((long) (0.02 * stat.getBlockCountLong() * stat.getBlockSizeLong()), 10485760L, 262144000L);
                        } catch (Exception e) {
                        }

                        diskCache = Converters.diskCache = new CachingFileResolver(maxSizeBytes, dispatcher, systemFileSystem, dir);
                    }
                }
                return diskCache;
            }
        }
    }

    public final int type;
    public final ComponentFactory context;
}
