/*
 * Applies a list of bitmap transformations to a decoded drawable result. The drawable's own bitmap
 * is reused when its config is in VALID_BITMAP_CONFIGS; otherwise the drawable is converted using
 * the requested config, size, scale and exactness. Each transformation receives the previous one's
 * output. The final bitmap is wrapped in a new BitmapDrawable that keeps the input's sampling
 * flag, source and key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal class BitmapTransformContinuation(
    private val target: TransformationOwner,
    private val request: DrawableResult,
    private val sourceOptions: ImageRequestOptions,
    private val transformationList: List<BitmapTransformation>,
    private val logger: LoadingListener,
    private val resourcesHolder: ImageRequestConfig,
) {
    suspend fun transform(scope: ResultProvider2): DrawableResult {
        val options = sourceOptions
        val drawable = request.drawable

        val bitmap =
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val safeConfig =
                    bitmap.config ?: Bitmap.Config.ARGB_8888
                if (VALID_BITMAP_CONFIGS.contains(safeConfig)) {
                    bitmap
                } else {
                    convertToBitmap(
                        drawable,
                        options.config,
                        options.sizeResolver,
                        options.scale,
                        options.allowInexactSize,
                    )
                }
            } else {
                convertToBitmap(
                    drawable,
                    options.config,
                    options.sizeResolver,
                    options.scale,
                    options.allowInexactSize,
                )
            }

        var newBitmap = bitmap
        // An empty list returns the source bitmap unchanged, wrapped in a new drawable.
        for (transformation in transformationList) {
            newBitmap = transformation.transform(newBitmap, options.sizeResolver)
            // Check for cancellation after each transformation.
            AppUtils2LibraryRoles.ensureActive(scope.coroutineContext)
        }

        return DrawableResult(
            BitmapDrawable(resourcesHolder.context.resources, newBitmap),
            request.isSampled,
            request.source,
            request.key,
        )
    }
}
