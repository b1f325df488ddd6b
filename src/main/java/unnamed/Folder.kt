package unnamed

/**
 * A collections ("type_saved") or downloads ("type_downloads") folder with its files; key is its
 * title.
 */
data class Folder(
    val id: String,
    val createdAt: Long,
    val key: String,
    val type: String,
    val isDefault: Boolean,
    val items: List<DownloadItem>,
)
