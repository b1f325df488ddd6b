/*
 * Exposes a collection of annotations and builds a binding for a target.
 */
package unnamed;

import java.util.Collection;

public interface Annotated2 extends Annotatable {
    Collection getAnnotations();
    AnnotationBinding createBinding(AnnotationTarget at);
}
