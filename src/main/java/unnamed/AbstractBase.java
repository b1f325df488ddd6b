/*
 * Abstract class that adds no members of its own and takes everything from Checks.
 */
package unnamed;

public abstract class AbstractBase extends Checks {}
