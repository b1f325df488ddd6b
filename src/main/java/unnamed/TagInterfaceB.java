/*
 * Another empty package-private interface; implementing it adds nothing but the type.
 */
package unnamed;

interface TagInterfaceB {
}
