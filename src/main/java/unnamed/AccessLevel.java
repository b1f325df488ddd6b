/*
 * Final VisibilityModifier subclass with a shared PROTECTED constant, created with its public-API
 * flag set.
 */
package unnamed;

public final class AccessLevel extends VisibilityModifier {
   public static final AccessLevel PROTECTED = new AccessLevel("protected", true);

   public AccessLevel(String name, boolean isPublicApi) {
      super(name, isPublicApi);
   }
}
