/*
 * An interface that only extends Markers, adding no members of its own.
 */
package unnamed

public interface ActionListener2 : Markers
