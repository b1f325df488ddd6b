/*
 * Callback interface delivering one EncoderContext per event to onEvent.
 */
package unnamed;

interface EventHandler2 {

    void onEvent(EncoderContext value);

}
