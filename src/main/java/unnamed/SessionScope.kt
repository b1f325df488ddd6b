/*
 * Marker interface extending Filter without adding any members.
 */
package unnamed

interface SessionScope : Filter
