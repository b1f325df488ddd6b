/*
 * Records the arguments reported to an AnnotationVisitor.Visitor in the arguments map of the
 * AnnotationArgumentCollector that this object must be at run time. Arrays, enum entries and
 * constants are stored under their argument name. Nested annotations and array elements go to new
 * visitors built on the shared ScopedCallHandler context.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AnnotationVisitorBase implements AnnotationVisitor.Visitor {

    public final ScopedCallHandler context;

    public AnnotationVisitorBase(ScopedCallHandler context) {
        this.context = context;
    }

    @Override
    public final void putArray(Name name, ArrayTypeKey type) {
        // The cast to AnnotationArgumentCollector throws ClassCastException for a subclass that is
        // not one; putEnum and putValue depend on the same cast.
        ArrayValue arrayValue = new ArrayValue(new NormalClass(type));
        ((AnnotationArgumentCollector) this).arguments.put(name, arrayValue);
    }

    @Override
    public final AnnotationVisitor.ArrayVisitor visitArray(Name name) {
        return new ArrayVisitorImpl(context, name,  AnnotationVisitorBase.this);
    }

    @Override
    public final void putEnum(Name name, ClassReference enumClass, Name enumEntry) {
        TypeRefProvider enumValue = new TypeRefProvider(enumClass, enumEntry);
        ((AnnotationArgumentCollector) this).arguments.put(name, enumValue);
    }

    @Override
    public final AnnotationVisitor.Visitor visitAnnotation(ClassReference enumClass, Name name) {
        ArrayList list = new ArrayList();
        // A fresh list gathers the nested annotation's arguments. createCall builds its collector
        // with the DEFAULT use-site target, and the visitor receives that list, this parent and
        // the argument name.
        AnnotationArgumentCollector call = context.createCall(enumClass, UseSiteTarget.DEFAULT, list);
        return new AnnotationArgumentVisitor(call, this, name, list);
    }

    @Override
    public final void putValue(Name name, Object value) {
        ErrorExpression cp = Pool.wrapValue(value, context.config);
        // When Pool.wrapValue returns null, an ErrorConstantValue naming the argument is stored,
        // so the argument is kept rather than dropped.
        if (cp == null) {
            String message = "Unsupported annotation argument: " + name;
            cp = new ErrorConstantValue(message);
        }
        ((AnnotationArgumentCollector) this).arguments.put(name, cp);
    }
}
