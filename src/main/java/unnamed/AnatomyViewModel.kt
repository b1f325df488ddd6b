package unnamed

import air.com.musclemotion.data.local.entity.anatomy.AnatomyItemToNodesEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The 3D model screen: the mode (muscles, bones or joints), the muscle layer, the selected item
 * and its nodes (from the 3D model's item-to-nodes and node-to-item mappings), the undo history,
 * full-height mode, the walkthrough and the 3D model session that is reported when the screen
 * stops.
 */
class AnatomyViewModel(
    logger: LogManager,
    @JvmField val userRepository: PlayerPreferences,
    private val anatomyRepository: AnatomyContentRepository,
    private val analytics: AnatomyAnalyticManager?,
    @JvmField val savedStateHandle: SavedStateHandle,
) : BaseErrorHandlingViewModel(logger) {

    val tag = "AnatomyViewModel"

    override fun getRequestTag(): String = tag

    /** How the screen was opened; the anatomy tab itself is INTERNAL. */
    val entryPoint: EntryPointKind = savedStateHandle.get<EntryPointKind>("fragment_entry_point_arg") ?: EntryPointKind.INTERNAL
    val isOpenedFromPreview: Boolean = savedStateHandle.get<Boolean>("isOpenedFromVideoPreview") ?: false

    private val _selectedMode = MutableStateFlow(TissueType.MUSCLE)
    val selectedMode: StateFlow<TissueType> = _selectedMode.asStateFlow()

    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItemFlow: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    private val _isFullHeight = MutableStateFlow(false)
    val isFullHeight: StateFlow<Boolean> = _isFullHeight.asStateFlow()

    /** The muscle layers shown, 1..8 (8 shows every layer). */
    @JvmField var layer = MAX_LAYER
    var paddings = ScreenPaddings()
    var visibleMuscleEntities: List<String> = emptyList()
    var visibleJointEntities: List<String> = emptyList()
    var visibleBoneEntities: List<String> = emptyList()
    @JvmField var transformation: ModelTransformState? = null
    @JvmField var history: MutableList<AnatomyEvent> = mutableListOf()
    @JvmField var historyIndex = -1
    var isScreenActive = false

    @JvmField var walkthroughActive = false
    var walkthroughStep = 0
    val walkthroughSteps: List<WalkthroughStep> = WalkthroughStep.entries

    var salePopupState = SalePopupState(false, null)

    var session = ModelSession()
    var sessionStartTime = 0L

    val deviceInfo = DeviceMemory()

    /** The items of the model by id, with their nodes; and which item each node belongs to. */
    private var itemsById: Map<String, AnatomyItemToNodesEntity> = emptyMap()
    private var itemByNode: Map<String, AnatomyModelEntity> = emptyMap()

    fun selectedItem(): SelectedItem? = _selectedItem.value

    fun updateSelection(item: SelectedItem?) {
        _selectedItem.value = item
    }

    suspend fun updateMode(mode: TissueType, fromArguments: Boolean) {
        if (!fromArguments || mode != _selectedMode.value) {
            _selectedMode.value = mode
        }
    }

    fun setFullHeight(isFullHeight: Boolean) {
        _isFullHeight.value = isFullHeight
    }

    /** The layer changed: the session records it. */
    fun onLayerChanged(layer: Int) {
        logger.logMessage(tag, "onLayerChanged() -> layer: $layer", null)
        this.layer = layer
        updateSession(layerChanged = true)
    }

    /**
     * Makes sure the model's mappings are stored (fetching them when Room holds none) and reads
     * them. A failure leaves the mappings empty, so taps select nothing.
     */
    suspend fun loadMappings() {
        if (anatomyRepository.isItemToNodesEmpty().getOrNull() != false) {
            when (val r = anatomyRepository.fetchItemToNodes()) {
                is Success -> anatomyRepository.storeItemToNodes(r.value)
                is Failure -> logger.logMessage(tag, "loadMappings() -> item to nodes | Failed | Cause: ${r.error}", null)
            }
        }
        if (anatomyRepository.isNodeToItemEmpty().getOrNull() != false) {
            when (val r = anatomyRepository.fetchNodeToItem()) {
                is Success -> anatomyRepository.storeNodeToItem(r.value)
                is Failure -> logger.logMessage(tag, "loadMappings() -> node to item | Failed | Cause: ${r.error}", null)
            }
        }
        itemsById = anatomyRepository.getItemToNodes().associateBy { it.itemId }
        itemByNode = anatomyRepository.getNodeToItem().associateBy { it.model3dId }
    }

    /** The item a tapped node belongs to, selected with all its nodes; null clears the selection. */
    fun selectNode(nodeName: String?) {
        val item = nodeName?.let { itemByNode[it] }
        _selectedItem.value = item?.let { selectionOf(it.itemId, it.name, it.chapter, it.audioUrl, it.isPaid, it.richInfo) }
    }

    /** The item with this id, selected with its nodes; an unknown id clears the selection. */
    fun selectItem(itemId: String?) {
        val item = itemId?.let { itemsById[it] }
        _selectedItem.value = item?.let { selectionOf(it.itemId, it.name, it.chapter.orEmpty(), it.audioUrl.orEmpty(), it.isPaid, it.richInfo) }
        if (item != null) {
            val mode = modeOf(item.chapter.orEmpty(), item.itemId)
            if (mode != _selectedMode.value) _selectedMode.value = mode
        }
    }

    private fun selectionOf(itemId: String, name: String, chapter: String, audioUrl: String, isPaid: Boolean, richInfo: Boolean): SelectedItem {
        val nodes = itemsById[itemId]?.nodes ?: itemByNode.values.filter { it.itemId == itemId }.map { it.model3dId }
        val details = ItemDetails(itemId, name, chapter, audioUrl, isPaid, richInfo || chapter.isNotEmpty())
        return SelectedItem(details, nodes)
    }

    /** muscular items are muscles; skeletal items are joints when their id says so, else bones. */
    private fun modeOf(chapter: String, itemId: String): TissueType = when {
        chapter == "muscular" -> TissueType.MUSCLE
        itemId.startsWith("j") || itemId.contains("_J_") -> TissueType.JOINT
        else -> TissueType.BONE
    }

    private val _historyState = MutableStateFlow(Pair(false, false))
    /** Whether undo and redo can go anywhere. */
    val historyState: StateFlow<Pair<Boolean, Boolean>> = _historyState.asStateFlow()

    /** The history moved (undo, redo or a new step); [step] is -1 for undo and 1 for redo. */
    suspend fun updateHistory(step: Int) {
        historyIndex = (historyIndex + step).coerceIn(-1, history.size - 1)
        _historyState.value = Pair(historyIndex > 0, historyIndex < history.size - 1)
    }

    /** Moves the history one step back (-1) or forward (1). */
    fun moveHistory(step: Int) {
        startFlowCollection { updateHistory(step) }
    }

    /** A signed-in user (one with a session token). */
    fun isAuthorized(): Boolean = userRepository.getToken() != null

    /** A user whose subscription opens every item. */
    fun hasFullAccess(): Boolean = userRepository.isPremium()

    fun updateSession(
        source: EntryPoint? = null,
        sideViewUsed: Boolean = false,
        modeChanged: Boolean = false,
        layerChanged: Boolean = false,
        exploredModes: Set<String>? = null,
    ) {
        session = session.copy(exploredModes = exploredModes ?: session.exploredModes)
        if (source != null || sideViewUsed || modeChanged || layerChanged) {
            logger.logMessage(tag, "updateSession() -> source: $source, side: $sideViewUsed, mode: $modeChanged, layer: $layerChanged", null)
        }
    }

    fun clearSession() {
        session = ModelSession()
        sessionStartTime = 0L
    }

    companion object {
        const val MAX_LAYER = 8

        @JvmStatic
        fun setSelectedItem(viewModel: AnatomyViewModel, item: SelectedItem?) {
            viewModel.updateSelection(item)
        }
    }
}

/** The device's memory, for the screen's logs: total and available, in megabytes. */
class DeviceMemory {
    fun memoryInfo(): Pair<String, String> {
        val runtime = Runtime.getRuntime()
        return Pair("${runtime.maxMemory() / MB} MB", "${(runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / MB} MB")
    }

    private companion object {
        const val MB = 1024 * 1024
    }
}
