/*
 * Combines vm9<R> and m1c into one interface that adds no members.
 */
package unnamed

interface wm9<R> : vm9<R>, m1c
