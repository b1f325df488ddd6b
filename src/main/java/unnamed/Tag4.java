/*
 * Package-private interface declaring no methods, fields or nested types.
 */
package unnamed;

interface Tag4 {
}
