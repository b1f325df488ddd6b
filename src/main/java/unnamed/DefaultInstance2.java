/*
 * Final SingletonBase subclass that exposes a shared INSTANCE constant and declares no members of
 * its own.
 */
package unnamed;

public final class DefaultInstance2 extends SingletonBase {
   public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
