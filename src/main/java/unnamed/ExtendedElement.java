/*
 * Declares a final subclass of BaseElement that adds no members.
 */
package unnamed;

public final class ExtendedElement extends BaseElement {}
