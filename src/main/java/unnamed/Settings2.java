/*
 * Reports whether settings are ready and supplies the configuration message.
 */
package unnamed;

public interface Settings2{
    boolean isReady();
    Message2 getConfig();
}
