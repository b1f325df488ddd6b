/*
 * Item callback: onEvent and onClose must be implemented, and dispatchDefault does nothing unless
 * overridden.
 */
package unnamed

interface QuestionItemListener {
    fun onEvent(item: QuestionItem)
    fun dispatchDefault(item: QuestionItem) {}
    fun onClose()
}
