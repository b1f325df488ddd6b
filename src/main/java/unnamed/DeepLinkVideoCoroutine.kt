package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.graphics.Bitmap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Runs one of three jobs chosen by mode. The private constructor stores each job's arguments in
 * generic slots, so the slot order in every public constructor must match the casts in run and
 * loadDeepLinkImage.
 */
class DeepLinkVideoCoroutine private constructor(
    private val mode: Int,
    private val source: BaseMainActivity? = null,
    private val thirdArg: Any? = null,
    private val firstArg: Any? = null,
    private val secondArg: Any? = null,
    private val fourthArg: Any? = null,
    private val bitmap: Bitmap? = null,
) {

    constructor(source: BaseMainActivity) : this(0, source, null, null, null, null, null)

    constructor(
        source: BaseMainActivity,
        subCategoryId: String,
        categoryId: String?,
        params: DeepLinkParams,
        navController: i27,
    ) : this(1, source, subCategoryId, categoryId, params, navController, null)

    /**
     * Slots are filled out of order: eventListener goes to thirdArg, request to firstArg,
     * imageLoader to secondArg and output to fourthArg. loadDeepLinkImage reads them back in this
     * layout.
     */
    constructor(
        request: ImageRequestConfig,
        imageLoader: qo8,
        eventListener: ImageEventListener,
        output: ImageOutput,
        bitmap: Bitmap?,
    ) : this(2, null, eventListener, request, imageLoader, output, bitmap)

    /**
     * Any mode other than 0 or 1 loads the image. A slot holding the wrong type fails with
     * ClassCastException at its cast.
     */
    suspend fun run(): Any? = when (mode) {
        0 -> ResumeCoroutine(source!!, null).run()
        1 -> navigateToVideo(
            activity = source!!,
            subCategoryId = thirdArg as String,
            categoryId = firstArg as String?,
            params = secondArg as DeepLinkParams,
            navController = fourthArg as i27,
        )
        else -> loadDeepLinkImage()
    }

    private suspend fun navigateToVideo(
        activity: BaseMainActivity,
        subCategoryId: String,
        categoryId: String?,
        params: DeepLinkParams,
        navController: i27,
    ) {
        val viewModel = activity.getMainViewModel()
        val id = categoryId.orEmpty()
        val key = params.key
        // The flow emits exactly one value, so firstOrNull yields the fetched item, or null if
        // none came back.
        val item = flow {
            emit(viewModel.fetchTheory(subCategoryId, id, key))
        }.firstOrNull()

        // A null item only writes a failure log and no navigation happens.
        if (item != null) {
            val items = arrayListOf(
                VideoData(
                    videoUrl = item.videoUrl,
                    theoryId = item.itemId,
                    categoryId = item.subcategoryId,
                    isDefault = item.isTheoryExercise,
                    youtubeId = item.audioUrl,
                    subtitlesUrl = item.subtitlesUrl,
                    type = "theory",
                    sectionName = item.section,
                )
            )
            val args = buildVideoArguments(
                videosList = items,
                isTheory = "theory",
                title = item.name,
            )
            activity.getLogger().logWithCause(
                "MainActivity",
                "Process Deep Link Navigation | navigate to video | args: $args | Success",
                null,
            )
            navController.c(
                R.id.action_global_to_videoFragment,
                args,
                null
            )
        } else {
            activity.getLogger().logWithCause(
                "MainActivity",
                "Process Deep Link Navigation | navigate to video | Failed | Cause: SubCategoryItem " +
                        "with id $subCategoryId not loaded",
                null,
            )
        }
    }

    private suspend fun loadDeepLinkImage(): Any? {
        val request = firstArg as ImageRequestConfig
        val imageLoader = secondArg as qo8
        // input is true only when a bitmap was passed. The interceptor chain starts at index 0.
        val handler = ImageRequestRunner(
            initialRequest = request,
            interceptors = imageLoader.h_2,
            index = 0,
            request = request,
            eventListener = thirdArg as ImageEventListener,
            output = fourthArg as ImageOutput,
            input = bitmap != null,
        )
        return handler.execute(request)
    }
}
