/*
 * Combines two face values into one; also shares a Preconditions4 created with 16.
 */
package unnamed;

public interface Merger {
    public static final Preconditions4 defaultPool = new Preconditions4(16);

    face merge(face first, face second);
}
