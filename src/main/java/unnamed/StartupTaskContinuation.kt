package unnamed

/**
 * Each collector passes its own handler kind, 0, 1 or 2.
 */
suspend fun BaseFragment.collectFirstState() {
    viewModel.firstState.flow.collect(OrientationUiHandler(this, 0));
}

suspend fun BaseFragment.collectSecondState() {
    viewModel.secondState.flow.collect(OrientationUiHandler(this, 1));
}

suspend fun BaseFragment.checkMutableState() {
    viewModel.mutableState.flow.collect(OrientationUiHandler(this, 2));
}
