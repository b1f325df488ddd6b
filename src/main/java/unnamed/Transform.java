/*
 * Maps one Variant to another through a single method.
 */
package unnamed;

public interface Transform {
    Variant transform(Variant variant);
}
