/*
 * Maps Java classes to short type ids and maps ids back to known types. An id comes from the
 * class's annotated type name when annotation use is enabled, or else from its class name with the
 * package cut off. Computed ids go into a shared name cache keyed by the raw class name, and all
 * reads and writes of that cache happen under its lock. Reverse lookup only reads the idToType map
 * and computes nothing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class ClassNameTypeIdResolver extends BaseTypeIdResolver {

    public final MapperSettings mapperSettings;
    public final Map typeNameCache;
    public final Map idToType;

    public ClassNameTypeIdResolver(MapperSettings mapperSettings, ArgumentType argumentType, AbstractMap typeNameCache, HashMap idToType) {
        super(argumentType, mapperSettings.config.typeFactory);
        this.mapperSettings = mapperSettings;
        this.typeNameCache = typeNameCache;
        this.idToType = idToType;
    }

    @Override
    public final String idFromValue(Object obj) {
        return typeIdFor(obj.getClass());
    }

    @Override
    public final String getDescriptionForKnownTypeIds() {
        // Copying the keys into a TreeSet sorts the ids, so the description lists them in natural
        // string order whatever the map's own order is.
        return new TreeSet(this.idToType.keySet()).toString();
    }

    @Override
    public final String idFromValueAndType(Class cls, Object obj) {
        // A null value has no runtime class, so the declared class supplies the id instead.
        if (obj == null) {
            return typeIdFor(cls);
        }
        return typeIdFor(obj.getClass());
    }

    @Override
    public final ArgumentType typeFromId(DecodingContext decodingContext, String str) {
        // An id that is not in the map yields null rather than an exception.
        return (ArgumentType) this.idToType.get(str);
    }

    public final String typeIdFor(Class cls) {
        if (cls == null) {
            return null;
        }
        // Cache keys are raw class names, so every parameterization of one generic class shares
        // one id.
        Class rawClass = TypeLookup.constructType(cls).rawClass;
        String name = rawClass.getName();
        String str;
        // Lookup, computation and insert all run under the cache's lock, so concurrent callers for
        // the same class compute its name only once for this cache.
        synchronized (this.typeNameCache) {
            str = (String) this.typeNameCache.get(name);
            if (str == null) {
                MapperSettings settings = this.mapperSettings;
                if (settings.isEnabled(MapperOption.USE_ANNOTATIONS)) {
                    AnnotatedClassInfo annotated = this.mapperSettings.introspectClassAnnotations(rawClass);
                    str = this.mapperSettings.getAnnotationIntrospector().findTypeName(annotated.classInfo);
                }
                if (str == null) {
                    // Fall back to the simple class name (text after the last '.')
                    str = rawClass.getName();
                    int lastIndexOf = str.lastIndexOf(46);
                    if (lastIndexOf >= 0) {
                        // For a.b.Outer$Inner the last dot is at index 3 and the id becomes
                        // Outer$Inner. A class with no package gets index -1 and keeps its full
                        // name.
                        lastIndexOf++;
                        str = str.substring(lastIndexOf);
                    }
                }
                this.typeNameCache.put(name, str);
            }
        }
        return str;
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]", ClassNameTypeIdResolver.class.getName(), this.idToType);
    }
}
