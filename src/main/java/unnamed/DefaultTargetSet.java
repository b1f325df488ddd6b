/*
 * Builds, once at class initialization, an insertion-ordered set of ClassReference values for
 * default annotation targets. The targets are the mapped TargetKind values followed by the field,
 * method and type targets. The LinkedHashSet drops duplicates and keeps each first position.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DefaultTargetSet {

  public static final LinkedHashSet DEFAULT_TARGETS;

  static {
    Iterable kinds = TargetKind.ALL_KINDS;
    // Presizes the list to the size of kinds when it is a collection, or to 10 otherwise.
    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(kinds, 10));
    for (TargetKind kind : (Iterable<TargetKind>) kinds) {
      kind.getClass();
      mapped.add(TargetMapper.MAPPER.map(kind.value));
    }
    ArrayList plus = CollectionsKt.plus(mapped, StandardTargets.FIELD_TARGETS.getTargets());
    ArrayList plus2 = CollectionsKt.plus(plus, StandardTargets.METHOD_TARGETS.getTargets());
    ArrayList targets = CollectionsKt.plus(plus2, StandardTargets.TYPE_TARGETS.getTargets());
    LinkedHashSet classReferences = new LinkedHashSet();
    for (AnnotationTarget target : (ArrayList<AnnotationTarget>) targets) {
      classReferences.add(ClassReference.of(target));
    }
    DEFAULT_TARGETS = classReferences;
  }

}
