package unnamed

/** Creates the suspending request that runs the controller's refresh. */
fun refreshRequest(controller: RefreshController): suspend () -> Any? = {
    controller.refresher.refresh()
}
