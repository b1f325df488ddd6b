/*
 * Contract for driving a media codec. Through it a caller starts the codec, queues input buffers
 * by index (plain or with crypto info), and takes output buffers and formats. It also releases
 * output buffers and flushes or releases the codec. The nested Factory builds an adapter from a
 * configuration and may throw IOException. Two default methods can be overridden: runTask runs the
 * task on the calling thread, and canHandle returns false.
 */
package unnamed;

import androidx.media3.decoder.CryptoInfo;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface MediaCodecAdapter {

    void flush();

    void release();

    void setParameters(Bundle params);

    void setVideoScalingMode(int scalingMode);

    void start();

    void queueInputBuffer(long presentationTimeUs, int index, int size, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setOutputPresentationTime(int index, long presentationTimeNs);

    void setTrackIds(ArrayList trackIds);

    void setSupportedFormats(ArrayList supportedFormats);

    void releaseOutputBuffer(int index);

    default void runTask(DispatchTask task) {
        task.run();
    }

    default boolean canHandle(FactoryHolder factoryHolder) {
        return false;
    }

    interface Factory {

        MediaCodecAdapter create(TintResources configuration) throws IOException;
    }

    interface Marker {}

    interface Listener {}
}
