/*
 * Holds shared empty arrays and a one-element default provider array, and builds a field set over
 * the empty field array.
 */
package unnamed;

import java.io.Serializable;

public final class ConstantHolder implements Serializable{
	private static final long serialVersionUID = 1L;
	public static final DispatcherProvider[] EMPTY_FIELD_ARRAY = new DispatcherProvider[0];

	public static final Preconditions2[] EMPTY_METHOD_ARRAY = new Preconditions2[0];

	public static final ConstructorInfo[] EMPTY_CONSTRUCTOR_ARRAY = new ConstructorInfo[0];

	public static final Provider[] DEFAULT_PROVIDERS = new Provider[] {
		new DefaultProvider()
	};

	/**
	 * Each call creates a new FieldSet backed by the same shared empty array.
	 */
	public final FieldSet toFieldSet() {
		return new FieldSet(EMPTY_FIELD_ARRAY);
	}

}
