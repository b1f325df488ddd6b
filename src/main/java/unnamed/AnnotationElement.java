/*
 * Pairs a reflected Annotation with a descriptor passed to the base class; resolve() builds a
 * fresh ResolvedAnnotation on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationElement extends ElementBase implements AnnotationCarrier {
    public final Annotation annotation;

    public AnnotationElement(Descriptor blockDescriptor, Annotation annotation) {
        super(blockDescriptor);
        this.annotation = annotation;
    }

    @Override
    public final ResolvedAnnotation resolve() {
        return new ResolvedAnnotation(this.annotation);
    }
}
