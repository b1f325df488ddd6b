/*
 * Lets one object act as any of four callbacks: a directory scan in a(), a list of video track
 * entries in createTrackInfos, a forward to a fragment in logBundle, and a forward to a credential
 * provider in onFailure. The target and the three value slots are untyped, and each method casts
 * them to its own types. An instance therefore only works for the callback whose types it was
 * built with; a non-null slot of another type makes the first mismatched cast throw
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.common.TrackGroup;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;
import java.util.concurrent.Executor;

public final class CapturedArgs implements OnFailureListener, SizeChooser, ActivityListener, io.sentry.q4 {
    public final Object first;

    public final Object second;

    public final Object target;

    public final Object third;

    /**
     * Argument order is target first, then the three values, which differs from the order the
     * fields are declared in.
     */
    public CapturedArgs(Object target, Object first, Object second, Object third) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Scans the directory in third and hands each new regular file to the processor in second,
     * sending progress messages to h on the object in target with first as the directory label;
     * any Throwable in the scan is caught so that the closing message still goes out.
     */
    @Override
    public void a() {
        io.sentry.y0 logger = (io.sentry.y0) target;
        String dirPath = (String) first;
        io.sentry.z processor = (io.sentry.z) second;
        File dir = (File) third;
        io.sentry.b6 debugLevel = io.sentry.b6.DEBUG;
        logger.h(debugLevel, "Started processing cached files from %s", dirPath);
        io.sentry.a8 processedPaths = processor.d;
        io.sentry.y0 processorLogger = processor.b;
        try {
            processorLogger.h(debugLevel, "Processing dir. %s", dir.getAbsolutePath());
            // File.listFiles returns null when the path is not a directory or cannot be read,
            // which the next check turns into an error message rather than a NullPointerException.
            File[] files = dir.listFiles(new io.sentry.x(processor));
            if (files == null) {
                processorLogger.h(io.sentry.b6.ERROR, "Cache dir %s is null or is not a directory.", dir.getAbsolutePath());
            } else {
                processorLogger.h(debugLevel, "Processing %d items from cache dir %s", files.length, dir.getAbsolutePath());
                for (File file : files) {
                    if (!file.isFile()) {
                        processorLogger.h(io.sentry.b6.DEBUG, "File %s is not a File.", file.getAbsolutePath());
                    } else {
                        String absolutePath = file.getAbsolutePath();
                        // The processedPaths set checked here is also passed into the object built
                        // for each file below, so the same set is both read and shared while the
                        // scan runs.
                        if (processedPaths.contains(absolutePath)) {
                            processorLogger.h(io.sentry.b6.DEBUG,
                                    "File '%s' has already been processed so it will not be processed again.",
                                    absolutePath);
                        } else {
                            io.sentry.transport.p rateLimiter = processor.a.j();
                            // break ends the whole scan, so once this check is true no later file
                            // in the array is processed on this run.
                            if (rateLimiter != null && rateLimiter.d(io.sentry.p.All)) {
                                processorLogger.h(io.sentry.b6.INFO, "DirectoryProcessor, rate limiting active.");
                                break;
                            }
                            processorLogger.h(io.sentry.b6.DEBUG, "Processing file: %s", absolutePath);
                            processor.b(file, io.sentry.q.k(
                                    new io.sentry.y(processor.c, processor.b, absolutePath, processedPaths)));
                            // Each processed file adds a 100 ms pause; an interrupt during the
                            // pause throws InterruptedException, which the catch below reports,
                            // ending the scan.
                            Thread.sleep(100L);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            processorLogger.c(io.sentry.b6.ERROR, th, "Failed processing '%s'", dir.getAbsolutePath());
        }
        logger.h(io.sentry.b6.DEBUG, "Finished processing cached files from %s", dirPath);
    }

    /**
     * Returns one VideoTrackInfo per format in trackGroup, in order, each flagged with whether its
     * pixel count fits the smallest format that still covers the viewport; a null viewport in
     * third falls back to the width and height in the parameters held in target.
     */
    @Override
    public ImmutableArray createTrackInfos(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        SelectionParameters parameters = (SelectionParameters) target;
        String name = (String) first;
        int[] rendererFlags = (int[]) second;
        Point viewport = (Point) third;
        // One flag is read per renderer, so every track built below gets the same rendererFlag.
        int rendererFlag = rendererFlags[rendererIndex];
        int viewportWidth;
        if (viewport != null) {
            viewportWidth = viewport.x;
        } else {
            viewportWidth = parameters.width;
        }
        int viewportHeight;
        if (viewport != null) {
            viewportHeight = viewport.y;
        } else {
            viewportHeight = parameters.height;
        }
        boolean rotationEnabled = parameters.rotationEnabled;
        int maxPixels;
        // Integer.MAX_VALUE in either viewport side means no bound, so maxPixels stays at
        // MAX_VALUE and every track counts as within size.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < trackGroup.length; i++) {
                Format format = trackGroup.formats[i];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int targetWidth;
                    int targetHeight;
                    // Swap the viewport sides when the format and viewport orientations differ
                    if (rotationEnabled && (width > height) != (viewportWidth > viewportHeight)) {
                        targetWidth = viewportHeight;
                        targetHeight = viewportWidth;
                    } else {
                        targetHeight = viewportHeight;
                        targetWidth = viewportWidth;
                    }
                    // Comparing cross products fits the target box to the format's aspect ratio
                    // without division; for a 1920x1080 format and a 1280x720 target both products
                    // are 1382400, so the width is limiting and the fitted size is 1280 by
                    // ceil(1382400 / 1920) = 720.
                    int widthTimesTargetHeight = width * targetHeight;
                    int heightTimesTargetWidth = height * targetWidth;
                    Point fittedSize;
                    if (widthTimesTargetHeight >= heightTimesTargetWidth) {
                        fittedSize = new Point(targetWidth, Util.ceilDivide(heightTimesTargetWidth, width));
                    } else {
                        fittedSize = new Point(Util.ceilDivide(widthTimesTargetHeight, height), targetHeight);
                    }
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // A format qualifies when it is at least 98% of the fitted size in both sides,
                    // truncated to int, and the smallest qualifying one sets maxPixels; with
                    // fitted 1280x720 the limits are 1254 and 705, so a 1280x720 format (921600
                    // pixels) beats a 1920x1080 one (2073600).
                    if (formatWidth >= (int) (fittedSize.x * 0.98F) && height >= (int) (fittedSize.y * 0.98F)
                            && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        ImmutableSetBuilder builder = ImmutableLists.builder();
        for (int i = 0; i < trackGroup.length; i++) {
            Format format = trackGroup.formats[i];
            int width = format.width;
            int height;
            int pixelCount;
            // A side of -1 marks an unknown size; such a track gets pixelCount -1 and counts as
            // within size only when there is no bound at all.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            builder.add(new VideoTrackInfo(rendererIndex, trackGroup, i, parameters, formatSupport[i], name,
                    rendererFlag, withinMaxSize));
        }
        return builder.build();
    }

    /**
     * Forwards to onDownloadSaveResult on the fragment in target with first, second, the bundle
     * and third; the str argument is not passed on.
     */
    @Override
    public void logBundle(Bundle bundle, String str) {
        ((VideoPlayerFragment) this.target).onDownloadSaveResult((String) first, (String) second, bundle, (String) third);
    }

    /**
     * Passes the credential provider, cancellation signal, executor and callback from the four
     * slots, plus the failure, to a static method on CredentialProviderPlayServicesImpl.
     */
    @Override
    public void onFailure(Exception exc) {
        CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) this.target, (CancellationSignal) this.first, (Executor) this.second, (Callback) this.third, exc);
    }
}
