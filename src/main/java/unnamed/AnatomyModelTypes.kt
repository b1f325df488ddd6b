package unnamed

import java.io.Serializable

/** How the 3D model screen was opened: as the anatomy tab, or from another screen (with back). */
enum class EntryPointKind : Serializable { INTERNAL, EXTERNAL }

/** Whether the selected item is hidden or isolated (all else faded). */
enum class VisibilityState { NONE, HIDE_ON, HIDE_OFF, ISOLATE_ON, ISOLATE_OFF }

/** The walkthrough's steps, in order; [number] is shown as "number / count". */
enum class WalkthroughStep(val number: Int) {
    TapMuscle(1),
    LearnMuscle(2),
    ExploreModes(3),
    SearchExercises(4)
}

/** Which side of its anchor a tooltip shows on. */
enum class TooltipAnchorSide { TOP, BOTTOM, LEFT, RIGHT }

/** Where a tooltip's arrow sits along its edge. */
enum class ArrowAlignment { TOP, BOTTOM, LEFT, RIGHT, CENTER }

/** A tooltip's distances from its anchor, in pixels. */
data class TooltipMargins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** The space the toolbar and the bottom navigation take, above and below the model. */
data class ScreenPaddings(val top: Int = 0, val bottom: Int = 0)

/** Whether the sale popup is to show (or is held back while the walkthrough runs), with the trigger of a repeat showing. */
data class SalePopupState(val pending: Boolean, val trigger: PopUpTrigger?)

/**
 * What the item info sheet shows for a selected item: its id and name, its audio, whether it is
 * locked and whether it has details to learn more from; [chapter] is "muscular" or "skeletal".
 */
data class ItemDetails(
    val id: String,
    val name: String,
    val chapter: String,
    val audioUrl: String,
    val isLocked: Boolean,
    val learnMoreAvailable: Boolean,
) : Serializable

/** The selected item of the model: its details, its nodes, and whether it is hidden or isolated. */
data class SelectedItem(
    val details: ItemDetails?,
    val entities: List<String>?,
    val visibility: VisibilityState = VisibilityState.NONE,
    val isHighlighted: Boolean = true,
) : Serializable {
    fun withVisibility(visibility: VisibilityState): SelectedItem = copy(visibility = visibility)
}

/** One step of the model's history (undo and redo): its pose, mode, layer and what showed. */
data class AnatomyEvent(
    val transform: ModelTransformState,
    val mode: TissueType,
    val layer: Int,
    val visibleGroups: List<String>,
    val selectedItem: SelectedItem? = null,
    val isHideOff: Boolean = false,
    val isIsolated: Boolean = false,
)

/** What the anatomy tab keeps while it is away, to come back as it was. */
data class AnatomyState(
    val layer: Int,
    val muscleEntities: List<String>,
    val jointEntities: List<String>,
    val boneEntities: List<String>,
    val mode: TissueType,
    val selectedItem: SelectedItem?,
    val history: List<AnatomyEvent>,
    val historyIndex: Int,
    val transformation: ModelTransformState?,
)

/**
 * What the 3D model screen asks of the activity beyond ActivityCallback: the content's elevation,
 * full screen, the action of a second tap on its tab, the promo triggers and the toolbar's back.
 */
interface ScreenBehavior {
    fun setContentElevation(elevation: Float)
    fun enterFullScreen()
    fun exitFullScreen()
    fun setOnNavigationAction(action: (() -> Unit)?)
    fun removeTriggers(triggers: List<MuscularEventType>)
    fun setBackButtonVisible(visible: Boolean)
}
