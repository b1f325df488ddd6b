/*
 * Empty interface private to this file, usable only as a local tag type.
 */
package unnamed

private interface HiddenMarker
