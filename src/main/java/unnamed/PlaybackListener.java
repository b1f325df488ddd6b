/*
 * Adds no members of its own, so any implementer is simply an Observable under this narrower type.
 */
package unnamed;

public interface PlaybackListener extends Observable {}
