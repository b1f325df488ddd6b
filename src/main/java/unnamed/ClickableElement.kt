/*
 * Declares an interface that extends Markers and adds no members of its own.
 */
package unnamed

public interface ClickableElement : Markers
