/*
 * A generic contract over task-result and continuation-result types, with no members.
 */
package unnamed

interface TaskContinuation<TTaskResult, TContinuationResult>
