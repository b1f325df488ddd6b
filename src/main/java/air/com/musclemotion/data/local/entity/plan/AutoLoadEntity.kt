/*
 * Immutable record of ids, a myLoads flag, and integer loads and rests lists.
 */
package air.com.musclemotion.data.local.entity.plan

data class AutoLoadEntity(
    val id: Int,
    val myLoads: Boolean,
    val targetId: Int,
    val typeId: Int,
    val loads: List<Int>,
    val rests: List<Int>
)
