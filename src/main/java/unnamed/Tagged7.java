/*
 * Package-private interface with no members, so implementing it only tags a type.
 */
package unnamed;

interface Tagged7 {

}
