/*
 * Sink for diagnostic output that takes class reports, events with an int, a class and arguments,
 * plain messages, and can return a snapshot collection.
 */
package unnamed;

import java.util.Collection;

public
interface MessageSink2 {

  public void reportClass(Class<?> cls);

  public void logEvent(String msg,
                       int i,
                       Class<?> cls,
                       Object... args);

  public Collection snapshot();

  public void logMessage(String str);
}
