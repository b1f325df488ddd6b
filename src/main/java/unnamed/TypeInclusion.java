/*
 * Enum of five constants with no fields or behavior.
 */
package unnamed;

public enum TypeInclusion {
    PROPERTY,
    WRAPPER_OBJECT,
    WRAPPER_ARRAY,
    EXTERNAL_PROPERTY,
    EXISTING_PROPERTY;

    private TypeInclusion() {
    }
}
