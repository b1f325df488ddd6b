package unnamed

/** Emits the current query and clears it afterwards. */
fun submitQuery(viewModel: QueryViewModel): suspend TaskScope.() -> Unit = {
    viewModel.submissions.emit(viewModel.query.value)
    viewModel.updateQuery("")
}

/** Marks the query as submitted, emits it and then signals the submission. */
fun confirmQuery(viewModel: QueryViewModel): suspend TaskScope.() -> Unit = {
    viewModel.submitted = true
    viewModel.submissions.emit(viewModel.query.value)
    viewModel.events.emit(QuerySubmitted)
}
