/*
 * Single-method contract that returns an int for a CharSequence and an int argument.
 */
package unnamed;

interface CharSequenceFinder {
    int indexOf(CharSequence charSequence, int i);
}
