/*
 * An immutable set of options for one image request. It holds the bitmap config and color space,
 * size resolver and scale, decoding flags, disk cache key, headers, parameters, tags and the
 * memory, disk and network cache policies. equals and hashCode go field by field, so option sets
 * with the same values compare equal and hash alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

public final class ImageRequestOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Query sizeResolver;
    public final ScaleMode scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final RequestHeaders headers;
    public final RequestParameters parameters;
    public final RequestTags tags;
    public final CachingPolicy memoryCachePolicy;
    public final CachingPolicy diskCachePolicy;
    public final CachingPolicy networkCachePolicy;

    public ImageRequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, Query sizeResolver, ScaleMode scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, RequestHeaders headers, RequestParameters parameters, RequestTags tags, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy, CachingPolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.parameters = parameters;
        this.tags = tags;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRequestOptions)) {
            return false;
        } else {
            ImageRequestOptions that = (ImageRequestOptions)other;
            // config, scale and the cache policies are compared with ==; below API 26 the color
            // space is left out, so options that differ only in color space are equal there.
            return s45.K(this.context, that.context) && this.config == that.config && (Build.VERSION.SDK_INT < 26 || s45.K(this.colorSpace, that.colorSpace)) && s45.K(this.sizeResolver, that.sizeResolver) && this.scale == that.scale && this.allowInexactSize == that.allowInexactSize && this.allowRgb565 == that.allowRgb565 && this.premultipliedAlpha == that.premultipliedAlpha && s45.K(this.diskCacheKey, that.diskCacheKey) && s45.K(this.headers, that.headers) && s45.K(this.parameters, that.parameters) && s45.K(this.tags, that.tags) && this.memoryCachePolicy == that.memoryCachePolicy && this.diskCachePolicy == that.diskCachePolicy && this.networkCachePolicy == that.networkCachePolicy;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme; context, config, sizeResolver, scale, headers,
        // parameters, tags and the policies must be non-null, or this throws NullPointerException.
        int result = this.context.hashCode();
        result = 31 * result + this.config.hashCode();
        // A null colorSpace or diskCacheKey adds 0.
        result = 31 * result + (this.colorSpace != null ? this.colorSpace.hashCode() : 0);
        result = 31 * result + this.sizeResolver.hashCode();
        result = 31 * result + this.scale.hashCode();
        // The three flags are folded in through HashCodes.combine, each call given the running
        // value and 31.
        result = HashCodes.combine(HashCodes.combine(HashCodes.combine(31 * result, 31, this.allowInexactSize), 31, this.allowRgb565), 31, this.premultipliedAlpha);
        // No multiply at this step: the key's hash is added straight onto the combined value.
        result = result + (this.diskCacheKey != null ? this.diskCacheKey.hashCode() : 0);
        // Headers hash by the contents of their values array, and parameters and tags by their
        // entries.
        result = 31 * result + Arrays.hashCode(this.headers.values);
        result = 31 * result + this.parameters.entries.hashCode();
        result = 31 * result + this.tags.entries.hashCode();
        result = 31 * result + this.memoryCachePolicy.hashCode();
        result = 31 * result + this.diskCachePolicy.hashCode();
        result = 31 * result + this.networkCachePolicy.hashCode();
        return result;
    }
}
