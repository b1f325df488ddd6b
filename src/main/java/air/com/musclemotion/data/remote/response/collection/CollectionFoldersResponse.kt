/*
 * Gson maps the folder list reply here, and the folders key yields CollectionFolderResponse
 * entries in JSON order.
 */
package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

data class CollectionFoldersResponse(
    @SerializedName("folders")
    val folders: List<CollectionFolderResponse>,
)
