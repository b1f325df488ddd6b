/*
 * Wraps a reflected array type, either an array Class or a GenericArrayType, and builds a model of
 * its component type at construction. Nested arrays become nested ArrayTypeToken instances, so
 * int[][] yields a token whose component is the token for int[], whose component is a
 * PrimitiveTypeModel for int. Annotations are always the shared empty collection.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeToken extends JavaTypeModel implements ArrayTypeModel {
	
	public final Type type;
	public final JavaTypeModel componentToken;
	public final EmptyItems annotations;
	
	public ArrayTypeToken(Type type) {
		this.type = type;
		JavaTypeModel componentToken;
		
		if (!(type instanceof GenericArrayType)) {
			Class typeClass;
			if (!(type instanceof Class) || !(typeClass = (Class) type).isArray()) {
				// If the failure call returns, the following throw null still ends construction
				// with a NullPointerException.
				ErrorHelper.fail("Not an array type (", type.getClass(), "): ", type);
				throw null;
			}
			
			Class item = typeClass.getComponentType();
			// Forces a NullPointerException if the component type is null.
			item.getClass();
			if (item.isPrimitive()) {
				componentToken = new PrimitiveTypeModel(item);
			} else if ((Object) item instanceof GenericArrayType || item.isArray()) {
				componentToken = new ArrayTypeToken(item);
			} else if ((Object) item instanceof WildcardType) {
				componentToken = new WildcardTypeImpl((WildcardType) (Object) item);
			} else {
				componentToken = new ClassifierTypeModel(item);
			}
		} else {
			// For List<String>[] this is the parameterized List<String>, which falls through to
			// ClassifierTypeModel below, as does a type variable such as T.
			Type t = ((GenericArrayType) type).getGenericComponentType();
			t.getClass();
			boolean isClass = t instanceof Class;
			
			if (isClass && ((Class) t).isPrimitive()) {
				componentToken = new PrimitiveTypeModel((Class) t);
			} else if (t instanceof GenericArrayType || (isClass && ((Class) t).isArray())) {
				componentToken = new ArrayTypeToken(t);
			} else if (t instanceof WildcardType) {
				componentToken = new WildcardTypeImpl((WildcardType) t);
			} else {
				componentToken = new ClassifierTypeModel(t);
			}
		}
		this.componentToken = componentToken;
		this.annotations = EmptyItems.INSTANCE;
	}
	
	@Override
	public final Type getReflectType() {
		return this.type;
	}
	
	@Override
	public final Collection getAnnotations() {
		return this.annotations;
	}
	
	@Override
	public final JavaTypeModel getComponentType() {
		return this.componentToken;
	}
}
