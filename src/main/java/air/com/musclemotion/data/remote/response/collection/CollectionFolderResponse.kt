/*
 * Gson maps one collection folder here. CollectionFoldersResponse holds a list of these,
 * CollectionFolderActionResponse wraps one, and files nests CollectionFolderFileResponse entries.
 */
package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

/**
 * Only id and title are non-nullable. Every other property, including the files list, may be null
 * when its key is missing from the JSON.
 */
data class CollectionFolderResponse(
    @SerializedName("createdAt")
    val createdAt: Long?,

    @SerializedName("updatedAt")
    val updatedAt: Long?,

    @SerializedName("id")
    val id: String,

    @SerializedName("vertical_id")
    val verticalId: String?,

    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("chapter")
    val chapter: String?,

    @SerializedName("default")
    val default: Boolean?,

    @SerializedName("section")
    val section: String?,

    @SerializedName("revision_index")
    val revisionIndex: Long?,

    @SerializedName("files")
    val files: List<CollectionFolderFileResponse>?,
)
