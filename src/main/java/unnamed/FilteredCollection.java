/*
 * Filtered view over a TrackList in which a node counts only when its target is non-null and the
 * predicate returns true for that target. isEmpty stops at the first node that passes. iterator
 * builds a fresh list of passing nodes on every call. contains and find check the predicate before
 * delegating to the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements TrackList {
  public final TrackList source;
  public final FilterFunction predicate;

  public FilteredCollection(TrackList source, FilterFunction predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public final boolean isEmpty() {
    TrackList items = this.source;
    // A source that is also an empty Collection is answered without iterating or calling the
    // predicate.
    if ((items instanceof Collection) && ((Collection) items).isEmpty()) {
      return true;
    }

    Iterator it = items.iterator();
    while (it.hasNext()) {
      Node2 node = (Node2) it.next();
      AnnotationTarget trackLibraryEdge = node.getTarget();

      if (trackLibraryEdge != null && (Boolean) this.predicate.invoke(trackLibraryEdge)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final Iterator iterator() {
    // The matches are copied into this list, so the returned iterator reflects the source only as
    // it was at the time of the call.
    ArrayList filtered = new ArrayList();

    Iterator it = this.source.iterator();

    while (it.hasNext()) {
      Object maybeNode = it.next();

      Node2 node = (Node2) maybeNode;
      AnnotationTarget trackLibraryEdge = node.getTarget();

      if (trackLibraryEdge != null && (Boolean) this.predicate.invoke(trackLibraryEdge)) {
        filtered.add(maybeNode);
      }
    }

    return filtered.iterator();
  }

  @Override
  public final boolean contains(AnnotationTarget edge) {
    // An edge rejected by the predicate is reported absent even when the source holds it.
    if ((Boolean) this.predicate.invoke(edge)) {
      return this.source.contains(edge);
    }

    return false;
  }

  @Override
  public final Node2 find(AnnotationTarget edge) {
    // Returns null for rejected edges without consulting the source.
    if ((Boolean) this.predicate.invoke(edge)) {
      return this.source.find(edge);
    }

    return null;
  }

}
