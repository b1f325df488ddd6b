package unnamed

/**
 * Where an anatomy or exercise screen is shown: as a screen of its own, inside the exercise
 * sheet, or inside the anatomy details sheet. Passed as a Serializable argument.
 */
enum class PresentationContext {
    DEFAULT,
    EXERCISE_BOTTOM_SHEET,
    ANATOMY_DETAILS_BOTTOM_SHEET
}
