package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;

/**
 * Abstract base class for wrappers of reflective members (fields, methods)
 * that keep a type context and a cache of annotations.
 */
public abstract class AbstractMemberWrapper
    extends ArrayUtils
    implements Serializable
{
	/**
	 * Serializable, but the two cached fields below are transient, so default serialization writes
	 * neither of them.
	 */
	private static final long serialVersionUID = 1L;

	public final transient ValueTypeInfo cache;

	/**
	 * After deserialization this can be null; every annotation helper below treats a null map as
	 * "no annotations".
	 */
	public final transient AnnotationMap methodCache;
	
	/*
	/**********************************************************************
	/* Life-cycle
	/**********************************************************************
	 */

    public AbstractMemberWrapper(ArrayBackedFunction src) {
        super(0);
		cache = src.cache;
		methodCache = src.methodCache;
    }
    
    public AbstractMemberWrapper(ValueTypeInfo cache, AnnotationMap m) {
        super(0);
    	this.cache = cache;
    	methodCache = m;
    }
	
	public abstract ArrayUtils withCache(AnnotationMap cache);

	public abstract Class<?> getDeclaringClass();
    
	public abstract Member getMember();
	
	/*
	/**********************************************************************
	/* Abstract methods
	/**********************************************************************
	 */	
	
	public abstract Object invokeRaw(Object bean);

	/*
	/**********************************************************************
	/* Annotation access
	/**********************************************************************
	 */
	
	@Override
	public final Annotation getAnnotation(Class acls)
	{
		final AnnotationMap methodCache = this.methodCache;
		// A missing map yields null rather than an exception, the same as an absent annotation.
		return (methodCache == null) ? null : methodCache.getAnnotation(acls);
	}

	/**
	 * Helper method that can be used to (quickly) check if any of given
	 * annotations is present.
	 */
	public final boolean hasAnyCachedType(Class<?>[] annoClasses) {		
		final AnnotationMap methodCache = this.methodCache;
		if (methodCache == null) {
			return false;
		}
		var annotationTypeMap = methodCache.annotations;
		// The map inside the cache may itself be null; both levels count as "nothing cached".
		if(annotationTypeMap == null) {
			return false;
		}
		// Returns on the first match. An empty array gives false, and a null array throws.
		for (var annoClass : annoClasses) {
			if(annotationTypeMap.containsKey(annoClass)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Helper method that can be used to (quickly) check if this member
	 * has a cached annotation of given type.
	 */
	public final boolean hasCachedType(Class<?> annoClass)
	{
		final AnnotationMap methodCache = this.methodCache;
		if (methodCache == null)
			return false;
		var annotationTypeMap = methodCache.annotations;
		if(annotationTypeMap == null) {
			return false;
		}
		// Looks up the exact class used as the key, so it is a presence check only.
		return annotationTypeMap.containsKey(annoClass);
	}	

    /*
    /**********************************************************************
    /* Other methods
    /**********************************************************************
     */

    public final void setMemberAccessible(boolean enabled) {
    	Member m = getMember();
    	// Members that getMember() reports as null are skipped silently.
    	if (m != null) {
    		AccessUtil.makeAccessible(m, enabled);
    	}
    }

	/*
	/**********************************************************************
	/* Extended API
	/**********************************************************************
	 */
    
    public String describe() {
    	// Produces "declaringClassName#name", for example "a.B#c".
    	return getDeclaringClass().getName() + "#" + getName();
    }
}
