/*
 * Single-method callback that receives text messages to log.
 */
package unnamed;

public interface MessageSink {
    void log(String message);
}
