/*
 * Single-method interface whose provide call returns a SeekMapImpl.
 */
package unnamed;

public interface EventProvider {
	SeekMapImpl provide();
}
