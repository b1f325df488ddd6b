/*
 * Case 0 collects the view model's subCategoryEvents into a ContinuationHandler. Any other case
 * passes selectedSubCategory to tkc.m and treats the outcome as TheoryItemDetails. When details
 * are present it opens the video screen with them; otherwise it logs an error. o builds a fresh
 * instance through b and starts p with Unit, and label keeps a resume from redoing the setup.
 */
package unnamed

import kotlin.Unit
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment
import air.com.musclemotion.ui.theory.video.model.VideoData

/**
 * Coroutine bodies of [SubCategoriesFragment] merged into one class; [case] selects the body that runs.
 */
class SubCategoryOpenContinuation(
    val fragment: SubCategoriesFragment,
    completion: it1?,
    val case: Int
) : sla(2, completion), j64 {

    /**
     * label is 0 before the first suspension point and 1 after it; other values reach v10.k.
     */
    var label = 0

    /**
     * The scope passed in is not kept, and each start gets its own label at 0.
     */
    override fun b(completion: it1, value: Any?): it1 =
        SubCategoryOpenContinuation(fragment, completion, case)

    override fun o(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as qv1
        val continuation = completion as it1
        val result = (b(continuation, coroutineScope) as SubCategoryOpenContinuation).p(Unit)
        // Case 0 always hands back the suspension marker; the other case passes p's result
        // through, which is Unit when it finished at once.
        return if (case == 0) sv1.COROUTINE_SUSPENDED else result
    }

    override fun p(result: Any?): Any? {
        var suspendCoroutine: Any? = sv1.COROUTINE_SUSPENDED
        if (case == 0) {
            val state = label
            if (state != 0) {
                if (state == 1) {
                    // A resume of the event collection throws, so that collection has no normal
                    // completion.
                    throw rp3.s(result)
                }
                v10.k("call to 'resume' before 'invoke' with coroutine")
                suspendCoroutine = null
            } else {
                tu.W(result)
                val events = fragment.viewModel.subCategoryEvents
                val handler = ContinuationHandler(fragment, 24)
                label = 1
                // The collection's return value is not checked; the branch returns the suspension
                // marker.
                events.v.b(handler, this)
            }
            return suspendCoroutine
        } else {
            val state = label
            val item: Any?
            if (state != 0) {
                if (state != 1) {
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                tu.W(result)
                // On resume the awaited value arrives as result, so both paths leave it in item.
                item = result
            } else {
                tu.W(result)
                val selected = fragment.viewModel.selectedSubCategory
                label = 1
                item = tkc.m(selected, this)
                if (item === suspendCoroutine) {
                    return suspendCoroutine
                }
            }
            // null leads to the error log instead of navigation.
            val details = item as TheoryItemDetails?
            if (details != null) {
                // The video screen gets a one-element list holding just this item, typed "theory"
                // like the type passed to VideoScreenArgs.create.
                val list = ArrayList<VideoData>()
                list.add(
                    VideoData(
                        title = details.title,
                        id = details.id,
                        videoUrl = details.videoUrl,
                        isLocked = details.isLocked,
                        previewUrl = details.previewUrl,
                        description = details.description,
                        type = "theory",
                        videoId = details.videoId,
                        parentId = details.parentId,
                        thumbnailUrl = details.thumbnailUrl
                    )
                )
                val videoId = details.videoId
                NavigationExt.safeNavigate(
                    g12.m(fragment),
                    air.com.musclemotion.posture.R.id.SubCategoriesFragment,
                    air.com.musclemotion.posture.R.id.action_global_to_videoFragment,
                    VideoScreenArgs.create(list, "theory", videoId, null, 0, 504), null, 8
                )
            } else {
                fragment.logger.error("SubCategoriesFragment", "SubCategoryItem not loaded", null)
            }
            // Cleared in both outcomes before returning Unit.
            fragment.listeningToSubCategoryOpen = null
            return Unit
        }
    }
}
