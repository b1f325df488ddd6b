/*
 * Iterable collection of Node2 entries that can be checked for emptiness and searched by
 * AnnotationTarget.
 */
package unnamed;

public interface TrackList extends Iterable<Node2>, MapExtra
{
	boolean isEmpty();
	
	boolean contains(AnnotationTarget element);
	
	Node2 find(AnnotationTarget element);
}
