/*
 * Holds one collection folder as read-only values: createdAt, updatedAt and revisionIndex are
 * Long, isDefault is a flag, and every other field is a String.
 */
package air.com.musclemotion.data.local.entity.collection

/**
 * Because the fields are val, a change goes through copy(), for example a new revisionIndex, and
 * the original instance stays as it was.
 */
data class CollectionFolderEntity(val id: String,
                                  val createdAt: Long,
                                  val updatedAt: Long,
                                  val verticalId: String,
                                  val userId: String,
                                  val title: String,
                                  val chapter: String,
                                  val isDefault: Boolean,
                                  val section: String,
                                  val revisionIndex: Long,
                                  val type: String)
