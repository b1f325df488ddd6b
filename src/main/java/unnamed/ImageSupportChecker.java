/*
 * Reports how well an image Format can be decoded, judged from its MIME type and the running
 * Android SDK level, as a SupportFlags value.
 */
package unnamed;

import androidx.media3.common.Format;

import android.content.Context;
import android.os.Build;

public final class ImageSupportChecker implements ImageDecoder2.Callback {
    public final Context context;

    public ImageSupportChecker(Context context) {
        this.context = context;
    }

    public int getImageSupport(Format format) {
        String mimeType = format.mimeType;
        // A missing or non-image MIME type gets flag 0. HEIF or HEIC below API 26, AVIF below API
        // 34, and any unlisted image type get flag 1. The remaining types get flag 4.
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            switch (format.mimeType) {
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return SupportFlags.create(4, 0, 0, 0);
                case "image/heif":
                case "image/heic":
                    if (Build.VERSION.SDK_INT >= 26) {
                        return SupportFlags.create(4, 0, 0, 0);
                    }
                    break;
                case "image/avif":
                    if (Build.VERSION.SDK_INT >= 34) {
                        return SupportFlags.create(4, 0, 0, 0);
                    }
                    break;
                default:
                    break;
            }
            return SupportFlags.create(1, 0, 0, 0);
        }
        return SupportFlags.create(0, 0, 0, 0);
    }
}
