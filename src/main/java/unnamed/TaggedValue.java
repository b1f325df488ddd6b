/*
 * Abstract base that pairs an immutable name with an integer index.
 */
package unnamed;

public abstract class TaggedValue {
	public final String name;
	public final int index;

	public TaggedValue(String name, int index) {
		this.name = name;
		this.index = index;
	}
}
