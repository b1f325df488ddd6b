/*
 * BaseItem subtype that only holds an ItemSource reference set at construction.
 */
package unnamed;

public final class SourceHolder extends BaseItem {
	public final ItemSource source;

	public SourceHolder(ItemSource source) {
		super();
		this.source = source;
	}
}
