/*
 * Holds every setting for one image load in final public fields: source data, target, decoding,
 * caching, placeholder and sizing options, and listeners. equals compares these fields one by one,
 * and hashCode folds them in the same order with fixed multipliers, so requests built from equal
 * values compare equal. The constructor is the only place values are set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

/**
 * Represents a request to load/transform an image.
 */
public final class ImageRequestConfig {

    public final Context context;
    public final Object data;
    public final ImageTarget target;
    public final TaskCallback listener;
    public final Bitmap.Config config;
    public final ImageScale scale;
    public final ImageMemoryCache.Key memoryCacheKey;
    public final List transformations;
    public final ImageDecoding.Factory decoderFactory;
    public final RequestOptions options;
    public final RequestParameters parameters;
    public final boolean allowConversionToBitmap;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final RequestPolicy placeholderFactory;
    public final RequestPolicy errorFactory;
    public final RequestPolicy fallbackFactory;
    public final TaskDispatcher memoryCachePolicy;
    public final TaskDispatcher diskCachePolicy;
    public final TaskDispatcher networkCachePolicy;
    public final TaskDispatcher transitionPolicy;
    public final RequestLifecycle precision;
    public final ImageSizeResolver sizeResolver;
    public final ScaleMode colorSpace;
    public final RequestExtras extras;
    public final RequestEventListener eventListener;
    public final RequestInterceptor interceptor;

    /**
     * Stores each argument by reference without checks, so a caller that later mutates the
     * transformations list or another shared object changes this request too. Only target,
     * listener and memoryCacheKey are null-guarded in hashCode. Most other fields are dereferenced
     * there or in equals, so a null one throws NullPointerException when compared or hashed.
     */
    public ImageRequestConfig(Context context,
                              Object data,
                              ImageTarget target,
                              TaskCallback listener,
                              Bitmap.Config config,
                              ImageScale scale,
                              ImageMemoryCache.Key memoryCacheKey,
                              List transformations,
                              ImageDecoding.Factory decoderFactory,
                              RequestOptions options,
                              RequestParameters parameters,
                              boolean allowConversionToBitmap,
                              boolean allowHardware,
                              boolean allowRgb565,
                              boolean premultipliedAlpha,
                              RequestPolicy placeholderFactory,
                              RequestPolicy errorFactory,
                              RequestPolicy fallbackFactory,
                              TaskDispatcher memoryCachePolicy,
                              TaskDispatcher diskCachePolicy,
                              TaskDispatcher networkCachePolicy,
                              TaskDispatcher transitionPolicy,
                              RequestLifecycle precision,
                              ImageSizeResolver sizeResolver,
                              ScaleMode colorSpace,
                              RequestExtras extras,
                              RequestEventListener eventListener,
                              RequestInterceptor interceptor
    ) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.listener = listener;
        this.config = config;
        this.scale = scale;
        this.memoryCacheKey = memoryCacheKey;
        this.transformations = transformations;
        this.decoderFactory = decoderFactory;
        this.options = options;
        this.parameters = parameters;
        this.allowConversionToBitmap = allowConversionToBitmap;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.transitionPolicy = transitionPolicy;
        this.precision = precision;
        this.sizeResolver = sizeResolver;
        this.colorSpace = colorSpace;
        this.extras = extras;
        this.eventListener = eventListener;
        this.interceptor = interceptor;
    }

    /**
     * Checks the equality
     *
     * @param object param for equality check
     *
     * @return true if both configs are equal
     */
    @Override
    public final boolean equals(Object object) {
        // Same instance short-circuits before any field is touched.
        if (this == object) {
            return true;
        }
        // instanceof is false for null and for any other type, so both fall through to false.
        if (object instanceof ImageRequestConfig) {
            ImageRequestConfig config = (ImageRequestConfig) object;
            // Fields are matched three ways. data, parameters, sizeResolver, extras and
            // eventListener call equals on this side, so they must be non-null here. config,
            // scale, the three factories and colorSpace are matched by reference identity with ==.
            // The rest go through Intrinsics.areEqual. A field added here should also be folded
            // into hashCode.
            return Intrinsics.areEqual(context, config.context)
                    && data.equals(config.data)
                    && Intrinsics.areEqual(target, config.target)
                    && Intrinsics.areEqual(listener, config.listener)
                    && this.config == config.config
                    && scale == config.scale
                    && Intrinsics.areEqual(memoryCacheKey, config.memoryCacheKey)
                    && Intrinsics.areEqual(transformations, config.transformations)
                    && Intrinsics.areEqual(decoderFactory, config.decoderFactory)
                    && Intrinsics.areEqual(options, config.options)
                    && parameters.equals(config.parameters)
                    && allowConversionToBitmap == config.allowConversionToBitmap
                    && allowHardware == config.allowHardware
                    && allowRgb565 == config.allowRgb565
                    && premultipliedAlpha == config.premultipliedAlpha
                    && placeholderFactory == config.placeholderFactory
                    && errorFactory == config.errorFactory
                    && fallbackFactory == config.fallbackFactory
                    && Intrinsics.areEqual(memoryCachePolicy, config.memoryCachePolicy)
                    && Intrinsics.areEqual(diskCachePolicy, config.diskCachePolicy)
                    && Intrinsics.areEqual(networkCachePolicy, config.networkCachePolicy)
                    && Intrinsics.areEqual(transitionPolicy, config.transitionPolicy)
                    && Intrinsics.areEqual(precision, config.precision)
                    && sizeResolver.equals(config.sizeResolver)
                    && colorSpace == config.colorSpace
                    && extras.equals(config.extras)
                    && eventListener.equals(config.eventListener)
                    && Intrinsics.areEqual(interceptor, config.interceptor);
        }
        // Anything that is not an ImageRequestConfig is never equal.
        return false;
    }

    /**
     * Gets the hashCode for this object
     *
     * @return the hashCode for this object
     */
    @Override
    public final int hashCode() {
        // Each step adds one field's hash and then multiplies. Example: with a context hash of 1
        // and a data hash of 2, result goes 31, then (31 + 2) * 31 = 1023, and a null target gives
        // 1023 * 31 = 31713.
        int result = context.hashCode() * 31;
        result = (result + data.hashCode()) * 31;
        result = (result + (target != null ? target.hashCode() : 0)) * 31;
        // 31^3
        result = (result + (listener != null ? listener.hashCode() : 0)) * 29791;
        // 31^2
        result = (result + config.hashCode()) * 961;
        result = (result + scale.hashCode()) * 961;
        // A null memoryCacheKey contributes 0 before the transformations list is folded in by
        // AnalyticsLogger.combine.
        result = AnalyticsLogger.combine((result + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0)) * 31, 31, transformations);
        result = (result + decoderFactory.hashCode()) * 31;
        // The options' values array is hashed by its contents, not by the array's identity.
        result = (result + Arrays.hashCode(options.values)) * 31;
        // parameters and, below, extras contribute the hash of their inner collections rather than
        // of the wrapper objects.
        result = (result + parameters.entries.hashCode()) * 31;
        // The four flags are folded by HashHelper2.combine in a fixed order. Reordering these
        // lines changes every hash value, though not equality.
        result = HashHelper2.combine(result, 31, allowConversionToBitmap);
        result = HashHelper2.combine(result, 31, allowHardware);
        result = HashHelper2.combine(result, 31, allowRgb565);
        result = HashHelper2.combine(result, 31, premultipliedAlpha);
        result = (result + placeholderFactory.hashCode()) * 31;
        result = (result + errorFactory.hashCode()) * 31;
        result = (result + fallbackFactory.hashCode()) * 31;
        result = (result + memoryCachePolicy.hashCode()) * 31;
        result = (result + diskCachePolicy.hashCode()) * 31;
        result = (result + networkCachePolicy.hashCode()) * 31;
        result = (result + transitionPolicy.hashCode()) * 31;
        result = (result + precision.hashCode()) * 31;
        result = (result + sizeResolver.hashCode()) * 31;
        result = (result + colorSpace.hashCode()) * 31;
        result = (result + extras.values.hashCode()) * -1807454463;
        result = (result + eventListener.hashCode()) * 31;
        // The interceptor's hash is added last without a further multiply.
        return interceptor.hashCode() + result;
    }
}
