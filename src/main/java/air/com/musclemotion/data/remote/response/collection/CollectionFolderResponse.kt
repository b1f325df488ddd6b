package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName as op9

/**
 * Only id and title are declared non-null. A null files differs from an empty list, as does a null
 * default from false.
 */
data class CollectionFolderResponse(
    @op9("createdAt")
    val createdAt: Long?,

    @op9("updatedAt")
    val updatedAt: Long?,

    @op9("id")
    val id: String,

    @op9("vertical_id")
    val verticalId: String?,

    @op9("user_id")
    val userId: String?,

    @op9("title")
    val title: String,

    @op9("chapter")
    val chapter: String?,

    @op9("default")
    val default: Boolean?,

    @op9("section")
    val section: String?,

    @op9("revision_index")
    val revisionIndex: Long?,

    @op9("files")
    val files: List<CollectionFolderFileResponse>?,
)
