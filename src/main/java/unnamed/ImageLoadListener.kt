package unnamed

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Image request callbacks chosen by kind. Kind 20: ZoomImageFragment's progress shows while its
 * image loads and hides when it is shown or fails.
 */
class ImageLoadListener(private val target: Any?, private val kind: Int) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        (target as ZoomImageFragment).setLoadingVisible(true)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        (target as ZoomImageFragment).setLoadingVisible(false)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        (target as ZoomImageFragment).setLoadingVisible(false)
    }
}
