/*
 * Holds a shared ServiceInstance in a package-visible static field, plus a default id constant of
 * 0.
 */
package unnamed;

public final class ServiceHolder
{
    public static final int DEFAULT_ID = 0;
    static ServiceInstance instance;
}
