/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class DataItemException extends Exception {

    public DataItemException(String message) {
        super(message);
    }

}
