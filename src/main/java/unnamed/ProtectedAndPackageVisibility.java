/*
 * Visibility for protected-and-package access with a shared PROTECTED_AND_PACKAGE instance.
 * compareVisibility matches by identity and gives 0 against itself, null (no ordering) against
 * PRIVATE, 1 against SCOPED or RESTRICTED, and -1 against any other. normalize maps it to
 * VisibilityUtils.PROTECTED.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final Integer compareVisibility(Visibility visibility) {
        visibility.getClass();
        if (this != visibility) {
            if (visibility == PrivateVisibility.PRIVATE) {
                return null;
            }
            VisibilityOrder order = VisibilityRegistry.ORDER;
            if (visibility != ScopedVisibility.SCOPED && visibility != RestrictedVisibility.RESTRICTED) {
                return -1;
            }
            return 1;
        }
        return 0;
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public final Visibility normalize() {
        return VisibilityUtils.PROTECTED;
    }
}
