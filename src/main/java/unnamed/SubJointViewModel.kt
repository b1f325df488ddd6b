package unnamed

import kotlinx.coroutines.flow.SharedFlow
import android.util.SparseArray
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class SubJointViewModel(
    private val dataRepo: SettingsSource,
    private val session: Session,
    private val preferences: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val logger: Logger4,
) : BaseViewModel(logger) {
    override val requestTag = "SubJointSharedViewModel"
    var selectedIndex: Int = 0

    private val _subJointIdFlow = MutableStateFlow("")
    val subJointIdFlow = EventChannel(_subJointIdFlow)

    private var bodyAreaList: SparseArray<Any>? = null
    private val _subJointFlow = MutableStateFlow<TypeState?>(null)
    private val _filteredSubJointFlow: SharedFlow<TypeState?> = _subJointFlow.asSharedFlow()
    val _contentFlow = MutableStateFlow<List<Any>>(emptyList())

    private val _stateFlow = MutableStateFlow(emptyList<ExpandableItem>())
    /**
     * With no replay or buffer, values emitted while nothing collects are dropped.
     */
    private val _pager = MutableSharedFlow<ItemList>(0)
    val pager = _pager.asSharedFlow()
    private var loadJob: Job? = null

    /**
     * Missing saved-state keys fall back to an empty string or false.
     */
    val subJointId = savedStateHandle.get<String?>("subJointId").orEmpty()
    private val isFromSearch = savedStateHandle.get<Boolean?>("isFromSearch") ?: false
    private val isOpenedFromVideoPreview = savedStateHandle.get<Boolean?>("isOpenedFromVideoPreview") ?: false
    private val senderDeeplinkId = savedStateHandle.get<String?>("senderDeeplinkId").orEmpty()
    private val presentationContext = savedStateHandle.get<PresentationContext?>("presentationContextArg")
        ?: PresentationContext.DEFAULT
    val isAnatomyDetailsSheet
        get() = presentationContext == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET

    private var isLoaded = false
    private var query: String? = null
    var searchQuery: String? = null
    var selectedItem: HomeSection? = null
    var currentTag: String? = null
    var isExpandItem: Boolean = false
    val _isExpandedFlow = MutableStateFlow(true)
    val isExpandedFlow = EventChannel(_isExpandedFlow)
    private val items = arrayListOf<ExpandableItem>()
    private val _isFromSearchFlow = MutableStateFlow<Boolean>(false)
    val isFromSearchFlow = EventChannel(_isFromSearchFlow)
    private val pageFlow = MutableStateFlow(1)
    private val pageFlowState = EventChannel(pageFlow)
    private var position: Int = 0

    init {
        loadJob?.cancel()
        loadJob = launchOp(SharedSubJointLoader(this, subJointId, senderDeeplinkId, 0))
    }

    suspend fun loadSubJoints() {
        // The unit setting is read once and applied to every mapped item.
        val unit = preferences.isMetric()
        val result = session.typesFlow().first()
        // A result that is not a success leaves the current list unchanged.
        if (result is ResultSuccess<*>) {
            val types = result.data as List<SubJointType>
            _stateFlow.value = types.map { type ->
                ItemMapper2.toItem(type, unit)
            }
        }
    }

    suspend fun markSelected(subJointId: Int) {
        // Returns without emitting when no state is loaded or no list matches.
        val newTypeState = _subJointFlow.value ?: return
        val typeState = newTypeState.lists.firstOrNull {
            // The Int argument is compared with each list id's hash code, and the first equal one
            // is used.
            it.id.hashCode() == subJointId
        } ?: return

        val newTypes =
            typeState.items
                .map {
                    // A case-insensitive substring match; an empty query matches every named item,
                    // and a null name never matches.
                    val isSelected: Boolean = if(searchQuery!=null) {
                        (it.name?.contains(searchQuery.orEmpty(), true) ?: false)
                    } else {
                        typeState.items.indexOf(it) == 0
                    }

                    // The search flag is carried only onto selected items.
                    val isFromSearch: Boolean = if (isSelected) {
                        isFromSearchFlow.value
                    } else {
                        false
                    }
                    it.copy(
                        isItemClicked = false,
                        isExpanded = isSelected,
                        isFromSearchBody = isFromSearch,
                        muscleExpanded = false,
                        isSelected = if (!it.isUnselectable) {
                            isSelected
                        } else false
                    )
                }
        // Only the emitted copy changes; the stored state in _subJointFlow keeps the old items.
        val newTypeState2 = typeState.copy(items = newTypes)
        _pager.emit(newTypeState2)
        // Emit suspends until every collector receives the value, so selectedIndex changes only
        // after that.
        selectedIndex = newTypeState.lists.indexOf(typeState)
    }
}
