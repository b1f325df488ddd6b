package unnamed

/** What the save sheet keeps over a rotation: the orientation it had, the draft folder title, and whether folder creation was open. */
data class SaveFolderState(val orientation: Int, val title: String, val openedLandscape: Boolean)

/**
 * The save-to-folder sheet: the item being saved (its video, item, chapter and section), the
 * collection type, and the state the sheet keeps over a rotation.
 */
class SaveToFolderBottomSheetViewModel(logger: LogManager) : BaseErrorHandlingViewModel(logger) {

    override fun getRequestTag(): String = "SaveToFolderBottomSheetViewModel"

    var collectionType: String = ""
    var videoId: String = ""
    var itemId: String = ""
    var chapter: String = ""
    var section: String? = null
    var folderState: SaveFolderState? = null
}
