/*
 * Plain enum of four constants, DEFAULT and three bottom-sheet cases, without behavior.
 */
package air.com.musclemotion.ui.theory.video.model

enum class VideoPresentationContext {
    DEFAULT,
    ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION,
    ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS,
    EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE,
}
