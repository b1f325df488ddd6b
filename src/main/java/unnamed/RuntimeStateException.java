/*
 * Unchecked AndroidRuntimeException that only passes a message to its superclass.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class RuntimeStateException extends AndroidRuntimeException {
    public RuntimeStateException(String message) {
        super(message);
    }
}
