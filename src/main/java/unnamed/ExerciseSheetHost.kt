package unnamed

/**
 * A sheet that shows an exercise and the screens opened from it (the muscular overview among
 * them); a page that changes what it shows asks it to refresh its header and its content.
 */
interface ExerciseSheetHost {
    fun refreshHeader()
    fun refreshContent()
}
