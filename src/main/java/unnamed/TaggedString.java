/*
 * Holds one immutable string, set at construction and exposed as tag.
 */
package unnamed;

public class TaggedString {
	public final String tag;

	public TaggedString(String tag) {
		this.tag = tag;
	}
}
