package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName as op9

/**
 * The folders list is declared non-null but may be empty.
 */
data class CollectionFoldersResponse(
    @op9("folders")
    val folders: List<CollectionFolderResponse>,
)
