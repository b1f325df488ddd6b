/*
 * Declares a generic Saver interface over Original and Saveable types, with no members.
 */
package unnamed

interface Saver<Original, Saveable>
