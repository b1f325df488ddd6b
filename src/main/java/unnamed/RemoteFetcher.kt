/*
 * Declares two fetches by media id, user id and timestamp: one takes a progress callback, the
 * other a completion callback.
 */
package unnamed

internal interface RemoteFetcher {
  fun fetch(mediaId: String, userId: String, timestamp: String, internalDataPath: ProgressCallback): Any?

  fun fetchResult(mediaId: String, userId: String, timestamp: String, callback: CompletionCallback): Any?
}
