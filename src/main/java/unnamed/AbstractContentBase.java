/*
 * Abstract type that adds nothing to ContentBase and declares no members of its own.
 */
package unnamed;

public abstract class AbstractContentBase extends ContentBase {
}
