/*
 * Abstract base type adding no members beyond the Annotatable contract.
 */
package unnamed;

public abstract class AbstractDelegate implements Annotatable {}
