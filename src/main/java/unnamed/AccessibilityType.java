/*
 * Lists eleven media type names as enum constants that carry no other state.
 */
package unnamed;

public enum AccessibilityType {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv;

    AccessibilityType() {
    }
}
