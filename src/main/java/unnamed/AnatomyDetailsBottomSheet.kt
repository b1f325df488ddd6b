/*
 * Shows one anatomy item's details in a bottom sheet dialog by hosting a navigation graph whose
 * start destination and arguments come from the launch arguments read in onCreate. onCreateView
 * builds the view binding by hand, and onViewCreated then sizes the sheet for the current
 * orientation, sets insets, connects the back, close and drag-handle views, and sets the graph.
 * resultBundle is shared by showError, dismiss and onDismiss: showError fills it, dismiss marks it
 * as dismissed when it is still empty, and onDismiss always posts it to the parent fragment
 * manager under RESULT_KEY. The back-press callback is added in onStart and removed in onStop, so
 * it is registered only while the fragment is started.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.os.bundleOf
import androidx.activity.ComponentDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import javax.inject.Inject

@AndroidEntryPoint
class AnatomyDetailsBottomSheet : HiltBaseFragment3(), ResultHandler {

    /**
     * Stays null until onCreateView succeeds, and every use goes through a safe call, so code that
     * runs before the view exists does nothing.
     */
    private var binding: BottomSheetAnatomyDetailsBinding? = null
    /**
     * Set through handleResult and invoked only at the start of this class's dismiss(), before the
     * result bundle is finalized.
     */
    var dismissCallback: (() -> Unit)? = null

    @Inject
    lateinit var logger: LogManager

    /**
     * The four launch fields below are filled only from the fragment arguments in onCreate;
     * without arguments they stay null or false, and onViewCreated then sets no graph.
     */
    private var launchItemId: String? = null
    private var launchItemName: String? = null
    private var launchItemType: ItemLaunchType? = null
    private var isOpenedFromPreview: Boolean = false
    /**
     * Null until showError or dismiss fills it; onDismiss sends an empty Bundle if it is still
     * null at that point.
     */
    private var resultBundle: Bundle? = null

    /**
     * A single instance is reused across start/stop cycles: onStart adds it and onStop removes it,
     * so it is never registered twice.
     */
    private val onBackPressedCallback = NavigationAction(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            launchItemId = bundle.getString(ARG_ITEM_ID)
            launchItemName = bundle.getString(ARG_ITEM_NAME)
            // From API 33 on, the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a stored value of another type yields null instead
            // of throwing.
            launchItemType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(ARG_LAUNCH_ITEM_TYPE,
                        ItemLaunchType::class.java)
                } else {
                    bundle.getSerializable(ARG_LAUNCH_ITEM_TYPE)
                        as? ItemLaunchType
                }
            // getBoolean returns false when the key is absent.
            isOpenedFromPreview = bundle.getBoolean(ARG_IS_OPENED_FROM_PREVIEW)
        }

        // Runs even when there were no arguments, in which case both values are logged as null.
        logger.logMessage(TAG, "parseArgs() -> launchItemId: $launchItemId, launchItemType: $launchItemType", null)
    }

    /**
     * Checks the required views in a fixed order (nav host, drag handle, back, close, toolbar,
     * title), and the first one missing throws a NullPointerException that names its resource; the
     * nav host is checked but not kept in the binding, since later code finds it through
     * childFragmentManager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater
            .inflate(R.layout.bottom_sheet_anatomy_details, container, false)
        val navHostId = R.id.details_nav_host
        if ((ViewBindings.findChildViewById<View>(fragmentView, navHostId) as FragmentContainerView?) != null) {
            val draggableViewId = R.id.draggable_view
            val draggableView = ViewBindings.findChildViewById<View>(fragmentView, draggableViewId)
            if (draggableView != null) {
                val ivBackId = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<View>(fragmentView, ivBackId) as ImageView?
                if (ivBack != null) {
                    val ivCloseId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<View>(fragmentView, ivCloseId) as ImageView?
                    if (ivClose != null) {
                        val toolbarId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(fragmentView, toolbarId) as MMToolbar?
                        if (toolbar != null) {
                            val tvTitleId = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<View>(fragmentView, tvTitleId) as TextView?
                            if (tvTitle != null) {
                                // The cast requires the layout root to be a ConstraintLayout,
                                // otherwise it throws ClassCastException.
                                binding = BottomSheetAnatomyDetailsBinding(
                                    fragmentView as ConstraintLayout,
                                    draggableView,
                                    ivBack,
                                    ivClose,
                                    toolbar,
                                    tvTitle,
                                )
                                return binding?.root

                            } else {
                                val missingId = tvTitleId
                                throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
                            }
                        } else {
                            val missingId = toolbarId
                            throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
                        }
                    } else {
                        val missingId = ivCloseId
                        throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
                    }
                } else {
                    val missingId = ivBackId
                    throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
                }
            } else {
                val missingId = draggableViewId
                throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
            }

        } else {
            val missingId = navHostId
            throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // The back click listener is set again on every resume; the close button gets its listener
        // once, in onViewCreated.
        binding
            ?.ivBack
            ?.setOnClickListener(DetailsDismissClickListener(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a window, the sizing, system-bar and sheet-behavior setup is skipped, but
        // insets, buttons, drag handling and the graph are still set up below.
        val window = dialog?.window
        if (window != null) {
            dialog?.setCanceledOnTouchOutside(false)
            // Width always fills the screen; height fills it in landscape and wraps content in
            // portrait.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                if (isLandscape()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The system bars are hidden (shown again by a swipe) in landscape and shown in
            // portrait.
            val wic = WindowInsetsControllerCompat(window, window.decorView)
            if (isLandscape()) {
                wic.hide(WindowInsetsCompat.Type.systemBars())
                wic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                wic.show(WindowInsetsCompat.Type.systemBars())
                wic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            }

            bottomSheetBehavior?.apply {
                skipCollapsed = true
                state = 3

                val bottomSheet =
                    dialog?.findViewById<View>(
                        R.id.design_bottom_sheet
                    )
                if (isLandscape()) {
                    bottomSheet?.let {
                        // In landscape the sheet container is stretched to the full height.
                        val params = bottomSheet.layoutParams as ViewGroup.LayoutParams
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        bottomSheet.layoutParams = params
                    }
                } else {
                    // Example: with heightPixels 2000 and a topMargin of 100, expandedHeight is
                    // 1900; it is used as peekHeight, as the root height and as the sheet
                    // container height, so the sheet stops topMargin below the top of the display.
                    val topMargin = resources.getDimensionPixelSize(R.dimen._40sdp)
                    val expandedHeight =
                        resources.displayMetrics.heightPixels - topMargin
                    peekHeight = expandedHeight
                    // The root may have no layout params yet; the safe call then skips it, and
                    // only the container height applies.
                    binding
                        ?.root
                        ?.let { it.layoutParams?.height = expandedHeight }

                    bottomSheet?.let {
                        val params = bottomSheet.layoutParams as ViewGroup.LayoutParams
                        params.height = expandedHeight
                        bottomSheet.layoutParams = params
                    }
                    // Needed so that the heights changed above are applied in a new layout pass.
                    binding?.root?.requestLayout()
                }
            }
        }

        // Top padding is always 0; bottom padding is the system-bar bottom inset in portrait and 0
        // in landscape, where the bars are hidden. The insets are returned unconsumed so child
        // views still receive them.
        binding?.root?.let { mainView ->
            ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
                v.updatePadding(
                    top = 0,
                    bottom = if (isLandscape()) {
                        0
                    } else {
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                    }
                )
                insets
            }
            // Asks for an insets pass now instead of waiting for the next system change.
            ViewCompat.requestApplyInsets(mainView)
        }

        val backButton = binding?.ivBack
        // The back button is invisible (it still takes up space) while the nav host's back stack
        // is empty, or when no nav host is found, so it shows only once the user has navigated
        // deeper inside the graph.
        backButton?.isInvisible =
            (childFragmentManager.findFragmentById(R.id.details_nav_host)
                    as? NavHostFragment)
                ?.childFragmentManager
                ?.backStackEntryCount
                ?.let { it <= 0 }
                ?: true

        val toolbar = binding?.toolbar
        // isVisible = false makes the toolbar GONE in landscape, so it takes no space there.
        toolbar?.isVisible = !isLandscape()
        val dismiss = binding?.ivClose
        // The close button uses the same listener class as the back button, created with 1 instead
        // of 0.
        dismiss?.setOnClickListener(DetailsDismissClickListener(this, 1))

        val navHostFragment =
            childFragmentManager
                .findFragmentById(R.id.details_nav_host) as? NavHostFragment
        if (navHostFragment != null) {
            navHostFragment
                .childFragmentManager
                .addOnBackStackChangedListener {
                    // Keeps the back button in step with the nav back stack after every push or
                    // pop; this matches the initial check above.
                    binding?.ivBack?.isInvisible = navHostFragment.childFragmentManager.backStackEntryCount <= 0
                }
        }

        // Dragging by the sheet behavior is turned off, so the sheet moves only through the touch
        // listener on the drag handle below.
        bottomSheetBehavior?.isDraggable = false

        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheetView ->
            val initialY = Ref.FloatRef()
            val isDragging = Ref.BooleanRef()
            val velocityTracker = SerializableValueHolder()
            val touchSlop =
                ViewConfiguration.get(requireContext()).scaledTouchSlop

            binding?.draggableView?.setOnTouchListener(
                TouchDismissListener(
                    initialY,
                    isDragging,
                    sheetView,
                    velocityTracker,
                    touchSlop,
                    this
                )
            )
        }

        val navController = (childFragmentManager.findFragmentById(R.id.details_nav_host) as? NavHostFragment)
            ?.let { NavHostFragment.findNavController(it) }

        if (navController != null) {
            val navInflater = navController.navInflater
            // Chooses the start destination from the launch type; a null or unknown type gives
            // null, and then no graph is set at all.
            val graphId: Int? = when (launchItemType) {

                ItemLaunchType.BONE -> R.id.boneOverviewFragment
                ItemLaunchType.JOINT -> R.id.subJointFragment
                ItemLaunchType.MUSCLE -> R.id.MuscleExercisesFragment
                ItemLaunchType.MUSCLE_GROUP -> R.id.muscle_overview_nav_graph
                else -> null
            }

            if (graphId != null) {
                // The graph is inflated fresh each time, and its declared start destination is
                // replaced by graphId.
                val graph = navInflater.inflate(R.navigation.anatomy_details_nav_graph)
                graph.setStartDestination(graphId)

                // When state is being restored, the launch arguments are not applied again.
                if (savedInstanceState != null) {
                    // restored state: set only the graph, without arguments
                    navController.setGraph(graph, null)
                } else {
                    // On first creation the graph is set only when an item id is present; with a
                    // null or empty id the nav host is left without a graph.
                    if (!launchItemId.isNullOrEmpty() &&
                        launchItemType != null
                    ) {
                        val itemId = launchItemId
                        val name = launchItemName
                        // If the name is missing, args are null only for MUSCLE, which uses the
                        // name. The graph is still set, with no arguments.
                        val args = if (itemId != null) {
                            when (launchItemType) {
                                ItemLaunchType.BONE -> {
                                    // Example for BONE with id "b1": boneId = "b1",
                                    // senderDeeplinkId = null, isFromSearch = false, and
                                    // presentationContextArg set. These string keys are the
                                    // argument names the start destination receives, so they must
                                    // match what that destination reads.
                                    bundleOf("boneId" to itemId, "senderDeeplinkId" to null)
                                        .apply {
                                            putBoolean("isFromSearch", false)
                                            putSerializable(
                                                "presentationContextArg",
                                                BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET
                                            )
                                        }
                                }

                                ItemLaunchType.JOINT -> {
                                    bundleOf(
                                        "subJointId" to itemId,
                                        "senderDeeplinkId" to null,
                                        "isFromSearch" to false,
                                        "isOpenedFromVideoPreview" to isOpenedFromPreview,
                                        "presentationContextArg" to PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
                                    )
                                }

                                ItemLaunchType.MUSCLE -> {
                                    // apply belongs to the else branch, so presentationContextArg
                                    // is added only when a bundle was built.
                                    if (name == null) null else bundleOf("muscleId" to itemId, "muscleName" to name)
                                        .apply {
                                            putSerializable(
                                                "presentationContextArg",
                                                PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
                                            )
                                        }
                                }

                                ItemLaunchType.MUSCLE_GROUP -> {
                                    bundleOf(
                                        "subMuscleId" to itemId,
                                        "movementId" to null,
                                        "isOpenedFromVideoPreview" to isOpenedFromPreview,
                                        "senderDeeplinkId" to null,
                                        "isModeBottomSheet" to PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
                                    )
                                }

                                else -> null
                            }
                        } else {
                            null
                        }
                        // args becomes the start destination's arguments; passing null sets the
                        // graph with no arguments.
                        navController.setGraph(graph, args)
                    }
                }
            }
        }
    }

    /**
     * Reads the current configuration on every call, so each orientation choice in this class
     * follows the configuration at the moment it is made.
     */
    private fun isLandscape(): Boolean {
        return resources
            .configuration
            .orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Picks the dialog theme by orientation: full-screen in landscape, rounded in portrait.
     */
    override fun getTheme(): Int {
        if (isLandscape()) {
            return R.style
                .LandscapeFullScreenBottomSheetTheme
        }
        return R.style.RoundedBottomSheetTheme
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as? ComponentDialog
        // Registered with this fragment as lifecycle owner in onStart and removed in onStop. If
        // the dialog is not a ComponentDialog, no callback is added.
        dialog?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        if (isLandscape()) {
            // In landscape the window may extend past the normal screen limits, matching the
            // hidden system bars set in onViewCreated.
            this.dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onStop() {
        // Removed before super.onStop so that the next onStart can add it again without
        // duplicating it.
        onBackPressedCallback.remove()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // clear back stack
        try {
            // Pops the nav back stack up to and including the start destination. If no graph was
            // set, reading navController.graph throws; the catch logs that and lets the result
            // still be sent.
            val navHost = childFragmentManager.findFragmentById(R.id.details_nav_host)
            val navController = (navHost as? NavHostFragment)?.let { NavHostFragment.findNavController(it) }
            navController?.popBackStack(
                navController.graph.startDestinationId,
                true
            )
        } catch (e: Exception) {
            logger.logMessage(TAG, "onDismiss() -> clearBackStack error: $e", e)
        }

        // always send a result, an empty bundle if none was set
        val bundle = resultBundle ?: Bundle()
        // Examples: after showError("x") the parent receives SELECTED_ITEM_ID = "x"; after
        // dismiss() with nothing set, it receives DISMISSED = true; if the dialog closes without
        // this class's dismiss() running and nothing was set, it receives an empty Bundle.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
    }

    override fun showMessage(message: String) {
        // The given text is shown as the sheet title.
        binding?.tvTitle?.setText(message)
    }

    override fun showError(message: String) {
        // Stores the message under SELECTED_ITEM_ID and then dismisses; because the bundle is not
        // empty, dismiss() keeps it rather than replacing it with the DISMISSED flag.
        resultBundle = Bundle().apply {
            putString(SELECTED_ITEM_ID, message)
        }
        dismiss()
    }

    // mark the result as dismissed when nothing was selected
    override fun dismiss() {
        // Order matters: the callback runs first, the result is then finalized, and
        // super.dismiss() leads to onDismiss, which sends the result.
        dismissCallback?.invoke()
        if (resultBundle == null ||
            resultBundle?.isEmpty == true
        ) {
            resultBundle = Bundle()
                .apply {
                    putBoolean(DISMISSED, true)
                }
        }
        super.dismiss()
    }

    override fun handleResult(callback: (() -> Unit)?) {
        // Replaces any earlier callback; passing null removes it.
        dismissCallback = callback
    }

    companion object {
        /**
         * The ARG_ keys are read in onCreate. RESULT_KEY is the fragment result key used in
         * onDismiss, and SELECTED_ITEM_ID and DISMISSED are keys inside that result bundle.
         */
        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_ITEM_NAME = "arg_item_name"
        const val ARG_LAUNCH_ITEM_TYPE = "arg_launch_item_type"
        const val ARG_IS_OPENED_FROM_PREVIEW = "arg_is_opened_from_preview"
        const val RESULT_KEY = "key_result_AnatomyDetailsBottomSheet"
        const val SELECTED_ITEM_ID = "key_selected_item_id_AnatomyDetailsBottomSheet"
        const val DISMISSED = "key_dismiss_AnatomyDetailsBottomSheet"
        private const val TAG = "AnatomyDetailsBottomSheet"
    }
}
