/*
 * Declares nothing except a nested Callback interface that has no members.
 */
package unnamed

interface Holder4 {
  interface Callback
}
