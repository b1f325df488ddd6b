/*
 * Runs the 3D anatomy screen: it builds its view binding by hand, wires every button to listener
 * objects, and sends user actions to the shared AnatomyViewModel and the FilamentModelViewer held
 * in modelRenderer. Mode switches, layer changes, side focusing and hide or isolate actions change
 * which entity groups the renderer shows, and each change is pushed onto the view model's undo
 * history through addHistoryEvent. The item info bottom sheet, the search bottom sheet controller,
 * the walkthrough popup and the pricing and lock flows all read the same view model fields, such
 * as layer, selectedMode, paddings and the session. State meant to survive a destroyed instance is
 * parked in companion fields in onDestroy and read back, then cleared, in onCreate. Views exist
 * only between onCreateView and onDestroyView, so most methods use the nullable binding and do
 * nothing when it is null.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.AnatomySearchBackground
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.cache.SimpleCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.OnBackPressedCallback
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.filament.RenderableManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.Serializable
import java.util.Timer

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import kotlin.math.tan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.AnatomyClickListener
import unnamed.AnatomyDetailsBottomSheet
import unnamed.AnatomyEvent
import unnamed.AnatomyEventAction
import unnamed.AnatomyFragmentCoroutine
import unnamed.AnatomySearchViewModel
import unnamed.AnatomyState
import unnamed.AnatomyViewModel
import unnamed.ArrowAlignment
import unnamed.AudioPlayer
import unnamed.HiltFragment
import unnamed.BaseMainActivity
import unnamed.ActivityCallback
import unnamed.AnatomyFragmentCallback
import unnamed.AnatomyFragmentTask
import unnamed.MatrixTransforms
import unnamed.EntryPoint
import unnamed.JointMarkers
import unnamed.LogManager
import unnamed.FilamentEntityUtils
import unnamed.TransformationEntity
import unnamed.Vector3Holder
import unnamed.ViewPreset
import unnamed.navigateIfCurrentDefaults
import unnamed.EntryPointKind
import unnamed.FilamentModelViewer
import unnamed.ItemInfoBinding
import unnamed.ItemLaunchType
import unnamed.LayerTooltipBinding
import unnamed.ModelSession
import unnamed.ConfirmationDialogFragment
import unnamed.MuscularEventType
import unnamed.PurchaseSourceTracker
import unnamed.SalePopupState
import unnamed.ScreenBehavior
import unnamed.ScreenBinding
import unnamed.ScreenPaddings
import unnamed.SearchSheetBinding
import unnamed.SearchSheetController
import unnamed.SelectedItem
import unnamed.TextTagFormatter
import unnamed.TissueType
import unnamed.TooltipAnchorSide
import unnamed.TooltipMargins
import unnamed.ViewAnimations
import androidx.viewbinding.ViewBindings
import unnamed.ViewHelper
import unnamed.VisibilityState
import unnamed.WalkthroughPopup
import unnamed.WalkthroughPopupBinding
import unnamed.WalkthroughStep

/**
 * Hilt-injected fragment for the anatomy screen. The static helpers in the companion take the
 * fragment as a parameter and reach into its public fields, so those fields are part of the
 * contract between the helpers and the instance methods.
 */
@AndroidEntryPoint
class AnatomyFragment : HiltFragment() {

    /**
     * Helpers that act on a given AnatomyFragment, plus process-wide fields that carry state from
     * one fragment instance to the next.
     */
    companion object {
        private const val TAG = "AnatomyFragment"

        // Bottom sheet states
        private const val STATE_SETTLING = 2
        /**
         * These values match the BottomSheetBehavior state constants (settling 2, expanded 3,
         * collapsed 4, hidden 5), so they can be compared with behavior.state and assigned to it
         * directly.
         */
        private const val STATE_EXPANDED = 3
        private const val STATE_COLLAPSED = 4
        private const val STATE_HIDDEN = 5

        /**
         * Set in onDestroy for the internal entry point and read and cleared in onCreate. Because
         * it lives in the companion, it outlives the fragment instance but not the process.
         */
        @JvmField var savedState: AnatomyState? = null
        /**
         * Read once in onCreate to tag the model session's source, then reset to null, so a value
         * applies to a single fragment creation only.
         */
        @JvmField var pendingSource: EntryPoint? = null

        /**
         * Handles the result of the unlock layers dialog. It undoes the lock icon and blur set up
         * by showLockedLayers, then either opens pricing or shows the layer tooltip again.
         */
        @JvmStatic
        fun onConfirmationResult(fragment: AnatomyFragment, key: String, bundle: Bundle) {
            // The layers button tag is set by updateLayersButton, so restoring the icon from it
            // brings back whichever of the two icons was showing before the lock icon replaced it.
            val binding = fragment.binding
            if (binding != null) {
                val button = binding.buttonLayers
                button.setImageResource(if (button.tag == "Refresh") R.drawable.ic_refresh_layer else R.drawable.ic_layers)
            }
            // RenderEffect exists only from API 31, and the blur view is made visible only by
            // onPixelCopyFinished on those versions, so older devices have nothing to undo here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fragment.binding?.blurView?.visibility = View.GONE
                fragment.binding?.blurView?.setRenderEffect(null)
            }
            // Only the confirm button goes to pricing. The source is recorded first so the
            // purchase can be attributed to the muscle layers entry point, and the return skips
            // the tooltip.
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                PurchaseSourceTracker.lastSource = EntryPoint.MUSCLE_LAYERS
                fragment.openPricing(PricingEntryPointTrigger.CHANGE_MUSCLE_LAYERS)
                return
            }
            // On cancel the tooltip reports the current layer, which removeLayer left unchanged
            // because the lock check returned early.
            fragment.showLayerTooltip(fragment.viewModel.layer)
        }

        /**
         * PixelCopy callback used by showLockedLayers. Only a successful copy is shown; on any
         * other result the blur view stays as it was.
         */
        @JvmStatic
        fun onPixelCopyFinished(fragment: AnatomyFragment, bitmap: Bitmap, result: Int) {
            // A blur radius of 5 in both directions with mirrored edges, so the snapshot of the
            // model stays recognisable behind the lock dialog.
            if (result == PixelCopy.SUCCESS) {
                fragment.binding?.blurView?.visibility = View.VISIBLE
                fragment.binding?.blurView?.setImageBitmap(bitmap)
                fragment.binding?.blurView?.setRenderEffect(RenderEffect.createBlurEffect(5f, 5f, Shader.TileMode.MIRROR))
            }
        }

        /**
         * Opens the item info bottom sheet for the current selection and fills it in. It fixes the
         * sheet's heights from the system bar inset, hooks a slide callback, sets up the learn
         * more overlay and the lock blur, enables the model action buttons, and then loads further
         * details on the IO dispatcher.
         */
        @JvmStatic
        fun showItemInfo(fragment: AnatomyFragment) {
            val binding = fragment.binding ?: return
            val info = binding.bottomSheetItemInfo
            val root: View = info.root
            val lockMessage = info.tvLockMessage
            val bottomSheet: ConstraintLayout = info.bottomSheet
            val container: View = info.sheetContainer

            // The elevation lifts the info sheet above sibling views in the coordinator layout.
            root.elevation = 15f

            // Only one sheet is meant to be open, so an expanded search sheet is collapsed before
            // the info sheet expands.
            val controller = fragment.bottomSheetController
            if (controller != null && controller.behavior?.state == STATE_EXPANDED) {
                controller.collapse()
            }

            // setStatusBarOverlay(false) always lowers the content elevation. The posted call runs
            // after the sheet state change, and at that point setStatusBarOverlay skips raising it
            // again while a sheet reports expanded.
            fragment.setStatusBarOverlay(false)
            val behavior = BottomSheetBehavior.from(root)
            // Posted so it runs on a later main thread pass, after the state set below has been
            // applied.
            fragment.view?.post { fragment.setStatusBarOverlay(true) }

            // A sheet that was not yet expanded is expanded here. Auto-rotation starts only when
            // the model is away from its default pose and none of the four viewer animators are
            // running, so it does not fight an animation in progress.
            if (behavior.state != STATE_EXPANDED) {
                behavior.state = STATE_EXPANDED
                val renderer = fragment.modelRenderer
                if (renderer != null && !renderer.isAtDefaultPose()) {
                    val viewer = fragment.modelRenderer
                    if (viewer != null && viewer.secondaryAnimator == null && viewer.transformAnimator == null &&
                        viewer.focusAnimator == null && viewer.cameraAnimator == null
                    ) {
                        viewer.autoRotate = true
                    }
                }
            } else {
                fragment.modelRenderer?.autoRotate = false
            }

            // The state is requested again after the container's next layout pass, in case the
            // first request was made before the sheet had been measured.
            container.post { if (behavior.state != STATE_EXPANDED) behavior.state = STATE_EXPANDED }

            val insets = ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomInset = insets?.bottom ?: 0

            // Peek height is the 45sdp dimension plus the bottom system bar inset outside
            // full-height mode. For example, with 45sdp at 118 px and a 48 px inset, the peek is
            // 166 px, or 118 px in full height.
            behavior.peekHeight = fragment.resources.getDimensionPixelSize(R.dimen._45sdp) +
                    (if (!fragment.viewModel.isFullHeight.value) bottomInset else 0)

            // Bottom padding keeps the sheet content above the navigation bar when the bars are
            // shown; in full-height mode the bars are hidden, so no padding is added.
            val collapseHeight = if (fragment.viewModel.isFullHeight.value) 0 else bottomInset
            container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, collapseHeight)
            // Expanded, settling and collapsed are forced back to expanded. Hidden and dragging
            // are left alone.
            if (listOf(STATE_EXPANDED, STATE_SETTLING, STATE_COLLAPSED).contains(behavior.state)) {
                behavior.state = STATE_EXPANDED
            }

            // Wrapped in a mutable IntRef so the slide callback shares the same holder instead of
            // a copy of the number. It starts as the sheet's min height plus bottom padding, with
            // the inset added in full-height mode.
            val expandedSheetHeight = Ref.IntRef()
            expandedSheetHeight.element = bottomSheet.minHeight + bottomSheet.paddingBottom
            if (fragment.viewModel.isFullHeight.value) {
                expandedSheetHeight.element += bottomInset
            }
            // Same formula as the peek height above. The callback receives it as the collapsed
            // bottom edge for the model.
            val modelCollapsedBottom = fragment.resources.getDimensionPixelSize(R.dimen._45sdp) +
                    (if (!fragment.viewModel.isFullHeight.value) bottomInset else 0)
            // If the sheet already reports expanded at this point, auto-rotation is turned off,
            // overriding the enabling done above.
            if (behavior.state == STATE_EXPANDED) {
                fragment.modelRenderer?.autoRotate = false
            }

            // The previous slide callback is removed before the new one is added, so repeated
            // opens do not stack callbacks. The field keeps it so onDestroyView can remove it.
            val callback = AnatomyFragmentCallback.ItemInfoSheetCallback(fragment, modelCollapsedBottom, expandedSheetHeight, bottomInset)
            fragment.sheetSlideCallback?.let { behavior.removeBottomSheetCallback(it) }
            fragment.sheetSlideCallback = callback
            behavior.addBottomSheetCallback(callback)

            binding.groupButtonsHide.visibility = View.GONE

            // Without a selected item carrying details, the sheet stays open with the content from
            // the last fill. The rest of this method needs the details.
            val item = fragment.viewModel.selectedItem() ?: return
            val details = item.details ?: return
            val itemId = details.id

            // When learn more is available, any overlay is removed and the button is re-enabled.
            // Otherwise an overlay is added only if none exists yet, so the same panel never gets
            // two overlays.
            if (details.learnMoreAvailable) {
                fragment.removeLearnMoreButton()
            } else if (fragment.learnMoreOverlay == null) {
                val currentBinding = fragment.binding
                if (currentBinding != null) {
                    val currentInfo = currentBinding.bottomSheetItemInfo
                    currentInfo.buttonLearnMore.isEnabled = false
                    // Transparent overlay that intercepts taps on the disabled learn more button
                    val overlay = View(fragment.requireContext())
                    overlay.id = View.generateViewId()
                    overlay.isClickable = true
                    overlay.isFocusable = true
                    overlay.contentDescription = fragment.getString(R.string.learn_more)
                    ViewHelper.setOnSingleClickListener(overlay) {
                        Toast.makeText(fragment.requireContext(), R.string.anatomy_learn_more_soon, Toast.LENGTH_SHORT).show()
                    }
                    fragment.learnMoreOverlay = overlay
                    // The overlay covers the whole action panel.
                    val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    currentInfo.actionPanel.addView(overlay, params)
                }
            }

            // The speaker shows only when there is an audio URL. Any clip still playing from the
            // previous item is paused.
            info.buttonSpeaker.visibility = if (details.audioUrl.isNotEmpty()) View.VISIBLE else View.GONE
            fragment.audioPlayer?.player?.pause()

            // Content is unlocked by full access or by the item not being locked. This single flag
            // drives the blur, the lock icon, the lock message and the action buttons below.
            val unlocked = fragment.viewModel.hasFullAccess() || !details.isLocked

            // The blur is cleared first so an unlocked item never shows what was left from a
            // locked one.
            fragment.binding?.bottomSheetItemInfo?.lockedActionsBlurView?.visibility = View.GONE
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.S) {
                fragment.binding?.bottomSheetItemInfo?.lockedActionsBlurView?.setRenderEffect(null)
            }

            // A locked item gets a blurred snapshot of the action panel laid over it. The snapshot
            // is built once and kept in blurredBackground for later opens.
            if (!unlocked) {
                var blurred = fragment.blurredBackground
                if (blurred == null) {
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        val panel: View = currentBinding.bottomSheetItemInfo.actionPanel
                        // The panel is drawn into an ARGB bitmap at its current laid-out size, so
                        // its real width and height are needed here.
                        val bitmap = Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888)
                        panel.draw(Canvas(bitmap))
                        val context: Context? = fragment.context
                        // Below API 31 the bitmap is blurred in software through RenderScript at
                        // radius 25, the highest that ScriptIntrinsicBlur accepts. On newer
                        // versions the raw snapshot is stored and blurred when drawn, through
                        // RenderEffect.
                        if (sdkInt < 31 && context != null) {
                            val output = Bitmap.createBitmap(bitmap)
                            val script = RenderScript.create(context)
                            val tmpIn = Allocation.createFromBitmap(script, bitmap)
                            val tmpOut = Allocation.createFromBitmap(script, output)
                            val blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
                            blur.setRadius(25f)
                            blur.setInput(tmpIn)
                            blur.forEach(tmpOut)
                            tmpOut.copyTo(output)
                            script.destroy()
                            blurred = output
                        } else {
                            blurred = bitmap
                        }
                        fragment.blurredBackground = blurred
                    }
                }
                val currentBinding = fragment.binding
                if (currentBinding != null) {
                    val blurView = currentBinding.bottomSheetItemInfo.lockedActionsBlurView
                    blurView.visibility = View.VISIBLE
                    blurView.setImageBitmap(blurred)
                    // On API 31 and up this applies the radius 25 blur that older versions baked
                    // into the bitmap above.
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        blurView.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.MIRROR))
                    }
                }
            }

            info.buttonExercises.visibility = View.GONE
            // The lock message follows the same unlocked flag as the blur and the lock icon.
            lockMessage.visibility = if (!unlocked) View.VISIBLE else View.GONE
            // The message depends on the item id: "_M_" picks the muscle text, "_B_" the bone text
            // and "_J_" the joint text, tested in that order. Any other id gives an empty message.
            val messageRes: Int? = when {
                itemId.contains("_M_") -> R.string.lock_muscle_message
                itemId.contains("_B_") -> R.string.lock_bone_message
                itemId.contains("_J_") -> R.string.lock_joint_message
                else -> null
            }
            // The whole message is underlined so it reads as a link. Its click listener is
            // attached in setupViews.
            val message = if (messageRes == null) "" else fragment.getString(messageRes)
            val underlined = SpannableString(message)
            underlined.setSpan(UnderlineSpan(), 0, message.length, 0)
            lockMessage.text = underlined
            info.ivLock.visibility = if (!unlocked) View.VISIBLE else View.GONE
            info.tvItemName.text = details.name

            // Hide and isolate reflect the item's stored visibility state, so reopening an item
            // restores their activated look.
            fragment.setHideButtonActive(fragment.viewModel.selectedItem()?.visibility == VisibilityState.HIDE_ON)
            fragment.setIsolateButtonActive(fragment.viewModel.selectedItem()?.visibility == VisibilityState.ISOLATE_ON)

            // The renderer has to resolve the item's entities to ids for the model actions to
            // work. With no renderer, or no ids, the buttons are disabled.
            val renderer = fragment.modelRenderer
            val modelModified = if (renderer != null) {
                renderer.getEntityIds(fragment.viewModel.selectedItem()?.entities) != null
            } else {
                false
            }
            // The three model actions need both a resolvable item and unlocked content.
            binding.buttonHide.isEnabled = modelModified && unlocked
            binding.buttonIsolate.isEnabled = modelModified && unlocked
            binding.buttonSide.isEnabled = modelModified && unlocked

            // The further work for this item runs on the IO dispatcher in the view lifecycle
            // scope, so it is cancelled when the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = AnatomyFragmentCallback.ItemInfoTask(fragment, details))
        }

        /**
         * Applies a tissue mode to the screen. It records the mode as explored, updates the mode
         * buttons and layer controls, and tells the renderer which groups to hide and show and
         * which focal length to use.
         */
        @JvmStatic
        fun updateUiBySelectedMode(fragment: AnatomyFragment, mode: TissueType) {
            val vm = fragment.viewModel
            // Copied to a mutable set so the session stored in the view model is replaced, not
            // edited in place. Adding a mode already present changes nothing.
            val exploredModes = vm.session.exploredModes.toMutableSet()
            exploredModes.add(mode.label)
            vm.updateSession(exploredModes = exploredModes)

            fragment.binding?.buttonModeMuscle?.isActivated = mode == TissueType.MUSCLE
            fragment.binding?.buttonModeBone?.isActivated = mode == TissueType.BONE
            fragment.binding?.buttonModeJoint?.isActivated = mode == TissueType.JOINT
            // The layer controls and the layer tooltip apply to muscle mode only.
            fragment.binding?.buttonLayers?.visibility = if (mode == TissueType.MUSCLE) View.VISIBLE else View.GONE
            fragment.binding?.buttonLayerMinus?.visibility = if (mode == TissueType.MUSCLE) View.VISIBLE else View.GONE
            fragment.binding?.buttonLayers?.visibility = if (mode == TissueType.MUSCLE) View.VISIBLE else View.GONE
            if (mode != TissueType.MUSCLE) {
                fragment.binding?.layerTooltip?.root?.visibility = View.GONE
            }
            fragment.binding?.buttonLayerPlus?.visibility = if (mode == TissueType.MUSCLE) View.VISIBLE else View.GONE
            fragment.binding?.buttonLayerMinus?.visibility = if (mode == TissueType.MUSCLE) View.VISIBLE else View.GONE

            fragment.logManager.logMessage(TAG, "updateUiBySelectedMode() -> mode: $mode", null)

            // Passed to the renderer's show calls in every branch, so it runs after the groups for
            // the new mode have been shown.
            val onModeLoaded = AnatomyFragmentCallback(fragment, 4)
            when (mode) {
                TissueType.MUSCLE -> {
                    fragment.modelRenderer?.setCameraFocalLength(240000f)
                    // The muscle layer groups are the marker group names without "Joints_markers",
                    // in list order.
                    val layers = (JointMarkers.markers as List<String>).filter { it != "Joints_markers" }
                    // With eight muscle layers and viewModel.layer at 5, the last three layers are
                    // hidden together with the joint markers, and the first five are shown along
                    // with the skeleton.
                    val hidden = layers.takeLast(layers.size - fragment.viewModel.layer) + "Joints_markers"
                    // The skeleton group is shown together with the visible muscle layers in
                    // muscle mode.
                    val shown = layers.take(fragment.viewModel.layer) + "_skeleton_glb"
                    fragment.modelRenderer?.let { FilamentModelViewer.hideGroups(it, hidden) }
                    fragment.modelRenderer?.showGroups(shown, false, onModeLoaded)
                    // The view model is told about the layer so anything derived from it matches
                    // the groups just shown.
                    fragment.viewModel.onLayerChanged(fragment.viewModel.layer)
                }
                // Bone mode hides the last nine marker groups and shows only the skeleton group.
                TissueType.BONE -> {
                    fragment.modelRenderer?.let { FilamentModelViewer.hideGroups(it, (JointMarkers.markers as List<String>).takeLast(9)) }
                    fragment.modelRenderer?.showGroup("_skeleton_glb", true, onModeLoaded)
                    fragment.modelRenderer?.setCameraFocalLength(210000f)
                }
                // Joint mode hides the last eight marker groups and shows the skeleton together
                // with the joint markers.
                TissueType.JOINT -> {
                    fragment.modelRenderer?.setCameraFocalLength(210000f)
                    fragment.modelRenderer?.let { FilamentModelViewer.hideGroups(it, (JointMarkers.markers as List<String>).takeLast(8)) }
                    val groups = listOf("_skeleton_glb", "Joints_markers")
                    fragment.modelRenderer?.showGroups(groups, false, onModeLoaded)
                }
            }
        }

        /**
         * Turns the model to a preset side. With a resolvable selection it animates the camera and
         * model to frame that selection; otherwise it resets the model and records a history
         * entry.
         */
        @JvmStatic
        fun onSideSelected(fragment: AnatomyFragment, side: ViewPreset) {
            fragment.modelRenderer?.autoRotate = false
            // The session notes that side views were used even if the method returns early below.
            fragment.viewModel.updateSession(sideViewUsed = true)
            // Without a selected item that has entities, nothing else happens.
            val entities = fragment.viewModel.selectedItem()?.entities ?: return

            val renderer = fragment.modelRenderer
            // Used to decide between focusing the selection and resetting the whole model.
            if (renderer != null && renderer.getEntityIds(entities) != null) {
                fragment.binding?.let { ViewHelper.setVisible(it.groupSides, false) }
                val viewer = fragment.modelRenderer ?: return
                val onFocusFinished = AnatomyFragmentCallback(fragment, 7)

                // Listeners are removed before cancel because Animator.cancel also calls
                // onAnimationEnd. Without the removal, the old animation's end handler would clear
                // focusAnimator and run its callback while the new focus starts.
                val previous = viewer.focusAnimator
                if (previous != null) {
                    previous.removeAllListeners()
                    previous.cancel()
                }
                // Cleared before new animators are created, so the viewer is never seen with a
                // stale focus animator.
                viewer.focusAnimator = null
                viewer.autoRotate = false

                val ids = viewer.getEntityIds(entities)
                if (ids == null) {
                    onFocusFinished.invoke()
                    return
                }
                // The current transform matrix is stored into the transformation entity, so later
                // math starts from the model's present state.
                viewer.currentTransformationEntity =
                    TransformationEntity(viewer.currentTransformationEntity.position, viewer.currentTransformMatrix)

                // Maps the preset side to the rotation the animators will apply.
                val rotation = FilamentModelViewer.presetRotation(side)
                val asset: FilamentAsset? = viewer.helper.asset
                // Without an asset or root entity, the current matrix is used as it is and no
                // rotation is previewed.
                val matrix = if ((if (asset != null) FilamentEntityUtils.getRootEntity(asset) else null) != null) {
                    val position = viewer.currentTransformationEntity.position
                    // Translating to the pivot, rotating and translating back turns the model
                    // around its own position instead of the world origin.
                    val rotated = MatrixTransforms.translation(position)
                        .times(rotation.toMatrix())
                        .times(MatrixTransforms.translation(position.negated()))
                    // The offset from computeOffset is applied after the pivot rotation. The
                    // result is normalized and combined with the viewer's identity transform.
                    MatrixTransforms.normalized(
                        MatrixTransforms.translation(
                            viewer.computeOffset(position, viewer.currentTransformationEntity.transform)
                        ).times(rotated)
                    ).times(viewer.identityTransform)
                } else {
                    viewer.currentTransformMatrix
                }

                // Each entity's world position is moved through the previewed matrix, so the
                // camera aims where the entity will be after the rotation, not where it is now.
                val points = ids.map { id -> viewer.transformPoint(viewer.getEntityWorldPosition(id as Int), matrix, false) }
                // The camera target is the plain average of those positions. For points at x = 0,
                // 2 and 4, the target x is 2.
                val center = Vector3Holder(
                    points.map { it.x }.average().toFloat(),
                    points.map { it.y }.average().toFloat(),
                    points.map { it.z }.average().toFloat()
                )

                val manager: RenderableManager = viewer.renderableManager
                // Each entity's axis-aligned box half extent comes from the renderable manager.
                // The largest value on each axis is kept.
                val extents = ids.map { id ->
                    val halfExtent = manager.getAxisAlignedBoundingBox(manager.getInstance(id as Int), null).halfExtent
                    Vector3Holder(halfExtent[0], halfExtent[1], halfExtent[2])
                }
                val maxX = extents.maxOf { it.x }
                val maxY = extents.maxOf { it.y }
                val maxZ = extents.maxOf { it.z }
                // The largest half extent over all axes is divided by 1.5, multiplied by the
                // tangent of the fixed angle, then by 0.7. For a largest half extent of 0.3 this
                // gives 0.14 times that tangent, used as the camera's offset along z.
                val distance = maxOf(maxX, maxOf(maxY, maxZ)) / 1.5f * tan(0.2879793345928192).toFloat() * 0.7f

                // The camera moves over 800 ms to a point offset along z from the centre, looking
                // at the centre.
                val move = viewer.createCameraAnimator(
                    Vector3Holder(center[0], center[1], center[2] + distance),
                    Vector3Holder(center[0], center[1], center[2]),
                    true,
                    800L
                )
                // The model rotation runs for the same 800 ms. It can be null, in which case only
                // the camera moves.
                val rotate = viewer.createTransformAnimator(
                    FilamentModelViewer.presetRotation(side),
                    viewer.currentTransformationEntity.transform,
                    800L
                )
                // Both animations start together when there is a rotation. The set is stored as
                // focusAnimator, so another side selection or a later check can cancel it.
                val animatorSet = AnimatorSet()
                if (rotate != null) {
                    animatorSet.playTogether(move, rotate)
                } else {
                    animatorSet.play(move)
                }
                // When the set ends, the viewer is marked focused and focusAnimator is cleared
                // before the onFocusFinished callback runs.
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewer.focusAnimator = null
                        viewer.isFocused = true
                        onFocusFinished.invoke()
                    }
                })
                viewer.focusAnimator = animatorSet
                animatorSet.start()
            } else {
                // Without resolvable entities, the model returns to its default transform and the
                // resulting state becomes a new history step.
                fragment.modelRenderer?.resetTransform()
                val viewer = fragment.modelRenderer
                val transform = if (viewer != null) viewer.captureState() else FilamentModelViewer.DEFAULT_TRANSFORM
                val mode = fragment.viewModel.selectedMode.value
                val layer = fragment.viewModel.layer
                // The item in the history entry is stored as not highlighted. hideOff and
                // isolateOn record its current visibility flags.
                val item = fragment.viewModel.selectedItem()?.copy(isHighlighted = false)
                val currentViewer = fragment.modelRenderer
                val visibleGroups = if (currentViewer != null) currentViewer.visibleGroups() else emptyList()
                val hideOff = fragment.viewModel.selectedItem()?.visibility == VisibilityState.HIDE_OFF
                val isolateOn = fragment.viewModel.selectedItem()?.visibility == VisibilityState.ISOLATE_ON
                fragment.addHistoryEvent(AnatomyEvent(transform, mode, layer, visibleGroups, item, hideOff, isolateOn))
            }
        }
    }

    /**
     * Reported to the base class through isLayoutAdjustEnabled. It is fixed at true.
     */
    val layoutAdjustEnabled = true

    @Inject lateinit var logManager: LogManager
    @Inject lateinit var mediaCache: SimpleCache

    /**
     * Built in onCreateView and set to null at the end of onDestroyView. Companion helpers and
     * callbacks check for null before touching views.
     */
    @JvmField var binding: ScreenBinding? = null
    /**
     * Cache of the action panel snapshot used as the lock blur. It is filled on the first locked
     * item shown and reused afterwards.
     */
    var blurredBackground: Bitmap? = null
    var walkthroughBinding: WalkthroughPopupBinding? = null
    /**
     * Null until set elsewhere and after onDestroyView has destroyed it, so every use goes through
     * a null check.
     */
    @JvmField var modelRenderer: FilamentModelViewer? = null
    /**
     * Only the most recent tooltip job is kept; showLayerTooltip cancels the previous one before
     * starting another.
     */
    var layerTooltipJob: Job? = null
    /**
     * Filled by prepareInsets with the bottom system bar inset, despite its name.
     */
    var statusBarHeight = 0
    @JvmField var audioPlayer: AudioPlayer? = null
    var walkthroughPopup: WalkthroughPopup? = null
    var hasInitialMode = false
    /**
     * Holds the event action that checkEvent did not run at once because the mode is about to
     * change.
     */
    var pendingEvent: AnatomyEventAction? = null
    /**
     * Transparent view laid over the action panel while learn more is unavailable. Null when no
     * overlay is attached.
     */
    var learnMoreOverlay: View? = null
    /**
     * Kept so the same callback can be removed from the info sheet's behavior when a new one
     * replaces it and in onDestroyView.
     */
    var sheetSlideCallback: AnatomyFragmentCallback.ItemInfoSheetCallback? = null
    var bottomSheetController: SearchSheetController? = null
    /**
     * The back handler added in onResume for the external entry point. It is removed before a new
     * one is added.
     */
    private var backCallback: OnBackPressedCallback? = null

    val viewModel: AnatomyViewModel by viewModels()
    val searchViewModel: AnatomySearchViewModel by viewModels()
    /**
     * Formatter used to style walkthrough titles. Its "y" and "c" tags are registered in
     * onViewCreated.
     */
    val tagFormatter = TextTagFormatter(15)

    override fun isLayoutAdjustEnabled(): Boolean = layoutAdjustEnabled

    /**
     * Switches full-height mode on or off. It changes the host toolbar, the activity full-screen
     * state, the system bars, the toggle icon, which controls are shown, and the top and bottom
     * guidelines.
     */
    fun setFullHeightMode(isFullHeight: Boolean) {
        (activity as? ActivityCallback)?.let { host ->
            if (isFullHeight) host.hideToolbar() else host.showToolbar()
        }
        updateActivityFullscreen(isFullHeight)
        setSystemBarsVisible(!isFullHeight)
        binding?.buttonFullScreen?.setIconResource(
            if (isFullHeight) R.drawable.ic_exit_fullscreen else R.drawable.ic_full_screen
        )
        binding?.groupFullScreen?.visibility = if (isFullHeight) View.GONE else View.VISIBLE
        binding?.cvLayers?.visibility = if (isFullHeight) View.GONE else View.VISIBLE

        // In full-height mode the top guideline sits at 36sdp because the toolbar and status bar
        // are hidden. Otherwise it uses the measured top padding.
        binding?.let {
            val view = it.topGuideline
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // Layout params are changed and then set back on the view, so the guideline gets a new
            // layout pass.
            params.guideBegin = if (isFullHeight) {
                resources.getDimensionPixelSize(R.dimen._36sdp)
            } else {
                viewModel.paddings.top
            }
            view.layoutParams = params
        }

        binding?.let {
            val view = it.bottomGuideline
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // The external entry point always uses 25sdp at the bottom. Otherwise full height uses
            // 22sdp and normal mode uses the measured bottom padding, which includes the bottom
            // navigation.
            params.guideEnd = if (viewModel.entryPoint == EntryPointKind.EXTERNAL) {
                resources.getDimensionPixelSize(R.dimen._25sdp)
            } else if (isFullHeight) {
                resources.getDimensionPixelSize(R.dimen._22sdp)
            } else {
                viewModel.paddings.bottom
            }
            view.layoutParams = params
        }

        logManager.logMessage(
            TAG,
            "updateUiByFullHeightMode() -> isFullHeight: $isFullHeight | top: ${viewModel.paddings.top} | bottom: ${viewModel.paddings.bottom}",
            null
        )
    }

    /**
     * Replays a history event: the model transform is applied first, then the rest of the event
     * runs through AnatomyEventAction, either at once or after a mode change.
     */
    fun checkEvent(event: AnatomyEvent?, ignoreMode: Boolean, isCheckAfterStarting: Boolean) {
        logManager.logMessage(
            TAG,
            "checkEvent() -> " +
                    "ignoreMode: $ignoreMode" +
                    ", isCheckAfterStarting: $isCheckAfterStarting" +
                    ", event: $event",
            null
        )

        if (event != null) {
            val newMode = event.mode
            // Right after start the transform snaps into place with a duration of 0. Otherwise it
            // animates over 800 ms.
            val duration = if (isCheckAfterStarting) 0L else 800L
            modelRenderer?.let { FilamentModelViewer.applyTransform(it, event.transform, duration) }
            // A mode change is counted only when ignoreMode is false and the event's mode differs
            // from the current one.
            val modeChanged = !ignoreMode && newMode != viewModel.selectedMode.value

            if (modeChanged) {
                viewModel.layer = event.layer
                val vm = viewModel
                vm.startFlowCollection { vm.updateMode(newMode, false) }
            }
            // The action is always stored. When the mode changes it stays in pendingEvent and is
            // not invoked here; when the mode stays the same it runs at once and the field is
            // cleared.
            val action = AnatomyEventAction(this, event, 0)
            pendingEvent = action
            if (!modeChanged) {
                action.invoke()
                pendingEvent = null
            }
        }
    }

    /**
     * Raises or lowers the host content's elevation. Raising it (10) is skipped while the search
     * sheet or the item info sheet is expanded; lowering it (-1) is always applied.
     */
    fun setStatusBarOverlay(enable: Boolean) {
        val isSearchExpanded = bottomSheetController?.behavior?.state == STATE_EXPANDED

        val itemInfoBehavior = getItemInfoBehavior()
        val isModelSheetExpanded = itemInfoBehavior != null && itemInfoBehavior.state == STATE_EXPANDED

        val elevation = if (enable) 10f else -1f
        if (!enable || (!isModelSheetExpanded && !isSearchExpanded)) {
            (activity as? ScreenBehavior)?.setContentElevation(elevation)
        }
    }

    /**
     * The fixed letter spacing is set along with the activated state every time.
     */
    fun setHideButtonActive(isActive: Boolean) {
        binding?.buttonHide?.isActivated = isActive
        binding?.buttonHide?.letterSpacing = 0.025f
    }

    fun setIsolateButtonActive(isActive: Boolean) {
        binding?.buttonIsolate?.isActivated = isActive
        binding?.buttonIsolate?.letterSpacing = 0.025f
    }

    /**
     * Switches the tissue mode at the user's request, unless the walkthrough is running. It saves
     * what was visible, starts the mode update, clears the selection and records a history step.
     */
    fun selectMode(mode: TissueType, trackSwitch: Boolean) {
        if (viewModel.walkthroughActive) {
            return
        }
        if (trackSwitch) {
            viewModel.updateSession(modeChanged = true)
        }
        // Called before the mode update is started, so the visible entities are stored under the
        // mode that is still in selectedMode.
        refreshVisibleLayers()
        val vm = viewModel
        vm.startFlowCollection { vm.updateMode(mode, false) }
        // Clearing the selection prevents an item from the previous mode staying selected in the
        // new one.
        viewModel.updateSelection(null)
        val renderer = modelRenderer
        val transform = if (renderer != null) renderer.captureState() else FilamentModelViewer.DEFAULT_TRANSFORM
        val currentRenderer = modelRenderer
        val visibleGroups = if (currentRenderer != null) currentRenderer.visibleGroups() else emptyList()
        // The history entry stores the requested mode and the transform and visible groups
        // captured at this moment.
        addHistoryEvent(AnatomyEvent(transform, mode, viewModel.layer, visibleGroups))
    }

    /**
     * Shows or hides the status and navigation bars. When hidden, a swipe brings them back for a
     * moment. It also toggles the tagged bar views on API 35 and up.
     */
    fun setSystemBarsVisible(visible: Boolean) {
        val activity: Activity = activity ?: return
        val window: Window = activity.window
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // The tagged bar views are switched to match, so API 35 and up follows the same
        // visibility.
        setStatusNavBarVisibility(visible)
    }

    /**
     * Undoes isolation, but only when the isolate button is activated, so it does nothing
     * otherwise.
     */
    fun clearIsolation() {
        val binding = binding
        // applyLayerState is called with isUserAction false, so clearing isolation adds no undo
        // step.
        if (binding != null && binding.buttonIsolate.isActivated) {
            applyLayerState(makeVisible = true, isUserAction = false)
            this.binding?.buttonIsolate?.isActivated = false
        }
    }

    /**
     * Checks whether any renderable in the groups of the current mode is hidden and not persisted.
     * If so the layers button becomes a refresh button.
     */
    fun updateLayersButton() {
        val mode = viewModel.selectedMode.value
        // Muscle mode checks the first viewModel.layer muscle groups, bone mode checks the
        // skeleton, and joint mode checks the joint markers and the skeleton.
        val groups: List<String> = when (mode) {
            TissueType.MUSCLE -> (JointMarkers.markers as List<String>).filter { it != "Joints_markers" }.take(viewModel.layer)
            TissueType.BONE -> listOf("_skeleton_glb")
            TissueType.JOINT -> listOf("Joints_markers", "_skeleton_glb")
        }

        // Starts true, so with no renderer, or no matching renderables, the normal layers icon is
        // shown.
        var allVisible = true
        val renderer = modelRenderer
        if (renderer != null) {
            val shownGroups = LinkedHashMap<String, List<String>>()
            // entityGroups is copied into a LinkedHashMap filtered to the groups of interest,
            // which keeps the renderer's order.
            for ((group, entityNames) in renderer.entityGroups) {
                if (groups.contains(group)) {
                    shownGroups[group] = entityNames
                }
            }
            // The labelled break ends both loops at the first renderable that is hidden and not
            // persisted.
            loop@ for (entry in shownGroups) {
                for (name in entry.value) {
                    val entity = renderer.renderables.firstOrNull { it.name == name }
                    // Names with no matching renderable are skipped and do not count as hidden.
                    if (entity != null && !entity.visible && !entity.persisted) {
                        allVisible = false
                        break@loop
                    }
                }
            }
        }

        // The tag is what onConfirmationResult reads to restore the right icon after the lock
        // flow.
        binding?.buttonLayers?.setImageResource(if (allVisible) R.drawable.ic_layers else R.drawable.ic_refresh_layer)
        val tag = if (allVisible) "Layers" else "Refresh"
        binding?.buttonLayers?.tag = tag
        // Bone and joint modes have no layers, so the button appears there only as a refresh
        // button when something is hidden.
        if (mode == TissueType.BONE || mode == TissueType.JOINT) {
            binding?.buttonLayers?.visibility = if (tag != "Refresh") View.GONE else View.VISIBLE
        }
    }

    /**
     * Keeps viewModel.layer within 1 to 8: plus is disabled at 8 and minus at 1.
     */
    fun updateLayerButtons() {
        binding?.buttonLayerPlus?.isEnabled = viewModel.layer < 8
        binding?.buttonLayerMinus?.isEnabled = viewModel.layer > 1
    }

    /**
     * Wires the view once it exists: insets, posted layout tasks, the fragment result listener,
     * the hidden info sheet, every click listener, the audio player and history button animations.
     */
    fun setupViews() {
        prepareInsets()

        // Before the first layout, insets and bar heights can be 0. Posting a task makes sure the
        // padding is measured again after layout.
        if (viewModel.paddings.top <= 0 || viewModel.paddings.bottom <= 0) {
            binding?.root?.post(AnatomyFragmentTask(this, 1))
        }
        // This task is posted every time, after the optional one above, so both run once the view
        // has laid out, in that order.
        binding?.root?.post(AnatomyFragmentTask(this, 2))

        // Registered on the activity's fragment manager, not the child one, so results sent under
        // "anatomy_fragment_result" from elsewhere in the activity reach this fragment while its
        // view is alive.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "anatomy_fragment_result",
            viewLifecycleOwner,
            AnatomyFragmentCallback(this, 10)
        )

        viewLifecycleOwner.lifecycleScope.launch(block = AnatomyFragmentCoroutine(this, 6))

        // The info sheet starts hidden and can be hidden, until showItemInfo expands it.
        getItemInfoBehavior()?.let { behavior ->
            behavior.isHideable = true
            behavior.state = STATE_HIDDEN
        }

        binding?.bottomSheetItemInfo?.buttonExercises?.visibility = View.GONE
        // The empty listeners make these views clickable, so taps on them are consumed and do not
        // reach the model surface behind.
        binding?.bottomSheetItemInfo?.bottomSheet?.setOnClickListener { }
        binding?.bottomSheetItemInfo?.lockedActionsBlurView?.setOnClickListener { }

        binding?.buttonLayerPlus?.setOnClickListener(AnatomyClickListener(this, 0))
        binding?.buttonLayerMinus?.setOnClickListener(AnatomyClickListener(this, 10))
        binding?.buttonLayers?.setOnClickListener(AnatomyClickListener(this, 13))
        binding?.buttonUndo?.setOnClickListener(AnatomyClickListener(this, 14))
        binding?.buttonRedo?.setOnClickListener(AnatomyClickListener(this, 15))
        binding?.buttonHome?.setOnClickListener(AnatomyClickListener(this, 16))
        binding?.buttonFullScreen?.setOnClickListener(AnatomyClickListener(this, 17))
        binding?.let { ViewHelper.setOnSingleClickListener(it.buttonSearch, AnatomyFragmentCallback(this, 2)) }
        binding?.buttonModeBone?.setOnClickListener(AnatomyClickListener(this, 18))
        binding?.buttonModeJoint?.setOnClickListener(AnatomyClickListener(this, 19))
        binding?.buttonModeMuscle?.setOnClickListener(AnatomyClickListener(this, 1))
        binding?.buttonHide?.setOnClickListener(AnatomyClickListener(this, 2))
        binding?.buttonIsolate?.setOnClickListener(AnatomyClickListener(this, 3))
        binding?.buttonSide?.setOnClickListener(AnatomyClickListener(this, 4))
        binding?.buttonSideLeft?.setOnClickListener(AnatomyClickListener(this, 5))
        binding?.buttonSideRight?.setOnClickListener(AnatomyClickListener(this, 6))
        binding?.buttonSideFront?.setOnClickListener(AnatomyClickListener(this, 7))
        binding?.buttonSideBack?.setOnClickListener(AnatomyClickListener(this, 8))
        binding?.bottomSheetItemInfo?.buttonClose?.setOnClickListener(AnatomyClickListener(this, 9))
        binding?.let {
            ViewHelper.setOnSingleClickListener(it.bottomSheetItemInfo.buttonLearnMore, AnatomyFragmentCallback(this, 0))
        }
        binding?.let {
            ViewHelper.setOnSingleClickListener(it.bottomSheetItemInfo.buttonExercises, AnatomyFragmentCallback(this, 1))
        }
        binding?.bottomSheetItemInfo?.buttonSpeaker?.setOnClickListener(AnatomyClickListener(this, 11))
        binding?.bottomSheetItemInfo?.tvLockMessage?.setOnClickListener(AnatomyClickListener(this, 12))

        viewLifecycleOwner.lifecycleScope.launch(block = AnatomyFragmentCoroutine(this, 3))
        // Sets the plus and minus enabled state for the layer restored in onCreate.
        updateLayerButtons()

        val context = requireContext()
        // The player is built with the injected media cache. onDestroyView releases it and clears
        // the field.
        audioPlayer = AudioPlayer(context, mediaCache, logManager)

        // LayoutTransition animates children of the history buttons layout appearing and
        // disappearing, over 300 ms.
        binding?.let {
            val historyButtons: ViewGroup = it.layoutHistoryButtons
            val transition = LayoutTransition()
            transition.setDuration(300L)
            historyButtons.layoutTransition = transition
        }
    }

    /**
     * Ends the model walkthrough. It clears highlights, marks the walkthrough as shown, dismisses
     * the popup and overlays, restores normal interaction, reports progress, and then runs any
     * deferred sale popup, session start and item selection.
     */
    fun finishWalkthrough() {
        // Passing null removes the emissive highlight used to point at parts of the model during
        // the walkthrough.
        modelRenderer?.let { FilamentModelViewer.applyEmissiveMaterials(it, null) }
        viewModel.userRepository.setModelWalkthroughShown()

        walkthroughPopup?.let { popup ->
            val popupWindow: PopupWindow = popup.popupWindow
            // The popup's activity foreground is cleared along with the popup itself, and the
            // foreground set by the tap muscle step is cleared below.
            popupWindow.dismiss()
            popup.activity.window.decorView.foreground = null
        }
        // Cleared so a later dismissal in onDestroyView does not act on a popup that is already
        // gone.
        walkthroughPopup = null
        activity?.window?.decorView?.foreground = null

        // Turning the flag off lets selectMode and removeLayer work again. The renderer leaves
        // walkthrough mode and the info sheet can be dragged again, which the learn muscle step
        // had disabled.
        viewModel.walkthroughActive = false
        val renderer = modelRenderer
        renderer?.autoRotate = false
        renderer?.walkthroughMode = false
        getItemInfoBehavior()?.isDraggable = true

        // One is added to walkthroughStep, so a walkthrough left at step index 2 reports 3
        // completed steps.
        val stepsCompleted = viewModel.walkthroughStep + 1
        val properties = JSONObject()
        try {
            properties.put("Steps Completed", stepsCompleted)
        } catch (e: Exception) {
            App.instance?.logger?.logMessage("MixpanelAnalyticsEvents", "track3DModelWalkthrough() -> error: $e", e)
        }
        App.instance?.mixpanelManager?.track(properties, "3D Model Walkthrough")

        // A sale popup deferred during the walkthrough is shown now, unless the sale popup
        // destination is already current. The state is then reset so it does not show twice.
        if (viewModel.salePopupState.pending) {
            val entry = findNavController().currentBackStackEntry
            if (entry == null || entry.destination.id != R.id.salePopupFragment) {
                // Posted, and checked with isAdded, so navigation does not run on a detached
                // fragment.
                view?.post { if (isAdded) findNavController().navigate(R.id.salePopupFragment) }
                viewModel.salePopupState = SalePopupState(false, null)
            }
        }

        // The session clock starts only for authorized users and only if it has not already
        // started.
        val vm = viewModel
        if (vm.isAuthorized() && vm.sessionStartTime <= 0L) {
            vm.sessionStartTime = System.currentTimeMillis()
        }

        // An item id saved in the view model's saved state handle is selected now that the
        // walkthrough is over. A null or empty id is ignored.
        val selectedItemId = viewModel.savedStateHandle.get<String>("selected_item_id")
        if (!selectedItemId.isNullOrEmpty()) {
            val vm = viewModel
            vm.startFlowCollection { vm.selectItem(selectedItemId) }
        }
    }

    /**
     * Returns the bottom sheet behavior of the item info root, or null when there is no view.
     * BottomSheetBehavior.from throws if the view's layout params carry no bottom sheet behavior.
     */
    fun getItemInfoBehavior(): BottomSheetBehavior<FrameLayout>? {
        val binding = binding ?: return null
        return BottomSheetBehavior.from(binding.bottomSheetItemInfo.root)
    }

    /**
     * Formats the device's total and available RAM from the view model's device info, for the
     * onDestroyView log.
     */
    fun getDeviceMemoryInfo(): String {
        val memoryInfo = viewModel.deviceInfo.memoryInfo()
        return "Device ram info: total ram - ${memoryInfo.first}, available ram - ${memoryInfo.second}"
    }

    /**
     * Finds the layer index of the group that contains the given entity name. Null or empty names
     * give 8, and a name in no known group gives null.
     */
    fun getSelectedMuscleItemLayer(entityName: String?): Int? {
        if (entityName == null || entityName.isEmpty()) {
            return 8
        }
        // The first group whose entity list contains the name wins. If none does, layerName is
        // null and indexOf returns -1.
        val layerName = modelRenderer?.entityGroups?.entries?.firstOrNull { it.value.contains(entityName) }?.key
        val index = (JointMarkers.markers as List<String>).indexOf(layerName)
        logManager.logMessage(
            TAG,
            "getSelectedMuscleItemLayer() -> entityName: $entityName, layerName: $layerName, index: $index",
            null
        )
        // The index refers to the full marker list, including any non-muscle groups it contains.
        return if (index == -1) null else index
    }

    /**
     * Hides the item info sheet, undoes isolation and brings back the controls that showItemInfo
     * hid.
     */
    fun hideItemInfo() {
        val binding = binding ?: return
        val behavior = BottomSheetBehavior.from(binding.bottomSheetItemInfo.root)
        // Auto-rotation is stopped when the sheet was not expanded, for example while it was
        // settling or collapsed.
        if (behavior.state != STATE_EXPANDED) {
            modelRenderer?.autoRotate = false
        }
        behavior.isHideable = true
        behavior.state = STATE_HIDDEN
        // Isolation only makes sense with the sheet open, so it is cleared without adding history.
        clearIsolation()
        // Posted so the elevation drop happens after the sheet state change has been applied.
        view?.post { setStatusBarOverlay(false) }
        // The layers card stays hidden in full-height mode, matching setFullHeightMode.
        binding.groupButtonsHide.visibility = View.VISIBLE
        binding.cvLayers.visibility = if (viewModel.isFullHeight.value) View.GONE else View.VISIBLE
    }

    /**
     * Shows the selection in the renderer in the given state and updates the hide and isolate
     * buttons. Only user actions are added to the history.
     */
    fun applyLayerState(makeVisible: Boolean, isUserAction: Boolean) {
        val renderer = modelRenderer ?: return
        // The renderer receives the selection's entities, the visible flag and the current mode.
        renderer.applySelectionState(viewModel.selectedItem()?.entities, makeVisible, viewModel.selectedMode.value)
        // Isolate is shown active exactly when makeVisible is false, and hide is always shown
        // inactive.
        setIsolateButtonActive(!makeVisible)
        setHideButtonActive(false)
        // With isUserAction false, as from clearIsolation, no undo step is recorded.
        if (isUserAction) {
            val binding = binding
            if (binding != null) {
                val currentRenderer = modelRenderer
                val transform = if (currentRenderer != null) currentRenderer.captureState() else FilamentModelViewer.DEFAULT_TRANSFORM
                val mode = viewModel.selectedMode.value
                val layer = viewModel.layer
                val item = viewModel.selectedItem()
                val isolated = binding.buttonIsolate.isActivated
                val latestRenderer = modelRenderer
                val visibleGroups = if (latestRenderer != null) latestRenderer.visibleGroups() else emptyList()
                // The history entry stores hideOff as true and the isolate button's activated
                // state, so undo can rebuild the layer state.
                addHistoryEvent(AnatomyEvent(transform, mode, layer, visibleGroups, item, true, isolated))
            }
        }
    }

    /**
     * Opens pricing with the given trigger, leaving full-height mode first so the bars and toolbar
     * come back.
     */
    fun openPricing(trigger: PricingEntryPointTrigger) {
        if (viewModel.isFullHeight.value) {
            setFullHeightMode(false)
        }
        val navController = findNavController()
        val data = PricingScreenTriggerData(trigger)
        val bundle = Bundle()
        bundle.putParcelable("triggerData", data)
        // The trigger is passed in the bundle as a parcelable under "triggerData". The helper
        // receives the anatomy destination id along with the pricing destination id.
        navigateIfCurrentDefaults(navController, R.id.AnatomyFragment, R.id.pricingFragment, bundle)
    }

    /**
     * The back action: the first press only clears the selected item. With nothing selected, the
     * external entry point navigates up and the main activity state is refreshed.
     */
    fun navigateBack() {
        if (viewModel.selectedItem() != null) {
            AnatomyViewModel.setSelectedItem(viewModel, null)
            return
        }
        val mainActivity = activity as? BaseMainActivity ?: return
        // The internal entry point does not navigate here, but still refreshes the main activity
        // state below.
        when (viewModel.entryPoint) {
            EntryPointKind.INTERNAL -> Unit
            EntryPointKind.EXTERNAL -> findNavController().navigateUp()
        }
        mainActivity.refreshMainState()
    }

    /**
     * Shows the locked layers state. On API 31 and up it blurs a snapshot of the model and starts
     * a coroutine; older versions show the unlock dialog directly.
     */
    fun showLockedLayers() {
        binding?.buttonLayers?.setImageResource(R.drawable.ic_lock_small)
        // PixelCopy copies SurfaceView contents, which a normal view draw cannot capture. Its
        // result is delivered through onPixelCopyFinished on the root view's handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val binding = binding
            if (binding != null) {
                val surfaceView: SurfaceView = binding.modelSurfaceView
                val bitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
                PixelCopy.request(
                    surfaceView,
                    bitmap,
                    { result -> onPixelCopyFinished(this, bitmap, result) },
                    binding.root.handler
                )
            }
            // This version returns here, so showUnlockLayersDialog is called directly only below
            // API 31.
            lifecycleScope.launch(block = AnatomyFragmentCoroutine(this, 7))
            return
        }
        showUnlockLayersDialog()
    }

    /**
     * Removes the top muscle layer, unless the walkthrough is running. Without full access, layers
     * below 7 stay locked.
     */
    fun removeLayer() {
        if (viewModel.walkthroughActive) {
            return
        }
        viewModel.updateSession(layerChanged = true)
        val vm = viewModel
        val newLayer = viewModel.layer - 1
        // Without full access, going to layer 6 or lower is blocked. From layer 7 the new layer
        // would be 6, so the lock is shown and the tooltip names layer 6.
        if (!vm.hasFullAccess() && newLayer <= 6) {
            showLockedLayers()
            showLayerTooltip(viewModel.layer - 1)
            return
        }
        // Layer 1 is the lowest, so from layer 1 nothing happens.
        if (viewModel.layer - 1 >= 1) {
            viewModel.updateSelection(null)
            // The group at index viewModel.layer of the full marker list is hidden before the
            // counter goes down; at layer 8 that is markers[8].
            modelRenderer?.hideGroup((JointMarkers.markers as List<String>)[viewModel.layer], true, null)
            // The layer counter is decremented only after the group is hidden, so the tooltip and
            // the history entry show the new, lower layer.
            viewModel.layer--
            showLayerTooltip(viewModel.layer)
            val renderer = modelRenderer
            val transform = if (renderer != null) renderer.captureState() else FilamentModelViewer.DEFAULT_TRANSFORM
            val currentRenderer = modelRenderer
            val visibleGroups = if (currentRenderer != null) currentRenderer.visibleGroups() else emptyList()
            // The change becomes an undo step with the current transform and visible groups, and
            // then both layer button states are refreshed.
            addHistoryEvent(AnatomyEvent(transform, viewModel.selectedMode.value, viewModel.layer, visibleGroups))
            viewModel.onLayerChanged(viewModel.layer)
            updateLayersButton()
            updateLayerButtons()
        }
    }

    /**
     * Reads the entry point and initial mode arguments, restores the state saved by a previous
     * instance, and tags the session source. Arguments are then cleared so they are not applied
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Android 13 added the typed getSerializable. Earlier versions use the untyped call
            // with a safe cast.
            val entryPoint: EntryPointKind? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("fragment_entry_point_arg", EntryPointKind::class.java)
            } else {
                val serializable: Serializable? = args.getSerializable("fragment_entry_point_arg")
                serializable as? EntryPointKind
            }
            // Only the external entry point reads an initial mode here. hasInitialMode records
            // that one was given, and the mode is applied only for authorized users.
            when (entryPoint) {
                EntryPointKind.INTERNAL -> Unit
                EntryPointKind.EXTERNAL -> {
                    val modeArgs = arguments
                    if (modeArgs != null) {
                        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            modeArgs.getSerializable("initial_mode_arg", TissueType::class.java)
                        } else {
                            modeArgs.getSerializable("initial_mode_arg") as TissueType?
                        }
                        if (mode != null) {
                            hasInitialMode = true
                            if (viewModel.isAuthorized()) {
                                val vm = viewModel
                                vm.startFlowCollection { vm.updateMode(mode, true) }
                            }
                        }
                    }
                }
                null -> Unit
            }
        }

        // Restore the state kept from the previous instance
        if (viewModel.isAuthorized() && viewModel.entryPoint == EntryPointKind.INTERNAL) {
            // Only authorized users coming in through the internal entry point get restored state.
            // An explicit initial mode argument takes priority over the saved mode.
            val modeArgs = arguments
            var modeArg: TissueType? = if (modeArgs != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    modeArgs.getSerializable("initial_mode_arg", TissueType::class.java)
                } else {
                    modeArgs.getSerializable("initial_mode_arg") as TissueType?
                }
            } else {
                null
            }

            // A non-null savedState means onDestroy of an earlier instance stored it. Layer,
            // visible entities, selection, transformation and history are all copied back into the
            // view model.
            val saved = savedState
            if (saved != null) {
                viewModel.layer = saved.layer
                viewModel.visibleMuscleEntities = saved.muscleEntities
                viewModel.visibleJointEntities = saved.jointEntities
                viewModel.visibleBoneEntities = saved.boneEntities
                AnatomyViewModel.setSelectedItem(viewModel, saved.selectedItem)
                val vm = viewModel
                if (modeArg == null) {
                    modeArg = saved.mode
                }
                // modeArg is a var captured by the lambda; it has already been replaced by the
                // saved mode when no argument was given.
                vm.startFlowCollection { vm.updateMode(modeArg, true) }
                viewModel.transformation = saved.transformation
                viewModel.history = saved.history.toMutableList()
                viewModel.historyIndex = saved.historyIndex
            } else if (modeArg != null) {
                val vm = viewModel
                vm.startFlowCollection { vm.updateMode(modeArg, true) }
            }
            // Cleared after use, so a later creation does not restore the same snapshot again.
            savedState = null
        }
        // Clearing arguments keeps the entry point and mode from being read again if the fragment
        // is recreated.
        arguments = null

        // The source is recorded only for the external entry point or when the menu was the
        // pending source. It is cleared afterwards in every case.
        if (viewModel.entryPoint == EntryPointKind.EXTERNAL || pendingSource == EntryPoint.MENU) {
            viewModel.updateSession(source = pendingSource)
        }
        pendingSource = null
    }

    /**
     * Inflates the layout and builds ScreenBinding by hand from child view lookups. Any required
     * view that is missing throws with its resource name.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_anatomy, container, false)

        // Throws a NullPointerException whose message names the missing id through
        // getResourceName, so a layout mismatch fails at once with a readable message.
        fun missing(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Each lookup casts to the expected widget type and fails through missing when the id is
        // absent.
        val bgSearch = ViewBindings.findChildViewById<View>(view, R.id.bg_search) as AnatomySearchBackground?
            ?: missing(view, R.id.bg_search)
        val blurView = ViewBindings.findChildViewById<View>(view, R.id.blur_view) as ImageView?
            ?: missing(view, R.id.blur_view)
        val bottomGuideline = ViewBindings.findChildViewById<View>(view, R.id.bottom_guideline) as Guideline?
            ?: missing(view, R.id.bottom_guideline)

        val itemInfoView = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_item_info)
            ?: missing(view, R.id.bottom_sheet_item_info)
        val actionPanel = ViewBindings.findChildViewById<View>(itemInfoView, R.id.action_panel) as ConstraintLayout?
            ?: missing(itemInfoView, R.id.action_panel)
        val itemBottomSheet = ViewBindings.findChildViewById<View>(itemInfoView, R.id.bottom_sheet) as ConstraintLayout?
            ?: missing(itemInfoView, R.id.bottom_sheet)
        val buttonClose = ViewBindings.findChildViewById<View>(itemInfoView, R.id.button_close) as ImageButton?
            ?: missing(itemInfoView, R.id.button_close)
        val buttonExercises = ViewBindings.findChildViewById<View>(itemInfoView, R.id.button_exercises) as CustomRippleMaterialButton?
            ?: missing(itemInfoView, R.id.button_exercises)
        val buttonLearnMore = ViewBindings.findChildViewById<View>(itemInfoView, R.id.button_learn_more) as CustomRippleMaterialButton?
            ?: missing(itemInfoView, R.id.button_learn_more)
        val buttonSpeaker = ViewBindings.findChildViewById<View>(itemInfoView, R.id.button_speaker) as ImageButton?
            ?: missing(itemInfoView, R.id.button_speaker)
        // Lookups whose result is thrown away still check that the view exists in the layout, even
        // though the binding does not keep it.
        ViewBindings.findChildViewById<View>(itemInfoView, R.id.cv_info) as FrameLayout?
            ?: missing(itemInfoView, R.id.cv_info)
        val dragLine = ViewBindings.findChildViewById<View>(itemInfoView, R.id.drag_line)
            ?: missing(itemInfoView, R.id.drag_line)
        val ivLock = ViewBindings.findChildViewById<View>(itemInfoView, R.id.iv_lock) as ImageView?
            ?: missing(itemInfoView, R.id.iv_lock)
        ViewBindings.findChildViewById<View>(itemInfoView, R.id.layout_view) as LinearLayout?
            ?: missing(itemInfoView, R.id.layout_view)
        val lockedActionsBlurView = ViewBindings.findChildViewById<View>(itemInfoView, R.id.locked_actions_blur_view) as ImageView?
            ?: missing(itemInfoView, R.id.locked_actions_blur_view)
        ViewBindings.findChildViewById<View>(itemInfoView, R.id.progress_bar) as MMProgressBar?
            ?: missing(itemInfoView, R.id.progress_bar)
        // The info sheet root must be a FrameLayout, because getItemInfoBehavior treats it as
        // BottomSheetBehavior<FrameLayout>.
        val itemInfoRoot = itemInfoView as FrameLayout
        ViewBindings.findChildViewById<View>(itemInfoView, R.id.title_panel) as LinearLayout?
            ?: missing(itemInfoView, R.id.title_panel)
        val tvItemName = ViewBindings.findChildViewById<View>(itemInfoView, R.id.tv_item_name) as TextView?
            ?: missing(itemInfoView, R.id.tv_item_name)
        val tvLockMessage = ViewBindings.findChildViewById<View>(itemInfoView, R.id.tv_lock_message) as TextView?
            ?: missing(itemInfoView, R.id.tv_lock_message)
        // The sub-binding's constructor arguments are positional, so their order must match the
        // class declaration.
        val itemInfoBinding = ItemInfoBinding(
            itemInfoRoot, actionPanel, itemBottomSheet, buttonClose, buttonExercises, buttonLearnMore,
            buttonSpeaker, dragLine, ivLock, lockedActionsBlurView, itemInfoRoot, tvItemName, tvLockMessage
        )

        // The search sheet is looked up under its own root, so ids such as bottom_sheet and
        // progress are found inside it and not in the info sheet or the main layout.
        val searchView = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_search)
            ?: missing(view, R.id.bottom_sheet_search)
        val searchBottomSheet = ViewBindings.findChildViewById<View>(searchView, R.id.bottom_sheet) as ConstraintLayout?
            ?: missing(searchView, R.id.bottom_sheet)
        val buttonCancel = ViewBindings.findChildViewById<View>(searchView, R.id.button_cancel) as CustomRippleMaterialButton?
            ?: missing(searchView, R.id.button_cancel)
        val editTextSearch = ViewBindings.findChildViewById<View>(searchView, R.id.edit_text_search) as TextInputEditText?
            ?: missing(searchView, R.id.edit_text_search)
        val emptyResultPlaceholder = ViewBindings.findChildViewById<View>(searchView, R.id.empty_result_placeholder) as LinearLayout?
            ?: missing(searchView, R.id.empty_result_placeholder)
        ViewBindings.findChildViewById<View>(searchView, R.id.placeholderIcon) as AppCompatImageView?
            ?: missing(searchView, R.id.placeholderIcon)
        ViewBindings.findChildViewById<View>(searchView, R.id.placeholderTitle) as AppCompatTextView?
            ?: missing(searchView, R.id.placeholderTitle)
        val searchProgress = ViewBindings.findChildViewById<View>(searchView, R.id.progress) as MMProgressBar?
            ?: missing(searchView, R.id.progress)
        val rvSearchItems = ViewBindings.findChildViewById<View>(searchView, R.id.rv_search_items) as RecyclerView?
            ?: missing(searchView, R.id.rv_search_items)
        val textInputLayout = ViewBindings.findChildViewById<View>(searchView, R.id.text_input_layout) as TextInputLayout?
            ?: missing(searchView, R.id.text_input_layout)
        val searchBinding = SearchSheetBinding(
            searchView as FrameLayout, searchBottomSheet, buttonCancel, editTextSearch,
            emptyResultPlaceholder, searchProgress, rvSearchItems, textInputLayout
        )

        // Controls on the main layout are looked up from the inflated root.
        val buttonFullScreen = ViewBindings.findChildViewById<View>(view, R.id.button_full_screen) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_full_screen)
        val buttonHide = ViewBindings.findChildViewById<View>(view, R.id.button_hide) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_hide)
        val buttonHome = ViewBindings.findChildViewById<View>(view, R.id.button_home) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_home)
        val buttonIsolate = ViewBindings.findChildViewById<View>(view, R.id.button_isolate) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_isolate)
        val buttonLayerMinus = ViewBindings.findChildViewById<View>(view, R.id.button_layer_minus) as ImageButton?
            ?: missing(view, R.id.button_layer_minus)
        val buttonLayerPlus = ViewBindings.findChildViewById<View>(view, R.id.button_layer_plus) as ImageButton?
            ?: missing(view, R.id.button_layer_plus)
        val buttonLayers = ViewBindings.findChildViewById<View>(view, R.id.button_layers) as ImageButton?
            ?: missing(view, R.id.button_layers)
        val buttonModeBone = ViewBindings.findChildViewById<View>(view, R.id.button_mode_bone) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_mode_bone)
        val buttonModeJoint = ViewBindings.findChildViewById<View>(view, R.id.button_mode_joint) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_mode_joint)
        val buttonModeMuscle = ViewBindings.findChildViewById<View>(view, R.id.button_mode_muscle) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_mode_muscle)
        val buttonRedo = ViewBindings.findChildViewById<View>(view, R.id.button_redo) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_redo)
        val buttonSearch = ViewBindings.findChildViewById<View>(view, R.id.button_search) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_search)
        val buttonSide = ViewBindings.findChildViewById<View>(view, R.id.button_side) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_side)
        val buttonSideBack = ViewBindings.findChildViewById<View>(view, R.id.button_side_back) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_side_back)
        val buttonSideFront = ViewBindings.findChildViewById<View>(view, R.id.button_side_front) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_side_front)
        val buttonSideLeft = ViewBindings.findChildViewById<View>(view, R.id.button_side_left) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_side_left)
        val buttonSideRight = ViewBindings.findChildViewById<View>(view, R.id.button_side_right) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_side_right)
        val buttonUndo = ViewBindings.findChildViewById<View>(view, R.id.button_undo) as CustomRippleMaterialButton?
            ?: missing(view, R.id.button_undo)
        val cvLayers = ViewBindings.findChildViewById<View>(view, R.id.cv_layers) as FrameLayout?
            ?: missing(view, R.id.cv_layers)
        val groupButtonsHide = ViewBindings.findChildViewById<View>(view, R.id.group_buttons_hide) as Group?
            ?: missing(view, R.id.group_buttons_hide)
        val groupFullScreen = ViewBindings.findChildViewById<View>(view, R.id.group_full_screen) as Group?
            ?: missing(view, R.id.group_full_screen)
        val groupItems = ViewBindings.findChildViewById<View>(view, R.id.group_items) as Group?
            ?: missing(view, R.id.group_items)
        val groupSides = ViewBindings.findChildViewById<View>(view, R.id.group_sides) as Group?
            ?: missing(view, R.id.group_sides)
        val itemsGuideline = ViewBindings.findChildViewById<View>(view, R.id.items_guideline) as Guideline?
            ?: missing(view, R.id.items_guideline)

        // The tooltip binding keeps only its root and the layer text. The frame and arrow are
        // checked for existence only.
        val tooltipView = ViewBindings.findChildViewById<View>(view, R.id.layer_tooltip)
            ?: missing(view, R.id.layer_tooltip)
        ViewBindings.findChildViewById<View>(tooltipView, R.id.cv_tooltip) as FrameLayout?
            ?: missing(tooltipView, R.id.cv_tooltip)
        ViewBindings.findChildViewById<View>(tooltipView, R.id.iv_arrow) as ImageView?
            ?: missing(tooltipView, R.id.iv_arrow)
        val tvLayer = ViewBindings.findChildViewById<View>(tooltipView, R.id.tv_layer) as TextView?
            ?: missing(tooltipView, R.id.tv_layer)
        val tooltipBinding = LayerTooltipBinding(tooltipView as LinearLayout, tvLayer)

        val layoutHistoryButtons = ViewBindings.findChildViewById<View>(view, R.id.layout_history_buttons) as ConstraintLayout?
            ?: missing(view, R.id.layout_history_buttons)
        val layoutModes = ViewBindings.findChildViewById<View>(view, R.id.layout_modes) as LinearLayout?
            ?: missing(view, R.id.layout_modes)
        val modelSurfaceView = ViewBindings.findChildViewById<View>(view, R.id.model_surface_view) as SurfaceView?
            ?: missing(view, R.id.model_surface_view)
        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
            ?: missing(view, R.id.progress)
        ViewBindings.findChildViewById<View>(view, R.id.root_layout) as ConstraintLayout?
            ?: missing(view, R.id.root_layout)
        val topGuideline = ViewBindings.findChildViewById<View>(view, R.id.top_guideline) as Guideline?
            ?: missing(view, R.id.top_guideline)

        // The root must be a CoordinatorLayout for BottomSheetBehavior.from to work on its child
        // sheets.
        val root = view as CoordinatorLayout
        // Assigned before returning, so onViewCreated and setupViews can use it.
        binding = ScreenBinding(
            root, bgSearch, blurView, bottomGuideline, itemInfoBinding, searchBinding,
            buttonFullScreen, buttonHide, buttonHome, buttonIsolate,
            buttonLayerMinus, buttonLayerPlus, buttonLayers, buttonModeBone,
            buttonModeJoint, buttonModeMuscle, buttonRedo, buttonSearch,
            buttonSide, buttonSideBack, buttonSideFront, buttonSideLeft,
            buttonSideRight, buttonUndo, cvLayers, groupButtonsHide,
            groupFullScreen, groupItems, groupSides, itemsGuideline, tooltipBinding,
            layoutHistoryButtons, layoutModes, modelSurfaceView, progress,
            topGuideline
        )
        return root
    }

    /**
     * Saves state into the companion for the internal entry point. When the activity is not
     * changing configuration it also clears the session and restores the system bars.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Only the internal entry point keeps its state across instances. The external entry point
        // starts fresh every time.
        if (viewModel.entryPoint == EntryPointKind.INTERNAL) {
            val layer = viewModel.layer
            // toList makes new lists, so later changes to the view model's lists do not alter the
            // saved snapshot.
            val muscleEntities = viewModel.visibleMuscleEntities.toList()
            val jointEntities = viewModel.visibleJointEntities.toList()
            val boneEntities = viewModel.visibleBoneEntities.toList()
            val mode = viewModel.selectedMode.value
            val item = viewModel.selectedItem()
            // The transformation is stored through copy().
            val transformation = viewModel.transformation?.copy()
            val historyIndex = viewModel.historyIndex
            // The history list object is stored as it is, not through toList.
            val history = viewModel.history
            savedState = AnatomyState(
                layer, muscleEntities, jointEntities, boneEntities, mode, item, history, historyIndex, transformation
            )
        }

        logManager.logMessage(TAG, "onDestroy", null)
        // The controller is dropped here, after onDestroyView has already used it to save list
        // state and cancel timers.
        bottomSheetController = null

        val activity = activity
        // During a configuration change the session and promo trigger are kept, because the screen
        // comes straight back.
        if (activity != null && !activity.isChangingConfigurations) {
            (this.activity as? ScreenBehavior)?.removeTriggers(listOf(MuscularEventType.MODEL_SESSIONS_PROMO))
            viewModel.clearSession()
        }

        // If the screen was left in full-height mode and the activity is not just rotating, the
        // bars that setFullHeightMode hid are shown again.
        if (viewModel.isFullHeight.value) {
            val currentActivity = this.activity
            if (currentActivity != null && !currentActivity.isChangingConfigurations) {
                setSystemBarsVisible(true)
            }
        }
    }

    /**
     * Tears down everything tied to the view, in an order where each step still has what it needs:
     * the overlay, visible layer data, renderer, audio, search state, walkthrough, sheet callback
     * and finally the binding.
     */
    override fun onDestroyView() {
        // Removes the learn more overlay from the action panel before the views go away.
        removeLearnMoreButton()
        // Runs while modelRenderer is still set; called after the renderer is cleared, it would
        // store empty visible entity lists.
        refreshVisibleLayers()

        // The renderer is destroyed before the field is cleared, and keepScreenOn is turned off
        // since it was set in onViewCreated.
        modelRenderer?.destroy()
        binding?.root?.keepScreenOn = false
        modelRenderer = null

        // The player is released and dropped, and setupViews builds a new one for the next view.
        audioPlayer?.player?.release()
        audioPlayer = null

        // The search list's scroll state is saved into the search view model, and both timers are
        // cancelled so they cannot fire after the view is gone.
        val controller = bottomSheetController
        if (controller != null) {
            val searchBinding = controller.binding
            // The layout manager's saved state is null when the binding or layout manager is
            // missing.
            val listState: Parcelable? = searchBinding?.rvSearchItems?.layoutManager?.onSaveInstanceState()
            controller.viewModel.listState = listState
            // Each timer is cancelled and then set to null, so the controller does not keep a
            // reference to a cancelled timer.
            val searchTimer: Timer? = controller.searchTimer
            searchTimer?.cancel()
            controller.searchTimer = null
            val typingTimer: Timer? = controller.typingTimer
            typingTimer?.cancel()
            controller.typingTimer = null
        }

        (activity as? ScreenBehavior)?.setContentElevation(10f)

        // The walkthrough popup is dismissed and both foreground overlays are cleared, as in
        // finishWalkthrough, so nothing stays on the activity window.
        walkthroughPopup?.let { popup ->
            val popupWindow: PopupWindow = popup.popupWindow
            popupWindow.dismiss()
            popup.activity.window.decorView.foreground = null
        }
        // Cleared so finishWalkthrough cannot dismiss the same popup twice.
        walkthroughPopup = null
        activity?.window?.decorView?.foreground = null

        (activity as? BaseMainActivity)?.refreshMainState()

        // Tells the view model the screen is no longer on display.
        viewModel.isScreenActive = false
        // The stored slide callback is removed from the sheet container's behavior, and the
        // container's animation is cleared, before the views are released.
        binding?.let {
            val sheetView: View = it.bottomSheetItemInfo.sheetContainer
            val behavior = BottomSheetBehavior.from(sheetView)
            sheetSlideCallback?.let { callback -> behavior.removeBottomSheetCallback(callback) }
            sheetView.clearAnimation()
        }
        // binding is set to null only after super.onDestroyView, and the log runs after that
        // because it needs only the view model.
        super.onDestroyView()
        binding = null
        logManager.logMessage(TAG, "onDestroyView() -> ".plus(getDeviceMemoryInfo()), null)
    }

    /**
     * For the external entry point, puts a back arrow on the host toolbar and registers a back
     * handler tied to the view lifecycle that calls navigateBack.
     */
    override fun onResume() {
        if (viewModel.entryPoint == EntryPointKind.EXTERNAL) {
            (activity as? ActivityCallback)?.let { host ->
                val toolbar: Toolbar = host.getMainToolbar()
                toolbar.setNavigationIcon(R.drawable.ic_back)
                toolbar.setNavigationOnClickListener(AnatomyClickListener(this, 20))
            }
            // The old callback is removed first, so repeated resumes do not stack several back
            // handlers.
            backCallback?.remove()
            // The handler belongs to viewLifecycleOwner and is removed automatically when the view
            // is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            }.also { backCallback = it })
        }
        // Arguments are cleared again in case new ones arrived after onCreate.
        arguments = null
        super.onResume()
        logManager.logMessage(TAG, "onResume", null)

        (activity as? ScreenBehavior)?.setOnNavigationAction(AnatomyFragmentCallback(this, 11))
    }

    /**
     * Pauses audio and saves the model session with its length in whole seconds. If the times do
     * not check out, it logs them and saves null.
     */
    override fun onStop() {
        super.onStop()
        // Pausing, not releasing, lets playback resume later. The player is released only in
        // onDestroyView.
        audioPlayer?.player?.pause()
        logManager.logMessage(TAG, "onStop", null)

        val vm = viewModel
        val repository = vm.userRepository
        // Nothing is saved when the session still equals a default ModelSession or the clock never
        // started.
        if (vm.session != ModelSession() && vm.sessionStartTime > 0L) {
            val endSessionTime = System.currentTimeMillis()
            val startSessionTime = vm.sessionStartTime
            // The elapsed time is the difference in milliseconds between now and the start time.
            val sessionTime = endSessionTime - startSessionTime
            // The end time must not be before the start. The second test compares the elapsed time
            // with the start timestamp itself.
            if (endSessionTime >= startSessionTime && sessionTime != startSessionTime) {
                // Milliseconds are divided by 1000 and truncated, so 95,500 ms becomes 95 seconds.
                // The return skips the log and the null save below.
                repository.saveModelSession(vm.session.copy(durationSeconds = (sessionTime / 1000L).toInt()))
                return
            }
            vm.logger.logMessage(
                vm.tag,
                "save3DModelSession() -> endSessionTime ($endSessionTime), startSessionTime ($startSessionTime), sessionTime ($sessionTime)",
                null
            )
            // Reached when the time check fails. A null session is saved after the values are
            // logged.
            repository.saveModelSession(null)
        }
    }

    /**
     * Hooks up the item selection result, the toolbar and back button, analytics, the search sheet
     * controller, the search background and the starting layout. It then posts a task to run after
     * the first layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A selection result arriving under "item_selection_result" selects that item id through
        // the view model.
        setFragmentResultListener("item_selection_result") { _, bundle ->
            val itemId = bundle.getString("key_selected_item_id")
            val vm = viewModel
            vm.startFlowCollection { vm.selectItem(itemId) }
        }

        (activity as? ActivityCallback)?.setToolbarTitle(getString(R.string.anatomy_tab_title))
        (activity as? ScreenBehavior)?.setBackButtonVisible(viewModel.entryPoint == EntryPointKind.INTERNAL)

        // The screen view is tracked only on a fresh creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            App.instance?.mixpanelManager?.track(JSONObject().put("Screen Name", "3D Model"), "Screen View")
        }

        logManager.logMessage(TAG, "onViewCreated", null)

        // Keeps the device awake while the 3D model is on screen. onDestroyView turns this off.
        binding?.root?.keepScreenOn = true

        // Same check as in finishWalkthrough: the session clock starts at most once and only for
        // authorized users.
        val vm = viewModel
        if (vm.isAuthorized() && vm.sessionStartTime <= 0L) {
            vm.sessionStartTime = System.currentTimeMillis()
        }

        // Registers the "y" and "c" tags that showWalkthroughStep uses through tagFormatter.format
        // to style title text.
        tagFormatter.register("y", AnatomyFragmentCallback.TagSpanFactory(requireContext()))
        tagFormatter.register("c", AnatomyFragmentCallback.TagSpanFactory(requireContext()))

        // Both the binding and the behavior may be null, and the controller is built with whatever
        // is available at this point.
        val searchBinding = binding?.bottomSheetSearch
        val searchSheetBehavior = binding?.let { BottomSheetBehavior.from(it.bottomSheetSearch.root) }
        val scope = viewLifecycleOwner.lifecycleScope
        // The controller is bound to the view lifecycle scope, so its coroutines stop with the
        // view. onDestroy later drops the reference.
        bottomSheetController = SearchSheetController(searchBinding, searchViewModel, searchSheetBehavior, scope)

        // The search sheet's elevation (20) is above the search background's (16), so the
        // background sits between the model and the sheet.
        binding?.bottomSheetSearch?.root?.elevation = 20f

        // Search item clicks and search sheet state changes are passed to separate callback
        // objects that hold this fragment.
        bottomSheetController?.onItemClick = { item -> AnatomyFragmentCallback(this, 12).onSearchItem(item) }
        bottomSheetController?.onSheetStateChanged = { state -> AnatomyFragmentCallback(this, 13).onSearchSheetState(state) }

        // The background gets the model surface view and a handler for taps outside the sheet.
        binding?.let {
            val background = it.bgSearch
            background.setModelSurface(it.modelSurfaceView)
            background.elevation = 16f
            binding?.bgSearch?.onTapOutside = AnatomyFragmentCallback(this, 8)
        }

        // A coroutine in the view lifecycle scope, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch(block = AnatomyFragmentCoroutine(this, 1))


        // The info sheet starts hidden, and the controls it would hide are shown.
        hideItemInfo()
        // The tagged bar views start out matching the current full-height mode.
        setStatusNavBarVisibility(!viewModel.isFullHeight.value)
        // Posted so it runs after the first layout pass.
        view.post(AnatomyFragmentTask(this, 0))
    }

    /**
     * Measures the top and bottom content padding from the system bar insets plus the host toolbar
     * and bottom navigation heights. The result is stored only once both values are positive.
     */
    fun prepareInsets() {
        val activity = activity ?: return
        val barsInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val toolbar: MMToolbar? = (this.activity as? BaseMainActivity)?.binding?.toolbar
        val bottomNavigation: BottomNavigationView? = (this.activity as? BaseMainActivity)?.binding?.bottomNavigation

        // Top padding is the status bar inset plus the toolbar height. For example, 63 px + 147 px
        // = 210 px.
        val topPadding = (barsInsets?.top ?: 0) + (toolbar?.height ?: 0)
        val bottomPadding = (barsInsets?.bottom ?: 0) + (bottomNavigation?.height ?: 0)

        // This holds the bottom system bar inset, the same value used for the bottom padding.
        statusBarHeight = barsInsets?.bottom ?: 0
        val paddings = viewModel.paddings
        // Existing paddings are replaced only when one of them is still 0 or less, so good values
        // are not overwritten later.
        if (paddings.top <= 0 || paddings.bottom <= 0) {
            val vm = viewModel
            val newPaddings = ScreenPaddings(topPadding, bottomPadding)
            // Before layout the insets may be missing and the bar heights 0. Values that are not
            // positive are not stored, which lets setupViews try again after layout.
            if (topPadding > 0 && bottomPadding > 0) {
                vm.paddings = newPaddings
            }
        }
        logManager.logMessage(
            TAG,
            "prepareTopAndBottomPaddings() -> topPadding: $topPadding | bottomPadding: $bottomPadding | bottomSystemBarHeight: $statusBarHeight",
            null
        )
    }

    /**
     * Detaches the learn more overlay from its parent, forgets it and re-enables the learn more
     * button. With no overlay it only re-enables the button.
     */
    fun removeLearnMoreButton() {
        val overlay = learnMoreOverlay
        if (overlay != null) {
            // The parent is cast to ViewGroup so the overlay can be removed from whatever holds
            // it.
            val parent: ViewParent? = overlay.parent
            (parent as? ViewGroup)?.removeView(overlay)
        }
        // Cleared so showItemInfo creates a fresh overlay the next time learn more is unavailable.
        learnMoreOverlay = null
        binding?.bottomSheetItemInfo?.buttonLearnMore?.isEnabled = true
    }

    /**
     * Adds an undo step. When the history has more than one entry, every entry after historyIndex
     * is dropped before appending, so redo steps are lost once a new action is made.
     */
    fun addHistoryEvent(event: AnatomyEvent) {
        val vm = viewModel
        // For example, with five entries and historyIndex 2, entries 0 to 2 are kept and the new
        // event becomes index 3. With zero or one entry nothing is dropped.
        if (vm.history.size > 1) {
            vm.history = vm.history.subList(0, vm.historyIndex + 1)
        }
        // The index then points at the new last entry.
        vm.history.add(event)
        vm.historyIndex = vm.history.size - 1
        val currentViewModel = viewModel
        // The view model is told the history changed, through a flow collection it starts.
        currentViewModel.startFlowCollection { currentViewModel.updateHistory(0) }
    }

    /**
     * Saves the currently visible entity names into the view model list for the current mode.
     * Without a renderer the list becomes empty.
     */
    fun refreshVisibleLayers() {
        when (viewModel.selectedMode.value) {
            // Muscle mode asks about the first viewModel.layer muscle groups, matching the groups
            // that updateUiBySelectedMode shows.
            TissueType.MUSCLE -> {
                val vm = viewModel
                val renderer = modelRenderer
                var entities: List<String> = emptyList()
                if (renderer != null) {
                    val layers = (JointMarkers.markers as List<String>).filter { it != "Joints_markers" }
                    // visibleEntities gets only the groups named here, so entities in hidden
                    // higher layers are not saved.
                    entities = renderer.visibleEntities(layers.take(viewModel.layer))
                }
                // Each mode has its own list, so switching modes keeps what was visible in the
                // other modes.
                vm.visibleMuscleEntities = entities
            }
            TissueType.BONE -> {
                val vm = viewModel
                val renderer = modelRenderer
                vm.visibleBoneEntities =
                    if (renderer != null) renderer.visibleEntities(listOf("_skeleton_glb")) else emptyList()
            }
            TissueType.JOINT -> {
                val vm = viewModel
                val renderer = modelRenderer
                vm.visibleJointEntities =
                    if (renderer != null) renderer.visibleEntities(listOf("Joints_markers", "_skeleton_glb")) else emptyList()
            }
        }
    }

    /**
     * Opens the details bottom sheet for an item. Per-frame rendering is paused first, and a
     * result listener is registered for when the sheet returns.
     */
    fun openDetails(itemId: String, launchType: ItemLaunchType, itemName: String) {
        // Removing the frame callback stops the renderer's per-frame work while the details sheet
        // covers the model.
        modelRenderer?.let { it.choreographer.removeFrameCallback(it.frameCallback) }
        // The preview flag is passed so the details sheet knows how the screen was opened.
        val openedFromPreview = viewModel.isOpenedFromPreview
        val sheet = AnatomyDetailsBottomSheet()
        val bundle = Bundle()
        bundle.putString("arg_item_id", itemId)
        bundle.putString("arg_item_name", itemName)
        bundle.putSerializable("arg_launch_item_type", launchType)
        bundle.putBoolean("arg_is_opened_from_preview", openedFromPreview)
        sheet.arguments = bundle
        // Shown on the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(childFragmentManager, "AnatomyDetailsBottomSheet")
        // The listener is tied to the view lifecycle and picks up results sent under
        // "key_result_AnatomyDetailsBottomSheet".
        childFragmentManager.setFragmentResultListener(
            "key_result_AnatomyDetailsBottomSheet",
            viewLifecycleOwner,
            AnatomyFragmentCallback(this, 9)
        )
    }

    /**
     * Shows "Layer N" in the tooltip. Only one tooltip coroutine runs at a time.
     */
    fun showLayerTooltip(layer: Int) {
        val text = getString(R.string.layer) + " " + layer
        binding?.layerTooltip?.tvLayer?.text = text
        // The earlier job is cancelled first, so its timing cannot cut the new tooltip short.
        layerTooltipJob?.cancel(null)
        binding?.let { ViewAnimations.show(it.layerTooltip.root) }
        // Launched in the fragment's lifecycle scope, not the view's, and kept so the next call
        // can cancel it.
        layerTooltipJob = lifecycleScope.launch(block = AnatomyFragmentCoroutine(this, 8))
    }

    /**
     * Builds and shows the unlock layers confirmation dialog. Its result is picked up under
     * "confirmation_result" on the child fragment manager.
     */
    fun showUnlockLayersDialog() {
        val message = getString(R.string.unlock_all_layers_message)
        val title = getString(R.string.unlock_all_muscle_layers)
        val confirmText = getString(R.string.see_pricing)
        val cancelText = getString(R.string.cancel)
        val dialog = ConfirmationDialogFragment()
        val bundle = Bundle()
        bundle.putString("title_key", title)
        bundle.putString("message_key", message)
        bundle.putString("cancel_button_text_key", cancelText)
        bundle.putString("confirm_button_text_key", confirmText)
        dialog.arguments = bundle
        // The stylable message is set to null, so the dialog gets only the plain message string.
        dialog.arguments?.putCharSequence("stylable_message_key", null)
        // Showing after the state has been saved makes the fragment manager throw
        // IllegalStateException, which is caught and logged here.
        try {
            // The dialog and listener need an attached fragment with a view, because the listener
            // is tied to viewLifecycleOwner.
            if (isAdded && view != null) {
                dialog.show(childFragmentManager, "ModernConfirmationDialog")
                childFragmentManager.setFragmentResultListener(
                    "confirmation_result",
                    viewLifecycleOwner,
                    AnatomyFragmentCallback(this, 14)
                )
            }
        } catch (e: IllegalStateException) {
            // Logging is the only handling, so the user sees no dialog in that case.
            logManager.logMessage(TAG, "Failed to show dialog cause $e", null)
        }
    }

    /**
     * Fills the walkthrough popup for a step and then anchors it to the matching part of the
     * screen. Each step also changes some behavior, such as sheet dragging or the overlay.
     */
    fun showWalkthroughStep(step: WalkthroughStep) {
        val popupBinding = walkthroughBinding
        // Text is set only when the popup binding exists, while the anchoring below runs either
        // way.
        if (popupBinding != null) {
            val titleRes = when (step) {
                WalkthroughStep.LearnMuscle -> R.string.learn_about_this_muscle
                WalkthroughStep.ExploreModes -> R.string.explore_anatomy_in_3d
                WalkthroughStep.SearchExercises -> R.string.search_for_exercises
                WalkthroughStep.TapMuscle -> R.string.tap_muscle_to_explore
            }
            popupBinding.tvTitle.text = tagFormatter.format(getString(titleRes))
            val descriptionRes = when (step) {
                WalkthroughStep.LearnMuscle -> R.string.tap_to_view_origin_insertion
                WalkthroughStep.ExploreModes -> R.string.tap_to_switch_between_modes
                WalkthroughStep.SearchExercises -> R.string.tap_to_explore_targed_exercises
                WalkthroughStep.TapMuscle -> R.string.tap_on_highlighted_muscle
            }
            popupBinding.tvDescription.text = getString(descriptionRes)
            // The counter shows the step number over the total, for example "2 / 4" when the view
            // model lists four steps.
            popupBinding.tvStep.text = "${step.number} / ${viewModel.walkthroughSteps.size}"
            popupBinding.tvSkip.visibility = View.VISIBLE
        }

        // Each step anchors the popup in its own way. Only the learn muscle step changes sheet
        // behavior.
        when (step) {
            WalkthroughStep.LearnMuscle -> {
                // Dragging stays off until finishWalkthrough turns it back on, and a walkthrough
                // callback is added to the info sheet.
                getItemInfoBehavior()?.isDraggable = false
                val behavior = getItemInfoBehavior()
                if (behavior != null) {
                    // A new callback is added on each learn muscle step.
                    behavior.addBottomSheetCallback(AnatomyFragmentCallback.WalkthroughSheetCallback(this))
                }
            }
            // The popup sits to the right of the mode buttons, at 0.25 along the anchor, with the
            // arrow aligned to the top.
            WalkthroughStep.ExploreModes -> {
                val binding = binding
                val popup = walkthroughPopup
                if (binding != null && popup != null) {
                    val endMargin = resources.getDimensionPixelSize(R.dimen._7sdp)
                    val startMargin = resources.getDimensionPixelSize(R.dimen._28sdp)
                    val margins = TooltipMargins(left = startMargin, right = endMargin)
                    // Margins are 28sdp at the start and 7sdp at the end.
                    popup.show(binding.layoutModes, TooltipAnchorSide.RIGHT, true, 0.25f, false, margins, ArrowAlignment.TOP)
                }
            }
            // The popup sits above the exercises button, at 0.7 along the anchor, with the arrow
            // aligned to the right.
            WalkthroughStep.SearchExercises -> {
                val binding = binding
                val popup = walkthroughPopup
                if (binding != null && popup != null) {
                    val button: CustomRippleMaterialButton = binding.bottomSheetItemInfo.buttonExercises
                    val bottomMargin = resources.getDimensionPixelSize(R.dimen._11sdp)
                    val topMargin = resources.getDimensionPixelSize(R.dimen._3sdp)
                    val margins = TooltipMargins(top = topMargin, bottom = bottomMargin)
                    // Margins are 3sdp at the top and 11sdp at the bottom.
                    popup.show(button, TooltipAnchorSide.TOP, true, 0.7f, true, margins, ArrowAlignment.RIGHT)
                }
            }
            // Places the popup for the tap muscle step. It finds the see-through spot in the
            // overlay drawable, sets the popup's top margin from it, and puts the drawable over
            // the window as a foreground.
            WalkthroughStep.TapMuscle -> {
                val activity = activity ?: return
                // Without an activity the method returns before any layout is done.
                val drawable: Drawable? = activity.getDrawable(R.drawable.bg_step_2_item)

                // Finds the transparent spot of the overlay drawable and maps it onto the screen
                val targetPoint: Pair<Int, Int> = if (drawable == null) {
                    Pair(-1, -1)
                } else run {
                    // Vector drawables are drawn into a bitmap at their intrinsic size. Bitmap
                    // drawables are used directly, and any other type gives no target.
                    val bitmap: Bitmap = when (drawable) {
                        is VectorDrawable -> {
                            val vectorBitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(vectorBitmap)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            vectorBitmap
                        }
                        is BitmapDrawable -> drawable.bitmap
                        else -> return@run Pair(-1, -1)
                    }
                    // The scan covers the top-left quarter on a 5 pixel grid, with x in the outer
                    // loop.
                    val width = bitmap.width
                    val height = bitmap.height
                    var foundX = -1
                    var foundY = -1
                    // Matches keep overwriting each other, so the final point is the one with the
                    // largest matching x and, at that x, the largest matching y.
                    for (x in 0 until width / 2 step 5) {
                        for (y in 0 until height / 2 step 5) {
                            // A pixel value of 0 is fully transparent (alpha 0 with no colour).
                            if (bitmap.getPixel(x, y) == 0) {
                                foundY = y
                                foundX = x
                            }
                        }
                    }
                    // The bitmap point is scaled to the decor view's size. A 360×780 bitmap on a
                    // 1080×2340 decor view scales by 3, so (175, 385) becomes (525, 1155).
                    if (foundY != -1 && foundX != -1) {
                        val location = IntArray(2)
                        val decorView = activity.window?.decorView
                        if (decorView != null) {
                            decorView.getLocationOnScreen(location)
                            // The scale factors are width and height ratios, so a bitmap of a
                            // different aspect ratio than the screen is stretched per axis.
                            val scaleX = decorView.width.toFloat() / width
                            val scaleY = decorView.height.toFloat() / height
                            Pair((foundX * scaleX).toInt(), (foundY * scaleY).toInt())
                        } else {
                            Pair(-1, -1)
                        }
                    } else {
                        Pair(-1, -1)
                    }
                }

                // The popup height is 0 until it has been laid out. That value is used in the
                // centring below.
                val popup = walkthroughPopup
                val popupHeight = if (popup != null) popup.binding.root.height else 0
                // The bottom margin is a fixed 30sdp in either case.
                val bottomMargin = activity.resources.getDimensionPixelSize(R.dimen._30sdp)
                val targetY = targetPoint.second
                // With a target point, the top margin centres the popup on screen and then moves
                // it up by the target's y and a 16sdp offset. With a 2340 px decor view, a 200 px
                // popup, target y 1155 and a 42 px offset: 1170 − 100 − 1155 − 42 = −127.
                val topMargin: Int = if (targetPoint.first != -1 && targetY != -1) {
                    val decorView = activity.window?.decorView
                    if (decorView != null) {
                        val offset = activity.resources.getDimensionPixelSize(R.dimen._16sdp)
                        decorView.height / 2 - popupHeight / 2 - targetY - offset
                    } else {
                        0
                    }
                } else {
                    // Without a target, the margin depends on density. The base is 50 dp in
                    // pixels, reduced by (density − 1.15) × base.
                    val density = activity.resources.displayMetrics.density
                    val baseMargin = (50f * density).toInt()
                    // At density 1.5 the base is 75 and 75 − 26 = 49. At 2.0, 100 − 85 = 15. Any
                    // density above 2 gives 0.
                    if (density <= 2.0f) {
                        baseMargin - ((density - 1.15f) * baseMargin).toInt()
                    } else {
                        0
                    }
                }

                val binding = binding
                if (binding != null) {
                    val currentPopup = walkthroughPopup
                    if (currentPopup != null) {
                        val root: CoordinatorLayout = binding.root
                        val margins = TooltipMargins(top = topMargin, bottom = bottomMargin)
                        // The popup is anchored to the bottom of the screen root, at 0.52 along
                        // it, with the computed margins.
                        currentPopup.show(root, TooltipAnchorSide.BOTTOM, false, 0.52f, true, margins)
                    }
                    // The same drawable is placed over the whole window as a foreground.
                    // finishWalkthrough and onDestroyView clear it.
                    val overlay = requireContext().getDrawable(R.drawable.bg_step_2_item)
                    activity.window?.decorView?.foreground = overlay
                }
            }
        }
    }

    /**
     * The external entry point always keeps the activity in full screen. Otherwise the flag
     * decides between entering and leaving full screen.
     */
    fun updateActivityFullscreen(fullscreen: Boolean) {
        val screen = activity as? ScreenBehavior ?: return
        if (viewModel.entryPoint == EntryPointKind.EXTERNAL) {
            screen.enterFullScreen()
            return
        }
        if (fullscreen) {
            screen.enterFullScreen()
            return
        }
        screen.exitFullScreen()
    }

    /**
     * On API 35 and up, shows or hides the decor views tagged "TAG_STATUS_BAR" and
     * "TAG_NAVIGATION_BAR". Tags that are not found are skipped through the null-safe calls.
     */
    fun setStatusNavBarVisibility(visible: Boolean) {
        // Below API 35 nothing happens, and setSystemBarsVisible's insets controller call alone
        // decides bar visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val activity = activity ?: return
            val window = activity.window
            // findViewWithTag searches the whole decor view tree and returns the first view
            // carrying the tag.
            val statusBar = (window.decorView as? ViewGroup)?.findViewWithTag<View>("TAG_STATUS_BAR")
            statusBar?.visibility = if (visible) View.VISIBLE else View.GONE
            val navigationBar = (window.decorView as? ViewGroup)?.findViewWithTag<View>("TAG_NAVIGATION_BAR")
            navigationBar?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passes the item, or null to clear the selection, to the view model's updateSelection.
     */
    fun onItemSelected(item: SelectedItem?) {
        viewModel.updateSelection(item)
    }
}
