/*
 * Declares a TaskContext element that creates a session from a frame and takes a callback on
 * session close.
 */
package unnamed

public interface SessionCallback : TaskContext.Element {
 public fun createSession(frame: TaskFrame): ResultProvider

 public fun onSessionClosed(callback: TaskCallback)
}
