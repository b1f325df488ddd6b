package unnamed

/** Told when a question row of the FAQ list is tapped, or the contact card's button (by default nothing). */
fun interface FaqListener {
    fun onQuestionClick(item: QuestionItem)

    fun onContinueClick() {}
}
