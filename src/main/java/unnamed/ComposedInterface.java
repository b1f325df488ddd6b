/*
 * Combines SourceInterface and TargetInterface into one type, adding no members.
 */
package unnamed;

public interface ComposedInterface extends SourceInterface, TargetInterface {
}
