package unnamed

/** Told when a question row of the FAQ list is tapped. */
fun interface FaqListener {
    fun onQuestionClick(item: QuestionItem)
}
