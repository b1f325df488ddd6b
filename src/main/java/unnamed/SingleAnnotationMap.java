/*
 * Annotation set that holds one annotation. Adding another of the same type replaces it and
 * returns this set. Adding a different type returns a new PairAnnotationMap holding both, and
 * leaves this one unchanged. asMap and asLookup give one-entry views of the held annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class SingleAnnotationMap extends JsonParser {
    public Class annotationClass;
    public Annotation annotation;

    @Override
    public final JsonParser add(Annotation annotation2) {
        Class clsAnnotationType = annotation2.annotationType();
        if (this.annotationClass == clsAnnotationType) {
            this.annotation = annotation2;
            return this;
        }
        return new PairAnnotationMap(this.annotationClass, this.annotation, clsAnnotationType, annotation2);
    }

    @Override
    public final AnnotationMap asMap() {
        Class cls = this.annotationClass;
        Annotation annotation = this.annotation;
        HashMap map = new HashMap(4);
        map.put(cls, annotation);
        return new AnnotationMap(map, 0);
    }

    @Override
    public final AnnotationLookup asLookup() {
        return new SingleLookup(this.annotationClass, this.annotation);
    }

    @Override
    public final boolean matches(Annotation annotation) {
        return annotation.annotationType() == this.annotationClass;
    }
}
