/*
 * Extends Annotated2 with an enabled flag, a PropertyName and a PropertyType.
 */
package unnamed;

public interface NamedTypedProperty extends Annotated2 {
	boolean isEnabled2();
	
	PropertyName getName();
	
	PropertyType getType();
}
