/*
 * Extends ColorSource with an underlying type, an expanded type and a typography context.
 */
package unnamed;

public interface ThemeSource extends ColorSource {
    KotlinTypeImpl getUnderlyingType();

    KotlinTypeImpl getExpandedType();

    ComponentContext getTypography();
}
