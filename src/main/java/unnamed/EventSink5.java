/*
 * Package-private contract for queueing buffers and events, setting parameters, and starting,
 * flushing, finishing and shutting down.
 */
package unnamed;

import android.os.Bundle;

interface EventSink5 {
    void queueBuffer(
            int inputIndex,
            CryptoInfoHolder cryptoInfoHolder,
            long presentationTimeUs,
            int encryptedBytes);

    void setExtras(Bundle parameters);

    void queueEvent(long presentationTimeUs, int eventType, int data, int outputIndex);

    void flush();

    void shutdown();

    void start();

    void finish();
}
