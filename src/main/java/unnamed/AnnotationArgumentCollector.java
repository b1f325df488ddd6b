/*
 * Turns one visited annotation's arguments into a record appended to a shared results list, unless
 * the processor filters it out. For a Repeatable annotation, the class named by its value argument
 * is checked as well.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class AnnotationArgumentCollector extends AnnotationVisitorBase {
    public final ScopedCallHandler processor;
    /**
     * Maps argument names to values and is read by collect; keys are SimpleName values, as the
     * lookup of value shows.
     */
    public final HashMap arguments = new HashMap<>();
    public final ComponentContext descriptor;
    public final SourceParams annotationClass;
    public final List results;
    public final SourceElement sourceElement;

    public AnnotationArgumentCollector(final ScopedCallHandler processor, final ComponentContext descriptor, final SourceParams annotationClass, final List results, final SourceElement sourceElement) {
        super(processor);
        this.processor = processor;
        this.descriptor = descriptor;
        this.annotationClass = annotationClass;
        this.results = results;
        this.sourceElement = sourceElement;
    }

    @Override
    public final void collect() {
        final HashMap arguments = this.arguments;
        final SourceParams annotationClass = this.annotationClass;
        // Example: a Repeatable annotation whose value is a class constant for X is dropped when X
        // is skipped, even if Repeatable itself is not.
        final boolean equals = annotationClass.equals(AnnotationNames.REPEATABLE);
        final ScopedCallHandler processor = this.processor;
        boolean skip = false;
        if (equals) {
            final Object value = arguments.get(SimpleName.of("value"));
            // Any other kind of value, or a missing value, leaves skip false.
            final ConstantValue classValue = (value instanceof ClassConstantValue) ? ((ClassConstantValue)value) : null;
            if (classValue != null) {
                final Object a = classValue.value;
                final NormalClass normalClass = (a instanceof NormalClass) ? ((NormalClass)a) : null;
                if (normalClass != null) {
                    skip = processor.isSkippedAnnotation(normalClass.value.classId);
                }
            }
        }
        if (!skip && !processor.isSkippedAnnotation(annotationClass)) {
            // The record's type comes from the descriptor, not from annotationClass.
            final AnnotationRecord record = new AnnotationRecord(this.descriptor.getDefaultType(), arguments, this.sourceElement);
            this.results.add(record);
        }
    }
}
