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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the origin and insertion text of the selected sub-muscle. It also opens that muscle's
 * origin video and shares state with the enclosing MuscularOverviewFragment.
 */
class OriginInsertionFragment : Fragment() {

    /**
     * The view model is scoped to the grandparent fragment, so sibling pages share one instance.
     * This throws if there is no parent, or if the grandparent is not a MuscularOverviewFragment.
     */
    val viewModel: MuscularOverviewSharedViewModel by viewModels(
        ownerProducer = {
            requireParentFragment().parentFragment as MuscularOverviewFragment
        }
    )

    var presentationContext: PresentationContext = PresentationContext.DEFAULT
    var binding: FragmentOriginAndInsertionBinding? = null
    var sheetBehavior: SheetController? = null
    var isPrepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        presentationContext = if (arguments != null) {
            // API 33 adds a typed lookup. Older versions use the untyped call with a safe cast, so
            // a value of the wrong type becomes null instead of throwing.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("arg_presentation_context", PresentationContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("arg_presentation_context") as? PresentationContext
            }
            // A missing or mistyped argument falls back to DEFAULT.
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
        sheetBehavior?.setState(3)
        // Cleared so the destroyed view is not retained; the collectors use binding?. and do
        // nothing after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.zoomageImageView?.clipToOutline = true
        binding?.zoomageOverlayImageView?.clipToOutline = true

        // These collectors are cancelled with the view lifecycle, so none outlive onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isHidePicturesViewPager.collectLatest {
            }
        }

        // This writes the same two visibilities as the selectedSubMuscle collector below, so
        // whichever emits last decides.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.muscleState.selectedSubMuscleFlow.collectLatest {
                if (it == null) {
                    // INVISIBLE keeps the button's layout space; the overlay takes clicks while no
                    // sub-muscle is selected.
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
                binding?.infoTvInsertionOverview?.text = it?.insertion?.insertion
                binding?.infoTvOriginOverview?.text = it?.origin?.description

                if (it == null) {
                    binding?.disableClickableButtonVideo?.visibility = View.VISIBLE
                    binding?.buttonVideo?.visibility = View.INVISIBLE
                } else {
                    binding?.disableClickableButtonVideo?.visibility = View.INVISIBLE
                    binding?.buttonVideo?.visibility = View.VISIBLE
                    // This reads muscleState's current value, not the collected item. Custom
                    // muscles keep the button visible but disabled and dimmed to 40%.
                    if (viewModel.muscleState.selectedSubMuscleFlow.value?.isCustomMuscle == true) {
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
            viewModel.setCurrentViewPager(0)
        }
        binding?.infoIvClose?.setOnClickListener {
            viewModel.setCurrentViewPager(0)
        }
        binding?.ivCheckYourself?.setOnSafeClickListener {
            viewModel.setCurrentViewPager(1)
        }
        binding?.moreInfo?.setOnClickListener {
            viewModel.setCurrentViewPager(1)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentViewPager.collectLatest {
                // Page 0 shows the base image and page 1 the overlay; any other value hides both.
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
     * Builds a single VideoData from the origin. Nothing happens when there is no origin or its
     * video URL is null or empty.
     */
    fun openVideo() {
        val subMuscle: SubMuscleOriginMuscle? =
            viewModel.selectedSubMuscle.value?.origin
        val videoData: VideoData? =
            subMuscle?.run {
                videoUrl?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
                    VideoData(
                        url = videoUrl,
                        anatomyType = "origin",
                        title = viewModel.muscleState.selectedSubMuscleFlow.value?.subMuscleId.orEmpty(),
                        audioUrl = audioUrl,
                        subtitlesUrl = subtitlesUrl,
                        presentationContextId = "muscular"
                    )
                }
            }

        if (videoData != null) {
            val levelPresentationContexts = arrayOf(
                PresentationContext.EXERCISE_BOTTOM_SHEET,
                PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET,
            )
            // Bottom-sheet contexts notify a listener first and use slide animations; every other
            // context uses the global action with DEFAULT.
            if (levelPresentationContexts.toList().contains(presentationContext)) {
                // Look up the nearest enclosing fragment that handles listener actions
                var parent = parentFragment
                // Walks up until a ListenerActions ancestor is found. If none exists, no onDetach
                // is called.
                while (parent != null && parent !is ListenerActions) {
                    parent = parent.parentFragment
                }
                (parent as? ListenerActions)?.onDetach()
                // The anatomy-details check wins over bottomSheetMode. Only EXERCISE_BOTTOM_SHEET
                // maps to the active-muscle context; everything else gets DEFAULT.
                val videoPresentationContext = viewModel.isAnatomyDetailsBottomSheet().takeIf { it }
                    ?.let { VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION }
                    ?: viewModel.bottomSheetMode.takeIf { it == PresentationContext.EXERCISE_BOTTOM_SHEET }
                        ?.let { VideoPresentationContext.EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE }
                    ?: VideoPresentationContext.DEFAULT
                findNavController().safeNavigate(
                    R.id.muscularOverviewFragment,
                    R.id.videoFragment,
                    videoFragmentArgs(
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
                findNavController().safeNavigate(
                    R.id.muscularOverviewFragment,
                    R.id.action_global_to_videoFragment,
                    videoFragmentArgs(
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
