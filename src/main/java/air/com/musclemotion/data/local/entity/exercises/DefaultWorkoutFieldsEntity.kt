/*
 * Immutable named float value with an integer order, compared field by field.
 */
package air.com.musclemotion.data.local.entity.exercises

data class DefaultWorkoutFieldsEntity (
    val name: String,
    val value: Float,
    val order: Int
)
