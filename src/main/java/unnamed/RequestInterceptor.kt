/*
 * Declares a public interface that only extends Markers and adds no members.
 */
package unnamed

public interface RequestInterceptor : Markers
