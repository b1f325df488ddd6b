/*
 * Declares a public interface that extends SecondaryContract without adding members.
 */
package unnamed

public interface ResultCallback8 : SecondaryContract
