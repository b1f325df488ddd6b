/*
 * Wraps one HashMap that serves either as an annotation lookup or as a sink for values from a tree
 * walk. Lookups and size read the map directly and treat a null map as empty. visitValue writes
 * into the map. merge builds a new holder whose map combines those of two others.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;

public final class wp implements AnnotationLookup, TreeValueVisitor {
    // 0: annotations keyed by annotation type, 1: values collected by path
    public final int kind;
    public HashMap annotations;

    public wp(int kind) {
        this.kind = kind;
        // Only kind 1 gets a map here. A kind 0 instance built through this constructor has none,
        // so getAnnotation returns null and size returns 0.
        switch (kind) {
            case 1:
                annotations = new HashMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * Returns secondary (possibly null) when primary is null or empty, and returns primary
     * unchanged when secondary is empty. Otherwise it builds a new kind 0 holder. Primary's
     * entries are written last, so if both hold an annotation of type X, primary's X is kept.
     */
    public static wp merge(wp primary, wp secondary)
    {
        if ((primary != null) && (primary.annotations != null) && (!primary.annotations.isEmpty())) {
            if ((secondary != null) && (secondary.annotations != null) && (!secondary.annotations.isEmpty())) {
                HashMap map = new HashMap();
                for (Annotation separate : (Collection<Annotation>) secondary.annotations.values()) {
                    // Keys are re-derived from each annotation's type rather than copied from the
                    // source map.
                    map.put(separate.annotationType(), separate);
                }

                for (Annotation separate : (Collection<Annotation>) primary.annotations.values()) {
                    map.put(separate.annotationType(), separate);
                }
                primary = new wp(map, 0);
            }
        } else {
            primary = secondary;
        }
        return primary;
    }

    @Override
    public Annotation getAnnotation(Class acls)
    {
        if (annotations == null) {
            return null;
        }
        return (Annotation) annotations.get(acls);
    }

    @Override
    public Object visitValue(FilterSet path, Object value, Object context) {
        PageSource node = (PageSource) value;
        HashMap result = annotations;

        // Pieces from start up to end are joined with slashes, so keys a, b, c give a/b/c, and an
        // empty path maps to "/".
        int start = path.start;
        String key = "/";
        if (!path.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < path.end; i++) {
                if (i > start) {
                    builder.append("/");
                }
                builder.append(path.pieces[i].key);
            }
            key = builder.toString();
        }
        // A repeated path overwrites the earlier value, and the visitor always returns null.
        result.put(key, node.getValue(true));
        return null;
    }

    @Override
    public int size() { return (annotations == null) ? 0 : annotations.size(); }

    @Override
    public String toString() {
        // Only kind 0 prints the map; other kinds fall back to Object's default text.
        switch (kind) {
            case 0:
                return (annotations == null) ? "[null]" : annotations.toString();
            default:
                return super.toString();
        }
    }

    public wp(HashMap annotations, int kind) {
        this.kind = kind;
        this.annotations = annotations;
    }
}
