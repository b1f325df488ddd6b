/*
 * Forwards both string arguments unchanged to the repository's collection API fetch call.
 */
package unnamed

suspend fun fetchCollection(repository: Accessor, firstArg: String, secondArg: String){
	repository.apiRepository.collectionApi.fetch(firstArg, secondArg)
}
