/*
 * Empty package-private interface that declares no members.
 */
package unnamed;

interface Sentinel {
}
