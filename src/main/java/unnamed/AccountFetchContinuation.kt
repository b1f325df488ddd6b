package unnamed

/** Creates the suspending request that loads the systems for the given mother system and region. */
fun anatomySystemsRequest(
    useCase: GetAnatomySystemsUseCaseImpl,
    motherSystem: String,
    region: String
): suspend () -> Any? = {
    useCase.appConfig.getAnatomySystems(motherSystem, region)
}
