/*
 * Builds a thumbnail-sized frame animation from a local video file, and holds a seek correction
 * for ExoPlayer. MediaExtractor supplies the first video track's duration.
 * FFmpegMediaMetadataRetriever then grabs frames at fixed intervals; each is scaled to a square
 * and added to an AnimationDrawable.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class ContentHelper {

    /**
     * Sampling interval in microseconds: 400000 µs is 0.4 s between grabbed frames.
     */
    public static final int FRAME_FREQUENCY_US = 400000;
    /**
     * Side in pixels of each square animation frame.
     */
    public static final int BITMAP_ANIM_SIZE = 110;
    /**
     * Display time of each frame in milliseconds.
     */
    public static final int FRAME_ANIM_DURATION = 150;

    @NonNull public static AnimationDrawable buildAnimationDrawable(@NonNull final Context context,
                                                                    @NonNull final String filePath)
            throws IOException {
        // A failure to load the native library is rethrown as IOException, so callers handle a
        // single checked type.
        final FFmpegMediaMetadataRetriever retriever;
        try {
            retriever = new FFmpegMediaMetadataRetriever();
        } catch (final UnsatisfiedLinkError e) {
            throw new IOException(e.getMessage());
        }
        final MediaExtractor extractor = new MediaExtractor();
        final File sourceFile = new File(filePath);
        // Stays 1 when no video track reports a duration, which gives totalCount 0 and an empty
        // animation.
        long durationUs = 1;
        try {
            final Uri fileUri = Uri.fromFile(sourceFile);
            retriever.setDataSource(context, fileUri);
            extractor.setDataSource(context, fileUri, null);
            final int numTracks = extractor.getTrackCount();
            for (int t = 0; t < numTracks; t ++) {
                final MediaFormat format = extractor.getTrackFormat(t);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = format.getLong(MediaFormat.KEY_DURATION);
                        break;
                    }
                }
            }
            // Example: a 10 s video is 10000000 µs / 400000 = 25, so i runs 0 to 23, giving 24
            // frames with the last at 9.2 s. A frame that fails to grab or scale is logged and
            // skipped.
            final int totalCount = (int) (durationUs / FRAME_FREQUENCY_US);
            final AnimationDrawable anim = new AnimationDrawable();
            for (int i = 0; i < totalCount - 1; i++) {
                try {
                    final long frameTime = i * (long)FRAME_FREQUENCY_US;
                    final Bitmap image = retriever.getFrameAtTime(frameTime,
                            FFmpegMediaMetadataRetriever.OPTION_CLOSEST);
                    final Bitmap frame = Bitmap.createScaledBitmap(image, BITMAP_ANIM_SIZE,
                            BITMAP_ANIM_SIZE, false);
                    anim.addFrame(new BitmapDrawable(App.getApp().getResources(), frame),
                            FRAME_ANIM_DURATION);
                } catch (final Exception e) {
                    DebugLogger.e("ContentHelper", "loadAnimationDrawable", e);
                }
            }
            return anim;
        } finally {
            // Both are released in finally, even when setDataSource throws.
            extractor.release();
            retriever.release();
        }
    }

    /** Correction of seek position for Exoplayer */
    public static long getExoplayerFixedSeek(final long seekPositionMs) {
        // Subtracts 45 ms; inputs below 45 give a negative result.
        return seekPositionMs - 45;
    }
}
