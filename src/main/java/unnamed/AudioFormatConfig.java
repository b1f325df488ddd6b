/*
 * Holds the settings for one audio conversion step: input and output track formats, channel count,
 * sample rate, a buffer view and a media3 audio processor. All fields are final and set once in
 * the constructor.
 */
package unnamed;

import java.util.Objects;

public final class AudioFormatConfig {
    public final int channelCount;
    public final androidx.media3.common.audio.a processor;
    public final TrackFormat inputFormat;
    public final TrackFormat outputFormat;
    public final int sampleRate;
    public final ViewConfig buffer;

    public AudioFormatConfig(TrackFormat inputFormat, TrackFormat outputFormat, int channelCount, int sampleRate, ViewConfig buffer, androidx.media3.common.audio.a processor) {
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.buffer = buffer;
        this.processor = processor;
    }

    /**
     * Returns true only when the input format's sample MIME type is exactly "audio/raw".
     * Objects.equals makes a null MIME type give false, but the config itself and its inputFormat
     * must not be null.
     */
    public static boolean isRawAudio(AudioFormatConfig audioFormatConfig) {
        return Objects.equals(audioFormatConfig.inputFormat.sampleMimeType, "audio/raw");
    }
}
