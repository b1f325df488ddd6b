/*
 * Read-only value for one theory subcategory; data class equality compares all five properties.
 */
package air.com.musclemotion.data.local.entity.theory

data class TheorySubCategoryEntity(
    val parentId: String,
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val section: String
)
