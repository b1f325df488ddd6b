/*
 * Abstract Token base adding no members; subclasses supply everything Token requires.
 */
package unnamed;

public abstract class MarkerBase implements Token {
}
