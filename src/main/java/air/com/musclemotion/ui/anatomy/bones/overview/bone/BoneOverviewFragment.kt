/*
 * Shows one bone's overview screen and reports a view of it to analytics. onCreate starts loading
 * the bone in the view model's scope. onCreateView builds the binding by hand, and onViewCreated
 * adds a player view to the zoom layout and wires collectors and listeners to the view lifecycle.
 * Most behavior branches on viewModel.sheetType: DEFAULT uses a surface player, a visible toolbar
 * and the activity's back dispatcher, while ANATOMY_DETAILS_BOTTOM_SHEET uses a texture player and
 * reports to the nearest ancestor fragment that is a ResultHandler. The playback position is saved
 * in the view model on pause and restored on resume.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone

import androidx.lifecycle.viewModelScope
import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.custom.CustomZoomLayout
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.anatomy_bone_description.AnatomyBoneDescriptionView
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController

import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.BoneOverviewCallback
import unnamed.BoneOverviewClickListener
import unnamed.BoneOverviewCollector
import unnamed.BoneOverviewTouchListener
import unnamed.BottomSheetType
import unnamed.DoubleValue
import unnamed.BoneOverviewViewModel
import unnamed.canNavigateToAnatomy
import unnamed.navigateIfCurrentDefaults
import unnamed.EntryPoint
import unnamed.FragmentBoneOverviewBinding
import unnamed.EntryPointKind
import unnamed.HomeSection
import unnamed.TypeTarget
import unnamed.VideoPlayerHolder
import androidx.viewbinding.ViewBindings
import unnamed.ResultHandler
import unnamed.ViewBindingErrors
@TypeTarget
class BoneOverviewFragment : HiltFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, so code in coroutines or listeners has
     * to allow for null.
     */
    var binding: FragmentBoneOverviewBinding? = null
    /**
     * Stays null when sheetType is neither DEFAULT nor ANATOMY_DETAILS_BOTTOM_SHEET, and then no
     * player holder or player touch listener is set up.
     */
    var playerView: PlayerView? = null

    val viewModel: BoneOverviewViewModel by viewModels()

    var playerHolder: VideoPlayerHolder? = null

    private var backCallback: BoneOverviewCallback? = null

    /**
     * Must be assigned before onViewCreated, because it is passed to VideoPlayerHolder there, or
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var videoCache: SimpleCache

    /**
     * Shared by every instance. onCreate copies homeSection and homeSectionMode into the view
     * model only when entryPoint is HOME; otherwise it nulls both.
     */
    companion object {
        // Static properties to hold context before fragment creation
        @JvmField
        var entryPoint: EntryPoint? = null
        @JvmField
        var homeSection: HomeSection? = null
        @JvmField
        var homeSectionMode: String? = null
    }

    override fun isLayoutAdjustEnabled(): Boolean = true

    /**
     * In DEFAULT mode it either pops back to AnatomyFragment and posts the id as a fragment
     * result, or navigates to the anatomy graph with the id. In bottom-sheet mode it passes the id
     * to the nearest ResultHandler ancestor. Any other sheetType does nothing.
     */
    fun onItemSelected(idAnatomy: String) {
        if (viewModel.sheetType == BottomSheetType.DEFAULT) {
            val navController = findNavController()
            if (canNavigateToAnatomy(navController)) {
                // With inclusive set to false, AnatomyFragment stays on the back stack, so it is
                // there to receive the result posted next.
                navController.popBackStack(R.id.AnatomyFragment, false)
                val result = Bundle().apply { putString("key_selected_item_id", idAnatomy) }
                parentFragmentManager.setFragmentResult("item_selection_result", result)
            } else {
                // Set before navigating, so it is in place when the anatomy destination is
                // created.
                AnatomyFragment.pendingSource = EntryPoint.BONE

                val bundle = Bundle().apply {
                    putString("selected_item_id", idAnatomy)
                    putBoolean("isOpenedFromVideoPreview", false)
                    putSerializable("initial_mode_arg", null)
                    putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL)
                }

                navigateIfCurrentDefaults(navController, R.id.boneOverviewFragment, R.id.anatomy_graph, bundle)
            }
        } else if (viewModel.sheetType == BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET) {
            // Walks up through the parent fragments to the first ResultHandler. If there is none,
            // parent ends as null and the call below is skipped.
            var parent = parentFragment
            while (parent != null && parent !is ResultHandler) {
                parent = parent.parentFragment
            }
            (parent as ResultHandler?)?.showError(idAnatomy)
        }
    }

    /** A new video starts again from its first stop. */
    fun onVideoSelected() {
        viewModel.stopIndex = 0
    }

    /**
     * Returns without sending anything if the entry point or the loaded bone is null. The home
     * section fields come from the view model, not from the companion object.
     */
    fun trackBoneView() {
        val entryPoint = entryPoint ?: return
        val reqBone = viewModel.boneState.value ?: return
        val boneName = reqBone.name
        val boneId = reqBone.id
        val rotateClicked = viewModel.rotateClicked
        val locked = reqBone.paid
        val homeSection = viewModel.homeSection
        val homeSectionMode = viewModel.homeSectionMode
        val eventProperties = JSONObject()
        try {
            eventProperties.put("Entry Point", entryPoint.getAnalyticsName())
            eventProperties.put("Bone Name", boneName)
            eventProperties.put("Bone ID", "$boneId")
            // Capitalizes the boolean's text, for example false becomes "False" and true becomes
            // "True".
            eventProperties.put("Rotate Clicked", "$rotateClicked".replaceFirstChar { it.uppercase() })
            eventProperties.put("Locked", "$locked".replaceFirstChar { it.uppercase() })
            homeSection?.let { eventProperties.put("Home Screen Section", it.getAnalyticsName()) }
            homeSectionMode?.let { eventProperties.put("Home Screen Section Mode", it) }
        } catch (e: Exception) {
            App.instance?.let {
                it.logger.logMessage("MixpanelAnalyticsEvents", "trackBoneView() -> error: $e", e)
            }
        }
        // This call is outside the try, so if a put throws, the event is still sent with the
        // properties added before the failure.
        App.instance?.let { it.mixpanelManager.track(eventProperties, "Bone View") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // Launched in viewModelScope, so loading is not cancelled when the view is destroyed and
        // recreated.
        model.viewModelScope.launch { model.loadBone(model.boneId, model.senderDeeplinkId) }
        // Restore values from the static companion object to the ViewModel
        if (entryPoint == EntryPoint.HOME) {
            viewModel.homeSection = homeSection
            viewModel.homeSectionMode = homeSectionMode
        } else {
            // Clear static properties if not from home
            homeSection = null
            homeSectionMode = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bone_overview, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.bone_description_view
        val boneDescriptionView =
            ViewBindings.findChildViewById<View>(view, R.id.bone_description_view) as AnatomyBoneDescriptionView?
        if (boneDescriptionView != null) {
            missingId = R.id.button_rotate_model
            val buttonRotateModel = ViewBindings.findChildViewById<View>(view, R.id.button_rotate_model) as ImageView?
            if (buttonRotateModel != null) {
                missingId = R.id.cv_model_control
                val modelControlCard =
                    ViewBindings.findChildViewById<View>(view, R.id.cv_model_control) as MaterialCardView?
                if (modelControlCard != null) {
                    missingId = R.id.progress
                    val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                    if (progress != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                        if (toolbar != null) {
                            missingId = R.id.zoom_layout
                            val zoomLayout =
                                ViewBindings.findChildViewById<View>(view, R.id.zoom_layout) as CustomZoomLayout?
                            if (zoomLayout != null) {
                                // The layout's root has to be a ConstraintLayout, or this cast
                                // throws.
                                val root = view as ConstraintLayout
                                binding = FragmentBoneOverviewBinding(
                                    boneDescriptionView,
                                    buttonRotateModel,
                                    progress,
                                    toolbar,
                                    zoomLayout,
                                    root,
                                    modelControlCard
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The function has no return after this
        // line, so missingView must be declared as returning Nothing and never returns normally.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the destroyed view hierarchy from being held by the
        // fragment.
        playerView = null
        playerHolder = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The value -1 means no position was saved. It is stored when there is no holder or no
        // player.
        viewModel.savedPlaybackPosition = playerHolder?.player?.currentPosition ?: -1L
        // Clears the handler's callback while paused. onResume hands it a new
        // BoneOverviewCallback, so the handler holds a callback only while this fragment is
        // resumed.
        if (viewModel.sheetType == BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET) {
            var parent = parentFragment
            while (parent != null && parent !is ResultHandler) {
                parent = parent.parentFragment
            }
            (parent as ResultHandler?)?.handleResult(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores playback only when onPause saved a real position. The current URI is set again
        // before seeking.
        playerHolder?.takeIf {
            viewModel.savedPlaybackPosition != -1L
        }?.apply {
            currentUri?.let { setVideoUri(it) }
            player.seekTo(viewModel.savedPlaybackPosition)
        }
        // Resetting the value consumes it, so a saved position is applied once.
        viewModel.savedPlaybackPosition = -1L

        if (viewModel.sheetType == BottomSheetType.DEFAULT) {
            // Removes the previous callback first, so repeated resumes do not stack callbacks.
            // Registering with viewLifecycleOwner also removes the callback when the view is
            // destroyed.
            backCallback?.remove()
            backCallback = BoneOverviewCallback(this, 2).also {
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    it
                )
            }
        } else if (viewModel.sheetType == BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET) {
            var parent = parentFragment
            while (parent != null && parent !is ResultHandler) {
                parent = parent.parentFragment
            }
            (parent as ResultHandler?)?.handleResult(BoneOverviewCallback(this, 1))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the binding is null, and then the container!! calls below throw.
        val container = binding?.zoomLayout

        // The surface layout is used in DEFAULT mode and the texture layout in the bottom sheet.
        // The view is inflated with attachToRoot false and then added to the zoom layout
        // explicitly.
        playerView =
            if (viewModel.sheetType == BottomSheetType.DEFAULT) {
                (layoutInflater.inflate(
                    R.layout.bone_overview_player_surface,
                    container,
                    false
                ).also { container!!.addView(it) } as PlayerView)
            } else if (viewModel.sheetType == BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET) {
                (layoutInflater.inflate(
                    R.layout.bone_overview_player_texture,
                    container,
                    false
                ).also { container!!.addView(it) } as PlayerView)
            } else {
                null
            }

        val model = viewModel
        // Cancels the job from an earlier view before starting a new one. The job runs in
        // viewModelScope, so without this line observers would pile up each time the view is
        // recreated.
        model.refreshJob?.cancel(null)
        model.refreshJob = model.viewModelScope.launch { model.observeBone() }

        binding?.toolbar?.apply {
            isVisible = viewModel.sheetType == BottomSheetType.DEFAULT
            setNavigationOnClickListener(BoneOverviewClickListener(this@BoneOverviewFragment, 0))
        }

        if (viewModel.sheetType == BottomSheetType.DEFAULT) {
            (activity as? ActivityCallback)?.showToolbar()
        }

        // These collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed. Each one receives this fragment and a different integer.
        viewLifecycleOwner.lifecycleScope.launch(block = BoneOverviewCollector(this, null, 2))

        viewLifecycleOwner.lifecycleScope.launch(block = BoneOverviewCollector(this, null, 0))

        playerView?.let {
            // Created only when a player view exists. It is bound to the view lifecycle, not the
            // fragment lifecycle.
            playerHolder = VideoPlayerHolder(requireContext(), viewLifecycleOwner.lifecycle, it, videoCache, BoneOverviewCallback(this, 0))
        }

        viewLifecycleOwner.lifecycleScope.launch(block = BoneOverviewCollector(this, null, 3))

        viewLifecycleOwner.lifecycleScope.launch(block = BoneOverviewCollector(this, null, 5))

        binding?.buttonRotateModel?.setOnClickListener(BoneOverviewClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch(block = BoneOverviewCollector(this, null, 1))

        // Both values start at -1.0 and are passed to both touch listeners, so touches on the zoom
        // layout and on the player view read and write the same state.
        val touchStartTime = DoubleValue()
        touchStartTime.value = -1.0
        val touchEndTime = DoubleValue()
        touchEndTime.value = -1.0
        binding?.zoomLayout?.setOnTouchListener(
            BoneOverviewTouchListener(this, touchStartTime, touchEndTime, 0)
        )
        playerView?.setOnTouchListener(
            BoneOverviewTouchListener(this, touchStartTime, touchEndTime, 1)
        )

        viewLifecycleOwner.lifecycleScope.launch(block = BoneOverviewCollector(this, null, 4))

        // The listener is registered on the activity's fragment manager, not
        // parentFragmentManager. Because it is tied to viewLifecycleOwner, it is removed when the
        // view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner,
            BoneOverviewCallback(this, 3)
        )
    }
}
