/*
 * Package-private interface that declares nothing and only tags the types implementing it.
 */
package unnamed;

interface MarkerInterfaceB {}
