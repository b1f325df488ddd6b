/*
 * Shows one page of the muscle overview pager: the selected sub-muscle's origin and insertion
 * texts, one of two images, and a button that opens its origin video. All state comes from a view
 * model shared with the parent MuscularOverviewFragment. Coroutines tied to the view lifecycle
 * collect its flows into the binding, while the info and check buttons write a page index back
 * through setCurrentViewPager, which the currentViewPager collector turns into image visibility.
 * onCreate reads the presentation context from the arguments, and openVideo uses it to choose
 * between two navigation routes to the video screen.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import androidx.navigation.NavOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OriginInsertionFragment : Fragment() {

    /**
     * The view model is scoped to the MuscularOverviewFragment whose pager holds this page, so
     * sibling pages share one instance. This throws if the parent is not a MuscularOverviewFragment.
     */
    val viewModel: MuscularOverviewSharedViewModel by viewModels(
        ownerProducer = {
            requireParentFragment() as MuscularOverviewFragment
        }
    )

    /**
     * Set once in onCreate. openVideo checks it against the two bottom-sheet contexts to pick the
     * navigation route.
     */
    var presentationContext: PresentationContext = PresentationContext.DEFAULT
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses ?. so that click
     * callbacks arriving without a view do nothing.
     */
    var binding: FragmentOriginAndInsertionBinding? = null
    var sheetBehavior: BottomSheetBehavior<View>? = null
    var isPrepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        presentationContext = if (arguments != null) {
            // From API 33 the typed overload is used. Older versions use the untyped call with a
            // safe cast, so a value of another type yields null instead of throwing.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("arg_presentation_context", PresentationContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("arg_presentation_context") as? PresentationContext
            }
            // A missing key or a value of the wrong type falls back to DEFAULT.
            serializable ?: PresentationContext.DEFAULT
        } else {
            PresentationContext.DEFAULT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOriginAndInsertionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clips each image's drawing to its view outline.
        binding?.zoomageImageView?.clipToOutline = true
        binding?.zoomageOverlayImageView?.clipToOutline = true


        // Launched on the view lifecycle scope, so the collectors are cancelled when the view is
        // destroyed and started again in each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null selection shows the overlay that swallows clicks and hides the real button.
            // INVISIBLE keeps the button's layout space, so the overlay can cover it.
            viewModel.selectedSubMuscleFlow.collectLatest {
                if (it == null) {
                    binding?.disableClickableButtonVideo?.visibility = View.VISIBLE
                    binding?.buttonVideo?.visibility = View.INVISIBLE
                } else {
                    binding?.disableClickableButtonVideo?.visibility = View.INVISIBLE
                    binding?.buttonVideo?.visibility = View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedSubMuscle.collectLatest {
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedSubMuscle.collectLatest {
                // The texts are the sub-muscle's own part's (the first part when none has its id).
                val part = it?.result?.parts?.let { parts -> parts.firstOrNull { p -> p.id == it.subMuscleId } ?: parts.firstOrNull() }
                // For example, parts with ids a and b and a subMuscleId of c give part a. A null
                // or empty parts list gives null, which clears both texts.
                binding?.infoTvInsertionOverview?.text = part?.insertion
                binding?.infoTvOriginOverview?.text = part?.origin

                // Applies the same visibility rule as the selectedSubMuscleFlow collector, here on
                // each selectedSubMuscle emission.
                if (it == null) {
                    binding?.disableClickableButtonVideo?.visibility = View.VISIBLE
                    binding?.buttonVideo?.visibility = View.INVISIBLE
                } else {
                    binding?.disableClickableButtonVideo?.visibility = View.INVISIBLE
                    binding?.buttonVideo?.visibility = View.VISIBLE
                    // This reads the view model's current value, not the collected item. A
                    // sub-muscle without an origin video keeps the button visible but disabled
                    // and dimmed to 40%.
                    if (viewModel.selectedSubMuscleFlow.value?.result?.origin?.videoUrl.isNullOrEmpty()) {
                        binding?.buttonVideo?.isEnabled = false
                        binding?.buttonVideo?.alpha = 0.4f
                    } else {
                        binding?.buttonVideo?.isEnabled = true
                        binding?.buttonVideo?.alpha = 1f
                    }
                }
            }
        }
        binding?.ivInfo?.setOnClickListener {
            // ivInfo and infoIvClose both select page 0, while ivCheckYourself and moreInfo select
            // page 1. The currentViewPager collector below then switches the visible image.
            viewModel.setCurrentViewPager(0)
        }
        binding?.infoIvClose?.setOnClickListener {
            viewModel.setCurrentViewPager(0)
        }
        binding?.ivCheckYourself?.setSafeClickListener {
            viewModel.setCurrentViewPager(1)
        }
        binding?.moreInfo?.setOnClickListener {
            viewModel.setCurrentViewPager(1)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentViewPager.collectLatest {
                // Page 0 shows the main image and page 1 the overlay image. Any other value hides
                // both while keeping their space.
                binding?.zoomageImageView?.visibility = if (it == 0) View.VISIBLE else View.INVISIBLE
                binding?.zoomageOverlayImageView?.visibility = if (it == 1) View.VISIBLE else View.INVISIBLE
            }
        }
        binding?.buttonVideo?.setOnClickListener {
            openVideo()
        }
        // Swallows clicks while the video button is unavailable
        binding?.disableClickableButtonVideo?.setOnClickListener {
        }
    }

    /**
     * Builds a one-item VideoData list from the selected sub-muscle's origin and navigates to the
     * video screen. Nothing happens when the origin is null or its videoUrl is null or empty. The
     * URL, title and ids come from selectedSubMuscle, but itemId comes from selectedSubMuscleFlow
     * and is empty when that has no subMuscleId.
     */
    fun openVideo() {
        val subMuscle = viewModel.selectedSubMuscle.value?.result?.origin
        val videoData: VideoData? =
            subMuscle?.run {
                videoUrl?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
                    VideoData(
                        videoUrl = videoUrl,
                        videoId = parent_id,
                        itemId = viewModel.selectedSubMuscleFlow.value?.subMuscleId.orEmpty(),
                        videoChapter = "muscular",
                        audioUrl = audioUrl,
                        subtitlesUrl = subtitlesUrl,
                        videoTitle = name,
                    )
                }
            }

        if (videoData != null) {
            // Only these two bottom-sheet contexts take the direct videoFragment route with custom
            // animations. Every other context uses the global action without NavOptions.
            val levelPresentationContexts = arrayOf(
                PresentationContext.EXERCISE_BOTTOM_SHEET,
                PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET,
            )
            if (levelPresentationContexts.toList().contains(presentationContext)) {
                // Look up the nearest enclosing fragment that handles listener actions
                var parent = parentFragment
                // Walks up the parent chain until it finds the first ListenerActions or runs out
                // of parents. If none is found, the safe cast below skips the onDetach call.
                while (parent != null && parent !is ListenerActions) {
                    parent = parent.parentFragment
                }
                (parent as? ListenerActions)?.onDetach()
                // Checked in order: an anatomy details sheet wins, then an exercise sheet mode,
                // then DEFAULT. For example, isAnatomyDetailsBottomSheet false with
                // bottomSheetMode EXERCISE_BOTTOM_SHEET gives
                // EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE.
                val videoPresentationContext = viewModel.isAnatomyDetailsBottomSheet().takeIf { it }
                    ?.let { VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION }
                    ?: viewModel.bottomSheetMode.takeIf { it == PresentationContext.EXERCISE_BOTTOM_SHEET }
                        ?.let { VideoPresentationContext.EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE }
                    ?: VideoPresentationContext.DEFAULT
                navigateIfCurrentDefaults(
                    findNavController(),
                    R.id.muscularOverviewFragment,
                    R.id.videoFragment,
                    buildVideoArguments(
                        listOf(videoData),
                        "muscular",
                        subMuscle?.name.orEmpty(),
                        videoPresentationContext,
                        0
                    ),
                    NavOptions.Builder().run {
                        setEnterAnim(R.anim.enter_from_right)
                            .setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left)
                            .setPopExitAnim(R.anim.exit_to_right)
                            .build()
                    }
                )
            } else {
                // Outside the bottom-sheet contexts, the video screen always receives
                // VideoPresentationContext.DEFAULT.
                navigateIfCurrentDefaults(
                    findNavController(),
                    R.id.muscularOverviewFragment,
                    R.id.action_global_to_videoFragment,
                    buildVideoArguments(
                        listOf(videoData),
                        "muscular",
                        subMuscle?.name.orEmpty(),
                        VideoPresentationContext.DEFAULT,
                        0
                    )
                )
            }
        }
    }
}
