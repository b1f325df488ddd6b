package unnamed;

import kotlin.annotation.AnnotationTarget;

/**
 * Annotated descriptor that exposes its target and accepts change listeners.
 */
public interface ListenableDescriptor extends Annotated2, Annotatable {
    AnnotationTarget getDescriptor();

    void addChangeListener(ResultMapper resultMapper);
}
